package com.garmin.android.apps.gecko.main;

import static android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET;
import static android.net.NetworkCapabilities.TRANSPORT_CELLULAR;
import static android.net.NetworkCapabilities.TRANSPORT_WIFI;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.annotation.NonNull;

import com.garmin.android.apps.app.spk.DeviceBluetoothConnectionBroadcasterIntf;
import com.garmin.android.apps.app.spk.DeviceBluetoothConnectionObserverIntf;
import com.garmin.android.apps.app.spl.DeviceConnectionBroadcasterIntf;
import com.garmin.android.apps.app.spl.DeviceConnectionObserverIntf;
import com.garmin.android.lib.base.AsyncTaskHelper;
import com.garmin.android.lib.base.Settings;
import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.network.CameraWifiActiveObservable;
import com.garmin.android.lib.network.ProcessToNetworkBinder;

import kotlin.Unit;

/**
 * Allows the app to bind to Mobile Data instead of WiFi while connected to a device.
 * Only active when the developer-prefermobildata setting is enabled.
 */
public class PreferMobileDataManager
{
   private static final String TAG = "PreferMobileDataManager";

   private boolean mIsSettingEnabled;
   // PreferMobileData deactivates during camera WiFi connections
   private boolean mIsCameraWifiActive;
   // whether the network callbacks are currently registered
   private boolean mIsRegistered;
   // Note. onLost is sometimes called before a new ConnectivityManager onAvailable...
   private Network mPreviousLostNetwork;
   private Network mPreferredNetwork;
   private Network mBoundNetwork;

   private DeviceBluetoothConnectionBroadcasterIntf mDeviceBluetoothConnectionBroadcaster;
   private DeviceConnectionBroadcasterIntf mSplDeviceConnectionBroadcaster;

   private final NetworkCallback mMobileDataNetworkCallback;
   private final NetworkCallback mWifiNetworkCallback;
   private final ConnectivityManager mConnectivityManager;
   private final ProcessToNetworkBinder mProcessToNetworkBinder;

   /**
    * Setting is read once here; no callbacks are registered until registerDeviceConnectedObservers
    * or a later setting, camera or device change calls checkShouldBeRegistered.
    */
   PreferMobileDataManager( @NonNull ConnectivityManager connectivityManager, @NonNull ProcessToNetworkBinder processToNetworkBinder,
                            @NonNull CameraWifiActiveObservable cameraWifiActiveObservable )
   {
      mConnectivityManager = connectivityManager;
      mProcessToNetworkBinder = processToNetworkBinder;
      mMobileDataNetworkCallback = new NetworkCallback( "MobileData" );
      mWifiNetworkCallback = new NetworkCallback( "WifI" );

      mProcessToNetworkBinder.addObserver( this::boundNetworkChanged );
      cameraWifiActiveObservable.addObserver( this::onCameraWifiActiveChanged );

      mIsSettingEnabled = Settings.getSettingsValue( "developer-prefermobildata", false );
   }

   /**
    * If either the SPL or SPK device is connected, then we will attempt to use Mobile Data.
    */
    public void registerDeviceConnectedObservers()
   {
      // Both broadcasters are required; a missing singleton fails immediately rather than leaving
      // connection state unknown.
      mDeviceBluetoothConnectionBroadcaster = DeviceBluetoothConnectionBroadcasterIntf.getSingleton();
      if ( mDeviceBluetoothConnectionBroadcaster == null )
      {
         throw new AssertionError( "Could not get DeviceBluetoothConnectionBroadcaster" );
      }
      mDeviceBluetoothConnectionBroadcaster.registerObserver( new DeviceBluetoothConnectionObserver() );

      mSplDeviceConnectionBroadcaster = DeviceConnectionBroadcasterIntf.getSingleton();
      if ( mSplDeviceConnectionBroadcaster == null )
      {
         throw new AssertionError( "Could not get SplDeviceConnectionBroadcaster" );
      }
      mSplDeviceConnectionBroadcaster.registerObserver( new SplDeviceConnectionObserver() );

      // check current connection,
      checkShouldBeRegistered();
   }

   /**
    * Re-reads the developer-prefermobildata setting. If the user turns it off, unbind from mobile data network
    */
   public void onPreferMobileDataSettingChanged()
   {
      AsyncTaskHelper.runOnUiThread( () -> {

         mIsSettingEnabled = Settings.getSettingsValue( "developer-prefermobildata", false );
         Logger.d( TAG, "PreferMobileData setting changed to " + mIsSettingEnabled );
         checkShouldBeRegistered();
      } );
   }

