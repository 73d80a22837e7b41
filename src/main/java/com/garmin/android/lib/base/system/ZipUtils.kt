package com.garmin.android.lib.base.system

import android.util.Log
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * Utility class containing methods to zip or unzip files.
 */
class ZipUtils
{
    companion object
    {
        // Used both as the chunk size for each read and as the size of the buffered streams; only
        // this class can change it.
        var BUFFER_SIZE = 2048
            private set

        val TAG: String = ZipUtils::class.java.name
    }

    /**
     * Zip the given list of files to a file
     *
     * @param aFiles list of paths to files which need to be compressed.
     *
     * @param aZipPath file path at which you want to create the zip file.
     */
    @Throws(IOException::class)
    fun zip(aFiles: Array<String>, aZipPath: String?)
    {
        val zipOutputStream = ZipOutputStream(BufferedOutputStream(FileOutputStream(aZipPath)))

        try
        {
            val buffer = ByteArray(BUFFER_SIZE)

            for (i in aFiles.indices)
            {
                val fileInputStream = FileInputStream(aFiles[i])
                val bufferedInputStream = BufferedInputStream(fileInputStream, BUFFER_SIZE)

                try
                {
                    // The entry name is the text after the last "/": "/data/logs/a.txt" becomes
                    // "a.txt", and a path with no "/" stays whole. Two inputs with the same file
                    // name give duplicate entry names, which ZipOutputStream rejects with a
                    // ZipException.
                    val zipEntryFileName = aFiles[i].substring(aFiles[i].lastIndexOf("/") + 1)
                    zipOutputStream.putNextEntry(ZipEntry(zipEntryFileName))

                    var readCount: Int
                    do
                    {
                        // Returns -1 only at end of file. Otherwise only readCount bytes are
                        // written, since the last chunk is usually shorter than the buffer.
                        readCount = bufferedInputStream.read(buffer, 0, BUFFER_SIZE)
                        if (readCount == -1)
                            break
                        zipOutputStream.write(buffer, 0, readCount)
                    } while (true)
                }
                finally
                {
                    // Closing the buffered stream also closes the underlying FileInputStream.
                    bufferedInputStream.close()
                }
            }
        }
        finally
        {
            // Closing finishes the archive by writing its central directory. Without this the zip
            // file cannot be read.
            zipOutputStream.close()
        }
    }

    /**
     * Zip the given list of files to a file
     *
     * @param aFiles list of files which need to be compressed.
     *
     * @param aZipFile file of the zip archive you want to create.
     */
    @Throws(IOException::class)
    fun zip(aFiles: List<File>, aZipFile: File)
    {
        val zipOutputStream = ZipOutputStream(BufferedOutputStream(FileOutputStream(aZipFile)))

        var bufferedInputStream: BufferedInputStream? = null

        try
        {
            val buffer = ByteArray(BUFFER_SIZE)

            for (file in aFiles)
            {
                val fileInputStream = FileInputStream(file)
                bufferedInputStream = BufferedInputStream(fileInputStream, BUFFER_SIZE)
                val theFilePath: String = file.absolutePath

                try
                {
                    val zipEntryFileName = theFilePath.substring(theFilePath.lastIndexOf("/") + 1)
                    zipOutputStream.putNextEntry(ZipEntry(zipEntryFileName))

                    do
                    {
                        val readCount = bufferedInputStream.read(buffer, 0, BUFFER_SIZE)
                        if (readCount == -1)
                            break
                        zipOutputStream.write(buffer, 0, readCount)
                    } while (true)
                }
                finally
                {
                    bufferedInputStream.close()
                }
            }
        }
        finally
        {
            zipOutputStream.close()
        }
    }

    /**
     * To unzip the zip file.
     */
    @Throws(IOException::class)
    fun unzip(aZipFilePath: String?, aLocation: String)
    {
        val buffer = ByteArray(BUFFER_SIZE)

        // Any exception, including a missing or corrupt archive, is logged here and then rethrown
        // to the caller.
        try
        {
            var location = aLocation
            if (!location.endsWith(File.separator))
                // The trailing separator lets entry names be appended directly to form the output
                // path.
                location += File.separator

            val unzipLocationDir = File(location)
            if (!unzipLocationDir.isDirectory)
                // If creation fails, opening the first output file throws, and that is caught and
                // logged below.
                unzipLocationDir.mkdirs()

            var zipEntry: ZipEntry? = null
            val zipInputStream = ZipInputStream(BufferedInputStream(FileInputStream(aZipFilePath), BUFFER_SIZE))
            try
            {
                while (null != zipInputStream.nextEntry.also { zipEntry = it })
                {
                    // Initialises a new file instance
                    val unzipFileEntry = File("$location${zipEntry!!.name}")

                    // skip entries that would end up outside the target directory
                    if (!unzipFileEntry.canonicalPath.startsWith(unzipLocationDir.canonicalPath + File.separator))
                        // The appended separator stops a sibling such as "/data/outside/x" from
                        // passing the prefix check for target "/data/out".
                        continue

                    // check for a directory
                    if (zipEntry!!.isDirectory)
                    {
                        // if the current directory is not present then create it
                        if (!unzipFileEntry.isDirectory)
                            unzipFileEntry.mkdirs()
                        continue
                    }

                    // check for files
                    val unzipFileEntryParentDir = unzipFileEntry.parentFile
                    // Archives may omit directory entries, so parent directories are created here
                    // before the file is opened.
                    if (unzipFileEntryParentDir != null && !unzipFileEntryParentDir.isDirectory)
                        unzipFileEntryParentDir.mkdirs()

                    // unzip the file content
                    val fileOutputStream = FileOutputStream(unzipFileEntry, false)
                    val bufferedOutputStream = BufferedOutputStream(fileOutputStream, BUFFER_SIZE)
                    try
                    {
                        while (true)
                        {
                            // Reads only the current entry's data and returns -1 at the end of
                            // that entry, not at the end of the archive.
                            val readByte = zipInputStream.read(buffer, 0, BUFFER_SIZE)
                            if (readByte == -1)
                                break
                            bufferedOutputStream.write(buffer, 0, readByte)
                        }
                        zipInputStream.closeEntry()
                    }
                    finally
                    {
                        // making sure that the stream is closed even after the exception
                        try
                        {
                            bufferedOutputStream.flush()
                        }
                        finally
                        {
                            bufferedOutputStream.close()
                        }
                    }
                }
            }
            finally
            {
                zipInputStream.close()
            }
        }
        catch (e: Exception)
        {
            Log.e(TAG, "Unzip exception", e)
            throw e
        }
    }
}
