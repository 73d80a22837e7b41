/*
 * Wraps the low-level audio output view model for the UI and exposes its view state as LiveData.
 * Construction registers a delegate and activates the low-level model. Each viewStateChanged
 * callback through that delegate reposts the route list, and onCleared undoes the registration.
 * The other view state fields are read once at construction and are not refreshed.
 */
package com.garmin.android.apps.gecko.settings

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.spk.AudioRoute
import com.garmin.android.apps.app.spkvm.AudioOutputViewModelIntf
import com.garmin.android.apps.gecko.util.SingleLiveEvent
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMStringCommandIntf
import com.garmin.android.lib.userinterface.View

class AudioOutputVM(
    // The low-level VM
    private val mViewModel: AudioOutputViewModelIntf
) :
    ViewModel(), LifecycleObserver, AudioOutputViewModelDelegate.CallbackIntf {

    // Encapsulates the delegate on the VM.
    private val mAudioOutputViewModelDelegate = AudioOutputViewModelDelegate(this)

    private val mSelectRouteCommand = MutableLiveData<VMStringCommandIntf>().apply {
        value = mViewModel.selectRouteCommand
    }

    val doneCommand = SingleLiveEvent<Void>()

    val background = MutableLiveData<View>().apply {
        value = mViewModel.viewState.background
    }

    val titleLabel = MutableLiveData<Label?>().apply {
        value = mViewModel.viewState.titleLabel
    }

    val doneButton = MutableLiveData<TextButton?>().apply {
        value = mViewModel.viewState.doneButton
    }

    private val mRoutes = MutableLiveData<List<AudioRoute>>().apply {
        value = mViewModel.viewState.routes
    }

    /**
     * This block runs after the field initializers above, so mRoutes already exists when
     * updateViewState posts to it.
     */
    init {
        mSelectRouteCommand.postValue(mViewModel.selectRouteCommand)

        // Set up the Delegate on the VM.
        mViewModel.setDelegate(mAudioOutputViewModelDelegate)

        mViewModel.activate()

        // Force an update of the routes.
        updateViewState()
    }

    fun onDoneClicked() {
        doneCommand.call()
    }

    fun routes(): LiveData<List<AudioRoute>> {
        return mRoutes
    }

    fun selectRouteCommand(): LiveData<VMStringCommandIntf> {
        return mSelectRouteCommand
    }

    fun onAudioRouteSelected(aId: String) {
        // Does nothing when the low-level model has no select command.
        mViewModel.selectRouteCommand?.execute(aId)
    }

    override fun onCleared() {
        super.onCleared()
        // Remove delegate.
        mViewModel.clearDelegate()
        // Teardown mirrors init in reverse: the delegate is cleared first, then the model is
        // deactivated and cleaned up.
        mViewModel.deactivate()
        mViewModel.cleanup()
    }

    override fun viewStateChanged() {
        updateViewState()
    }

    private fun updateViewState() {
        // postValue hands the list to the main thread, so this works whether the callback arrives
        // on that thread or on another one.
        this.mRoutes.postValue(mViewModel.viewState.routes)
    }
}
