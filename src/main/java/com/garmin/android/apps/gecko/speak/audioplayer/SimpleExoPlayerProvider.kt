/*
 * Builds a new ExoPlayer instance and fits its audio attributes to the audio manager's mode, which
 * is read only once, at creation. Normal mode gets music attributes, communication mode gets
 * speech attributes, and any other mode keeps the player defaults.
 */
package com.garmin.android.apps.gecko.speak.audioplayer

import android.content.Context
import android.media.AudioManager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes

/* SimpleExoPlayerProvider
 *
 *   Creates SimpleExoPlayer instances configured for the current audio mode.
 */
class SimpleExoPlayerProvider(private val context: Context, private val audioManager: AudioManager) {

    /**
     * @return A new configured ExoPlayer instance.
     */
    fun newInstance(): SimpleExoPlayer {

        (SimpleExoPlayer.Builder(context).build()).let { newPlayer ->
            if ( audioManager.mode == AudioManager.MODE_NORMAL) {

                // In normal mode, playback is tagged as music media.
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(C.CONTENT_TYPE_MUSIC)
                    .setUsage(C.USAGE_MEDIA)
                    .build()
                // Passing false means the player does not manage audio focus itself.
                newPlayer.setAudioAttributes(audioAttributes, false)
            }
            else if (audioManager.mode == AudioManager.MODE_IN_COMMUNICATION) {

                // During a voice or video call, playback is tagged as speech for voice
                // communication so it follows the call's routing.
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(C.CONTENT_TYPE_SPEECH)
                    .setUsage(C.USAGE_VOICE_COMMUNICATION)
                    .build()
                newPlayer.setAudioAttributes(audioAttributes, false)
            }

            return newPlayer
        }
    }
}
