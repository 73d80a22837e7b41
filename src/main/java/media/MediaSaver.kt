package media

import android.content.ContentResolver
import android.content.ContentValues
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.util.Pair
import android.webkit.MimeTypeMap
import com.garmin.android.lib.base.ContextHolder
import com.garmin.android.lib.base.FileUtils
import com.garmin.android.lib.base.system.SystemLog
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * MediaSaver is responsible for taking care of the saving of media content on various platforms.
 * The developer does not need to worry how the media content is being saved.
 */
internal class MediaSaver {

    companion object {
        private val tag = MediaSaver::class.java.name
    }

    private val isBeforeQ: Boolean
        get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

    /**
     * Returns the common root content [Uri] for the provided MIME type.
     *
     * @param mimeType MIME type of the given file.
     */
    private fun getMediaContentUri(mimeType: String): Uri? {
        // This is a substring match, so "video" is tested before "image" and "audio". An unknown
        // type gives null, and the save then fails.
        return when {
            mimeType.contains("video") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            mimeType.contains("image") -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            mimeType.contains("audio") -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            else -> null
        }
    }

    private fun getMimeType(url: Uri): String? {
        return if (url.scheme == ContentResolver.SCHEME_CONTENT) {
            ContextHolder.getContext().applicationContext.contentResolver.getType(url)
        } else {
            // MimeTypeMap looks up lowercase extensions only. A URL with no extension gives an
            // empty string, and that finds no type.
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(url.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase())
        }
    }

    /**
     * Returns a unique file path for the provided directory and filename.
     * If a file already exists at that path, then the algorithm inserts an
     * increasing integer between the directory and the filename.
     *
     * @param directory The directory of the file, ending with a separator
     * @param filename The suggested file name
     * @return A string containing the directory, an optional number and the filename,
     * such as "dir/1app.log".
     */
    private fun uniqueFilePath(directory: String, filename: String): String {

        // Numbers go in front of the name, not before the extension. If "dir/app.log" exists, this
        // tries "dir/1app.log", then "dir/2app.log".
        var index = 0
        var uniqueFilePath = directory + filename

        // Nothing is created here, so a path is only unique against files already on disk.
        while (FileUtils.fileExists(File(uniqueFilePath))) {
            uniqueFilePath = directory + (++index).toString() + filename
        }

        return uniqueFilePath
    }

    /**
     * Copies a list of files from their source location to the desired location
     * and scans the copied files.
     * @param copiedFiles List of files pair between source and desired location
     */
    private fun copyAndScanFiles(copiedFiles: List<Pair<File, File>>): Array<String> {

        val scannedPath = ArrayList<String>()

        for (file in copiedFiles) {
            try {
                // A failed copy is logged and skipped, and the loop goes on with the rest. Only
                // copies that succeed are scanned and returned.
                FileUtils.copyFileSafe(file.first, file.second)
                scannedPath.add(file.second.toString())
            } catch (e: IOException) {
                SystemLog.error(tag, "Failed to copy File while saving: $e", e)
            }
        }

        // If no file was copied, there is nothing to scan, and the caller reads the empty result
        // as failure.
        if (scannedPath.isEmpty()) {
            return emptyArray()
        }

        val scannedPathArray = scannedPath.toTypedArray()

        MediaScannerConnection.scanFile(
            ContextHolder.getContext().applicationContext,
            scannedPathArray,
            null
        ) { _, uri -> Log.d("", "Ext storage scanned found URI:$uri") }

        return scannedPathArray
    }

    /**
     * Saves the provided media file path to the Android media store repository
     * @param mediaFilePath path to the media file
     */
    private fun saveFileToMediaStore(mediaFilePath: String): Pair<SaveStatus, String?> {

        val file = File(mediaFilePath)
        if (!file.exists()) {
            return Pair(SaveStatus.FAILED, null)
        }

        val fileUri = Uri.fromFile(file)
        val fileName = file.name
        val mimeType = getMimeType(fileUri)
        if (mimeType.isNullOrEmpty()) {
            return Pair(SaveStatus.FAILED, null)
        }

        // Common root content URI for the media type of the file.
        val externalContentUri = getMediaContentUri(mimeType)

        if (externalContentUri == null) {
            SystemLog.warn(tag, "Could not find theExternalContentUri")
            return Pair(SaveStatus.FAILED, null)
        }

        // Metadata of the new media store entry, kept pending until the content is written.
        val externalFileUri = ContentValues().apply {
            put(MediaStore.MediaColumns.TITLE, fileName)
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(
                MediaStore.MediaColumns.DATE_ADDED,
                System.currentTimeMillis() / 1000
            )
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            // While pending, the entry is hidden from other apps until its content is written and
            // this flag is cleared below.
            put(MediaStore.MediaColumns.IS_PENDING, true)
        }

        val contentResolver = ContextHolder.getContext().applicationContext.contentResolver
        val insertedFileUri = contentResolver.insert(externalContentUri, externalFileUri)

        if (insertedFileUri == null) {
            SystemLog.warn(tag, "Could not find theExternalFileUri")
            return Pair(SaveStatus.FAILED, null)
        }

        try {
            val outputStream = contentResolver.openOutputStream(insertedFileUri)

            // A null stream skips the block and ends in FAILED below.
            outputStream?.let {
                return if (copyStream(file, it)) {
                    // The same ContentValues is reused, with only IS_PENDING changed, so the
                    // update writes the other columns again unchanged.
                    externalFileUri.put(MediaStore.MediaColumns.IS_PENDING, false)
                    // Updates the data in the Media repository.
                    contentResolver.update(insertedFileUri, externalFileUri, null, null)
                    Pair(SaveStatus.SUCCESS, insertedFileUri.toString())
                } else {
                    contentResolver.delete(insertedFileUri, null, null)
                    Pair(SaveStatus.FAILED, null)
                }
            }

        } catch (e: Exception) {
            // Any exception from opening or writing ends here, and the method falls through to
            // FAILED.
            SystemLog.error(tag, "Failed to open theOutputStream at: $insertedFileUri, with exception $e")
        }

        contentResolver.delete(insertedFileUri, null, null)
        return Pair(SaveStatus.FAILED, null)
    }

