/*
 * Adapts a consent settings view model for Android binding. View-state parts are copied into
 * LiveData, view-model callbacks are relayed through ConsentSettingsDelegate to this listener, and
 * navigation leaves as EventTrigger fires or as a permission value. onStart wires the listener and
 * delegate, activates, then refreshes every binding, and onStop undoes that wiring.
 * onViewStateChanged re-reads the whole view state, and onResume also calls it so that bindings
 * catch up when the screen comes back.
 */
package com.garmin.android.apps.gecko.settings

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.app.vm.ConsentSettingsViewModelIntf
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View
import app.startup.EventTrigger
import app.startup.SingleEventLiveData

class ConsentSettingsVM(private val viewModel: ConsentSettingsViewModelIntf) : ViewModel(),
    DefaultLifecycleObserver,
    ConsentSettingsDelegate.Listener {

    /**
     * Its listener points at this VM only between onStart and onStop; outside that window it is
     * set to null.
     */
    private val consentDelegate = ConsentSettingsDelegate()
    /**
     * Set only by onPermissionRequested with the permission the view model asks for.
     */
    private val permissionResults = SingleEventLiveData<PermissionType>()
    // Command handed to the view for closing; it fires the back event
    private val backCommand = object : VMCommandIntf() {
        // execute reads backEvent only when invoked, which is after construction, so declaring
        // backEvent further down is fine.
        override fun execute() {
            backEvent.fire()
        }
    }

    //Navigation
    private val backEvent: EventTrigger = EventTrigger()
    /**
     * Fired only by onPrivacyPolicyRequested; the close command and onGoBack both use backEvent
     * instead.
     */
    private val closeEvent: EventTrigger = EventTrigger()

    //View binding
    private val viewBackground = MutableLiveData<View>().apply { value = viewModel.viewState.background }
    private val androidNavBar = MutableLiveData<NavigationBar>().apply { value = viewModel.viewState.androidNavBar }
    private val permissionsBtn = MutableLiveData<TextButton>().apply { value = viewModel.viewState.permissionsButton }
    private val headerLabel = MutableLiveData<Label>().apply { value = viewModel.viewState.headerLabel }
    private val infoLabel = MutableLiveData<Label>().apply { value = viewModel.viewState.infoLabel }
    private val info2Label = MutableLiveData<Label>().apply { value = viewModel.viewState.info2Label }
    private val cancelButton = MutableLiveData<TextButton>().apply { value = viewModel.viewState.cancelButton }
    private val privacyPolicyButton = MutableLiveData<TextButton>().apply { value = viewModel.viewState.privacyPolicyButton }
    /**
     * Holds the local backCommand rather than a view-model command and is never reassigned.
     */
    private val closeCommand = MutableLiveData<VMCommandIntf>(backCommand)
    /**
     * Read once at construction; onViewStateChanged does not refresh it, unlike the view-state
     * fields.
     */
    private val permissionButtonCommand = MutableLiveData<VMCommandIntf>().apply { value = viewModel.permissionButtonCommand }

    fun getSafeToVisitView(): MutableLiveData<View> = viewBackground
    fun getAndroidNavBar(): MutableLiveData<NavigationBar> = androidNavBar
    fun getCancelButton(): MutableLiveData<TextButton> = cancelButton
    fun getPermissionsButton(): MutableLiveData<TextButton> = permissionsBtn
    fun getHeaderLabel(): MutableLiveData<Label> = headerLabel
    fun getInfoLabel(): MutableLiveData<Label> = infoLabel
    fun getInfo2Label(): MutableLiveData<Label> = info2Label
    fun getPrivacyPolicyButton(): MutableLiveData<TextButton> = privacyPolicyButton
    fun getCloseCommand(): MutableLiveData<VMCommandIntf> = closeCommand
    fun getPermissionButtonCommand(): MutableLiveData<VMCommandIntf> = permissionButtonCommand
    fun getPermissionResults(): SingleEventLiveData<PermissionType> = permissionResults
    fun getCloseEvent(): EventTrigger = closeEvent
    fun getBackEvent(): EventTrigger = backEvent

    fun onCancelClicked() {
        viewModel.cancelButtonCommand?.execute()
    }

    fun onPrivacyPolicyClicked() {
        viewModel.privacyPolicyButtonCommand?.execute()
    }

    /**
     * Uses LiveData.setValue, so it must run on the main thread; all eight view-state fields are
     * replaced in one pass, even if only one of them changed.
     */
    override fun onViewStateChanged() {
        viewModel.viewState.let { state ->
            permissionsBtn.value = state.permissionsButton
            viewBackground.value = state.background
            androidNavBar.value = state.androidNavBar
            headerLabel.value = state.headerLabel
            infoLabel.value = state.infoLabel
            info2Label.value = state.info2Label
            cancelButton.value = state.cancelButton
            privacyPolicyButton.value = state.privacyPolicyButton
        }
    }

    override fun onPermissionRequested(aPermission: PermissionType) {
        permissionResults.setValue(aPermission)
    }

    override fun onPrivacyPolicyRequested() {
        closeEvent.fire()
    }

    override fun onGoBack() {
        backEvent.fire()
    }

    /**
     * Refreshes the bindings so that state changed while the screen was paused is shown on return.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        onViewStateChanged()
    }

    /**
     * The listener is set before the delegate is registered, and the delegate before activate, so
     * callbacks raised during activation reach this VM.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        consentDelegate.setListener(this)
        viewModel.setDelegate(consentDelegate)
        viewModel.activate()
        onViewStateChanged()
    }

    /**
     * Deactivates before clearing the delegate, the reverse of AmazonSettingsVM, so callbacks
     * raised during deactivate still arrive; the listener is detached last.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)

        viewModel.deactivate()
        viewModel.clearDelegate()
        consentDelegate.setListener(null)
    }
}
