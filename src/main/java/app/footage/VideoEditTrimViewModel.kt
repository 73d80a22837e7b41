/*
 * Adapts the video trim view model to LiveData for the UI: labels, a reset button and its
 * visibility, an audio toggle, two background views and two commands. init fills most of these
 * with setValue, so it must run on the main thread; backgroundView stays empty until the first
 * refresh. While observing, each change notification runs refreshViews, which posts everything
 * again but skips the background and the audio toggle when they equal what was last posted.
 */
package app.footage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.vm.VideoEditTrimViewModelIntf
import com.garmin.android.lib.graphics.NativeView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.ToggleButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

// Responsible for holding and performing functions related to the underlying view model.
class VideoEditTrimViewModel : ViewModel(), VideoEditTrimObserver.Callback  {
    companion object {
        private val TAG = VideoEditTrimViewModel::class.java.name

        const val VISIBILITY_GONE = 8 // matches Android View.GONE lol
    }

    /**
     * Force-unwrapped, so construction fails with NullPointerException when getSingleton returns
     * null.
     */
    private val viewModel = VideoEditTrimViewModelIntf.getSingleton()!!
    private val observer = VideoEditTrimObserver(this)

    /**
     * Set once in init from initialBackground and never refreshed, unlike backgroundView, which
     * follows background.
     */
    val initialBackgroundView = MutableLiveData<View>()

    val backgroundView = MutableLiveData<View>()

    private val hintLabel = MutableLiveData<Label>()

    private val resetButton = MutableLiveData<TextButton>()

    /**
     * Holds 0 or VISIBILITY_GONE, derived from the reset button's isVisible flag.
     */
    val resetButtonVisibility = MutableLiveData<Int>()

    private val trimStartLabel = MutableLiveData<Label>()

    private val trimEndLabel = MutableLiveData<Label>()

    private val durationLabel = MutableLiveData<Label>()

    private val audioToggleButton = MutableLiveData<ToggleButton>()

    // Last values handed to postValue, which can run ahead of LiveData.value.
    private var lastPostedBackground: View? = null
    private var lastPostedAudioToggleButton: ToggleButton? = null

    // Initialize Commands
    val audioToggleButtonCommand = MutableLiveData<VMCommandIntf>()
    val resetButtonClickedCommand = MutableLiveData<VMCommandIntf>()


    init{
        initialBackgroundView.setValue(viewModel.viewState.initialBackground)
        hintLabel.setValue(viewModel.viewState.hintLabel)
        resetButton.setValue(viewModel.viewState.resetButton)
        resetButtonVisibility.setValue(computeResetButtonVisibility())
        trimStartLabel.setValue(viewModel.viewState.trimStartLabel)
        trimEndLabel.setValue(viewModel.viewState.trimEndLabel)
        durationLabel.setValue(viewModel.viewState.durationLabel)
        audioToggleButton.setValue(viewModel.viewState.audioToggleButton)
        // Seeds the last-posted toggle with the value just set, so the first refresh posts the
        // toggle only if it differs from the initial one.
        lastPostedAudioToggleButton = audioToggleButton.value

        // The commands are copied only here; refreshViews never updates them.
        audioToggleButtonCommand.setValue(viewModel.audioToggleButtonCommand)
        resetButtonClickedCommand.setValue(viewModel.resetButtonClickedCommand)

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

    fun getResetButtonView(): MutableLiveData<TextButton> {
        return resetButton
    }

    // Visibility value of the reset button: 0 when visible, VISIBILITY_GONE otherwise
    private fun computeResetButtonVisibility(): Int {
        // Reads viewState afresh instead of using a caller's snapshot. Example: isVisible true
        // gives 0, and false gives 8.
        val viewState = viewModel.viewState
        return if(viewState.resetButton.isVisible) 0 else VISIBILITY_GONE
    }

    fun getTrimStartLabel(): MutableLiveData<Label> {
        return trimStartLabel
    }

    fun getTrimEndLabel(): MutableLiveData<Label>{
        return trimEndLabel
    }

    fun getDurationLabel(): MutableLiveData<Label>{
        return durationLabel
    }

    fun getAudioToggleButtonView(): MutableLiveData<ToggleButton> {
        return audioToggleButton
    }

    /**
     * Hands the native trim view to the underlying view model; this class keeps no reference to
     * it.
     */
    fun setTrimView(aNativeView: NativeView) {
        viewModel.setTrimView(aNativeView)
    }

    private fun refreshViews() {
        val viewState = viewModel.viewState
        
        val oldBackground = lastPostedBackground
        // The background is posted when nothing has been posted yet or when it differs by equals
        // from the last post. Example: the first refresh posts because lastPostedBackground is
        // null, and a second refresh with an equal background posts nothing. A null background
        // keeps lastPostedBackground null, so it is posted on every refresh.
        if(oldBackground == null || oldBackground != viewState.background){
            lastPostedBackground = viewState.background
            backgroundView.postValue(viewState.background)
        }
        hintLabel.postValue(viewState.hintLabel)
        resetButton.postValue(viewState.resetButton)
        resetButtonVisibility.postValue(computeResetButtonVisibility())
        trimStartLabel.postValue(viewState.trimStartLabel)
        trimEndLabel.postValue(viewState.trimEndLabel)
        durationLabel.postValue(viewState.durationLabel)

        // Posts the toggle only when it differs by equals from the last one posted or seeded in
        // init, so observers are not re-notified with an equal value.
        if(lastPostedAudioToggleButton != viewState.audioToggleButton){
            lastPostedAudioToggleButton = viewState.audioToggleButton
            audioToggleButton.postValue(viewState.audioToggleButton)
        }
    }

}
