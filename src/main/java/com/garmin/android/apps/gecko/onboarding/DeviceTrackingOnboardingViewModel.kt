/*
 * Adapts a device tracking configuration view model for the UI by mirroring its view state into
 * LiveData. Construction creates the inner instance, seeds every LiveData from its current
 * viewState, and then registers three handlers in init. When the inner model reports a view state
 * change, updateViewState posts every widget and command again. Dismiss and privacy policy
 * callbacks become EventTrigger fires. Callers drive the inner model through activate, deactivate
 * and cleanUp; cleanUp also unregisters the handlers.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.DeviceTrackingConfigurationViewModelIntf
import com.garmin.android.lib.userinterface.Color
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMEventHandlerIntf
import com.garmin.android.lib.userinterface.View
import app.startup.EventTrigger
import events.LambdaEventHandler as VMEventHandler

class DeviceTrackingOnboardingViewModel : ViewModel() {
    /**
     * Declared first because every LiveData initializer below reads its viewState; a null from
     * createInstance throws here through the !! operator.
     */
    private val viewModel: DeviceTrackingConfigurationViewModelIntf =
        DeviceTrackingConfigurationViewModelIntf.createInstance()!!

    /**
     * Each handler wraps one private method of this class and is registered with the inner model
     * in init.
     */
    private val dismissHandler: VMEventHandlerIntf = VMEventHandler(::backButtonClicked)
    private val privacyPolicyHandler: VMEventHandlerIntf = VMEventHandler(::privacyPolicyButtonClicked)
    private val viewStateHandler: VMEventHandlerIntf = VMEventHandler(::updateViewState)

    /**
     * Initial values are assigned synchronously with value, so observers get the state at once;
     * later updates come through postValue in updateViewState.
     */
    private val navBar = MutableLiveData<NavigationBar>().apply {
        value = viewModel.viewState.navBar
    }
    private val pageBackground = MutableLiveData<View>().apply {
        value = viewModel.viewState.pageBackground
    }
    private val image = MutableLiveData<ImageView>().apply {
        value = viewModel.viewState.image
    }
    private val imageBackground = MutableLiveData<View>().apply {
        value = viewModel.viewState.imageBackground
    }
    private val titleLabel = MutableLiveData<Label>().apply {
        value = viewModel.viewState.titleLabel
    }
    private val bodyLabel = MutableLiveData<Label>().apply {
        value = viewModel.viewState.bodyLabel
    }
    private val loadingIndicator = MutableLiveData<ProgressBar>().apply {
        value = viewModel.viewState.loadingIndicator
    }
    private val actionButton = MutableLiveData<TextButton>().apply {
        value = viewModel.viewState.actionButton
    }
    private val maybeLaterButton = MutableLiveData<TextButton>().apply {
        value = viewModel.viewState.maybeLaterButton
    }
    private val privacyPolicyButton = MutableLiveData<TextButton>().apply {
        value = viewModel.viewState.privacyPolicyButton
    }
    private val updateProgressBackground = MutableLiveData<View>().apply {
        value = viewModel.viewState.updateProgressBackground
    }
    private val updateProgress = MutableLiveData<ProgressBar>().apply {
        value = viewModel.viewState.updateProgress
    }

    /**
     * The four command LiveData fields are public and are re-read from the inner model on every
     * view state change.
     */
    val actionButtonClickedCommand = MutableLiveData<VMCommandIntf>().apply {
        value = viewModel.actionButtonClickedCommand()
    }
    val backButtonClickedCommand = MutableLiveData<VMCommandIntf>().apply {
        value = viewModel.backButtonClickedCommand()
    }
    /**
     * Fired by the dismiss handler, not by backButtonClickedCommand directly; the UI observes this
     * to react to a dismiss.
     */
    val backButtonEvent = EventTrigger()
    val maybeLaterButtonClickedCommand = MutableLiveData<VMCommandIntf>().apply {
        value = viewModel.maybeLaterButtonClickedCommand()
    }
    val privacyPolicyButtonClickedCommand = MutableLiveData<VMCommandIntf>().apply {
        value = viewModel.privacyPolicyButtonClickedCommand()
    }
    /**
     * Fired when the inner model calls the privacy policy handler.
     */
    val privacyPolicyEvent = EventTrigger()

    /**
     * Runs after all property initializers above, so the handlers and LiveData exist before any
     * callback can arrive.
     */
    init {
        viewModel.setDismissHandler(dismissHandler)
        viewModel.setShowPrivacyPolicyHandler(privacyPolicyHandler)
        viewModel.setViewStateChangedHandler(viewStateHandler)
    }

    private fun backButtonClicked() {
        backButtonEvent.fire()
    }

    private fun privacyPolicyButtonClicked() {
        privacyPolicyEvent.fire()
    }

    /**
     * postValue can be called from any thread; if several posts land before the main thread runs,
     * each LiveData delivers only its latest value.
     */
    private fun updateViewState() {
        navBar.postValue(viewModel.viewState.navBar)
        pageBackground.postValue(viewModel.viewState.pageBackground)
        image.postValue(viewModel.viewState.image)
        imageBackground.postValue(viewModel.viewState.imageBackground)
        titleLabel.postValue(viewModel.viewState.titleLabel)
        bodyLabel.postValue(viewModel.viewState.bodyLabel)
        loadingIndicator.postValue(viewModel.viewState.loadingIndicator)
        actionButton.postValue(viewModel.viewState.actionButton)
        maybeLaterButton.postValue(viewModel.viewState.maybeLaterButton)
        privacyPolicyButton.postValue(viewModel.viewState.privacyPolicyButton)
        updateProgressBackground.postValue(viewModel.viewState.updateProgressBackground)
        updateProgress.postValue(viewModel.viewState.updateProgress)
        actionButtonClickedCommand.postValue(viewModel.actionButtonClickedCommand())
        backButtonClickedCommand.postValue(viewModel.backButtonClickedCommand())
        maybeLaterButtonClickedCommand.postValue(viewModel.maybeLaterButtonClickedCommand())
        privacyPolicyButtonClickedCommand.postValue(viewModel.privacyPolicyButtonClickedCommand())
    }

    /**
     * Forwards the device id unchanged to the inner model.
     */
    fun activate(aDeviceId: String) {
        viewModel.activate(aDeviceId)
    }

    /**
     * The inner cleanUp runs while the handlers are still registered, so any change it reports
     * still posts here; the three setters with null then stop further callbacks.
     */
    fun cleanUp() {
        viewModel.cleanUp()
        viewModel.setDismissHandler(null)
        viewModel.setShowPrivacyPolicyHandler(null)
        viewModel.setViewStateChangedHandler(null)
    }

    fun getActionButton(): MutableLiveData<TextButton> {
        return actionButton
    }

    fun deactivate() {
        viewModel.deactivate()
    }

    fun getBodyLabel(): MutableLiveData<Label> {
        return bodyLabel
    }

    fun getImage(): MutableLiveData<ImageView> {
        return image
    }

    fun getImageBackground(): MutableLiveData<View> {
        return imageBackground
    }

    fun getLoadingIndicator(): MutableLiveData<ProgressBar> {
        return loadingIndicator
    }

    fun getMaybeLaterButton(): MutableLiveData<TextButton> {
        return maybeLaterButton
    }

    fun getNavBar(): MutableLiveData<NavigationBar> {
        return navBar
    }

    fun getPageBackground(): MutableLiveData<View> {
        return pageBackground
    }

    fun getPrivacyPolicyButton(): MutableLiveData<TextButton> {
        return privacyPolicyButton
    }

    fun getTitleLabel(): MutableLiveData<Label> {
        return titleLabel
    }

    fun getUpdateProgress(): MutableLiveData<ProgressBar> {
        return updateProgress
    }

    fun getUpdateProgressBackground(): MutableLiveData<View> {
        return updateProgressBackground
    }

    /**
     * Read directly from the current view state rather than through LiveData, so callers get the
     * value at call time and are not told of later changes.
     */
    fun getScrollbarColor(): Color {
        return viewModel.viewState.androidScrollbarColor
    }
}
