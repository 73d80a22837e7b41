package com.garmin.android.apps.gecko.main

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.garmin.android.apps.gecko.R
import com.google.android.exoplayer2.c_2
import com.google.android.exoplayer2.n
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import ic.f0_2
import mb.l_2
import rb.j_2

class CloudTestActivity : Activity() {

    companion object {
        private val TAG = CloudTestActivity::class.java.simpleName
    }

    /**
     * Views and player stay null until onCreate assigns them.
     */
    private var playerView: PlayerView? = null
    private var exoPlayer: n? = null
    private var playerControlView: PlayerControlView? = null

    private fun createMediaSource(): l_2 {
        val userAgent = f0_2.J(this, packageName)
        val dataSourceFactory = hc.l_2(this, userAgent)

        // The stream address is fixed, so this screen always plays the same source.
        return j_2.b_2(dataSourceFactory).a(Uri.parse("https://videodelivery.net/SIGNED_VIDEO_TOKEN_PLACEHOLDER/manifest/video.m3u8"))
    }

    private fun initPlayer() {
        exoPlayer = c_2.b(this)
        // One player instance is attached to both the view and the control view, so both act on
        // the same playback.
        playerView?.player = exoPlayer
        playerControlView?.player = exoPlayer
        exoPlayer?.p(true)
        // A new media source is built on each initPlayer call.
        exoPlayer?.r0(createMediaSource())
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_gcs_video)
        playerView = findViewById<View>(R.id.player_view) as PlayerView
        playerControlView = findViewById<View>(R.id.player_control_view) as PlayerControlView
        initPlayer()
    }

}
