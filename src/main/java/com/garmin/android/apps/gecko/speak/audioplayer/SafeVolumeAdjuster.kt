package com.garmin.android.apps.gecko.speak.audioplayer

import android.media.AudioManager
import kotlin.math.min

/**
 * Wrapper around [AudioManager] that adds support for an additional safe volume limit.
 *
 * @property mAudioManager The AudioManager instance to wrap.
 * @property mVolumePercentLimit The percent progress value to limit the volume to.
 */
class SafeVolumeAdjuster @JvmOverloads constructor(
        private val mAudioManager: AudioManager,
        private val mVolumePercentLimit: Float = 1f)
{
    /**
     * Latches true once any stream's volume is seen above its limit. It is never reset, and it
     * applies to every stream type afterwards.
     */
    private var mSafeVolumeExceeded = false

    /**
     * Requests a stream [volume] for the requested [streamType].
     *
     * The maximum possible volume is determined by [getVolumeLimit].
     * Once the current volume has been found beyond the limit, the limit is no longer applied.
     *
     * @return true if the volume was actually set to the specified value.
     */
    fun setVolume(streamType: Int, requestedVolume: Int): Boolean  {
        val limit = getVolumeLimit(streamType)
        val currentVolume = getVolume(streamType)
        // Example: max 15 and limit 0.8f give a limit of 12. A request for 15 is clamped to 12
        // unless the volume was already seen above 12, in which case 15 is set.
        mSafeVolumeExceeded = mSafeVolumeExceeded || (currentVolume > limit)

        val requestedUnsafe = requestedVolume > limit && mSafeVolumeExceeded
        val requestedVol = if (requestedUnsafe) requestedVolume else min(requestedVolume, limit)

        // Flags 0 means no volume UI is shown and no sound is played.
        mAudioManager.setStreamVolume(streamType, requestedVol, 0)

        // The check compares against the requested value, so a clamped request returns false.
        return getVolume(streamType) == requestedVolume
    }

    /**
     * Gets the maximum volume level for the provided stream type.
     *
     * This value is the volume value associated with the progress value determined by mVolumePercentLimit.
     *
     * @param streamType the stream type; see constants in [android.media.AudioManager].
     * @return the maximum volume index for the given stream type.
     */
    fun getVolumeLimit(streamType: Int): Int {
        // Truncates toward zero: max 15 × 0.66f = 9.9 gives 9. The default 1f makes the limit
        // equal the maximum.
        return (getMaxVolume(streamType) * mVolumePercentLimit).toInt()
    }

    /**
     * Gets the system-wide current volume for the provided stream type.
     *
     * @param streamType the stream type; see constants in [android.media.AudioManager].
     * @return the current volume for the given stream type.
     */
    fun getVolume(streamType: Int): Int {
        return mAudioManager.getStreamVolume(streamType)
    }

    /**
     * Gets the maximum volume level for the provided stream type.
     *
     * @param streamType the stream type; see constants in [android.media.AudioManager].
     * @return the maximum volume index for the given stream type.
     */
    fun getMaxVolume(streamType: Int): Int {
        return mAudioManager.getStreamMaxVolume(streamType)
    }
}
