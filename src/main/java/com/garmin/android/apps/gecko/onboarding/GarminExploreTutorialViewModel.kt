/*
 * Adapts GarminExploreTutorialViewModelIntf to Android LiveData for the tutorial screen. It
 * registers a delegate on the interface at construction and copies the interface's view state into
 * LiveData fields. On the delegate's callbacks it reposts that state, posts the current animation
 * path to playCommand or fires transitionToExploreCommand. Observing the hosting lifecycle drives
 * activate, deactivate and delegate removal, while click and animation-end handlers forward to the
 * interface.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.vm.GarminExploreTutorialViewModelIntf
import com.garmin.android.apps.gecko.util.SingleLiveEvent
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.View

/**
 * ViewModel for Garmin Explore Tutorial
 */
@Suppress("unused")
class GarminExploreTutorialViewModel(
        private val mViewModel: GarminExploreTutorialViewModelIntf) : ViewModel(),
        LifecycleObserver, GarminExploreTutorialDelegate.CallbackIntf {
    /**
     * Declared before the init block, so it exists when setDelegate runs.
     */
    private val mGarminExploreTutorialDelegate = GarminExploreTutorialDelegate(this)
    val viewBackground = MutableLiveData<View>().also {it.value = mViewModel.viewState.background}
    val replayButton = MutableLiveData<TextButton>().also {it.value = mViewModel.viewState.replayButton}
    val skipButton = MutableLiveData<TextButton>().also {it.value = mViewModel.viewState.skipButton}
    val continueButton = MutableLiveData<TextButton>().also {it.value = mViewModel.viewState.continueButton}
    private var animationPath = mViewModel.viewState.animationPath
    /**
     * Read once at construction; viewStateChanged does not refresh it, unlike the path.
     */
    val animationText = mViewModel.viewState.animationText
    val playCommand = SingleLiveEvent<String>()
    val transitionToExploreCommand = SingleLiveEvent<String>()

    init {
        mViewModel.setDelegate(mGarminExploreTutorialDelegate)
    }

    override fun displayExplorePage() {
        transitionToExploreCommand.call()
    }

    override fun viewStateChanged() {
        // postValue delivers these updates on the main thread whichever thread the callback runs
        // on.
        viewBackground.postValue(mViewModel.viewState.background)
        replayButton.postValue(mViewModel.viewState.replayButton)
        continueButton.postValue(mViewModel.viewState.continueButton)
        skipButton.postValue(mViewModel.viewState.skipButton)
        animationPath = mViewModel.viewState.animationPath
    }

    override fun playAnimation() {
        // Posts whatever path the last viewStateChanged stored, or the one read at construction.
        playCommand.postValue(animationPath)
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        mViewModel.activate()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        mViewModel.deactivate()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        mViewModel.removeDelegate()
    }

    fun onAnimationEnd() {
        mViewModel.animationComplete()
    }

    fun onContinueCLicked() {
        // A command the interface does not provide is null, and the click then does nothing.
        mViewModel.continuePressedCommand?.execute()
    }

    fun onReplayClicked() {
        mViewModel.replayPressedCommand?.execute()
    }

    fun onSkipClicked() {
        mViewModel.skipPressedCommand?.execute()
    }
}
