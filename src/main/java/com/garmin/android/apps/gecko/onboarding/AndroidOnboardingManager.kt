package com.garmin.android.apps.gecko.onboarding

import android.app.Activity
import com.garmin.android.apps.app.OnboardingDelegateIntf
import com.garmin.android.apps.app.OnboardingManagerIntf
import com.garmin.android.apps.app.OnboardingPairingType
import com.garmin.android.apps.app.OnboardingState
import com.garmin.android.apps.gecko.main.ActivityLifecycleObserver
import com.garmin.android.apps.gecko.main.OnboardingCallback
import com.garmin.android.lib.base.system.SystemLog
import java.lang.ref.WeakReference

/**
 * Tracks the onboarding state reported by the native onboarding manager.
 */
class AndroidOnboardingManager(private val nativeOnboardingManager: OnboardingManagerIntf) : OnboardingDelegateIntf(),
    ReadinessCheck, ActivityLifecycleObserver {
    /*
     * The state of our service.
     */
    private var state: OnboardingState = OnboardingState.INIT

    /*
     * The pairing type in play.
     */
    private var pairingType: OnboardingPairingType? = null

    /**
     * Holds states reported with completed = true. Entries are added only in setState and never
     * removed, so a state stays completed after going back to it.
     */
    private val completedStates = HashSet<OnboardingState>()

    /*
     * An object that implements our transition methods.
     */
    private var transitionerRef: WeakReference<OnboardingCallback> = WeakReference(null)

    /**
     * The native manager holds this instance as its delegate from construction on.
     */
    init {
        // Register this instance as the delegate of the native onboarding manager
        nativeOnboardingManager.setDelegate(this)
    }

    /**
     * Our implementation of a state machine that processes state changes for the applications
     * setup so far.
     *
     * @param newState   The new state our application has progressed to.
     * @param completed  `true` if the given state is fully complete, `false` otherwise
     * @param pairingType The type on pairing in play.
     */
    private fun setState(newState: OnboardingState, completed: Boolean, pairingType: OnboardingPairingType?) {
        // State and pairing type are replaced on every call, so a call with a null type clears a
        // previous one.
        this.state = newState
        this.pairingType = pairingType
        if (completed) {
            completedStates.add(newState)
        }
        // The transitioner is notified after the fields are set, so isReady sees the new state.
        // With no live transitioner, the change is recorded but not replayed later.
        transitionerRef.get()?.startPairing(newState, pairingType)
    }

    /**
     * Ready when onboarding is complete. Otherwise the current state must be completed and a live
     * transitioner must report active pairing. A cleared transitioner yields false.
     */
    override fun isReady(): Boolean {
        return this.state == OnboardingState.ONBOARDINGCOMPLETE ||
                (completedStates.contains(this.state) &&
                        transitionerRef.get()?.isPairingActive() == true)
    }

    val selectedDeviceId: String?
        get() = this.nativeOnboardingManager.deviceId

    /*
     * Accessor for state.
     */
    fun getState(): OnboardingState = this.state

    /**
     * Get the pairing type.
     *
     * @return The pairing type in play.
     */
    fun getPairingType(): OnboardingPairingType? = this.pairingType

    /*
     * Accessor for the SSO login credential id.
     */
    val ssoLoginCredentialId: String
        get() = this.nativeOnboardingManager.getSsoLoginCredentialId()

    fun setTransitioner(aTransitioner: OnboardingCallback?) {
        SystemLog.debug(TAG, "setTransitioner($aTransitioner)")
        // Held weakly so the manager does not keep an activity alive. Passing null clears it.
        transitionerRef = WeakReference(aTransitioner)
    }

    fun markStateCompleted(aState: OnboardingState) {
        // Only forwards to the native manager. completedStates changes only when the native layer
        // calls back with completed = true.
        nativeOnboardingManager.stateCompleted(aState)
    }

    /**
     * The previous state returned to.
     *
     * @param aState The next state the application will return to.
     */
    override fun previousStateReturnedTo(aState: OnboardingState) {
        // Unlike transitionBackToOnboardingState, this does not notify the transitioner.
        state = aState
    }

    /*
     * Invoked by the native layer to return to an earlier onboarding state.
     */
    override fun transitionBackToOnboardingState(aState: OnboardingState) {
        state = aState
        transitionerRef.get()?.onOnboardingStateChanged(aState)
    }

    override fun transitionToDevicePairing(
        aPreviousState: OnboardingState,
        completed: Boolean,
        aDeviceTypes: ArrayList<OnboardingPairingType>
    ) {
        // A pairing type is recorded only when exactly one is offered. Zero or several give null.
        if (aDeviceTypes.size == 1) {
            setState(OnboardingState.PAIRING, completed, aDeviceTypes.single())
        } else {
            setState(OnboardingState.PAIRING, completed, null)
        }
    }

    override fun transitionToOnboardingState(aState: OnboardingState, aPreviousState: OnboardingState, completed: Boolean) {
        setState(aState, completed, null)
    }

    /**
     * Set the onboarding type selection state.
     */
    override fun transitionToOnboardingTypeSelection() {
        setState(OnboardingState.ONBOARDINGTYPESELECTION, false, null)
    }

    companion object {
        /*
         * A tag used for logging.
         */
        private const val TAG = "AndroidOnboardingManager"
    }

    override fun onActivityResumed(activity: Activity) {
        // Resumed activities that don't implement OnboardingCallback leave the current
        // transitioner in place.
        if (activity is OnboardingCallback) {
            setTransitioner(activity)
        }
    }
}
