/*
 * Shares a file from its path, but only when a MIME type can be found for it; otherwise it does
 * nothing.
 */
package com.garmin.android.apps.gecko.main

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.garmin.android.lib.base.ContextHolder
import com.garmin.android.lib.base.system.FileSharer
import java.io.File

class ShareFileHelper {

    private fun getMimeType(aUri: Uri): String? {
        // content: URIs ask the content resolver for their type, and any other URI is looked up by
        // extension. For example, "/logs/a.TXT" gives "TXT", which is lowercased to "txt" before
        // the lookup.
        val result: String? = if (ContentResolver.SCHEME_CONTENT == aUri.scheme) {
            val cr: ContentResolver = ContextHolder.getContext().applicationContext.contentResolver
            cr.getType(aUri)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(aUri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase())
        }
        return result
    }

    fun shareFile(aContext: Context, aPath: String) {
        val uri = Uri.parse(aPath)
        val mimeType = getMimeType(uri)
        val file = File(aPath)
        // An unknown type means the file is silently not shared.
        if (mimeType != null) {
            val fileSharer = FileSharer(aContext)
            fileSharer.shareFile(file, mimeType)
        }
    }
}