    /**
     * Saves the provided media file paths to the Android external public repository
     * @param mediaFilePath paths to the media files
     */
    private fun saveToExternalDirectory(mediaFilePath: Array<String>): Pair<SaveStatus, ArrayList<String>?> {
        // Pre-Q route: files are copied as plain files under public external storage, not inserted
        // through MediaStore.
        val savePath = Environment.getExternalStorageDirectory().toString() + "/Acme" + "/"

        if (!FileUtils.directoryExists(savePath)) {
            FileUtils.createDirectory(savePath)
        }

        val copyingFiles = ArrayList<Pair<File, File>>()
        var requiredSpace = 0L
        for (path in mediaFilePath) {
            val src = File(path)
            // The space check adds up the source sizes. length() is 0 for a missing source.
            requiredSpace += src.length()
            // Target names are all chosen before any copy starts.
            var targetPath = uniqueFilePath(savePath, src.name)
            var index = 0
            while (copyingFiles.any { it.second == File(targetPath) }) {
                targetPath = uniqueFilePath(savePath, (++index).toString() + src.name)
            }

            val desiredFilePath = File(targetPath)
            copyingFiles.add(Pair(src, desiredFilePath))
        }

        val availableSpace = FileUtils.getAvailableStorageSpaceAtPath(savePath)

        // The check is all or nothing: either every file is copied or none is.
        if (availableSpace < requiredSpace) {
            return Pair(SaveStatus.INSUFFICIENT_STORAGE_SPACE, null)
        } else {
            val copyResult = copyAndScanFiles(copyingFiles)
            if (copyResult.isEmpty()) {
                return Pair(SaveStatus.FAILED, null)
            }

            // The returned list holds every copied destination as an absolute path.
            val scanList = ArrayList<String>()
            for (dest in copyResult) {
                scanList.add(File(dest).absolutePath)
            }

            return Pair(SaveStatus.SUCCESS, scanList)
        }
    }

    /**
     * Saves the provided list of media file paths to the Android media store repository
     * @param mediaFilePath paths to the media files
     */
    private fun saveAllToMediaStore(mediaFilePath: Array<String>): Pair<SaveStatus, ArrayList<String>?> {
        val listSaveFilePath = ArrayList<String>()
        // This stops at the first failure and passes that status on. Entries saved before it stay
        // in the media store.
        for (file in mediaFilePath) {
            val saveResult = saveFileToMediaStore(file)
            val saveStatus = saveResult.first
            val filePath = saveResult.second
            when (saveStatus) {
                SaveStatus.SUCCESS -> {
                    filePath?.also {
                        listSaveFilePath.add(it)
                    } ?: run {
                        SystemLog.warn(tag, "file saved success but no path")
                        return Pair(SaveStatus.FAILED, null)
                    }
                }

                else -> {
                    SystemLog.warn(tag, "file saved fail")
                    return Pair(saveStatus, null)
                }
            }

        }
        // On success the list holds content URI strings, one per input, in input order.
        return Pair(SaveStatus.SUCCESS, listSaveFilePath)
    }

    /**
     * Copies a File to an OutputStream.
     *
     * @param file The file to copy.
     * @param out The output stream to copy the file to. The stream will be closed afterwards.
     * @return <code>true</code> if the file is successfully copied, <code>false</code> otherwise.
     */
    private fun copyStream(file: File, out: OutputStream): Boolean {

        try {
            val inputStream: InputStream = FileInputStream(file)
            try {
                val buffer = ByteArray(1024)
                var bytesRead = inputStream.read(buffer)

                // read returns -1 at end of file. An exception mid-copy goes to the outer catch
                // and gives false.
                while (bytesRead > 0) {
                    out.write(buffer, 0, bytesRead)
                    bytesRead = inputStream.read(buffer)
                }
            } finally {
                try {
                    inputStream.close()
                } catch (e: Exception) {
                    SystemLog.error(tag, "Failed to close input stream: $e", e)
                }
            }
        } catch (e: Exception) {
            SystemLog.error(tag, "Failed to open input stream: $e", e)
            return false
        } finally {
            // The output stream is closed on every path, so the caller must not reuse it.
            try {
                out.close()
            } catch (e: Exception) {
                SystemLog.error(tag, "Failed to close output stream: $e", e)
            }
        }
        return true
    }

    /**
     * Before Q the result lists absolute file paths. From Q it lists media store content URIs.
     */
    fun saveFiles(aFilePathList: Array<String>): Pair<SaveStatus, ArrayList<String>?> {
        return if (shouldUseExternalStorage()) {
            saveToExternalDirectory(aFilePathList)
        } else {
            saveAllToMediaStore(aFilePathList)
        }
    }

    fun shouldUseExternalStorage(): Boolean {
        return isBeforeQ
    }
}
