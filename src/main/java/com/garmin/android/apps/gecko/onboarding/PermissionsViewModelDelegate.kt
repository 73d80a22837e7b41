/*
 * Bridges the permissions view-model delegate to one optional observer held through a weak
 * reference, so the delegate never keeps that observer alive. Both callbacks forward to the
 * observer and do nothing when none is set or it has been collected.
 */
package com.garmin.android.apps.gecko.onboarding

import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.app.vm.PermissionsViewModelDelegateIntf
import java.lang.ref.WeakReference

class PermissionsViewModelDelegate : PermissionsViewModelDelegateIntf() {

    private var mObserver: WeakReference<ObserverIntf> = WeakReference<ObserverIntf>(
        null
    )

    interface ObserverIntf {
        fun requestPermission(aPermission: PermissionType)
        fun permissionsRequestComplete()
    }

    /**
     * Passing null clears the observer, so later calls do nothing.
     */
    fun setObserver(aObserverIntf: ObserverIntf?) {
        mObserver = WeakReference<ObserverIntf>(aObserverIntf)
    }

    override fun requestPermission(aPermission: PermissionType) {
        mObserver.get()?.requestPermission(aPermission)
    }

    override fun permissionsRequestComplete() {
        mObserver.get()?.permissionsRequestComplete()
    }
}
