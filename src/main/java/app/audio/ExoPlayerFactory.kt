/*
 * Builds a SimpleExoPlayer whose audio attributes follow the AudioManager mode at the moment of
 * creation.
 */
package app.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import com.google.android.exoplayer2.SimpleExoPlayer

internal class ExoPlayerFactory(
    private val context: Context,
    private val audioManager: AudioManager
) {
    // Audio attributes are chosen from the current audio mode
    fun createPlayer(): SimpleExoPlayer =
        SimpleExoPlayer.Builder(context).build().apply {
            // Normal mode plays as media music and communication mode as voice-communication
            // speech; any other mode keeps the player's default attributes. A later mode change
            // does not update an existing player.
            if (audioManager.mode == AudioManager.MODE_NORMAL) {
                // false means the player does not manage audio focus itself.
                setAudioAttributes(
                    com.google.android.exoplayer2.audio.AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build(), false
                )
            } else if (audioManager.mode == AudioManager.MODE_IN_COMMUNICATION) {
                setAudioAttributes(
                    com.google.android.exoplayer2.audio.AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .build(), false
                )
            }
        }
}
