/*
 * Adapts a UacWizardViewModelIntf, created for one subscription type, to an Android ViewModel with
 * LiveData. Each view-state part and command is copied into a MutableLiveData at construction.
 * Later view-state-changed events re-post the parts, while the web view is refreshed only when the
 * wizard is shown. Handlers are attached and the model activated on each resume, then detached and
 * deactivated on each pause. Other events go to one weakly held WizardListener, and cleanUp
 * releases the model and its browser status source.
 */
package com.garmin.android.apps.gecko.uac

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garmin.android.apps.app.vm.BrowserStatusSourceIntf
import com.garmin.android.apps.app.vm.UacWizardSubscriptionType
import com.garmin.android.apps.app.vm.UacWizardViewModelIntf
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMEventHandlerIntf
import com.garmin.android.lib.userinterface.View
import com.garmin.android.lib.userinterface.WebView

import events.LambdaEventHandler

import java.lang.ref.WeakReference

class UacWizardVM(aWizardSubscriptionType: UacWizardSubscriptionType): ViewModel(), DefaultLifecycleObserver {

    /**
     * The !! makes construction throw NullPointerException if createInstance returns null, so the
     * other members use viewModel without null checks.
     */
    private val viewModel: UacWizardViewModelIntf = UacWizardViewModelIntf.createInstance(
        aWizardSubscriptionType)!!

    // A single listener, held by weak reference.
    private var listener: WeakReference<WizardListener?> = WeakReference(null)

    /**
     * Handlers are created once per instance, so each onResume registers the same objects.
     */
    private val viewStateChangedHandler: VMEventHandlerIntf = LambdaEventHandler { refreshViewState() }
    private val showWizardHandler: VMEventHandlerIntf = LambdaEventHandler { notifyShowWizard() }
    private val hideWizardHandler: VMEventHandlerIntf = LambdaEventHandler { notifyHideWizard() }
    private val browseBackHandler: VMEventHandlerIntf = LambdaEventHandler { notifyBrowseBack() }
    private val navigateBackHandler: VMEventHandlerIntf = LambdaEventHandler { notifyNavigateBack() }
    private val wizardFinishedHandler: VMEventHandlerIntf = LambdaEventHandler { notifyWizardFinished() }

    /**
     * Seeded with setValue, which LiveData allows only on the main thread, so this class must be
     * constructed there; observers get the current state as soon as they subscribe.
     */
    val navigationBar: MutableLiveData<NavigationBar> = MutableLiveData<NavigationBar>().apply {
        setValue(viewModel.getViewState().androidNavBar)
    }

    // Properties derived from the view state.
    val background = MutableLiveData<View>().apply {
        setValue(viewModel.getViewState().background)
    }

    val webView: MutableLiveData<WebView> = MutableLiveData<WebView>().apply {
        setValue(viewModel.getViewState().webView)
    }

    val progress: MutableLiveData<ProgressBar> = MutableLiveData<ProgressBar>().apply {
        setValue(viewModel.getViewState().progress)
    }

    val titleLabel: MutableLiveData<Label> = MutableLiveData<Label>().apply {
        setValue(viewModel.getViewState().titleLabel)
    }

    val subtitleLabel: MutableLiveData<Label> = MutableLiveData<Label>().apply {
        setValue(viewModel.getViewState().subtitleLabel)
    }

    val continueButton: MutableLiveData<TextButton> = MutableLiveData<TextButton>().apply {
        setValue(viewModel.getViewState().continueButton)
    }

    /**
     * Commands are read once here and never re-read, unlike the view-state parts.
     */
    val navBackButtonCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply {
        setValue(this@UacWizardVM.viewModel.getNavBackButtonCommand())
    }

    val wizardCompleteCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply {
        setValue(this@UacWizardVM.viewModel.getUacWizardCompleteCommand())
    }

    val continueButtonCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply {
        setValue(this@UacWizardVM.viewModel.getContinueButtonCommand())
    }

