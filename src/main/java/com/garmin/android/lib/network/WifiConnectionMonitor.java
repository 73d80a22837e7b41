/*
 * Forwards Wi-Fi connect, disconnect and signal-strength events from a WifiConnectionRegistrar to
 * observers, and binds the process to each network reported as connected. It stays registered with
 * the registrar only while the camera Wi-Fi flag is true and at least one observer exists;
 * updateRegistration re-evaluates this after every flag or observer change. connectedNetwork
 * records the network this class bound, and boundNetwork tracks what the binder reports, so
 * unbinding happens only while the current binding is still that network.
 */
package com.garmin.android.lib.network;

import android.net.Network;
import android.util.ArraySet;

import com.garmin.android.lib.base.AsyncTaskHelper;
import com.garmin.android.lib.base.system.SystemLog;

import kotlin.Unit;

import java.util.Set;

public final class WifiConnectionMonitor
extends WiFiMonitorIntf
implements WifiConnectionCallback
{
	private static final String TAG = "m";

	private final WifiConnectionRegistrar connectionRegistrar;
	private final ProcessToNetworkBinder bindingController;

	/**
	 * Set only after a successful bind in onConnected; cleared when that network disconnects or
	 * when the monitor unregisters.
	 */
	private Network connectedNetwork = null;
	private Network boundNetwork = null;

	private final Set< WiFiObserverIntf > observers = new ArraySet<>();

	/**
	 * Mirrors whether this object is registered with the registrar, so each register or unregister
	 * call is made once per transition.
	 */
	private boolean registered;
	private boolean cameraWifiActive;

	public WifiConnectionMonitor(
			WifiConnectionRegistrar aConnectionRegistrar,
			ProcessToNetworkBinder aBindingController,
			CameraWifiActiveObservable aCameraWifiActiveObservable )
	{
		connectionRegistrar = aConnectionRegistrar;
		bindingController = aBindingController;

		// cameraWifiActive stays false until the observable reports true, so no registration can
		// happen before that.
		bindingController.addObserver( this::onBoundNetworkChanged );
		aCameraWifiActiveObservable.addObserver( this::onCameraWifiChanged );
	}

	private Unit onBoundNetworkChanged( Network aBoundNetwork )
	{
		SystemLog.debug( TAG, "boundNetworkChanged - aBoundNetwork: " + aBoundNetwork );
		boundNetwork = aBoundNetwork;
		return Unit.INSTANCE;
	}


	private void updateRegistration()
	{
		boolean shouldBeRegistered = cameraWifiActive && !observers.isEmpty();

		if( !registered && shouldBeRegistered)
		{
			SystemLog.debug( TAG, "checkRegistered registering" );
			registered = true;
			connectionRegistrar.registerCallback( this );
		}
		else if( registered && !shouldBeRegistered)
		{
			SystemLog.debug( TAG, "checkRegistered un-registering" );
			registered = false;
			connectionRegistrar.unregisterCallback( this );

			// On unregistering while connected, observers get a null SSID so none keeps a stale
			// connection; when the last observer was just removed the set is empty and nobody is
			// told.
			if(connectedNetwork != null)
			{
				if( boundNetwork != null && boundNetwork.equals( connectedNetwork ) )
				{
					SystemLog.debug( TAG, "checkRegistered unbinding process from network " + connectedNetwork );
					bindingController.bindProcessToNetwork( null );
				}

				connectedNetwork = null;
				notifyWifiChanged( null );
			}
		}
	}

	private void addObserverOnUi( WiFiObserverIntf observer )
	{
		SystemLog.debug( TAG, "registerObserver runOnUiThread" );

		// ArraySet ignores an observer that is already present.
		observers.add( observer );

		updateRegistration();
	}

	private void removeObserverOnUi( WiFiObserverIntf observer )
	{
		SystemLog.debug( TAG, "unregisterObserver runOnUiThread" );

		observers.remove( observer );

		updateRegistration();
	}

	private void notifyWifiChanged( String aSsid )
	{
		SystemLog.debug( TAG, "notifyWiFiChanged aSsid: " + aSsid );
		for( WiFiObserverIntf observer : observers )
		{
			observer.wiFiChanged( aSsid );
		}
	}

	private void onCameraWifiChanged( boolean aIsCameraWiFiActive )
	{
		SystemLog.debug( TAG, "onCameraWifiActiveChanged aIsCameraWiFiActive: " + aIsCameraWiFiActive );
		cameraWifiActive = aIsCameraWiFiActive;

		updateRegistration();
	}

	@Override
	public void onDisconnected( Network aNetwork )
	{
		SystemLog.debug( TAG, "onDisconnected - aNetwork: " + aNetwork );

		// Disconnects of any other network, or any disconnect while nothing is recorded as
		// connected, are ignored.
		if( aNetwork.equals( connectedNetwork ) )
		{
			if( boundNetwork != null && boundNetwork.equals( connectedNetwork ) )
			{
				SystemLog.debug( TAG, "onDisconnected unbinding process from network " + connectedNetwork );
				bindingController.bindProcessToNetwork( null );
			}
			connectedNetwork = null;
			notifyWifiChanged( null );
		}
	}

	@Override
	public void onRssiChanged( String aSsid, byte aRSSI )
	{
		SystemLog.debug( TAG, "onConnectionStrengthChanged - aSSID: " + aSsid + ", aRSSI: " + aRSSI );

		// Signal changes are forwarded for any SSID, passed through removeQuotes, whether or not
		// it is the recorded network.
		String ssidClean = WifiUtils.removeQuotes( aSsid );

		for( WiFiObserverIntf observer : observers )
		{
			observer.wifiRssiChanged( ssidClean, aRSSI );
		}
	}

	@Override
	public void onConnected( String aSsid, Network aNetwork )
	{
		SystemLog.debug( TAG, "onConnected - Binding Process To Network " + aNetwork + " with SSID " + aSsid );
		// If the bind fails, neither connectedNetwork nor the observers change.
		if( bindingController.bindProcessToNetwork( aNetwork ) )
		{
			connectedNetwork = aNetwork;
			notifyWifiChanged( WifiUtils.removeQuotes( aSsid ) );
		}
	}

	@Override
	public void registerObserver( WiFiObserverIntf aObserver )
	{
		SystemLog.debug( TAG, "registerObserver" );
		if( aObserver == null ) return;

		// Posted to the UI thread so the set and the registration change there; the observer may
		// not be added yet when this returns.
		AsyncTaskHelper.runOnUiThread( () -> addObserverOnUi( aObserver ) );
	}

	@Override
	public void unregisterObserver( WiFiObserverIntf aObserver )
	{
		SystemLog.debug( TAG, "unregisterObserver" );

		AsyncTaskHelper.runOnUiThread( () -> removeObserverOnUi( aObserver ) );
	}
}
