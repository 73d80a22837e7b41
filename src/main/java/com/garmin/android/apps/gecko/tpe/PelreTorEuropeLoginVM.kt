/*
 * Adapts a login view model interface to Android data binding. The constructor copies each
 * view-state element and command from mViewModel into LiveData, and the text setters collect what
 * the user types. While the owning lifecycle is started, mViewModel holds a LoginDelegate wrapping
 * this object. Through it the view model pulls the entered email and password, reports view-state
 * changes, requests web pages and asks to return to settings. Those requests become the urlChannel
 * and signal events that the UI side observes.
 */
package com.garmin.android.apps.gecko.tpe

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.startup.EventTrigger
import app.startup.SingleEventLiveData
import com.garmin.android.apps.app.tpevm.PelreTorEuropeLoginData
import com.garmin.android.apps.app.tpevm.PelreTorEuropeLoginViewModelIntf
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.TextInput
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

/**
 * Must be added as an observer to a lifecycle for onStart and onStop to run; without that,
 * mViewModel never receives the delegate and is never activated.
 */
class PelreTorEuropeLoginVM(
    private val mViewModel: PelreTorEuropeLoginViewModelIntf
) : ViewModel(), LoginDelegate.LoginCallback, DefaultLifecycleObserver {

    /**
     * Wraps this object as its LoginCallback; it is assigned in init, after every field declared
     * below has been initialized, and handed to mViewModel only between onStart and onStop.
     */
    private val delegate: LoginDelegate

    /**
     * Fired both by emitSignal and by returnToSettings, so an observer cannot tell the two sources
     * apart.
     */
    private val signal = EventTrigger()
    private val urlChannel = SingleEventLiveData<String>()

    // View Model Members
    private val background = MutableLiveData<View>()
    private val navBar = MutableLiveData<View>()
    private val backButton = MutableLiveData<TextButton>()
    private val titleLabel = MutableLiveData<Label>()
    private val emailLabel = MutableLiveData<Label>()
    private val emailInput = MutableLiveData<TextInput>()
    private val passwordLabel = MutableLiveData<Label>()
    private val passwordInput = MutableLiveData<TextInput>()
    private val passwordVisibilityButton = MutableLiveData<TextButton>()
    private val forgotPasswordButton = MutableLiveData<TextButton>()
    private val signInButton = MutableLiveData<TextButton>()

    /**
     * Hold no value until the first setter call, which is why getLoginData falls back to empty
     * strings.
     */
    private val emailText = MutableLiveData<String>()
    private val passwordText = MutableLiveData<String>()

    /**
     * Set once in init and never replaced here, so these expose the same command objects for the
     * life of this object.
     */
    private val togglePasswordVisibilityCommand = MutableLiveData<VMCommandIntf>()
    private val forgotPasswordCommand = MutableLiveData<VMCommandIntf>()
    private val signInButtonCommand = MutableLiveData<VMCommandIntf>()

    init {
        delegate = LoginDelegate(this)

        background.value = mViewModel.viewState.background
        navBar.value = mViewModel.viewState.navBar
        backButton.value = mViewModel.viewState.backButton
        titleLabel.value = mViewModel.viewState.titleLabel
        emailLabel.value = mViewModel.viewState.emailLabel
        emailInput.value = mViewModel.viewState.emailInput
        passwordLabel.value = mViewModel.viewState.passwordLabel
        passwordInput.value = mViewModel.viewState.passwordInput
        passwordVisibilityButton.value = mViewModel.viewState.passwordVisibilityButton
        forgotPasswordButton.value = mViewModel.viewState.forgotPasswordButton
        signInButton.value = mViewModel.viewState.signInButton

        togglePasswordVisibilityCommand.value = mViewModel.togglePasswordVisibilityCommand
        forgotPasswordCommand.value = mViewModel.forgotPasswordCommand
        signInButtonCommand.value = mViewModel.signInButtonCommand

        refreshPasswordVisibility()
    }

    /**
     * Re-reads only the password input and its visibility button from the current view state;
     * every other element keeps the object read in init. postValue lets this run on any thread,
     * with observers updated later on the main thread.
     */
    private fun refreshPasswordVisibility() {
        passwordVisibilityButton.postValue(mViewModel.viewState.passwordVisibilityButton)
        passwordInput.postValue(mViewModel.viewState.passwordInput)
    }

    // -----------------------------------------------------------------------
    // public implementation
    // -----------------------------------------------------------------------

    fun getBackButton(): LiveData<TextButton> {
        return backButton
    }

    fun getBackground(): LiveData<View> {
        return background
    }

    fun getEmailText(): LiveData<String> {
        return emailText
    }

    fun getEmailInput(): LiveData<TextInput> {
        return emailInput
    }

    fun getEmailLabel(): LiveData<Label> {
        return emailLabel
    }

    fun getForgotPasswordButton(): LiveData<TextButton> {
        return forgotPasswordButton
    }

    fun getForgotPasswordCommand(): LiveData<VMCommandIntf> {
        return forgotPasswordCommand
    }

    fun getSignal(): EventTrigger {
        return signal
    }

    fun getUrlChannel(): SingleEventLiveData<String> {
        return urlChannel
    }

    fun getNavBar(): LiveData<View> {
        return navBar
    }

    fun emitSignal() {
        signal.fire()
    }

    /**
     * Uses setValue, so it must be called on the main thread; the CharSequence is stored as a
     * String.
     */
    fun setEmailText(aText: CharSequence) {
        emailText.value = aText.toString()
    }

    fun setPasswordText(aText: CharSequence) {
        passwordText.value = aText.toString()
    }

    fun getPasswordText(): LiveData<String> {
        return passwordText
    }

    fun getPasswordInput(): LiveData<TextInput> {
        return passwordInput
    }

    fun getPasswordLabel(): LiveData<Label> {
        return passwordLabel
    }

    fun getPasswordVisibilityButton(): LiveData<TextButton> {
        return passwordVisibilityButton
    }

    fun getTogglePasswordVisibilityCommand(): LiveData<VMCommandIntf> {
        return togglePasswordVisibilityCommand
    }

    fun getSignInButton(): LiveData<TextButton> {
        return signInButton
    }

    fun getSignInButtonCommand(): LiveData<VMCommandIntf> {
        return signInButtonCommand
    }

    fun getTitleLabel(): LiveData<Label> {
        return titleLabel
    }

    // -----------------------------------------------------------------------
    // LifeCycle
    // -----------------------------------------------------------------------

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // Installing the delegate before activate lets callbacks made during activation reach this
        // object.
        mViewModel.setDelegate(delegate)
        mViewModel.activate()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)

        // Reverse order of onStart: deactivate first, then clear the delegate, so callbacks made
        // during deactivation still have a delegate to reach.
        mViewModel.deactivate()
        mViewModel.setDelegate(null)
    }

    override fun onCleared() {
        super.onCleared()
        // Runs when the ViewModel store clears this object, separately from the onStart and onStop
        // pair.
        mViewModel.cleanup()
    }

    // -----------------------------------------------------------------------
    // Login Delegate
    // -----------------------------------------------------------------------

    override fun onViewStateChanged() {
        refreshPasswordVisibility()
    }

    override fun launchWebSite(aUrl: String) {
        // postValue lets the delegate call this from any thread; the URL is passed on unchanged.
        urlChannel.postValue(aUrl)
    }

    override fun getLoginData(): PelreTorEuropeLoginData {
        // Reads the latest typed values, and a field never set yields an empty string; for
        // example, an email typed with the password untouched gives the email and "".
        return PelreTorEuropeLoginData(emailText.value.orEmpty(), passwordText.value.orEmpty())
    }

    override fun returnToSettings() {
        signal.fire()
    }

    companion object {

        @Suppress("unused")
        private val TAG = PelreTorEuropeLoginVM::class.java.name
    }
}
