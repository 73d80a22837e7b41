/*
 * Relays a Bluetooth RFCOMM link. A single background thread listens on a server socket. Once the
 * remote device connects in, the thread opens a second client socket back to that same device on
 * another service UUID, then hands the four streams to the session object until it returns. Every
 * step goes through updateConnectionState, which checks start and shutdown transitions under a
 * lock, arms or cancels a 15-second timeout on the main looper while waiting, and notifies
 * listeners on the calling thread. initialize must run once before getInstance; start spawns the
 * thread, and shutdown interrupts it and closes streams and sockets so blocking calls return.
 */
package com.garmin.android.apps.gecko.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.base.system.LoggerUtils;
import com.garmin.android.lib.base.system.SystemLog;
import com.garmin.android.lib.bluetooth.ForegroundServiceHelperIntf;
import com.garmin.android.lib.bluetooth.ServiceUuids;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Acts as a passthrough channel
 * Bluetooth server Socket waits for a connection from the bound speaker and pairs it with a client socket sent to the speaker
 */
public final class SpeakConnectionService
{
   /**
    * Provides a readable name, and gives an indication of color associated with each state when that state is
    * used as the background color for a view.
    */
   public enum ConnectionState
   {
      eUninitialized
      {
         @Override public int getColor()
         {
            return Color.BLACK;
         }
      },
      eBluetoothDisabled
      {
         @Override public int getColor()
         {
            return Color.RED;
         }
      },
      eStarting
      {
         @Override public int getColor()
         {
            return Color.DKGRAY;
         }
      },
      eWaitingForSpeakToConnect
      {
         @Override public int getColor()
         {
            return Color.YELLOW;
         }
      },
      eServerSocketAcceptFailed
      {
         @Override public int getColor()
         {
            return Color.RED;
         }
      },
      eConnectingToSpeak
      {
         @Override public int getColor()
         {
            return Color.YELLOW;
         }
      },
      eFailedToConnectToSpeak
      {
         @Override public int getColor()
         {
            return Color.MAGENTA;
         }
      },
      eOpeningStreams
      {
         @Override public int getColor()
         {
            return Color.YELLOW;
         }
      },
      eFailedToOpenStreams
      {
         @Override public int getColor()
         {
            return Color.RED;
         }
      },
      eConnectedToSpeak
      {
         @Override public int getColor()
         {
            return Color.GREEN;
         }
      },
      eDisconnectedFromSpeak
      {
         @Override public int getColor()
         {
            return Color.GRAY;
         }
      },
      eShuttingDown
      {
         @Override public int getColor()
         {
            return Color.DKGRAY;
         }
      },
      eShutdown
      {
         @Override public int getColor()
         {
            return Color.rgb(238, 130, 238);
         }
      };

      /**
       * Each constant overrides this with a background color; eShutdown's rgb(238, 130, 238) is
       * the only one not taken from a Color constant.
       */
      public abstract int getColor();

      /**
       * Start is allowed only from idle states: never started, Bluetooth off, or fully shut down.
       * updateConnectionState throws if eStarting is requested from any other state.
       */
      public boolean canStart()
      {
         return this == eUninitialized || this == eBluetoothDisabled || this == eShutdown;
      }

      /**
       * Shutdown is allowed from any active state except eStarting and eShuttingDown, so a second
       * shutdown while one is in progress is rejected.
       */
      public boolean canShutdown()
      {
         return !canStart() && this != eStarting && this != eShuttingDown;
      }
   }

   private static final String TAG = "d";

   /**
    * How long the thread may stay in eWaitingForSpeakToConnect before the timeout task calls
    * shutdown; a repeated start also re-arms the timer with this delay.
    */
   private static final org.threeten.bp.Duration speakTimeout = org.threeten.bp.Duration.ofSeconds(15L);

   /**
    * Guarded by the class lock through the synchronized initialize and getInstance.
    */
   private static SpeakConnectionService instance = null;

