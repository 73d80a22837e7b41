package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import adapter.BinderRecyclerAdapter

import app.startup.EventTrigger

import events.LambdaEventHandler as VMEventHandler

import com.garmin.android.apps.app.vm.IncidentMessagingContactItemView
import com.garmin.android.apps.app.vm.IncidentMessagingContactViewModelIntf
import com.garmin.android.lib.userinterface.Color
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMEventHandlerIntf
import com.garmin.android.lib.userinterface.View

/**
 * View model for the incident messaging contact view.
 *
 */
class PermissionsViewModel2 : ViewModel() {

    /** The VM instance we wrap. */
    private val viewModel: IncidentMessagingContactViewModelIntf =
        IncidentMessagingContactViewModelIntf.createInstance()!!

    /** Handler for the ViewState changed event. */
    private val viewStateChangedHandler: VMEventHandlerIntf = VMEventHandler(::updateViewState)

    /** Handler for the dismiss event */
    private val dismissHandler: VMEventHandlerIntf = VMEventHandler(::callBackEvent)

    /** Handler for the show country code event. */
    private val showCountryCodeHandler: VMEventHandlerIntf = VMEventHandler(::callShowCountryCodeEvent)

    //region Variables

    /** Back button. */
    private val backButton: MutableLiveData<IconTextButton?> = MutableLiveData<IconTextButton?>().apply { setValue(viewModel.viewState.backButton) }

    /** NavBar */
    val navBar: MutableLiveData<NavigationBar?> = MutableLiveData<NavigationBar?>().apply { setValue(viewModel.viewState.navBar) }

    /** Page background. */
    val pageBackground: MutableLiveData<View?> = MutableLiveData<View?>().apply { setValue(viewModel.viewState.pageBackground) }

    /** Description label. */
    val descriptionLabel: MutableLiveData<Label?> = MutableLiveData<Label?>().apply { setValue(viewModel.viewState.descriptionLabel) }

    /** Name header label. */
    val nameHeaderLabel: MutableLiveData<Label?> = MutableLiveData<Label?>().apply { setValue(viewModel.viewState.nameHeaderLabel) }

    /** Name header background. */
    val nameHeaderBackground: MutableLiveData<View?> = MutableLiveData<View?>().apply { setValue(viewModel.viewState.nameHeaderBackground) }

    /** Name label. */
    val nameLabel: MutableLiveData<Label?> = MutableLiveData<Label?>().apply { setValue(viewModel.viewState.nameLabel) }

    /** Divider. */
    val divider: MutableLiveData<View?> = MutableLiveData<View?>().apply { setValue(viewModel.viewState.divider) }

    /** Number header label. */
    val numberHeaderLabel: MutableLiveData<Label?> = MutableLiveData<Label?>().apply { setValue(viewModel.viewState.numberHeaderLabel) }

    /** Number header background. */
    val numberHeaderBackground: MutableLiveData<View?> = MutableLiveData<View?>().apply { setValue(viewModel.viewState.numberHeaderBackground) }

    /** Select phone label. */
    val selectPhoneLabel: MutableLiveData<Label?> = MutableLiveData<Label?>().apply { setValue(viewModel.viewState.selectPhoneLabel) }

    /** Phone numbers. */
    private val phoneNumbers: MutableLiveData<ArrayList<IncidentMessagingContactItemView>> = MutableLiveData<ArrayList<IncidentMessagingContactItemView>>().apply { setValue(viewModel.viewState.phoneNumbers) }

    /** Phone numbers visibility. */
    val phoneNumbersVisibility: MutableLiveData<Int?> = MutableLiveData<Int?>().apply { setValue(if (viewModel.viewState.phoneNumbers.isNotEmpty()) android.view.View.VISIBLE else android.view.View.GONE) }

    /** Email header label. */
    val emailHeaderLabel: MutableLiveData<Label?> = MutableLiveData<Label?>().apply { setValue(viewModel.viewState.emailHeaderLabel) }

    /** Email header background. */
    val emailHeaderBackground: MutableLiveData<View?> = MutableLiveData<View?>().apply { setValue(viewModel.viewState.emailHeaderBackground) }

    /** Select email label. */
    val selectEmailLabel: MutableLiveData<Label?> = MutableLiveData<Label?>().apply { setValue(viewModel.viewState.selectEmailLabel) }

    /** Email addresses. */
    private val emails: MutableLiveData<ArrayList<IncidentMessagingContactItemView>> = MutableLiveData<ArrayList<IncidentMessagingContactItemView>>().apply { setValue(viewModel.viewState.emails) }

    /** Email addresses visibility. */
    val emailsVisibility: MutableLiveData<Int?> = MutableLiveData<Int?>().apply { setValue(if (viewModel.viewState.emails.isNotEmpty()) android.view.View.VISIBLE else android.view.View.GONE) }

    /** Action button. */
    val actionButton: MutableLiveData<TextButton?> = MutableLiveData<TextButton?>().apply { setValue(viewModel.viewState.actionButton) }

    /** Command for pressing the back button. */
    val backButtonClickedCommand: MutableLiveData<VMCommandIntf?> = MutableLiveData<VMCommandIntf?>().apply { setValue(viewModel.backButtonClickedCommand()) }

