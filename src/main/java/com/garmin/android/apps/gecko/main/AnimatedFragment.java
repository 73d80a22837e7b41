package com.garmin.android.apps.gecko.main;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.garmin.android.lib.platform.Timer;

/**
 * Reports onBusy while a transition animation is pending or running and onIdle once it ends, so
 * subclasses can block input in between.
 */
public abstract class AnimatedFragment extends Fragment {

    /**
     * The state of the fragments UI
     */
    private enum AnimationState {
        IDLE,
        WAITINGFORANIMATION,
        ANIMATING
    }

    /**
     * The current state of the Fragments UI
     */
    private AnimationState state = AnimationState.IDLE;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Zero means no animation resource was given, so the fragment is idle at once.
        if (nextAnim == 0) {
            // No animation so we are idle
            setState(AnimationState.IDLE);
            return super.onCreateAnimation(transit, enter, nextAnim);
        } else {

            // We are busy animating when we load the animation.  We should not receive input services
            setState(AnimationState.WAITINGFORANIMATION);
            Animation animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);

            animation.setAnimationListener(animationListener);

            // Fall back to idle if the animation never reports its end
            final long ANIMATION_MARGIN_MILLISEC = 100;
            animationTimer = new Timer();
            animationTimer.startTimer(animation.getDuration() + ANIMATION_MARGIN_MILLISEC, false, this::resetToIdle);

            return animation;
        }
    }


    @Override
    public void onDestroy() {
        cancelTimer();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Busy is reported on every pause, whatever the animation state.
        onBusy();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only report idle when no animation is pending or running
        if (state == AnimationState.IDLE) {
            onIdle();
        }
    }

    /**
     * Stops and releases the animation timer, if any.
     */
    private void cancelTimer() {
        if (animationTimer != null) {
            if (animationTimer.isRunning()) {
                animationTimer.stopTimer();
            }
            animationTimer = null;
        }
    }

    /**
     * Reports that the user may interact with the fragment again
     */
    private void notifyIdle() {
        // isResumed is false before onResume, so if an animation finishes first, onIdle is left to
        // onResume.
        if (isResumed()) {
            // Can only process the idle event if we are in fact active. It is possible
            // we are told to animate but we are not yet resumed
            onIdle();
        }
    }

    /**
     * The fragment is either animating or in another UI state where the user should not be able to interact with it.
     */
    private void notifyBusy() {
        if (isResumed()) {
            // Can only process the busy event if we are in fact active.
            onBusy();
        }
    }

    /**
     * When the animation has completed if ever, this animation listener will be used for it
     */
    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            AnimatedFragment.this.setState(AnimationState.ANIMATING);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            AnimatedFragment.this.setState(AnimationState.IDLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    /**
     * If the timer is needed to reset us, this timer will do so
     */
    private Timer animationTimer;

    /**
     * Called when the fragment becomes idle while resumed, or resumes while idle
     */
    protected abstract void onIdle();

    /**
     * Called when an animation is about to start while resumed, or when the fragment pauses
     */
    protected abstract void onBusy();

    /**
     * Called when the timer expires
     */
    private void resetToIdle() {
        setState(AnimationState.IDLE);
    }

    /**
     * Centralized form of keeping track of this state with fragment-centric transitions.
     * <p>
     * Note that we do not fire state change events that are the same.
     *
     * @param newState the state to move to
     */
    private void setState(AnimationState newState) {
        // Repeated states are ignored, so an end callback and the fallback timer together fire
        // onIdle only once. Moving to ANIMATING triggers no callback, since WAITINGFORANIMATION
        // already reported busy.
        if (state != newState) {
            // If this state represents a new transition, then perform its change behavior
            switch (newState) {
                case IDLE:
                    // Stopping the timer keeps a late fallback from firing after a real end.
                    cancelTimer();
                    notifyIdle();
                    break;
                case WAITINGFORANIMATION:
                    notifyBusy();
                    break;
            }

            state = newState;
        }
    }
}
