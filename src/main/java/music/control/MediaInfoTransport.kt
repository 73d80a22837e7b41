/*
 * Keeps the current track's metadata and playback position from music entity updates and forwards
 * them to a DeviceMediaInfoIntf. sendEntityUpdate is the entry point: it records the provider,
 * updates title, artist, album, duration and album art, and reports metadata through
 * send3pMetadataUpdate. Only then does it pass the playback-info string to handlePositionUpdate,
 * which turns state changes into PLAYING, PAUSED or POSITIONUPDATE events. While playing,
 * one-second ticks on the main-looper handler increment the position and report it, so all fields
 * are shared between the update path and those ticks.
 */
package music.control

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.garmin.android.apps.app.spk.DeviceMediaInfoIntf
import com.garmin.android.apps.app.spk.MusicMetadata
import com.garmin.android.apps.app.spk.PlaybackEvent
import com.garmin.android.apps.app.spk.PlaybackState
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.music.Entity
import com.garmin.android.music.EntityUpdate
import com.garmin.android.music.IMusicControlTransport
import java.io.File
import kotlin.random.Random

class MediaInfoTransport(private val appName: String, private var cacheDir: File, private var deviceInfo: DeviceMediaInfoIntf?):
        IMusicControlTransport {
    companion object

    /**
     * Playback position in whole seconds; it is sent to the device multiplied by 1000.
     */
    private var position: Int = 0
    private var duration: Int = 0
    private var isPlaying: Boolean = false
    /**
     * Time of the last handlePositionUpdate call, used to judge whether a stop event arrives too
     * soon after the previous update.
     */
    private var lastUpdateTime: Long = SystemClock.elapsedRealtime()

    private var title: String = ""
    private var album: String = ""
    private var artist: String = ""

    private var artBytes: ByteArray = byteArrayOf()
    /**
     * Absolute path of the last art file written, or empty when there is none or writing failed.
     */
    private var artPath: String = ""

    /**
     * Name reported for the player entity; while it is empty, track updates are rejected.
     */
    private var provider: String = ""

    /**
     * Bound to the main looper, so tick callbacks run on the main thread; every pending tick is
     * cleared before a new position is applied.
     */
    private val handler = Handler(Looper.getMainLooper())

    init {
        ensureAlbumArtDir()
    }

    private fun runPositionTick(tickHandler: MediaInfoTransport) {
        tickHandler.advancePosition()
    }

    private fun postNextTick(tickHandler: MediaInfoTransport) {
        tickHandler.advancePosition()
    }

    /**
     * Creates cacheDir/AlbumArt. File.delete only removes an empty directory, and mkdir returns
     * false without throwing if the directory exists, so files already there remain; exceptions
     * are logged, not rethrown.
     */
    private fun ensureAlbumArtDir() {
        try {
            val artDir = File(cacheDir, "AlbumArt/")
            artDir.delete()
            artDir.mkdir()
        } catch (e: Exception) {
            SystemLog.error("DMI", "Failed to make album art directory", e)
        }
    }

    /**
     * Clears the cached track fields and art path; provider, position and play state are kept.
     */
    private fun resetMetadata() {
        title = ""
        album = ""
        artist = ""
        duration = 0
        artBytes = byteArrayOf()
        artPath = ""
    }

    /**
     * Expects a comma-separated string with at least three fields; shorter strings are ignored
     * with no state change. Example: "s,x,42.7" sets position to 42, since toFloat().toInt()
     * truncates.
     */
    private fun handlePositionUpdate(entityValue: String) {
        // Field 0 is the player state (1 = playing), field 2 the position
        val entityInfo = entityValue.split(",")

        if (entityInfo.size < 3) {
            return
        }

        val playerState = entityInfo[0].toInt()
        val newPosition = entityInfo[2].toFloat().toInt()
        val newIsPlaying = playerState == Entity.PLAYBACK_STATE_PLAYING
        val oldIsPlaying = isPlaying
        val oldPosition = position
        val oldUpdateTime = lastUpdateTime
        val currentTime = SystemClock.elapsedRealtime()
        // Stored before the stop-event check, so even an ignored event restarts the one-second
        // window.
        lastUpdateTime = currentTime

        // Example: playing at position 30, a stop at 5 arriving 400 ms after the last update is
        // dropped and play continues; a stop at 31, or any stop after 1000 ms, is applied and
        // reported as PAUSED.
        if (!newIsPlaying && oldIsPlaying) {
            // Ignore a stop event whose position doesn't follow the last known one
            if (newPosition != oldPosition - 1 &&
                newPosition != oldPosition &&
                newPosition != oldPosition + 1 &&
                currentTime - oldUpdateTime < 1000) {
                // Position mismatch and the last update was within 1 second
                SystemLog.d("DMI", "Out of order -- Ignore Stop Event at Position: $newPosition")
                return
            }
        }

        // Update the position and playback state
        position = newPosition
        isPlaying = newIsPlaying

        // Reset previous timers
        handler.removeCallbacksAndMessages(null)

        // Pick the event from the old and the new playing state
        var eventType: PlaybackState? = when {
            // The next tick is posted one second after this update; ticks do not touch
            // lastUpdateTime.
            isPlaying -> {
                handler.postDelayed({ runPositionTick(this) }, 1000)
                if (oldIsPlaying) {
                    PlaybackState.POSITIONUPDATE
                } else {
                    PlaybackState.PLAYING
                }
            }
            // Not playing now: a change from playing gives PAUSED, and no change gives
            // FREQUENTUPDATE, which is not sent.
            oldIsPlaying -> PlaybackState.PAUSED
            else -> PlaybackState.FREQUENTUPDATE
        }

        // Only send event if there was a state/position change
        if (eventType != PlaybackState.FREQUENTUPDATE) {
            logDebug("Report Player Event with State: $eventType Position: $newPosition")
            // The position is converted from seconds to milliseconds, so 42 becomes 42000.
            deviceInfo?.sendPlaybackEvent(PlaybackEvent(
                    1.0f,
                    eventType,
                    newPosition * 1000
            ))
        }
    }

    /**
     * Runs one second after a playing update or after the previous tick, adding one second and
     * reporting it as POSITIONUPDATE.
     */
    private fun advancePosition() {
        // Tick
        position++
        logDebug("Increment Player Position to: $position")

        deviceInfo?.sendPlaybackEvent(
                PlaybackEvent(
                        1.0f,
                        PlaybackState.POSITIONUPDATE,
                        position * 1000)
        )?.let {
            // Ticking continues only while sendPlaybackEvent returns true; a false result, or a
            // null deviceInfo, ends it until the next playing update.
            if(it) {
                // Keep ticking forward at second-by-second
                handler.postDelayed({ postNextTick(this) }, 1000)
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun logDebug(text: String) {
    }

    /**
     * Applies a batch in order. Metadata is reported before the playback info, so the device gets
     * the track before the position event.
     */
    override fun sendEntityUpdate(timeStampMs: Long,
                                  entityUpdates: ArrayList<EntityUpdate>,
                                  flags: Byte) {
        // Only the last playback-info value in the batch is kept.
        var positionEntity: String? = null
        var sendData = false
        // sendData marks a changed text field; sendEmpty marks a provider change or new art, which
        // only reports metadata when a title is known.
        var sendEmpty = false

        for (entityUpdate in entityUpdates) {
            SystemLog.d("DMI", "Entity ${entityUpdate.entityID}, Attribute ${entityUpdate.attributeID}, Value ${entityUpdate.value}")

            // Entity 0: attribute 0 is the provider, attribute 1 the playback info
            if (entityUpdate.entityID == Entity.ENTITY_ID_PLAYER) {
                // A new provider clears the cached track, so metadata from the previous provider
                // is not reported for it.
                if (entityUpdate.attributeID == Entity.PLAYER_ATTRIBUTE_ID_NAME) {
                    val prevProvider = provider
                    provider = entityUpdate.value
                    if (prevProvider != provider) {
                        // Provider changed: clear the cached metadata
                        resetMetadata()
                        sendEmpty = true
                    }

                    // Reset if the appName was used
                    if (prevProvider == appName && provider != appName) {
                        resetMetadata()
                    }
                }
                if (entityUpdate.attributeID == Entity.PLAYER_ATTRIBUTE_ID_PLAYBACK_INFO && entityUpdate.value != null) {
                    // Handled after the metadata has been reported
                    positionEntity = entityUpdate.value
                }
            } else if (entityUpdate.entityID == Entity.ENTITY_ID_TRACK) {
                // Entity 2: track metadata
                if (provider.isEmpty()) {
                    // Returning here skips the rest of the batch, including any pending playback
                    // info, and also clears the device's metadata; the same happens when the
                    // provider equals appName.
                    SystemLog.d("DMI", "sendEntityUpdate: ignoring metadata because no provider")
                    resetMetadata()
                    deviceInfo?.resetMetadata()
                    return
                } else if (provider == appName) {
                    SystemLog.d("DMI", "sendEntityUpdate: ignoring metadata because provider = $provider")
                    resetMetadata()
                    deviceInfo?.resetMetadata()
                    return
                }

                when (entityUpdate.attributeID) {
                    Entity.TRACK_ATTRIBUTE_ID_ARTIST -> {
                        if (artist != entityUpdate.value) {
                            artist = entityUpdate.value
                            sendData = true
                        }
                    }
                    Entity.TRACK_ATTRIBUTE_ID_ALBUM -> {
                        if (album != entityUpdate.value) {
                            album = entityUpdate.value
                            sendData = true
                        }
                    }
                    Entity.TRACK_ATTRIBUTE_ID_TITLE -> {
                        if (title != entityUpdate.value) {
                            title = entityUpdate.value
                            sendData = true
                        }
                    }
                    // Duration is stored in seconds and sent as milliseconds; changing it alone
                    // does not set sendData, so it goes out with the next text or art change.
                    Entity.TRACK_ATTRIBUTE_ID_DURATION -> {
                        // Falls back to 0 when the duration isn't a number
                        duration = try {
                            entityUpdate.value.toInt()
                        } catch (e: NumberFormatException) {
                            0
                        }
                    }
                    Entity.TRACK_ATTRIBUTE_ID_ALBUM_ART -> {
                        // Art is only rewritten when the bytes differ from the cached copy.
                        if (!artBytes.contentEquals(entityUpdate.rawValue)) {
                            artBytes = entityUpdate.rawValue
                            sendEmpty = true
                            ensureAlbumArtDir()
                            // Random number for a filename
                            val artFilename = "${Random.nextLong(0, Long.MAX_VALUE)}albumart.jpg"

                            // Each new image gets a fresh random name, so the reported path
                            // changes whenever the art changes.
                            val artFile = File(cacheDir, "AlbumArt/$artFilename")
                            SystemLog.info("DMI", "New Art file $artPath")

                            // On a write failure artPath becomes empty and metadata is reported
                            // with no art.
                            try {
                                artFile.writeBytes(artBytes)
                                artPath = artFile.absolutePath
                            } catch (e: Exception) {
                                SystemLog.error("DMI", "Failed to make album art file", e)
                                artPath = ""
                            }
                        }
                        else {
                            SystemLog.d("DMI", "Art is the same as previous")
                        }
                    }
                    else -> Unit
                }
            }
        }


        // Example: a batch that only switches provider clears the title, so nothing is sent; a
        // batch that switches provider and sets a title sends metadata through sendData.
        if (sendData || (sendEmpty && title.isNotEmpty())) {
            SystemLog.d("DMI",
                "Report Music Data with Title: $title Artist: $artist Album: $album Duration: $duration Art: $artPath")
            val metadata = MusicMetadata(
                    title,
                    artist,
                    album,
                    artPath,
                    duration * 1000
            )
            deviceInfo?.send3pMetadataUpdate(metadata)
        }

        // Handled last, after metadata, and only when the batch carried playback info.
        if (positionEntity != null) {
            handlePositionUpdate(positionEntity)
        }
    }

}
