/*
 * Hosts the video export screen: inflates its data-bound layout, hands the layout a
 * VideoEditExportVM so the views follow that view model's live data, and forwards lifecycle events
 * to it. The view model is resumed after the base fragment resumes and paused before the base
 * fragment pauses, so its business logic runs only between those points.
 */
package com.garmin.android.apps.gecko.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentVideoEditExportBinding
import com.garmin.android.apps.gecko.main.BaseFragment

class VideoEditExportFragment : BaseFragment() {

    private lateinit var mBinding: FragmentVideoEditExportBinding
    private val mViewModel: VideoEditExportVM by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_edit_export, container, false)
        mBinding.videoEditExportVM = mViewModel
        // Binding to the view lifecycle rather than the fragment stops live data updates once the
        // view is destroyed, even if the fragment lives on.
        mBinding.lifecycleOwner = this.viewLifecycleOwner

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Resume business logic
        mViewModel.onResume()
    }

    override fun onPause() {
        // Pause business logic
        mViewModel.onPause()

        super.onPause()
    }

    override fun onCleanUp() {
        // Shutdown business logic
        mViewModel.onCleanUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): VideoEditExportFragment {
            return VideoEditExportFragment()
        }
    }
}
