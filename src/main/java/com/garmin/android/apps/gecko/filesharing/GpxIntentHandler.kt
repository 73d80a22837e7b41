package com.garmin.android.apps.gecko.filesharing

import android.content.Intent
import com.garmin.android.apps.app.filesharing.GpxFileSharingServiceNativeIntf

/**
 * Handles intents carrying a GPX file path from another app and passes the file to the native layer.
 */
class GpxIntentHandler(mNativeIntf: GpxFileSharingServiceNativeIntf) {

    /** Intent action carrying a GPX file from another app **/
    companion object {
        var GPX_FROM_APP_ACTION: String = "GPX_FROM_APP_ACTION"
            private set
    }

    /** Native interface that processes the received file **/
    private val mNativeIntf: GpxFileSharingServiceNativeIntf = mNativeIntf

    /** File path received with the intent, processed in maybeStartFileSharing **/
    private var mFilePathToProcess: String? = null

    /**
     * Determines if the intent is a GPX_FROM_APP_ACTION and stores its file path.
     */
    fun handleIntent(aIntent: Intent): Boolean {
        var intentHandled = false

        if (aIntent.action == GPX_FROM_APP_ACTION) {
            intentHandled = true
            aIntent.getStringExtra("file_path")?.let { filePath -> mFilePathToProcess = filePath }
        }

        return intentHandled
    }

    /**
     * Passes the pending file path, if any, to the native layer and clears it.
     */
    fun maybeStartFileSharing() {
        mFilePathToProcess?.let { filePath ->
            mNativeIntf.handleFileFromApp(filePath)
        }
        mFilePathToProcess = null
    }
}
