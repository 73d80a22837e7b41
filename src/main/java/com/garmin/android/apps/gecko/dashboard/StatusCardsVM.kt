/*
 * Connects the status-card list to a shared view model singleton: a StatusCardAdapter is created
 * empty and refilled by updateCards whenever the delegate reports onStatusCardsChanged. Button and
 * permission events from the adapter become commands fetched from the singleton by card
 * identifier. Delegate events for Bluetooth, Wi-Fi permission, radio power and network ownership
 * are forwarded to two weakly held receivers. The delegate is attached and the singleton active
 * from onCreate to onDestroy, not between resume and pause.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.dashboard.cards.CardCallbacks
import app.dashboard.cards.DeviceIdListener
import app.dashboard.cards.PermissionCardCallbacks
import com.garmin.android.apps.app.vm.StatusCardsViewModelIntf
import java.lang.ref.WeakReference

class StatusCardsVM : ViewModel(), DefaultLifecycleObserver, StatusCardsDelegate.StatusCardsCallback {

    companion object {
        private val TAG = StatusCardsVM::class.java.name
    }

    /**
     * The !! makes construction throw if the singleton is missing.
     */
    private val viewModel: StatusCardsViewModelIntf = StatusCardsViewModelIntf.getSingleton()!!
    private val delegate = StatusCardsDelegate(this)

    /**
     * Each permission outcome runs a different per-card command: granted runs the left button's,
     * denied the detail button's, rationale the right button's, and a permissions request runs the
     * chevron command. A null command is skipped.
     */
    private val cardButtonListener = object : PermissionCardCallbacks
    {
        override fun onPermissionGranted(aIdentifier: String) {
            viewModel.getLeftButtonCommandForCardWithIdentifier(aIdentifier)?.execute()
        }

        override fun onPermissionDenied(aIdentifier: String) {
            viewModel.getDetailButtonCommandForCardWithIdentifier(aIdentifier)?.execute()
        }

        override fun onPermissionRationale(aIdentifier: String) {
            viewModel.getRightButtonCommandForCardWithIdentifier(aIdentifier)?.execute()
        }

        override fun onPermissionsRequested() {
            viewModel.getChevronButtonClickedCommand()?.execute()
        }
    }
    /**
     * What the screen does for the cards: turn Bluetooth on, ask for the location permission that
     * Wi-Fi needs, and report a network owned by another app. StatusCardsFragment implements it.
     */
    interface UIAccessIntf {
        fun onEnableBTPressed()
        fun onEnableLocationPermissionPressed()
        fun onNotifyNoNetworkOwnership(aSSID: String, aAppName: String)
    }

    /**
     * Starts empty until setUIAccessIntf; held weakly, as listenerRef.
     */
    private var uiAccessRef = WeakReference<UIAccessIntf>(null)

    /**
     * Starts empty until setListener. Every forwarding call below is skipped while nothing is held
     * or after the referent has been collected.
     */
    private var listenerRef = WeakReference<CardCallbacks>(null)

    // for handling clicks in StatusCardAdapter
    private val rowSelectionListener = object : DeviceIdListener {
        override fun accept(aDeviceId: String) {
            // The selected row's device id is passed as the command argument; nothing runs if the
            // singleton has no row selection command.
            viewModel.rowSelectionCommand?.execute(aDeviceId)
        }
    }

    /**
     * Starts with an empty list until the first updateCards call.
     */
    val cardsAdapter = StatusCardAdapter.create(cardButtonListener, rowSelectionListener, listOf())

    private fun updateCards() {
        // A null view state or a null card list keeps the adapter's current cards; toList hands
        // the adapter a new list.
        viewModel.getViewState()?.getCards()?.let {
            cardsAdapter.setStatusCards(it.toList())
        }
    }

    /**
     * Passing null stores an empty reference, which silences the listener calls below.
     */
    fun setListener(aListener: CardCallbacks?) {
        listenerRef = WeakReference(aListener)
    }

    fun setUIAccessIntf(aUIAccess: UIAccessIntf?) {
        uiAccessRef = WeakReference(aUIAccess)
    }

    // region StatusCardsDelegate.Callback Interface
    override fun onStatusCardsChanged() {
        updateCards()
    }

    /**
     * The listener is told before the UI access receiver, and either call is skipped if its
     * referent is gone.
     */
    override fun onEnableBluetooth() {
        listenerRef.get()?.onDismiss()
        uiAccessRef.get()?.onEnableBTPressed()
    }

    override fun onRequestWiFiPermission() {
        listenerRef.get()?.onDetailsClicked()
        uiAccessRef.get()?.onEnableLocationPermissionPressed()
    }

    override fun onWiFiRadioPowerChange() {
        listenerRef.get()?.onRefresh()
    }

    override fun onNoNetworkOwnership(aSSID: String, aAppName: String) {
        listenerRef.get()?.onActionSelected(aSSID, aAppName)
        uiAccessRef.get()?.onNotifyNoNetworkOwnership(aSSID, aAppName)
    }
    // endregion

    override fun onCleared() {
        super.onCleared()
        viewModel.clearDelegate()
        viewModel.cleanup()
    }

    override fun onCreate(owner: LifecycleOwner)  {
        super.onCreate(owner)

        viewModel.setDelegate(delegate)
        viewModel.activate()

        updateCards()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        viewModel.clearDelegate()
        viewModel.deactivate()
    }
}
