/*
 * Presents the shared headset pairing view model to data binding. attach makes this object the
 * listener of a delegate, hands that delegate to the view model and activates it; detach undoes
 * these steps. The delegate passes view state changes and app settings requests back here. A state
 * change calls notifyChange, so binding re-reads the getters, which each read the current pairing
 * view state. A weakly held listener is told when pairing completes and when a device animation is
 * available.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.garmin.android.apps.app.hsvm.HeadsetPairingViewModelIntf
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View
import app.startup.EventTrigger
import java.lang.ref.WeakReference

/**
 * Exposes the headset pairing view state and commands for binding.
 * @see HeadsetPairingViewModelIntf
 */
class HeadsetPairingPresenter : BaseObservable(), HeadsetPairingDelegate.PairingCallback {
    private val delegate = HeadsetPairingDelegate()
    /**
     * A null singleton throws here through the !! operator.
     */
    private val viewModel: HeadsetPairingViewModelIntf = HeadsetPairingViewModelIntf.getSingleton()!!
    /**
     * Weak, so this presenter does not keep the listener alive; it starts empty, so callbacks do
     * nothing until setListener is called.
     */
    private var listener: WeakReference<HeadsetPairingListener> = WeakReference(null)
    val actionButtonEvent: EventTrigger = EventTrigger()
    /**
     * Local command that only fires actionButtonEvent; it is separate from the view model's
     * command returned by getActionButtonClickedCommand.
     */
    private var actionButtonCommand: VMCommandIntf = object : VMCommandIntf() {
        override fun execute() {
            actionButtonEvent.fire()
        }
    }
    private val actionButtonCommandLiveData: MutableLiveData<VMCommandIntf> = MutableLiveData(actionButtonCommand)

    interface HeadsetPairingListener {
        fun onPairingCompleted()
        fun onDeviceAnimationAvailable()
    }

    fun handleBackPressed(): Boolean = viewModel.onBackPressed()

    /**
     * Deactivates first, then unhooks the delegate and its listener.
     */
    fun detach() {
        viewModel.deactivate()
        delegate.setListener(null)
        viewModel.clearDelegate()
    }

    /**
     * The listener and delegate are set before activate, so callbacks raised during activation
     * reach this presenter.
     */
    fun attach() {
        delegate.setListener(this)
        viewModel.setDelegate(delegate)
        viewModel.activate()
    }

    fun setListener(pairingListener: HeadsetPairingListener?) {
        listener = WeakReference(pairingListener)
    }

    /**
     * notifyChange runs on every change, and the listener hears onDeviceAnimationAvailable each
     * time the animation is non-empty, so it can be called more than once.
     */
    override fun onViewStateChanged() {
        notifyChange()
        if (!viewModel.getPairingViewState().getDeviceAnimation()
                .isNullOrEmpty()
        ) {
            // get() is null when no listener was set or it was collected, and the safe call then
            // skips it.
            listener.get().apply {
                this?.onDeviceAnimationAvailable()
            }
        }
    }

    /**
     * An app settings request is reported to the listener as pairing completed.
     */
    override fun onOpenAppSettings() {
        listener.get().apply {
            this?.onPairingCompleted()
        }
    }

    /**
     * Each getter reads the view model's current state at call time.
     */
    fun getActionButton(): TextButton {
        return viewModel.getPairingViewState().getActionButton()
    }

    fun getActionButtonClickedCommand(): VMCommandIntf? {
        return viewModel.getActionButtonClickedCommand()
    }

    fun getDeviceAnimation(): String? {
        return viewModel.getPairingViewState().getDeviceAnimation()
    }

    fun getDeviceAnimationImageBackground(): View {
        return viewModel.getPairingViewState().getDeviceAnimationImageBackground()
    }

    fun getActionButtonLiveData(): MutableLiveData<VMCommandIntf> {
        return actionButtonCommandLiveData
    }

    fun getDeviceImage(): ImageView {
        return viewModel.getPairingViewState().getDeviceImage()
    }

    fun getHelpButton(): TextButton {
        return viewModel.getPairingViewState().getHelpButton()
    }

    fun getHelpButtonClickedCommand(): VMCommandIntf? {
        return viewModel.getHelpButtonClickedCommand()
    }

    fun getDeviceImageBackground(): View {
        return viewModel.getPairingViewState().getDeviceImageBackground()
    }

    fun getAndroidNavBar(): NavigationBar {
        return viewModel.getPairingViewState().getAndroidNavBar()
    }

    fun getPageBackground(): View {
        return viewModel.getPairingViewState().getPageBackground()
    }

    fun getProgress(): ProgressBar {
        return viewModel.getPairingViewState().getProgress()
    }

    fun getSettingsButton(): TextButton {
        return viewModel.getPairingViewState().getSettingsButton()
    }

    fun getSettingsButtonClickedCommand(): VMCommandIntf? {
        return viewModel.getSettingsButtonClickedCommand()
    }

    fun getStatusInfoLabel(): Label {
        return viewModel.getPairingViewState().getStatusInfoLabel()
    }

    fun getStatusLabel(): Label {
        return viewModel.getPairingViewState().getStatusLabel()
    }

}
