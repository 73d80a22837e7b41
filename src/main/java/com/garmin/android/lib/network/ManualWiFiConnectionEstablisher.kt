/*
 * Switches the device to a requested Wi-Fi SSID by asking ConnectivityManager for a network that
 * matches a WifiNetworkSpecifier, then reports the outcome to registered observers. A request
 * builds ConnectionArgs, registers a NetworkCallback and starts auth-error monitoring. Success
 * needs two signals: the callback's onAvailable and the Wi-Fi monitor reporting the requested
 * SSID. Both set flags in ConnectionArgs, and evaluateConnectionEstablished checks them together.
 * Unavailable, lost, auth-error and specifier-builder failures notify observers and then call
 * reset, which clears every piece of per-switch state. A new request while a callback is still
 * registered tears the old request down and retries after 500 ms.
 */
package com.garmin.android.lib.network

import android.content.Context.CONNECTIVITY_SERVICE
import android.content.Context.WIFI_SERVICE
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.LinkProperties
import android.net.MacAddress
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import com.garmin.android.lib.base.ContextHolder
import com.garmin.android.lib.base.Settings
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.lib.base.system.TimestampUtils
import java.sql.Timestamp
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Establishes Connections for Wi-Fi Networks.
 */
class ManualWiFiConnectionEstablisher(
    mCameraWifiActiveObservable: CameraWifiActiveObservable,
    aWifiMonitor: WiFiMonitorIntf
) : WiFiSwitcherIntf() {

    companion object {
        private val TAG = ManualWiFiConnectionEstablisher::class.java.simpleName
    }

    /**
     * Per-switch state, mutated in place by the callbacks. networkAvailable comes from the
     * NetworkCallback, and wifiHasChangedToCorrectNetwork comes from the Wi-Fi monitor.
     * networkBssid is set only when the request was pinned to a cached BSSID.
     */
    private data class ConnectionArgs(
        var requestedSsid: String?,
        var requestedPassword: String?,
        var requestedSecurityType: WiFiSecurityType?,
        var networkBssid: String?,
        var networkAvailable: Boolean,
        var wifiHasChangedToCorrectNetwork: Boolean
    )

    private val cameraWifiObservable: CameraWifiActiveObservable = mCameraWifiActiveObservable
    /**
     * MainScope runs its coroutines on the main dispatcher under a supervisor job. reset cancels
     * only the children, so the scope stays usable for later switches.
     */
    private val scope = MainScope()

    /**
     * Duplicate registrations collapse into one entry. Observers can register or unregister while
     * a notification loop is iterating.
     */
    private val observers = CopyOnWriteArraySet<WiFiSwitcherObserverIntf>()
    private val switchTracker = WifiAuthErrorMonitor()
    /**
     * Null means no switch is in progress. Every notify function then does nothing, and
     * evaluateConnectionEstablished only logs.
     */
    private var connectionArgs: ConnectionArgs? = null
    /**
     * Non-null routes the next requestWiFiSwitch call into cancel-and-replace instead of a fresh
     * request.
     */
    private var networkCallback: NetworkCallback? = null
    private var switchStartTime: Timestamp? = null
    /**
     * While true, new switch requests are only logged and dropped. This covers the gap between
     * tearing down the old request and retrying.
     */
    private var restartPending = false

    private val ssidListener = object : WifiAuthErrorMonitor.SwitchListener {
        override fun onAuthError(aSSID: String) {
            // Auth errors for any SSID other than the one currently requested are ignored. The
            // notification runs before reset because notifyAuthenticationError reads requestedSsid
            // from connectionArgs, which reset clears.
            if (aSSID == connectionArgs?.requestedSsid) {
                scope.launch {
                    notifyAuthenticationError()
                    reset()
                    connectionArgs = null
                }
            }
        }
    }

    private val bssidCache = BssidRegistry()

    private val wifiObserver = object : WiFiObserverIntf() {
        override fun wiFiChanged(aSsid: String?) {
            if (aSsid != null) {
                // Recomputed on every non-null report, so moving to another SSID turns the flag
                // back to false. Null reports leave the last value in place.
                connectionArgs?.wifiHasChangedToCorrectNetwork = aSsid == connectionArgs?.requestedSsid
                evaluateConnectionEstablished()
            }
        }

        override fun wifiRssiChanged(aSsid: String, aRssi: Byte) {
            //Not handled in this class.
        }
    }

    init {
        // Registered at construction, so SSID changes are tracked for every later switch on this
        // instance.
        aWifiMonitor.registerObserver(wifiObserver)
    }

    /**
     * Each notify function follows the same pattern. It does nothing when there is no current
     * request, otherwise it sends one result for the requested SSID to every observer.
     */
    private fun notifySwitchSuccess() {
        connectionArgs?.requestedSsid?.let { ssid ->
            observers.forEach { observer ->
                observer.wifiSwitchResult(ssid, WiFiSwitchResult.SUCCESS)
            }
        }
    }

    private fun notifyAuthenticationError() {
        connectionArgs?.requestedSsid?.let { ssid ->
            observers.forEach { observer ->
                observer.wifiSwitchResult(ssid, WiFiSwitchResult.AUTHENTICATION_ERROR)
            }
        }
    }

    private fun notifySystemWifiDisabled() {
        connectionArgs?.requestedSsid?.let { ssid ->
            observers.forEach { observer ->
                observer.wifiSwitchResult(ssid,
                    WiFiSwitchResult.FAILURE_SYSTEM_WIFI_DISABLED
                )
            }
        }
    }

    private fun notifyUserCanceled() {
        connectionArgs?.requestedSsid?.let { ssid ->
            observers.forEach { observer ->
                observer.wifiSwitchResult(ssid,
                    WiFiSwitchResult.USER_CANCELED
                )
            }
        }
    }

    override fun requestWiFiSwitch(aSsid: String,
                                   aPassword: String?,
                                   aSecurityType: WiFiSecurityType
    ) {
        logDebug("[WIFI] requestWifiSwitch")
        // The order of checks matters. A pending restart wins first, so requests made during the
        // 500 ms retry pause are dropped. An existing callback comes next, and the system Wi-Fi
        // check applies only to fresh requests.
        when {
            (restartPending) -> requestWifiSwitchRestartPending()
            (hasNetworkCallback()) -> requestWifiCancelAndReplace(aSsid, aPassword, aSecurityType)
            (requiresSystemWifiEnabled()) -> scope.launch { notifySystemWifiDisabled() }
            else -> {
                requestSwitch(aSsid, aPassword, aSecurityType)
            }
        }
    }

    private fun requestWifiSwitchRestartPending() {
        logDebug("[WIFI] requestWifiSwitch - waiting to restart")
    }

    private fun requestWifiCancelAndReplace(aSsid: String,
                                            aPassword: String?,
                                            aSecurityType: WiFiSecurityType
    ) {
        logDebug("[WIFI] requestWifiSwitch - canceling and restarting")
        // Set synchronously, before the coroutine runs, so that further calls arriving in the
        // meantime are dropped.
        restartPending = true
        scope.launch {
            // Tear down the pending request without cancelling the scope, then retry after a pause.
            switchStartTime = null
            switchTracker.stopMonitoring()
            connectionArgs = null
            cameraWifiObservable.cameraWifiActiveChanged(false)
            removeNetworkCallback()
            delay(500)
            // Cleared before the retry so the recursive call is not dropped. Because the callback
            // was removed, the retry reaches the system Wi-Fi check and then requestSwitch. A
            // reset during the delay cancels this coroutine, and the retry never happens.
            restartPending = false
            requestWiFiSwitch(aSsid, aPassword, aSecurityType)
        }
    }

    /**
     * Shared teardown for cancel, internet request, auth error and callback failures.
     * cancelChildren also cancels the coroutine calling reset, but no suspension point follows in
     * any caller, so the rest of that caller still runs.
     */
    private fun reset() {
        switchStartTime = null
        switchTracker.stopMonitoring()
        connectionArgs = null
        cameraWifiObservable.cameraWifiActiveChanged(false)
        removeNetworkCallback()
        restartPending = false
        scope.coroutineContext[Job]?.cancelChildren()
    }

    /**
     * Requests a connection to the given network through a network specifier on Android 10 and
     * later. The outcome is reported to the observers from the network callback.
     * @param aSsid The SSID.
     * @param aPassword The Password.
     * @param aSecurityType The security type.
     */
    private fun requestSwitch(aSsid: String, aPassword: String?, aSecurityType: WiFiSecurityType) {
        // Stamped before the coroutine starts. The elapsed time logged by logConnectionAttempt
        // therefore includes any configured start delay.
        switchStartTime = TimestampUtils.now()
        scope.launch {
            val args = ConnectionArgs(
                aSsid,
                aPassword,
                aSecurityType,
                null,
                networkAvailable = false,
                wifiHasChangedToCorrectNetwork = false
            )
            try {
                cameraWifiObservable.cameraWifiActiveChanged(true)
                // Below Android 10 the coroutine only marks camera Wi-Fi as active. It issues no
                // request and leaves connectionArgs unset.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val networkSpecifier = WifiNetworkSpecifier.Builder()
                    networkSpecifier.setSsid(aSsid)
                    // TODO: Support Multiple Security Types
                    aPassword?.let { networkSpecifier.setWpa2Passphrase(it) }
                    if (Settings.getSettingsSharedPreferences().getBoolean("wifi_treat_as_hidden", false)) {
                        logDebug("setting setIsHiddenSsid to true")
                        networkSpecifier.setIsHiddenSsid(true)
                    }
                    val preferences = Settings.getSettingsSharedPreferences()
                    // The delay applies only when the key exists. For example, a stored value of
                    // 2000 suspends for 2 s before the request is built, and a stored 0 adds no
                    // wait.
                    if (preferences.contains("network_switch_delay_interval")) {
                        val delay = Settings.getSettingsSharedPreferences().getLong("network_switch_delay_interval", 0)
                        logDebug("Start delay of $delay milliseconds")
                        delay(delay)
                    }
                    logDebug("Begin Wi-Fi switch")
                    // Defaults to on. A BSSID cached from an earlier successful onAvailable pins
                    // the request to that access point. cancelSwitch removes the cached BSSID, so
                    // the attempt after a failure is not pinned.
                    val isBssidEnabled = preferences.getBoolean("settings_use_bssid", true)
                    if (isBssidEnabled) {
                        val bssid = bssidCache.getRegisteredBssid(aSsid)
                        if (bssid != null) {
                            // MacAddress.fromString throws IllegalArgumentException for a
                            // malformed cached value, which lands in the catch below.
                            networkSpecifier.setBssid(MacAddress.fromString(bssid))
                            args.networkBssid = bssid
                        }
                    } else {
                        logDebug("BSSID disabled in settings")
                    }
                    val networkRequestBuilder = NetworkRequest.Builder()
                    networkRequestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    networkRequestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                    networkRequestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                    // Internet capability is removed so that a Wi-Fi network without internet
                    // access can still satisfy the request.
                    networkRequestBuilder.removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    networkRequestBuilder.removeTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    networkRequestBuilder.setNetworkSpecifier(networkSpecifier.build())
                    val connectivityManager: ConnectivityManager =
                        ContextHolder.getContext().applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    // Any earlier callback is unregistered before the new one is stored, so at
                    // most one request is held through networkCallback.
                    removeNetworkCallback()
                    networkCallback = createNetworkCallback()
                    networkCallback?.let { callback ->
                        logDebug("requestNetwork")
                        // The timeout is in milliseconds and must be positive to take effect. With
                        // the timed variant, the system calls onUnavailable if no matching network
                        // appears in time.
                        val timeout = Settings.getSettingsSharedPreferences().getLong("wifi_timeout_interval", 0)
                        if (timeout > 0) {
                            logDebug("Setting Custom timeout interval of $timeout")
                            connectivityManager.requestNetwork(networkRequestBuilder.build(),
                                                               callback,
                                                               timeout.toInt()
                            )
                        } else {
                            logDebug("Using default timeout interval")
                            connectivityManager.requestNetwork(networkRequestBuilder.build(), callback)
                        }
                        switchTracker.startMonitoring(aSsid, ssidListener)
                    }
                    // Assigned after requestNetwork with no suspension in between. Callback
                    // coroutines launched on the same main scope therefore always see these args.
                    connectionArgs = args
                }
            } catch (e: IllegalArgumentException) {
                SystemLog.error(TAG, "Clearing Bssid ${args.networkBssid} on exception $e")
                // The args are stored so cancelSwitch can clear the cached BSSID for this SSID and
                // report USER_CANCELED before reset discards everything.
                connectionArgs = args
                cancelSwitch()
                reset()
            } catch (e: IllegalStateException) {
                SystemLog.error(TAG, "Clearing Bssid ${args.networkBssid} on exception $e in setNetworkSpecifier")
                connectionArgs = args
                cancelSwitch()
                reset()
            }
        }
    }

    /**
     * Every failure path routes through here. The cached BSSID is dropped so the next attempt is
     * not pinned, and observers receive USER_CANCELED whatever the actual cause was.
     */
    private fun cancelSwitch() {
        connectionArgs?.requestedSsid?.let { ssid ->
            bssidCache.clearBssid(ssid)
        }
        notifyUserCanceled()
    }

    override fun requiresSystemWifiEnabled() = !isSystemWifiEnabled()

    override fun cancelWifiSwitch() {
        logDebug("[WIFI] cancelWifiSwitch")
        reset()
    }

    /**
     * Only tears down the specific-network request through reset. No new request is made here.
     */
    override fun requestInternetConnection() {
        logDebug("[WIFI] requestInternetConnection")
        reset()
    }

    /**
     * Removes the network callback.
     */
    private fun removeNetworkCallback() {
        // unregisterNetworkCallback throws IllegalArgumentException for a callback that is not
        // registered. The finally block clears the field either way, so later requests start
        // fresh.
        val connectivityManager = ContextHolder.getContext().applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            networkCallback?.let { callback ->
                connectivityManager.unregisterNetworkCallback(callback)
            }
        } catch (e: IllegalArgumentException) {
            SystemLog.error(TAG, "removeNetworkCallback - Caught exception $e")
        } finally {
            networkCallback = null
        }
    }

    override fun isVpnRunning() = WifiUtils.currentNetworkHasVpnTransport()

    override fun wifiSwitchBackgroundsApp() = true

    /**
     * Null observers are ignored, and a repeated registration has no effect.
     */
    override fun registerObserver(aObserver: WiFiSwitcherObserverIntf?) {
        logDebug("[WIFI] registerObserver")
        aObserver?.let {
            observers.add(aObserver)
        }
    }

    override fun unregisterObserver(aObserver: WiFiSwitcherObserverIntf?) {
        logDebug("[WIFI] unregisterObserver")
        aObserver?.let {
            observers.remove(aObserver)
        }
    }

    /**
     * Creates the network callback for a switch request. On Android 12 and later the callback
     * asks for location info.
     */
    private fun createNetworkCallback(): NetworkCallback =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12, this flag asks the system to include location-sensitive details
                // in the callbacks. Apart from that, the two branches behave identically.
                object: NetworkCallback(NetworkCallback.FLAG_INCLUDE_LOCATION_INFO) {
                    override fun onAvailable(aNetwork: Network) {
                        logDebug("[WIFI] networkCallback onAvailable: $aNetwork")
                        logConnectionAttempt(true)
                        scope.launch {
                            // Prefers the BSSID the request was pinned to and otherwise looks one
                            // up by SSID. A found value is cached for pinning the next switch to
                            // this SSID.
                            connectionArgs?.requestedSsid?.let { ssid ->
                                val bssid = connectionArgs?.networkBssid ?: WifiUtils.getBssidFromSsid(ssid)
                                bssid?.let { bssid ->
                                    bssidCache.registerBssid(ssid, bssid)
                                }
                            }
                            // This alone does not report success. The Wi-Fi monitor must also have
                            // reported the requested SSID.
                            connectionArgs?.networkAvailable = true
                            evaluateConnectionEstablished()
                        }
                    }

                    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
                        logDebug("[WIFI] networkCallback onBlockedStatusChanged")
                    }

                    override fun onCapabilitiesChanged(network: Network,
                                                       networkCapabilities: NetworkCapabilities
                    ) {
                        logDebug("[WIFI] networkCallback onCapabilitiesChanged")
                    }

                    override fun onLinkPropertiesChanged(network: Network,
                                                         linkProperties: LinkProperties
                    ) {
                        logDebug("[WIFI] networkCallback onLinkPropertiesChanged")
                    }

                    override fun onLosing(network: Network, maxMsToLive: Int) {
                        logDebug("[WIFI] networkCallback onLosing")
                    }

                    /**
                     * Losing the network ends the switch even after an earlier success. Observers
                     * then receive USER_CANCELED, and all state is reset.
                     */
                    override fun onLost(network: Network) {
                        logDebug("[WIFI] networkCallback onLost")
                        scope.launch {
                            cameraWifiObservable.cameraWifiActiveChanged(false)
                            cancelSwitch()
                            reset()
                        }
                    }

                    /**
                     * Reached when no matching network is provided, for example when the custom
                     * timeout expires.
                     */
                    override fun onUnavailable() {
                        logDebug("[WIFI] networkCallback onUnavailable")
                        logConnectionAttempt(false)
                        scope.launch {
                            cancelSwitch()
                            reset()
                        }
                    }
                }
            } else {
                // Used before Android 12 without the location-info flag. Otherwise it matches the
                // branch above.
                object: NetworkCallback() {
                    override fun onAvailable(aNetwork: Network) {
                        logDebug("[WIFI] networkCallback onAvailable: $aNetwork")
                        logConnectionAttempt(true)
                        scope.launch {
                            connectionArgs?.requestedSsid?.let { ssid ->
                                val bssid = connectionArgs?.networkBssid ?: WifiUtils.getBssidFromSsid(ssid)
                                bssid?.let { bssid ->
                                    bssidCache.registerBssid(ssid, bssid)
                                }
                            }
                            connectionArgs?.networkAvailable = true
                            evaluateConnectionEstablished()
                        }
                    }

                    override fun onBlockedStatusChanged(network: Network , blocked: Boolean) {
                        logDebug("[WIFI] networkCallback onBlockedStatusChanged")
                    }

                    override fun onCapabilitiesChanged(network: Network,
                                                       networkCapabilities: NetworkCapabilities
                    ) {
                        logDebug("[WIFI] networkCallback onCapabilitiesChanged")
                    }

                    override fun onLinkPropertiesChanged(network: Network,
                                                         linkProperties: LinkProperties
                    ) {
                        logDebug("[WIFI] networkCallback onLinkPropertiesChanged")
                    }

                    override fun onLosing(network: Network , maxMsToLive: Int) {
                        logDebug("[WIFI] networkCallback onLosing")
                    }

                    override fun onLost(network: Network) {
                        logDebug("[WIFI] networkCallback onLost")
                        scope.launch {
                            cameraWifiObservable.cameraWifiActiveChanged(false)
                            cancelSwitch()
                            reset()
                        }
                    }

                    override fun onUnavailable() {
                        logDebug("[WIFI] networkCallback onUnavailable")
                        logConnectionAttempt(false)
                        scope.launch {
                            cancelSwitch()
                            reset()
                        }
                    }
                }
            }

    /**
     * Success needs both flags. For example, onAvailable arriving first gives available=true and
     * wifiChanged=false, so only a log line is written. A later monitor report of the requested
     * SSID makes both true and notifies SUCCESS. Each further matching report while args remain
     * notifies again.
     */
    private fun evaluateConnectionEstablished() {
        val args = connectionArgs
        if (args?.networkAvailable == true && args.wifiHasChangedToCorrectNetwork) {
            logDebug("evaluateConnectionEstablished: Criteria Satisfied, notifyConnectionSuccess")
            notifySwitchSuccess()
        } else {
            logDebug("evaluateConnectionEstablished: not established available: ${connectionArgs?.networkAvailable} wifiChanged: ${connectionArgs?.wifiHasChangedToCorrectNetwork}")
        }
    }

    private fun describeAttempt(aSucceeded: Boolean) =
            if (aSucceeded) {
                "Successful Connection Attempt"
            } else {
                "Unsuccessful Connection Attempt"
            }

    private fun hasNetworkCallback() = networkCallback != null

    private fun isSystemWifiEnabled(): Boolean {
        val wifiManager = ContextHolder.getContext().applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        return wifiManager.isWifiEnabled
    }

    /**
     * Reflects only a pinned BSSID. A BSSID found later by lookup in onAvailable is not stored in
     * connectionArgs, so such attempts log "without BSSID".
     */
    private fun getBssidDescription() =
            if (connectionArgs?.networkBssid != null) {
                " using BSSID ${connectionArgs?.networkBssid}"
            } else {
                " without BSSID"
            }

    /**
     * Does nothing when no start time is set, which is the case after reset or cancel-and-replace.
     */
    private fun logConnectionAttempt(aSucceeded: Boolean) {
        switchStartTime?.let { uStartTime ->
            val eventDescription = describeAttempt(aSucceeded) + getBssidDescription()
            val formattedTime = TimestampUtils.formatElapsed(uStartTime, TimestampUtils.now())
            SystemLog.debug(TAG, "$eventDescription $formattedTime")
        }
    }

    private fun logDebug(aMessage: String) {
        SystemLog.debug(TAG, aMessage)
    }

}
