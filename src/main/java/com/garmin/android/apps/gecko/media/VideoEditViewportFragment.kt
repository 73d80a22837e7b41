/*
 * Hosts the video-edit viewport screen by inflating a data-binding layout, binding
 * VideoEditViewportVM to it, and forwarding resume, pause and clean-up to that view-model. Because
 * the view-model comes from viewModels(), it is scoped to this fragment and outlives view
 * recreation.
 */
package com.garmin.android.apps.gecko.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentVideoEditViewportBinding
import com.garmin.android.apps.gecko.main.BaseFragment

class VideoEditViewportFragment : BaseFragment()
{

    private val mViewModel: VideoEditViewportVM by viewModels()
    private lateinit var mBinding: FragmentVideoEditViewportBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View?
    {
        super.onCreateView(inflater, container, savedInstanceState)

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_edit_viewport, container, false)
        mBinding.videoEditViewportVM = mViewModel
        // Ties LiveData observation in the layout to the view lifecycle, so bindings stop when the
        // view is destroyed rather than when the fragment is.
        mBinding.lifecycleOwner = viewLifecycleOwner

        return( mBinding.root)
    }

    override fun onResume()
    {
        // The view-model is resumed before the superclass, and on pause it is likewise called
        // before the superclass.
        mViewModel.onResume()
        super.onResume()
    }

    override fun onPause()
    {
        mViewModel.onPause()
        super.onPause()
    }

    override fun onCleanUp()
    {
        mViewModel.onCleanUp()
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    companion object
    {

        /**
         * Use this factory method to create a new instance of this fragment.
         */
        @JvmStatic
        public fun newInstance() = VideoEditViewportFragment()

    }

}
