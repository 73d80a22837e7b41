/*
 * Wraps the shared dashcam pairing view model for data binding. Each bound property reads fresh
 * from the current pairing view state, so one notifyChange refreshes them all. A delegate relays
 * view model callbacks to this object, which invalidates bindings and, through a weakly held UI
 * interface, asks the screen to play an animation or open app settings. onResume and onPause must
 * bracket the visible lifetime, attaching and detaching the delegate, while cleanUp releases the
 * view model separately.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.databinding.BaseObservable
import com.garmin.android.apps.app.dashvm.DashcamPairingViewModelIntf
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

import java.lang.ref.WeakReference

/**
 * A view model which simplifies binding to the {@link DashcamPairingViewModelIntf}
 */
class BindableDashcamPairingVM : BaseObservable(), DashcamPairingDelegate.CallbackIntf {
    /**
     * Fetched once at construction; the !! throws if no singleton exists, so this object may only
     * be created after one is available.
     */
    private val mViewModel: DashcamPairingViewModelIntf = DashcamPairingViewModelIntf.getSingleton()!!
    private val mDelegate: DashcamPairingDelegate = DashcamPairingDelegate()
    /**
     * Held weakly so this object never keeps a screen alive; it starts empty, so UI requests are
     * dropped until setUIAccessIntf is called.
     */
    private var mUIAccessIntf = WeakReference<UIAccessIntf>(null)

    fun onResume() {
        mDelegate.setCallback(this)
        mViewModel.setDelegate(mDelegate)
        mViewModel.activate()
    }

    /**
     * Deactivates before clearing the callback and delegate, the reverse of the order used in
     * onResume.
     */
    fun onPause() {
        mViewModel.deactivate()
        mDelegate.setCallback(null)
        mViewModel.clearDelegate()
    }

    fun cleanUp() {
        mViewModel.cleanup()
    }

    fun setUIAccessIntf(uiAccessIntf: UIAccessIntf?) {
        this.mUIAccessIntf = WeakReference(uiAccessIntf)
    }

    override fun onViewStateChanged() {
        notifyChange()
        val animatedImageResource = mViewModel.pairingViewState.deviceAnimation
        // The animation plays only for a non-null, non-empty resource name, and notifyChange has
        // already invalidated the bindings before playback is requested.
        if (animatedImageResource != null && animatedImageResource.isNotEmpty()) {
            mUIAccessIntf.get()?.playAnimation()
        }
    }

    override fun openAppSettings() {
        mUIAccessIntf.get()?.onOpenAppSettings()
    }

    /**
     * The image resource name to display as the animated sequence
     */
    val animation: String?
        get() = mViewModel.pairingViewState.deviceAnimation

    val navBar: View
        get() = mViewModel.pairingViewState.navBar

    val backButton: IconTextButton
        get() = mViewModel.pairingViewState.backButton

    val pageBackground: View
        get() = mViewModel.pairingViewState.pageBackground

    val navTitle: Label
        get() = mViewModel.pairingViewState.navTitle

    val imageBackground: View
        get() = mViewModel.pairingViewState.deviceImageBackground

    val deviceImage: ImageView
        get() = mViewModel.pairingViewState.deviceImage

    val animationBackground: View
        get() = mViewModel.pairingViewState.deviceAnimationImageBackground

    val progress: ProgressBar
        get() = mViewModel.pairingViewState.progress

    val statusLabel: Label
        get() = mViewModel.pairingViewState.statusLabel

    val statusInfoLabel: Label
        get() = mViewModel.pairingViewState.statusInfoLabel

    val settingsButton: TextButton
        get() = mViewModel.pairingViewState.settingsButton

    val settingsButtonClickedCommand: VMCommandIntf?
        get() = mViewModel.settingsButtonClickedCommand

    val helpButton: TextButton
        get() = mViewModel.pairingViewState.helpButton

    val helpButtonClickedCommand: VMCommandIntf?
        get() = mViewModel.helpButtonClickedCommand

    fun onBackPressed(): Boolean {
        return mViewModel.onBackPressed()
    }

    interface UIAccessIntf {
        fun playAnimation()
        fun onOpenAppSettings()
    }
}