   private void onCameraWifiActiveChanged( boolean isCameraWifiActive )
   {
      mIsCameraWifiActive = isCameraWifiActive;
      checkShouldBeRegistered();
   }

   private boolean isGeckoDeviceConnected()
   {
      return null != mDeviceBluetoothConnectionBroadcaster && mDeviceBluetoothConnectionBroadcaster.isDeviceConnected();
   }

   private boolean isSplDeviceConnected()
   {
      return null != mSplDeviceConnectionBroadcaster && mSplDeviceConnectionBroadcaster.isDeviceConnected();
   }

   /**
    * Single place deciding registration: callbacks exist only while the setting is on, camera WiFi
    * is inactive and at least one device is connected. Each branch runs only on a state change, so
    * repeated calls are no-ops.
    */
   private void checkShouldBeRegistered()
   {
      boolean shouldBeRegistered = mIsSettingEnabled && !mIsCameraWifiActive &&
            ( isGeckoDeviceConnected() || isSplDeviceConnected() );

      if ( shouldBeRegistered && !mIsRegistered )
      {
         Logger.d( TAG, "registering network callbacks" );
         // Set before registering so the onNetworkChange call at the end of this branch gets past
         // its mIsRegistered guard.
         mIsRegistered = true;

         final NetworkRequest.Builder builder = new NetworkRequest.Builder();
         builder.addCapability( NET_CAPABILITY_INTERNET );
         try
         {
            builder.addTransportType( TRANSPORT_CELLULAR );
            // requestNetwork asks the system to bring up cellular even while WiFi is the default;
            // the WiFi branch below only listens. The builder is reused, so cellular is removed
            // again before WiFi is added.
            mConnectivityManager.requestNetwork( builder.build(), mMobileDataNetworkCallback );
            builder.removeTransportType( TRANSPORT_CELLULAR );
         }
         catch ( SecurityException e )
         {
            Logger.d( TAG, "requestNetwork failed on Android version " + Build.VERSION.RELEASE, e );
         }
         builder.addTransportType( TRANSPORT_WIFI );
         mConnectivityManager.registerNetworkCallback( builder.build(), mWifiNetworkCallback );
         // in case we were already connected to Mobile Data
         onNetworkChange();

      }
      else if ( !shouldBeRegistered && mIsRegistered )
      {
         Logger.d( TAG, "un-registering network callbacks" );
         mIsRegistered = false;
         // Each unregister has its own try so a failure on one (for example a callback that was
         // never registered) still lets the other run and the process get unbound.
         try
         {
            mConnectivityManager.unregisterNetworkCallback( mWifiNetworkCallback );
         }
         catch ( Exception e )
         {
            Logger.e( TAG, "mConnectivityManager.unregisterNetworkCallback( mRegisterWifiNetworkCallback )", e );
         }
         try
         {
            mConnectivityManager.unregisterNetworkCallback( mMobileDataNetworkCallback );
         }
         catch ( Exception e )
         {
            Logger.e( TAG, "mConnectivityManager.unregisterNetworkCallback( mRequestMobileDataNetworkCallback )", e );
         }
         unbindFromCurrentNetwork();
      }
   }

   /**
    * Returns Unit because the binder's observer is a Kotlin function type.
    */
   private Unit boundNetworkChanged( Network boundNetwork )
   {
      // Tracks the network the process is currently bound to; may be null when unbound.
      mBoundNetwork = boundNetwork;
      return Unit.INSTANCE;
   }

   /**
    * Some networkType just became available or unavailable.
    * What matters is whether we have Mobile Data.
    * Here we make sure that we are bound to MobileData whenever it is available.
    */
   private void onNetworkChange()
   {
      if ( !mIsRegistered )
      {
         return;
      }
      Network preferredNetworkNow = getNetworkToBindPreferMobile();

      if ( null != mPreferredNetwork )
      {
         // already bound to the preferred network, nothing to change
         if ( mPreferredNetwork.equals( preferredNetworkNow ) )
         {
            Logger.d( TAG, "Not changing preferred/bound network " + mPreferredNetwork + " " + mConnectivityManager.getNetworkInfo( mPreferredNetwork ) );
            return;
         }

         // no usable network anymore, so unbind
         if ( null == preferredNetworkNow )
         {
            unbindFromCurrentNetwork();
         }
      }

      if ( null == preferredNetworkNow )
      {
         Logger.d( TAG, "Not bound to a preferred network" );
      }
      else
      {
         Logger.d( TAG, "Binding process to preferred Network " + preferredNetworkNow  + " " + mConnectivityManager.getNetworkInfo( preferredNetworkNow ) );
         // mPreferredNetwork changes only if bind succeeds; after a failed bind it keeps its
         // earlier value, or null if it was just unbound.
         if ( mProcessToNetworkBinder.bindProcessToNetwork( preferredNetworkNow ) )
         {
            mPreferredNetwork = preferredNetworkNow;
         }
      }
   }