   /**
    * Throws rather than creating lazily, because construction needs the callbacks that only
    * initialize receives.
    */
   public static synchronized SpeakConnectionService getInstance()
   {
      if ( instance == null )
      {
         throw new IllegalStateException("can't call getInstance before calling initialize");
      }
      return instance;
   }

   /**
    * Throws on a second call, so the singleton and its state are never replaced.
    */
   public static synchronized void initialize(final ForegroundServiceHelperIntf callbacks)
   {
      if ( instance != null )
      {
         throw new IllegalStateException("can only call initialize once");
      }
      instance = new SpeakConnectionService(callbacks);
   }

   private final BluetoothAdapter adapter;
   private final Gecko speakSession;

   private final Set<ConnectionStateListener> listeners;
   private final Lock lock;
   private final ForegroundServiceHelperIntf callbacks;
   private final Handler handler;
   /**
    * Kept as one field so handler.removeCallbacks can match the exact Runnable that postDelayed
    * queued; a fresh method reference would be a different object and would not be removed.
    */
   private final Runnable waitTimeoutTask = this::onWaitTimeout;
   /**
    * Starts as eShutdown or eBluetoothDisabled from the constructor; every change goes through
    * updateConnectionState.
    */
   private ConnectionState state;
   /**
    * A new thread is created by each successful start; runSpeakSession checks its interrupt flag,
    * and shutdown sets it.
    */
   private Thread thread;
   /**
    * Sockets and streams are fields, not locals, so shutdown on another thread can close them and
    * make blocking accept, connect or reads in the connection thread fail.
    */
   private BluetoothServerSocket serverSocket;
   private BluetoothSocket acceptedSocket;
   private BluetoothSocket connectSocket;
   private InputStream acceptedInputStream;
   private OutputStream acceptedOutputStream;
   private InputStream connectInputStream;
   private OutputStream connectOutputStream;
   /**
    * Flips after each failed accept, so retries alternate between secure and insecure listening
    * sockets, beginning with secure.
    */
   private boolean secure = true;
   /**
    * Set on the first accept failure seen while secure is false, so that failure alone gets an
    * extra LoggerUtils report.
    */
   private boolean fallbackAttempted = false;

   /**
    * Runs on the main looper once speakTimeout elapses; shutdown logs and returns if the state no
    * longer allows shutting down.
    */
   private void onWaitTimeout()
   {
      SystemLog.debug(TAG, "Waiting for speak to connect timed out. Calling shutdown()");
      shutdown();
   }

   /**
    * Opens the four streams, reports eConnectedToSpeak, and blocks in the session call until it
    * returns. eDisconnectedFromSpeak is reported even if the session throws. The streams are
    * released on every exit.
    */
   private void runSpeakSession(final String remoteDeviceName, final BluetoothSocket serverSocket, final BluetoothSocket clientSocket) throws InterruptedException
   {
      SystemLog.debug(TAG, "Opening streams.");
      updateConnectionState(ConnectionState.eOpeningStreams);
      try
      {
         acceptedInputStream = serverSocket.getInputStream();
         acceptedOutputStream = serverSocket.getOutputStream();

         connectInputStream = clientSocket.getInputStream();
         connectOutputStream = clientSocket.getOutputStream();

         SystemLog.debug(TAG, "Speak Connected: " + remoteDeviceName);
         updateConnectionState(ConnectionState.eConnectedToSpeak);
         try
         {
            speakSession.onGeckoConnected(acceptedInputStream, acceptedOutputStream, connectInputStream, connectOutputStream);
         }
         finally
         {
            updateConnectionState(ConnectionState.eDisconnectedFromSpeak);
            SystemLog.debug(TAG, "Speak Disconnected: " + remoteDeviceName);
         }
      }
      catch ( IOException e )
      {
         // During shutdown or with Bluetooth off the failure is expected, so it is neither
         // reported as eFailedToOpenStreams nor followed by the 5-second pause.
         if ( !thread.isInterrupted() && adapter.isEnabled() )
         {
            SystemLog.error(SpeakConnectionService.TAG, "Error opening streams. (Waiting 5 seconds.)", e);
            updateConnectionState(ConnectionState.eFailedToOpenStreams);
            Thread.sleep(TimeUnit.SECONDS.toMillis(5));
         }
      }
      finally
      {
         releaseStreams();
      }
   }

