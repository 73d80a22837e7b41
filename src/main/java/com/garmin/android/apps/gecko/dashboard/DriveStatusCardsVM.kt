/*
 * Connects the shared DriveStatusCardsViewModelIntf singleton to two adapters: status cards go
 * into cardList and vehicle ids into vehicleCardAdapter. User actions on cards and rows are
 * translated into the model's commands. Model notifications arrive through StatusCardsDelegate and
 * are either pulled into the adapters or forwarded to a weakly held CardCallbacks listener. The
 * delegate is attached, and the model activated, only between onResume and onPause.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.dashboard.cards.CardCallbacks
import app.dashboard.cards.DeviceIdListener
import app.dashboard.cards.PermissionCardCallbacks
import com.garmin.android.apps.app.vm.DriveStatusCardsViewModelIntf
import java.lang.ref.WeakReference

class DriveStatusCardsVM : ViewModel(), DefaultLifecycleObserver, StatusCardsDelegate.StatusCardsCallback {

    private val viewModel: DriveStatusCardsViewModelIntf = DriveStatusCardsViewModelIntf.getSingleton()
    private val statusCardsDelegate = StatusCardsDelegate(this)
    /**
     * Maps each permission outcome to a different card command: a rationale runs the right
     * button's command, a denial the detail button's, a grant the left button's, and a bulk
     * request the device chevron command. Any command the model returns as null is silently
     * skipped.
     */
    private val cardActionListener = object: PermissionCardCallbacks {
        override fun onPermissionRationale(identifier: String) {
            viewModel.getRightButtonCommandForCardWithIdentifier(identifier)?.execute()
        }

        override fun onPermissionDenied(identifier: String) {
            viewModel.getDetailButtonCommandForCardWithIdentifier(identifier)?.execute()
        }

        override fun onPermissionGranted(identifier: String) {
            viewModel.getLeftButtonCommandForCardWithIdentifier(identifier)?.execute()
        }

        override fun onPermissionsRequested() {
            viewModel.getDeviceChevronButtonClickedCommand()?.execute()
        }
    }
    private val rowSelectionListener = object: DeviceIdListener {
        override fun accept(deviceId: String) {
            viewModel.getRowSelectionCommand()?.execute(deviceId)
        }
    }
    /**
     * Must be set through initVehicleCardAdapter before updateCards sees a non-null vehicleIds
     * list; otherwise, accessing it throws UninitializedPropertyAccessException.
     */
    lateinit var vehicleCardAdapter: VehicleListAdapter
    val cardList: StatusCardAdapter = StatusCardAdapter.create(
        cardActionListener, rowSelectionListener, listOf()
    )
    /**
     * Held weakly so this view model does not keep the listener alive. Once the listener is
     * collected, the forwarding callbacks become no-ops.
     */
    private var listener = WeakReference<CardCallbacks?>(null)

    /**
     * A null view state, null cards or null vehicle ids leave the matching adapter unchanged
     * rather than clearing it.
     */
    private fun updateCards() {
        viewModel.viewState?.run {
            cards?.run {
                cardList.setStatusCards(this.toList())
            }
            vehicleIds?.run {
                vehicleCardAdapter.setVehicleIds(this)
            }
        }
    }

    override fun onStatusCardsChanged() {
        updateCards()
    }

    override fun onEnableBluetooth() {
        listener.get()?.onDismiss()
    }

    override fun onCleared() {
        super.onCleared()
        viewModel.clearStatusCardsDelegate()
        viewModel.cleanup()
    }

    fun initVehicleCardAdapter(owner: LifecycleOwner?) {
        vehicleCardAdapter = VehicleListAdapter.create(viewModel.viewState?.vehicleIds ?: listOf(), owner)
    }

    override fun onRequestWiFiPermission() {
        listener.get()?.onDetailsClicked()
    }

    fun setListener(aListener: CardCallbacks?) {
        listener = WeakReference(aListener)
    }

    fun notifyWiFiPowerChanged() {
        viewModel.wiFiPowerChanged()
    }

    /**
     * Emptying cardList after detaching means the UI shows no stale cards while paused. onResume
     * refills the list.
     */
    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)

        viewModel.clearStatusCardsDelegate()
        viewModel.deactivate()
        cardList.setStatusCards(listOf())
    }

    /**
     * Attaches the delegate before activate() and then pulls the current state once, so the
     * adapters are filled even if no change notification follows.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        viewModel.setStatusCardsDelegate(statusCardsDelegate)
        viewModel.activate()
        updateCards()
    }

    override fun onWiFiRadioPowerChange() {
        listener.get()?.onRefresh()
    }

    override fun onNoNetworkOwnership(aSSID: String, aAppName: String) {
        listener.get()?.onActionSelected(aSSID, aAppName)
    }

    companion object {
        private val TAG = DriveStatusCardsVM::class.java.simpleName
    }
}
