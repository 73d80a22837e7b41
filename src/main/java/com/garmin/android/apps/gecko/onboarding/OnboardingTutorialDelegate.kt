/*
 * Relays animation and view-state callbacks to a TutorialCallback held weakly; once that callback
 * is garbage collected, both calls silently do nothing.
 */
package com.garmin.android.apps.gecko.onboarding

import com.garmin.android.apps.app.spkvm.OnboardingTutorialDelegateIntf
import java.lang.ref.WeakReference

class OnboardingTutorialDelegate(aCallback: TutorialCallback): OnboardingTutorialDelegateIntf() {

    interface TutorialCallback {
        fun onPlayAnimation()
        fun onViewStateChanged()
    }

    private val callbackRef = WeakReference(aCallback)

    override fun playAnimation() {
        callbackRef.get()?.onPlayAnimation()
    }

    override fun viewStateChanged() {
        callbackRef.get()?.onViewStateChanged()
    }
}
