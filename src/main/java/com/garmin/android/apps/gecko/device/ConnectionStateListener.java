package com.garmin.android.apps.gecko.device;

/**
 * Listeners are notified on the thread that changes the state, which is often the Bluetooth connection thread.
 */
public interface ConnectionStateListener
{
   /**
    * Called synchronously, possibly from any thread; exceptions are logged and ignored.
    */
   public void onConnectionStateChanged(SpeakConnectionService.ConnectionState state);
}
