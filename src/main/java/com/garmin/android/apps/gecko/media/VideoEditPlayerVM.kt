/*
 * Connects a process-wide player view model, taken from getSingleton, to Android UI code. The view
 * model's view state is split into separate LiveData fields, seek bar gestures are turned into its
 * commands, and its player requests are passed to a UI callback held weakly. The observer is
 * registered in onResume and removed in onPause. While it is registered, every view state change
 * reposts all nine view-state values through updateViewState. setUIAccess must be called before a
 * player request arrives, or that request has nowhere to go.
 */
package com.garmin.android.apps.gecko.media

import android.widget.SeekBar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.vm.VideoEditPlayerViewModelIntf
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.Slider
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMFloatCommandIntf
import com.garmin.android.lib.userinterface.View
import com.garmin.android.lib.video.AsyncProjectPlayerIntf

import java.lang.ref.WeakReference

class VideoEditPlayerVM : ViewModel(), VideoEditPlayerViewModelObserver.CallbackIntf {

    companion object {
        private val TAG: String = VideoEditPlayerVM::class.java.name
    }

    //*******************************************************************************
    // Private Properties
    //*******************************************************************************

    private val mViewModel = VideoEditPlayerViewModelIntf.getSingleton()!!
    /**
     * The observer keeps only a weak reference back to this object, so registering it with the
     * singleton does not keep this ViewModel alive.
     */
    private val mVMObserver = VideoEditPlayerViewModelObserver( this )

    /**
     * Held weakly so a UI that has gone away can still be collected; a player request that arrives
     * then is dropped.
     */
    private var mUIAccessIntf = WeakReference<UIAccessIntf?>( null )

    private val mLoadingProgressBar = MutableLiveData< ProgressBar >( )
    private val mPlayButton = MutableLiveData< ImageView >( )
    private val mSeekBody = MutableLiveData< View >( )
    private val mCurrentTimeLabel = MutableLiveData< Label >( )
    private val mEndTimeLabel = MutableLiveData< Label >( )
    private val mSlider = MutableLiveData< Slider >( )
    /**
     * The value is set synchronously so it is already there when the first observer attaches.
     */
    private val mPlayPauseCommand = MutableLiveData<VMCommandIntf>( ).apply {
        value = mViewModel.playPauseCommand
    }

    private val mPlayerBackground = MutableLiveData< View >( )
    private val mFullScreenLabel = MutableLiveData< Label >( )
    private val mFullScreenBackground = MutableLiveData< View >( )

    //*******************************************************************************
    // Init
    //*******************************************************************************

    init {
        mPlayPauseCommand.postValue( mViewModel.playPauseCommand )
    }

    //*******************************************************************************
    // Public Functions
    //*******************************************************************************

    interface UIAccessIntf {
        fun requestPlayer( )
    }

    /**
     * The observer is registered before activate so that changes raised while activating reach
     * this object. updateViewState then pulls the state that is current at that moment.
     */
    fun onResume( ) {
        mViewModel.registerObserver( mVMObserver )
        mViewModel.activate( )
        updateViewState( )
    }

    /**
     * Deactivation runs while the observer is still registered, and it is told whether playback
     * was running. The observer is removed only after that.
     */
    fun onPause( currentlyPlaying: Boolean ) {
        mViewModel.deactivate( currentlyPlaying )
        mViewModel.unregisterObserver( mVMObserver )
    }

    fun onCleanUp() {
        mViewModel.cleanUp( )
    }

    fun loadingProgress( ): LiveData< ProgressBar > {
        return mLoadingProgressBar
    }

    fun playButton( ): LiveData< ImageView > {
        return mPlayButton
    }

    fun seekBody( ): LiveData< View > {
        return mSeekBody
    }

    fun currentTimeLabel( ): LiveData< Label > {
        return mCurrentTimeLabel
    }

    fun endTimeLabel( ): LiveData< Label > {
        return mEndTimeLabel
    }

    fun slider( ): LiveData< Slider > {
        return mSlider
    }

    fun playPauseCommand( ): MutableLiveData< VMCommandIntf > {
        return mPlayPauseCommand
    }

    fun playerBackground( ): MutableLiveData< View > {
        return mPlayerBackground
    }

    fun fullScreenLabel( ): MutableLiveData< Label > {
        return mFullScreenLabel
    }

    fun fullScreenBackground( ): MutableLiveData< View > {
        return mFullScreenBackground
    }

    /**
     * This is a member extension, so it can be called only where this ViewModel is in scope. If
     * the command is null, nothing runs.
     */
    fun SeekBar.onStartTrackingTouch( ) {
        val command = mViewModel.userSeekBeganCommand
        command?.execute()
    }

    fun SeekBar.onStopTrackingTouch( ) {
        val command = mViewModel.userSeekEndedCommand
        command?.execute()
    }

    /**
     * Changes made by code are ignored, so only user drags seek. Progress is scaled to a fraction
     * of max, for example 250 of 1000 gives 0.25. With a max of 0 the float division yields NaN or
     * Infinity and does not throw.
     */
    fun onSeekBarValueChanged( seekBar: SeekBar, progress: Int, fromUser: Boolean ) {
        if( !fromUser ) { return }

        val command = mViewModel.seekCommand
        command?.execute( progress.toFloat() / seekBar.max )
    }

    fun setPlayer( player: AsyncProjectPlayerIntf? ) {
        mViewModel.setPlayer( player )
    }

    /**
     * Passing null clears the callback, so later player requests are ignored.
     */
    fun setUIAccess( uiAccess: UIAccessIntf? ) {
        if( uiAccess != null ) {
            mUIAccessIntf = WeakReference( uiAccess )
        }
        else {
            mUIAccessIntf = WeakReference( null )
        }
    }

    //*******************************************************************************
    // Private Functions
    //*******************************************************************************

    private fun updateViewState() {
        // postValue can be called from any thread; the values reach observers later, on the main
        // thread.
        mLoadingProgressBar.postValue( mViewModel.viewState.loadingProgress )
        mPlayButton.postValue( mViewModel.viewState.playImage )

        mSeekBody.postValue( mViewModel.viewState.seekBody )
        mCurrentTimeLabel.postValue( mViewModel.viewState.currentTimeLabel )
        mEndTimeLabel.postValue( mViewModel.viewState.endTimeLabel )

        mSlider.postValue( mViewModel.viewState.seekSlider )

        mPlayerBackground.postValue( mViewModel.viewState.playerBackground )

        mFullScreenLabel.postValue( mViewModel.viewState.fullScreenLabel )
        mFullScreenBackground.postValue( mViewModel.viewState.fullScreenLabelBackground )
    }

    //*******************************************************************************
    // VideoEditPlayerViewModelObserver.CallbackIntf Interface
    //*******************************************************************************

    override fun onViewStateChanged() {
        updateViewState( )
    }

    /**
     * Invalidations are received but not acted on here.
     */
    override fun onInvalidatePlayerView() {
        // Do nothing
    }

    override fun onRequestPlayer() {
        // If no UI is set, or it has been collected, the request is silently lost.
        mUIAccessIntf.get()?.requestPlayer()
    }
}
