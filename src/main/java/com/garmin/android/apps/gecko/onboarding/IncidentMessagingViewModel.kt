/*
 * Adapts the shared IncidentMessagingConfigurationViewModelIntf to an Android ViewModel for the
 * incident messaging setup screen. Each piece of the shared view state is mirrored into its own
 * MutableLiveData. These are seeded at construction and refreshed together whenever the shared
 * model reports a view-state change. Navigation requests from the shared model arrive through
 * event handlers registered in init and become EventTrigger signals, which the screen reads
 * through getters. User actions flow the other way: commands, the contact row listener and the
 * lifecycle and name-editing methods all forward to the shared model.
 */
package com.garmin.android.apps.gecko.onboarding

import adapter.BinderRecyclerAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.startup.EventTrigger
import events.FunctionEventHandler
import com.garmin.android.apps.app.vm.IncidentMessagingConfigurationViewModelIntf
import com.garmin.android.apps.app.vm.IncidentMessagingConfigurationViewState
import com.garmin.android.apps.app.vm.IncidentMessagingContact
import com.garmin.android.apps.app.vm.IncidentMessagingContactView
import com.garmin.android.lib.userinterface.Color
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.TextInput
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMEventHandlerIntf
import com.garmin.android.lib.userinterface.VMStringCommandIntf
import com.garmin.android.lib.userinterface.View

class IncidentMessagingViewModel  : ViewModel() {
    /**
     * Created once per instance. Every LiveData, command and handler below reads from or registers
     * with this object, so it must be declared first to be initialized before them.
     */
    private val viewModel: IncidentMessagingConfigurationViewModelIntf =
        IncidentMessagingConfigurationViewModelIntf.createInstance();

    /**
     * Each handler wraps a method reference and is kept in a field. This keeps the same object
     * that init passes to the shared model reachable for as long as this ViewModel exists.
     */
    private val viewStateChangedHandler: VMEventHandlerIntf =
            FunctionEventHandler(this::updateViewState)
    private val showContactViewHandler: VMEventHandlerIntf =
            FunctionEventHandler(this::showContactView)
    private val goToPhoneSettingsHandler: VMEventHandlerIntf =
            FunctionEventHandler(this::goToPhoneSettings)
    private val showContactPickerHandler: VMEventHandlerIntf =
            FunctionEventHandler(this::showContactPicker)
    private val closeIncidentMessagingViewHandler: VMEventHandlerIntf =
            FunctionEventHandler(this::closeIncidentMessagingView)
    private val goToLteSubscriptionSetupHandler: VMEventHandlerIntf =
            FunctionEventHandler(this::goToLteSubscriptionSetup)

    /**
     * Seeded with setValue during construction, so the first observer sees the current state at
     * once; later refreshes come from updateViewState.
     */
    private val pageBackground =
            MutableLiveData<View>().apply {
                this.setValue(viewState.pageBackground)
            }

    private val backButton =
        MutableLiveData<IconTextButton>().apply {
            setValue(viewState.backButton)
        }

    private val navBar =
        MutableLiveData<NavigationBar>().apply {
            setValue(viewState.navBar)
        }


    private val notEnabledTitle =
            MutableLiveData<Label>().apply {
                setValue(viewState.notEnabledTitle)
            }

    private val descriptionText =
            MutableLiveData<Label>().apply {
                setValue(viewState.descriptionText)
            }

    private val setUpLteButton =
            MutableLiveData<TextButton>().apply {
                setValue(viewState.setUpLteButton)
            }

    private val myInformationTitle =
            MutableLiveData<Label>().apply {
                setValue(viewState.myInformationtitle)
            }


    private val myInformationTitleBackground =
            MutableLiveData<View>().apply {
                setValue(viewState.myInformationTitleBackground)
            }
    private val nameTextInput =
            MutableLiveData<TextInput>().apply {
                setValue(viewState.nameTextInput)
            }

    private val emergencyContactsTitle =
            MutableLiveData<Label>().apply {
                setValue(viewState.emergencyContactsTitle)
            }

    private val emergencyContactsTitleBackground =
            MutableLiveData<View>().apply {
                setValue(viewState.emergencyContactsTitleBackground)
            }
    private val emergencyContactsDescription =
            MutableLiveData<Label>().apply {
                setValue(viewState.emergencyContactsDescription)
            }

    private val emergencyContacts =
            MutableLiveData<ArrayList<IncidentMessagingContactView>>().apply {
                setValue(viewState.emergencyContacts)
            }
    /**
     * VISIBLE when the shared state holds at least one contact and GONE otherwise. For example, an
     * empty list gives GONE, so the contact section takes no layout space.
     */
    private val emergencyContactsVisibility =
            MutableLiveData<Int>().apply {
                setValue(if (viewModel.viewState.emergencyContacts.isNotEmpty()) android.view.View.VISIBLE else android.view.View.GONE)
            }

