/*
 * Drives a frame-by-frame tutorial animation for an OnboardingTutorialViewModelIntf. At
 * construction the shared view model is given an OnboardingTutorialDelegate, which calls back into
 * onViewStateChanged and onPlayAnimation. onPlayAnimation posts the first frame, advanceFrame then
 * steps through animationSequence and reports completion, and a changed sequence resets the
 * position. Lifecycle callbacks activate on start, deactivate on stop, and clean up and detach on
 * destroy.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.spkvm.OnboardingTutorialViewModelIntf
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View
import app.startup.SingleEventLiveData

class TutorialVM(private val mViewModel: OnboardingTutorialViewModelIntf) : ViewModel(),
    OnboardingTutorialDelegate.TutorialCallback, DefaultLifecycleObserver {

    private val delegate = OnboardingTutorialDelegate(this)
    private var animationSequence = mViewModel.viewState.animationSequence
    /**
     * Index of the frame last posted to currentFrame.
     */
    private var animationIndex: Int = 0
    val background = MutableLiveData<View>().apply { value = mViewModel.viewState.background }
    val currentFrame = SingleEventLiveData<String>()
    val closeButton = MutableLiveData<IconButton>().apply { value = mViewModel.viewState.closeButton }
    val doneButton = MutableLiveData<TextButton>().apply { value = mViewModel.viewState.doneButton }
    val replayButton = MutableLiveData<TextButton>().apply { value = mViewModel.viewState.replayButton }
    val muteButton = MutableLiveData<IconButton>().apply { value = mViewModel.viewState.muteButton }
    val doneButtonCommand = MutableLiveData<VMCommandIntf>().apply { value = mViewModel.doneButtonCommand }
    val closeButtonCommand = MutableLiveData<VMCommandIntf>().apply { value = mViewModel.closeButtonCommand }
    val replayButtonCommand = MutableLiveData<VMCommandIntf>().apply { value = mViewModel.replayButtonCommand }
    val muteButtonCommand = MutableLiveData<VMCommandIntf>().apply { value = mViewModel.muteButtonCommand }

    override fun onViewStateChanged() {
        background.postValue(mViewModel.viewState.background)
        closeButton.postValue(mViewModel.viewState.closeButton)
        doneButton.postValue(mViewModel.viewState.doneButton)
        replayButton.postValue(mViewModel.viewState.replayButton)
        muteButton.postValue(mViewModel.viewState.muteButton)
        // Compared by equality. A new sequence restarts at index 0, but no frame is posted until
        // onPlayAnimation or advanceFrame runs.
        if (animationSequence != mViewModel.viewState.animationSequence) {
            animationIndex = 0
            animationSequence = mViewModel.viewState.animationSequence
        }
    }

    fun advanceFrame() {
        // Pre-increment: with 3 frames and index 2, index becomes 3, completion is reported and no
        // frame is posted. Each later call increments again and reports completion again.
        if (++animationIndex >= animationSequence.size) {
            mViewModel.animationComplete()
            return
        }
        // postValue lets frames be pushed from any thread.
        currentFrame.postValue(animationSequence.getOrNull(animationIndex))
    }

    override fun onPlayAnimation() {
        animationIndex = 0
        // An empty sequence posts null here.
        currentFrame.postValue(animationSequence.getOrNull(0))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mViewModel.cleanup()
        // cleanup runs before the delegate is detached.
        mViewModel.clearDelegate()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        mViewModel.activate()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        mViewModel.deactivate()
    }

    /**
     * Kept last so that every property, the delegate included, is initialised before the shared
     * view model can call back.
     */
    init {
        mViewModel.setDelegate(delegate)
    }
}
