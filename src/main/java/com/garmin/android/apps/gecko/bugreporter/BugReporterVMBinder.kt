/*
 * Connects a bug-reporter view model to Android UI bindings. At construction it copies the view
 * model's commands and view-state widgets into LiveData fields. While the lifecycle owner is
 * resumed, an observer is registered that re-reads the view state and republishes changed entries,
 * or fires one-shot events for dialogs, closing and sending. Observer registration is tied to
 * onResume/onPause, so view-model changes made while paused reach the UI only after the next
 * resume and change notification. The public on* methods pass UI input back to the view model's
 * commands.
 */
package com.garmin.android.apps.gecko.bugreporter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.startup.EventTrigger
import app.startup.SingleEventLiveData

import com.garmin.android.lib.bugreporter.BugReporterViewModelIntf
import com.garmin.android.lib.bugreporter.BugReporterViewModelObserverIntf
import com.garmin.android.lib.bugreporter.BugReporterViewState
import com.garmin.android.lib.bugreporter.EmailItem
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.TextInput
import com.garmin.android.lib.userinterface.ToggleButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMInt32CommandIntf
import com.garmin.android.lib.userinterface.VMStringCommandIntf
import com.garmin.android.lib.userinterface.View

class BugReporterVMBinder(mVM: BugReporterViewModelIntf) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Snapshot of the view model's state; replaced by each updateViewState call and read from when
     * filling the LiveData fields.
     */
    private var viewState: BugReporterViewState
    private val viewModel: BugReporterViewModelIntf

    // UI events
    val sendNotReadyEvent = EventTrigger()
    val deviceLogsDialogEvent = EventTrigger()
    val closeEvent = EventTrigger()
    /**
     * Carries the EmailItem passed to handleSendReport so the UI can build and send the report.
     */
    val sendReportEvent = SingleEventLiveData<EmailItem>()
    val submitCommand = MutableLiveData<VMCommandIntf>()
    val cancelCommand = MutableLiveData<VMCommandIntf>()
    /**
     * Private and filled once in init; reachable only through onSendAnywaysTapped.
     */
    private val sendAnywaysCommand = MutableLiveData<VMInt32CommandIntf>()

    // View models for UI elements
    val windowView = MutableLiveData<View>()
    val cancelButton = MutableLiveData<TextButton>()
    val titleLabel = MutableLiveData<Label>()
    val bulletLabel = MutableLiveData<Label>()
    val directionsLabel1 = MutableLiveData<Label>()
    val directionsLabel2 = MutableLiveData<Label>()
    val reportInput = MutableLiveData<TextInput>()
    val recipientLabel = MutableLiveData<Label>()
    val emailInput = MutableLiveData<TextInput>()
    val clearEmailAddressButton = MutableLiveData<IconButton>()
    val submitButton = MutableLiveData<TextButton>()
    val collectingLogsLabel = MutableLiveData<Label>()
    val deviceLogCheckbox = MutableLiveData<ToggleButton>()
    val logProgressIndicator = MutableLiveData<ProgressBar>()
    val emailAddress = MutableLiveData<String>()
    val reportDescription = MutableLiveData<String>()

    /**
     * Property and description changes trigger a state refresh, and the dialog and close callbacks
     * fire the matching triggers; closeEmailPrompt is deliberately ignored.
     */
    private val viewModelObserver = object : BugReporterViewModelObserverIntf() {
        override fun viewModelPropertiesChanged() {
            updateViewState()
        }

        override fun closeBugReporter() {
            closeEvent.fire()
        }

        override fun dismissDeviceLogsDialog() {
            deviceLogsDialogEvent.fire()
        }

        override fun showSendNotReadyDialog() {
            sendNotReadyEvent.fire()
        }

        override fun handleSendReport(aEmailItem: EmailItem) {
            sendReportEvent.setValue(aEmailItem)
        }

        override fun closeEmailPrompt() {
            // No-op
        }

        override fun handleDescriptionTextChanged() {
            updateViewState()
        }
    }

    /**
     * Uses the view model's view state at construction; logProgressIndicator is not set here and
     * stays null until the first updateViewState.
     */
    init {
        this.viewModel = mVM
        viewState = viewModel.viewState

        submitCommand.setValue(viewModel.submitCommand)
        cancelCommand.setValue(viewModel.cancelCommand)
        sendAnywaysCommand.setValue(viewModel.sendAnywaysButtonTappedCommand)
        windowView.setValue(viewState.window)
        cancelButton.setValue(viewState.cancelButton)
        titleLabel.setValue(viewState.titleLabel)
        bulletLabel.setValue(viewState.bulletLabel)
        directionsLabel1.setValue(viewState.directionsLabel1)
        directionsLabel2.setValue(viewState.directionsLabel2)
        reportInput.setValue(viewState.reportInput)
        recipientLabel.setValue(viewState.recipientLabel)
        emailInput.setValue(viewState.emailInput)
        clearEmailAddressButton.setValue(viewState.clearEmailAddressButton)
        submitButton.setValue(viewState.submitButton)
        collectingLogsLabel.setValue(viewState.collectingLogsLabel)
        deviceLogCheckbox.setValue(viewState.deviceLogCheckbox)
        emailAddress.setValue(viewState.emailAddress)
        reportDescription.setValue(viewState.reportDescription)
    }

    /**
     * Each entry is compared with != (equals) and reassigned only when it differs, so observers
     * are not notified for unchanged widgets; window, cancel button, title, bullet, directions,
     * recipient and report input are not refreshed here and keep their init values.
     */
    private fun updateViewState() {
        viewState = viewModel.viewState

        // For example, if the new checkbox equals the stored one, nothing is set and bound views
        // do not redraw.
        if (deviceLogCheckbox.value != viewState.deviceLogCheckbox) {
            deviceLogCheckbox.setValue(viewState.deviceLogCheckbox)
        }
        if (submitButton.value != viewState.submitButton) {
            submitButton.setValue(viewState.submitButton)
        }
        if (clearEmailAddressButton.value != viewState.clearEmailAddressButton) {
            clearEmailAddressButton.setValue(viewState.clearEmailAddressButton)
        }
        if (collectingLogsLabel.value != viewState.collectingLogsLabel) {
            collectingLogsLabel.setValue(viewState.collectingLogsLabel)
        }
        if (emailInput.value != viewState.emailInput) {
            emailInput.setValue(viewState.emailInput)
        }
        if (emailAddress.value != viewState.emailAddress) {
            emailAddress.setValue(viewState.emailAddress)
        }
        if (reportDescription.value != viewState.reportDescription) {
            reportDescription.setValue(viewState.reportDescription)
        }
        // Set without comparison, so its observers are notified on every refresh.
        logProgressIndicator.setValue(viewState.logProgressIndicator)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The observer is added before activate, so notifications raised during activation already
        // reach it.
        viewModel.addObserver(viewModelObserver)
        viewModel.activate()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Runs in reverse order to onResume: deactivate first, then stop listening.
        viewModel.deactivate()
        viewModel.removeObserver(viewModelObserver)
    }

    fun onClearEmailAddressClicked() {
        // A null command makes the click a no-op.
        viewModel.clearEmailAddressCommand?.execute()
    }

    fun onDeviceLogCheckboxClicked() {
        viewModel.deviceLogCheckboxClicked()
    }

    fun onEmailAddressChanged(aEmail: CharSequence) {
        // The CharSequence from the text field is converted to a String before it reaches the
        // command.
        viewModel.emailAddressChangedCommand?.execute(aEmail.toString())
    }

    fun onReportDescriptionChanged(aReport: CharSequence) {
        viewModel.descriptionChangedCommand?.execute(aReport.toString())
    }

    fun onSendAnywaysTapped(i: Int) {
        // Uses the command stored in init; if it was null, the tap is ignored.
        sendAnywaysCommand.value?.execute(i)
    }
}
