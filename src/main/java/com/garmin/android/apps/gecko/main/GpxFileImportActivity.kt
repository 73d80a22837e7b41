/*
 * Imports a GPX file shared into the app. onCreate accepts only SEND, SEND_MULTIPLE or VIEW
 * intents and extracts one content or file Uri. It then picks MainActivity, or SplashActivity when
 * onboarding is incomplete, as the target. On an IO coroutine it creates the cache Gpx directory
 * and copies the Uri's bytes into a file named after the source's display name. After the copy it
 * starts the target with action GPX_FROM_APP_ACTION and the copied file's absolute path in
 * "file_path", then finishes. Any missing Uri, wrong action or copy exception finishes the
 * activity without starting the target.
 */
package com.garmin.android.apps.gecko.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.garmin.android.apps.app.OnboardingState
import com.garmin.android.lib.base.FileSystem
import com.garmin.android.lib.base.getParcelableArrayListCompat
import com.garmin.android.lib.base.getParcelableCompat
import com.garmin.android.lib.base.system.SystemLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Activity that imports Gpx files received through SEND, SEND_MULTIPLE or VIEW intents
 */
class GpxFileImportActivity : AppCompatActivity() {
    companion object {
        /**
         * The path is resolved once per process from the app cache path and ends in a slash, so
         * file names are appended directly.
         */
        private val gpxDirectory = FileSystem.getAppCachePath() + "/Gpx/"
        private val TAG = GpxFileImportActivity::class.java.name
    }

    private fun copyUriToFile(uri: Uri, file: File) {
        // If openInputStream returns null, nothing is written and the target file is not created.
        contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { fileOut ->
                input.copyTo(fileOut)
            }
        }
    }

    /**
     * Returns the display-name column for content Uris and the last path segment for file Uris.
     * Any other scheme, an empty cursor or a query exception yields null.
     */
    private fun getDisplayName(aUri: Uri): String? {
        val scheme = aUri.scheme ?: return null

        if (scheme == "content") {
            try {
                contentResolver
                        .query(
                                aUri,
                                arrayOf(OpenableColumns.DISPLAY_NAME),
                                null,
                                null,
                                null
                        ).use { cursor ->
                            if (cursor != null && cursor.count > 0 && cursor.moveToFirst()) {
                                val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                return cursor.getString(columnIndex)
                            }
                        }
            } catch (ex: Exception) {
                SystemLog.error(TAG, "getDisplayName exception", ex)
            }
        } else if (scheme == "file") {
            return aUri.lastPathSegment
        }

        return null
    }

    private fun ensureGpxDirectory(): Boolean {
        return try {
            val gpxPath = File(gpxDirectory)
            // mkdir creates only the final Gpx level, so this relies on the cache directory
            // already existing, and it returns false on failure.
            if (!gpxPath.exists() && !gpxPath.mkdir()) {
                SystemLog.warn(TAG, "Error creating Gpx path.")

                false
            } else {
                true
            }
        } catch (ex: Exception) {
            SystemLog.error(TAG, "Exception ", ex)

            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any other action, or a null action, ends the activity immediately.
        if (intent.action != Intent.ACTION_SEND && intent.action != Intent.ACTION_SEND_MULTIPLE && intent.action != ( Intent.ACTION_VIEW)) {
            SystemLog.warn(TAG, "Wrong action ${intent.action}")
            finish()
            return
        }

        // A file or content scheme on the intent itself means a VIEW-style intent whose data is
        // the Uri. For SEND_MULTIPLE only the first streamed Uri is imported. Otherwise the single
        // EXTRA_STREAM Uri is used.
        val uri = when {
            intent.scheme == "file" || intent.scheme == "content" -> intent.data
            Intent.ACTION_SEND_MULTIPLE == intent.action -> intent.extras?.getParcelableArrayListCompat(Intent.EXTRA_STREAM, Uri::class.java)?.get(0)
            else -> intent.extras?.getParcelableCompat(Intent.EXTRA_STREAM, Uri::class.java)
        }

        if (uri == null) {
            SystemLog.warn(TAG, "Invalid data received")
            finish()
        } else {
            var intent = Intent(this, MainActivity::class.java)
            val app =
                    application as GeckoApplication
            // Until onboarding reaches ONBOARDINGCOMPLETE, the file is handed to SplashActivity
            // instead of MainActivity.
            if (app.onboardingController.getState() != OnboardingState.ONBOARDINGCOMPLETE) {
                intent = Intent(this, SplashActivity::class.java)
            }
            intent.action = "GPX_FROM_APP_ACTION"
            // Copies the flags of the incoming intent onto the forwarded intent.
            intent.flags = this.intent.flags

            val displayName = getDisplayName(uri)
            // Without a display name the file is named from the current time with pattern
            // yyyy-MM-dd-HHmmss plus .gpx. A display name such as "../a/route.gpx" becomes
            // "route.gpx".
            val nativePath = if (displayName == null) {
                val format = SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.getDefault())
                gpxDirectory + format.format(Date()) + ".gpx"
            } else {
                // Keep only the last path segment so the file stays inside the Gpx directory
                gpxDirectory + File(displayName).name
            }

            val nativeFile = File(nativePath)
            val scope = lifecycleScope
            // lifecycleScope cancels this coroutine if the activity is destroyed before the copy
            // finishes.
            scope.launch {
                try {
                    withContext(Dispatchers.IO) {
                        if (ensureGpxDirectory()) {
                            copyUriToFile(uri, nativeFile)
                        }
                    }
                } catch (ex: Exception) {
                    // Any exception from directory creation or copying ends the import without
                    // starting the target activity.
                    finish()
                    return@launch
                }

                // This runs back on the main thread after withContext returns, so starting the
                // activity and finishing happen on the UI thread.
                intent.putExtra("file_path", nativeFile.absolutePath)
                startActivity(intent)
                finish()
            }
        }
    }
}
