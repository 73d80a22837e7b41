package media

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.media.MediaScannerConnection.MediaScannerConnectionClient
import android.net.Uri
import java.io.File

/**
 * A class to triggers a [MediaScannerConnection] to scan the media file
 * previously passed to constructor.
 * When the [MediaScannerConnection] is connected it uses a [MediaScannerConnectionClient]
 * to scan the provided file.
 * In order to share and view the file a [Intent.ACTION_VIEW] with an Uri created from
 * the scanned file path is launched.
 * @param mContext the context to launch the intent for viewing and sharing the file.
 * @param mFile the file to scan and share.
 * @param mChooserTitle the title of the chooser.
 */
internal class MediaScanListener(
    private val mContext: Context,
    private val mFile: File,
    private val mChooserTitle: String
) : MediaScannerConnectionClient {

    /**
     * The connection holds this client, so the object stays reachable while the scan runs.
     */
    private val connection: MediaScannerConnection = MediaScannerConnection(mContext, this)

    init {
        // Connecting starts the chain. onMediaScannerConnected starts the scan, and
        // onScanCompleted opens the chooser.
        connection.connect()
    }

    override fun onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file.
        connection.scanFile(mFile.absolutePath, null)
    }

    override fun onScanCompleted(aPath: String, aUri: Uri?) {
        val viewIntent = Intent(Intent.ACTION_VIEW)
        viewIntent.setData(aUri)
        val intentChooser = Intent.createChooser(viewIntent, mChooserTitle)

        // only start the chooser if an activity can handle the view intent
        if(aUri != null && viewIntent.resolveActivity(mContext.packageManager) != null) {
            mContext.startActivity(intentChooser)
        }
        // Only one file is scanned per instance, so the connection is released once its result
        // arrives.
        connection.disconnect()
    }
}
