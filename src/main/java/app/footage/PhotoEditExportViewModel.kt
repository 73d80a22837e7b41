/*
 * Copies the photo edit export view state into five LiveData values: the status, progress and
 * time-remaining labels, a progress bar and a background view. The underlying view model comes
 * from getSingleton, and its observer is built with this class as the callback, so after
 * startObserving each change notification runs refreshViews. init seeds the values with setValue,
 * so construction must be on the main thread; later updates use postValue.
 */
package app.footage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.vm.PhotoEditExportViewModelIntf
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.View

// Responsible for holding and performing functions related to the underlying view model.
class PhotoEditExportViewModel : ViewModel(), PhotoEditExportObserver.Callback {
    /**
     * Force-unwrapped, so a null from getSingleton makes construction throw NullPointerException.
     */
    private val viewModel = PhotoEditExportViewModelIntf.getSingleton()!!
    private val observer = PhotoEditExportObserver(this)

    private val statusLabel = MutableLiveData<Label>()

    private val progressLabel = MutableLiveData<Label>()

    private val timeRemainingLabel = MutableLiveData<Label>()

    private val progressBar = MutableLiveData<ProgressBar>()

    private val backgroundView = MutableLiveData<View>()

    init {
        statusLabel.setValue(viewModel.viewState.statusLabel)
        progressLabel.setValue(viewModel.viewState.progressLabel)
        timeRemainingLabel.setValue(viewModel.viewState.timeRemainingLabel)
        progressBar.setValue(viewModel.viewState.progressBar)
        backgroundView.setValue(viewModel.viewState.backgroundView)
    }

    override fun onViewStateChanged() {
        refreshViews()
    }

    /**
     * Calls cleanUp on the underlying view model; this is separate from stopObserving, which only
     * deactivates and unregisters.
     */
    fun releaseViewModel() {
        viewModel.cleanUp()
    }

    fun stopObserving() {
        viewModel.deactivate()
        viewModel.unregisterObserver(observer)
    }

    /**
     * Registering before activate means that if activation raises a change notification, the
     * observer is already in place to receive it.
     */
    fun startObserving() {
        viewModel.registerObserver(observer)
        viewModel.activate()
        // Force a single refresh to capture any stale state
        refreshViews()
    }

    fun getStatusLabelView(): MutableLiveData<Label> {
        return statusLabel
    }

    fun getProgressLabelView(): MutableLiveData<Label> {
        return progressLabel
    }

    fun getTimeRemainingLabelView(): MutableLiveData<Label>{
        return timeRemainingLabel
    }

    fun getProgressBarView(): MutableLiveData<ProgressBar>{
        return progressBar
    }

    fun getBackgroundViewView(): MutableLiveData<View>{
        return backgroundView
    }

    /**
     * All five fields come from one viewState snapshot but are posted one by one, so each LiveData
     * notifies its own observers separately.
     */
    private fun refreshViews() {
        val viewState = viewModel.viewState

        statusLabel.postValue(viewState.statusLabel)
        progressLabel.postValue(viewState.progressLabel)
        timeRemainingLabel.postValue(viewState.timeRemainingLabel)
        progressBar.postValue(viewState.progressBar)
        backgroundView.postValue(viewState.backgroundView)
    }
}
