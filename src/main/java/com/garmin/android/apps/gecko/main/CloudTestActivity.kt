/*
 * Plays an HLS video stream from a fixed manifest URL in a test activity. onCreate inflates the
 * layout, finds the player view and the control view, and then calls initPlayer. initPlayer builds
 * one SimpleExoPlayer, attaches it to both views and prepares it with the source from
 * createMediaSource. onDestroy releases the player and clears the reference.
 */
package com.garmin.android.apps.gecko.main

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.garmin.android.apps.gecko.R
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class CloudTestActivity : Activity() {

    companion object {
        private val TAG = CloudTestActivity::class.java.simpleName
    }

    private var playerView: PlayerView? = null
    private var exoPlayer: SimpleExoPlayer? = null
    private var playerControlView: PlayerControlView? = null

    /**
     * The HLS source reads through a DefaultDataSourceFactory whose user agent is built from the
     * app's package name.
     */
    private fun createMediaSource(): MediaSource {
        val userAgent = Util.getUserAgent(this, packageName)
        val dataSourceFactory = DefaultDataSourceFactory(this, userAgent)

        return HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse("https://videodelivery.net/SIGNED_VIDEO_TOKEN_PLACEHOLDER/manifest/video.m3u8"))
    }

    private fun initPlayer() {
        // Both views share this single player, so the control view drives the same playback that
        // the player view renders.
        exoPlayer = SimpleExoPlayer.Builder(this).build()
        playerView?.player = exoPlayer
        playerControlView?.player = exoPlayer
        // Because playWhenReady is set before prepare(), playback starts automatically once the
        // stream is buffered.
        exoPlayer?.playWhenReady = true
        exoPlayer?.prepare(createMediaSource())
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_gcs_video)
        // These casts throw if the layout lacks these ids or they hold other view types.
        playerView = findViewById<View>(R.id.player_view) as PlayerView
        playerControlView = findViewById<View>(R.id.player_control_view) as PlayerControlView
        initPlayer()
    }

    override fun onDestroy() {
        // Releasing frees the player's decoders and network resources, and nulling the field keeps
        // the released instance from being used again.
        exoPlayer?.release()
        exoPlayer = null
        super.onDestroy()
    }

}
