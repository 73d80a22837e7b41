/*
 * Lets a WifiConnectionCallback be attached to and detached from events.
 */
package com.garmin.android.lib.network;

public interface WifiConnectionRegistrar
{
	void registerCallback( WifiConnectionCallback aCallback );
	void unregisterCallback( WifiConnectionCallback aCallback );
}
