/*
 * Caps stream volume changes at a fraction of each stream's maximum, unless a volume was already
 * found above that cap.
 */
package app.audio

import android.media.AudioManager

/**
 * Utility to limit the max volume for certain streams.
 */
class VolumeLimiter(mAudioManager: AudioManager, mVolumePercentLimit: Float = 1.0f) {

    private val audioManager = mAudioManager
    private val volumeLimitPercent = mVolumePercentLimit
    private var limited = false

    fun getMaxVolume(aStreamType: Int): Int {
        return audioManager.getStreamMaxVolume(aStreamType)
    }

    fun getCurrentVolume(aStreamType: Int): Int {
        return audioManager.getStreamVolume(aStreamType)
    }

    fun getLimitedMaxVolume(aStreamType: Int): Int {
        // The product is truncated: a maximum of 15 at 0.7 gives 10.5, so 10.
        return (getMaxVolume(aStreamType).toFloat() * volumeLimitPercent).toInt()
    }

    fun setLimitedVolume(aStreamType: Int, aVolume: Int): Boolean {
        val limitedVolume = getLimitedMaxVolume(aStreamType)
        val currentVolume = getCurrentVolume(aStreamType)

        // Once set, by any stream, the flag stays set for all streams, and requests then pass
        // through uncapped.
        limited = (limited || currentVolume > limitedVolume)

        val newVolume = if (limited) {
            aVolume
        } else {
            aVolume.coerceAtMost(limitedVolume)
        }

        audioManager.setStreamVolume(aStreamType, newVolume, /*aFlags=*/0)

        // False when the request was capped: asking 14 with a cap of 12 sets 12 and returns false.
        return getCurrentVolume(aStreamType) == aVolume
    }
}
