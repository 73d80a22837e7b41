/*
 * Wraps the singleton player model for data binding. Each viewState widget is mirrored into its
 * own LiveData, and the observer's events are relayed to an optional, weakly held
 * PlayerEventListener. activatePlayer registers the observer, activates the model and fills the
 * LiveData; every later view-state change refills all of them through onViewStateChanged.
 * deactivatePlayer reverses activatePlayer, and seek-bar events become model commands.
 */
package com.garmin.android.apps.gecko.media

import android.widget.SeekBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.garmin.android.apps.app.vm.VideoEditPlayerViewModelIntf
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.Slider
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View
import com.garmin.android.lib.video.AsyncProjectPlayerIntf
import com.garmin.android.lib.video.PlayerState
import java.lang.ref.WeakReference

class VideoEditPlayerViewModel : ViewModel(), VideoEditPlayerObserver.ObserverCallback {

    // MARK: - Private Data Members

    private val model = VideoEditPlayerViewModelIntf.getSingleton()!!
    /**
     * Passes itself as the callback, so model notifications come back through the ObserverCallback
     * overrides below.
     */
    private val observer: VideoEditPlayerObserver = VideoEditPlayerObserver(this)

    /**
     * Weak, so a registered fragment is not kept alive by this view model; until setCallback is
     * called, events are dropped.
     */
    private var callback: WeakReference<PlayerEventListener?> = WeakReference(null)
    private val loadingProgress = MutableLiveData<ProgressBar?>()
    private val playImage = MutableLiveData<ImageView?>()
    private val seekBody = MutableLiveData<View?>()
    private val currentTimeLabel = MutableLiveData<Label?>()
    private val endTimeLabel = MutableLiveData<Label?>()
    private val seekSlider = MutableLiveData<Slider?>()
    private val playPauseCommand = MutableLiveData<VMCommandIntf?>().apply {
        // setValue fills the command at once, so a binding made before the post below runs already
        // sees it.
        setValue(model.playPauseCommand)
    }
    private val playerBackground = MutableLiveData<View?>()
    private val fullScreenLabel = MutableLiveData<Label?>()
    private val fullScreenLabelBackground = MutableLiveData<View?>()

    // MARK: - Constructors

    init {
        playPauseCommand.postValue(model.playPauseCommand)
    }

    // MARK: - Private Methods

    private fun bindViewState() {
        // postValue can be called from any thread and delivers on the main thread; if several
        // posts arrive before delivery, observers see only the latest value.
        loadingProgress.postValue(model.viewState.loadingProgress)
        playImage.postValue(model.viewState.playImage)
        seekBody.postValue(model.viewState.seekBody)
        currentTimeLabel.postValue(model.viewState.currentTimeLabel)
        endTimeLabel.postValue(model.viewState.endTimeLabel)
        seekSlider.postValue(model.viewState.seekSlider)
        playerBackground.postValue(model.viewState.playerBackground)
        fullScreenLabel.postValue(model.viewState.fullScreenLabel)
        fullScreenLabelBackground.postValue(model.viewState.fullScreenLabelBackground)
    }

    // MARK: - VideoEditPlayerObserver.ObserverCallback

    override fun onPlayerOpenError(aError: String) {
        callback.get()?.onPlayerOpenError(aError)
    }

    override fun onRequestPlayer() {
        callback.get()?.onRequestPlayer()
    }

    override fun onPlayerStateChanged(aPlayerState: PlayerState) {
        callback.get()?.onPlayerStateChanged(aPlayerState)
    }

    override fun onViewStateChanged() {
        // Any view-state change refreshes all nine widgets, not just the one that changed.
        bindViewState()
    }

    // MARK: - Public Methods

    fun activatePlayer() {
        // The observer is registered before activate, so notifications raised during activation
        // are received.
        model.registerObserver(observer)
        model.activate()
        // Fills the LiveData with the state as it is after activation, without waiting for a
        // change notification.
        bindViewState()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onSeekChanged(aSeekBar: SeekBar, aProgress: Int, aFromUser: Boolean) {
        // Programmatic updates to the bar are ignored, so moving the slider from model state does
        // not echo back as a seek.
        if (aFromUser) {
            // The position is normalised to a fraction of the bar, e.g. progress 250 with max 1000
            // executes the seek with 0.25.
            model.seekCommand?.execute(aProgress.toFloat() / aSeekBar.max)
        }
    }

    /**
     * Declared as a SeekBar extension inside the view model, so it is called with a SeekBar
     * receiver; the receiver itself is not used.
     */
    fun SeekBar.onUserSeekBegan() {
        model.userSeekBeganCommand?.execute()
    }

    fun SeekBar.onUserSeekEnded() {
        model.userSeekEndedCommand?.execute()
    }

    // MARK: - Observer Methods

    fun getCurrentTimeLabel2(): LiveData<Label?> {
        return currentTimeLabel
    }

    fun getEndTimeLabel2(): LiveData<Label?> {
        return endTimeLabel
    }

    fun getFullScreenBackground(): MutableLiveData<View?> {
        return fullScreenLabelBackground
    }

    fun getFullScreenLabel2(): MutableLiveData<Label?> {
        return fullScreenLabel
    }

    fun getLoadingProgress2(): LiveData<ProgressBar?> {
        return loadingProgress
    }

    fun getPlayImage2(): LiveData<ImageView?> {
        return playImage
    }

    fun getPlayPauseCommand(): MutableLiveData<VMCommandIntf?> {
        return playPauseCommand
    }

    fun getPlayerBackground2(): MutableLiveData<View?> {
        return playerBackground
    }

    fun getSeekBody2(): LiveData<View?> {
        return seekBody
    }

    fun getSeekSlider2(): LiveData<Slider?> {
        return seekSlider
    }

    fun cleanUp() {
        model.cleanUp()
    }

    fun deactivatePlayer(aFinal: Boolean) {
        // Deactivation runs while the observer is still registered, and only then is the observer
        // removed.
        model.deactivate(aFinal)
        model.unregisterObserver(observer)
    }

    fun setPlayer(aPlayer: AsyncProjectPlayerIntf?) {
        model.setPlayer(aPlayer)
    }

    fun setCallback(aCallback: PlayerEventListener?) {
        callback = WeakReference(aCallback)
    }

    interface PlayerEventListener {
        fun onRequestPlayer()
        fun onPlayerOpenError(aError: String)
        fun onPlayerStateChanged(aPlayerState: PlayerState)
    }

    companion object {

        // MARK: - Constants

        private val CLASS_NAME: String = VideoEditPlayerViewModel::class.java.name
    }
}
