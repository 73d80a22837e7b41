/*
 * Adapts the view model's abstract observer base class to CallbackIntf, passing each of its eight
 * callbacks on unchanged. The callback is held weakly, so when it has been collected every call is
 * dropped, and the one query, canRequestPermission, answers false. PhotoEditShareVM implements
 * CallbackIntf and hands an instance of this class to the view model as its delegate.
 */
package com.garmin.android.apps.gecko.media

import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.app.vm.PhotoEditShareViewModelObserverIntf
import com.garmin.android.lib.userinterface.AlertDialog
import com.garmin.android.lib.userinterface.VMCommandIntf
import java.lang.ref.WeakReference
import java.util.ArrayList

/* Receives messages from the view model and relays them to the callback. */
class PhotoEditShareViewModelObserver(aCallback: CallbackIntf) : PhotoEditShareViewModelObserverIntf() {

    /**
     * Weak so that being held by the view model singleton does not keep the callback's owner
     * alive.
     */
    private val mCallback: WeakReference<CallbackIntf> = WeakReference(aCallback)

    interface CallbackIntf {
        fun shareViewStateChanged()
        fun savePhotos(aPhotoFilePaths: ArrayList<String>)
        fun sharePhotos(aPhotoFilePaths: ArrayList<String>)
        fun showAlertDialog(aAlertDialog: AlertDialog, aActionCommands: ArrayList<VMCommandIntf>)
        fun canRequestPermission(aPermission: PermissionType): Boolean
        fun requestPermission(aPermission: PermissionType)
        fun showPermissionsSettings()
        fun openPhotosExternally(list: ArrayList<String>?)
    }

    override fun shareViewStateChanged() {
        mCallback.get()?.shareViewStateChanged()
    }

    override fun savePhotos(aPhotoFilePaths: ArrayList<String>) {
        mCallback.get()?.savePhotos(aPhotoFilePaths)
    }

    override fun sharePhotos(aPhotoFilePaths: ArrayList<String>) {
        mCallback.get()?.sharePhotos(aPhotoFilePaths)
    }

    override fun showAlertDialog(aAlertDialog: AlertDialog, aActionCommands: ArrayList<VMCommandIntf>) {
        mCallback.get()?.showAlertDialog(aAlertDialog, aActionCommands)
    }

    /**
     * Falls back to false when the callback is gone, so the view model treats the permission as
     * not requestable.
     */
    override fun canRequestPermission(aPermission: PermissionType): Boolean {
        return mCallback.get()?.canRequestPermission(aPermission) ?: false
    }

    override fun requestPermission(aPermission: PermissionType) {
        mCallback.get()?.requestPermission(aPermission)
    }

    override fun showPermissionsSettings() {
        mCallback.get()?.showPermissionsSettings()
    }

    /**
     * The list may be null and is forwarded as is.
     */
    override fun openPhotosExternally(list: ArrayList<String>?) {
        mCallback.get()?.openPhotosExternally(list)
    }

}
