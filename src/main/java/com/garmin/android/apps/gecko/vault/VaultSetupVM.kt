/*
 * Android view model for the vault setup screen. It copies a shared setup model's view state and
 * commands into LiveData once, and turns that model's navigation callbacks, which arrive through
 * its own delegate, into EventTrigger fires. onResume links listener, delegate and model and then
 * activates the model; onPause unlinks them and deactivates it. The object must be observing a
 * lifecycle for those two methods to run, and its owner must call cleanUp.
 */
package com.garmin.android.apps.gecko.vault

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.startup.EventTrigger

import com.garmin.android.apps.app.vm.VaultSetupViewModelIntf
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class VaultSetupVM : ViewModel(), DefaultLifecycleObserver, VaultSetupDelegate.VaultSetupListener {

    val privacyPolicyTrigger = EventTrigger()
    val backTrigger = EventTrigger()
    val vaultSettingsTrigger = EventTrigger()

    val navBar = MutableLiveData<NavigationBar>()
    val headerImageBackground = MutableLiveData<View>()
    val headerImage = MutableLiveData<ImageView>()
    val pageBackground = MutableLiveData<View>()
    val titleLabel = MutableLiveData<Label>()
    val bodyLabel1 = MutableLiveData<Label>()
    val bodyLabel2 = MutableLiveData<Label>()
    val activateVaultButton = MutableLiveData<TextButton>()
    val maybeLaterButton = MutableLiveData<TextButton>()
    val privacyPolicyButton = MutableLiveData<TextButton>()
    val activateVaultCommand = MutableLiveData<VMCommandIntf>()
    val maybeLaterCommand = MutableLiveData<VMCommandIntf>()
    val privacyPolicyCommand = MutableLiveData<VMCommandIntf>()
    val backButtonClickedCommand = MutableLiveData<VMCommandIntf>()

    /**
     * Handed to the model in onResume; the model's calls come back here through the listener
     * methods.
     */
    private val delegate = VaultSetupDelegate()
    private val viewModel = VaultSetupViewModelIntf.getSingleton()

    /**
     * Each LiveData is set once here, and no method in this class sets it again; LiveData.setValue
     * needs the main thread, so construction must happen there.
     */
    init {
        navBar.setValue(viewModel.viewState.androidNavBar)
        headerImageBackground.setValue(viewModel.viewState.headerImageBackground)
        headerImage.setValue(viewModel.viewState.headerImage)
        pageBackground.setValue(viewModel.viewState.pageBackground)
        titleLabel.setValue(viewModel.viewState.titleLabel)
        bodyLabel1.setValue(viewModel.viewState.bodyLabel1)
        bodyLabel2.setValue(viewModel.viewState.bodyLabel2)
        activateVaultButton.setValue(viewModel.viewState.activateVaultButton)
        maybeLaterButton.setValue(viewModel.viewState.maybeLaterButton)
        privacyPolicyButton.setValue(viewModel.viewState.privacyPolicyButton)
        activateVaultCommand.setValue(viewModel.activateVaultCommand)
        maybeLaterCommand.setValue(viewModel.maybeLaterCommand)
        privacyPolicyCommand.setValue(viewModel.privacyPolicyCommand)
        backButtonClickedCommand.setValue(viewModel.backButtonClickedCommand)
    }

    override fun showPrivacyPolicy() {
        privacyPolicyTrigger.fire()
    }

    /**
     * Forwards to the model's cleanup; nothing in this class calls it, onCleared included, so the
     * owner has to.
     */
    fun cleanUp() {
        viewModel.cleanup()
    }

    override fun navigateBack() {
        backTrigger.fire()
    }

    override fun navigateToVaultSettings() {
        vaultSettingsTrigger.fire()
    }

    /**
     * Once the delegate's listener is cleared, any callback that still reaches the delegate does
     * nothing, so a paused screen fires no triggers.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        viewModel.setDelegate(null)
        delegate.setListener(null)
        viewModel.deactivate()
    }

    /**
     * The listener is set before the model gets the delegate and is activated, so callbacks raised
     * on activation already reach this object.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        delegate.setListener(this)
        viewModel.setDelegate(delegate)
        viewModel.activate()
    }
}
