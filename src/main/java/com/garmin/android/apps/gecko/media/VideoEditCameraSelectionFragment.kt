/*
 * Hosts the video-edit camera selection screen by inflating a data-bound layout and giving it the
 * fragment-scoped view model. Resume, pause and clean-up are forwarded to that view model, which
 * attaches to and detaches from the shared camera-selection state.
 */
package com.garmin.android.apps.gecko.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentVideoEditCameraSelectionBinding
import com.garmin.android.apps.gecko.main.BaseFragment

internal class VideoEditCameraSelectionFragment : BaseFragment() {

    companion object {
        fun newInstance() : VideoEditCameraSelectionFragment {
            return VideoEditCameraSelectionFragment()
        }
    }

    private lateinit var mBinding: FragmentVideoEditCameraSelectionBinding
    /**
     * Created lazily on first access and scoped to this fragment, so the same instance is reused
     * when the view is recreated.
     */
    private val mViewModel : VideoEditCameraSelectionVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?): View {

        super.onCreateView(inflater, aContainer, aSavedInstanceState)

        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_edit_camera_selection, aContainer, false)
        mBinding.videoEditCameraSelectionVM = mViewModel
        // Bound observables follow the view's lifecycle, not the fragment's, so updates stop once
        // the view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner

        return mBinding.root
    }

    override fun onResume() {
        // The view model is activated before super runs, and onPause deactivates it before super.
        mViewModel.onResume()
        super.onResume()
    }

    override fun onPause() {
        mViewModel.onPause()
        super.onPause()
    }

    /**
     * Only the view model's cleanUp runs here.
     */
    override fun onCleanUp() {
        mViewModel.onCleanUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
