package com.garmin.android.apps.gecko.onboarding

import adapter.BinderRecyclerAdapter
import androidx.lifecycle.m0_2
import androidx.lifecycle.x_2
import app.startup.EventTrigger
import handler.FunctionEventHandler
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

class IncidentMessagingViewModel  : m0_2() {
    /**
     * Created first because the view-state holders below read it through the viewState getter
     * while they are being initialized.
     */
    private val viewModel: IncidentMessagingConfigurationViewModelIntf =
        IncidentMessagingConfigurationViewModelIntf.createInstance();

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
     * Each holder starts with the current view state and is refreshed in updateViewState. The
     * viewState getter is declared further down but has no backing field, so reading it here is
     * already valid.
     */
    private val pageBackground =
            x_2<View>().apply {
                this.o(viewState.pageBackground)
            }

    private val backButton =
        x_2<IconTextButton>().apply {
            o(viewState.backButton)
        }

    private val navBar =
        x_2<NavigationBar>().apply {
            o(viewState.navBar)
        }


    private val notEnabledTitle =
            x_2<Label>().apply {
                o(viewState.notEnabledTitle)
            }

    private val descriptionText =
            x_2<Label>().apply {
                o(viewState.descriptionText)
            }

    private val setUpLteButton =
            x_2<TextButton>().apply {
                o(viewState.setUpLteButton)
            }

    private val myInformationTitle =
            x_2<Label>().apply {
                o(viewState.myInformationtitle)
            }


    private val myInformationTitleBackground =
            x_2<View>().apply {
                o(viewState.myInformationTitleBackground)
            }
    private val nameTextInput =
            x_2<TextInput>().apply {
                o(viewState.nameTextInput)
            }

    private val emergencyContactsTitle =
            x_2<Label>().apply {
                o(viewState.emergencyContactsTitle)
            }

    private val emergencyContactsTitleBackground =
            x_2<View>().apply {
                o(viewState.emergencyContactsTitleBackground)
            }
    private val emergencyContactsDescription =
            x_2<Label>().apply {
                o(viewState.emergencyContactsDescription)
            }

    private val emergencyContacts =
            x_2<ArrayList<IncidentMessagingContactView>>().apply {
                o(viewState.emergencyContacts)
            }
    /**
     * VISIBLE when there is at least one contact, otherwise GONE. updateViewState repeats this
     * rule, so change both places together.
     */
    private val emergencyContactsVisibility =
            x_2<Int>().apply {
                o(if (viewModel.viewState.emergencyContacts.isNotEmpty()) android.view.View.VISIBLE else android.view.View.GONE)
            }

    private val addEmergencyContactButton =
            x_2<TextButton>().apply {
                o(viewState.addEmergencyContactButton)
            }

    private val continueButton =
            x_2<TextButton>().apply {
                o(viewState.continueButton)
            }

    /**
     * Command holders are set only once, at construction, and updateViewState never refreshes
     * them.
     */
    private val addEmergencyContactButtonClickedCommand =
            x_2<VMCommandIntf>().apply {
                o(viewModel.addEmergencyContactButtonClickedCommand)
            }

    private val continueButtonClickedCommand =
            x_2<VMCommandIntf>().apply {
                o(viewModel.continueButtonClickedCommand)
            }

    private val nameChangedCommand =
            x_2<VMStringCommandIntf>().apply {
                o(viewModel.nameChangedCommand)
            }

    private val setUpLteButtonClickedCommand =
            x_2<VMCommandIntf>().apply {
                o(viewModel.setUpLteButtonClickedCommand)
            }

    /**
     * The signal fires before the model command runs, so observers see the back press even when
     * the model has no back command (null).
     */
    private val backButtonClickedCommand = object: VMCommandIntf(){
        override fun execute() {
            // backButtonSignal is declared below this object. Referencing it is valid because it
            // is only read when execute runs, after construction.
            backButtonSignal.fire()
            viewModel.backButtonClickedCommand?.execute()
        }
    }

    private val backButtonSignal = EventTrigger()
    fun getBackButtonSignal() = backButtonSignal

    /**
     * The row callbacks pass the contact id straight to the model. If the matching command is
     * null, the click does nothing.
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
     * Nothing is stored here until the first view-state change, when updateViewState builds the
     * adapter.
     */
    private val contactItems = x_2<BinderRecyclerAdapter>()

    private val closeSignal =
            EventTrigger()


    private val goToLteSignal =
            EventTrigger()

