/*
 * Mirrors the state of a camera-setup model (obtained from CameraSetupViewModelIntf.getSingleton)
 * into Android LiveData fields that a view can bind to, and forwards UI requests raised by that
 * model to a screen. Construction copies every viewState element and button command into its own
 * MutableLiveData. activate() registers a CameraSetupViewModelDelegate whose observer is this
 * class, so each property-change callback re-posts the whole view state. Requests such as opening
 * Wi-Fi settings or showing name options go to a weakly held UIAccessIntf. Expected order: set the
 * UI interface and inputs, then activate, later deactivate, and finally onCleanUp to close the
 * model.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.vm.CameraSetupViewModelIntf
import com.garmin.android.apps.app.vm.FriendlyNameOption
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View
import com.garmin.android.lib.video.LivePreviewControllerIntf

import java.lang.ref.WeakReference
import java.util.ArrayList

class CameraSetupVM : ViewModel(), CameraSetupViewModelDelegate.ObserverIntf {

    /**
     * The !! makes construction fail with a NullPointerException if getSingleton returns null, so
     * this class never runs without a model.
     */
    private val mViewModel: CameraSetupViewModelIntf = CameraSetupViewModelIntf.getSingleton()!!
    private val mDelegate: CameraSetupViewModelDelegate = CameraSetupViewModelDelegate()
    /**
     * Held weakly so this ViewModel does not keep the screen alive. It starts empty, so any
     * callback that arrives before setUIAccessIntf is dropped by the ?. calls below.
     */
    private var mUIAccessIntf: WeakReference<UIAccessIntf?> = WeakReference(null)

    // region Binding Data.
    //-------------------------------
    // declare and initialize binding data

    private val mNavBar:                            MutableLiveData<View>
    private val mTitle:                             MutableLiveData<Label>
    private val mBackButton:                        MutableLiveData<IconButton>
    private val mNextButton:                        MutableLiveData<TextButton>
    private val mPageTopBackground:                 MutableLiveData<View>
    private val mConnectingIcon:                    MutableLiveData<ImageView>
    private val mLivePreviewProgress:               MutableLiveData<ProgressBar>
    private val mLivePreviewOverlayLabel:           MutableLiveData<Label>
    private val mLivePreviewOverlayImage:           MutableLiveData<ImageView>
    /**
     * Only the isVisible flag of livePreviewVideoView is exposed, not the element itself, so the
     * view gets a plain Boolean to bind to.
     */
    private val mLivePreviewVideoViewVisibility:    MutableLiveData<Boolean>
    private val mPageBody:                          MutableLiveData<View>
    private val mActiveLensLabel:                   MutableLiveData<Label>
    private val mActiveLensBackgroundBody:          MutableLiveData<View>
    private val mInfoProgress:                      MutableLiveData<ProgressBar>
    private val mInfoLabel1:                        MutableLiveData<Label>
    private val mInfoLabel2:                        MutableLiveData<Label>
    private val mInfoRaisedButton:                  MutableLiveData<TextButton>
    private val mInfoFlatButton:                    MutableLiveData<TextButton>
    /**
     * The friendly-name layout's visibility follows friendlyNameButton.isVisible, not the label's,
     * so hiding the button also hides the whole layout.
     */
    private val mFriendlyNameLayoutVisibility:      MutableLiveData<Boolean>
    private val mFriendlyNameLabel:                 MutableLiveData<Label>
    private val mFriendlyNameButton:                MutableLiveData<IconTextButton>
    private val mPromptlyDeleteLabel:               MutableLiveData<Label>
    private val mAsrLocaleOptionsLabel:             MutableLiveData<Label>
    private val mAsrLocaleOptionsBackground:        MutableLiveData<View>

    // initialize binding data
    init
    {
        // bind the view data to the view model
        val viewState = mViewModel.viewState

        mNavBar              = MutableLiveData()
        mTitle               = MutableLiveData()
        mBackButton          = MutableLiveData()
        mNextButton          = MutableLiveData()

        mPageTopBackground   = MutableLiveData()
        mConnectingIcon      = MutableLiveData()
        mLivePreviewProgress = MutableLiveData()
        mLivePreviewOverlayLabel = MutableLiveData()
        mLivePreviewOverlayImage = MutableLiveData()
        mLivePreviewVideoViewVisibility = MutableLiveData()
        mPageBody = MutableLiveData()
        mActiveLensLabel          = MutableLiveData()
        mActiveLensBackgroundBody = MutableLiveData()
        mInfoProgress     = MutableLiveData()
        mInfoLabel1       = MutableLiveData()
        mInfoLabel2       = MutableLiveData()
        mInfoRaisedButton = MutableLiveData()
        mInfoFlatButton   = MutableLiveData()

        mFriendlyNameLayoutVisibility = MutableLiveData()
        mFriendlyNameLabel  = MutableLiveData()
        mFriendlyNameButton = MutableLiveData()
        mPromptlyDeleteLabel = MutableLiveData()

        mAsrLocaleOptionsLabel      = MutableLiveData()
        mAsrLocaleOptionsBackground = MutableLiveData()

        // Initial values use .value (setValue), which LiveData only accepts on the main thread, so
        // this ViewModel must be constructed there; later refreshes use postValue instead.
        mNavBar.value       = viewState.navBar
        mTitle.value        = viewState.title
        // The back button is read from androidNavBar.leftIconButton rather than from a top-level
        // viewState field; updateViewState reads the same path, and the two must stay in step.
        mBackButton.value   = viewState.androidNavBar.leftIconButton
        mNextButton.value   = viewState.nextButton

        mPageTopBackground.value   = viewState.pageTopBackground
        mConnectingIcon.value      = viewState.connectingIcon
        mLivePreviewProgress.value = viewState.livePreviewProgress
        mLivePreviewOverlayLabel.value = viewState.livePreviewOverlayLabel
        mLivePreviewOverlayImage.value = viewState.livePreviewOverlayImage
        mLivePreviewVideoViewVisibility.value = viewState.livePreviewVideoView.isVisible
        mPageBody.value             = viewState.pageBody
        mActiveLensLabel.value      = viewState.activeLensLabel
        mActiveLensBackgroundBody.value = viewState.activeLensBackgroundBody
        mInfoProgress.value     = viewState.infoProgress
        mInfoLabel1.value       = viewState.infoLabel1
        mInfoLabel2.value       = viewState.infoLabel2
        mInfoRaisedButton.value = viewState.infoRaisedButton
        mInfoFlatButton.value   = viewState.infoFlatButton

        mFriendlyNameLayoutVisibility.value = viewState.friendlyNameButton.isVisible
        mFriendlyNameLabel.value    = viewState.friendlyNameLabel
        mFriendlyNameButton.value   = viewState.friendlyNameButton
        mPromptlyDeleteLabel.value  = viewState.promptlyDeleteLabel

        mAsrLocaleOptionsLabel.value      = viewState.asrLocaleOptionsLabel
        mAsrLocaleOptionsBackground.value = viewState.asrLocaleOptionsBackground
    }

    // provide read access
    fun navBar()                    = this.mNavBar
    fun title()                     = this.mTitle
    fun backButton()                = this.mBackButton
    fun nextButton()                = this.mNextButton

    fun pageTopBackground()         = this.mPageTopBackground
    fun connectingIcon()            = this.mConnectingIcon
    fun livePreviewProgress()       = this.mLivePreviewProgress
    fun livePreviewOverlayLabel()   = this.mLivePreviewOverlayLabel
    fun livePreviewOverlayImage()   = this.mLivePreviewOverlayImage
    fun livePreviewVideoViewVisibility()   = this.mLivePreviewVideoViewVisibility
    fun pageBody()                  = this.mPageBody
    fun activeLensLabel()           = this.mActiveLensLabel
    fun activeLensBackground()      = this.mActiveLensBackgroundBody
    fun infoProgress()              = this.mInfoProgress
    fun infoLabel1()                = this.mInfoLabel1
    fun infoLabel2()                = this.mInfoLabel2
    fun infoRaisedButton()          = this.mInfoRaisedButton
    fun infoFlatButton()            = this.mInfoFlatButton
    fun friendlyNameLayoutVisibility() = this.mFriendlyNameLayoutVisibility
    fun friendlyNameLabel()         = this.mFriendlyNameLabel
    fun friendlyNameButton()        = this.mFriendlyNameButton
    fun promptlyDeleteLabel()       = this.mPromptlyDeleteLabel
    fun asrLocaleOptionsLabel()      = this.mAsrLocaleOptionsLabel
    fun asrLocaleOptionsBackground() = this.mAsrLocaleOptionsBackground

    //-------------------------------
    // endregion
    // region Commands.
    //-------------------------------
    // declare and initialize binding commands

    private val mBackButtonClickedCommand:         MutableLiveData<VMCommandIntf>
    private val mNextButtonClickedCommand:         MutableLiveData<VMCommandIntf>
    private val mNameButtonClickedCommand:         MutableLiveData<VMCommandIntf>
    private val mInfoRaisedButtonClickedCommand: MutableLiveData<VMCommandIntf>
    private val mInfoFlatButtonClickedCommand:   MutableLiveData<VMCommandIntf>

    // initialize binding commands
    init
    {
        // bind the commands to the view model
        mBackButtonClickedCommand = MutableLiveData()
        mNextButtonClickedCommand = MutableLiveData()
        mNameButtonClickedCommand = MutableLiveData()
        mInfoRaisedButtonClickedCommand = MutableLiveData()
        mInfoFlatButtonClickedCommand   = MutableLiveData()

        // bind the command data to the view model commands
        // the command data is used to bind to buttons attributes in the view
        mBackButtonClickedCommand.value = mViewModel.backButtonClickedCommand
        mNextButtonClickedCommand.value = mViewModel.nextButtonClickedCommand
        mNameButtonClickedCommand.value = mViewModel.friendlyNameOptionsClickedCommand
        mInfoRaisedButtonClickedCommand.value  = mViewModel.infoRaisedButtonClickedCommand
        mInfoFlatButtonClickedCommand.value = mViewModel.infoFlatButtonClickedCommand
    }

    // provide read access
    fun backButtonCommand() : MutableLiveData<VMCommandIntf> = this.mBackButtonClickedCommand
    fun nextButtonCommand() : MutableLiveData<VMCommandIntf> = this.mNextButtonClickedCommand
    fun nameButtonClickedCommand() : MutableLiveData<VMCommandIntf> = this.mNameButtonClickedCommand
    fun infoRaisedButtonClickedCommand() : MutableLiveData<VMCommandIntf> = this.mInfoRaisedButtonClickedCommand
    fun infoFlatButtonClickedCommand()  : MutableLiveData<VMCommandIntf> = this.mInfoFlatButtonClickedCommand

    //-------------------------------
    // endregion

    fun activate() {
        // Order matters: the observer is set on the delegate before the delegate is given to the
        // model, and both happen before activate(), so callbacks fired during activation already
        // reach this class. updateViewState then posts the state as it is once activation has
        // finished.
        mDelegate.setObserver(this)
        mViewModel.setDelegate(mDelegate)
        mViewModel.activate()
        updateViewState()
    }

    fun deactivate() {
        // Teardown runs in the reverse order of activate(): the model stops first, then loses the
        // delegate, then the delegate loses its observer, so no callback can reach this class
        // halfway through detaching.
        mViewModel.deactivate()
        mViewModel.clearDelegate()
        mDelegate.setObserver(null)
    }

    /**
     * Only closes the model. It does not clear the delegate, so deactivate() is the call that
     * detaches the observer.
     */
    fun onCleanUp() {
        mViewModel.close()
    }

    /**
     * Called through the delegate whenever the model reports changed properties. updateViewState
     * uses postValue, so this works even when the callback arrives off the main thread.
     */
    override fun oncameraSetupPropertiesChanged() {
        updateViewState()
    }

    /**
     * Forwarded only while the UI interface is still reachable. Otherwise the request is silently
     * dropped and is not replayed later.
     */
    override fun openDeviceWiFiSettings(aSSID: String, aDeviceName: String) {
        mUIAccessIntf.get()?.onOpenDeviceWiFiSetting(aSSID, aDeviceName)
    }

    override fun locationServicesDisabled() {
        mUIAccessIntf.get()?.onLocationServicesDisabled()
    }

    override fun cameraSetupDismiss() {
        mUIAccessIntf.get()?.cameraSetupDismiss()
    }

    /**
     * Returns early without reading the options when no UI is attached.
     */
    override fun showNameOptions() {
        val intf = mUIAccessIntf.get() ?: return
        // The cast on the next line only changes the static type from the out-projected list to
        // the invariant one that UIAccessIntf expects; the same list object is passed, not a copy.
        var nameOptions: ArrayList<out FriendlyNameOption> = mViewModel.viewState.nameOptions
        intf.showNameOptions(nameOptions as ArrayList<FriendlyNameOption>)
    }

    /**
     * Unlike the other setters, null is passed through to the model instead of being ignored.
     */
    fun setLivePreviewController(intf : LivePreviewControllerIntf?) {
        mViewModel.setLivePreviewController(intf)
    }

    fun setDeviceId(deviceId: String?) {
        // A null id is ignored, so whatever id the model already holds stays in effect.
        if (null==deviceId) return
        mViewModel.setDeviceId(deviceId)
    }

    /**
     * A null flag is ignored, leaving the model's current setting unchanged.
     */
    fun setSkipLivePreview(skipLivePreview: Boolean?) {
        if (null==skipLivePreview) return
        mViewModel.setSkipLivePreview(skipLivePreview)
    }

    /**
     * Replaces the previous reference each time. Passing null detaches the UI, so later forwarded
     * requests become no-ops.
     */
    fun setUIAccessIntf(intf: UIAccessIntf?) {
        mUIAccessIntf = WeakReference(intf)
    }

    /**
     * The index refers to a position in the list given to UIAccessIntf.showNameOptions; for
     * example, picking the third entry passes 2. A null index is ignored, and if the model exposes
     * no friendlyNameSelectedCommand, nothing happens.
     */
    fun friendlyNameOptionPressed(index: Int?) {
        if (null==index) return
        mViewModel.friendlyNameSelectedCommand?.execute(index)
    }

    //----------------------------------------------------------------------------------------------
    // Private Helper Methods
    //----------------------------------------------------------------------------------------------

    private fun updateViewState() {
        // The whole state is re-read and every field is re-posted, whatever changed. postValue
        // hands values to the main thread, and if several posts land before it runs, observers see
        // only the last one, so quick successive changes can skip intermediate states.
        val viewState = mViewModel.viewState

        mNavBar.postValue(viewState.navBar)
        mTitle.postValue(viewState.title)
        mBackButton.postValue(viewState.androidNavBar.leftIconButton)
        mNextButton.postValue(viewState.nextButton)
        mPageTopBackground.postValue(viewState.pageTopBackground)
        mConnectingIcon.postValue(viewState.connectingIcon)
        mLivePreviewProgress.postValue(viewState.livePreviewProgress)
        mLivePreviewOverlayLabel.postValue(viewState.livePreviewOverlayLabel)
        mLivePreviewOverlayImage.postValue(viewState.livePreviewOverlayImage)
        mLivePreviewVideoViewVisibility.postValue(viewState.livePreviewVideoView.isVisible)
        mPageBody.postValue(viewState.pageBody)
        mActiveLensLabel.postValue(viewState.activeLensLabel)
        mActiveLensBackgroundBody.postValue(viewState.activeLensBackgroundBody)
        mInfoProgress.postValue(viewState.infoProgress)
        mInfoLabel1.postValue(viewState.infoLabel1)
        mInfoLabel2.postValue(viewState.infoLabel2)
        mInfoRaisedButton.postValue(viewState.infoRaisedButton)
        mInfoFlatButton.postValue(viewState.infoFlatButton)
        // This keeps the same rule as construction: the layout's visibility is derived from the
        // button, not the label.
        mFriendlyNameLayoutVisibility.postValue(viewState.friendlyNameButton.isVisible)
        mFriendlyNameLabel.postValue(viewState.friendlyNameLabel)
        mFriendlyNameButton.postValue(viewState.friendlyNameButton)
        mPromptlyDeleteLabel.postValue(viewState.promptlyDeleteLabel)
        mAsrLocaleOptionsLabel.postValue(viewState.asrLocaleOptionsLabel)
        mAsrLocaleOptionsBackground.postValue(viewState.asrLocaleOptionsBackground)
        // Commands are re-posted together with the data so that bound buttons pick up any command
        // objects the model now returns.
        mBackButtonClickedCommand.postValue(mViewModel.backButtonClickedCommand)
        mNextButtonClickedCommand.postValue(mViewModel.nextButtonClickedCommand)
        mNameButtonClickedCommand.postValue(mViewModel.friendlyNameOptionsClickedCommand)
        mInfoRaisedButtonClickedCommand.postValue(mViewModel.infoRaisedButtonClickedCommand)
        mInfoFlatButtonClickedCommand.postValue(mViewModel.infoFlatButtonClickedCommand)
    }

    /**
     * Implemented by the hosting screen. Because it is held through a WeakReference, the
     * implementer must stay referenced elsewhere, or these callbacks stop arriving.
     */
    interface UIAccessIntf {
        fun cameraSetupDismiss()

        fun onLocationServicesDisabled()

        fun onOpenDeviceWiFiSetting(aSSID: String, aDeviceName: String)

        /**
         * Receives the model's viewState.nameOptions list. The chosen position is sent back
         * through friendlyNameOptionPressed.
         */
        fun showNameOptions(nameOptions: ArrayList<FriendlyNameOption>)
    }
}
