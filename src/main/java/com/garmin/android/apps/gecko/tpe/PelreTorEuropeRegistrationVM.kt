/*
 * Bridges a registration view model interface to Android data binding for a sign-up form with
 * name, email, password, password confirmation and a terms agreement. The constructor copies every
 * view-state element and the three commands from mViewModel into LiveData, and the setters collect
 * the five typed strings. Between onStart and onStop, mViewModel holds a RegistrationDelegate
 * wrapping this object. Through it the view model pulls the entered data and reports state
 * changes, which refresh only the continue button. It also asks for web pages via urlChannel and
 * asks to go back via signal.
 */
package com.garmin.android.apps.gecko.tpe

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.startup.EventTrigger
import app.startup.SingleEventLiveData
import com.garmin.android.apps.app.tpevm.PelreTorEuropeRegistrationData
import com.garmin.android.apps.app.tpevm.PelreTorEuropeRegistrationViewModelIntf
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.TextInput
import com.garmin.android.lib.userinterface.ToggleButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

/**
 * Its onStart and onStop run only once it is added as an observer to a lifecycle; until then
 * mViewModel has no delegate and stays inactive.
 */
class PelreTorEuropeRegistrationVM(
    private val mViewModel: PelreTorEuropeRegistrationViewModelIntf
) : ViewModel(), RegistrationDelegate.RegistrationCallback, DefaultLifecycleObserver {

    /**
     * Built from this object during construction, handed to mViewModel only in onStart and
     * withdrawn in onStop.
     */
    private val delegate = RegistrationDelegate(this)

    /**
     * Fired by emitSignal and by returnToSettings alike.
     */
    private val signal = EventTrigger()
    /**
     * Receives URLs from launchWebSite through postValue.
     */
    private val urlChannel = SingleEventLiveData<String>()

    // View Model Members
    private val background = MutableLiveData<View>()
    private val navBar = MutableLiveData<View>()
    private val backButton = MutableLiveData<TextButton>()
    private val titleLabel = MutableLiveData<Label>()
    private val personalInfoLabel = MutableLiveData<Label>()
    private val accountInfoLabel = MutableLiveData<Label>()
    private val emailLabel = MutableLiveData<Label>()
    private val emailInput = MutableLiveData<TextInput>()
    private val passwordLabel = MutableLiveData<Label>()
    private val passwordInput = MutableLiveData<TextInput>()
    private val passwordConfirmationLabel = MutableLiveData<Label>()
    private val passwordConfirmationInput = MutableLiveData<TextInput>()
    private val firstNameLabel = MutableLiveData<Label>()
    private val firstNameInput = MutableLiveData<TextInput>()
    private val lastNameLabel = MutableLiveData<Label>()
    private val lastNameInput = MutableLiveData<TextInput>()
    private val continueButton = MutableLiveData<TextButton>()
    private val termsButton = MutableLiveData<TextButton>()
    private val termsAgreementToggleButton = MutableLiveData<ToggleButton>()

    /**
     * Empty until the matching setter runs; getRegistrationData maps a missing value to an empty
     * string.
     */
    private val firstNameText = MutableLiveData<String>()
    private val lastNameText = MutableLiveData<String>()
    private val emailText = MutableLiveData<String>()
    private val passwordText = MutableLiveData<String>()
    private val passwordConfirmationText = MutableLiveData<String>()

    /**
     * Assigned once in init; nothing here replaces them.
     */
    private val continueButtonCommand = MutableLiveData<VMCommandIntf>()
    private val termsButtonCommand = MutableLiveData<VMCommandIntf>()
    private val agreementToggleCommand = MutableLiveData<VMCommandIntf>()

    /**
     * Reads viewState once per element; these LiveData keep those objects unless a later refresh
     * replaces them, and only continueButton is ever refreshed.
     */
    init {
        background.value = mViewModel.viewState.background
        navBar.value = mViewModel.viewState.navBar
        backButton.value = mViewModel.viewState.backButton
        titleLabel.value = mViewModel.viewState.titleLabel
        personalInfoLabel.value = mViewModel.viewState.personalInfoLabel
        accountInfoLabel.value = mViewModel.viewState.accountInfoLabel
        emailLabel.value = mViewModel.viewState.emailLabel
        emailInput.value = mViewModel.viewState.emailInput
        passwordLabel.value = mViewModel.viewState.passwordLabel
        passwordInput.value = mViewModel.viewState.passwordInput
        passwordConfirmationLabel.value = mViewModel.viewState.passwordConfirmationLabel
        passwordConfirmationInput.value = mViewModel.viewState.passwordConfirmationInput
        firstNameLabel.value = mViewModel.viewState.firstNameLabel
        firstNameInput.value = mViewModel.viewState.firstNameInput
        lastNameLabel.value = mViewModel.viewState.lastNameLabel
        lastNameInput.value = mViewModel.viewState.lastNameInput
        continueButton.value = mViewModel.viewState.continueButton
        termsButton.value = mViewModel.viewState.termsButton
        termsAgreementToggleButton.value = mViewModel.viewState.termsAgreementToggleButton

        continueButtonCommand.value = mViewModel.continueButtonCommand
        termsButtonCommand.value = mViewModel.termsButtonCommand
        agreementToggleCommand.value = mViewModel.agreementToggleCommand

        // Queues a second, posted update of continueButton with the current view state, delivered
        // on the main thread after construction.
        refreshContinueButton()
    }

    // -----------------------------------------------------------------------
    // View Properties
    // -----------------------------------------------------------------------

    private fun refreshContinueButton() {
        // The only element re-read on a view-state change, so changes to any other element after
        // construction are not pushed to observers from here. postValue allows calls from any
        // thread.
        continueButton.postValue(mViewModel.viewState.continueButton)
    }

    fun getPasswordConfirmationLabel(): LiveData<Label> {
        return passwordConfirmationLabel
    }

    fun getPasswordInput(): LiveData<TextInput> {
        return passwordInput
    }

    fun getPasswordLabel(): LiveData<Label> {
        return passwordLabel
    }

    fun getPersonalInfoLabel(): LiveData<Label> {
        return personalInfoLabel
    }

    fun getTermsButton(): LiveData<TextButton> {
        return termsButton
    }

    fun getTermsButtonCommand(): LiveData<VMCommandIntf> {
        return termsButtonCommand
    }

    fun getTitleLabel(): LiveData<Label> {
        return titleLabel
    }

    fun getAccountInfoLabel(): LiveData<Label> {
        return accountInfoLabel
    }

    fun getAgreementToggleCommand(): LiveData<VMCommandIntf> {
        return agreementToggleCommand
    }

    fun getTermsAgreementToggleButton(): LiveData<ToggleButton> {
        return termsAgreementToggleButton
    }

    fun getBackButton(): LiveData<TextButton> {
        return backButton
    }

    fun getBackground(): LiveData<View> {
        return background
    }

    fun getContinueButton(): LiveData<TextButton> {
        return continueButton
    }

    fun getContinueButtonCommand(): LiveData<VMCommandIntf> {
        return continueButtonCommand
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

    fun getFirstNameText(): LiveData<String> {
        return firstNameText
    }

    fun getFirstNameInput(): LiveData<TextInput> {
        return firstNameInput
    }

    fun getFirstNameLabel(): LiveData<Label> {
        return firstNameLabel
    }

    fun getSignal(): EventTrigger {
        return signal
    }

    fun getUrlChannel(): SingleEventLiveData<String> {
        return urlChannel
    }

    fun getLastNameText(): LiveData<String> {
        return lastNameText
    }

    fun getLastNameInput(): LiveData<TextInput> {
        return lastNameInput
    }

    fun getLastNameLabel(): LiveData<Label> {
        return lastNameLabel
    }

    fun getNavBar(): LiveData<View> {
        return navBar
    }

    // -----------------------------------------------------------------------
    // Data Properties
    // -----------------------------------------------------------------------

    fun emitSignal() {
        // Fires the same event as returnToSettings, letting the UI take the back path without
        // going through mViewModel.
        signal.fire()
    }

    fun setEmailText(aText: CharSequence) {
        // Each text setter uses setValue and so must run on the main thread; the value is stored
        // as a String.
        emailText.value = aText.toString()
    }

    fun setFirstNameText(aText: CharSequence) {
        firstNameText.value = aText.toString()
    }

    fun setLastNameText(aText: CharSequence) {
        lastNameText.value = aText.toString()
    }

    fun setPasswordText(aText: CharSequence) {
        passwordText.value = aText.toString()
    }

    fun setPasswordConfirmationText(aText: CharSequence) {
        passwordConfirmationText.value = aText.toString()
    }

    fun getPasswordText(): LiveData<String> {
        return passwordText
    }

    fun getPasswordConfirmationText(): LiveData<String> {
        return passwordConfirmationText
    }

    fun getPasswordConfirmationInput(): LiveData<TextInput> {
        return passwordConfirmationInput
    }

    // -----------------------------------------------------------------------
    // Registration Delegate
    // -----------------------------------------------------------------------

    override fun getRegistrationData(): PelreTorEuropeRegistrationData {
        // The argument order is email, password, confirmation, first name, last name, and it must
        // match the PelreTorEuropeRegistrationData constructor. For example, if only the email was
        // typed, the other four slots get empty strings.
        return PelreTorEuropeRegistrationData(
            emailText.value.orEmpty(),
            passwordText.value.orEmpty(),
            passwordConfirmationText.value.orEmpty(),
            firstNameText.value.orEmpty(),
            lastNameText.value.orEmpty()
        )
    }

    override fun onViewStateChanged() {
        // Called through the delegate when mViewModel's state changes; refreshes just the continue
        // button.
        refreshContinueButton()
    }

    override fun launchWebSite(aUrl: String) {
        // Posted so the delegate may call from any thread; the URL is passed on unchanged.
        urlChannel.postValue(aUrl)
    }

    override fun returnToSettings() {
        // Same effect as emitSignal.
        signal.fire()
    }

    // -----------------------------------------------------------------------
    // Lifecycle
    // -----------------------------------------------------------------------

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // The delegate is set before activate, so callbacks made during activation reach this
        // object.
        mViewModel.setDelegate(delegate)
        mViewModel.activate()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)

        // Mirror of onStart: deactivate first, then detach the delegate, so the view model has no
        // delegate to call after onStop returns.
        mViewModel.deactivate()
        mViewModel.setDelegate(null)
    }

    override fun onCleared() {
        super.onCleared()
        // Releases mViewModel when the ViewModel store clears this object; this is independent of
        // the onStart and onStop pair.
        mViewModel.cleanup()
    }

    companion object {

        @Suppress("unused")
        private val TAG = PelreTorEuropeRegistrationVM::class.java.name
    }
}
