/*
 * Adapts a platform device-selection view model, created by a factory for one
 * DeviceSelectionGroup, into LiveData and commands for a data-bound screen. Most bindings are read
 * once from the inner viewState at construction, and only navBar is refreshed on each resume. As a
 * lifecycle observer, it attaches the delegate and activates the inner model in onResume, then
 * clears the delegate and deactivates it in onPause. Delegate callbacks and requestPairing become
 * single events for the UI, while row taps and back presses go to the inner model.
 */
package com.garmin.android.apps.gecko.onboarding.deviceselection

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.devicepairing.DeviceSelectionListener
import app.startup.EventTrigger
import app.startup.SingleEventLiveData
import com.garmin.android.apps.app.vm.DeviceSelectionDelegateIntf
import com.garmin.android.apps.app.vm.DeviceSelectionGroup
import com.garmin.android.apps.app.vm.DeviceSelectionInfo
import com.garmin.android.apps.app.vm.DeviceSelectionType
import com.garmin.android.apps.app.vm.DeviceSelectionViewModelFactoryIntf
import com.garmin.android.lib.userinterface.Color
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class DeviceSelectionViewModel
@JvmOverloads constructor(
    private val mGroup: DeviceSelectionGroup = DeviceSelectionGroup.GENERAL,
    mViewModelFactory: DeviceSelectionViewModelFactoryIntf = DeviceSelectionViewModelFactoryIntf.getSingleton()!!): ViewModel(), DefaultLifecycleObserver, DeviceSelectionListener
{
    // Throws NullPointerException if the factory returns no view model for the group.
    private val mViewModel = mViewModelFactory.createViewModelInstance(mGroup)!!

    val closeEvent = EventTrigger()

    // Observable UI Bindings
    val backgroundView = MutableLiveData<View>().apply{ value = mViewModel.viewState.background }
    val navBar = MutableLiveData<NavigationBar>()
    val backgroundImage = MutableLiveData<ImageView>().apply{ value = mViewModel.viewState.backgroundImage }
    val deviceListTitle = MutableLiveData<Label>().apply{ value = mViewModel.viewState.deviceListTitleLabel }
    // These are plain values taken once at construction, not observable, so they are not refreshed
    // on resume the way navBar is.
    val scrollbarColor: Color = mViewModel.viewState.androidScrollbarColor
    val deviceList: ArrayList<DeviceSelectionInfo> = mViewModel.viewState.deviceList
    val beginPairingEvent = SingleEventLiveData<DeviceSelectionType>()
    val transitionEvent = SingleEventLiveData<DeviceSelectionGroup>()
    val cancelCommand = MutableLiveData<VMCommandIntf>(mViewModel.cancelCommand)

    override fun onDeviceSelected(aTableRow: DeviceSelectionInfo){
        // The inner command receives the enum ordinal, so the first declared DeviceSelectionType
        // sends 0. If selectionCommand is null, the tap is ignored.
        mViewModel.selectionCommand?.execute(aTableRow.deviceType.ordinal)
    }
    val closeCommand: VMCommandIntf = object : VMCommandIntf() {
        override fun execute() { closeEvent.fire() }
    }

    val isGeneralGroup: Boolean
        get(){
            // True when the no-argument constructor is used, since GENERAL is the default group.
            return mGroup == DeviceSelectionGroup.GENERAL
        }

    fun handleBackPress(): Boolean {
        return mViewModel.onBackPressed()
    }

    fun requestPairing(type: DeviceSelectionType?){
        type?.let {
            // setValue must run on the main thread; a null type sends no event.
            beginPairingEvent.setValue(it)
        }
    }

    private val delegate = object : DeviceSelectionDelegateIntf() {
        override fun beginPairing(aDeviceType: DeviceSelectionType) {
            // postValue may be called from any thread and delivers the value on the main thread
            // later.
            beginPairingEvent.postValue(aDeviceType)
        }

        override fun transitionToGroup(aDeviceGroup: DeviceSelectionGroup) {
            transitionEvent.postValue(aDeviceGroup)
        }
    }

    // Lifecycle
    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
        // Teardown runs in the reverse order of onResume: the delegate is cleared first, then the
        // model is deactivated.
        mViewModel.clearDelegate()
        mViewModel.deactivate()
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        mViewModel.setDelegate(delegate)
        mViewModel.activate()
        // Read after activate, so the bar reflects the state that activation produced.
        navBar.value = mViewModel.viewState.androidNavBar
    }
}
