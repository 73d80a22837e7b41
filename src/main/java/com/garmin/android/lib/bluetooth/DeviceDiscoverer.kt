/*
 * Runs classic Bluetooth discovery on a BluetoothAdapter. startDiscovery stores the callback and
 * the whitelist, then restartDiscovery registers broadcast receivers and asks the adapter to
 * start; a watchdog coroutine reports a failure if the started broadcast is late. Found-device
 * broadcasts pass through the DeviceScanListener. When the finished broadcast arrives, a non-empty
 * list goes to the callback after a full teardown through stopSearching, while an empty result is
 * reported with receivers left in place. If the adapter is still discovering at restart, discovery
 * is cancelled and retried after a delay; coroutines run on Dispatchers.Default under one
 * SupervisorJob.
 */
package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.garmin.android.lib.base.getParcelableExtraCompat
import com.garmin.android.lib.base.system.SystemLog
import java.lang.ref.WeakReference
import org.threeten.bp.Duration
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Handles the BLuetooth Discovery Lifecycle
 *
 * @property mBluetoothAdapter the bluetooth adapter to scan with
 * @property mDiscoveryStrategy the strategy for handling discovered devices
 * @property mAdapterStateLogger logs the adapter state at the discovery lifecycle steps
 */
class DeviceDiscoverer(
    aContext: Context,
    private val mBluetoothAdapter: BluetoothAdapter,
    private val mDiscoveryStrategy: DeviceScanListener,
    private val mAdapterStateLogger: BluetoothAdapterLogger
) : CoroutineScope {

    companion object {
        private val TAG = DeviceDiscoverer::class.java.simpleName
        /**
         * How long after ACTION_DISCOVERY_STARTED a short discovery is cancelled.
         */
        private val SHORT_DISCOVERY_TIMEOUT = Duration.ofSeconds(5L)
        /**
         * Watchdog window between startDiscovery returning true and the started broadcast
         * arriving.
         */
        private val DISCOVERY_FAILED_TO_START_TIMEOUT = Duration.ofSeconds(6L)
        /**
         * Wait after cancelling a discovery that was still running before restartDiscovery is
         * tried again.
         */
        private val DELAY_BEFORE_RETRYING_START_DISCOVERY = Duration.ofSeconds(3L)
    }

    /**
     * Weak, so this object does not keep the Context alive; once the Context is collected,
     * receivers are neither registered nor unregistered.
     */
    private val contextRef = WeakReference(aContext)
    /**
     * With a SupervisorJob, one failing child coroutine does not cancel the scope, so later
     * launches still run.
     */
    private val job = SupervisorJob()
    /**
     * Written from restartDiscovery, which can run on a Default coroutine, and read in
     * handleDiscoveryStarted on the broadcast thread.
     */
    @Volatile
    private var restartJob: Job? = null

    /**
     * Reset to false when a discovery finishes, so a short discovery applies to one run only.
     */
    private var shortDiscovery = false

    /**
     * Interface for receiving discovery results from the **DeviceDiscoverer**
     */
    interface DiscoveryCallback {
        /**
         * Called when the filtered list is empty; discovery state is not torn down in that case.
         */
        fun onNoDevicesFound()
        fun onDevicesDiscovered(devices: List<BluetoothDevice>)
        fun onDiscoveryStartFailed()
        fun onDeviceFound(device: BluetoothDevice)
    }

    /**
     * Null when no search is active, so any broadcast handled after stopSearching reaches no one.
     */
    private var callback: DiscoveryCallback? = null

    /**
     * A new context is built on each read, but always with the same job, so cancelChildren reaches
     * every coroutine launched here.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    private val deviceFoundReceiver = object : BroadcastReceiver() {
        override fun onReceive(aContext: Context, aIntent: Intent) {
            logDebug("mBluetoothDeviceFoundReceiver.onReceive")
            val device =
                aIntent.getParcelableExtraCompat(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
                    ?: run {
                        logDebug(
                            "Null device received in action found receiver"
                        )
                        return
                    }

            // A missing RSSI extra yields Short.MIN_VALUE, the lowest value, so
            // DefaultDiscoveryStrategy sorts such a device last.
            val rssi = aIntent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE)
            handleDeviceFound(device, rssi)
        }
    }

    private val discoveryReceiver = object : BroadcastReceiver() {
        override fun onReceive(aContext: Context, aIntent: Intent) {
            logDebug("mBluetoothDiscoveryReceiver.onReceive")
            when (aIntent.action) {
                BluetoothAdapter.ACTION_DISCOVERY_STARTED -> {
                    logDebug("mBluetoothDiscoveryReceiver.onReceive ACTION_DISCOVERY_STARTED")
                    handleDiscoveryStarted()
                }
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                    logDebug("mBluetoothDiscoveryReceiver.onReceive ACTION_DISCOVERY_FINISHED")
                    handleDiscoveryFinished()
                }
            }
        }
    }

    /**
     * Used when the adapter is already discovering: it tears down, then retries after 3 s, and
     * repeats if the adapter is still busy then.
     */
    private fun ensureDiscoverStoppedAndRestart() {
        logDebug("ensureDiscoverStoppedAndRestart")
        ensureDiscoveryStopped()
        scheduleRestartDiscovery()
    }

    private fun ensureDiscoveryStopped() {
        logDebug("ensureDiscoveryStopped")
        // Receivers are removed first, so the finished broadcast caused by the cancel below does
        // not reach handleDiscoveryFinished.
        unregisterReceivers()
        // Only the running coroutines are cancelled so the scope stays usable for later launches
        coroutineContext.cancelChildren()

        val cancelDiscoveryResult = mBluetoothAdapter.cancelDiscoverySafely()
        logDebug("ensureDiscoveryStopped theCancelResult: $cancelDiscoveryResult")
    }

    private fun handleDeviceFound(device: BluetoothDevice, rssi: Short) {
        logDebug("handleDeviceFound device: ${device.describeBluetoothDevice()}, signal strength: $rssi")
        // Only a first sighting that the strategy accepts reaches the callback.
        if (mDiscoveryStrategy.onDeviceFound(device, rssi)) {
            logDebug("handleDeviceFound device added: ${device.describeBluetoothDevice()}")
            callback?.onDeviceFound(device)
        } else logDebug("handleDeviceFound device not added: ${device.describeBluetoothDevice()}")
    }

    private fun handleDiscoveryFinished() {
        mAdapterStateLogger.logAdapterState("handleDiscoveryFinished")
        logDebug("handleDiscoveryFinished")
        shortDiscovery = false

        val devices = mDiscoveryStrategy.getDevices()
        if (devices.isNotEmpty()) {
            logDebug("Discovery has finished some devices were found")
            // Captured before stopSearching sets callback to null; devices was already copied out
            // before the strategy is reset.
            val theCallback = callback
            stopSearching()
            theCallback?.onDevicesDiscovered(devices)
        } else {
            logDebug("Discovery has finished and no devices were found")
            // Receivers and the callback stay in place here, so a later discovery run by the
            // adapter is still handled.
            callback?.onNoDevicesFound()
        }
    }

    private fun handleDiscoveryStarted() {
        logDebug("handleDiscoveryStarted")
        mAdapterStateLogger.logAdapterState("handleDiscoveryStarted")
        // The started broadcast shows discovery began, so the start-failure watchdog is cancelled.
        restartJob?.cancel()

        if (shortDiscovery) {
            // Runs in this scope, so ensureDiscoveryStopped cancels the timer if discovery is
            // stopped first.
            launch {
                SHORT_DISCOVERY_TIMEOUT.awaitDelay()
                logDebug("Short Discovery time expired - canceling discovery")
                mBluetoothAdapter.cancelDiscoverySafely()
            }
        }
    }

    private fun logDebug(aMessage: String) = SystemLog.log(
        "log.bluetooth.device.bonding",
        TAG, aMessage
    )

    private fun logWarning(aMessage: String) = SystemLog.warn(TAG, aMessage)

    private fun registerReceivers() {
        // If the Context is gone, nothing is registered, no started broadcast arrives, and the
        // watchdog then reports a start failure.
        contextRef.get()?.let { context ->
            context.registerReceiver(discoveryReceiver, IntentFilter().apply {
                addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
                addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            })
            context.registerReceiver(deviceFoundReceiver, IntentFilter(BluetoothDevice.ACTION_FOUND))
        }
    }

    private fun restartDiscovery() {
        logDebug("restartDiscovery")
        mAdapterStateLogger.logAdapterState("restartDiscovery")
        try {
            // Discovery is not started on top of a running one; the running one is cancelled and a
            // retry is scheduled instead.
            if (mBluetoothAdapter.isDiscovering) {
                logDebug("restartDiscovery adapter is still discovering!")

                ensureDiscoverStoppedAndRestart()
            } else {
                // With no callback nothing starts, for example when stopSearching ran before a
                // scheduled retry fired.
                callback?.also {
                    registerReceivers()
                    // Lazy, so the countdown begins only after startDiscovery returns true; it is
                    // stored first so that an early started broadcast can still cancel it.
                    val theWatchdog = launch(start = CoroutineStart.LAZY) {
                        DISCOVERY_FAILED_TO_START_TIMEOUT.awaitDelay()
                        logWarning("  Bluetooth Discovery Failed to start in a timely manner")
                        onStartDiscoveryFailed()
                    }
                    restartJob = theWatchdog
                    if (mBluetoothAdapter.startDiscovery()) {
                        logDebug("  startDiscovery returned true")
                        theWatchdog.start()
                    } else {
                        theWatchdog.cancel()
                        logWarning("  startDiscovery returned false")
                        onStartDiscoveryFailed()
                    }
                }
            }
        } catch (exception: SecurityException) {
            SystemLog.error(
                TAG,
                "restarted discovery called without needed Bluetooth permissions",
                exception
            )
            onStartDiscoveryFailed()
        }
    }

    private fun scheduleRestartDiscovery() {
        logDebug("scheduleRestartDiscover")
        // Launched in this scope, so a later ensureDiscoveryStopped or stopSearching cancels the
        // pending retry.
        launch {
            DELAY_BEFORE_RETRYING_START_DISCOVERY.awaitDelay()
            restartDiscovery()
        }
    }

    private fun onStartDiscoveryFailed() {
        logDebug("startDiscoveryFailed")
        mAdapterStateLogger.logAdapterState("Device Discovery Failed to Start")
        callback?.onDiscoveryStartFailed()
    }

    private fun unregisterReceivers() {
        contextRef.get()?.let { context ->
            context.unregisterReceiverSafely(deviceFoundReceiver)
            context.unregisterReceiverSafely(discoveryReceiver)
        }
    }

    /**
     * Cancels only the adapter's discovery; receivers and the callback stay, so the finished
     * broadcast still delivers results.
     */
    fun safeStopDiscovery() {
        logDebug("safeStopDiscovery client awaiting results")
        mBluetoothAdapter.cancelDiscoverySafely()
    }

    /**
     * Starts searching for bluetooth devices
     * @param aShortDiscovery - When true Discovery is cancelled shortly after discovery starts
     * @param aWhitelist - set of device addresses to include in the results
     * @param aCallback - interface for receiving asynchronous discovery results
     */
    fun startDiscovery(
        aShortDiscovery: Boolean,
        aWhitelist: Set<String>,
        aCallback: DiscoveryCallback
    ) {
        logDebug("Starting Bluetooth Discovery")
        shortDiscovery = aShortDiscovery
        callback = aCallback
        // Set before restartDiscovery so the whitelist is in place before the first device is
        // reported.
        mDiscoveryStrategy.setProtocols(aWhitelist)
        restartDiscovery()
    }

    /**
     * Removes receivers, coroutines, adapter discovery, recorded devices, callback and whitelist;
     * no callback fires again until startDiscovery is called.
     */
    fun stopSearching() {
        logDebug("stopSearching")
        ensureDiscoveryStopped()
        mDiscoveryStrategy.reset()
        callback = null
        mDiscoveryStrategy.setProtocols(emptySet())
    }
}