    // Registered after all properties above are initialized.
    init{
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

    private val viewState: IncidentMessagingConfigurationViewState
        get() = viewModel.viewState

    private fun showContactView() {
        showContactViewSignal.fire()
      }

    /**
     * Pushes every field of the latest view state into its holder. Every call builds a new contact
     * adapter from the current list.
     */
    private fun updateViewState() {
        pageBackground.l(viewState.pageBackground)
        backButton.l(viewState.backButton)
        navBar.l(viewState.navBar)
        notEnabledTitle.l(viewState.notEnabledTitle)
        descriptionText.l(viewState.descriptionText)
        setUpLteButton.l(viewState.setUpLteButton)
        myInformationTitle.l(viewState.myInformationtitle)
        myInformationTitleBackground.l(viewState.myInformationTitleBackground)
        nameTextInput.l(viewState.nameTextInput)
        emergencyContactsTitle.l(viewState.emergencyContactsTitle)
        emergencyContactsTitleBackground.l(viewState.emergencyContactsTitleBackground)
        emergencyContactsDescription.l(viewState.emergencyContactsDescription)
        emergencyContacts.l(viewState.emergencyContacts)
        // Same rule as the initial value: VISIBLE for a non-empty list, GONE for an empty one.
        emergencyContactsVisibility.l(if (viewModel.viewState.emergencyContacts.isNotEmpty()) android.view.View.VISIBLE else android.view.View.GONE)
        addEmergencyContactButton.l(viewState.addEmergencyContactButton)
        continueButton.l(viewState.continueButton)
        // A new adapter is built on every state change, so contact rows always reflect the latest
        // list and share one listener.
        contactItems.l(
            IncidentMessagingContactAdapter.create(contactItemListener,viewState.emergencyContacts)
        )


    }

    private fun closeIncidentMessagingView() {
        closeSignal.fire()
    }

    fun activate(){
        viewModel.activate()
    }
    fun cleanUp(){
        viewModel.cleanUp()
    }
    fun deactivate(){
        viewModel.deactivate()
    }
    fun contactChosenFromPhone(contact: IncidentMessagingContact){
        viewModel.contactChosenFromPhone(contact)
    }
    fun showPermissionsDenied(){
        viewModel.showPermissionsDeniedDialog()
    }

    fun nameEditingStarted(){
        // If the model exposes no command, this call does nothing.
        viewModel.nameEditingStartedCommand?.let{
            it.execute()
        }
    }

    fun nameEditingFinished(){
        // If the model exposes no command, this call does nothing.
        viewModel.nameEditingFinishedCommand?.let{
            it.execute()
        }
    }

    fun getPageBackground(): x_2<View> {
        return pageBackground
    }

    fun getNavBar(): x_2<NavigationBar> {
        return navBar
    }

    fun getNotEnabledTitle(): x_2<Label> {
        return notEnabledTitle
    }

    fun getDescriptionText(): x_2<Label> {
        return descriptionText
    }

    fun getSetUpLteButton(): x_2<TextButton> {
        return setUpLteButton
    }

    fun getMyInformationTitle(): x_2<Label> {
        return myInformationTitle
    }

    fun getMyInformationTitleBackground(): x_2<View> {
        return myInformationTitleBackground
    }

    fun getNameTextInput(): x_2<TextInput> {
        return nameTextInput
    }

    fun getEmergencyContactsTitle(): x_2<Label> {
        return emergencyContactsTitle
    }

    fun getEmergencyContactsTitleBackground(): x_2<View> {
        return emergencyContactsTitleBackground
    }

    fun getEmergencyContactsDescription(): x_2<Label> {
        return emergencyContactsDescription
    }

    fun getEmergencyContactsVisibility() = emergencyContactsVisibility

    /**
     * Returns the colour from the state at call time. Unlike the holders, it does not update when
     * the state changes.
     */
    fun getAndroidScrollbarColor(): Color {
        return viewState.androidScrollbarColor
    }

    fun getAddEmergencyContactButton(): x_2<TextButton> {
        return addEmergencyContactButton
    }

    /**
     * This wrapper also fires backButtonSignal; it is not the model's command itself.
     */
    fun getBackButtonClickedCommand(): VMCommandIntf = backButtonClickedCommand
    fun getContinueButton(): x_2<TextButton> {
        return continueButton
    }

    fun getAddEmergencyContactButtonClickedCommand(): x_2<VMCommandIntf> {
        return addEmergencyContactButtonClickedCommand
    }

    fun getContinueButtonClickedCommand(): x_2<VMCommandIntf> {
        return continueButtonClickedCommand
    }

    fun getNameChangedCommand(): x_2<VMStringCommandIntf> {
        return nameChangedCommand
    }

    fun getSetUpLteButtonClickedCommand(): x_2<VMCommandIntf> {
        return setUpLteButtonClickedCommand
    }

    fun getContactItems() = contactItems

    fun getShowContactViewSignal() = showContactViewSignal

    fun getGoToPhoneSettingsSignal() = goToPhoneSettingsSignal

    fun getContactPickerSignal() = contactPickerSignal

    fun getCloseSignal() = closeSignal

    fun getGoToLteSignal() = goToLteSignal
}
