/*
 * Bridges the device media-info interface and the music library: at construction it starts the
 * shared DeviceMediaInfoIntf singleton, registers itself as its delegate and initialises
 * MusicConfig. Control commands from that interface become local broadcasts carrying a
 * pending-command name. Subscription requests build a MusicControlTransport and register it with
 * MusicManager, which then pushes metadata through that transport back into the same interface.
 */
package com.garmin.android.apps.gecko.device.music

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.garmin.android.apps.app.spk.ControlCommand
import com.garmin.android.apps.app.spk.DeviceMediaInfoIntf
import com.garmin.android.apps.app.spk.MusicControlDelegate
import com.garmin.android.apps.gecko.R
import com.garmin.android.music.AdvancedMusicControlModule
import com.garmin.android.music.MusicConfig
import com.garmin.android.music.MusicManager

class MusicControlConfig (aContext: Context) : MusicControlDelegate() {
    companion object {
        private const val TAG = "MCC"
    }

    private var mMusicControlTransport : MusicControlTransport? = null
    /**
     * May be null; the delegate is then not registered and the transport built later receives a
     * null interface.
     */
    private val mDeviceMediaInfoIntf: DeviceMediaInfoIntf? = DeviceMediaInfoIntf.getSingleton()
    var mContext = aContext
    private val mDeviceID : Long
    private val mCapabilities : Byte

    init {
        if (mDeviceMediaInfoIntf != null) {
            mDeviceMediaInfoIntf.start()
            mDeviceMediaInfoIntf.setDelegate(this)
        }

        MusicConfig.init(
            aContext,
            true,
            null
        )

        mDeviceID = 12345
        mCapabilities = (-1).toByte()
    }

    override fun handleCommand(aCommand: ControlCommand) {
        // Commands outside the five mapped ones leave this empty, and the broadcast below is still
        // sent with an empty command string.
        var status = ""
        when (aCommand) {
            ControlCommand.NEXT ->
                status = AdvancedMusicControlModule.PendingCommand.SKIP_TO_NEXT_ITEM.name
            ControlCommand.PLAY -> status = AdvancedMusicControlModule.PendingCommand.PLAY.name
            ControlCommand.PAUSE -> status = AdvancedMusicControlModule.PendingCommand.PAUSE.name
            ControlCommand.PREVIOUS ->
                status = AdvancedMusicControlModule.PendingCommand.SKIP_TO_PREVIOUS_ITEM.name
            ControlCommand.STOP -> status = AdvancedMusicControlModule.PendingCommand.STOP.name
            else -> {}
        }

        val intent = Intent("com.garmin.android.music.ON_MUSIC_CONTROL_MESSAGE_RECEIVED")
        intent.putExtra("com.garmin.android.music.EXTRA_MUSIC_CONTROL_COMMAND", status)
        // Delivered within this process through LocalBroadcastManager, so only receivers
        // registered with that manager see it.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
    }

    override fun subscribeToMetadataUpdates() {
        // Each subscription builds a new transport, whose constructor empties the album-art cache
        // folder; the app name lets the transport refuse metadata that this app itself provides.
        mMusicControlTransport = MusicControlTransport(mContext.getString(R.string.app_name), mContext.cacheDir, mDeviceMediaInfoIntf)
        MusicManager.getInstance().subscribeToMetaData(mContext, mDeviceID, mCapabilities, mMusicControlTransport)
    }

    override fun unsubscribeToMetadataUpdates() {
        MusicManager.getInstance().subscribeToMetaData(mContext, mDeviceID, mCapabilities, null)
    }

}
