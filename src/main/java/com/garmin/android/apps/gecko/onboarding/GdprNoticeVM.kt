/*
 * Presents a GDPR notice screen by mirroring the shared GdprNoticeViewModelIntf's view state (nav
 * bar, page body, title, body, two buttons) and its three commands into LiveData. Between onResume
 * and onPause a GdprNoticeListenerDelegate is attached: property changes repost every field, and a
 * privacy-policy request is passed to an optional Listener that is held weakly. The native view
 * model is activated on resume, deactivated on pause and cleaned up when this ViewModel is
 * cleared.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.GdprNoticeViewModelIntf
import com.garmin.android.apps.app.vm.GdprNoticeViewState
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

import java.lang.ref.WeakReference

class GdprNoticeVM : DefaultLifecycleObserver, ViewModel(), GdprNoticeListenerDelegate.Listener {
    /**
     * The shared singleton, declared first because the LiveData initializers below read its
     * viewState.
     */
    private val viewModel: GdprNoticeViewModelIntf = GdprNoticeViewModelIntf.getSingleton()

    private val delegate = GdprNoticeListenerDelegate()
    private val navBar: MutableLiveData<NavigationBar> = MutableLiveData<NavigationBar>().apply {
        setValue(viewModel.viewState.androidNavBar)
    }

    private val pageBody: MutableLiveData<View> = MutableLiveData<View>().apply {
        setValue(viewModel.viewState.pageBody)
    }

    private val gdprTitle: MutableLiveData<Label> = MutableLiveData<Label>().apply {
        setValue(viewModel.viewState.gdprTitle)
    }
    private val gdprBody: MutableLiveData<Label> = MutableLiveData<Label>().apply {
        setValue(viewModel.viewState.gdprBody)
    }
    private val privacyPolicyButton: MutableLiveData<TextButton> = MutableLiveData<TextButton>().apply {
        setValue(viewModel.viewState.privacyPolicyButton)
    }
    private val continueButton: MutableLiveData<TextButton> = MutableLiveData<TextButton>().apply {
        setValue(viewModel.viewState.continueButton)
    }
    /**
     * Unlike the button fields, the three commands are also reposted by updateViewState, so a
     * command the native view model replaces reaches observers on the next update.
     */
    val privacyPolicyCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply {
        setValue(viewModel.privacyPolicyCommand)
    }
    val continueCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply {
        setValue(viewModel.continueCommand)
    }
    val cancelCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply {
        setValue(viewModel.cancelCommand)
    }
    /**
     * Implemented by whoever handles privacy-policy requests; onDelegateEvent is its only
     * callback.
     */
    interface Listener {
        fun onDelegateEvent()
    }
    fun getNavBar(): MutableLiveData<NavigationBar> = navBar
    fun getPageBody(): MutableLiveData<View> = pageBody
    fun getGdprTitle(): MutableLiveData<Label> = gdprTitle
    fun getGdprBody(): MutableLiveData<Label> = gdprBody
    fun getPrivacyPolicyButton(): MutableLiveData<TextButton> = privacyPolicyButton
    fun getContinueButton(): MutableLiveData<TextButton> = continueButton

    /**
     * Held weakly so this ViewModel, which can outlive its screen, does not keep the listener
     * alive. It starts empty, so events raised before setListener are dropped.
     */
    private var listener = WeakReference<Listener>(null)

    /**
     * The listener goes on the delegate, the delegate on the native view model, and only then
     * comes activate, so callbacks raised by activation already reach this object; updateViewState
     * then covers changes made while paused.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        delegate.setListener(this)
        viewModel.setDelegate(delegate)
        viewModel.activate()
        updateViewState()
    }

    /**
     * Reads viewState once, then posts each field. postValue may be called from any thread, and if
     * two calls happen before the main thread runs, observers get only the later values.
     */
    private fun updateViewState(){
        val viewState: GdprNoticeViewState = viewModel.viewState
        navBar.postValue(viewState.androidNavBar)
        pageBody.postValue(viewState.pageBody)
        gdprTitle.postValue(viewState.gdprTitle)
        gdprBody.postValue(viewState.gdprBody)
        privacyPolicyButton.postValue(viewState.privacyPolicyButton)
        continueButton.postValue(viewState.continueButton)
        privacyPolicyCommand.postValue(viewModel.privacyPolicyCommand)
        continueCommand.postValue(viewModel.continueCommand)
        cancelCommand.postValue(viewModel.cancelCommand)
    }

    /**
     * Deactivates before detaching the delegate, so callbacks raised by deactivate() still reach
     * this object through the delegate.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        viewModel.deactivate()
        viewModel.clearDelegate()
        delegate.setListener(null)
    }

    /**
     * Does nothing when no listener was set or it has been garbage collected.
     */
    override fun onPrivacyPolicyRequested() {
        listener.get()?.onDelegateEvent()
    }

    override fun onPropertiesChanged() {
        updateViewState()
    }

    /**
     * cleanup() on the singleton runs only when this ViewModel is finally cleared, not on each
     * pause.
     */
    override fun onCleared() {
        super.onCleared()
        viewModel.cleanup()
    }

    /**
     * Replaces any earlier listener rather than adding to it; passing null clears it.
     */
    fun setListener(listener: Listener?){
        this.listener = WeakReference<Listener>(listener)
    }
}
