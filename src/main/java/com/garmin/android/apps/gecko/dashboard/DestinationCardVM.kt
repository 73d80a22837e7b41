/*
 * Mirrors the destination card's view state from a shared singleton into LiveData for the title,
 * position flag and buttons, and a StateFlow for the map markers. A DestinationCardDelegate
 * wrapping this object is attached in onResume and detached in onPause, so state callbacks arrive
 * only in between and route to applyViewState. onCleared detaches the delegate and cleans the
 * singleton up.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.DestinationCardViewModelIntf
import com.garmin.android.apps.app.vm.MapMarker
import com.garmin.android.apps.app.vm.MapMarkerType
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.VMCommandIntf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.HashMap

/** View model for the destination card. */
class DestinationCardVM : ViewModel(), DefaultLifecycleObserver, DestinationCardDelegate.Callback {

    private val viewModel = DestinationCardViewModelIntf.getSingleton()!!
    /**
     * The delegate gets this as its callback during construction but reaches the singleton only in
     * onResume.
     */
    private val viewStateDelegate = DestinationCardDelegate(this)

    private val _title = MutableLiveData<Label>().apply { setValue(viewModel.getViewState()?.title) }
    val title: LiveData<Label> get() = _title

    private val _showCurrentPositionOnMap = MutableLiveData<Boolean>().apply {
        setValue(viewModel.getViewState()?.showCurrentPositionOnMap)
    }
    val showCurrentPositionOnMap: LiveData<Boolean> get() = _showCurrentPositionOnMap

    /**
     * StateFlow skips values equal to the current one, so assigning a HashMap with the same marker
     * entries does not notify collectors; a missing view state starts it as an empty map.
     */
    private val _mapMarkers: MutableStateFlow<HashMap<MapMarkerType, MapMarker>> =
        MutableStateFlow(viewModel.getViewState()?.mapMarkers ?: HashMap())
    val mapMarkers: StateFlow<HashMap<MapMarkerType, MapMarker>> get() = _mapMarkers

    private val _muteNavPromptsButton = MutableLiveData<IconButton>().apply {
        setValue(viewModel.getViewState()?.muteNavPromptsButton)
    }
    val muteNavPromptsButton: LiveData<IconButton> get() = _muteNavPromptsButton

    private val _cancelRouteButton = MutableLiveData<IconButton>().apply {
        setValue(viewModel.getViewState()?.cancelRouteButton)
    }
    val cancelRouteButton: LiveData<IconButton> get() = _cancelRouteButton

    private val _muteCommand = MutableLiveData<VMCommandIntf>().apply {
        setValue(viewModel.getMuteButtonCommand())
    }
    val muteCommand: LiveData<VMCommandIntf> get() = _muteCommand

    private val _cancelCommand = MutableLiveData<VMCommandIntf>().apply {
        setValue(viewModel.getCancelButtonCommand())
    }
    val cancelCommand: LiveData<VMCommandIntf> get() = _cancelCommand

    private fun applyViewState() {
        // A null view state leaves every holder at its previous value instead of clearing it.
        viewModel.getViewState()?.let { theViewState ->
            _title.setValue(theViewState.title)
            _mapMarkers.value = theViewState.mapMarkers
            _showCurrentPositionOnMap.setValue(theViewState.showCurrentPositionOnMap)
            _muteNavPromptsButton.setValue(theViewState.muteNavPromptsButton)
            _cancelRouteButton.setValue(theViewState.cancelRouteButton)
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModel.clearDelegate()
        viewModel.cleanup()
    }

    override fun onViewStateChanged() = applyViewState()

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
        // Detaching before deactivate stops callbacks while paused; onResume re-attaches first,
        // then calls applyViewState to catch up.
        viewModel.clearDelegate()
        viewModel.deactivate()
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        viewModel.setDelegate(viewStateDelegate)
        viewModel.activate()
        applyViewState()
    }

    init {
        // postValue queues the assignment on the main thread, so these re-read commands replace
        // the initial values only after construction returns.
        _muteCommand.postValue(viewModel.getMuteButtonCommand())
        _cancelCommand.postValue(viewModel.getCancelButtonCommand())
    }
}
