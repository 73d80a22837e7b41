/*
 * Connects the device to a requested Wi-Fi network through WifiManager's saved-configuration API
 * and keeps each SSID's password, security type and last BSSID in default SharedPreferences.
 * switchToNetwork updates the matching saved configuration or adds a new one, then
 * tryToConnectToExistingNetwork rebuilds it from the stored credentials, enables it and
 * reconnects. notifyConnectResult, protected and not called here, saves or clears the BSSID for an
 * outcome and tells every observer. requestInternetConnection clears the camera Wi-Fi flag and,
 * when no test host answers, drops the current network and joins a saved one seen in the last
 * scan.
 */
package com.garmin.android.lib.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.base.system.SystemLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class WifiNetworkSwitcher
extends WiFiSwitcherIntf
{

	public static final String TAG = "h0";

	/**
	 * Keys per SSID: the password under the SSID itself, the security type ordinal under SSID plus
	 * this suffix, and the BSSID under BSSDI_PREFIX plus SSID; for "Cam" that is "Cam",
	 * "Cam_security_type" and "bssid_Cam".
	 */
	private static final String SECURITY_SUFFIX = "_security_type";
	private static final String BSSDI_PREFIX = "bssid_";

	protected final boolean enabled = true;
	/**
	 * Not guarded against duplicates; registerObserver adds whatever non-null observer it gets.
	 */
	private ArrayList< WiFiSwitcherObserverIntf > observers = new ArrayList<> ();
	protected final CameraWifiActiveObservable controller;

	public WifiNetworkSwitcher( CameraWifiActiveObservable aController )
	{
		this.controller = aController;
	}

	private static boolean isConnectedToGarminAp ()
	{
		// A missing connection info or BSSID, or either of the two fixed BSSIDs, returns false
		// before WifiUtils judges the BSSID.
		WifiInfo info = getWifiManager().getConnectionInfo();
		if( info != null && info.getBSSID() != null &&
				!info.getBSSID().equals( "00:00:00:00:00:00" ) &&
				!info.getBSSID().equals( "02:00:00:00:00:00" ) )
		{
			return WifiUtils.isGarminBSSID( info.getBSSID() );
		}
		return false;
	}

	private static boolean isHexKey( String key )
	{
		if( key == null )
		{
			return false;
		}
		boolean result = true;
		int len = key.length();

		// Only 10, 26 or 58 characters can qualify; any other length, including an empty key,
		// returns false.
		if( len != 10 && len != 26 && len != 58 )
		{
			return false;
		}

		for( int i=0 ; i<key.length(); i++ )
		{
			char c = key.charAt( i );
			// Once a non-hex character clears result it stays false: "0123456789" gives true,
			// "012345678g" gives false.
			result = result && ( ( c >= '0' && c <= '9' ) || ( c >= 'a' && c <= 'f' ) || ( c >= 'A' && c <= 'F' ) );
		}

		return result;
	}

	/**
	 * FAILED_NO_NETWORK_OWNERSHIP means removing the saved configuration was refused;
	 * SUCCESS_NO_NETWORK_OWNERSHIP means the existing configuration was enabled without rebuilding
	 * it.
	 */
	private enum ConnectAttemptResult
	{
		ALREADY_CONNECTED,
		SUCCESS,
		FAILED_OTHER,
		FAILED_NO_NETWORK_OWNERSHIP,
		SUCCESS_NO_NETWORK_OWNERSHIP,
	}

	/**
	 * Outcome of updateExistingNetwork; NOT_CONFIGURED means no saved configuration has the SSID.
	 */
	private enum NetworkConfigResult
	{
		NOT_CONFIGURED,
		SUCCESS,
		FAILED_NO_NETWORK_OWNERSHIP,
		FAILED_UNKNOWN,
	}

	private static boolean hasInternetAccess()
	{
		// Hosts are tried in order and the first reachable one stops the search; each try can
		// block the caller for about a second, so a full miss takes roughly three.
		return canReachHost( "www.google.com" ) ||
				canReachHost( "www.garmin.com" ) ||
				canReachHost( "www.baidu.com" );
	}

	private static boolean canReachHost(String aUrl)
	{
		// When that check holds, every host counts as unreachable and no probe thread is started.
		if( isConnectedToGarminAp() )
		{
			return false;
		}

		HotspotInternetChecker checker = new HotspotInternetChecker( aUrl );
		try
		{
			Thread thread = new Thread( checker );
			thread.start();
			// if it is blocked for more than 1 second, timeout and
			// assume we are not connected
			thread.join( 1000 );

		}
		catch( InterruptedException e )
		{
			// An interrupted wait is treated as no connection.
			return false;
		}

		// After a timeout the checker is read while its thread may still be running, so whatever
		// it has reported by then is returned.
		return checker.isReachable();
	}

	/************************
	 * General Utilities
	 *
	 * ***********************/
	private static void storeBssid( String aSsid, String aBssid )
	{
		SharedPreferences preferences = getPreferences();
		SharedPreferences.Editor editor = preferences.edit();
		// On failure outcomes aBssid is null, and putString with null removes the key, so
		// getSavedBssid then returns null.
		editor.putString( bssidPreferenceKey(aSsid), aBssid );
		editor.apply();
	}

	private static void saveNetworkCredentials( String aSsid, String aPassword, WiFiSecurityType aSecurityType )
	{
		// A null password is stored as an empty string, which getSavedPassword later reads as no
		// password.
		if( aPassword != null )
		{
			storeNetworkSettings( aSsid, aPassword, aSecurityType );
		}
		else
		{
			storeNetworkSettings( aSsid, "", aSecurityType );
		}
	}

	private static ConnectAttemptResult tryToConnectToExistingNetwork( String aSsid)
	{
		// Cleared when a secured network has no stored password, so the existing configuration is
		// enabled untouched and the result is SUCCESS_NO_NETWORK_OWNERSHIP.
		boolean network_owned = true;
		WifiConfiguration netConfig = findConfiguredNetwork(aSsid);

		if( netConfig == null )
		{
			return ConnectAttemptResult.FAILED_OTHER;
		}
		else
		{
			String cleanSsid = WifiUtils.removeQuotes(aSsid);

			try
			{
				WifiManager wifiManager = getWifiManager();

				// Connected means the current SSID, after removeQuotes, matches and the supplicant
				// state maps to CONNECTED; then nothing is changed.
				if( isConnectedTo( wifiManager, cleanSsid ) )
				{
					return ConnectAttemptResult.ALREADY_CONNECTED;
				}

				try
				{
					String password = getSavedPassword(aSsid);
					WiFiSecurityType securityType = getSavedSecurityType(aSsid);

					boolean have_password =  password != null && !password.equals("");
					boolean need_password = true;
					// NONE falls through into WEP: both drop the password requirement, NONE also
					// replacing an empty password by null. Any other type, including the WPA2
					// default for an SSID with no stored type, needs one; for example WPA2 with a
					// stored "" skips the rebuild.
					switch (securityType)
					{
						case NONE:
							password = null; // we really don't want an empty string for these
						case WEP: // WEP security type doesn't require a password
							need_password = false;
					}
					if( have_password || !need_password )
					{
						// recreate network so everything settings correctly
						if( !wifiManager.removeNetwork( netConfig.networkId ) )
						{
							// The system refused to remove the configuration, so the app is taken
							// not to own it and nothing is enabled.
							SystemLog.warn( TAG, "Failed to remove a network in tryToConnectToExistingNoInternetNetwork");
							return ConnectAttemptResult.FAILED_NO_NETWORK_OWNERSHIP;
						}
						else
						{
							// recreate netConfig object pointing at newly added network
							netConfig = createWifiConfiguration(cleanSsid, password, securityType);

							// createWifiConfiguration has also stored the credentials again; the
							// saved BSSID, when present, ties the new configuration to that access
							// point.
							String currentSavedBssid = getSavedBssid( aSsid );
							if( currentSavedBssid != null )
							{
								SystemLog.debug( TAG, "Setting BSSID " + currentSavedBssid + " for Network with SSID " + aSsid );
								netConfig.BSSID = currentSavedBssid;
							}
							else
							{
								SystemLog.debug( TAG, "No Saved BSSID for Network with SSID " + aSsid );
							}
							// addNetwork returns -1 on failure; the old configuration is already
							// removed at that point, so the SSID is left unconfigured.
							netConfig.networkId = wifiManager.addNetwork( netConfig );
							if( netConfig.networkId == -1 )
							{
								SystemLog.warn( TAG, "Failed to add a network in tryToConnectToExistingNetwork");
								return ConnectAttemptResult.FAILED_OTHER;
							}
							wifiManager.saveConfiguration();
						}
					}
					else
					{
						network_owned = false;
					}
				}
				catch( Exception e )
				{
					// failures while recreating the network are ignored, the connect attempt still goes ahead
				}

				// Reached after a rebuild, after a skipped rebuild, or after an exception in the
				// inner block, in which case netConfig is whichever configuration was last
				// assigned.
				enableAndReconnect( wifiManager, netConfig );

				if( !network_owned )
				{
					return ConnectAttemptResult.SUCCESS_NO_NETWORK_OWNERSHIP;
				}
				else
				{
					return ConnectAttemptResult.SUCCESS;
				}
			}
			catch( IllegalArgumentException e )
			{
				// Catches an IllegalArgumentException thrown outside the inner block, such as from
				// isConnectedTo or enableAndReconnect, and reports FAILED_OTHER after logging it.
				StringBuilder message = new StringBuilder( 128 );
				message.append("Failed to update Network: ").append(netConfig.toString()).append(" ").append(e.getMessage());
				IllegalArgumentException ex = new IllegalArgumentException(message.toString());
				SystemLog.error(TAG, message.toString(), ex);
				return ConnectAttemptResult.FAILED_OTHER;
			}
		}
	}

	@SuppressLint ("MissingPermission")
	private static ConnectAttemptResult connectToAvailableConfiguredNetwork ()
	{
		WifiManager wm = getWifiManager();
		// With no saved list the method returns FAILED_OTHER without iterating the scan.
		List< WifiConfiguration > savedList = wm.getConfiguredNetworks();
		List< ScanResult > scans = wm.getScanResults();
		// The first scan entry, in scan order, whose SSID equals a saved SSID wins.
		// Quotes around the saved SSID are ignored. isGarminBSSID access points are skipped.
		if( savedList != null )
		{
			for( ScanResult scan : scans  )
			{
				if( !WifiUtils.isGarminBSSID( scan.BSSID ) )
				{
					for( WifiConfiguration saved: savedList )
					{
						String cachedSsid = scan.SSID;
						String savedSsid = saved.SSID;

						if( cachedSsid != null && !cachedSsid.isEmpty() &&
								savedSsid != null && !savedSsid.isEmpty() &&
								WifiUtils.removeQuotes( savedSsid ).equals( cachedSsid ) )
						{
							// The saved SSID is passed as stored; tryToConnectToExistingNetwork
							// applies removeQuotes itself.
							return tryToConnectToExistingNetwork( savedSsid );
						}
					}
				}
			}
		}
		return ConnectAttemptResult.FAILED_OTHER;
	}

	private static boolean addNewNetwork(String aSsid, String aPassword, WiFiSecurityType aSecurityType)
	{
		WifiManager wm = getWifiManager();
		// createWifiConfiguration throws IllegalArgumentException for WPA or WPA2 without a
		// password; that exception is not caught here.
		if( wm.addNetwork( createWifiConfiguration( aSsid, aPassword, aSecurityType ) ) == -1)
		{
			SystemLog.debug( TAG, "WiFiManager addNetwork Failed." );
			return false;
		}
		if( !wm.saveConfiguration() )
		{
			SystemLog.debug( TAG, "WiFiManager saveConfiguration Failed." );
			return false;
		}
		return true;
	}

	private static NetworkConfigResult updateExistingNetwork( String aSsid, String aPassword, WiFiSecurityType aSecurityType )
	{
		String cleanSsid = WifiUtils.removeQuotes(aSsid);
		// Quotes are re-added here, but findConfiguredNetwork strips them again, so either form of
		// aSsid matches.
		cleanSsid = "\"" + cleanSsid + "\"";
		WifiManager wifiManager = (WifiManager)getWifiManager();

		WifiConfiguration oldNet = findConfiguredNetwork( cleanSsid );
		if( oldNet != null )
		{
			// Credentials are stored before the system update, so they stay saved even if
			// updateNetwork or saveConfiguration fails.
			saveNetworkCredentials(aSsid, aPassword, aSecurityType);

			if ( aPassword != null && !aPassword.isEmpty() )
			{
				// Only a non-empty password replaces the key, stripped and re-quoted; the
				// configuration's security settings are left as they were.
				oldNet.preSharedKey = "\"" + WifiUtils.removeQuotes( aPassword ) + "\"";
			}

			// A -1 from updateNetwork is treated as the configuration belonging to someone else.
			if ( wifiManager.updateNetwork( oldNet ) == -1)
			{
				SystemLog.debug( TAG, "WiFiManager updateNetwork Failed. (probably caused by trying to update a network that the user created manually.)" );
				return NetworkConfigResult.FAILED_NO_NETWORK_OWNERSHIP;
			}
			else if ( !wifiManager.saveConfiguration() )
			{
				SystemLog.debug( TAG, "WiFiManager saveConfiguration Failed." );
				return NetworkConfigResult.FAILED_UNKNOWN;
			}
			else
			{
				return NetworkConfigResult.SUCCESS;
			}
		}
		return NetworkConfigResult.NOT_CONFIGURED;
	}

	private static void enableAndReconnect( WifiManager aWifiManager, WifiConfiguration aNetConfig )
	{
		// Order matters: drop the current link, enable this network while disabling the others,
		// persist, then reconnect.
		aWifiManager.disconnect();
		SystemLog.info( TAG, "Connecting to wifi network " + aNetConfig.SSID );
		aNetConfig.status = WifiConfiguration.Status.ENABLED;
		aWifiManager.enableNetwork( aNetConfig.networkId, true );
		aWifiManager.saveConfiguration();
		aWifiManager.reconnect();
	}

	private static void resetWifiIfNoInternet()
	{
		// don't reset if we have internet
		if( !hasInternetAccess() )
		{
			WifiManager wifiManager = getWifiManager();
			wifiManager.disconnect();
			// The current network is disabled by its id so the reconnect that follows does not
			// simply rejoin it; the outcome of connectToAvailableConfiguredNetwork is ignored.
			wifiManager.disableNetwork( wifiManager.getConnectionInfo().getNetworkId() );
			connectToAvailableConfiguredNetwork();
		}
	}

	private void updateSavedBssid( String aSsid, WiFiSwitchResult aResult )
	{
		// SUCCESS stores the BSSID now found for the SSID, the listed failures clear it, and any
		// other result leaves the stored value alone.
		switch( aResult )
		{
			case SUCCESS:
				String currentBssid =  WifiUtils.getBssidFromSsid( aSsid );
				storeBssid( aSsid, currentBssid );
				break;

			case FAILURE_UNKNOWN:
			case FAILED_NO_NETWORK_OWNERSHIP:
			case FEATURE_NOT_SUPPORTED:
			case USER_CANCELED:
			case FAILURE_REQUIRING_PHONE_RESTART:
			case FAILURE_SYSTEM_WIFI_DISABLED:
			case FAILURE_LOCATION_SERVICES_DISABLED:
			case SCAN_FAILED_NOT_FOUND:
			case AUTHENTICATION_ERROR:
				storeBssid( aSsid, null );
				break;

			default:
				break;
		}
	}

	private static void storeNetworkSettings( String aSsid, String aPassword, WiFiSecurityType aSecurityType )
	{
		// Get a local copy of the SharedPreferences editor
		SharedPreferences preferences = getPreferences();
		SharedPreferences.Editor editor = preferences.edit();
		// Keys use the SSID after removeQuotes; aPassword is never null here because the only
		// caller swaps null for an empty string.
		String lSsid = WifiUtils.removeQuotes( aSsid );

		//ssid preference key
		String securityTypePreferenceKey = lSsid + SECURITY_SUFFIX;

		// the stored password is kept without surrounding quotes
		editor.putString( lSsid, WifiUtils.removeQuotes( aPassword ) );
		// The enum ordinal is stored, so reordering WiFiSecurityType changes what saved values
		// mean when getSavedSecurityType indexes values() with them.
		editor.putInt( securityTypePreferenceKey, aSecurityType.ordinal() );
		editor.apply();
	}

	private static String bssidPreferenceKey( String aSsid )
	{
		return BSSDI_PREFIX +  WifiUtils.removeQuotes( aSsid );
	}

	private static WifiConfiguration createWifiConfiguration( String aSsid, String aPassword, WiFiSecurityType aSecurityType)
	{
		boolean requiresPassword = true;
		boolean requiresPsk = false;

		if(aPassword == null ||aPassword.equals(""))
		{
			requiresPassword = false;
		}

		if(aSecurityType == WiFiSecurityType.WPA2 ||aSecurityType == WiFiSecurityType.WPA)
		{
			requiresPsk = true;
		}

		// A null or empty password is rejected only for WPA and WPA2, which throw
		// IllegalArgumentException; NONE and WEP accept it.
		if(!requiresPassword && requiresPsk)
		{
			throw new IllegalArgumentException("ERROR: WPA and WPA2 require aPreShareKey");
		}
		else
		{
			WifiConfiguration netConfig = new WifiConfiguration();

			// The SSID is wrapped in double quotes exactly as passed in;
			// tryToConnectToExistingNetwork passes the cleaned name.
			netConfig.SSID = "\"" + aSsid + "\"";
			netConfig.status =  WifiConfiguration.Status.ENABLED;
			netConfig.priority = 100000;

			switch( aSecurityType )
			{
				case NONE:
					netConfig.allowedKeyManagement.set( WifiConfiguration.KeyMgmt.NONE );
					netConfig.allowedPairwiseCiphers.set( WifiConfiguration.PairwiseCipher.NONE );
					break;

				case WEP: // WEP security type doesn't require a password
					netConfig.allowedKeyManagement.set( WifiConfiguration.KeyMgmt.NONE );
					netConfig.allowedProtocols.set( WifiConfiguration.Protocol.RSN );
					netConfig.allowedProtocols.set( WifiConfiguration.Protocol.WPA );
					netConfig.allowedAuthAlgorithms.set( WifiConfiguration.AuthAlgorithm.OPEN );
					netConfig.allowedAuthAlgorithms.set( WifiConfiguration.AuthAlgorithm.SHARED );
					netConfig.allowedPairwiseCiphers.set( WifiConfiguration.PairwiseCipher.CCMP );
					netConfig.allowedPairwiseCiphers.set( WifiConfiguration.PairwiseCipher.TKIP );
					netConfig.allowedGroupCiphers.set( WifiConfiguration.GroupCipher.WEP40 );
					netConfig.allowedGroupCiphers.set( WifiConfiguration.GroupCipher.WEP104 );

					if( aPassword != null )
					{
						// A hex key is stored raw and any other text quoted: "0123456789" stays as
						// is, "secret" becomes "\"secret\"". With a null password no WEP key is
						// set.
						netConfig.wepKeys[ 0 ] = isHexKey( aPassword ) ? aPassword : "\"" + aPassword + "\"";
						netConfig.wepTxKeyIndex = 0;
					}
					break;

				case WPA:
					netConfig.preSharedKey =  "\"" + aPassword + "\"";
					// For WPA
					netConfig.allowedGroupCiphers.set( WifiConfiguration.GroupCipher.TKIP );
					netConfig.allowedGroupCiphers.set( WifiConfiguration.GroupCipher.CCMP );
					netConfig.allowedKeyManagement.set( WifiConfiguration.KeyMgmt.WPA_PSK );
					netConfig.allowedPairwiseCiphers.set( WifiConfiguration.PairwiseCipher.TKIP );
					netConfig.allowedPairwiseCiphers.set( WifiConfiguration.PairwiseCipher.CCMP );
					netConfig.allowedAuthAlgorithms.set( WifiConfiguration.AuthAlgorithm.OPEN );
					break;

				case WPA2:
					netConfig.preSharedKey = "\"" + aPassword + "\"";
					netConfig.allowedGroupCiphers.set( WifiConfiguration.GroupCipher.TKIP );
					netConfig.allowedGroupCiphers.set( WifiConfiguration.GroupCipher.CCMP );
					netConfig.allowedKeyManagement.set( WifiConfiguration.KeyMgmt.WPA_PSK );
					netConfig.allowedPairwiseCiphers.set( WifiConfiguration.PairwiseCipher.TKIP );
					netConfig.allowedPairwiseCiphers.set( WifiConfiguration.PairwiseCipher.CCMP );
					netConfig.allowedProtocols.set( WifiConfiguration.Protocol.RSN );
					break;
			}
			// Building the configuration also persists the credentials, so every caller of this
			// method updates the stored password and type.
			saveNetworkCredentials( aSsid, aPassword, aSecurityType );
			return netConfig;
		}
	}

	private static String getSavedPassword( String aSsid )
	{
		SharedPreferences preferences = getPreferences();
		aSsid = WifiUtils.removeQuotes( aSsid );
		// An SSID with nothing stored yields an empty string, which tryToConnectToExistingNetwork
		// counts as no password.
		return preferences.getString( aSsid, "" );
	}

	private static String getSavedBssid( String aSsid )
	{
		SharedPreferences preferences = getPreferences();
		// Null when no BSSID is stored, or after a failure cleared it.
		return preferences.getString( bssidPreferenceKey( aSsid ), null );
	}

	@SuppressLint("MissingPermission")
	private static WifiConfiguration findConfiguredNetwork( String aSsid )
	{
		WifiManager wifiManager = getWifiManager();

		List< WifiConfiguration > configured = wifiManager.getConfiguredNetworks();
		String cleanDesiredSsid = WifiUtils.removeQuotes(aSsid);

		if( configured != null )
		{
			for( WifiConfiguration current: configured )
			{
				String currentSsid = current.SSID;
				// Quotes are stripped on both sides and the first matching configuration in the
				// system's list is returned.
				if( currentSsid != null && WifiUtils.removeQuotes( currentSsid ).equals( cleanDesiredSsid ) )
				{
					return current;
				}
			}
		}
		return null;
	}

	private static WiFiSecurityType getSavedSecurityType( String aSsid )
	{
		SharedPreferences preferences = getPreferences();
		aSsid = WifiUtils.removeQuotes( aSsid );
		String key = aSsid + SECURITY_SUFFIX;
		// Falls back to WPA2 when no type was stored for the SSID.
		int ordinal = preferences.getInt( key,  WiFiSecurityType.WPA2.ordinal() );
		return WiFiSecurityType.values()[ ordinal ];
	}

	private static SharedPreferences getPreferences()
	{
		return PreferenceManager.getDefaultSharedPreferences( ContextHolder.getContext().getApplicationContext() );
	}

	private static WifiManager getWifiManager()
	{
		final Context lContext = ContextHolder.getContext().getApplicationContext();
		return ( WifiManager ) lContext.getSystemService( Context.WIFI_SERVICE );
	}

	private static boolean isConnectedTo( WifiManager aWifiManager, String aSsid )
	{
		boolean connected = false;
		// The supplicant state is mapped to a detailed state; a null current SSID counts as not
		// connected.
		NetworkInfo.DetailedState wifiState = WifiInfo.getDetailedStateOf( aWifiManager.getConnectionInfo().getSupplicantState() );
		// need to insure that we are coming from a known network
		String currentSsid = aWifiManager.getConnectionInfo().getSSID();
		if( currentSsid != null )
		{
			currentSsid = WifiUtils.removeQuotes( currentSsid );
			connected = currentSsid.equals( aSsid ) && wifiState == NetworkInfo.DetailedState.CONNECTED;
		}
		return connected;
	}


	/********************************************************************************************************
	* Updated Call Backs to notify observers of changes to wifi based on requestWiFiSwitch()
	 ******************************************************************************************************/

	protected String orEmptyNull( String value ) { return ( value != null ) ? value : "null"; }
	protected void log( String tag, String message ) { SystemLog.debug(tag, message ); }

	@Override
	public boolean isVpnRunning()
	{
		return WifiUtils.currentNetworkHasVpnTransport();
	}

	@Override
	public void registerObserver( WiFiSwitcherObserverIntf aObserver )
	{
		if( aObserver != null )
		{
			observers.add( aObserver );
		}
	}

	@Override
	public void requestInternetConnection()
	{
		log( TAG, "requestInternetConnection" );
		// The shared camera Wi-Fi flag is cleared first; the internet check that follows runs on
		// the calling thread and can block it for about three seconds.
		controller.cameraWifiActiveChanged( false );
		WifiNetworkSwitcher.resetWifiIfNoInternet();
	}

	@Override
	public boolean requiresSystemWifiEnabled()
	{
		return false;
	}

	@Override
	public void unregisterObserver( WiFiSwitcherObserverIntf aObserver )
	{
		if( aObserver == null) return;
		Iterator<WiFiSwitcherObserverIntf> iter = observers.iterator();
		while( iter.hasNext() )
		{
			WiFiSwitcherObserverIntf observer = iter.next();
			if( observer == aObserver )
			{
				iter.remove();
				break;
			}
		}
	}

	@Override
	public boolean wifiSwitchBackgroundsApp() { return false; }

	protected void notifyConnectResult( String aSsid, final WiFiSwitchResult aResult )
	{
		log(TAG,  "reportWifiConnectResult - aSsid: " + aSsid + ", aResult: " + aResult.name() );
		updateSavedBssid( aSsid, aResult );

		// A copy is iterated so observers may unregister while being notified.
		ArrayList<WiFiSwitcherObserverIntf> observersCopy = new ArrayList<>( observers  );
		for( WiFiSwitcherObserverIntf observer : observersCopy )
		{
			observer.wifiSwitchResult( aSsid, aResult );
		}
	}

	protected WiFiSwitchResult switchToNetwork(String aSsid, String aPassword, WiFiSecurityType aSecurityType )
	{
		// The password itself is never logged, only "****" or "null".
		log(TAG,  "switchWiFiToNetwork - aSsid: " + aSsid + ", aPassword: " + orEmptyNull( aPassword != null ? "****" : null ) + ", aSecurityType: " + aSecurityType.name() );
		// Stays SUCCESS when the connect attempt returns ALREADY_CONNECTED, SUCCESS or
		// SUCCESS_NO_NETWORK_OWNERSHIP.
		WiFiSwitchResult result = WiFiSwitchResult.SUCCESS;

		NetworkConfigResult configureResult = updateExistingNetwork( aSsid, aPassword, aSecurityType );
		switch( configureResult )
		{
			case FAILED_NO_NETWORK_OWNERSHIP:
				SystemLog.warn(TAG, "requestWiFiSwitch: Cannot switch to network " + aSsid + " because it is not owned by the app!");
				result = WiFiSwitchResult.FAILED_NO_NETWORK_OWNERSHIP;
				break;

			case NOT_CONFIGURED:
				// The result of addNewNetwork is not checked; if the add failed,
				// findConfiguredNetwork finds nothing and the connect attempt reports
				// FAILED_OTHER, mapped to FAILURE_UNKNOWN.
				addNewNetwork( aSsid, aPassword, aSecurityType );
				// the newly added network is then connected like an updated one
			case SUCCESS:
				ConnectAttemptResult connectResult = tryToConnectToExistingNetwork( aSsid );
				switch( connectResult )
				{
					case FAILED_OTHER:
						result = WiFiSwitchResult.FAILURE_UNKNOWN;
						break;
					case FAILED_NO_NETWORK_OWNERSHIP:
						result = WiFiSwitchResult.FAILED_NO_NETWORK_OWNERSHIP;
						break;
				}
				break;

			case FAILED_UNKNOWN:
				result = WiFiSwitchResult.FAILURE_UNKNOWN;
				break;
		}

		log(TAG,  "switchWiFiToNetwork final result " + result.name() );
		return result;
	}
}
