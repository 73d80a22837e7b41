/*
 * Inflates the player overlay layout through data binding and gives its overlay view to a
 * VideoEditViewportVM, scoped to this fragment, only while the fragment is resumed. The view model
 * gets the view in onResume and loses it in onPause, so it never holds a view that is not in the
 * foreground. The overlay view is closed once the fragment's view is destroyed.
 */
package com.garmin.android.apps.gecko.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentVideoEditPlayerOverlayBinding

import java.io.IOException

class VideoEditPlayerOverlayFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): VideoEditPlayerOverlayFragment {
            return VideoEditPlayerOverlayFragment()
        }
    }

    private lateinit var mBinding: FragmentVideoEditPlayerOverlayBinding
    private val mViewModel: VideoEditViewportVM by viewModels()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Passing false leaves adding the root to the container to the fragment manager.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_edit_player_overlay, container, false)

        // Ties LiveData bound in the layout to the view lifecycle rather than the fragment's, so
        // bindings stop when the view is torn down.
        mBinding.lifecycleOwner = viewLifecycleOwner

        // Makes the overlay see-through so the player underneath stays visible.
        mBinding.overlayView.setOpaque(false)

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        mViewModel.setOverlayView(mBinding.overlayView)
    }

    override fun onPause() {
        super.onPause()
        // Clearing the view here pairs with the onResume call; a later onResume hands the same
        // bound view back.
        mViewModel.setOverlayView(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // close is declared to throw IOException; it is caught so that onDestroyView still
            // completes.
            mBinding.overlayView.close()
        } catch (e: IOException) {
        }
    }
}
