/*
 * Adapts a process-wide dashboard view model, obtained once through getSingleton, into Android
 * LiveData that a screen can observe. Each screen element and most commands are held in a private
 * MutableLiveData and exposed read-only through a getter; the four audio calibration fields are
 * the exception and are public and mutable. A screen calls activate to register the callback
 * delegate and pull a first state. The singleton then calls back through viewStateChanged, which
 * re-reads the whole view state and posts every element again. Navigation callbacks are forwarded
 * to a weakly held transition delegate, and deactivate and onCleared detach the callback so no
 * further updates arrive.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.vm.DashboardSection
import com.garmin.android.apps.app.vm.DashboardTransitionView
import com.garmin.android.apps.app.vm.DashboardViewModelIntf
import com.garmin.android.apps.app.vm.DashboardViewState
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

import java.lang.ref.WeakReference

/**
 * Implements the callback interface itself, so mDashboardViewModelDelegate can route the
 * singleton's notifications back into this instance.
 */
class DashboardVM :
    ViewModel(),
    DashboardViewModelDelegate.CallbackIntf {
    companion object {
        private val TAG = DashboardVM::class.java.name
    }

    /**
     * Resolved when the ViewModel is constructed. If getSingleton returns null, the thrown
     * NullPointerException makes construction fail instead of leaving a null model to fail later.
     * Every instance of this class talks to the same shared object.
     */
    private val mViewModel: DashboardViewModelIntf =
        DashboardViewModelIntf.getSingleton() ?: throw NullPointerException()
    /**
     * Wraps this instance as the callback target. It is only handed to the singleton in activate,
     * so no callbacks arrive before that call.
     */
    private val mDashboardViewModelDelegate =
        DashboardViewModelDelegate(this)
    /**
     * Held weakly so this ViewModel, which can outlive the screen, does not keep the screen's
     * delegate from being garbage collected. Starts empty, so transition callbacks received before
     * setDashboardViewTransitionDelegate are dropped.
     */
    private var mDashboardViewTransitionDelegate: WeakReference<DashboardViewTransitionDelegateIntf?> =
        WeakReference(null)

    // Public screen elements.
    private val mBackgroundView = MutableLiveData<View>()
    private val mBackgroundImageView = MutableLiveData<ImageView>()
    private val mNavBarBackgroundView = MutableLiveData<View>()
    private val mSettingsButton = MutableLiveData<IconButton>()
    private val mTitleLabel = MutableLiveData<Label>()
    private val mAddDeviceButton = MutableLiveData<TextButton>()

    private val mWhereToTitleLabel = MutableLiveData<Label>()
    private val mWhereToSearchFieldBackgroundView = MutableLiveData<View>()
    private val mWhereToSearchIconImageView = MutableLiveData<ImageView>()

    private val mUserRatingBackgroundView = MutableLiveData<View>()
    private val mUserRatingTitleLabel = MutableLiveData<Label>()
    private val mUserRatingCloseButton = MutableLiveData<IconButton>()
    private val mUserRatingPositiveExperienceButton = MutableLiveData<IconButton>()
    private val mUserRatingNeutralExperienceButton = MutableLiveData<IconButton>()
    private val mUserRatingNegativeExperienceButton = MutableLiveData<IconButton>()

    private val mAlexaAppLauncherTitleLabel = MutableLiveData<Label>()
    private val mAlexaAppLauncherDescriptionLabel = MutableLiveData<Label>()
    private val mAlexaAppLauncherBackgroundView = MutableLiveData<View>()
    private val mAlexaAppLauncherLaunchButton = MutableLiveData<TextButton>()
    private val mAlexaAppLauncherDismissButton = MutableLiveData<TextButton>()

    private val mSavedLocationsTitleLabel = MutableLiveData<Label>()
    private val mSavedLocationsBackgroundView = MutableLiveData<View>()
    private val mSavedLocationsContentLabel = MutableLiveData<Label>()

    /**
     * Unlike the other elements, these four are public MutableLiveData with no read-only getter,
     * so code outside this class can also post to them. updateViewState overwrites all four on
     * every state change.
     */
    val audioCalibrationBackground = MutableLiveData<View>()
    val audioCalibrationDismissButton = MutableLiveData<IconButton>()
    val audioCalibrationStartButton = MutableLiveData<TextButton>()
    val audioCalibrationDescriptionLabel = MutableLiveData<Label>()

    private val mWiFiConfigNeededBackground = MutableLiveData<View>()
    private val mWiFiConfigNeededDismissButton = MutableLiveData<IconButton>()
    private val mWiFiConfigNeededTitleLabel = MutableLiveData<Label>()
    private val mWiFiConfigNeededDescriptionLabel = MutableLiveData<Label>()
    private val mWiFiConfigNeededActionButton = MutableLiveData<TextButton>()

    private val mContactSyncNeededBackground = MutableLiveData<View>()
    private val mContactSyncNeededTitleLabel = MutableLiveData<Label>()
    private val mContactSyncNeededDescriptionLabel = MutableLiveData<Label>()

    // View State fields.
    fun backgroundView(): LiveData<View> = mBackgroundView
    /**
     * Each getter returns the same MutableLiveData instance typed as LiveData, so observers can
     * read values but cannot post them without a cast.
     */
    fun backgroundImageView(): LiveData<ImageView> = mBackgroundImageView
    fun navBarBackgroundView(): LiveData<View> = mNavBarBackgroundView
    fun settingsButton(): LiveData<IconButton> = mSettingsButton
    fun titleLabel(): LiveData<Label> = mTitleLabel
    fun addDeviceButton(): LiveData<TextButton> = mAddDeviceButton

    fun whereToTitleLabel(): LiveData<Label> = mWhereToTitleLabel
    fun whereToSearchFieldBackgroundView(): LiveData<View> = mWhereToSearchFieldBackgroundView
    fun whereToSearchIconImageView(): LiveData<ImageView> = mWhereToSearchIconImageView

    fun userRatingBackgroundView(): LiveData<View> = mUserRatingBackgroundView
    fun userRatingTitleLabel(): LiveData<Label> = mUserRatingTitleLabel
    fun userRatingCloseButton(): LiveData<IconButton> = mUserRatingCloseButton
    fun userRatingPositiveExperienceButton(): LiveData<IconButton> = mUserRatingPositiveExperienceButton
    fun userRatingNeutralExperienceButton(): LiveData<IconButton> = mUserRatingNeutralExperienceButton
    fun userRatingNegativeExperienceButton(): LiveData<IconButton> = mUserRatingNegativeExperienceButton

    fun alexaAppLauncherTitleLabel(): LiveData<Label> = mAlexaAppLauncherTitleLabel
    fun alexaAppLauncherDescriptionLabel(): LiveData<Label> = mAlexaAppLauncherDescriptionLabel
    fun alexaAppLauncherBackgroundView(): LiveData<View> = mAlexaAppLauncherBackgroundView
    fun alexaAppLauncherLaunchButton(): LiveData<TextButton> = mAlexaAppLauncherLaunchButton
    fun alexaAppLauncherDismissButton(): LiveData<TextButton> = mAlexaAppLauncherDismissButton

    fun savedLocationsTitleLabel(): LiveData<Label> = mSavedLocationsTitleLabel
    fun savedLocationsBackgroundView(): LiveData<View> = mSavedLocationsBackgroundView
    fun savedLocationsContentLabel(): LiveData<Label> = mSavedLocationsContentLabel

    fun wifiConfigNeededBackgroundView(): LiveData<View> = mWiFiConfigNeededBackground
    fun wifiConfigNeededDismissButton(): LiveData<IconButton> = mWiFiConfigNeededDismissButton
    fun wifiConfigNeededTitleLabel(): LiveData<Label> = mWiFiConfigNeededTitleLabel
    fun wifiConfigNeededDescriptionLabel(): LiveData<Label> = mWiFiConfigNeededDescriptionLabel
    fun wifiConfigNeededActionButton(): LiveData<TextButton> = mWiFiConfigNeededActionButton

    fun contactSyncNeededBackgroundView(): LiveData<View> = mContactSyncNeededBackground
    fun contactSyncNeededTitleLabel(): LiveData<Label> = mContactSyncNeededTitleLabel
    fun contactSyncNeededDescriptionLabel(): LiveData<Label> = mContactSyncNeededDescriptionLabel

    /**
     * Holds the raw section list from the view state. The five Boolean flags below are derived
     * from it in updateViewState, one per section that a screen can check directly.
     */
    private val mVisibleCardList = MutableLiveData<ArrayList<DashboardSection>>()
    private val mMyLocationsCardVisible = MutableLiveData<Boolean>()
    private val mWhereToCardVisible = MutableLiveData<Boolean>()
    private val mUserRatingCardVisible = MutableLiveData<Boolean>()
    private val mDashcamCardVisible = MutableLiveData<Boolean>()
    private val mAddDeviceCardVisible = MutableLiveData<Boolean>()

    fun visibleCardList(): LiveData<ArrayList<DashboardSection>> = mVisibleCardList
    fun myLocationsCardVisible(): LiveData<Boolean> = mMyLocationsCardVisible
    fun whereToCardVisible(): LiveData<Boolean> = mWhereToCardVisible
    fun userRatingCardVisible(): LiveData<Boolean> = mUserRatingCardVisible
    fun dashcamCardVisible(): LiveData<Boolean> = mDashcamCardVisible
    fun addDeviceCardVisible(): LiveData<Boolean> = mAddDeviceCardVisible

    // Public screen commands.
    private val mSettingsButtonClickedCommand = MutableLiveData<VMCommandIntf>()
    private val mAddDeviceButtonClickedCommand = MutableLiveData<VMCommandIntf>()
    private val mWhereToButtonClickedCommand = MutableLiveData<VMCommandIntf>()

    fun settingsButtonClickedCommand(): LiveData<VMCommandIntf> = mSettingsButtonClickedCommand
    fun addDeviceButtonClickedCommand(): LiveData<VMCommandIntf> = mAddDeviceButtonClickedCommand
    fun whereToButtonClickedCommand(): LiveData<VMCommandIntf> = mWhereToButtonClickedCommand

    private val mUserRatingCloseCommand = MutableLiveData<VMCommandIntf>()

    private val mUserRatingPositiveExperienceCommand = MutableLiveData<VMCommandIntf>()
    private val mUserRatingNeutralExperienceCommand = MutableLiveData<VMCommandIntf>()
    private val mUserRatingNegativeExperienceCommand = MutableLiveData<VMCommandIntf>()

    private val mSavedPlacesButtonClickedCommand = MutableLiveData<VMCommandIntf>()

    private val mLaunchAlexaAppCardClickedCommand = MutableLiveData<VMCommandIntf>()
    private val mDismissAlexaAppCardClickedCommand = MutableLiveData<VMCommandIntf>()

    private val mWifiConfigNeededActionClickedCommand = MutableLiveData<VMCommandIntf>()

    fun savedPlacesButtonClickedCommand(): LiveData<VMCommandIntf> = mSavedPlacesButtonClickedCommand
    fun launchAlexaAppCardClickedCommand(): LiveData<VMCommandIntf> = mLaunchAlexaAppCardClickedCommand
    fun dismissAlexaAppCardClickedCommand(): LiveData<VMCommandIntf> = mDismissAlexaAppCardClickedCommand
    fun userRatingCloseCommand(): LiveData<VMCommandIntf> = mUserRatingCloseCommand
    fun userRatingPositiveExperienceCommand(): LiveData<VMCommandIntf> = mUserRatingPositiveExperienceCommand
    fun userRatingNeutralExperienceCommand(): LiveData<VMCommandIntf> = mUserRatingNeutralExperienceCommand
    fun userRatingNegativeExperienceCommand(): LiveData<VMCommandIntf> = mUserRatingNegativeExperienceCommand
    /**
     * Runs the singleton's command directly instead of exposing it as LiveData. The safe call
     * means a click does nothing when the command is null, and the expression's value is then null
     * rather than Unit.
     */
    fun onDismissAudioCalibrationCardClicked() =
        mViewModel.dismissAudioCalibrationCardButtonCommand?.execute()
    /**
     * Same pattern as the dismiss handler above: the command is executed directly and skipped when
     * null.
     */
    fun onStartAudioCalibrationClicked() = mViewModel.calibrateAudioButtonCommand?.execute()
    fun wifiConfigNeededCardActionCommand(): LiveData<VMCommandIntf> = mWifiConfigNeededActionClickedCommand

    /**
     * Commands are posted once here and updateViewState never re-posts them, so each LiveData
     * keeps the command object the singleton exposed at construction. postValue delivers on the
     * main thread, so observers attached later still receive the latest posted command.
     */
    init {
        mSettingsButtonClickedCommand.postValue(mViewModel.settingsButtonCommand)
        mAddDeviceButtonClickedCommand.postValue(mViewModel.addDeviceButtonCommand)
        mWhereToButtonClickedCommand.postValue(mViewModel.whereToButtonCommand)
        mSavedPlacesButtonClickedCommand.postValue(mViewModel.savedPlacesButtonCommand)
        mLaunchAlexaAppCardClickedCommand.postValue(mViewModel.launchAlexaAppButtonCommand)
        mDismissAlexaAppCardClickedCommand.postValue(mViewModel.dismissAlexaAppCardButtonCommand)

        mUserRatingCloseCommand.postValue(mViewModel.userRatingCloseCommand)
        mUserRatingPositiveExperienceCommand.postValue(mViewModel.userRatingPositiveExperienceCommand)
        mUserRatingNeutralExperienceCommand.postValue(mViewModel.userRatingNeutralExperienceCommand)
        mUserRatingNegativeExperienceCommand.postValue(mViewModel.userRatingNegativeExperienceCommand)

        mWifiConfigNeededActionClickedCommand.postValue(mViewModel.wiFiConfigurationNeededCardActionButtonCommand)
    }

    /**
     * Called by the framework when the owning scope is finished for good. The delegate is cleared
     * before cleanup, so the singleton no longer holds this instance's callback when its teardown
     * runs.
     */
    override fun onCleared() {
        super.onCleared()

        mViewModel.clearDelegate()
        mViewModel.cleanup()
    }

    /**
     * Order matters here. The delegate is registered before activate, so change notifications
     * raised during activation reach viewStateChanged. updateViewState then pulls the current
     * state in case no notification was raised.
     */
    fun activate() {
        mViewModel.setDelegate(mDashboardViewModelDelegate)
        mViewModel.activate()
        updateViewState()
    }

    /**
     * Reverses activate without calling cleanup, so activate may be called again later. State
     * changes made while deactivated are only picked up by the updateViewState call in the next
     * activate.
     */
    fun deactivate() {
        mViewModel.setDelegate(null)
        mViewModel.deactivate()
    }

    /**
     * Replaces any earlier delegate. Passing null clears it, and every transition callback then
     * becomes a no-op.
     */
    fun setDashboardViewTransitionDelegate(aDelegate: DashboardViewTransitionDelegateIntf?) {
        mDashboardViewTransitionDelegate = WeakReference(aDelegate)
    }

    /**
     * Invoked by the singleton through mDashboardViewModelDelegate. updateViewState uses
     * postValue, which is allowed from any thread, so this callback does not have to arrive on the
     * main thread.
     */
    override fun viewStateChanged() = updateViewState()
    /**
     * If the delegate was never set or has been collected, get returns null and the transition is
     * silently dropped. The same holds for the three callbacks below.
     */
    override fun transitionToView(aTransition: DashboardTransitionView, aExtra: String?) {
        mDashboardViewTransitionDelegate.get()?.transitionToView(aTransition, aExtra)
    }

    override fun transitionToWebView(aUrl: String) {
        mDashboardViewTransitionDelegate.get()?.transitionToWebView(aUrl)
    }

    override fun launchAlexaApp() {
        mDashboardViewTransitionDelegate.get()?.launchAlexaApp()
    }

    /**
     * A disabled-location-services notice is mapped to the delegate's enable-system-access
     * transition.
     */
    override fun locationServicesDisabled() {
        mDashboardViewTransitionDelegate.get()?.transitionToEnableSystemAccess()
    }

    /**
     * Takes one snapshot of the singleton's view state and posts every element from it. postValue
     * only dispatches the last value posted before the main thread runs. As a result, two quick
     * state changes can reach observers as a single update carrying the second snapshot.
     */
    private fun updateViewState() {
        // Read once, so all posts below come from the same state object, even if the singleton
        // changes during the call.
        val lViewState: DashboardViewState = mViewModel.viewState

        // Public screen elements.
        mBackgroundView.postValue(lViewState.background)
        mBackgroundImageView.postValue(lViewState.backgroundImage)
        mNavBarBackgroundView.postValue(lViewState.navBar)
        mSettingsButton.postValue(lViewState.settingsButton)
        mTitleLabel.postValue(lViewState.titleLabel)

        // Only the button is published from the add-device card. The card's visibility comes from
        // the section list at the end of this method.
        mAddDeviceButton.postValue(lViewState.addDeviceCard.addDeviceButton)

        mWhereToTitleLabel.postValue(lViewState.whereToCard.titleLabel)
        mWhereToSearchFieldBackgroundView.postValue(lViewState.whereToCard.searchFieldBackgroundView)
        mWhereToSearchIconImageView.postValue(lViewState.whereToCard.searchIconImageView)

        mUserRatingBackgroundView.postValue(lViewState.userRatingCard.backgroundView)
        mUserRatingTitleLabel.postValue(lViewState.userRatingCard.titleLabel)
        mUserRatingCloseButton.postValue(lViewState.userRatingCard.closeButton)
        mUserRatingPositiveExperienceButton.postValue(lViewState.userRatingCard.positiveExperienceButton)
        mUserRatingNeutralExperienceButton.postValue(lViewState.userRatingCard.neutralExperienceButton)
        mUserRatingNegativeExperienceButton.postValue(lViewState.userRatingCard.negativeExperienceButton)

        mAlexaAppLauncherTitleLabel.postValue(lViewState.alexaAppLauncherCard.titleLabel)
        mAlexaAppLauncherDescriptionLabel.postValue(lViewState.alexaAppLauncherCard.descriptionLabel)
        mAlexaAppLauncherBackgroundView.postValue(lViewState.alexaAppLauncherCard.alexaAppLauncherBackgroundView)
        mAlexaAppLauncherLaunchButton.postValue(lViewState.alexaAppLauncherCard.launchAlexaButton)
        mAlexaAppLauncherDismissButton.postValue(lViewState.alexaAppLauncherCard.dismissButton)

        mSavedLocationsTitleLabel.postValue(lViewState.savedPlacesCard.titleLabel)
        mSavedLocationsBackgroundView.postValue(lViewState.savedPlacesCard.myLocationsBackgroundView)
        mSavedLocationsContentLabel.postValue(lViewState.savedPlacesCard.myLocationsContentLabel)

        // These posts overwrite anything outside code posted to the public audio calibration
        // fields.
        audioCalibrationBackground.postValue(lViewState.audioCalibrationCard.background)
        audioCalibrationStartButton.postValue(lViewState.audioCalibrationCard.calibrateButton)
        audioCalibrationDescriptionLabel.postValue(lViewState.audioCalibrationCard.descriptionLabel)
        audioCalibrationDismissButton.postValue(lViewState.audioCalibrationCard.dismissButton)

        mWiFiConfigNeededBackground.postValue(lViewState.wifiConfigurationNeededCard.cardBackgroundView)
        mWiFiConfigNeededDismissButton.postValue(lViewState.wifiConfigurationNeededCard.dismissButton)
        mWiFiConfigNeededTitleLabel.postValue(lViewState.wifiConfigurationNeededCard.titleLabel)
        mWiFiConfigNeededDescriptionLabel.postValue(lViewState.wifiConfigurationNeededCard.descriptionLabel)
        mWiFiConfigNeededActionButton.postValue(lViewState.wifiConfigurationNeededCard.actionButton)

        mContactSyncNeededBackground.postValue(lViewState.contactSyncNeededCard.background)
        mContactSyncNeededTitleLabel.postValue(lViewState.contactSyncNeededCard.titleLabel)
        mContactSyncNeededDescriptionLabel.postValue(lViewState.contactSyncNeededCard.descriptionLabel)

        // Posts the list reference held by the view state; this line makes no copy of it.
        mVisibleCardList.postValue(lViewState.visibleCardList)
        // Each flag is true exactly when its section appears in the list. For example, a list
        // holding WHERETOCARD and ADDDEVICECARD posts true for where-to and add-device, and false
        // for my-locations, user-rating and dashcam. Sections other than these five have no flag
        // here and can only be checked through visibleCardList.
        with(lViewState.visibleCardList) {
            mMyLocationsCardVisible.postValue(this.contains(DashboardSection.MYLOCATIONSCARD))
            mWhereToCardVisible.postValue(this.contains(DashboardSection.WHERETOCARD))
            mUserRatingCardVisible.postValue(this.contains(DashboardSection.USERRATINGCARD))
            mDashcamCardVisible.postValue(this.contains(DashboardSection.DASHCAMCARD))
            mAddDeviceCardVisible.postValue(this.contains(DashboardSection.ADDDEVICECARD))
        }
    }

    /**
     * The delegate intf that allows the view model to notify the view about a transition event.
     */
    interface DashboardViewTransitionDelegateIntf {
        /**
         * Transitions to the requested view.
         *
         * @param aTransition [DashboardTransitionView] The transition.
         * @param aExtra [String] Extra information to pass to the transition.
         */
        fun transitionToView(aTransition: DashboardTransitionView, aExtra: String?)

        /**
         * Transitions to the requested webview url.
         *
         * @param aUrl [String] The WebView URL.
         */
        fun transitionToWebView(aUrl: String)

        /**
         * Attempts to launch the Alexa app.
         */
        fun launchAlexaApp()

        /**
         * Transitions to the enable location services view.
         */
        fun transitionToEnableSystemAccess()
    }
}
