/*
 * Opens a saved media file for viewing through an app chooser, choosing the route by Android
 * version. Before Q, the path goes to MediaScanListener, which scans the file and shows the
 * chooser only once the scan yields a Uri. From Q on, the path is parsed as a Uri and viewed
 * directly with a guessed MIME type. A null path does nothing.
 */
package media

import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import com.garmin.android.lib.base.ContextHolder
import com.garmin.android.lib.base.system.SystemLog
import java.io.File

/**
 * A helper class to facilitate launching media files.
 */
internal class MediaViewer {

    companion object {
        private val tag = MediaViewer::class.java.name
    }

    private val isBeforeQ: Boolean
        get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

    /**
     * Content Uris ask the content resolver; any other Uri uses its lowercased extension, so
     * "clip.MP4" is looked up as "mp4". Returns null when neither source knows the type.
     */
    private fun getMimeType(url: Uri): String? {
        return if (url.scheme == ContentResolver.SCHEME_CONTENT) {
            ContextHolder.getContext().applicationContext.contentResolver.getType(url)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(url.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase())
        }
    }

    private fun scanAndShare(context: Context, dialogTitle: String, filePath: String) {
        try {
            val filePathToShare = File(filePath)
            // The instance is not kept; its constructor connects the scanner, and the connection
            // callbacks drive the rest.
            MediaScanListener(context, filePathToShare, dialogTitle)
        } catch (e: IllegalStateException) {
            // empty
        } catch (e: NullPointerException) {
            // empty
        }
    }

    private fun viewWithChooser(context: Context, dialogTitle: String, filePath: String) {
        try {
            // A bare path has no scheme, so getMimeType takes the extension branch.
            val fileUri = Uri.parse(filePath)
            val mimeType = getMimeType(fileUri)

            val viewIntent = Intent()
            viewIntent.action = Intent.ACTION_VIEW
            viewIntent.setDataAndType(fileUri, mimeType)

            val intentChooser = Intent.createChooser(viewIntent, dialogTitle)
            context.startActivity(intentChooser)

        } catch (exception: NullPointerException) {
            SystemLog.warn(tag, "Unable to open media file, no file found: $exception")
        } catch (exception: ActivityNotFoundException) {
            SystemLog.warn(tag, "Unable to open media file, no activity found: $exception")
        }
    }

    fun openMediaFile(aContext: Context, aDialogTitle: String, filePath: String?) {

        if (filePath == null) {
            return
        }

        if (isBeforeQ) {
            scanAndShare(aContext, aDialogTitle, filePath)
        } else {
            viewWithChooser(aContext, aDialogTitle, filePath)
        }
    }
}
