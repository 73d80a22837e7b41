/*
 * Holds seven LiveData values mirroring the video edit export view state: three labels, a progress
 * bar, a progress spinner, a status background and a background view. They start from the view
 * state read in init with setValue, which requires the main thread. Between startObserving and
 * stopObserving, the VideoEditExportObserver built around this class calls onViewStateChanged on
 * each change, and refreshViews then posts a fresh copy of every field.
 */
package app.footage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.vm.VideoEditExportViewModelIntf
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.View

// Responsible for holding and performing functions related to the underlying view model.
class VideoEditExportViewModel : ViewModel(), VideoEditExportObserver.Callback {
    /**
     * A null from getSingleton throws NullPointerException here, during construction.
     */
    private val viewModel = VideoEditExportViewModelIntf.getSingleton()!!
    private val observer = VideoEditExportObserver(this)

    private val statusLabel = MutableLiveData<Label>()

    private val progressLabel = MutableLiveData<Label>()

    private val timeRemainingLabel = MutableLiveData<Label>()

    private val progressBar = MutableLiveData<ProgressBar>()

    private val statusBackgroundView = MutableLiveData<View>()

    private val backgroundView = MutableLiveData<View>()

    /**
     * The spinner and the progress bar share the ProgressBar type but are filled from different
     * view state fields, progressSpinner and progressBar.
     */
    private val progressSpinner = MutableLiveData<ProgressBar>()

    init{
        statusLabel.setValue(viewModel.viewState.statusLabel)
        progressLabel.setValue(viewModel.viewState.progressLabel)
        timeRemainingLabel.setValue(viewModel.viewState.timeRemainingLabel)
        progressBar.setValue(viewModel.viewState.progressBar)
        statusBackgroundView.setValue(viewModel.viewState.statusBackgroundView)
        backgroundView.setValue(viewModel.viewState.backgroundView)
        progressSpinner.setValue(viewModel.viewState.progressSpinner)
    }

    override fun onViewStateChanged() {
        refreshViews()
    }

    /**
     * Only cleanUp is called here; stopping observation is left to stopObserving, so callers that
     * need both must call each one.
     */
    fun releaseViewModel() {
        viewModel.cleanUp()
    }

    /**
     * The observer keeps its weak callback to this class after it is unregistered.
     */
    fun stopObserving() {
        viewModel.deactivate()
        viewModel.unregisterObserver(observer)
    }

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

    fun getStatusBackgroundViewView(): MutableLiveData<View>{
        return statusBackgroundView
    }

    fun getBackgroundViewView(): MutableLiveData<View>{
        return backgroundView
    }

    fun getProgressSpinnerView(): MutableLiveData<ProgressBar>{
        return progressSpinner
    }

    /**
     * Reads viewState once and posts all seven fields from that snapshot; a queued post that has
     * not yet been delivered is replaced by the newer value.
     */
    private fun refreshViews() {
        val viewState = viewModel.viewState

        statusLabel.postValue(viewState.statusLabel)
        progressLabel.postValue(viewState.progressLabel)
        timeRemainingLabel.postValue(viewState.timeRemainingLabel)
        progressBar.postValue(viewState.progressBar)
        statusBackgroundView.postValue(viewState.statusBackgroundView)
        backgroundView.postValue(viewState.backgroundView)
        progressSpinner.postValue(viewState.progressSpinner)
    }
}