    private val addEmergencyContactButton =
            MutableLiveData<TextButton>().apply {
                setValue(viewState.addEmergencyContactButton)
            }

    private val continueButton =
            MutableLiveData<TextButton>().apply {
                setValue(viewState.continueButton)
            }

    /**
     * The four command LiveData are set once here and never posted again, so they keep the command
     * objects that existed when this ViewModel was built.
     */
    private val addEmergencyContactButtonClickedCommand =
            MutableLiveData<VMCommandIntf>().apply {
                setValue(viewModel.addEmergencyContactButtonClickedCommand)
            }

    private val continueButtonClickedCommand =
            MutableLiveData<VMCommandIntf>().apply {
                setValue(viewModel.continueButtonClickedCommand)
            }

    private val nameChangedCommand =
            MutableLiveData<VMStringCommandIntf>().apply {
                setValue(viewModel.nameChangedCommand)
            }

    private val setUpLteButtonClickedCommand =
            MutableLiveData<VMCommandIntf>().apply {
                setValue(viewModel.setUpLteButtonClickedCommand)
            }

    /**
     * Fires the local back signal before passing the click to the shared model's command, and
     * skips that command when it is null. backButtonSignal is declared below but is only read when
     * execute runs, after construction.
     */
    private val backButtonClickedCommand = object: VMCommandIntf(){
        override fun execute() {
            backButtonSignal.fire()
            viewModel.backButtonClickedCommand?.execute()
        }
    }

    private val backButtonSignal = EventTrigger()
    fun getBackButtonSignal() = backButtonSignal

    /**
     * Turns a row tap or a send tap into the matching shared-model command, passing the row's item
     * id. A null command means the tap is ignored.
     */
    private val contactItemListener = object : ContactRowListener  {
        override fun onContactRowClicked(aItemId: String) {
            viewModel.contactRowClickedCommand?.execute(aItemId)
        }
        override fun onSendButtonClicked(aItemId: String) {
            viewModel.sendButtonClickedCommand?.execute(aItemId)
        }
    }

    private val showContactViewSignal =
            EventTrigger()

    private val goToPhoneSettingsSignal =
            EventTrigger()

    private val contactPickerSignal =
            EventTrigger()

    /**
     * Starts with no value and gets its first adapter only when the shared model reports a
     * view-state change.
     */
    private val contactItems = MutableLiveData<BinderRecyclerAdapter>()

    private val closeSignal =
            EventTrigger()


    private val goToLteSignal =
            EventTrigger()

    // Registered after all properties above are initialized.
    init{
        // The six handlers map shared-model events to updateViewState or to one signal each.
        viewModel.setViewStateChangedHandler(viewStateChangedHandler);
        viewModel.setShowContactViewHandler(showContactViewHandler)
        viewModel.setGoToPhoneSettingsHandler(goToPhoneSettingsHandler)
        viewModel.setShowContactPickerHandler(showContactPickerHandler)
        viewModel.setCloseIncidentMessagingViewHandler(closeIncidentMessagingViewHandler)
        viewModel.setGoToLteSubscriptionSetupHandler(goToLteSubscriptionSetupHandler)
    }

    private fun goToLteSubscriptionSetup(){
        goToLteSignal.fire()
    }

    private fun goToPhoneSettings(){
        goToPhoneSettingsSignal.fire()
    }

    private fun showContactPicker(){
        contactPickerSignal.fire()
    }

    /**
     * Has no backing field, so every access reads viewModel.viewState again. That is why the
     * property initializers above can use it.
     */
    private val viewState: IncidentMessagingConfigurationViewState
        get() = viewModel.viewState

    private fun showContactView() {
        showContactViewSignal.fire()
      }

    /**
     * Uses postValue so the shared model may call this from any thread. LiveData delivers on the
     * main thread, and several posts made before delivery collapse to the last value.
     */
    private fun updateViewState() {
        pageBackground.postValue(viewState.pageBackground)
        backButton.postValue(viewState.backButton)
        navBar.postValue(viewState.navBar)
        notEnabledTitle.postValue(viewState.notEnabledTitle)
        descriptionText.postValue(viewState.descriptionText)
        setUpLteButton.postValue(viewState.setUpLteButton)
        myInformationTitle.postValue(viewState.myInformationtitle)
        myInformationTitleBackground.postValue(viewState.myInformationTitleBackground)
        nameTextInput.postValue(viewState.nameTextInput)
        emergencyContactsTitle.postValue(viewState.emergencyContactsTitle)
        emergencyContactsTitleBackground.postValue(viewState.emergencyContactsTitleBackground)
        emergencyContactsDescription.postValue(viewState.emergencyContactsDescription)
        emergencyContacts.postValue(viewState.emergencyContacts)
        emergencyContactsVisibility.postValue(if (viewModel.viewState.emergencyContacts.isNotEmpty()) android.view.View.VISIBLE else android.view.View.GONE)
        addEmergencyContactButton.postValue(viewState.addEmergencyContactButton)
        continueButton.postValue(viewState.continueButton)
        // Passes contactItemListener and the current contacts to
        // IncidentMessagingContactAdapter.create on every change, so row taps keep reaching the
        // shared model through the same listener.
        contactItems.postValue(
            IncidentMessagingContactAdapter.create(contactItemListener,viewState.emergencyContacts)
        )


    }

