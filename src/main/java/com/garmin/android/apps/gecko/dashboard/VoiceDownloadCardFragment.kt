/*
 * Inflates the voice download card and binds it to a VoiceDownloadCardVM scoped to the host
 * activity, so every fragment of that activity requesting it gets the same instance.
 */
package com.garmin.android.apps.gecko.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentVoiceDownloadCardBinding

/**
 * A simple [Fragment] subclass.
 */
class VoiceDownloadCardFragment : Fragment() {

    private val mViewModel: VoiceDownloadCardVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Without an attached activity no view is created and null is returned.
        activity ?: return null

        val binding = DataBindingUtil.inflate<FragmentVoiceDownloadCardBinding>(
            inflater,
            R.layout.fragment_voice_download_card,
            container,
            false
        ).apply {
            this.vm = mViewModel
            // Binding to the view lifecycle stops LiveData updates once the view is destroyed,
            // even while the fragment itself lives on.
            lifecycleOwner = this@VoiceDownloadCardFragment.viewLifecycleOwner
        }

        // We use lifecycle aware VM
        lifecycle.addObserver(mViewModel)

        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = VoiceDownloadCardFragment()
    }
}
