package com.garmin.android.apps.gecko.onboarding

import com.garmin.android.apps.app.vm.GdprNoticeViewModelDelegateIntf
import java.lang.ref.WeakReference

/**
 * Class which provides platform-specific operations to the cross-platform gdpr notice
 * view model
 */
class GdprNoticeViewModelDelegate : GdprNoticeViewModelDelegateIntf() {

    /**
     * Held weakly so the delegate never keeps the observer alive. Once it is collected, forwarded
     * calls are dropped.
     */
    private var mObserver = WeakReference<ObserverIntf?>(null)

    /**
     * Sets the observer for this delegate
     * @param aObserver - the observer of this delegate class
     */
    fun setObserver(aObserver: ObserverIntf?) {
        // Passing null clears the observer.
        mObserver = WeakReference(aObserver)
    }

    /**
     * Defines the responsibilities of the delegate
     */
    interface ObserverIntf {
        /**
         * Notifies the observer that properties should be refreshed
         */
        fun gdprNoticePropertiesChanged()

        /**
         * Opens the privacy policy page
         */
        fun openPrivacyPolicyPage()
    }

    /**
     * Does nothing if no observer is set or it has been collected.
     */
    override fun gdprNoticePropertiesChanged() {
        mObserver.get()?.gdprNoticePropertiesChanged()
    }

    override fun openPrivacyPolicyPage() {
        mObserver.get()?.openPrivacyPolicyPage()
    }
}
