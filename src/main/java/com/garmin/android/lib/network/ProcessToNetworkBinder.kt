/*
 * Binds the whole process to a network through ConnectivityManager, records which network the
 * process is actually bound to, and passes that network to every registered observer after each
 * attempt.
 */
package com.garmin.android.lib.network

import android.net.ConnectivityManager
import android.net.Network
import android.util.ArraySet
import com.garmin.android.lib.base.system.SystemLog

open class ProcessToNetworkBinder(private val mConnectivityManager: ConnectivityManager) {
    private companion object {
        val TAG: String = ProcessToNetworkBinder::class.java.simpleName
    }

    private var boundNetwork: Network? = null
    /**
     * Observers are function values, so removing one needs a value equal to the one that was
     * added.
     */
    private val observers = ArraySet<(network: Network?) -> Unit>()

    fun addObserver(aObserver: (network: Network?) -> Unit) = observers.add(aObserver)

    fun removeObserver(aObserver: (network: Network?) -> Unit) = observers.remove(aObserver)

    open fun bindProcessToNetwork(aNetwork: Network?): Boolean {
        val success = mConnectivityManager.bindProcessToNetwork(aNetwork)

        SystemLog.d(
            TAG,
            "bindProcessToNetwork($aNetwork)" +
                " success=$success" +
                " (was bound to $boundNetwork)",
        )

        // On failure, the stored network is the one ConnectivityManager reports as currently bound
        // rather than the requested one. Observers are notified in both cases.
        boundNetwork = if (!success) { mConnectivityManager.boundNetworkForProcess } else { aNetwork }
        observers.forEach { it(boundNetwork) }

        return success
    }
}
