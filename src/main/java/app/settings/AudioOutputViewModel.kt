/*
 * Bridges the native AudioOutputViewModelIntf to LiveData for the audio output sheet. Construction
 * copies the current view state into LiveData, registers a ViewStateDelegate that holds this
 * object weakly, and activates the native model; each later view-state change reposts the route
 * list. onCleared removes the delegate and releases the native model. Route choices go to the
 * native select command by id, and notifyDismissed fires events, which the sheet turns into a
 * dismiss.
 */
package app.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.startup.EventTrigger
import com.garmin.android.apps.app.spk.AudioRoute
import com.garmin.android.apps.app.spkvm.AudioOutputViewModelIntf
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.ToggleButton
import com.garmin.android.lib.userinterface.VMStringCommandIntf
import com.garmin.android.lib.userinterface.View

/**
 * Container class that exposes specific pieces of data in view model.
 */
class AudioOutputViewModel(
    mViewModel: AudioOutputViewModelIntf,
) : ViewModel(), ViewStateDelegate.ViewStateCallback {
    private val audioViewModel: AudioOutputViewModelIntf = mViewModel
    private val delegate = ViewStateDelegate(this)
    private val selectRouteCommand = MutableLiveData<VMStringCommandIntf>()

    val events = EventTrigger()
    val backgroundView = MutableLiveData<View>()
    val titleLabel = MutableLiveData<Label>()
    val doneButton = MutableLiveData<TextButton>()
    private val _routes = MutableLiveData<List<AudioRoute>>()
    val routes: LiveData<List<AudioRoute>>
        get() = _routes
    val routeCheckbox = MutableLiveData<ToggleButton>()

    init {
        selectRouteCommand.setValue(mViewModel.selectRouteCommand)

        backgroundView.setValue(mViewModel.viewState.background)
        titleLabel.setValue(mViewModel.viewState.titleLabel)
        doneButton.setValue(mViewModel.viewState.doneButton)
        // Set synchronously so the fragment can read routes.value right after constructing this
        // object.
        _routes.setValue(mViewModel.viewState.routes)
        routeCheckbox.setValue(mViewModel.viewState.routeCheckbox)

        selectRouteCommand.postValue(mViewModel.selectRouteCommand)
        mViewModel.setDelegate(delegate)
        mViewModel.activate()

        updateRoutes()
    }

    private fun updateRoutes() {
        // postValue may be called from any thread; the list reaches observers later on the main
        // thread, so routes.value is not updated at once.
        _routes.postValue(audioViewModel.viewState.routes)
    }

    override fun onCleared() {
        super.onCleared()
        audioViewModel.clearDelegate()
        audioViewModel.deactivate()
        audioViewModel.cleanup()
    }

    override fun onViewStateChanged() {
        updateRoutes()
    }

    fun onAudioRouteSelected(
        aId: String,
    ) {
        // If the native command is null, the selection is dropped without any effect.
        audioViewModel.selectRouteCommand?.execute(aId)
    }

    fun notifyDismissed() {
        events.fire()
    }
}
