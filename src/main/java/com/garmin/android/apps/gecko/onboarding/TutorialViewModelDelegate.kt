/*
 * Forwards the onboarding tutorial delegate's viewStateChanged and playAnimation calls to a
 * CallbackIntf held weakly.
 */
package com.garmin.android.apps.gecko.onboarding

import com.garmin.android.apps.app.spkvm.OnboardingTutorialDelegateIntf

import java.lang.ref.WeakReference

/**
 * The view model delegate
 */
class TutorialViewModelDelegate(aCallback: CallbackIntf) : OnboardingTutorialDelegateIntf() {

    /**
     * Held weakly so this delegate does not keep the callback alive; once it is collected, both
     * overrides do nothing.
     */
    private val mCallback: WeakReference<CallbackIntf?> = WeakReference(aCallback)

    interface CallbackIntf {
        fun viewStateChanged()
        fun playAnimation()
    }

/* ************************************************************************************************
 * METHODS
 **************************************************************************************************/

    override fun viewStateChanged() {
        mCallback.get()?.viewStateChanged()
    }

    override fun playAnimation() {
        mCallback.get()?.playAnimation()
    }

}
