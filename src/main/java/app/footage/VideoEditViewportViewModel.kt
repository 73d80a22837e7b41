/*
 * Mirrors the video edit viewport view state into a background View and the
 * pipPlacementHelperLabel. Both are exposed read-only as LiveData while the MutableLiveData stays
 * private. init sets both with setValue, which requires the main thread. startObserving registers
 * a VideoEditViewportObserver whose callback is this class, so each change notification posts
 * fresh copies through refreshViews until stopObserving is called.
 */
package app.footage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.vm.VideoEditViewportViewModelIntf
import com.garmin.android.lib.graphics.NativeView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.View

// Responsible for holding and performing functions related to the underlying view model.
class VideoEditViewportViewModel : ViewModel(), VideoEditViewportObserver.Callback {
    companion object {
        private val TAG = VideoEditViewportViewModel::class.java.name

        const val VISIBILITY_GONE = 8 // matches Android View.GONE lol
    }

    /**
     * The getSingleton result is force-unwrapped, so a null return throws NullPointerException at
     * construction.
     */
    private val viewModel = VideoEditViewportViewModelIntf.getSingleton()!!
    private val observer = VideoEditViewportObserver(this)

    private val backgroundView = MutableLiveData<View>()
    val backgroundViewView: LiveData<View>
        get() = backgroundView

    private val pipPlacementHelperLabel = MutableLiveData<Label>()
    val pipPlacementHelperLabelView: LiveData<Label>
        get() = pipPlacementHelperLabel


    init{
        backgroundView.setValue(viewModel.viewState.backgroundView)
        pipPlacementHelperLabel.setValue(viewModel.viewState.pipPlacementHelperLabel)
    }

    override fun onViewStateChanged() {
        refreshViews()
    }

    fun releaseViewModel() {
        viewModel.cleanUp()
    }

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

    /**
     * Forwards the overlay view, which may be null, to the underlying view model without keeping
     * it here.
     */
    fun setVideoOverlayView(view: NativeView?){
        viewModel.setVideoOverlayView(view)
    }

    private fun refreshViews() {
        val viewState = viewModel.viewState

        backgroundView.postValue(viewState.backgroundView)
        pipPlacementHelperLabel.postValue(viewState.pipPlacementHelperLabel)
    }
}
