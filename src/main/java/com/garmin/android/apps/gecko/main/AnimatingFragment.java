/*
 * Keeps a fragment's view model inactive while a fragment transition animation runs, and active
 * otherwise. onCreateAnimation loads the animation resource, moves to WAITINGFORANIMATION, and
 * attaches a listener that moves to ANIMATING on start and to IDLE on end. It also starts a
 * fallback timer that forces IDLE a little after the animation's nominal length. Every state
 * change goes through setAnimationState. Entering IDLE stops the timer and reactivates the view
 * model, but only while the fragment is resumed. onPause always deactivates it, and onResume
 * reactivates it only when no animation is pending.
 */
package com.garmin.android.apps.gecko.main;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.garmin.android.lib.platform.Timer;

/**
 * The class has all of the animation-specific code for fragments, because
 * activeting/deactivating the viewmodel should be done outside of an
 * animation to achieve the best visual performance.
 * <p>
 * The subclass need only override the activateViewModel and
 * deactivateViewModel methods.
 */
public abstract class AnimatingFragment extends Fragment {

    /**
     * Added to the animation's duration before the fallback timer forces IDLE; a 300 ms animation
     * gives a 400 value.
     */
    private static final int IDLE_RESET_DURATION_BUFFER = 100;

    private enum AnimationState {

        IDLE, WAITINGFORANIMATION, ANIMATING
    }

    private AnimationState mAnimationState = AnimationState.IDLE;

    private Timer mResetToIdleTimer;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // A zero resource id means no animation, so the state goes straight to IDLE, which
        // reactivates the view model if the fragment is resumed.
        if (nextAnim == 0) {
            setAnimationState(AnimationState.IDLE);
            return super.onCreateAnimation(transit, enter, nextAnim);
        }

        // Entering this state deactivates the view model right away when resumed, so the view
        // model is off before the first frame.
        setAnimationState(AnimationState.WAITINGFORANIMATION);

        Animation currentAnimation = AnimationUtils.loadAnimation(getActivity(), nextAnim);

        currentAnimation.setAnimationListener(mAnimationListener);

        long duration = currentAnimation.getDuration() + IDLE_RESET_DURATION_BUFFER;

        mResetToIdleTimer = new Timer();
        // If onAnimationEnd arrives first, the IDLE transition has already stopped and dropped
        // this timer, so this callback does not fire a second activation.
        mResetToIdleTimer.startTimer(duration, false, () -> setAnimationState(AnimationState.IDLE));

        return currentAnimation;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A resume that happens during an animation is skipped here; activation then happens on
        // the later IDLE transition through handleAnimationFinished.
        if (mAnimationState == AnimationState.IDLE) {
            activateViewModel();
        }
    }

    @Override
    public void onPause() {
        // Runs whatever the animation state is, so a paused fragment never keeps an active view
        // model.
        deactivateViewModel();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stops a pending fallback timer so it cannot change state on a destroyed fragment.
        cleanupTimer();
        super.onDestroy();
    }

    private Animation.AnimationListener mAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            setAnimationState(AnimationState.ANIMATING);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            setAnimationState(AnimationState.IDLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    private void setAnimationState(AnimationState newAnimationState) {
        // Repeated transitions to the current state do nothing, so the end callback and the timer
        // cannot both trigger activation.
        if (mAnimationState != newAnimationState) {
            switch (newAnimationState) {
                case IDLE:
                    cleanupTimer();
                    handleAnimationFinished();
                    break;
                case ANIMATING:
                    break;
                case WAITINGFORANIMATION:
                    handleWaitingForAnimation();
                    break;
            }
            mAnimationState = newAnimationState;
        }
    }

    private void handleAnimationFinished() {
        // Before onResume, nothing is activated here; onResume will do it because the state is
        // then IDLE.
        if (isResumed()) {
            activateViewModel();
        }
    }

    private void handleWaitingForAnimation() {
        if (isResumed()) {
            deactivateViewModel();
        }
    }

    private void cleanupTimer() {
        if (mResetToIdleTimer != null) {
            if (mResetToIdleTimer.isRunning()) {
                mResetToIdleTimer.stopTimer();
            }
            mResetToIdleTimer = null;
        }
    }

    protected abstract void activateViewModel();

    protected abstract void deactivateViewModel();

}