   private SpeakConnectionService(final ForegroundServiceHelperIntf callbacks)
   {
      // Bound to the main looper, so the wait timeout runs on the UI thread whichever thread armed
      // it.
      this.handler = new Handler(Looper.getMainLooper());
      // A copy-on-write set lets updateConnectionState iterate while listeners are added or
      // removed from any thread, and ignores duplicate registrations.
      this.listeners = new CopyOnWriteArraySet<>();
      SystemLog.debug(TAG, "ctor");

      this.callbacks = callbacks;
      this.speakSession = Gecko.getInstance();
      this.adapter = ((BluetoothManager) ContextHolder.getContext().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
      this.lock = new ReentrantLock();
      // A null adapter counts as disabled.
      this.state = ((null != adapter) && adapter.isEnabled()) ? ConnectionState.eShutdown : ConnectionState.eBluetoothDisabled;
   }

   /**
    * Rejected starts are logged and ignored. Calling start while already waiting only pushes the
    * wait timeout back 15 seconds before being rejected. A new Thread is built each time because a
    * Thread can run only once.
    */
   void start()
   {
      SystemLog.debug(TAG, "start");
      try
      {
         updateConnectionState(ConnectionState.eStarting);
      }
      catch ( IllegalStateException e )
      {
         SystemLog.error(TAG, "Could not start", e);
         return;
      }

      thread = new ConnectionThread();
      thread.start();

   }

   /**
    * Sends the current state to the new listener immediately, on the caller's thread, so it does
    * not have to wait for the next change.
    */
   public void addConnectionListener(final ConnectionStateListener listener)
   {
      listeners.add(listener);
      listener.onConnectionStateChanged(state);
   }

   public ConnectionState getState()
   {
      return state;
   }

   /**
    * Checks and applies the transition under the lock, then notifies listeners after releasing it,
    * on the calling thread. A listener's exception is logged and does not stop the others. For
    * example, going from eWaitingForSpeakToConnect to eConnectingToSpeak cancels the pending
    * timeout, while entering eWaitingForSpeakToConnect posts a fresh 15-second one.
    */
   private void updateConnectionState(final ConnectionState newState)
   {
      SystemLog.debug(TAG, "updateConnectionState new state = " + newState);
      lock.lock();
      try
      {
         if ( newState == ConnectionState.eStarting && state == ConnectionState.eWaitingForSpeakToConnect )
         {
            // Starting again while waiting for a Speak resets the wait timeout
            SystemLog.debug(TAG, "start requested when already waiting for speak to connect, reset timeout");
            handler.removeCallbacks(waitTimeoutTask);
            handler.postDelayed(waitTimeoutTask, speakTimeout.toMillis());
         }

         // The reset above runs before this check, so a rejected start still extends the wait.
         if ( newState == ConnectionState.eStarting && !state.canStart() )
         {
            throw new IllegalStateException("Start called when state = " + state);
         }
         if ( newState == ConnectionState.eShuttingDown && !state.canShutdown() )
         {
            throw new IllegalStateException("Shutdown called when state = " + state);
         }

         // Any move out of waiting cancels the timeout, including the move to eShuttingDown made
         // by the timeout itself.
         final ConnectionState oldState = state;
         if ( oldState == ConnectionState.eWaitingForSpeakToConnect )
         {
            handler.removeCallbacks(waitTimeoutTask);
         }
         state = newState;
         if ( newState == ConnectionState.eWaitingForSpeakToConnect )
         {
            handler.postDelayed(waitTimeoutTask, speakTimeout.toMillis());
         }
      }
      finally
      {
         lock.unlock();
      }

      SystemLog.debug(TAG, "Connection State = " + newState);
      for ( final ConnectionStateListener listener : listeners )
      {
         try
         {
            listener.onConnectionStateChanged(newState);
         }
         catch ( Exception e )
         {
            SystemLog.error(TAG, "Exception in Bluetooth Connection Listener", e);
         }
      }
   }

   public void removeConnectionListener(final ConnectionStateListener listener)
   {
      listeners.remove(listener);
   }

   /**
    * Closes all four streams quietly, so null or already-closed streams cause no error, then
    * pauses 200 ms. An interrupt during the pause is restored, so the connection loop still sees
    * it.
    */
   private void releaseStreams()
   {
      IOUtils.closeQuietly(acceptedInputStream);
      IOUtils.closeQuietly(acceptedOutputStream);
      IOUtils.closeQuietly(connectInputStream);
      IOUtils.closeQuietly(connectOutputStream);

      try
      {
         Thread.sleep(200);
      }
      catch ( InterruptedException e )
      {
         Thread.currentThread().interrupt();
      }
   }

   /**
    * May run on any thread, including the main looper through the timeout. Claiming eShuttingDown
    * first rejects overlapping calls. Interrupting the thread and closing the sockets then makes
    * its blocking calls fail, so it exits and reports the final state.
    */
   void shutdown()
   {
      try
      {
         updateConnectionState(ConnectionState.eShuttingDown);
      }
      catch ( IllegalStateException e )
      {
         SystemLog.warn(TAG, "Could not shutdown", e);
         return;
      }
      thread.interrupt();
      releaseStreams();
      IOUtils.closeQuietly(serverSocket);
      IOUtils.closeQuietly(acceptedSocket);
      IOUtils.closeQuietly(connectSocket);
   }

   private final class ConnectionThread extends Thread
   {
      @Override
      public void run()
      {
         currentThread().setName(TAG + "-Thread");
         SystemLog.debug(TAG, "Speak Bluetooth Thread Running");
         // Paired with callbacks.stop in the finally at the end of run.
         callbacks.start(TAG);

         final String serviceName = ServiceUuids.DeviceProtocol.Gecko.getAccept().getServiceName();
         final UUID serviceId = ServiceUuids.DeviceProtocol.Gecko.getAccept().getUuid();

         final String clientServiceName = ServiceUuids.DeviceProtocol.Gecko.getConnect().getServiceName();
         final UUID clientServiceId = ServiceUuids.DeviceProtocol.Gecko.getConnect().getUuid();

         try
         {
            // Each pass accepts one connection, relays it until it ends, and loops back to
            // waiting, until the thread is interrupted or Bluetooth is turned off.
            while ( !isInterrupted() && adapter.isEnabled() )
            {
               SystemLog.debug(TAG, "Waiting for a Speak to connect to: " + serviceName + " " + serviceId);
               updateConnectionState(ConnectionState.eWaitingForSpeakToConnect);
               try
               {
                  Thread.sleep(200);

                  if ( secure )
                  {
                     serverSocket = adapter.listenUsingRfcommWithServiceRecord(serviceName, serviceId);
                  }
                  else
                  {
                     serverSocket = adapter.listenUsingInsecureRfcommWithServiceRecord(serviceName, serviceId);
                  }

                  Thread.sleep(200);

                  // Blocks until a remote device connects or shutdown closes the server socket.
                  acceptedSocket = serverSocket.accept();
               }
               catch ( IOException e )
               {
                  // An accept failure caused by shutdown or Bluetooth turning off ends the thread
                  // quietly; the finally blocks still close the sockets and report the final
                  // state.
                  if ( isInterrupted() || !adapter.isEnabled() )
                  {
                     return;
                  }
                  SystemLog.error(TAG, "ServerSocket accept failed. Secure = " + secure + " discovering = " + adapter.isDiscovering() + " (Waiting 15 seconds.)", e);
                  updateConnectionState(ConnectionState.eServerSocketAcceptFailed);

                  if ( !fallbackAttempted && !secure )
                  {
                     fallbackAttempted = true;
                     LoggerUtils.e(TAG, "ServerSocket accept failed", e);
                  }

                  // Alternate between secure and insecure server sockets after each failure
                  secure = !secure;
                  IOUtils.closeQuietly(serverSocket);
                  // Retries after 15 seconds; an interrupt during this sleep ends the thread
                  // through the InterruptedException handler.
                  Thread.sleep(TimeUnit.SECONDS.toMillis(15));
                  continue;
               }
               finally
               {
                  // The listening socket is closed after every attempt, so each pass accepts at
                  // most one connection and opens a new server socket next time.
                  IOUtils.closeQuietly(serverSocket);
               }

               SystemLog.debug(TAG, "BluetoothServerSocket.accept succeeded. Secure = " + secure);

               // The client socket goes back to the same device that connected in, using the
               // connect service UUID.
               final BluetoothDevice remoteDevice = acceptedSocket.getRemoteDevice();

               updateConnectionState(ConnectionState.eConnectingToSpeak);
               try
               {
                  try
                  {
                     SystemLog.debug(TAG, "Attempting to connect to " + remoteDevice.getName() + " " + remoteDevice.getAddress() + " " + clientServiceName + " " + clientServiceId);
                     // Always uses the secure RFCOMM variant, whatever the secure flag chose for
                     // listening.
                     connectSocket = remoteDevice.createRfcommSocketToServiceRecord(clientServiceId);
                     connectSocket.connect();
                  }
                  catch ( IOException e )
                  {
                     if ( isInterrupted() || !adapter.isEnabled() )
                     {
                        return;
                     }
                     SystemLog.error(TAG, "App connecting to Speak Failed. (Waiting 5 seconds.)", e);
                     IOUtils.closeQuietly(connectSocket);
                     updateConnectionState(ConnectionState.eFailedToConnectToSpeak);
                     Thread.sleep(TimeUnit.SECONDS.toMillis(5));
                     // The continue first runs the outer finally, which closes the accepted socket
                     // before the wait starts again.
                     continue;
                  }

                  try
                  {
                     // The finally pairs setConnected with setDisconnected even if the session
                     // throws.
                     callbacks.setConnected(TAG);
                     runSpeakSession(remoteDevice.getName(), acceptedSocket, connectSocket);
                  }
                  finally
                  {
                     callbacks.setDisconnected(TAG);
                     IOUtils.closeQuietly(connectSocket);
                  }
               }
               finally
               {
                  IOUtils.closeQuietly(acceptedSocket);
               }

            }
         }
         catch ( final InterruptedException e )
         {
            // Sleeps interrupted by shutdown end up here; this is the normal way out of the loop.
            SystemLog.warn(TAG, "Speak Bluetooth Thread Shutdown: ", e);
         }
         catch ( final Exception e )
         {
            // Other exceptions are reported only while Bluetooth is on, since turning it off makes
            // socket calls fail.
            if ( adapter.isEnabled() )
            {
               SystemLog.error(TAG, "Speak Bluetooth Thread Shutdown Unexpectedly: ", e);
               LoggerUtils.e(TAG, "Speak Bluetooth Thread Shutdown Unexpectedly: ", e);
            }
         }
         finally
         {
            releaseStreams();
            IOUtils.closeQuietly(serverSocket);
            IOUtils.closeQuietly(acceptedSocket);
            IOUtils.closeQuietly(connectSocket);
            SystemLog.debug(TAG, "Shutdown Complete");
            // The final state depends on whether Bluetooth is still on; both eShutdown and
            // eBluetoothDisabled allow a later start.
            if ( adapter.isEnabled() )
            {
               updateConnectionState(ConnectionState.eShutdown);
            }
            else
            {
               SystemLog.debug(TAG, "Speak Bluetooth Thread Shutdown because bluetooth was turned off");
               updateConnectionState(ConnectionState.eBluetoothDisabled);
            }
            callbacks.stop(TAG);
         }
      }
   }
}
