/*
 * Hosts the video edit player: binds a VideoEditPlayerVM to its layout, owns the
 * VideoPlaybackController that drives the layout's video view, and serves as the view model's UI
 * access for requesting a player. On resume the controller is created or reattached, then the view
 * model gets UI access and resumes; once the controller reports a new player, the player is handed
 * to the view model. On pause the order reverses, and unless the activity is changing
 * configuration the player is cleared and the controller closed, so across a configuration change
 * the same controller carries over to the recreated view.
 */
package com.garmin.android.apps.gecko.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentVideoEditPlayerBinding
import com.garmin.android.apps.gecko.main.BaseFragment
import com.garmin.android.lib.video.VideoPlaybackController
import java.io.IOException

class VideoEditPlayerFragment : BaseFragment(), VideoEditPlayerVM.UIAccessIntf {

    private lateinit var mBinding: FragmentVideoEditPlayerBinding
    private val mViewModel: VideoEditPlayerVM by viewModels()
    private var mPlaybackController: VideoPlaybackController? = null

    /* -----------------------------------------------------------------------------
     * Framework
     * -----------------------------------------------------------------------------
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_edit_player, container, false)
        mBinding.videoEditPlayerVM = mViewModel
        mBinding.lifecycleOwner = this.viewLifecycleOwner
        mBinding.videoView.retainPlayerAcrossConfigurationChanges = true

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()

        // The controller is null on first resume and after a pause that closed it; otherwise it
        // survived a configuration change and only needs the newly inflated video view.
        if (mPlaybackController == null) {
            // Initialize playback if controller does not exist.
            mPlaybackController = VideoPlaybackController(mBinding.videoView)
        } else {
            // Refresh view if controller is available.
            mPlaybackController?.setVideoView(mBinding.videoView)
        }

        // Resume playback
        mPlaybackController?.setListener(mPlaybackControllerListener)
        mPlaybackController?.onResume()

        // UI access is granted before the view model resumes, so it can call requestPlayer during
        // its own onResume.
        mViewModel.let { vm ->
            // Request UI Access
            mViewModel.setUIAccess(this)

            // Resume business logic
            mViewModel.onResume()
        }
    }

    override fun onPause() {
        // Treated as no configuration change when the fragment has no activity.
        val isChangingConfiguration = activity?.isChangingConfigurations ?: false

        // Pause playback
        mPlaybackController?.onPause(isChangingConfiguration)
        mPlaybackController?.setListener(null)

        mViewModel.let { vm ->
            // Remove UI access
            mViewModel.setUIAccess(null)

            // Pause business logic
            mViewModel.onPause(showUI = !isChangingConfiguration)
            // If close throws IOException the controller is not nulled, so the next onResume
            // reattaches it instead of building a new one.
            if (!isChangingConfiguration) {
                mViewModel.setPlayer(null)
                try {
                    mPlaybackController?.close()
                    mPlaybackController = null
                } catch (ignore: IOException) {}
            }
        }
        super.onPause()
    }

    override fun onCleanUp() {
        // Shutdown business logic
        mViewModel.onCleanUp()
    }

    override fun onDestroyView() {
        mPlaybackController?.onDestroyView()
        super.onDestroyView()
    }

    /* -----------------------------------------------------------------------------
     * VideoEditPlayerVM.UIAccessIntf
     * -----------------------------------------------------------------------------
     */
    override fun requestPlayer() {
        mBinding.videoView.requestNewPlayer(false)
    }

    /* -----------------------------------------------------------------------------
     * Member Objects
     * -----------------------------------------------------------------------------
     */
    private val mPlaybackControllerListener: VideoPlaybackController.VideoPlaybackControllerListener =
        object : VideoPlaybackController.VideoPlaybackControllerListener {

            // Hands the new player to the view model only when both the controller and its player
            // are non-null.
            override fun onPlayerCreated() {
                mPlaybackController?.player?.let { player ->
                    mViewModel.setPlayer(player)
                }
            }

        }

    companion object {
        fun newInstance(): VideoEditPlayerFragment {
            return VideoEditPlayerFragment()
        }
    }
}
