/*
 * Shows a static header image page whose layout is bound only to its own
 * TroubleshooterAttachmentViewModel. The base class updates that model with the attachment view
 * state selected by this fragment's tag.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentTroubleshooterStaticHeaderImageBinding

class TroubleshooterFragmentStaticHeaderImage : TroubleshooterFragmentBase() {
    /**
     * Created with the fragment and filled by the base class's updateViewModel.
     */
    override val mViewModel = TroubleshooterAttachmentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<FragmentTroubleshooterStaticHeaderImageBinding>(
            inflater,
            R.layout.fragment_troubleshooter_static_header_image,
            container,
            false
        )?.run {
            // Unlike the other pages, the binding gets no activity view model, so the layout reads
            // only this fragment's state.
            lifecycleOwner = viewLifecycleOwner
            fragmentViewModel = mViewModel
            root
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): TroubleshooterFragmentStaticHeaderImage {
            return TroubleshooterFragmentStaticHeaderImage()
        }
    }
}