    /** Command for pressing the action button. */
    val actionButtonClickedCommand: MutableLiveData<VMCommandIntf?> = MutableLiveData<VMCommandIntf?>().apply { setValue(viewModel.actionButtonClickedCommand) }

    /**
     * An event that is fired when the user backs away from the view.
     */
    val backEvent: EventTrigger = EventTrigger()

    /**
     * An event that is fired to show the country code view/screen.
     */
    val showCountryCodeEvent: EventTrigger = EventTrigger()

    /** Listener for the item selected event. */
    private val itemSelectedListener = object : WifiPasswordListener {
        // Only the id reaches the wrapped VM; no local state changes here.
        override fun onPasswordEntered(aItemId: String) {
            viewModel.selectItem(aItemId)
        }
    }

    /**
     * ViewState property for accessing phone number items in the RecyclerView.
     */
    val phoneNumberItems: MutableLiveData<BinderRecyclerAdapter> = MutableLiveData()

    /**
     * ViewState property for accessing email address items in the RecyclerView.
     */
    val emailItems: MutableLiveData<BinderRecyclerAdapter> = MutableLiveData()

    //endregion

    init {
        // This block sits below every property initializer, and Kotlin runs initializers and init
        // blocks in declaration order. So when any handler can reach updateViewState, every
        // LiveData and itemSelectedListener already exists. Moving it higher could let a callback
        // see uninitialised fields.
        viewModel.setViewStateChangedHandler(viewStateChangedHandler)
        viewModel.setDismissHandler(dismissHandler)
        viewModel.setShowCountryCodeViewHandler(showCountryCodeHandler)
        viewModel.setContactLabelLocalizationHandler(ContactLabelLocalization())
    }

    /** Updates the values exposed by this ViewModel. */
    private fun updateViewState() {
        // Every field is re-read from the wrapped viewState with no diffing, so each change event
        // pushes all values again.
        backButton.setValue(viewModel.viewState.backButton)
        navBar.setValue(viewModel.viewState.navBar)
        pageBackground.setValue(viewModel.viewState.pageBackground)
        descriptionLabel.setValue(viewModel.viewState.descriptionLabel)
        nameHeaderLabel.setValue(viewModel.viewState.nameHeaderLabel)
        nameHeaderBackground.setValue(viewModel.viewState.nameHeaderBackground)
        nameLabel.setValue(viewModel.viewState.nameLabel)
        divider.setValue(viewModel.viewState.divider)
        numberHeaderLabel.setValue(viewModel.viewState.numberHeaderLabel)
        numberHeaderBackground.setValue(viewModel.viewState.numberHeaderBackground)
        selectPhoneLabel.setValue(viewModel.viewState.selectPhoneLabel)
        phoneNumbers.setValue(viewModel.viewState.phoneNumbers)
        // Visibility follows the list, as in the initializer: no phone numbers gives GONE, one or
        // more gives VISIBLE.
        phoneNumbersVisibility.setValue(if (viewModel.viewState.phoneNumbers.isNotEmpty()) android.view.View.VISIBLE else android.view.View.GONE)
        emailHeaderLabel.setValue(viewModel.viewState.emailHeaderLabel)
        emailHeaderBackground.setValue(viewModel.viewState.emailHeaderBackground)
        selectEmailLabel.setValue(viewModel.viewState.selectEmailLabel)
        emails.setValue(viewModel.viewState.emails)
        // Same rule for emails: an empty list gives GONE.
        emailsVisibility.setValue(if (viewModel.viewState.emails.isNotEmpty()) android.view.View.VISIBLE else android.view.View.GONE)
        actionButton.setValue(viewModel.viewState.actionButton)

        // A new adapter is built on every update rather than refreshed in place. Unlike the fields
        // above, these two hold no value until the first updateViewState, from activate or a
        // change event.
        phoneNumberItems.postValue(IncidentContactAdapter.create(itemSelectedListener, viewModel.viewState.phoneNumbers))
        // Both lists share itemSelectedListener, so taps in either end in the same selectItem
        // call.
        emailItems.postValue(IncidentContactAdapter.create(itemSelectedListener, viewModel.viewState.emails))
    }

    /**
     * Activates the wrapped view model and refreshes the exposed values.
     */
    fun activate() {
        // Activate first so the refresh below reads the state after activation, not the values
        // captured at construction.
        viewModel.activate()
        updateViewState()
    }

    /**
     * Cleans up the wrapped view model.
     */
    fun cleanUp() {
        // The exposed values are not refreshed here and keep their last state.
        viewModel.cleanUp()
    }

    /**
     * Deactivate the view model.
     */
    fun deactivate() {
        // As with cleanUp, nothing exposed is updated.
        viewModel.deactivate()
    }

    //region Event Handlers

    /**
     * Notify the listener that the view has been dismissed.
     */
    fun callBackEvent() {
        // Reached through dismissHandler from the wrapped VM. Being public, it lets callers fire
        // backEvent directly too.
        backEvent.fire()
    }

    /**
     * Notify the listener that we want to show the country code view/screen.
     */
    private fun callShowCountryCodeEvent() {
        showCountryCodeEvent.fire()
    }

    /**
     * Gets the color of the Android ScrollView scrollbar.
     */
    val androidScrollbarColor: Color
        get() = viewModel.viewState.androidScrollbarColor

    //endregion
}
