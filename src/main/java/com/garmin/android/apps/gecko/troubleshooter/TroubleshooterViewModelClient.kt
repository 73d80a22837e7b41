/*
 * Relays the base client's viewStateChanged notification to one callback set through setCallback,
 * holding it weakly so a collected or null callback turns each notification into a no-op.
 */
package com.garmin.android.apps.gecko.troubleshooter

import com.garmin.android.apps.app.trouble.TroubleshooterViewModelClientIntf
import java.lang.ref.WeakReference

class TroubleshooterViewModelClient: TroubleshooterViewModelClientIntf() {

    private var mCallback : WeakReference<CallbackIntf?> = WeakReference<CallbackIntf?>(null)

    public interface CallbackIntf {
        public fun viewStateChanged()
    }

    public fun setCallback(callback: CallbackIntf?) {
        mCallback = WeakReference(callback)
    }

    override fun viewStateChanged() {
        mCallback.get()?.viewStateChanged()
    }

}
