/*
 * Defines three notifications: network connected with its SSID, network disconnected, and signal
 * strength changed.
 */
package com.garmin.android.lib.network;

import android.net.Network;

public interface WifiConnectionCallback
{
	void onConnected( String aSsid, Network aNetwork );
	void onDisconnected( Network aNetwork );
	void onRssiChanged( String aSsid, byte aRSSI );
}