   /**
    * Looks through all networks. They could be Mobile, WiFi, Bluetooth, etc...
    *
    * Returns a MobileData network if available, otherwise the last other network with
    * Internet capability, or null.
    **/
   private Network getNetworkToBindPreferMobile()
   {
      final Network[] networks = mConnectivityManager.getAllNetworks();
      Network wifiNetwork = null;
      for ( Network network : networks )
      {
         NetworkInfo networkInfo = mConnectivityManager.getNetworkInfo( network );
         NetworkCapabilities networkCapabilities = mConnectivityManager.getNetworkCapabilities( network );

         Logger.v( TAG, "     >>>" + network + " " + networkInfo +  " " + networkCapabilities  );
         if ( networkInfo != null && networkCapabilities != null
               && networkCapabilities.hasCapability( NET_CAPABILITY_INTERNET ) )
         {
            // A network already reported lost is skipped even if getAllNetworks still lists it, so
            // a stale network is not rebound.
            if ( network.equals( mPreviousLostNetwork ) )
            {
               // ConnectivityManager.onLost can be called before the new active Network.onAvailable
               continue;
            }
            if ( networkCapabilities.hasTransport( TRANSPORT_CELLULAR ) )
            {
               // found one!
               return network;
            }
            wifiNetwork = network;
         }
      }
      return wifiNetwork;
   }

   /**
    * The process is unbound only if the binder still reports the preferred network as bound;
    * mPreferredNetwork is cleared either way.
    */
   private void unbindFromCurrentNetwork()
   {
      if ( null != mPreferredNetwork )
      {
         if ( mPreferredNetwork == mBoundNetwork )
         {
            Logger.d( TAG, "Unbinding process from Preferred Network " + mPreferredNetwork + " " + mConnectivityManager.getNetworkInfo( mPreferredNetwork ) );
            mProcessToNetworkBinder.bindProcessToNetwork( null );
         }
      }
      mPreferredNetwork = null;
   }

   /**
    * Called when the connection state to a gecko device changes
    */
   private class DeviceBluetoothConnectionObserver extends DeviceBluetoothConnectionObserverIntf
   {
      @Override
      public void deviceConnectionStatusChanged()
      {
         AsyncTaskHelper.runOnUiThread( () -> checkShouldBeRegistered() );
      }
   }

   /**
    * Called when the SPL Transport connection state to a gecko device changes.
    */
   private class SplDeviceConnectionObserver extends DeviceConnectionObserverIntf
   {
      @Override
      public void deviceConnectionStatusChanged()
      {
         AsyncTaskHelper.runOnUiThread( () -> checkShouldBeRegistered() );
      }
   }

   /**
    * Logs when a matching Network starts or stops.
    * Re-evaluates which network to bind to.
    */
   private class NetworkCallback extends ConnectivityManager.NetworkCallback
   {
      private final String mNetworkType;

      NetworkCallback( String networkType )
      {
         super();
         mNetworkType = networkType;
      }

      @Override
      public void onAvailable( @NonNull Network network )
      {
         Logger.d( TAG, mNetworkType + " onAvailable " +  network + "  " + mConnectivityManager.getNetworkInfo( network ) );
         // ConnectivityManager calls back on its own thread, so the re-evaluation is posted to the
         // UI thread.
         AsyncTaskHelper.runOnUiThread( PreferMobileDataManager.this::onNetworkChange );
      }

      @Override
      public void onLost( @NonNull Network network )
      {
         Logger.d( TAG,  mNetworkType + " onLost " + network +  " " + mConnectivityManager.getNetworkInfo( network ) );
         AsyncTaskHelper.runOnUiThread( () ->
         {
            // Recorded on the UI thread before re-evaluating, so the selection below already
            // excludes this network.
            mPreviousLostNetwork = network;
            onNetworkChange();
         } );
      }
   }
}
