/*
 * Shows a static header image for the troubleshooter. The layout is bound only to a
 * TroubleshooterAttachmentViewModel that the fragment creates and returns from getViewModel, and
 * nothing is taken from the activity.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garmin.android.apps.gecko.R
import app.databinding.ImageViewBinding
import app.onboarding.TroubleshooterAttachmentViewModel

class TroubleshooterStaticHeaderFragment : TroubleshooterBaseFragment() {

    companion object {
        fun newInstance(): TroubleshooterStaticHeaderFragment {
            return TroubleshooterStaticHeaderFragment()
        }
    }

    /**
     * Owned by this fragment instance alone, so the image state starts fresh whenever the fragment
     * is recreated.
     */
    private val headerState = TroubleshooterAttachmentViewModel()

    override fun getViewModel(): TroubleshooterAttachmentViewModel {
        return headerState
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: ImageViewBinding? = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_troubleshooter_static_header_image,
            container,
            false
        )
        // Bound LiveData values can update the image only while the view exists.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = getViewModel()
        return binding?.root
    }
}
