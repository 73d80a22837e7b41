/*
 * Exposes the live-feed model returned by LiveFeedViewModelIntf.getSingleton() to Android views as
 * LiveData. Construction registers an observer with that model and seeds every LiveData with the
 * model's current view state. Each viewStateChanged notification re-posts all widgets and both
 * commands and refreshes the nested camera selection VM. Dismiss, Wi-Fi settings and location
 * events are forwarded to a UI hook held only weakly. The owner drives the model through activate,
 * deactivate and cleanUp; cleanUp must be called to unregister the observer that init registered.
 */
package com.garmin.android.apps.gecko.livefeed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.vm.LiveFeedViewModelIntf
import com.garmin.android.apps.gecko.main.CameraSelectionVM
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View
import com.garmin.android.lib.video.LivePreviewControllerIntf

import java.lang.ref.WeakReference

/**
 * Receives model notifications through mObserver rather than registering itself, so the model's
 * reference to this VM stays weak.
 */
class LiveFeedVM : ViewModel(), LiveFeedViewModelObserver.CallbackIntf {
    // Members --------------------------------------------------------------------------------------------------------
    private val mViewModel = LiveFeedViewModelIntf.getSingleton()!!
    /**
     * The observer keeps only a weak reference to this VM, so registering it with the model does
     * not keep the VM alive.
     */
    private val mObserver = LiveFeedViewModelObserver(this)
    /**
     * Starts empty, so any UI event raised before setUIAccessIntf is called is dropped.
     */
    private var mUIAccessIntf = WeakReference<UIAccessIntf>(null)

    /**
     * Assigning `value` delivers the initial state synchronously, but LiveData only allows that on
     * the main thread, so this VM must be constructed there.
     */
    private val mBackgroundView = MutableLiveData<View>().apply { value = mViewModel.viewState.backgroundView }
    private val mNavBarView = MutableLiveData<View>().apply { value = mViewModel.viewState.navBarView }
    private val mNavBarBackButton = MutableLiveData<TextButton>().apply { value = mViewModel.viewState.navBarBackButton }
    private val mNavBarTitleLabel = MutableLiveData<Label>().apply { value = mViewModel.viewState.navBarTitleLabel }
    private val mPageTopBackground = MutableLiveData<View>().apply { value = mViewModel.viewState.pageTopBackground }
    private val mCameraSelectionVisible = MutableLiveData<Boolean>().apply { value = mViewModel.viewState.cameraSelectionVisible }
    private val mActiveLensLabel = MutableLiveData<Label>().apply { value = mViewModel.viewState.activeLensLabel }
    private val mActiveLensBackgroundBody = MutableLiveData<View>().apply { value = mViewModel.viewState.activeLensBackgroundBody }
    private val mProgressBar = MutableLiveData<ProgressBar>().apply { value = mViewModel.viewState.progressBar }
    private val mProgressTitleLabel = MutableLiveData<Label>().apply { value = mViewModel.viewState.progressTitleLabel }
    private val mToggleLensButton = MutableLiveData<TextButton>().apply { value = mViewModel.viewState.toggleLensButton }
    private val mFullScreenHintLabel = MutableLiveData<Label>().apply { value = mViewModel.viewState.fullScreenHintLabel }

    /**
     * The click commands travel as LiveData too and are re-posted on every update, so views pick
     * up whatever command object the model currently exposes.
     */
    private val mBackButtonClickedCommand = MutableLiveData<VMCommandIntf>().apply { value = mViewModel.navBarBackClickedCommand }
    private val mToggleLensButtonClickedCommand = MutableLiveData<VMCommandIntf>().apply { value = mViewModel.toggleLensButtonClickedCommand }

    private val mCameraSelectionVM = CameraSelectionVM()

    // Creation -------------------------------------------------------------------------------------------------------
    init {
        // From here on, model changes reach viewStateChanged; the registration stays until cleanUp
        // unregisters it.
        mViewModel.registerObserver(mObserver)
        // Seeds the nested camera selection VM, which the per-field initializers above do not
        // cover.
        updateCameraSelectionViewState()
    }

    // Methods --------------------------------------------------------------------------------------------------------
    fun activate() {
        mViewModel.activate()
        // Pushes the latest state right after activation, even if the model raises no change
        // notification.
        updateViewState()
    }

    fun deactivate(stopPreview: Boolean) {
        mViewModel.deactivate(stopPreview)
    }

    fun cleanUp() {
        // Unregistering before the model's own cleanUp stops notifications from reaching this VM
        // while the model tears down.
        mViewModel.unregisterObserver(mObserver)
        mViewModel.cleanUp()
    }

    fun setUIAccessIntf(intf: UIAccessIntf?) {
        // Passing null clears the hook; later UI events are then ignored.
        mUIAccessIntf = WeakReference(intf)
    }

    fun setLivePreviewController(controller: LivePreviewControllerIntf?) {
        mViewModel.setLivePreviewController(controller)
    }

