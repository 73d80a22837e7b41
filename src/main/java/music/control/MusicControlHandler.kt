/*
 * Connects a DeviceMediaInfoIntf to the app's music control: it starts the device interface,
 * registers itself as its delegate and owns a MediaInfoTransport that receives metadata from
 * MusicManager. Commands from the device are mapped to command names and broadcast locally.
 * Subscribe and unsubscribe requests switch the transport's MusicManager subscription on and off.
 */
package music.control

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garmin.android.apps.app.spk.ControlCommand
import com.garmin.android.apps.app.spk.DeviceMediaInfoIntf
import com.garmin.android.apps.app.spk.MusicControlDelegate
import com.garmin.android.apps.gecko.R
import com.garmin.android.music.MusicConfig
import com.garmin.android.music.MusicManager

class MusicControlHandler(private val context: Context, private val deviceMediaInfo: DeviceMediaInfoIntf): MusicControlDelegate() {
    companion object

    /**
     * Fixed client id, so subscribe and unsubscribe refer to the same MusicManager subscription.
     */
    private val clientId: Long = 12345
    /**
     * All mask bits are set when subscribing; unsubscribing passes 0 with the same client id.
     */
    private val updateMask: Byte = 0xFF.toByte()

    private var metadataTransport: MediaInfoTransport

    init {
        this.deviceMediaInfo.run {
            start()
            setDelegate(this@MusicControlHandler)
        }

        MusicConfig.init(null)

        // The app name lets the transport recognise updates whose provider is this app.
        metadataTransport = MediaInfoTransport(
                context.getString(R.string.app_name), context.cacheDir, deviceMediaInfo)
    }

    override fun handleCommand(command: ControlCommand) {
        // Translate the ControlComand to an internally-known type
        val commandName = when(command) {
            ControlCommand.PLAY -> "PLAY"
            ControlCommand.PAUSE -> "PAUSE"
            ControlCommand.NEXT -> "SKIP_TO_NEXT_ITEM"
            ControlCommand.PREVIOUS -> "SKIP_TO_PREVIOUS_ITEM"
            // Commands not listed map to an empty name, which is still broadcast.
            ControlCommand.STOP -> "STOP"
            else -> ""
        }

        // Broadcast the command for the app to handle
        val commandIntent = Intent("com.garmin.android.music.ON_MUSIC_CONTROL_MESSAGE_RECEIVED")
        commandIntent.putExtra("com.garmin.android.music.EXTRA_MUSIC_CONTROL_COMMAND", commandName)
        // Sent through LocalBroadcastManager, so only receivers registered with it see the command.
        LocalBroadcastManager.getInstance(context).sendBroadcast(commandIntent)
    }

    override fun subscribeToMetadataUpdates() {
        MusicManager.getInstance().subscribeToMetaData(context, clientId, updateMask, metadataTransport)
    }

    override fun unsubscribeToMetadataUpdates() {
        MusicManager.getInstance().subscribeToMetaData(context, clientId, 0, metadataTransport)
    }
}
