/*
 * Presents the current BLE pairing view state to data-bound views and turns pairing events into
 * calls on a screen-level listener. All view values are read through to the
 * BlePairingViewModelIntf singleton's pairing view state, so this class stores none of them.
 * Events arrive from a BlePairingDelegateImpl that this class creates and listens to. Each event
 * is forwarded to the weakly held PairingListener, and a view-state change first refreshes the
 * bindings.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.startup.EventTrigger
import com.garmin.android.apps.app.vm.BlePairingViewModelIntf
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View
import java.lang.ref.WeakReference

/**
 * Exposes the BLE pairing view state of BlePairingViewModelIntf for data binding
 */
class BlePairingViewModel :
    BaseObservable(),
    BlePairingDelegateImpl.BlePairingListener {

    /**
     * Created with this object as its listener, so the delegate's callbacks arrive in the
     * overrides below; the field keeps the delegate reachable as long as this view model is.
     */
    private val delegate = BlePairingDelegateImpl().also { it.setListener(this) }
    /**
     * The `!!` makes construction throw if the singleton is not available, so this class can only
     * be created after it exists.
     */
    private val blePairingViewModelIntf =
        BlePairingViewModelIntf.getSingleton()!!
    /**
     * Held weakly so this view model does not keep the screen alive; until setListener is called,
     * or after the listener is collected, every forwarded event is silently dropped.
     */
    private var listenerRef: WeakReference<PairingListener?> = WeakReference(null)

    interface PairingListener {
        fun onPairingSucceeded()

        fun onSettingsRequested()

        fun onActionButtonClicked()
    }

    fun setListener(listener: PairingListener?) {
        listenerRef = WeakReference(listener)
    }

    /**
     * notifyChange runs first so bound views re-read every getter against the new state. A
     * deviceAnimation that is neither null nor empty is then passed on as onActionButtonClicked;
     * for null or "" only the refresh happens.
     */
    override fun onViewStateChanged() {
        notifyChange()
        if (!blePairingViewModelIntf.getPairingViewState().deviceAnimation.isNullOrEmpty()) {
            listenerRef.get()?.onActionButtonClicked()
        }
    }

    override fun onOpenAppSettings() {
        listenerRef.get()?.onSettingsRequested()
    }

    /**
     * A back-navigation event from the delegate is reported to the listener as a successful
     * pairing.
     */
    override fun onNavigationBack() {
        listenerRef.get()?.onPairingSucceeded()
    }

    public val navigator = EventTrigger()
    /**
     * Executing this command only fires navigator; whatever observes that trigger decides what
     * follows.
     */
    private val actionCommand = object : VMCommandIntf() {
        override fun execute() {
            navigator.fire()
        }
    }

    val actionCommandLiveData = MutableLiveData<VMCommandIntf>(actionCommand)

    /**
     * Like every getter below, this calls getPairingViewState() on each read, so bindings see the
     * state at read time rather than a cached copy.
     */
    val actionButton: TextButton
        get() = blePairingViewModelIntf.getPairingViewState().actionButton


    val actionButtonClickedCommand: VMCommandIntf?
        get() = blePairingViewModelIntf.getActionButtonClickedCommand()

    val deviceAnimationImageBackground: View
        get() = blePairingViewModelIntf.getPairingViewState().deviceAnimationImageBackground


    val deviceImage: ImageView
        get() = blePairingViewModelIntf.getPairingViewState().deviceImage


    val helpButton: TextButton
        get() = blePairingViewModelIntf.getPairingViewState().helpButton


    val helpButtonClickedCommand: VMCommandIntf?
        get() = blePairingViewModelIntf.getHelpButtonClickedCommand()

    val deviceImageBackground: View
        get() = blePairingViewModelIntf.getPairingViewState().deviceImageBackground

    val androidNavBar: NavigationBar
        get() = blePairingViewModelIntf.getPairingViewState().androidNavBar


    val pageBackground: View
        get() = blePairingViewModelIntf.getPairingViewState().pageBackground

    val progress: ProgressBar
        get() = blePairingViewModelIntf.getPairingViewState().progress


    val settingsButton: TextButton
        get() = blePairingViewModelIntf.getPairingViewState().settingsButton

    val settingsButtonClickedCommand: VMCommandIntf?
        get() = blePairingViewModelIntf.getSettingsButtonClickedCommand()

    val statusInfoLabel: Label
        get() = blePairingViewModelIntf.getPairingViewState().statusInfoLabel


    val statusLabel: Label
        get() = blePairingViewModelIntf.getPairingViewState().statusLabel
}
