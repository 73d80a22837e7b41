/*
 * Tracks which network this process uses and what kind of connection it offers, and tells
 * registered observers when that changes. start creates the coroutine scope, listens to the
 * process binder, registers for cellular and Wi-Fi callbacks and computes the first state; stop
 * undoes these steps. Binder and system callbacks all lead into updateNetwork, which prefers the
 * bound network over the system default, skips a just-lost network, classifies the result and
 * notifies observers only when the network or its type changed.
 */
package com.garmin.android.apps.gecko.main

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import com.garmin.android.lib.network.NetworkConnection
import com.garmin.android.lib.network.NetworkConnectionType
import com.garmin.android.lib.network.NetworkConnectivityBroadcasterIntf
import com.garmin.android.lib.network.NetworkConnectivityObserverIntf
import com.garmin.android.lib.base.system.Logger
import com.garmin.android.lib.network.ProcessToNetworkBinder

import java.util.concurrent.CopyOnWriteArraySet

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class NetworkConnectivityBroadcaster(
    private val mConnectivityManager: ConnectivityManager,
    internal val mProcessToNetworkBinder: ProcessToNetworkBinder
) : NetworkConnectivityBroadcasterIntf() {

    companion object {
        private val TAG: String = NetworkConnectivityBroadcaster::class.java.simpleName
        private const val debug = true
    }

    /**
     * Created in start and cancelled in stop; the system callbacks launch into it, so start must
     * run before any callback arrives and before stop is called.
     */
    private lateinit var mScope: CoroutineScope

    /**
     * Currently bound network.
     */
    internal var mBoundNetwork: Network? = null

    /**
     * The network that was most recently lost.
     * It is not used as the current network.
     */
    internal var mRecentlyLostNetwork: Network? = null

    /**
     * Current network.
     */
    private var mNetwork: Network? = null

    /**
     * Derived from the type on every read, so any type other than NONE, including
     * WIFILOCALCONNECTION, reports CONNECTED.
     */
    private val mNetworkConnected get() =
        if (mNetworkConnectionType != NetworkConnectionType.NONE)
            NetworkConnection.CONNECTED
        else
            NetworkConnection.DISCONNECTED
    private var mNetworkConnectionType: NetworkConnectionType = NetworkConnectionType.NONE
    /**
     * A copy-on-write set ignores duplicate observers and lets observers add or remove themselves
     * while notifyObservers is iterating.
     */
    private val mObservers = CopyOnWriteArraySet<NetworkConnectivityObserverIntf>()
    private val mNetworkCallback = NetworkCallback()

    /**
     * Is our process currently bound to a network.
     */
    @Volatile
    private var mIsBoundToNetwork = false

    /**
     * Start the broadcaster.
     *
     * After this method completes, the broadcaster can be considered up and running.
     */
    fun start() {
        mScope = MainScope()
        mProcessToNetworkBinder.addObserver(::boundNetworkChanged)

        // Several transport types in one request match a network that has any of them, so both
        // Wi-Fi and cellular networks produce callbacks.
        val networkRequest = NetworkRequest.Builder().apply {
            addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }.build()
        mConnectivityManager.registerNetworkCallback(networkRequest, mNetworkCallback)

        // Computes the state immediately, so currentStatus and type reflect the current network as
        // soon as start returns rather than after the first callback.
        updateNetwork()
    }

    /**
     * Stop the broadcaster.
     *
     * After this command is executed, the broadcaster will no longer provide status updates.
     */
    fun stop() {
        // Reverses start; cancelling the scope also drops updates that were launched but have not
        // yet run.
        mConnectivityManager.unregisterNetworkCallback(mNetworkCallback)
        mProcessToNetworkBinder.removeObserver(::boundNetworkChanged)
        mScope.cancel()
    }

    private fun boundNetworkChanged(aNetwork: Network?) {
        logIfDebug("boundNetworkChanged aNetwork $aNetwork")

        // Called directly by the binder, so this update runs on the caller's thread rather than
        // through mScope.
        mBoundNetwork = aNetwork
        mIsBoundToNetwork = aNetwork != null

        updateNetwork()
    }

    /**
     * Determine the current network being used by this process.
     */
    internal fun updateNetwork() {
        // determine the network being used by this process
        val network = run {
            // A bound network takes precedence over the system default; for example, a process
            // bound to a local Wi-Fi network while cellular is the default uses the Wi-Fi network.
            val bindNetwork = mBoundNetwork ?: mConnectivityManager.activeNetwork
            // If the chosen network is the one most recently lost, the result is null with no
            // fallback to the other candidate, until a later onLost overwrites
            // mRecentlyLostNetwork.
            bindNetwork?.takeIf { it != mRecentlyLostNetwork }
        }

        // check if the network has changed
        if (mNetwork != network || network != null) {
            // Type and status are recomputed whenever there is a network; observers are notified
            // only when the network identity or its type changes.
            val oldNetworkHandle = mNetwork
            // The outer check skips only the case where the old and new networks are both null, so
            // an unchanged non-null network still has its type recomputed.
            val oldNetworkConnectionType = mNetworkConnectionType
            mNetwork = network

            // update the network type
            mNetworkConnectionType = if (network != null) {
                // Capabilities are null when the system does not know the network, and that case
                // yields NONE.
                val networkCapabilities = mConnectivityManager.getNetworkCapabilities(network)
                if (networkCapabilities != null) {
                    val networkInfo = mConnectivityManager.getNetworkInfo(network)
                    val networkConnectivityType = when {
                        // Order matters: a disconnected network is NONE, and a connected one
                        // lacking INTERNET is WIFILOCALCONNECTION whatever its transport;
                        // otherwise Wi-Fi is checked before cellular, so a network with both
                        // transports counts as WIFIINTERNETCONNECTION.
                        networkInfo?.isConnected != true -> NetworkConnectionType.NONE
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).not() -> NetworkConnectionType.WIFILOCALCONNECTION
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkConnectionType.WIFIINTERNETCONNECTION
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkConnectionType.MOBILEDATAINTERNETCONNECTION
                        else -> NetworkConnectionType.NONE
                    }
                    networkConnectivityType ?: NetworkConnectionType.NONE
                } else {
                    NetworkConnectionType.NONE
                }
            } else {
                NetworkConnectionType.NONE
            }

            // Example: the same Wi-Fi network moving from WIFILOCALCONNECTION to
            // WIFIINTERNETCONNECTION notifies observers, while the same network keeping its type
            // does not.
            if (oldNetworkHandle != network || oldNetworkConnectionType != mNetworkConnectionType) {
                logIfDebug("network changed from $oldNetworkHandle to $mNetwork ($mNetworkConnected $mNetworkConnectionType)")
                notifyObservers()
            }
        }
    }

    private fun notifyObservers() {
        logIfDebug("notifyObservers")
        // Iterates a snapshot of the set, so an observer added during this loop is first called on
        // the next change.
        for (observer in mObservers) {
            observer.networkConnectionChanged(mNetworkConnected, mNetworkConnectionType)
        }
    }

    override fun addNetworkConnectivityObserver(aObserver: NetworkConnectivityObserverIntf?) {
        logIfDebug("addNetworkConnectivityObserver")
        aObserver?.let {
            mObservers.add(it)
        }
    }

    override fun removeNetworkConnectivityObserver(aObserver: NetworkConnectivityObserverIntf?) {
        logIfDebug("removeNetworkConnectivityObserver")
        mObservers.remove(aObserver)
    }

    override fun currentStatus(): NetworkConnection {
        return mNetworkConnected
    }

    override fun type(): NetworkConnectionType {
        return mNetworkConnectionType
    }

    fun isBoundToNetwork() = mIsBoundToNetwork

    /**
     * Only availability, loss and capability changes affect state; the other overrides only log.
     */
    private inner class NetworkCallback : ConnectivityManager.NetworkCallback() {
        override fun onBlockedStatusChanged(aNetwork: Network, aBlocked: Boolean) {
            logIfDebug("onBlockedStatusChanged aNetwork $aNetwork, aBlocked $aBlocked")
        }

        override fun onLinkPropertiesChanged(aNetwork: Network, aLinkProperties: LinkProperties) {
            logIfDebug("onLinkPropertiesChanged aNetwork $aNetwork")
        }

        override fun onUnavailable() {
            logIfDebug("onUnavailable called")
        }

        override fun onLosing(aNetwork: Network, aMaxMsToLive: Int) {
            logIfDebug("onLosing aNetwork $aNetwork, aMaxMsToLive $aMaxMsToLive")
        }

        override fun onAvailable(aNetwork: Network?) {
            logIfDebug("onAvailable aNetwork $aNetwork")

            // update our network
            mScope.launch {
                // Runs on the main dispatcher of mScope instead of the thread that delivered the
                // callback, so callback-driven state changes happen on one thread.
                updateNetwork()
            }
        }

        override fun onLost(aLostNetwork: Network?) {
            mScope.launch {
                logIfDebug("onLost network $aLostNetwork")

                // save the last network
                mRecentlyLostNetwork = aLostNetwork

                // bind to null, our bound network is no longer there
                if (aLostNetwork == mBoundNetwork) {
                    // The binding is released only when the lost network is the bound one; a
                    // binding to any other network stays in place.
                    mProcessToNetworkBinder.bindProcessToNetwork(null)
                }

                // update our network
                updateNetwork()
            }
        }

        override fun onCapabilitiesChanged(aNetwork: Network?, aNetworkCapabilities: NetworkCapabilities?) {
            val hasCapability = aNetworkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            val hasValidatedCapability = aNetworkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            val hasWifiTransport = aNetworkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            val hasCellularTransport = aNetworkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            logIfDebug("onCapabilitiesChanged aNetwork $aNetwork, NET_CAPABILITY_INTERNET $hasCapability, NET_CAPABILITY_VALIDATED $hasValidatedCapability, TRANSPORT_WIFI $hasWifiTransport, TRANSPORT_CELLULAR $hasCellularTransport")
            // The capabilities passed in are only logged; updateNetwork queries
            // ConnectivityManager again for them.
            mScope.launch {
                updateNetwork()
            }
        }
    }

    private fun logIfDebug(aMessage: String) {
        if (debug) {
            Logger.d(TAG, aMessage)
        }
    }
}
