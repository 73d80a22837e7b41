package com.garmin.android.lib.network;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * An interface for retrieving passwords for a given network ssid.
 */
@Keep
public abstract class PlatformCredentialStoreIntf {

	/**
	 * Retrieve the credentials for an SSID from the user-specified mechanism.
	 * @param ssid The network SSID to retrieve credentials for.
	 * @return returns a HashMap<String, byte[]> with the credentials associated with the Wi-Fi network SSID.
	 */
	@Nullable
	public abstract HashMap<String, byte[]> getCredentials(@NonNull String ssid);

	/**
	 * Removes a network ssid and any associated passwords
	 * @param ssid The network ssid to remove.
	 */
	public abstract void removeCredentials(@NonNull String ssid);

	/**
	 * Set or update a password for a network ssid
	 * @param ssid The network ssid to set a password for.
	 * @param credentials A set of information about the configured network
	 * @return returns True if credentials were stored successfully, false if such an action was unsuccessful
	 */
	public abstract boolean updateCredentials(@NonNull String ssid,
											  @NonNull HashMap<String, byte[]> credentials);
}