    private fun closeIncidentMessagingView() {
        closeSignal.fire()
    }

    /**
     * Lifecycle calls pass straight to the shared model; no state is kept here.
     */
    fun activate(){
        viewModel.activate()
    }
    fun cleanUp(){
        viewModel.cleanUp()
    }
    fun deactivate(){
        viewModel.deactivate()
    }
    /**
     * Hands a contact picked from the phone to the shared model unchanged.
     */
    fun contactChosenFromPhone(contact: IncidentMessagingContact){
        viewModel.contactChosenFromPhone(contact)
    }
    fun showPermissionsDenied(){
        viewModel.showPermissionsDeniedDialog()
    }

    /**
     * Runs the shared name-editing-started command when one exists and otherwise does nothing.
     */
    fun nameEditingStarted(){
        viewModel.nameEditingStartedCommand?.let{
            it.execute()
        }
    }

    fun nameEditingFinished(){
        viewModel.nameEditingFinishedCommand?.let{
            it.execute()
        }
    }

    fun getPageBackground(): MutableLiveData<View> {
        return pageBackground
    }

    fun getNavBar(): MutableLiveData<NavigationBar> {
        return navBar
    }

    fun getNotEnabledTitle(): MutableLiveData<Label> {
        return notEnabledTitle
    }

    fun getDescriptionText(): MutableLiveData<Label> {
        return descriptionText
    }

    fun getSetUpLteButton(): MutableLiveData<TextButton> {
        return setUpLteButton
    }

    fun getMyInformationTitle(): MutableLiveData<Label> {
        return myInformationTitle
    }

    fun getMyInformationTitleBackground(): MutableLiveData<View> {
        return myInformationTitleBackground
    }

    fun getNameTextInput(): MutableLiveData<TextInput> {
        return nameTextInput
    }

    fun getEmergencyContactsTitle(): MutableLiveData<Label> {
        return emergencyContactsTitle
    }

    fun getEmergencyContactsTitleBackground(): MutableLiveData<View> {
        return emergencyContactsTitleBackground
    }

    fun getEmergencyContactsDescription(): MutableLiveData<Label> {
        return emergencyContactsDescription
    }

    /**
     * Returned as MutableLiveData<Int> holding an Android View visibility constant.
     */
    fun getEmergencyContactsVisibility() = emergencyContactsVisibility

    /**
     * Read directly from the current view state rather than through LiveData, so the caller gets
     * the value at call time and no later updates.
     */
    fun getAndroidScrollbarColor(): Color {
        return viewState.androidScrollbarColor
    }

    fun getAddEmergencyContactButton(): MutableLiveData<TextButton> {
        return addEmergencyContactButton
    }

    /**
     * Returns the local wrapper, not the shared command, so a back click also fires
     * backButtonSignal.
     */
    fun getBackButtonClickedCommand(): VMCommandIntf = backButtonClickedCommand
    fun getContinueButton(): MutableLiveData<TextButton> {
        return continueButton
    }

    fun getAddEmergencyContactButtonClickedCommand(): MutableLiveData<VMCommandIntf> {
        return addEmergencyContactButtonClickedCommand
    }

    fun getContinueButtonClickedCommand(): MutableLiveData<VMCommandIntf> {
        return continueButtonClickedCommand
    }

    fun getNameChangedCommand(): MutableLiveData<VMStringCommandIntf> {
        return nameChangedCommand
    }

    fun getSetUpLteButtonClickedCommand(): MutableLiveData<VMCommandIntf> {
        return setUpLteButtonClickedCommand
    }

    fun getContactItems() = contactItems

    /**
     * Each signal getter returns the EventTrigger that the matching handler above fires when the
     * shared model asks for that navigation.
     */
    fun getShowContactViewSignal() = showContactViewSignal

    fun getGoToPhoneSettingsSignal() = goToPhoneSettingsSignal

    fun getContactPickerSignal() = contactPickerSignal

    fun getCloseSignal() = closeSignal

    fun getGoToLteSignal() = goToLteSignal
}
