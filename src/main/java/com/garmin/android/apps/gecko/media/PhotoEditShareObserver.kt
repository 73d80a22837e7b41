/*
 * Adapter that the view model singleton uses as its delegate. It forwards every delegate call to a
 * Callback whose method names carry a "2" suffix. The callback is held weakly, so this observer
 * does not keep it alive. Once the callback is collected, each forward does nothing and the two
 * Boolean queries return false.
 */
package com.garmin.android.apps.gecko.media

import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.app.vm.PhotoEditShareViewModelObserverIntf
import com.garmin.android.lib.userinterface.AlertDialog
import com.garmin.android.lib.userinterface.VMCommandIntf
import java.lang.ref.WeakReference

class PhotoEditShareObserver(aCallback: Callback) : PhotoEditShareViewModelObserverIntf() {

    /**
     * The suffixed names let PhotoEditShareViewModel implement this interface alongside its own
     * Callback, whose methods use the unsuffixed names.
     */
    interface Callback {

        fun sharePhotos2(aPhotoFilePaths: ArrayList<String>)
        fun savePhotosRequiresPermission2(): Boolean
        fun savePhotos2(aPhotoFilePaths: ArrayList<String>)
        fun showAlertDialog2(aAlertDialog: AlertDialog, aActionCommands: ArrayList<VMCommandIntf>)
        fun requestPermission2(aPermission: PermissionType)
        fun shareViewStateChanged2()
        fun canRequestPermission2(aPermission: PermissionType): Boolean
        fun showPermissionsSettings2()
        fun openPhotosExternally2(aPhotoFilePaths: ArrayList<String>?)
    }

    /**
     * Weak reference: the callback owns this observer, so a strong link back is not needed to keep
     * either alive.
     */
    private val callback = WeakReference(aCallback)

    override fun sharePhotos(aPhotoFilePaths: ArrayList<String>) {
        callback.get()?.sharePhotos2(aPhotoFilePaths)
    }

    /**
     * Returns false when the callback has already been collected.
     */
    override fun savePhotosRequiresPermission(): Boolean = callback.get()?.savePhotosRequiresPermission2() ?: false

    override fun savePhotos(aPhotoFilePaths: ArrayList<String>) {
        callback.get()?.savePhotos2(aPhotoFilePaths)
    }

    override fun showAlertDialog(aAlertDialog: AlertDialog, aActionCommands: ArrayList<VMCommandIntf>) {
        callback.get()?.showAlertDialog2(aAlertDialog, aActionCommands)
    }

    override fun requestPermission(aPermission: PermissionType) {
        callback.get()?.requestPermission2(aPermission)
    }

    override fun shareViewStateChanged() {
        callback.get()?.shareViewStateChanged2()
    }

    /**
     * Returns false when no callback is reachable, the same default as
     * savePhotosRequiresPermission.
     */
    override fun canRequestPermission(aPermission: PermissionType): Boolean = callback.get()?.canRequestPermission2(aPermission) ?: false

    override fun showPermissionsSettings() {
        callback.get()?.showPermissionsSettings2()
    }

    /**
     * A null path list is passed through unchanged.
     */
    override fun openPhotosExternally(aPaths: ArrayList<String>?) {
        callback.get()?.openPhotosExternally2(aPaths)
    }
}
