/*
 * Passes the two permission-flow notifications from the view-model delegate base to one listener.
 * The listener is held through a weak reference, so calls made before it is set, after it is
 * cleared or after it is collected do nothing.
 */
package com.garmin.android.apps.gecko.onboarding

import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.app.vm.PermissionsViewModelDelegateIntf
import java.lang.ref.WeakReference

class PermissionsDelegate2 : PermissionsViewModelDelegateIntf() {

    private var listener = WeakReference<PermissionsListener>(null)

    interface PermissionsListener {
        fun onPermissionsRequestComplete()
        fun onPermissionRequested(permission: PermissionType)
    }

    fun setListener(listener: PermissionsListener?) {
        // Passing null clears the listener.
        this.listener = WeakReference(listener)
    }

    override fun permissionsRequestComplete() {
        listener.get()?.onPermissionsRequestComplete()
    }

    override fun requestPermission(aPermission: PermissionType) {
        listener.get()?.onPermissionRequested(aPermission)
    }
}
