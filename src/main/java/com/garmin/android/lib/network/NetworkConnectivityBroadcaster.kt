/*
 * Tracks which network this process should treat as current, classifies it as Wi-Fi, mobile data
 * or none, and tells registered observers when that network or its type changes.
 * ConnectivityManager callbacks and the default-network-active listener each launch updateNetwork
 * on a main-thread coroutine scope. Bind changes from ProcessToNetworkBinder call it directly on
 * the caller's thread. updateNetwork prefers the process-bound network over the system's active
 * one, skips a network just reported lost, and stores currentNetwork and connectionType before
 * notifying. start must run first, since it creates the scope the callbacks rely on and sets the
 * initial state.
 */
package com.garmin.android.lib.network

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import com.garmin.android.lib.base.system.SystemLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArraySet

class NetworkConnectivityBroadcaster constructor(
    private val mConnectivityManager: ConnectivityManager,
    private val mProcessToNetworkBinder: ProcessToNetworkBinder,
) : NetworkConnectivityBroadcasterIntf() {

    /**
     * Assigned in start before any callback or listener is registered, so the callbacks never see
     * it uninitialized.
     */
    private lateinit var scope: CoroutineScope

    private companion object {
        val TAG: String = NetworkConnectivityBroadcaster::class.java.simpleName
    }

    /**
     * Starts as NONE and is changed only by updateNetwork, so status reads DISCONNECTED until the
     * first update finds a usable network.
     */
    private var connectionType: NetworkConnectionType = NetworkConnectionType.NONE

    private var currentNetwork: Network? = null
    private var boundNetwork: Network? = null
    /**
     * Only onLost assigns this, and updateNetwork treats this network as absent even while
     * ConnectivityManager still reports it as active.
     */
    private var recentlyLostNetwork: Network? = null
    /**
     * Volatile because isNetworkBound may read it from any thread, while boundNetworkChanged
     * writes it on the thread that performed the bind.
     */
    @Volatile private var networkBound: Boolean = false

    /**
     * Copy-on-write iteration lets an observer add or remove observers while notifyObservers is
     * broadcasting, and adding the same observer twice keeps one entry.
     */
    private val observers = CopyOnWriteArraySet<NetworkConnectivityObserverIntf>()

    /**
     * Registered in start for a request that matches cellular, Wi-Fi or ethernet networks, and
     * used only to trigger a fresh updateNetwork.
     */
    private inner class NetworkCallback : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(aNetwork: Network) {
            log("onAvailable aNetwork $aNetwork")
            // Launching on the main scope makes the updates run one at a time on the main thread
            // instead of on the ConnectivityManager callback thread.
            scope.launch {
                updateNetwork()
            }
        }

        override fun onBlockedStatusChanged(aNetwork: Network, aBlocked: Boolean) {
            log("onBlockedStatusChanged aNetwork $aNetwork, aBlocked $aBlocked")
            scope.launch {
                updateNetwork()
            }
        }

        override fun onCapabilitiesChanged(
            aNetwork: Network,
            aNetworkCapabilities: NetworkCapabilities,
        ) {
            log(
                "onCapabilitiesChanged aNetwork $aNetwork, " +
                    "NET_CAPABILITY_INTERNET ${aNetworkCapabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_INTERNET,
                    )}, " +
                    "NET_CAPABILITY_VALIDATED ${
                        aNetworkCapabilities.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                        )
                    }, " +
                    "TRANSPORT_WIFI ${aNetworkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI,
                    )}, " +
                    "TRANSPORT_CELLULAR ${aNetworkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR,
                    )}\n" +
                    "theCapabilities expanded: $aNetworkCapabilities",
            )
            scope.launch {
                updateNetwork()
            }
        }

        // Link property changes are only logged and do not trigger an update.
        override fun onLinkPropertiesChanged(aNetwork: Network, aLinkProperties: LinkProperties) {
            log("onLinkPropertiesChanged aNetwork $aNetwork")
        }

        override fun onLosing(aNetwork: Network, aMaxMsToLive: Int) {
            log("onLosing aNetwork $aNetwork, aMaxMsToLive $aMaxMsToLive")
        }

        override fun onLost(aNetwork: Network) {
            // The whole body runs inside the launch, so the lost marker and any unbinding happen
            // on the main thread before this update. If the lost network was the bound one,
            // unbinding makes the binder notify boundNetworkChanged, which clears boundNetwork and
            // runs its own update. The update here then usually finds nothing new and sends no
            // notification.
            scope.launch {
                log("onLost network $aNetwork")
                recentlyLostNetwork = aNetwork
                if (aNetwork == boundNetwork) {
                    mProcessToNetworkBinder.bindProcessToNetwork(null)
                }
                updateNetwork()
            }
        }

        override fun onUnavailable() {
            log("onUnavailable called")
        }
    }

    private val networkCallback = NetworkCallback()
    private val networkActiveListener = ConnectivityManager.OnNetworkActiveListener { onNetworkActive() }

    /**
     * A null observer is ignored.
     */
    override fun addNetworkConnectivityObserver(intf: NetworkConnectivityObserverIntf?) {
        log("addNetworkConnectivityObserver")
        intf?.let {
            observers.add(intf)
        }
    }

    /**
     * The mismatch check only logs. The returned value comes from the cached connectionType, which
     * can differ from the active network while the process is bound elsewhere.
     */
    override fun currentStatus(): NetworkConnection {
        if (currentNetwork != mConnectivityManager.activeNetwork) {
            SystemLog.warn(TAG, "currentStatus network mismatch network: $currentNetwork, activeNetwork: ${mConnectivityManager.activeNetwork}")
        }
        return connectionStatus()
    }

    fun isNetworkBound(): Boolean {
        return this.networkBound
    }

    override fun removeNetworkConnectivityObserver(intf: NetworkConnectivityObserverIntf?) {
        log("removeNetworkConnectivityObserver")
        observers.remove(intf)
    }

    /**
     * Order matters: the scope must exist before callbacks can fire. The final synchronous
     * updateNetwork sets the initial state before any callback arrives.
     */
    fun start() {
        scope = MainScope()

        mProcessToNetworkBinder.addObserver(::boundNetworkChanged)

        // With several transport types, the request is satisfied by a network that has any one of
        // them.
        val builder = NetworkRequest.Builder()
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        builder.addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        mConnectivityManager.registerNetworkCallback(builder.build(), networkCallback)
        mConnectivityManager.addDefaultNetworkActiveListener(networkActiveListener)
        updateNetwork()
    }

    override fun type(): NetworkConnectionType {
        if (currentNetwork != mConnectivityManager.activeNetwork) {
            SystemLog.warn(TAG, "type network mismatch network: $currentNetwork, activeNetwork: ${mConnectivityManager.activeNetwork}")
        }
        return connectionType
    }

    /**
     * Called by ProcessToNetworkBinder after every bind attempt, including failed ones, with
     * whatever network the process ended up bound to.
     */
    private fun boundNetworkChanged(aNetwork: Network?) {
        log("boundNetworkChanged aNetwork $aNetwork")
        boundNetwork = aNetwork
        networkBound = aNetwork != null
        updateNetwork()
    }

    private fun connectionStatus(): NetworkConnection =
        if (connectionType != NetworkConnectionType.NONE) {
            NetworkConnection.CONNECTED
        } else {
            NetworkConnection.DISCONNECTED
        }

    /**
     * Wi-Fi is checked before ethernet and cellular, so a network reporting both Wi-Fi and
     * cellular counts as Wi-Fi. Ethernet maps to the Wi-Fi types. Cellular without internet
     * becomes NONE, whereas Wi-Fi without internet becomes a local connection. A null network or
     * null capabilities also gives NONE.
     */
    private fun getNetworkType(aNetwork: Network?): NetworkConnectionType {
        val theConnMan = mConnectivityManager
        if (aNetwork != null) {
            val theCapabilities = theConnMan.getNetworkCapabilities(aNetwork)
            if (theCapabilities != null) {
                return when {
                    theCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                        if (hasInternetCapability(theCapabilities)) {
                            NetworkConnectionType.WIFIINTERNETCONNECTION
                        } else {
                            NetworkConnectionType.WIFILOCALCONNECTION
                        }
                    theCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ->
                        if (hasInternetCapability(theCapabilities)) {
                            NetworkConnectionType.WIFIINTERNETCONNECTION
                        } else {
                            NetworkConnectionType.WIFILOCALCONNECTION
                        }
                    theCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                        if (hasInternetCapability(theCapabilities)) {
                            NetworkConnectionType.MOBILEDATAINTERNETCONNECTION
                        } else {
                            NetworkConnectionType.NONE
                        }
                    else -> NetworkConnectionType.NONE
                }
            }
        }
        return NetworkConnectionType.NONE
    }

    /**
     * From Android Q on, the INTERNET capability alone is enough. Older versions also need
     * VALIDATED, so an unvalidated Wi-Fi network there is classed as local only.
     */
    private fun hasInternetCapability(capabilities: NetworkCapabilities): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else {
            (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
        }
    }

    private fun log(s: String) {
        SystemLog.d(TAG, s)
    }

    /**
     * Fired when the default network becomes active, and it rechecks the state through the same
     * main-scope path as the callbacks.
     */
    private fun onNetworkActive() {
        log("onNetworkActive isDefaultNetworkActive: ${mConnectivityManager.isDefaultNetworkActive}")
        scope.launch {
            updateNetwork()
        }
    }

    /**
     * Called only from updateNetwork after the new state is stored, so every observer receives the
     * same status and type.
     */
    private fun notifyObservers() {
        log("notifyObservers")
        for (observer in observers) {
            // Broadcast change to registered observers
            observer.networkConnectionChanged(connectionStatus(), connectionType)
        }
    }

    /**
     * Recomputes the current network and its type, and notifies the observers when either
     * of them changed.
     */
    private fun updateNetwork() {
        val theConnMan = mConnectivityManager
        // If the process is bound to a network, use it.
        val aRequestedNetwork = boundNetwork ?: theConnMan.activeNetwork

        // Ignore a network that has recently been reported as lost.
        val anActiveNetwork = if (aRequestedNetwork != recentlyLostNetwork) {
            aRequestedNetwork
        } else {
            null
        }

        // Example: with no bound network and an active Wi-Fi network that has internet, the type
        // is WIFIINTERNETCONNECTION and that network is kept. An active cellular network without
        // internet gives NONE, so theNetwork stays null.
        val aType = getNetworkType(anActiveNetwork)
        var theNetwork: Network? = null
        // Only usable types keep the network, so currentNetwork is null whenever the type is NONE.
        when (aType) {
            NetworkConnectionType.MOBILEDATAINTERNETCONNECTION,
            NetworkConnectionType.WIFILOCALCONNECTION,
            NetworkConnectionType.WIFIINTERNETCONNECTION, ->
                theNetwork = anActiveNetwork
            NetworkConnectionType.NONE -> Unit
        }

        log("updateNetwork activeNetwork: ${theConnMan.activeNetwork}, mBoundNetwork: $boundNetwork, mRecentlyLostNetwork: $recentlyLostNetwork, theNetwork: $theNetwork, theNetworkType: $aType")

        var networkChanged = false
        if (currentNetwork != theNetwork) {
            val oldNetwork = currentNetwork
            currentNetwork = theNetwork
            log("network changed from $oldNetwork to $currentNetwork")
            networkChanged = true
        }

        val oldType = connectionType
        var typeChanged = false
        // A switch between two networks counts as a change even when the type is the same. For
        // example, moving from one Wi-Fi network with internet to another still notifies
        // observers.
        if (oldType != aType || networkChanged) {
            typeChanged = true
            connectionType = aType
            log("network type changed from $oldType to $connectionType (${connectionStatus()})")
        }

        if (typeChanged) {
            notifyObservers()
        }
    }

}
