/*
 * Connects an inner finish-device-setup view model to Android views. It copies the view state's
 * nav bar, background and labels into LiveData, relays back and feature-setup callbacks as events,
 * and binds the device setup table to a RecyclerView. The init block seeds the LiveData
 * synchronously, and each later view-state callback reposts all five values. onActivated installs
 * the handlers before activate() and binds the table; deactivate clears the handlers and unbinds;
 * cleanUp forwards to cleanup. setRecyclerView must be called before onActivated for the table to
 * have a view to bind to.
 */
package com.garmin.android.apps.gecko.devicesetup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.garmin.android.apps.app.vm.FinishDeviceSetupViewModelIntf
import com.garmin.android.apps.app.vm.FinishDeviceSetupViewState
import com.garmin.android.apps.gecko.main.BaseViewModel
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMEventHandlerIntf
import com.garmin.android.lib.userinterface.VMInt32EventHandlerIntf
import com.garmin.android.lib.userinterface.View
import app.startup.EventTrigger
import app.startup.SingleEventLiveData
import events.LambdaEventHandler
import handlers.LambdaInt32EventHandler
import java.lang.ref.WeakReference
import app.settings.TableSettingsController

class FinishDeviceSetupVM : BaseViewModel() {

    /**
     * Created once per instance; every property, command and callback below reads from it or is
     * wired into it.
     */
    private val viewModel: FinishDeviceSetupViewModelIntf =
        FinishDeviceSetupViewModelIntf.createInstance()

    private val deviceSetupTableBinder = TableSettingsController()
    /**
     * Held weakly so this object does not keep the RecyclerView alive. It starts empty, so get()
     * returns null until setRecyclerView is called.
     */
    private var recyclerView = WeakReference<RecyclerView>(null)

    /**
     * Handlers are created once and kept in fields, so the same instances installed in onActivated
     * are the ones replaced by null in deactivate.
     */
    private val viewStateChangedHandler: VMEventHandlerIntf = LambdaEventHandler(::updateViewState)
    private val backHandler: VMEventHandlerIntf = LambdaEventHandler(::back)
    private val showFeatureSetupHandler: VMInt32EventHandlerIntf = LambdaInt32EventHandler(::showDeviceFeatureSetupView)

    private val navBarData: MutableLiveData<NavigationBar> = MutableLiveData()
    private val backgroundViewData: MutableLiveData<View> = MutableLiveData()
    private val backgroundImageData: MutableLiveData<ImageView> = MutableLiveData()
    private val titleLabelData: MutableLiveData<Label> = MutableLiveData()
    private val subtitleLabelData: MutableLiveData<Label> = MutableLiveData()
    private val backButtonCommandData: MutableLiveData<VMCommandIntf> = MutableLiveData()

    val backEvent: EventTrigger = EventTrigger()
    val featureSetupEvent = SingleEventLiveData<Int>()

    private fun back() {
        backEvent.fire()
    }

    /**
     * Reads the inner model's viewState on every access instead of caching it.
     */
    private val currentViewState: FinishDeviceSetupViewState
        get() = viewModel.viewState

    private fun showDeviceFeatureSetupView(index: Int) {
        featureSetupEvent.postValue(index)
    }

    /**
     * postValue can be called from any thread, and observers are updated later on the main thread.
     * Each field reads viewState afresh.
     */
    private fun updateViewState() {
        navBarData.postValue(viewModel.viewState.navBar)
        backgroundViewData.postValue(viewModel.viewState.backgroundView)
        backgroundImageData.postValue(viewModel.viewState.backgroundImage)
        titleLabelData.postValue(viewModel.viewState.titleLabel)
        subtitleLabelData.postValue(viewModel.viewState.subtitleLabel)
    }

    /**
     * Uses setValue, so the instance must be constructed on the main thread. The back command is
     * set only here; updateViewState never refreshes it.
     */
    init {
        navBarData.setValue(currentViewState.navBar)
        backgroundViewData.setValue(currentViewState.backgroundView)
        backgroundImageData.setValue(currentViewState.backgroundImage)
        titleLabelData.setValue(currentViewState.titleLabel)
        subtitleLabelData.setValue(currentViewState.subtitleLabel)
        backButtonCommandData.setValue(viewModel.backButtonClickedCommand)
    }

    /**
     * Handlers go in before activate() so that callbacks raised during activation reach this
     * object. The table binds to whatever RecyclerView is still referenced, which is null if
     * setRecyclerView was never called or the view has been collected.
     */
    override fun onActivated() {
        viewModel.setViewStateChangedHandler(viewStateChangedHandler)
        viewModel.setBackHandler(backHandler)
        viewModel.setShowDeviceFeatureSetupViewHandler(showFeatureSetupHandler)
        viewModel.activate()
        deviceSetupTableBinder.bind(viewModel.deviceSetupTable, recyclerView.get())
    }

    override fun cleanUp() {
        viewModel.cleanup()
    }

    /**
     * Mirrors onActivated: handlers are set to null before deactivate(), so no callback reaches
     * this object afterwards, and the table is then unbound.
     */
    override fun deactivate() {
        viewModel.setViewStateChangedHandler(null)
        viewModel.setBackHandler(null)
        viewModel.setShowDeviceFeatureSetupViewHandler(null)
        viewModel.deactivate()
        deviceSetupTableBinder.unbind()
    }

    /**
     * Only replaces the reference. It takes effect at the next onActivated, because an existing
     * binding is not updated here.
     */
    fun setRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = WeakReference(recyclerView)
    }

    val deviceId: String?
        get() = viewModel.deviceId

    /**
     * Passed straight to the inner model; deviceId reads back whatever that model holds, which may
     * be null.
     */
    fun setDeviceId(deviceId: String) {
        viewModel.setDeviceId(deviceId)
    }

    val ssoCredentialId: String
        get() = viewModel.ssoCredentialId()

    val navBar: MutableLiveData<NavigationBar>
        get() = navBarData

    val backgroundView: MutableLiveData<View>
        get() = backgroundViewData

    val backgroundImage: MutableLiveData<ImageView>
        get() = backgroundImageData

    val titleLabel: MutableLiveData<Label>
        get() = titleLabelData

    val subtitleLabel: MutableLiveData<Label>
        get() = subtitleLabelData

    val backButtonCommand: MutableLiveData<VMCommandIntf>
        get() = backButtonCommandData
}
