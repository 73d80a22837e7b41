/*
 * Adapts the shared view model's observer interface to VideoEditShareObserverListener, forwarding
 * each callback to a listener that it holds only weakly. Once that listener has been collected,
 * the void callbacks do nothing and the two boolean queries return false.
 */
package com.garmin.android.apps.gecko.media

import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.app.vm.VideoEditShareViewModelObserverIntf
import java.lang.ref.WeakReference

/**
 * Implements the [VideoEditShareViewModelObserverIntf] by notifying the
 * [VideoEditShareObserverListener] when callbacks are triggered.
 */
class VideoEditShareObserver(aCallback: VideoEditShareObserverListener) :
    VideoEditShareViewModelObserverIntf() {

    interface VideoEditShareObserverListener {
        fun shareViewStateChanged()
        fun openVideoExternally(aVideoFilePath: String?)
        fun saveVideo(aVideoFilePath: String)
        fun saveVideoRequiresPermission(): Boolean
        fun showPermissionsSettings()
        fun canRequestPermission(aPermission: PermissionType): Boolean
        fun requestPermission(aPermission: PermissionType)
        fun shareVideo(aVideoFilePath: String)

    }

    /**
     * A weak reference means that registering this observer as the shared singleton's delegate
     * does not keep the listener alive.
     */
    private val callbackRef: WeakReference<VideoEditShareObserverListener> =
        WeakReference(aCallback)

    override fun shareViewStateChanged() {
        callbackRef.get()?.shareViewStateChanged()
    }

    override fun showPermissionsSettings() {
        callbackRef.get()?.showPermissionsSettings()
    }

    /**
     * With no listener this returns false, so the permission is treated as not requestable.
     */
    override fun canRequestPermission(aPermission: PermissionType): Boolean {
        return callbackRef.get()?.canRequestPermission(aPermission) ?: false
    }

    override fun requestPermission(aPermission: PermissionType) {
        callbackRef.get()?.requestPermission(aPermission)
    }

    override fun shareVideo(aVideoFilePath: String) {
        callbackRef.get()?.shareVideo(aVideoFilePath)
    }

    override fun openVideoExternally(aVideoFilePath: String?) {
        callbackRef.get()?.openVideoExternally(aVideoFilePath)
    }

    override fun saveVideo(aVideoFilePath: String) {
        callbackRef.get()?.saveVideo(aVideoFilePath)
    }

    /**
     * With no listener this returns false, so saving is treated as not needing permission.
     */
    override fun saveVideoRequiresPermission(): Boolean {
        return callbackRef.get()?.saveVideoRequiresPermission() ?: false
    }
}
