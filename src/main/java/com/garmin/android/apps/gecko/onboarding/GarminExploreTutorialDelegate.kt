/*
 * Relays the three tutorial events from the GarminExploreTutorialDelegateIntf base class to a
 * weakly held CallbackIntf. Each event is passed on unchanged, and once the callback has been
 * collected, events are silently dropped.
 */
package com.garmin.android.apps.gecko.onboarding

import com.garmin.android.apps.app.vm.GarminExploreTutorialDelegateIntf
import java.lang.ref.WeakReference

class GarminExploreTutorialDelegate(aCallback : CallbackIntf): GarminExploreTutorialDelegateIntf() {

    private val mCallback : WeakReference<CallbackIntf> = WeakReference(aCallback)

    override fun displayExplorePage() {
        mCallback.get()?.displayExplorePage()
    }

    override fun viewStateChanged() {
        mCallback.get()?.viewStateChanged()
    }

    override fun playAnimation() {
        mCallback.get()?.playAnimation()
    }

    interface CallbackIntf {
        fun displayExplorePage()
        fun viewStateChanged()
        fun playAnimation()
    }
}
