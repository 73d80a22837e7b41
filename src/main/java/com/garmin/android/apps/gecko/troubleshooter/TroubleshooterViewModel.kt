/*
 * Connects the troubleshooter view model interface to LiveData for the UI. While started, it
 * installs a view-state client whose listener is this class. Each change notification copies the
 * current view state, the attachment types, the background and the close button into LiveData.
 * onStart sets the listener before setting the client and activating, and onStop deactivates and
 * then clears in reverse order.
 */
package com.garmin.android.apps.gecko.troubleshooter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.trouble.TroubleshooterAttachment
import com.garmin.android.apps.app.trouble.TroubleshooterViewModelIntf
import com.garmin.android.apps.app.trouble.TroubleshooterViewState
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.View

internal class TroubleshooterViewModel(
    private val mViewModel: TroubleshooterViewModelIntf = TroubleshooterViewModelIntf.create()
) : ViewModel(), DefaultLifecycleObserver, TroubleshooterViewStateClient.ViewStateListener {
    val resultCodeCounts = mutableMapOf<String, Int>()
    val attachmentTypes = MutableLiveData<List<TroubleshooterAttachment>>()
    val viewState = MutableLiveData<TroubleshooterViewState>()
    val backgroundView = MutableLiveData<View>()
    val closeButton = MutableLiveData<IconButton?>()
    private val client = TroubleshooterViewStateClient()

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        mViewModel.deactivate()
        mViewModel.clearClient()
        client.setListener(null)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        client.setListener(this)
        mViewModel.setClient(client)
        mViewModel.activate()
    }

    /**
     * Cleanup is the last call made on the wrapped view model.
     */
    override fun onCleared() {
        mViewModel.clearClient()
        mViewModel.cleanup()
    }

    // region ViewStateListener

    override fun onViewStateChanged() {
        updateViewState()
    }

    // endregion

    fun onCloseClicked() {
        mViewModel.closeButtonPressed()
    }

    fun onInputButtonPressed(aResultCode: String) {
        mViewModel.inputButtonPressed(aResultCode)
    }

    private fun updateViewState() {
        // The values are assigned with setValue, so change notifications must arrive on the main
        // thread.
        viewState.value = mViewModel.viewState
        updateAttachmentTypes()
        updateViewElements()
    }

    private fun updateAttachmentTypes() {
        val newValue = mutableListOf<TroubleshooterAttachment>()
        mViewModel.viewState.attachmentViewStates.forEach {
            newValue.add(it.type)
        }

        // The list is rebuilt on every change but published only when it differs by equality. For
        // example, two notifications with the same attachment types in the same order cause one
        // update, not two.
        if (attachmentTypes.value != newValue) {
            attachmentTypes.value = newValue
        }
    }

    private fun updateViewElements() {
        mViewModel.viewState.apply {
            this@TroubleshooterViewModel.backgroundView.value = this.backgroundView
            this@TroubleshooterViewModel.closeButton.value = this.closeButton
        }
    }
}
