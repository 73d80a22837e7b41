/*
 * Passes each user-rating delegate callback on to a CallbackIntf held only through a
 * WeakReference, so the delegate does not keep that receiver alive.
 */
package com.garmin.android.apps.gecko.sso

import com.garmin.android.apps.app.vm.UserRatingDelegateIntf

import java.lang.ref.WeakReference

class UserRatingDelegate(aCallback: CallbackIntf) : UserRatingDelegateIntf() {
    /**
     * Once the receiver has been garbage collected, get() returns null and every forwarded call is
     * silently dropped.
     */
    private val mCallback: WeakReference<CallbackIntf> = WeakReference(aCallback)

    interface CallbackIntf {
        fun viewStateChanged()
        fun didTapRateAppButton()
        fun didTapSupportCenterButton()
        fun didTapNoButton()
        fun didTapAskMeLaterButton()
    }

    override fun viewStateChanged() {
        mCallback.get()?.viewStateChanged()
    }

    override fun didTapRateAppButton() {
        mCallback.get()?.didTapRateAppButton()
    }

    override fun didTapSupportCenterButton() {
        mCallback.get()?.didTapSupportCenterButton()
    }

    override fun didTapNoButton() {
        mCallback.get()?.didTapNoButton()
    }

    override fun didTapAskMeLaterButton() {
        mCallback.get()?.didTapAskMeLaterButton()
    }

}
