/*
 * Receives entity updates from the music library, keeps the current provider, track fields and
 * album art, and forwards changes to DeviceMediaInfoIntf. A provider change resets the cached
 * track, and track attributes are accepted only while a provider other than this app is set. Album
 * art bytes are written to a single file in a cache subfolder whose path goes into the reported
 * metadata. Playback entries are parsed separately, filtered by position so out-of-order samples
 * are dropped, and reported only on play, pause or continued-play transitions, with positions
 * turned from seconds into milliseconds.
 */
package com.garmin.android.apps.gecko.device.music

import com.garmin.android.apps.app.spk.DeviceMediaInfoIntf
import com.garmin.android.apps.app.spk.MusicMetadata
import com.garmin.android.apps.app.spk.PlaybackEvent
import com.garmin.android.apps.app.spk.PlaybackState
import com.garmin.android.lib.base.system.Logger
import com.garmin.android.music.EntityUpdate
import com.garmin.android.music.IMusicControlTransport

import java.io.File

import kotlin.random.Random

class MusicControlTransport (mAppName: String, mCacheFilePath: File, mDeviceMediaInfo: DeviceMediaInfoIntf?) :
    IMusicControlTransport {

    private var mAppName: String = mAppName
    private var mCacheFilePath: File = mCacheFilePath
    private var mDeviceMediaInfo : DeviceMediaInfoIntf? = mDeviceMediaInfo

    private var mTitle: String = ""
    private var mAlbum: String = ""
    private var mArtist: String = ""
    private var mDuration: Int = 0

    private var mAlbumArt: ByteArray = byteArrayOf()
    private var mAlbumArtFilePath: String = "" // Reported art comes from a file path not the byte array

    // track the position of the previous and latest event so out-of-order events can be rejected
    private var mPrevPosition: Int? = null
    private var mPosition: Int? = null
    // track whether we are currently playing music
    private var mPlaybackPlaying: Boolean = false

    /**
     * Empty until an entity 0 / attribute 0 update arrives; while it is empty, track metadata is
     * refused.
     */
    private var mProvider: String = ""

    companion object {
        private const val TAG = "DMI"
        private const val ALBUM_ART_DIR = "AlbumArt/"
        private const val DEFAULT_ALBUM_ARTWORK = ""
        private const val IS_PLAYING = 1

        // milliseconds per second
        private const val MS_PER_SEC = 1_000
    }

    init {
        // Starts each transport with an empty album-art folder, so art files left by an earlier
        // instance are removed.
        cleanArtDir()
    }

    override fun sendEntityUpdate(
        timestamp: Long,
        entityUpdates: ArrayList<EntityUpdate>,
        flags: Byte
    ) {
        // True when at least one entity changed.
        var entityChanged = false

        // True when the provider or the album art changes.
        var trackChanged = false

        // Entries are handled in list order, and the branches that return end the whole batch, so
        // entries after a playback entry or a refused metadata entry are not processed.
        for (entity in entityUpdates) {
            Logger.d(
                TAG, "Entity " + entity.entityID.toString() +
                    ", Attribute " + entity.attributeID.toString() +
                    ", Value " + entity.value
            )

            // Check for Entity update first
            when {
                entity.entityID.toInt() == 0 && entity.attributeID.toInt() == 0 -> {
                    val prevProvider : String = mProvider
                    mProvider = entity.value
                    // A provider change empties every track field and the art path, so the report
                    // check below sends nothing unless a later entry in the same batch sets a
                    // title or changes a field.
                    if (prevProvider != mProvider) {
                        // Changing provider resets all the data values.
                        clearTrackData()
                        trackChanged = true
                    }
                    // Drop the track data when the provider changes away from this app

                    if (prevProvider == mAppName && mProvider != mAppName) {
                        clearTrackData()
                    }
                    continue
                }

                entity.entityID.toInt() == 2 -> {
                    // Metadata is refused, the stored track cleared and the device metadata reset
                    // when no provider is known or when this app is the provider.
                    if (mProvider.isEmpty()) {
                        Logger.d(TAG, "sendEntityUpdate: ignoring metadata because no provider")
                        clearTrackData()
                        mDeviceMediaInfo?.resetMetadata()
                        return
                    }
                    if (mProvider == mAppName) {
                        Logger.d(TAG, "sendEntityUpdate: ignoring metadata because provider = $mProvider")
                        clearTrackData()
                        mDeviceMediaInfo?.resetMetadata()
                        return
                    }

                    // Only track data for the same music provider. If it changes, reset the data.
                    // But that track data change will be discovered later. so ignore all
                    // track data changed until the provider is right.
                    when (entity.attributeID.toInt()) {
                        0 -> {  // Artist
                            if (mArtist != entity.value) {
                                entityChanged = true
                                mArtist = entity.value
                            }
                        }
                        1 -> {  // Album
                            if (mAlbum != entity.value) {
                                entityChanged = true
                                mAlbum = entity.value
                            }
                        }
                        2 -> {  // Title
                            if (mTitle != entity.value) {
                                entityChanged = true
                                mTitle = entity.value
                            }
                        }
                        3 -> {  // Duration in seconds
                            var duration = 0;
                            try {
                                duration = entity.value.toInt()
                                // Seconds become milliseconds, e.g. "215" gives 215000; a value
                                // such as "215.5" fails to parse and leaves 0. A new duration
                                // alone does not set entityChanged.
                                duration *= MS_PER_SEC
                            } catch (e: java.lang.NumberFormatException) {
                                // an unparsable duration is reported as 0
                            }
                            mDuration = duration
                        }

                        4 -> {  // artwork bitmap in a byte array
                            // Compares contents rather than references, so resending identical
                            // bytes keeps the existing file and does not count as a track change.
                            if (!mAlbumArt.contentEquals(entity.rawValue)) {
                                    mAlbumArt = entity.rawValue
                                    cleanArtDir()
                                    // The random number gives each new picture a fresh path; the
                                    // folder was just emptied, so only the newest art file stays
                                    // on disk.
                                    val rand = Random.nextLong(0L, Long.MAX_VALUE)

                                    val file = File(mCacheFilePath, "$ALBUM_ART_DIR$rand" + "albumart.jpg")
                                    Logger.v(
                                        TAG,
                                        "New Art file $mAlbumArtFilePath"
                                    )

                                    mAlbumArtFilePath = try {
                                        file.writeBytes(mAlbumArt)
                                        file.absolutePath
                                    } catch (e: Exception) {
                                        Logger.e(
                                            TAG,
                                            "Failed to make album art file",
                                            e
                                        )
                                        // On a write failure the path falls back to the default
                                        // while the bytes stay stored, so the same art is not
                                        // written again until different bytes arrive.
                                        DEFAULT_ALBUM_ARTWORK
                                    }
                                    trackChanged = true
                            } else {
                                Logger.d(TAG, "Art is the same as previous")
                            }
                        }
                    }

                }
                entity.entityID.toInt() == 0 -> {
                    if (entity.attributeID.toInt() == 1 && entity.value != null) {
                        // A playback entry ends processing of the whole batch, so no metadata
                        // report follows in the same call.
                        handlePlaybackEvent(entity.value)
                        return
                    }
                }
            }


        }

        // Report when track data changed, or when the track changed and the title is not blank.
        if (!entityChanged && (!trackChanged || mTitle.isEmpty())) {
            return
        }

        Logger.d(
            TAG, "Report Music Data with Title: " + mTitle + " Artist: " + mArtist
                    + " Album: " + mAlbum  + " Duration: " + mDuration.toString() +
                    " Art: " + mAlbumArtFilePath
        )
        val payload = MusicMetadata(mTitle, mArtist, mAlbum, mAlbumArtFilePath, mDuration)
        mDeviceMediaInfo?.send3pMetadataUpdate(payload)
    }

    /**
     * Clears only the in-memory fields; the art file on disk stays until the next cleanArtDir
     * call.
     */
    private fun clearTrackData() {
        mTitle = ""
        mAlbum = ""
        mArtist = ""
        mDuration = 0
        mAlbumArt = byteArrayOf()
        mAlbumArtFilePath = ""
    }

    private fun handlePlaybackEvent(value: String) {
        val data = value.split(",")
        // Expects at least three comma-separated fields: an integer play state in field 0 and the
        // position in seconds in field 2, e.g. "12.7" truncates to 12; field 1 is not read.
        if (data.size < 3) return

        val newActualState = Integer.parseInt(data[0])
        // Truncate the position to whole seconds
        val newPosition = data[2].toFloat().toInt()
        val oldPosition = mPosition
        val prevPosition = mPrevPosition
        val wasPlaying = mPlaybackPlaying

        // track the position of the previous and latest event so out-of-order events can be rejected
        mPrevPosition = oldPosition
        // State is updated before any check, so even a rejected sample becomes the latest position
        // the next one is compared with.
        mPosition = newPosition
        mPlaybackPlaying = newActualState == IS_PLAYING

        // reject incomplete data
        if (oldPosition == null) {
            // The first sample of a stream only seeds mPosition and is never reported.
            Logger.d(TAG, "New stream -- Ignore until we have two samples")
            return
        }

        // reject invalid data
        if (newPosition != oldPosition && newPosition != (oldPosition + 1) &&
            (prevPosition == null || (newPosition != prevPosition && newPosition != prevPosition + 1))) {
            Logger.d(TAG, "Out of order -- Ignore Event at Position: $newPosition due to prev pos $oldPosition and $prevPosition")
            return
        }

        // set the state to the reported state
        var state = PlaybackState.FREQUENTUPDATE
        if (mPlaybackPlaying) {
            if (!wasPlaying) {
                state = PlaybackState.PLAYING
            } else {
                state = PlaybackState.POSITIONUPDATE
            }

        } else {
            if (wasPlaying) {
                state = PlaybackState.PAUSED
            }
        }

        if ( state != PlaybackState.FREQUENTUPDATE ) {
            Logger.d(TAG, "Report Player Event with State: " + state.toString() +
                    " Position: " + newPosition.toString() )

            // Rate is fixed at 1.0 and the position goes out in milliseconds, so 12 seconds
            // becomes 12000.
            val update = PlaybackEvent(1.0f, state, newPosition * MS_PER_SEC)
            mDeviceMediaInfo?.sendPlaybackEvent(update)
        }
    }

    private fun cleanArtDir() {
        try {
            val existing = File(mCacheFilePath, ALBUM_ART_DIR)
            existing.deleteRecursively()
            // mkdir creates only the last folder, so the cache directory must already exist;
            // failures are logged and not rethrown.
            existing.mkdir()
        } catch (e: Exception) {
            Logger.e(TAG, "Failed to make album art directory", e)
        }
    }
}
