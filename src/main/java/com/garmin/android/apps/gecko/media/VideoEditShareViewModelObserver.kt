/*
 * Implements the singleton's share observer type and relays each callback to a CallbackIntf, which
 * VideoEditShareVM supplies as itself. Some methods are renamed on the way, such as
 * shareViewStateChanged becoming onShareViewStateChanged. Because the callback is held weakly,
 * every relay becomes a no-op once its owner has been collected.
 */
package com.garmin.android.apps.gecko.media

import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.app.vm.VideoEditShareViewModelObserverIntf
import com.garmin.android.lib.userinterface.AlertDialog
import com.garmin.android.lib.userinterface.VMCommandIntf

import java.lang.ref.WeakReference
import java.util.ArrayList

class VideoEditShareViewModelObserver (aCallback: CallbackIntf): VideoEditShareViewModelObserverIntf() {
    /**
     * Weak, so whatever keeps this observer as a delegate does not keep the callback owner
     * reachable through this field.
     */
    private val mCallback: WeakReference<CallbackIntf> = WeakReference(aCallback)

    override fun shareViewStateChanged() {
        mCallback.get()?.onShareViewStateChanged()
    }

    override fun saveVideo(aVideoFilePath: String) {
        mCallback.get()?.onSaveVideo(aVideoFilePath)
    }

    override fun shareVideo(aVideoFilePath: String) {
        mCallback.get()?.onShareVideo(aVideoFilePath)
    }

    override fun showAlertDialog(
        aAlertDialog: AlertDialog,
        aActionCommands: ArrayList<VMCommandIntf>
    ) {
        mCallback.get()?.onShowAlertDialog(aAlertDialog, aActionCommands)
    }

    override fun canRequestPermission(aPermission: PermissionType): Boolean {
        // Returns false when the callback has been collected, the same default VideoEditShareVM
        // uses when no UI is attached.
        return mCallback.get()?.canRequestPermission(aPermission) ?: false
    }

    override fun requestPermission(aPermission: PermissionType) {
        mCallback.get()?.requestPermission(aPermission)
    }

    override fun showPermissionsSettings() {
        mCallback.get()?.onShowPermissionsSettings()
    }

    override fun openVideoExternally(aVideoFilePath: String?) {
        mCallback.get()?.onOpenVideoExternally(aVideoFilePath)
    }

    /**************************************************************************/
    // region: InnerInterfaces
    /**************************************************************************/
    interface CallbackIntf {
        fun onShareViewStateChanged()
        fun onSaveVideo(aVideoFilePath: String)
        fun onShareVideo(aVideoFilePath: String)
        fun onShowAlertDialog(
            aAlertDialog: AlertDialog,
            aActionCommands: ArrayList<VMCommandIntf>
        )
        fun canRequestPermission(aPermission: PermissionType): Boolean
        fun requestPermission(aPermission: PermissionType)
        fun onShowPermissionsSettings()
        fun onOpenVideoExternally(aVideoFilePath: String?)
    }
    // endregion
}
