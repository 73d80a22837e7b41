/*
 * Bridges a DeviceRegistrationViewModelIntf instance to the Android UI layer. Each view-state
 * element is mirrored into its own StateFlow, and the model's commands are exposed once as
 * LiveData. When the model reports a view-state change, updateViewState re-reads every element
 * into those flows. Back and button events from the model are turned into EventTrigger signals
 * that the UI can listen to. Handlers are attached in onActivated before the model is activated,
 * and detached in deactivate before the model is deactivated.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.lifecycle.MutableLiveData
import com.garmin.android.apps.app.vm.DeviceRegistrationViewModelIntf
import com.garmin.android.apps.gecko.main.BaseViewModel
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.TextInput
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMEventHandlerIntf
import com.garmin.android.lib.userinterface.VMStringCommandIntf
import com.garmin.android.lib.userinterface.View
import app.startup.EventTrigger
import events.LambdaEventHandler as ActionHandler
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class DeviceRegistrationVM : BaseViewModel() {
    /**
     * The !! makes construction throw a NullPointerException if createInstance returns null, so
     * every later call can use viewModel directly without null checks.
     */
    private val viewModel = DeviceRegistrationViewModelIntf.createInstance()!!

    /**
     * Each flow is seeded from the model's view state at construction, so collectors get a value
     * before onActivated runs. After that, updateViewState refreshes them.
     */
    private val navBar = MutableStateFlow(viewModel.viewState.navBar)
    private val productImage = MutableStateFlow(viewModel.viewState.productImage)
    private val productImageBackground = MutableStateFlow(viewModel.viewState.productImageBackground)
    private val explanationLabel = MutableStateFlow(viewModel.viewState.explanationLabel)
    private val productIdInfoLabel = MutableStateFlow(viewModel.viewState.productIdInfoLabel)
    private val productIdLabel = MutableStateFlow(viewModel.viewState.productIdLabel)
    private val productIdBackground = MutableStateFlow(viewModel.viewState.productIdBackground)
    private val emailAddressLabel = MutableStateFlow(viewModel.viewState.emailAddressLabel)
    private val emailAddressInput = MutableStateFlow(viewModel.viewState.emailAddressTextInput)
    private val notValidEmailLabel = MutableStateFlow(viewModel.viewState.notValidEmailAddressLabel)
    private val marketingCommunicationsLabel = MutableStateFlow(viewModel.viewState.marketingCommunicationsLabel)
    private val marketingOptInButton = MutableStateFlow(viewModel.viewState.marketingOptInButton)
    private val submitButton = MutableStateFlow(viewModel.viewState.submitButton)
    private val maybeLaterButton = MutableStateFlow(viewModel.viewState.maybeLaterButton)

    /**
     * Commands are read from the model once, at construction, and are never refreshed.
     * LiveData.setValue must run on the main thread, so this view model has to be built there.
     */
    val emailAddressChangedCommand = MutableLiveData<VMStringCommandIntf>().apply { setValue(viewModel.getEmailAddressChangedCommand()) }
    val backCommand = MutableLiveData<VMCommandIntf>().apply { setValue(viewModel.getBackCommand()) }
    val marketingOptInClickedCommand = MutableLiveData<VMCommandIntf>().apply { setValue(viewModel.getMarketingOptInButtonClickedCommand()) }
    val submitClickedCommand = MutableLiveData<VMCommandIntf>().apply { setValue(viewModel.getSubmitButtonClickedCommand()) }
    val maybeLaterClickedCommand = MutableLiveData<VMCommandIntf>().apply { setValue(viewModel.getMaybeLaterButtonClickedCommand()) }

    /**
     * Registered with the model in onActivated. The bound reference runs updateViewState each time
     * the model signals a view-state change.
     */
    private val viewStateChangedHandler: VMEventHandlerIntf = ActionHandler(::updateViewState)

    /**
     * Copies all fourteen elements every time rather than tracking which one changed. A StateFlow
     * ignores an assignment equal to its current value, so collectors only receive elements that
     * actually differ.
     */
    private fun updateViewState() {
        navBar.value = viewModel.viewState.navBar
        productImage.value = viewModel.viewState.productImage
        productImageBackground.value = viewModel.viewState.productImageBackground
        explanationLabel.value = viewModel.viewState.explanationLabel
        productIdInfoLabel.value = viewModel.viewState.productIdInfoLabel
        productIdLabel.value = viewModel.viewState.productIdLabel
        productIdBackground.value = viewModel.viewState.productIdBackground
        emailAddressLabel.value = viewModel.viewState.emailAddressLabel
        emailAddressInput.value = viewModel.viewState.emailAddressTextInput
        notValidEmailLabel.value = viewModel.viewState.notValidEmailAddressLabel
        marketingCommunicationsLabel.value = viewModel.viewState.marketingCommunicationsLabel
        marketingOptInButton.value = viewModel.viewState.marketingOptInButton
        submitButton.value = viewModel.viewState.submitButton
        maybeLaterButton.value = viewModel.viewState.maybeLaterButton
    }

    /**
     * Handlers are attached before activate(), so any event or view-state change the model raises
     * while activating can already reach this class.
     */
    override fun onActivated() {
        viewModel.setBackHandler(backHandler)
        viewModel.setViewStateChangedHandler(viewStateChangedHandler)
        viewModel.setMarketingOptInButtonClickedHandler(marketingOptInHandler)
        viewModel.setMaybeLaterButtonClickedHandler(maybeLaterHandler)
        viewModel.setSubmitButtonClickedHandler(submitHandler)
        viewModel.activate()
    }

    override fun cleanUp() {
        viewModel.cleanup()
    }

    /**
     * Mirrors onActivated: the handlers are set to null first so the model holds no references
     * into this object, and then the model is deactivated. Calling onActivated again re-registers
     * the handlers.
     */
    override fun deactivate() {
        viewModel.setBackHandler(null)
        viewModel.setViewStateChangedHandler(null)
        viewModel.setMarketingOptInButtonClickedHandler(null)
        viewModel.setMaybeLaterButtonClickedHandler(null)
        viewModel.setSubmitButtonClickedHandler(null)
        viewModel.deactivate()
    }

    fun getEmailAddressLabel(): StateFlow<Label> = emailAddressLabel

    fun getEmailAddressInput(): StateFlow<TextInput> = emailAddressInput

    fun getNotValidEmailLabel(): StateFlow<Label> = notValidEmailLabel

    fun getNavBar(): StateFlow<NavigationBar> = navBar

    fun getProductImage(): StateFlow<ImageView> = productImage

    fun getProductImageBackground(): StateFlow<View> = productImageBackground

    fun getExplanationLabel(): StateFlow<Label> = explanationLabel

    fun getProductIdInfoLabel(): StateFlow<Label> = productIdInfoLabel

    fun getProductIdLabel(): StateFlow<Label> = productIdLabel

    fun getProductIdBackground(): StateFlow<View> = productIdBackground

    fun getMarketingCommunicationsLabel(): StateFlow<Label> = marketingCommunicationsLabel

    fun getMarketingOptInButton(): StateFlow<IconTextButton> = marketingOptInButton

    fun getMaybeLaterButton(): StateFlow<TextButton> = maybeLaterButton

    fun getSubmitButton(): StateFlow<TextButton> = submitButton

    /**
     * Forwards straight to the model and returns nothing. This class sees the effect only if the
     * model then fires its view-state change handler.
     */
    fun setDeviceId(aDeviceId: String) {
        viewModel.setDeviceId(aDeviceId)
    }

    /**
     * Each handler fires its matching signal. The lambda reads the signal field only when invoked,
     * so declaring the signal after the handler works, because handlers are registered only in
     * onActivated, after construction has finished.
     */
    private val backHandler = ActionHandler { backSignal.fire() }
    val backSignal = EventTrigger()
    private val marketingOptInHandler = ActionHandler { marketingOptInSignal.fire() }
    val marketingOptInSignal = EventTrigger()
    private val maybeLaterHandler = ActionHandler { maybeLaterSignal.fire() }
    val maybeLaterSignal = EventTrigger()
    private val submitHandler = ActionHandler { submitSignal.fire() }
    val submitSignal = EventTrigger()
}
