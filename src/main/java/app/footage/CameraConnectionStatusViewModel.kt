/*
 * Mirrors the camera connection status view state into three LiveData values for the UI. The init
 * block seeds them with setValue, which LiveData allows only on the main thread, so construction
 * must happen there. Afterwards, startObserving links a CameraConnectionStatusObserver back to
 * this class, so each change notification reaches onViewStateChanged, which re-reads the whole
 * view state and posts each part. stopObserving undoes that link and clears the callback.
 */
package app.footage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.CameraConnectionStatusViewModelIntf
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.View

class CameraConnectionStatusViewModel : ViewModel(), CameraConnectionStatusObserver.Callback {
    /**
     * The create() result is force-unwrapped, so a null return throws NullPointerException while
     * this ViewModel is constructed.
     */
    private val viewModel = CameraConnectionStatusViewModelIntf.create()!!
    private val observer = CameraConnectionStatusObserver()

    private val backgroundView = MutableLiveData<View>()
    private val statusLabel = MutableLiveData<Label>()
    private val statusProgressBar = MutableLiveData<ProgressBar>()

    val statusLabelView: MutableLiveData<Label> get() = statusLabel
    val statusProgressBarView: MutableLiveData<ProgressBar> get() = statusProgressBar
    val backgroundViewView: MutableLiveData<View> get() = backgroundView

    companion object {
        private val TAG = CameraConnectionStatusViewModel::class.java.name

        const val VISIBILITY_GONE = 8 // matches Android View.GONE lol
    }

    init {
        backgroundView.setValue(viewModel.viewState.backgroundView)
        statusLabel.setValue(viewModel.viewState.statusLabel)
        statusProgressBar.setValue(viewModel.viewState.statusProgressBar)
    }

    fun onAttachView() {
    }

    /**
     * Deactivates before unregistering, then clears the observer's callback so a late notification
     * finds no target.
     */
    fun stopObserving() {
        viewModel.deactivate()
        viewModel.unregisterObserver(observer)
        observer.setCallback(null)
    }

    fun startObserving() {
        observer.setCallback(this)
        viewModel.registerObserver(observer)
        viewModel.activate()

        // Force a single refresh to capture any stale state
        refreshViews()
    }

    override fun onViewStateChanged() {
        refreshViews()
    }

    private fun refreshViews() {
        val viewState = viewModel.viewState

        backgroundView.postValue(viewState.backgroundView)
        statusLabel.postValue(viewState.statusLabel)
        statusProgressBar.postValue(viewState.statusProgressBar)
    }
}