    fun getWebUrlChangedCommand(): VMCommandIntf {
        return viewModel.getWebUrlChangedCommand()
    }

    fun getExitUrl() : String {
        return viewModel.getUacWizardExitUrl()
    }

    fun getReturnUrl(): String {
        return viewModel.getUacWizardReturnUrl()
    }

    /**
     * Replaces any earlier listener; null clears it. The caller must hold its own strong
     * reference, or events stop reaching it once it is collected.
     */
    fun setListener(listener: WizardListener?) {
        this.listener = WeakReference(listener)
    }

    fun setBrowserStatusSource(aBrowserStatusSource: BrowserStatusSourceIntf) {
        viewModel.setBrowserStatusSource(aBrowserStatusSource)
    }

    /**
     * Uses postValue, so it may run off the main thread; if several posts land before the main
     * thread runs, observers see only the latest value. Each line calls getViewState() afresh, and
     * webView and the commands are left unchanged.
     */
    private fun refreshViewState() {
        navigationBar.postValue(
            viewModel.getViewState().androidNavBar
        )

        // Update supplemental properties.
        background.postValue(viewModel.getViewState().background)
        progress.postValue(viewModel.getViewState().progress)
        titleLabel.postValue(viewModel.getViewState().titleLabel)
        subtitleLabel.postValue(viewModel.getViewState().subtitleLabel)
        continueButton.postValue(viewModel.getViewState().continueButton)
    }

    private fun notifyBrowseBack() {
        listener.get()?.onBrowseBack()
    }

    private fun notifyNavigateBack() {
        listener.get()?.onNavigateBack()
    }

    /**
     * Uses setValue rather than postValue, so this handler must be invoked on the main thread; the
     * web view is set before the listener is told, so onShowWizard can read the new value.
     */
    private fun notifyShowWizard() {
        // Update the view state of the new web view.
        webView.setValue(
            viewModel.getViewState().webView
        )

        // Notify the listener.
        listener.get()?.onShowWizard()
    }

    private fun notifyHideWizard() {
        listener.get()?.onHideWizard()
    }

    private fun notifyWizardFinished() {
        listener.get()?.onWizardFinished()
    }

    /**
     * Nothing in this class calls cleanUp, so the owner must; the model is cleaned up before its
     * browser status source is cleared.
     */
    fun cleanUp() {
        viewModel.cleanup()
        viewModel.clearBrowserStatusSource()
    }

    // region Lifecycle

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Runs only after an owner adds this object as a lifecycle observer. Handlers are set
        // before activate(), so anything the model raises while activating already has a receiver.
        viewModel.setViewStateChangedHandler(viewStateChangedHandler)
        viewModel.setShowUacWizardHandler(showWizardHandler)
        viewModel.setHideUacWizardHandler(hideWizardHandler)
        viewModel.setBrowseBackHandler(browseBackHandler)
        viewModel.setNavigateBackHandler(navigateBackHandler)
        viewModel.setWizardFinishedHandler(wizardFinishedHandler)

        viewModel.activate()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        // While paused all six handlers are null, so model events neither update the LiveData nor
        // reach the listener.
        viewModel.setViewStateChangedHandler(null)
        viewModel.setShowUacWizardHandler(null)
        viewModel.setHideUacWizardHandler(null)
        viewModel.setBrowseBackHandler(null)
        viewModel.setNavigateBackHandler(null)
        viewModel.setWizardFinishedHandler(null)

        viewModel.deactivate()
    }

    // endregion

    interface WizardListener {
        fun onWizardFinished()
        fun onShowWizard()
        fun onHideWizard()
        fun onNavigateBack()
        fun onBrowseBack()
    }

    class Factory(private val wizardSubscriptionType: UacWizardSubscriptionType): ViewModelProvider.Factory {

        /**
         * modelClass is ignored: the result is always a UacWizardVM for the stored subscription
         * type, so requesting another class fails with ClassCastException at the caller.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return UacWizardVM(wizardSubscriptionType) as T
        }
    }
}
