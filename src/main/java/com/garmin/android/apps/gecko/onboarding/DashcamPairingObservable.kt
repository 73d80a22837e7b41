/*
 * Wraps the singleton dashcam pairing view model for data binding and passes its events on to a
 * screen. attach() wires this object in as the listener of a DashcamPairingDelegate, gives that
 * delegate to the view model and activates it. detach() undoes those steps. The delegate's
 * callbacks trigger a full binding refresh and are forwarded to a PairingCallback that is held
 * weakly. Every bound property reads the view model's current pairingViewState on each access, so
 * nothing is cached here.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData

import com.garmin.android.apps.app.dashvm.DashcamPairingViewModelIntf
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View
import app.startup.EventTrigger

import java.lang.ref.WeakReference

class DashcamPairingObservable : BaseObservable(), DashcamPairingDelegate.DashcamPairingListener {

    interface PairingCallback {
        fun onPairingComplete()
        fun onPairingFailed()
        fun onDeviceAnimationEnded()
    }

    /**
     * The `!!` throws at construction time if no singleton exists yet.
     */
    private val viewModel: DashcamPairingViewModelIntf = DashcamPairingViewModelIntf.getSingleton()!!

    private val viewStateDelegate = DashcamPairingDelegate()

    /**
     * Starts out empty, so callbacks are dropped until setListener is called. The weak reference
     * keeps the callback's owner from being held alive by this object.
     */
    private var listenerRef = WeakReference<PairingCallback>(null)

    /**
     * Reverses attach: deactivate, then unhook the listener, then clear the delegate.
     */
    fun detach() {
        viewModel.deactivate()
        viewStateDelegate.setListener(null)
        viewModel.clearDelegate()
    }

    /**
     * The listener and delegate are set before activate(), so state changes raised on activation
     * already reach this observable.
     */
    fun attach() {
        viewStateDelegate.setListener(this)
        viewModel.setDelegate(viewStateDelegate)
        viewModel.activate()
    }

    fun setListener(listener: PairingCallback?) {
        listenerRef = WeakReference(listener)
    }

    private val actionCommandHandler = EventTrigger()

    /**
     * Running this command only fires actionCommandHandler; observers of actionCommand_Gecko react
     * to it.
     */
    private val actionCommand = object : VMCommandIntf() {
        override fun execute() {
            actionCommandHandler.fire()
        }
    }

    /**
     * The LiveData is created already holding actionCommand, so a binding gets a non-null command
     * right away.
     */
    private val commandLiveData = MutableLiveData<VMCommandIntf>(actionCommand)

    /**
     * notifyChange() invalidates every bound property, so the layout re-reads all the getters
     * below. The callback then fires only when deviceAnimation is neither null nor empty.
     */
    override fun onViewChanged() {
        notifyChange()
        val anim = viewModel.pairingViewState.deviceAnimation
        if (anim != null && !anim.isNullOrEmpty()) {
            listenerRef.get()?.onDeviceAnimationEnded()
        }
    }

    /**
     * Going back is reported to the callback as pairing complete.
     */
    override fun onNavigateBack() {
        listenerRef.get()?.onPairingComplete()
    }

    /**
     * Opening app settings is reported to the callback as pairing failed.
     */
    override fun onOpenAppSettings() {
        listenerRef.get()?.onPairingFailed()
    }

    val actionButton: TextButton
        get() = viewModel.pairingViewState.actionButton

    val actionButtonClickedCommand
        get() = viewModel.actionButtonClickedCommand

    val deviceAnimation
        get() = viewModel.pairingViewState.deviceAnimation

    val deviceAnimationImageBackground: View
        get() = viewModel.pairingViewState.deviceAnimationImageBackground

    val commandLiveData_Gecko
        get() = commandLiveData

    val actionCommand_Gecko
        get() = actionCommandHandler

    val deviceImage: ImageView
        get() = viewModel.pairingViewState.deviceImage

    val helpButton: TextButton
        get() = viewModel.pairingViewState.helpButton

    val helpButtonClickedCommand
        get() = viewModel.helpButtonClickedCommand

    val deviceImageBackground: View
        get() = viewModel.pairingViewState.deviceImageBackground

    val androidNavBar: NavigationBar
        get() = viewModel.pairingViewState.androidNavBar

    val pageBackground: View
        get() = viewModel.pairingViewState.pageBackground

    val progress: ProgressBar
        get() = viewModel.pairingViewState.progress

    val settingsButton: TextButton
        get() = viewModel.pairingViewState.settingsButton

    val settingsButtonClickedCommand
        get() = viewModel.settingsButtonClickedCommand

    val statusInfoLabel: Label
        get() = viewModel.pairingViewState.statusInfoLabel

    val statusLabel: Label
        get() = viewModel.pairingViewState.statusLabel
}
