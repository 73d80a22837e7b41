/*
 * Hosts the video view, and creates or re-attaches an AsyncPlayerBridge each time the fragment
 * resumes. When the bridge reports that a player was created, its native player is pushed into the
 * player view model. Model events come back to the view through the PlayerEventListener methods.
 * On pause the player is released; a full teardown (null player, bridge released and dropped)
 * happens only when the activity is not changing configuration.
 */
package com.garmin.android.apps.gecko.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.VideoEditPlayerBinding
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.apps.gecko.media.VideoEditPlayerViewModel.PlayerEventListener
import com.garmin.android.lib.video.AsyncPlayerBridge
import com.garmin.android.lib.video.PlayerState
import java.io.IOException
import java.lang.ref.WeakReference

class VideoPlayerFragment : BaseGeckoFragment(), PlayerEventListener {

    private var videoPlayer: AsyncPlayerBridge? = null

    private val viewModel: VideoEditPlayerViewModel by viewModels()

    private var binding: WeakReference<VideoEditPlayerBinding> = WeakReference(null)

    /**
     * Runs when the bridge reports a created player, and forwards that player's native player to
     * the view model.
     */
    private val playerCreatedListener = AsyncPlayerBridge.PlayerCreatedListener { pushPlayerToViewModel(this) }

    override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?): View {
        super.onCreateView(aInflater, aContainer, aSavedInstanceState)

        val theBinding = VideoEditPlayerBinding.inflate(aInflater, aContainer, false).also {
            it.setPlayer(viewModel)
            it.lifecycleOwner = viewLifecycleOwner
            // Lets the view keep its player through a configuration change, which matches the
            // partial teardown in onPause.
            it.videoView.setRetainPlayerAcrossConfigurationChanges(true)
        }
        binding = WeakReference(theBinding)

        return theBinding.root
    }

    override fun onDestroyView() {
        // Called before the superclass tears down the view.
        videoPlayer?.resumePlayer()
        super.onDestroyView()
    }

    override fun onPause() {
        // A missing activity counts as not changing configuration, which leads to the full
        // teardown below.
        val changingConfigurations = this.activity?.isChangingConfigurations ?: false
        videoPlayer?.releasePlayer(changingConfigurations)
        videoPlayer?.setListener(null)
        viewModel.setCallback(null)
        // A final deactivation only when the fragment is really leaving; a rotation keeps the
        // model's state.
        viewModel.deactivatePlayer(!changingConfigurations)

        if (!changingConfigurations) {
            viewModel.setPlayer(null)

            try {
                videoPlayer?.release()
                videoPlayer = null
            }
            catch (ignored: IOException) {
            }
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // An existing bridge is pointed at the new video view; otherwise a bridge is created for
        // it.
        videoPlayer?.setPlayer(binding.get()?.videoView) ?: run {
            videoPlayer = AsyncPlayerBridge(binding.get()?.videoView)
        }

        // The listener is set before attachPlayer, so a player created while attaching is
        // reported.
        videoPlayer?.setListener(playerCreatedListener)
        videoPlayer?.attachPlayer()

        // The callback is set before activation, so events raised while activating reach this
        // fragment.
        viewModel.setCallback(this)
        viewModel.activatePlayer()
    }

    override fun onCleanUp() {
        viewModel.cleanUp()
    }

    override fun onPlayerOpenError(aError: String) {
        binding.get()?.videoView?.onPlayerOpenError(aError)
    }

    override fun onRequestPlayer() {
        binding.get()?.videoView?.setSphericalMode(false)
    }

    override fun onPlayerStateChanged(aPlayerState: PlayerState) {
        binding.get()?.videoView?.postPlayerState(aPlayerState)
    }

    companion object {

        // MARK: - Static Methods

        fun create(): VideoPlayerFragment {
            return VideoPlayerFragment()
        }

        private fun pushPlayerToViewModel(fragment: VideoPlayerFragment) {
            // If the bridge or its native player is null, nothing is pushed.
            val nativePlayer = fragment.videoPlayer?.nativePlayer2

            nativePlayer?.also {

                fragment.viewModel.setPlayer(it)
            }
        }
    }

}
