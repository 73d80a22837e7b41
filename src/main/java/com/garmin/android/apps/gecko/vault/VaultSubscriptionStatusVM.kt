/*
 * Android view model for the vault subscription status screen. It keeps LiveData copies of a
 * shared model's view state and turns that model's navigation callbacks into EventTrigger fires.
 * Every view-state LiveData is refreshed whenever the model reports a change through the delegate,
 * while the nine command LiveData are set only once at construction. onResume links listener,
 * delegate and model and then activates the model; onPause deactivates it and then unlinks them.
 * The object must be observing a lifecycle for those methods to run, and its owner must call
 * cleanUp.
 */
package com.garmin.android.apps.gecko.vault

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.startup.EventTrigger

import com.garmin.android.apps.app.vm.VaultSubscriptionStatusViewModelIntf
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class VaultSubscriptionStatusVM : ViewModel(), DefaultLifecycleObserver,
    VaultSubscriptionStatusDelegate.VaultSubscriptionStatusListener {

    private val viewModel = VaultSubscriptionStatusViewModelIntf.getSingleton()
    /**
     * A getter, not a stored value: each access reads the model's current view state again.
     */
    private val viewState get() = viewModel.viewState

    private val delegate = VaultSubscriptionStatusDelegate()

    val navBar = MutableLiveData<NavigationBar>()
    val headerImageBackground = MutableLiveData<View>()
    val headerImage = MutableLiveData<ImageView>()
    val pageBackground = MutableLiveData<View>()
    val pageTitle = MutableLiveData<Label>()
    val bodyLabel1 = MutableLiveData<Label>()
    val planHeader = MutableLiveData<Label>()
    val featureList = MutableLiveData<List<Label>>()
    val bodyLabel2 = MutableLiveData<Label>()
    val viewPlansButton = MutableLiveData<TextButton>()
    val chooseDeviceButton = MutableLiveData<TextButton>()
    val retryButton = MutableLiveData<TextButton>()
    val customerSupportButton = MutableLiveData<TextButton>()
    val loginButton = MutableLiveData<TextButton>()
    val progress = MutableLiveData<ProgressBar>()
    val maybeLaterButton = MutableLiveData<TextButton>()
    val privacyPolicyButton = MutableLiveData<TextButton>()
    val vaultAccessButton = MutableLiveData<TextButton>()
    /**
     * Taken from the model once at construction; updateViewState does not touch the command
     * LiveData, and no method here sets them again.
     */
    val backPressedCommand = MutableLiveData<VMCommandIntf>(viewModel.backPressedCommand)
    val viewPlansCommand = MutableLiveData<VMCommandIntf>(viewModel.viewPlansCommand)
    val chooseDeviceCommand = MutableLiveData<VMCommandIntf>(viewModel.chooseDeviceCommand)
    val retryCommand = MutableLiveData<VMCommandIntf>(viewModel.retryCommand)
    val customerSupportCommand = MutableLiveData<VMCommandIntf>(viewModel.customerSupportCommand)
    val loginCommand = MutableLiveData<VMCommandIntf>(viewModel.loginCommand)
    val privacyPolicyCommand = MutableLiveData<VMCommandIntf>(viewModel.privacyPolicyCommand)
    val maybeLaterCommand = MutableLiveData<VMCommandIntf>(viewModel.maybeLaterCommand)
    val vaultAccessCommand = MutableLiveData<VMCommandIntf>(viewModel.vaultAccessCommand)

    val viewPlansTrigger = EventTrigger()
    val backTrigger = EventTrigger()
    val loginTrigger = EventTrigger()
    val privacyPolicyTrigger = EventTrigger()
    val vaultAccessTrigger = EventTrigger()

    /**
     * Read once when the object is built and not tracked afterwards.
     */
    val ssoLoginCredentialId = viewModel.ssoLoginCredentialId

    companion object {
        private val TAG: String = VaultSubscriptionStatusVM::class.java.simpleName
    }

    /**
     * Same mapping as updateViewState, run once so observers have values before the first change
     * notice; setValue needs the main thread.
     */
    init {
        navBar.setValue(viewState.androidNavBar)
        headerImageBackground.setValue(viewState.headerImageBackground)
        headerImage.setValue(viewState.headerImage)
        pageBackground.setValue(viewState.pageBackground)
        pageTitle.setValue(viewState.pageTitle)
        bodyLabel1.setValue(viewState.bodyLabel1)
        // When the view state has no details, both the plan header and the feature list LiveData
        // are set to null, so observers must handle null.
        planHeader.setValue(viewState.details?.header)
        featureList.setValue(viewState.details?.featureList)
        bodyLabel2.setValue(viewState.bodyLabel2)
        viewPlansButton.setValue(viewState.viewPlansButton)
        chooseDeviceButton.setValue(viewState.chooseDeviceButton)
        retryButton.setValue(viewState.retryButton)
        customerSupportButton.setValue(viewState.customerSupportButton)
        loginButton.setValue(viewState.loginButton)
        progress.setValue(viewState.progress)
        maybeLaterButton.setValue(viewState.maybeLaterButton)
        privacyPolicyButton.setValue(viewState.privacyPolicyButton)
        vaultAccessButton.setValue(viewState.vaultAccessButton)
    }

    /**
     * Forwards to the model's cleanup; nothing in this class calls it, onCleared included.
     */
    fun cleanUp() {
        viewModel.cleanup()
    }

    override fun navigatePrivacyPolicy() {
        privacyPolicyTrigger.fire()
    }
    override fun navigateVaultAccess() {
        vaultAccessTrigger.fire()
    }

    override fun navigateBack() {
        backTrigger.fire()
    }

    override fun navigateLogin() {
        loginTrigger.fire()
    }

    override fun navigateViewPlans() {
        viewPlansTrigger.fire()
    }

    /**
     * Arrives through the delegate; because updateViewState uses setValue, the model must send
     * this on the main thread or LiveData throws.
     */
    override fun viewStateChanged() {
        updateViewState()
    }

    /**
     * The model is deactivated before it loses the delegate, and the delegate's listener is
     * cleared last, so callbacks that still reach the delegate after a pause do nothing.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        viewModel.deactivate()
        viewModel.clearDelegate()
        delegate.setListener(null)
    }

    /**
     * The order is listener first, then delegate, then activation, so a view-state change or
     * navigation callback raised on activation already reaches this object.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        delegate.setListener(this)
        viewModel.setDelegate(delegate)
        viewModel.activate()
    }

    private fun updateViewState() {
        // Calls the getter once and takes every field from that one object instead of reading the
        // model again for each field.
        val viewState = viewState
        navBar.setValue(viewState.androidNavBar)
        headerImageBackground.setValue(viewState.headerImageBackground)
        headerImage.setValue(viewState.headerImage)
        pageBackground.setValue(viewState.pageBackground)
        pageTitle.setValue(viewState.pageTitle)
        bodyLabel1.setValue(viewState.bodyLabel1)
        planHeader.setValue(viewState.details?.header)
        featureList.setValue(viewState.details?.featureList)
        bodyLabel2.setValue(viewState.bodyLabel2)
        viewPlansButton.setValue(viewState.viewPlansButton)
        chooseDeviceButton.setValue(viewState.chooseDeviceButton)
        retryButton.setValue(viewState.retryButton)
        customerSupportButton.setValue(viewState.customerSupportButton)
        loginButton.setValue(viewState.loginButton)
        progress.setValue(viewState.progress)
        maybeLaterButton.setValue(viewState.maybeLaterButton)
        privacyPolicyButton.setValue(viewState.privacyPolicyButton)
        vaultAccessButton.setValue(viewState.vaultAccessButton)
    }
}