    // Accessors ------------------------------------------------------------------------------------------------------
    fun backgroundView(): MutableLiveData<View> {
        // Each accessor hands out the mutable LiveData itself; a value set from outside is
        // overwritten by the next updateViewState.
        return mBackgroundView
    }

    fun navBarView(): MutableLiveData<View> {
        return mNavBarView
    }

    fun navBarBackButton(): MutableLiveData<TextButton> {
        return mNavBarBackButton
    }

    fun navBarTitleLabel(): MutableLiveData<Label> {
        return mNavBarTitleLabel
    }

    fun pageTopBackground(): MutableLiveData<View> {
        return mPageTopBackground
    }

    fun cameraSelectionVisible(): MutableLiveData<Boolean> {
        return mCameraSelectionVisible
    }

    fun activeLensLabel(): MutableLiveData<Label> {
        return mActiveLensLabel
    }

    fun activeLensBackground(): MutableLiveData<View> {
        return mActiveLensBackgroundBody
    }

    fun progressBar(): MutableLiveData<ProgressBar> {
        return mProgressBar
    }

    fun progressTitleLabel(): MutableLiveData<Label> {
        return mProgressTitleLabel
    }

    fun toggleLensButton(): MutableLiveData<TextButton> {
        return mToggleLensButton
    }

    fun fullScreenHintLabel(): MutableLiveData<Label> {
        return mFullScreenHintLabel
    }

    fun navBarBackButtonClicked(): MutableLiveData<VMCommandIntf> {
        return mBackButtonClickedCommand
    }

    fun toggleLensButtonClickedCommand(): MutableLiveData<VMCommandIntf> {
        return mToggleLensButtonClickedCommand
    }

    fun cameraSelectionVM(): CameraSelectionVM {
        return mCameraSelectionVM
    }

    // LiveFeedViewModelObserver.CallbackIntf -------------------------------------------------------------------------
    override fun viewStateChanged() {
        // Notifications may arrive off the main thread, which is why updateViewState uses
        // postValue instead of assigning `value`.
        updateViewState()
    }

    override fun dismissLiveFeedView() {
        // If the UI hook was never set or has been collected, the event is silently dropped.
        mUIAccessIntf.get()?.onDismissLiveFeedView()
    }

    override fun OpenDeviceWiFiSettings(aSsid: String, aAppName: String) {
        // Non-null strings from the model fit the hook's nullable parameters unchanged.
        mUIAccessIntf.get()?.onOpenDeviceWiFiSetting(aSsid, aAppName)
    }

    override fun locationServicesDisabled() {
        mUIAccessIntf.get()?.onLocationServicesDisabled()
    }

    // Private methods ------------------------------------------------------------------------------------------------
    private fun updateViewState() {
        // Each field is read from the same view state snapshot; postValue delivers on the main
        // thread later, and if several posts hit one LiveData before dispatch, only the last is
        // seen.
        val vs = mViewModel.viewState
        mBackgroundView.postValue(vs.backgroundView)
        mNavBarView.postValue(vs.navBarView)
        mNavBarBackButton.postValue(vs.navBarBackButton)
        mNavBarTitleLabel.postValue(vs.navBarTitleLabel)
        mPageTopBackground.postValue(vs.pageTopBackground)
        mCameraSelectionVisible.postValue(vs.cameraSelectionVisible)
        mActiveLensLabel.postValue(vs.activeLensLabel)
        mActiveLensBackgroundBody.postValue(vs.activeLensBackgroundBody)
        mProgressBar.postValue(vs.progressBar)
        mProgressTitleLabel.postValue(vs.progressTitleLabel)
        mToggleLensButton.postValue(vs.toggleLensButton)
        mFullScreenHintLabel.postValue(vs.fullScreenHintLabel)
        mBackButtonClickedCommand.postValue((mViewModel).navBarBackClickedCommand)
        mToggleLensButtonClickedCommand.postValue((mViewModel).toggleLensButtonClickedCommand)
        // Runs last so the camera selection sub-VM reflects the same model state as the fields
        // above.
        updateCameraSelectionViewState()
    }

    private fun updateCameraSelectionViewState() {
        // The item command is re-applied with the state, keeping the sub-VM's buttons bound to the
        // model's current command.
        mCameraSelectionVM.updateViewState(mViewModel.viewState.cameraSelection)
        mCameraSelectionVM.setButtonClickedCommand(mViewModel.cameraItemClickedCommand)
    }

    // Interfaces -----------------------------------------------------------------------------------------------------
    interface UIAccessIntf {
        /**
         * Implemented by the UI; all three methods are invoked only through the weak reference in
         * mUIAccessIntf.
         */
        fun onDismissLiveFeedView()
        fun onLocationServicesDisabled()
        fun onOpenDeviceWiFiSetting(aSsid: String?, aAppName: String?)
    }
}
