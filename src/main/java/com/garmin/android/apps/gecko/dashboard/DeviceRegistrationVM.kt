package com.garmin.android.apps.gecko.dashboard

import androidx.lifecycle.x_2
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
import handlers.ActionHandler
import ul.g0_2
import ul.i0_2

/**
 * Bridges a registration view model to the UI: each view-state part is exposed per element, and
 * button clicks are re-raised as signals.
 */
class DeviceRegistrationVM : BaseViewModel() {
    /**
     * This screen gets its own instance; a null result from createInstance throws here, at
     * construction.
     */
    private val viewModel = DeviceRegistrationViewModelIntf.createInstance()!!

    /**
     * Every element is seeded from the view state present at construction, so observers have
     * values before the first change event.
     */
    private val navBar = i0_2.a(viewModel.viewState.navBar)
    private val productImage = i0_2.a(viewModel.viewState.productImage)
    private val productImageBackground = i0_2.a(viewModel.viewState.productImageBackground)
    private val explanationLabel = i0_2.a(viewModel.viewState.explanationLabel)
    private val productIdInfoLabel = i0_2.a(viewModel.viewState.productIdInfoLabel)
    private val productIdLabel = i0_2.a(viewModel.viewState.productIdLabel)
    private val productIdBackground = i0_2.a(viewModel.viewState.productIdBackground)
    private val emailAddressLabel = i0_2.a(viewModel.viewState.emailAddressLabel)
    private val emailAddressInput = i0_2.a(viewModel.viewState.emailAddressTextInput)
    private val notValidEmailLabel = i0_2.a(viewModel.viewState.notValidEmailAddressLabel)
    private val marketingCommunicationsLabel = i0_2.a(viewModel.viewState.marketingCommunicationsLabel)
    private val marketingOptInButton = i0_2.a(viewModel.viewState.marketingOptInButton)
    private val submitButton = i0_2.a(viewModel.viewState.submitButton)
    private val maybeLaterButton = i0_2.a(viewModel.viewState.maybeLaterButton)

    /**
     * Commands are set once here; updateViewState never replaces them.
     */
    val emailAddressChangedCommand = x_2<VMStringCommandIntf>().apply { o(viewModel.getEmailAddressChangedCommand()) }
    val backCommand = x_2<VMCommandIntf>().apply { o(viewModel.getBackCommand()) }
    val marketingOptInClickedCommand = x_2<VMCommandIntf>().apply { o(viewModel.getMarketingOptInButtonClickedCommand()) }
    val submitClickedCommand = x_2<VMCommandIntf>().apply { o(viewModel.getSubmitButtonClickedCommand()) }
    val maybeLaterClickedCommand = x_2<VMCommandIntf>().apply { o(viewModel.getMaybeLaterButtonClickedCommand()) }

    /**
     * Each view-state change refreshes every element in full, not only the parts that changed.
     */
    private val viewStateChangedHandler: VMEventHandlerIntf = ActionHandler(::updateViewState)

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
     * Handlers are set before activate so events raised during activation already reach them.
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
     * Handlers are detached before deactivate, so no signal fires while inactive; onActivated must
     * run again to reattach them.
     */
    override fun deactivate() {
        viewModel.setBackHandler(null)
        viewModel.setViewStateChangedHandler(null)
        viewModel.setMarketingOptInButtonClickedHandler(null)
        viewModel.setMaybeLaterButtonClickedHandler(null)
        viewModel.setSubmitButtonClickedHandler(null)
        viewModel.deactivate()
    }

    fun getEmailAddressLabel(): g0_2<Label> = emailAddressLabel

    fun getEmailAddressInput(): g0_2<TextInput> = emailAddressInput

    fun getNotValidEmailLabel(): g0_2<Label> = notValidEmailLabel

    fun getNavBar(): g0_2<NavigationBar> = navBar

    fun getProductImage(): g0_2<ImageView> = productImage

    fun getProductImageBackground(): g0_2<View> = productImageBackground

    fun getExplanationLabel(): g0_2<Label> = explanationLabel

    fun getProductIdInfoLabel(): g0_2<Label> = productIdInfoLabel

    fun getProductIdLabel(): g0_2<Label> = productIdLabel

    fun getProductIdBackground(): g0_2<View> = productIdBackground

    fun getMarketingCommunicationsLabel(): g0_2<Label> = marketingCommunicationsLabel

    fun getMarketingOptInButton(): g0_2<IconTextButton> = marketingOptInButton

    fun getMaybeLaterButton(): g0_2<TextButton> = maybeLaterButton

    fun getSubmitButton(): g0_2<TextButton> = submitButton

    /**
     * The id is passed straight through; nothing here checks or keeps it.
     */
    fun setDeviceId(aDeviceId: String) {
        viewModel.setDeviceId(aDeviceId)
    }

    /**
     * Each handler only fires its signal, which carries no data, so observers read state through
     * the getters.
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
