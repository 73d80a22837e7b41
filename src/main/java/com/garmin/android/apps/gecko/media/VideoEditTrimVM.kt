/*
 * Adapts the trim-screen singleton into an AndroidX ViewModel whose LiveData a screen observes,
 * while the screen hands over its NativeView and runs the exposed audio and reset commands.
 * VideoEditTrimViewModelObserver relays change notifications to onViewStateChanged, which re-reads
 * viewState and posts hint, reset and audio toggle each time but the background only when it
 * differs from the last one posted. The observer is registered in onResume and unregistered in
 * onPause; onCleanUp is separate and must be called by the owner.
 */
package com.garmin.android.apps.gecko.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.vm.VideoEditTrimViewModelIntf
import com.garmin.android.lib.graphics.NativeView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.ToggleButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class VideoEditTrimVM: ViewModel(), VideoEditTrimViewModelObserver.CallbackIntf {

    /**************************************************************************/
    // region: Companion
    /**************************************************************************/
    companion object {
        private val TAG = VideoEditTrimVM::class.java.name
    }
    // endregion

    /**************************************************************************/
    // region: Members
    /**************************************************************************/
    private val mViewModel: VideoEditTrimViewModelIntf = VideoEditTrimViewModelIntf.getSingleton()!!
    /**
     * The same instance lasts for the ViewModel's lifetime, so unregisterObserver in onPause
     * removes exactly the object registered in onResume.
     */
    private val mVMObserver: VideoEditTrimViewModelObserver = VideoEditTrimViewModelObserver(this)

    /**
     * These public fields are the same LiveData objects the getters return. The initial background
     * is set once and never updated; later backgrounds go only to mBackground.
     */
    val mInitialBackground: MutableLiveData<View> = MutableLiveData<View>().apply {
        value = mViewModel.viewState.initialBackground }
    /**
     * Starts with no value, so observers see nothing here until updateViewState first posts a
     * background.
     */
    val mBackground: MutableLiveData<View> = MutableLiveData()
    // Last background handed to postValue, which can run ahead of mBackground.value.
    private var mLastPostedBackground: View? = null
    val mHintLabel: MutableLiveData<Label> = MutableLiveData<Label>().apply {
        value = mViewModel.viewState.hintLabel }
    val mResetButton: MutableLiveData<TextButton> = MutableLiveData<TextButton>().apply {
        value = mViewModel.viewState.resetButton }
    val mAudioToggleButton: MutableLiveData<ToggleButton> = MutableLiveData<ToggleButton>().apply {
        value = mViewModel.viewState.audioToggleButton }
    private val mAudioToggleCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply {
        value = mViewModel.audioToggleButtonCommand }
    private val mResetButtonCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply {
        value = mViewModel.resetButtonClickedCommand }
    // endregion

    /**************************************************************************/
    // region: IntfImpl
    /**************************************************************************/
    // region: VideoEditTrimViewModelObserver.CallbackIntf
    override fun onViewStateChanged() {
        updateViewState()
    }
    // endregion

    /**************************************************************************/
    // region: Methods
    /**************************************************************************/
    fun onResume() {
        // Registering before activate lets notifications raised during activation reach the
        // observer, and the explicit refresh posts state even if no notification arrives.
        mViewModel.registerObserver(mVMObserver)
        mViewModel.activate()
        updateViewState()
    }

    fun onPause() {
        // Deactivates while still registered, then unregisters the same observer instance.
        mViewModel.deactivate()
        mViewModel.unregisterObserver(mVMObserver)
    }

    fun onCleanUp() {
        mViewModel.cleanUp()
    }

    fun setTrimView(aNativeView: NativeView) {
        mViewModel.setTrimView(aNativeView)
    }
    // endregion

    /**************************************************************************/
    // region: Getters/Setters
    /**************************************************************************/
    fun initialBackground(): MutableLiveData<View> {
        return mInitialBackground
    }

    fun background(): MutableLiveData<View> {
        return mBackground
    }

    fun hintLabel(): MutableLiveData<Label> {
        return mHintLabel
    }

    fun resetButton(): MutableLiveData<TextButton> {
        return mResetButton
    }

    fun audioToggleButton(): MutableLiveData<ToggleButton> {
        return mAudioToggleButton
    }

    fun audioToggleCommand(): MutableLiveData<VMCommandIntf> {
        return mAudioToggleCommand
    }

    fun resetButtonCommand(): MutableLiveData<VMCommandIntf> {
        return mResetButtonCommand
    }
    // endregion

    /**************************************************************************/
    // region: PrivateMethods
    /**************************************************************************/
    private fun updateViewState() {
        // Example: with nothing posted yet, background A is posted and remembered; a later call
        // with an equal A skips the post; a call with B posts B. If viewState.background is null,
        // null is remembered and the next call posts again, because the null check comes first.
        val viewState = mViewModel.viewState
        // Comparing with the last posted value instead of mBackground.value avoids a duplicate
        // post while an earlier one is still pending.
        val currentBackground = mLastPostedBackground
        // Only post the background when it actually changed
        if (currentBackground == null || !currentBackground.equals(viewState.background)) {
            mLastPostedBackground = viewState.background
            mBackground.postValue(viewState.background)
        }
        // These three are posted on every update, even when unchanged, so their observers can be
        // notified with equal values.
        mHintLabel.postValue(viewState.hintLabel)
        mResetButton.postValue(viewState.resetButton)
        mAudioToggleButton.postValue(viewState.audioToggleButton)
    }
    // endregion
}
