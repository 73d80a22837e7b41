/*
 * Connects a shared Amazon settings view model to Android view binding and screen navigation. Each
 * LiveData field is filled once, when this object is built, from the view model's things-to-try
 * and login view states, and no method here assigns them again. Lifecycle callbacks run the link:
 * onStart registers the delegate wrapper and activates for deviceId, and onStop clears,
 * deactivates and cleans up. Calls coming back through the delegate become EventTrigger fires that
 * the screen observes (skip, sign in, finish), or are passed on to the login controller or the
 * sign-out callback.
 */
package com.garmin.android.apps.gecko.settings

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.spkvm.AmazonSettingsViewModelIntf
import com.garmin.android.apps.gecko.main.AmazonSignOutCallback
import com.garmin.android.apps.gecko.main.ExternalAppLauncher
import com.garmin.android.apps.gecko.onboarding.AmazonLoginController
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.View
import app.startup.EventTrigger

/**
 * amazonAuthLoginManager is used only for signing out, and deviceId is passed to activate on every
 * onStart.
 */
class AmazonSettingsVM(
    private val viewModel: AmazonSettingsViewModelIntf,
    private val amazonAuthLoginManager: AmazonSignOutCallback,
    private val appLauncher: ExternalAppLauncher,
    private val deviceId: String,
    private val amazonLoginHelper: AmazonLoginController
) : ViewModel(), DefaultLifecycleObserver, WeakAmazonSettingsDelegate.AmazonLoginCallback {

    /**
     * Built once with this VM as its callback target and reused across stop/start cycles; it is
     * registered with the view model in onStart and cleared in onStop.
     */
    private val delegate: WeakAmazonSettingsDelegate = WeakAmazonSettingsDelegate(this)

    /**
     * Fired from two places, goBack from the delegate and requestFinish from the screen, so
     * observers cannot tell which one closed the screen.
     */
    private val finishEvent: EventTrigger = EventTrigger()
    /**
     * Fired when the delegate asks for the things-to-try state.
     */
    private val skipEvent: EventTrigger = EventTrigger()
    /**
     * Fired when the delegate asks for the login state.
     */
    private val signInEvent: EventTrigger = EventTrigger()

    //Things to try view binding points
    private val thingsBackground: MutableLiveData<View> =
        MutableLiveData<View>().apply { value = viewModel.thingsToTryViewState.background }
    /**
     * Like every binding field, this is read during construction, which happens before onStart
     * calls activate, so it holds the view state as it was before activation.
     */
    private val thingsNavBar: MutableLiveData<View> =
        MutableLiveData<View>().apply { value = viewModel.thingsToTryViewState.navBar }
    private val headerIcon: MutableLiveData<ImageView> =
        MutableLiveData<ImageView>().apply { value = viewModel.thingsToTryViewState.headerIcon }
    private val headerLabel: MutableLiveData<Label> =
        MutableLiveData<Label>().apply { value = viewModel.thingsToTryViewState.headerLabel }
    /**
     * getOrNull gives null instead of throwing for a missing slot; with a two-item list, for
     * example, the thing3 and thing4 text and image stay null.
     */
    private val thing1Text: MutableLiveData<Label?> =
        MutableLiveData<Label?>().apply { value = viewModel.thingsToTryViewState.thingsToTry.getOrNull(0)?.text }
    private val thing1Image: MutableLiveData<ImageView?> =
        MutableLiveData<ImageView?>().apply { value = viewModel.thingsToTryViewState.thingsToTry.getOrNull(0)?.backgroundImage }
    private val thing2Text: MutableLiveData<Label?> =
        MutableLiveData<Label?>().apply { value = viewModel.thingsToTryViewState.thingsToTry.getOrNull(1)?.text }
    private val thing2Image: MutableLiveData<ImageView?> =
        MutableLiveData<ImageView?>().apply { value = viewModel.thingsToTryViewState.thingsToTry.getOrNull(1)?.backgroundImage }
    private val thing3Text: MutableLiveData<Label?> =
        MutableLiveData<Label?>().apply { value = viewModel.thingsToTryViewState.thingsToTry.getOrNull(2)?.text }
    private val thing3Image: MutableLiveData<ImageView?> =
        MutableLiveData<ImageView?>().apply { value = viewModel.thingsToTryViewState.thingsToTry.getOrNull(2)?.backgroundImage }
    private val thing4Text: MutableLiveData<Label?> =
        MutableLiveData<Label?>().apply { value = viewModel.thingsToTryViewState.thingsToTry.getOrNull(3)?.text }
    private val thing4Image: MutableLiveData<ImageView?> =
        MutableLiveData<ImageView?>().apply { value = viewModel.thingsToTryViewState.thingsToTry.getOrNull(3)?.backgroundImage }
    /**
     * Nullable, so the screen must handle a view state that has no Alexa app label.
     */
    private val alexaAppLabel: MutableLiveData<Label?> =
        MutableLiveData<Label?>().apply { value = viewModel.thingsToTryViewState.alexaAppLabel }
    private val leftNavButton: MutableLiveData<IconTextButton> =
        MutableLiveData<IconTextButton>().apply { value = viewModel.thingsToTryViewState.leftNavButton }
    private val rightNavButton: MutableLiveData<IconTextButton> =
        MutableLiveData<IconTextButton>().apply { value = viewModel.thingsToTryViewState.rightNavButton }

    //Login view binding points
    private val loginBackground: MutableLiveData<View> =
        MutableLiveData<View>().apply { value = viewModel.loginViewState.background }
    /**
     * The login group is seeded at construction from loginViewState, in the same way as the
     * things-to-try group.
     */
    private val loginNavBar: MutableLiveData<View> =
        MutableLiveData<View>().apply { value = viewModel.loginViewState.navBar }
    private val androidBackButton: MutableLiveData<IconButton> =
        MutableLiveData<IconButton>().apply { value = viewModel.loginViewState.androidBackButton }
    private val androidTitle: MutableLiveData<Label> =
        MutableLiveData<Label>().apply { value = viewModel.loginViewState.androidTitle }
    private val alexaLogo: MutableLiveData<ImageView> =
        MutableLiveData<ImageView>().apply { value = viewModel.loginViewState.alexaLogo }
    private val headerText: MutableLiveData<Label> =
        MutableLiveData<Label>().apply { value = viewModel.loginViewState.headerText }
    private val infoText: MutableLiveData<Label> =
        MutableLiveData<Label>().apply { value = viewModel.loginViewState.infoText }
    private val signInButton: MutableLiveData<TextButton> =
        MutableLiveData<TextButton>().apply { value = viewModel.loginViewState.signInButton }
    private val skipButton: MutableLiveData<TextButton> =
        MutableLiveData<TextButton>().apply { value = viewModel.loginViewState.skipButton }

    /**
     * Each getter returns the mutable LiveData itself, so a caller can also write values into it.
     */
    fun getLeftNavButton(): MutableLiveData<IconTextButton> {
        return leftNavButton
    }

    fun getRightNavButton(): MutableLiveData<IconTextButton> {
        return rightNavButton
    }

    fun getHeaderIcon(): MutableLiveData<ImageView> {
        return headerIcon
    }

    fun getHeaderLabel(): MutableLiveData<Label> {
        return headerLabel
    }

    fun getAlexaAppLabel(): MutableLiveData<Label?> {
        return alexaAppLabel
    }

    fun getAlexaLogo(): MutableLiveData<ImageView> {
        return alexaLogo
    }

    fun getAndroidBackButton(): MutableLiveData<IconButton> {
        return androidBackButton
    }

    fun getHeaderText(): MutableLiveData<Label> {
        return headerText
    }

    fun getInfoText(): MutableLiveData<Label> {
        return infoText
    }

    fun getSignInButton(): MutableLiveData<TextButton> {
        return signInButton
    }

    fun getSkipButton(): MutableLiveData<TextButton> {
        return skipButton
    }

    fun getAndroidTitle(): MutableLiveData<Label> {
        return androidTitle
    }

    fun getThingsToTryBackground(): MutableLiveData<View> {
        return thingsBackground
    }

    /**
     * Null when the things-to-try list has fewer than four entries.
     */
    fun getThing4ImageView(): MutableLiveData<ImageView?> {
        return thing4Image
    }

    fun getThing4Text(): MutableLiveData<Label?> {
        return thing4Text
    }

    fun getThing1ImageView(): MutableLiveData<ImageView?> {
        return thing1Image
    }

    fun getThing1Label(): MutableLiveData<Label?> {
        return thing1Text
    }

    fun getThing3ImageView(): MutableLiveData<ImageView?> {
        return thing3Image
    }

    fun getThing3Label(): MutableLiveData<Label?> {
        return thing3Text
    }

    fun getThing2ImageView(): MutableLiveData<ImageView?> {
        return thing2Image
    }

    fun getThing2Label(): MutableLiveData<Label?> {
        return thing2Text
    }

    fun getFinishEventTrigger(): EventTrigger {
        return finishEvent
    }

    fun getSignInEventTrigger(): EventTrigger {
        return signInEvent
    }

    fun getSkipEventTrigger(): EventTrigger {
        return skipEvent
    }

    fun getAlexaThingsNavBarView(): MutableLiveData<View> {
        return thingsNavBar
    }

    fun getLoginNavBarView(): MutableLiveData<View> {
        return loginNavBar
    }

    fun getLoginBackgroundView(): MutableLiveData<View> {
        return loginBackground
    }

    /**
     * Goes straight to the app launcher and does not touch the view model.
     */
    fun returnToApp() {
        appLauncher.launchAmazonDee()
    }

    /**
     * When the view model exposes no log-out command, this call does nothing.
     */
    fun logOut() {
        viewModel.logOutCommand?.execute()
    }

    /**
     * Forwards the ids the view model supplies, not this VM's own deviceId.
     */
    override fun showLoginForDevice(aDeviceId: String, aProductId: String) {
        amazonLoginHelper.startAuthorization(aDeviceId, aProductId)
    }

    /**
     * The skip event is what moves the screen to the things-to-try state.
     */
    override fun showThingsToTryState() {
        skipEvent.fire()
    }

    override fun showLoginState() {
        signInEvent.fire()
    }

    /**
     * Same effect as requestFinish, but triggered by the view model rather than by the screen.
     */
    override fun goBack() {
        finishEvent.fire()
    }

    override fun signOutOfAmazonLogin() {
        amazonAuthLoginManager.signOutOfAmazon()
    }

    fun requestFinish() {
        finishEvent.fire()
    }

    /**
     * The delegate is set before activate so that any callback the view model makes during
     * activation has a receiver; this runs again on every start after a stop.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        viewModel.setDelegate(delegate)
        viewModel.activate(deviceId)
    }

    /**
     * The delegate is cleared before deactivate and cleanup, so this VM stops getting callbacks
     * before teardown begins; cleanup runs on every stop, and the next onStart activates again.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)

        viewModel.clearDelegate()
        viewModel.deactivate()
        viewModel.cleanup()
    }
}
