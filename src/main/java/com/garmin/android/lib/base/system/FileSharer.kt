package com.garmin.android.lib.base.system

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import java.lang.ref.WeakReference

/**
 * Helper class for sharing file with external app.
 */
class FileSharer(aContext: Context) {
    companion object {
        // ****************************************************************************************
        // Private
        // ****************************************************************************************

        /**
         * Tag for logging.
         */
        private val TAG = FileSharer::class.java.name
    }

    /**
     * A weak reference to the context.
     */
    private val contextRef = WeakReference(aContext)

    /**
     * Share the file using external application.
     *
     * @param aFile      [File] to share.
     * @param aMimeType  Content type as MIME type.
     */
    fun shareFile(aFile: File, aMimeType: String) {
        // If the context was garbage collected, nothing is shared and nothing is logged.
        contextRef.get()?.let {
            val uri: Uri = try {
                // The authority must match a FileProvider declared as "<packageName>.provider". A
                // file outside its configured paths throws.
                FileProvider.getUriForFile(
                    it,
                    "${it.packageName}.provider",
                    aFile
                )
            } catch (panic: Exception) {
                SystemLog.error(TAG, "getUriForFile exception", panic)
                // Non-local return out of the inline let, so shareFile exits without starting an
                // activity.
                return
            }

            Intent(Intent.ACTION_SEND).apply {
                // Lets the receiving app read the content URI without holding storage permission.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                putExtra(Intent.EXTRA_STREAM, uri)
                type = aMimeType
            }.also { intent ->
                ContextCompat.startActivity(
                    it,
                    Intent.createChooser(intent, ""),
                    null
                )
            }
        }
    }
}
