package app.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import com.google.android.exoplayer2.c_2
import com.google.android.exoplayer2.n
import ta.b_2

internal class ExoPlayerFactory(
    private val context: Context,
    private val audioManager: AudioManager
) {
    // Audio attributes are chosen from the current audio mode
    fun createPlayer(): n =
        c_2.b(context).apply {
            // The mode is read once, when the player is built. Any mode other than these two skips
            // the attribute call, and later mode changes never reach the player.
            if (audioManager.mode == AudioManager.MODE_NORMAL) {
                y0(
                    b_2.b_3()
                        .b(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .c(AudioAttributes.USAGE_MEDIA)
                        .a()
                )
            } else if (audioManager.mode == AudioManager.MODE_IN_COMMUNICATION) {
                y0(
                    b_2.b_3()
                        .b(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .c(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .a()
                )
            }
        }
}
