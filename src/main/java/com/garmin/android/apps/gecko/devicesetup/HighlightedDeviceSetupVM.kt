/*
 * Adapts an inner highlighted-device-setup view model for Android UI. View-state fields and the
 * feature list are exposed as StateFlows, and click commands as LiveData. Close, more-features and
 * feature-setup callbacks become events. The StateFlows are seeded from the inner model at
 * construction and overwritten when its view-state or list-changed callbacks fire. onActivated
 * installs all five handlers before activate(), deactivate clears them before deactivate(), and
 * cleanUp forwards to cleanup.
 */
package com.garmin.android.apps.gecko.devicesetup

import androidx.lifecycle.MutableLiveData
import com.garmin.android.apps.app.vm.HighlightedDeviceSetupFeatureViewState
import com.garmin.android.apps.app.vm.HighlightedDeviceSetupViewModelIntf
import com.garmin.android.apps.gecko.main.BaseViewModel
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMEventHandlerIntf
import com.garmin.android.lib.userinterface.VMInt32EventHandlerIntf
import com.garmin.android.lib.userinterface.VMStringCommandIntf
import com.garmin.android.lib.userinterface.View
import app.startup.EventTrigger
import app.startup.SingleEventLiveData
import events.LambdaEventHandler
import handlers.LambdaInt32EventHandler
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class HighlightedDeviceSetupVM : BaseViewModel() {

    /**
     * Created per instance. The property initializers below read its viewState and listViewState,
     * so this field must be declared before them.
     */
    private val viewModel: HighlightedDeviceSetupViewModelIntf =
        HighlightedDeviceSetupViewModelIntf.createInstance()

    /**
     * Kept in fields so that the exact instances installed in onActivated are the ones replaced by
     * null in deactivate.
     */
    private val viewStateChangedHandler: VMEventHandlerIntf = LambdaEventHandler(::updateViewState)
    private val listViewStateChangedHandler: VMEventHandlerIntf = LambdaEventHandler(::updateListViewState)
    private val closeHandler: VMEventHandlerIntf = LambdaEventHandler(::close)
    private val showFinishSetupHandler: VMEventHandlerIntf = LambdaEventHandler(::showFinishDeviceSetupView)
    private val showFeatureSetupHandler: VMInt32EventHandlerIntf = LambdaInt32EventHandler(::showDeviceFeatureSetupView)

    /**
     * Initial values come from the inner model at construction, so collectors see its current
     * state even before activation.
     */
    private val closeButtonData: MutableStateFlow<IconButton> = MutableStateFlow(viewModel.viewState.closeButton)
    private val backgroundData: MutableStateFlow<View> = MutableStateFlow(viewModel.viewState.background)
    private val titleLabelData: MutableStateFlow<Label> = MutableStateFlow(viewModel.viewState.titleLabel)
    private val subtitleLabelData: MutableStateFlow<Label> = MutableStateFlow(viewModel.viewState.subtitleLabel)
    private val moreFeaturesButtonData: MutableStateFlow<TextButton> = MutableStateFlow(viewModel.viewState.moreFeaturesButton)
    /**
     * StateFlow compares values with equals, so assigning a list equal to the current one emits
     * nothing to collectors.
     */
    private val listViewStateData: MutableStateFlow<ArrayList<HighlightedDeviceSetupFeatureViewState>> = MutableStateFlow(viewModel.listViewState)

    /**
     * Commands are held in LiveData, set once in init and never refreshed by the view-state
     * callbacks.
     */
    private val closeCommandData: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val listClickedCommandData: MutableLiveData<VMStringCommandIntf> = MutableLiveData()
    private val moreFeaturesCommandData: MutableLiveData<VMCommandIntf> = MutableLiveData()

    val closeEvent: EventTrigger = EventTrigger()
    val moreFeaturesEvent: EventTrigger = EventTrigger()
    /**
     * Carries the Int index reported by the inner model's feature-setup callback; postValue lets
     * the event be raised from any thread.
     */
    val featureSetupEvent = SingleEventLiveData<Int>()

    private fun close() {
        closeEvent.fire()
    }

    private fun showDeviceFeatureSetupView(index: Int) {
        featureSetupEvent.postValue(index)
    }

    /**
     * The inner model's request to show the finish-setup view reaches the UI as moreFeaturesEvent.
     */
    private fun showFinishDeviceSetupView() {
        moreFeaturesEvent.fire()
    }

    /**
     * Assigning a StateFlow value is thread-safe, so no posting step is needed here, unlike the
     * LiveData path.
     */
    private fun updateListViewState() {
        listViewStateData.value = viewModel.listViewState
    }

    /**
     * Each field re-reads viewModel.viewState. A field whose value is unchanged emits nothing,
     * because StateFlow skips equal values.
     */
    private fun updateViewState() {
        closeButtonData.value = viewModel.viewState.closeButton
        backgroundData.value = viewModel.viewState.background
        titleLabelData.value = viewModel.viewState.titleLabel
        subtitleLabelData.value = viewModel.viewState.subtitleLabel
        moreFeaturesButtonData.value = viewModel.viewState.moreFeaturesButton
    }

    /**
     * Uses setValue, so the instance must be constructed on the main thread.
     */
    init {
        closeCommandData.setValue(viewModel.closeButtonClickedCommand)
        listClickedCommandData.setValue(viewModel.listClickedCommand)
        moreFeaturesCommandData.setValue(viewModel.moreFeaturesButtonClickedCommand)
    }

    /**
     * All five handlers are installed before activate(), so callbacks raised during activation
     * reach this object.
     */
    override fun onActivated() {
        viewModel.setViewStateChangedHandler(viewStateChangedHandler)
        viewModel.setListViewStateChangedHandler(listViewStateChangedHandler)
        viewModel.setCloseHandler(closeHandler)
        viewModel.setShowFinishDeviceSetupViewHandler(showFinishSetupHandler)
        viewModel.setShowDeviceFeatureSetupViewHandler(showFeatureSetupHandler)
        viewModel.activate()
    }

    override fun cleanUp() {
        viewModel.cleanup()
    }

    /**
     * Handlers are set to null before deactivate(), so no event is delivered after deactivation.
     */
    override fun deactivate() {
        viewModel.setViewStateChangedHandler(null)
        viewModel.setListViewStateChangedHandler(null)
        viewModel.setCloseHandler(null)
        viewModel.setShowFinishDeviceSetupViewHandler(null)
        viewModel.setShowDeviceFeatureSetupViewHandler(null)
        viewModel.deactivate()
    }

    /**
     * Returns the inner model's answer unchanged; the caller decides what to do with the back
     * stack based on it.
     */
    fun addFinishSetupToBackStack(): Boolean {
        return viewModel.addFinishSetupToBackStack()
    }

    val deviceId: String?
        get() = viewModel.deviceId

    fun setDeviceId(deviceId: String) {
        viewModel.setDeviceId(deviceId)
    }

    val ssoCredentialId: String
        get() = viewModel.ssoCredentialId()

    val closeButton: StateFlow<IconButton>
        get() = closeButtonData

    val background: StateFlow<View>
        get() = backgroundData

    val titleLabel: StateFlow<Label>
        get() = titleLabelData

    val subtitleLabel: StateFlow<Label>
        get() = subtitleLabelData

    val moreFeaturesButton: StateFlow<TextButton>
        get() = moreFeaturesButtonData

    val listViewState: StateFlow<ArrayList<HighlightedDeviceSetupFeatureViewState>>
        get() = listViewStateData

    val closeButtonCommand: MutableLiveData<VMCommandIntf>
        get() = closeCommandData

    val listClickedCommand: MutableLiveData<VMStringCommandIntf>
        get() = listClickedCommandData

    val moreFeaturesButtonCommand: MutableLiveData<VMCommandIntf>
        get() = moreFeaturesCommandData

}
