/*
 * Exposes the screen state and commands of a newly created country code view model as LiveData for
 * an Android UI. At construction it reads every view-state field and command once. The init block
 * then hooks three handlers so the underlying model can push changes. A view-state change copies
 * all fields into their LiveData again, while the two dismiss callbacks fire EventTrigger signals.
 * activate starts the model and pulls fresh state, while deactivate and cleanUp only forward to
 * it.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.IncidentMessagingCountryCodeViewModelIntf
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.TextInput
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMEventHandlerIntf
import com.garmin.android.lib.userinterface.VMStringCommandIntf
import com.garmin.android.lib.userinterface.View
import app.startup.EventTrigger
import events.LambdaEventHandler

/**
 * View model for the incident messaging country code screen.
 */
class CountryCodeViewModel : ViewModel() {

    /**
     * The !! makes construction throw a NullPointerException if createInstance returns null, so
     * every later member can assume the model exists.
     */
    private val viewModel = IncidentMessagingCountryCodeViewModelIntf.createInstance()!!
    /**
     * These handlers are declared above the init block, so they are already initialized when init
     * hands them to the model; moving them below init would pass null.
     */
    private val viewStateChangedHandler: VMEventHandlerIntf = LambdaEventHandler { updateViewState() }
    private val callBackEventHandler: VMEventHandlerIntf = LambdaEventHandler { callBackEvent() }
    private val dismissToConfigurationHandler: VMEventHandlerIntf = LambdaEventHandler { dismissToConfiguration() }

    /**
     * Each view-state LiveData is seeded at construction, so observers get a value even before
     * activate runs.
     */
    private val backButton = MutableLiveData<IconTextButton>().apply { value = viewModel.viewState.backButton }
    val navBar = MutableLiveData<NavigationBar>().apply { value = viewModel.viewState.navBar }
    val pageBackground = MutableLiveData<View>().apply { value = viewModel.viewState.pageBackground }

    val descriptionLabel = MutableLiveData<Label>().apply { value = viewModel.viewState.descriptionLabel }
    val plusSymbolLabel = MutableLiveData<Label>().apply { value = viewModel.viewState.plusSymbolLabel }
    val countryCodeInput = MutableLiveData<TextInput>().apply { value = viewModel.viewState.countryCodeInput }
    val numberHeaderLabel = MutableLiveData<Label>().apply { value = viewModel.viewState.numberHeaderLabel }
    val numberHeaderBackground = MutableLiveData<View>().apply { value = viewModel.viewState.numberHeaderBackground }
    val numberLabel = MutableLiveData<Label>().apply { value = viewModel.viewState.numberLabel }
    val numberLabelBackground = MutableLiveData<View>().apply { value = viewModel.viewState.numberLabelBackground }
    val countryLabel = MutableLiveData<Label>().apply { value = viewModel.viewState.countryLabel }
    val saveButton = MutableLiveData<TextButton>().apply { value = viewModel.viewState.saveButton }
    val skipButton = MutableLiveData<TextButton>().apply { value = viewModel.viewState.skipButton }

    /**
     * Unlike the view-state fields, this command and the three below are read only once at
     * construction; updateViewState never replaces them.
     */
    val backButtonClickedCommand = MutableLiveData<VMCommandIntf>().apply { value = viewModel.backButtonClickedCommand() }

    /**
     * Fired through callBackEvent when the model invokes the handler assigned to its
     * dismissToContactHandler.
     */
    val callBackEventSignal: EventTrigger = EventTrigger()

    val dismissToConfigurationSignal: EventTrigger = EventTrigger()

    val saveButtonClickedCommand = MutableLiveData<VMCommandIntf>().apply { value = viewModel.saveButtonClickedCommand }
    val skipButtonClickedCommand = MutableLiveData<VMCommandIntf>().apply { value = viewModel.skipButtonClickedCommand }
    val codeChangedCommand = MutableLiveData<VMStringCommandIntf>().apply { value = viewModel.codeChangedCommand }

    /**
     * Runs after activate and whenever the model raises its view-state handler, re-reading each
     * field from viewState; because MutableLiveData.setValue must run on the main thread, every
     * path that calls this must be on it too.
     */
    private fun updateViewState() {
        backButton.value = viewModel.viewState.backButton
        navBar.value = viewModel.viewState.navBar
        pageBackground.value = viewModel.viewState.pageBackground
        descriptionLabel.value = viewModel.viewState.descriptionLabel
        plusSymbolLabel.value = viewModel.viewState.plusSymbolLabel
        countryCodeInput.value = viewModel.viewState.countryCodeInput
        numberHeaderLabel.value = viewModel.viewState.numberHeaderLabel
        numberHeaderBackground.value = viewModel.viewState.numberHeaderBackground
        numberLabel.value = viewModel.viewState.numberLabel
        numberLabelBackground.value = viewModel.viewState.numberLabelBackground
        countryLabel.value = viewModel.viewState.countryLabel
        saveButton.value = viewModel.viewState.saveButton
        skipButton.value = viewModel.viewState.skipButton
    }

    /**
     * The model is activated first so that the state pulled right afterwards reflects activation
     * without waiting for a change event.
     */
    fun activate() {
        viewModel.activate()
        updateViewState()
    }

    fun callBackEvent() {
        callBackEventSignal.fire()
    }

    fun dismissToConfiguration() {
        dismissToConfigurationSignal.fire()
    }

    fun cleanUp() {
        viewModel.cleanUp()
    }

    /**
     * Property initializers above run before this block in declaration order, so the model and all
     * three handlers exist here; note the contact-dismiss callback is routed to callBackEvent.
     */
    init {
        viewModel.viewStateChangedHandler = viewStateChangedHandler
        viewModel.dismissToContactHandler = callBackEventHandler
        viewModel.dismissToConfigurationHandler = dismissToConfigurationHandler
    }

    /**
     * Only forwards to the model; this class never detaches the three handlers set in init.
     */
    fun deactivate() = viewModel.deactivate()
}
