/*
 * Shows the audio output card and opens the audio output bottom sheet when its view model signals.
 * Each view creation builds a fresh AudioOutputCardVM around the singleton interface, binds it to
 * the layout, registers it on the view lifecycle and subscribes to its audioOutputCommand. Each
 * command then finds the sheet by tag, or creates it, and shows it only when it is not already
 * added.
 */
package com.garmin.android.apps.gecko.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.garmin.android.apps.app.spkvm.AudioOutputCardViewModelIntf
import com.garmin.android.apps.gecko.R
import app.databinding.AudioOutputCardBinding
import com.garmin.android.apps.gecko.settings.AudioOutputFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A simple [Fragment] subclass. Use the [AudioOutputCardFragment.newInstance] factory method to create
 * an instance of this fragment.
 *
 */
class AudioOutputCardFragment : Fragment() {

    /**
     * Replaced on every onCreateView; being lateinit, reading it before the first view is created
     * throws.
     */
    private lateinit var mViewModel: AudioOutputCardVM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        if (activity != null) {
            // The !! throws NullPointerException if getSingleton() returns null.
            mViewModel = AudioOutputCardVM(AudioOutputCardViewModelIntf.getSingleton()!!)
            val binding =
                DataBindingUtil.inflate<AudioOutputCardBinding>(
                    inflater,
                    R.layout.fragment_audio_output_card,
                    container,
                    false
                )
            binding.viewModel = mViewModel
            binding.lifecycleOwner = this.viewLifecycleOwner

            // Registered on the view's lifecycle, so it ends when this view is destroyed.
            viewLifecycleOwner.lifecycle.addObserver(mViewModel)
            subscribeToCommand()

            return binding.root
        }
        return null
    }

    private fun subscribeToCommand() {
        mViewModel.audioOutputCommand.observe(viewLifecycleOwner,
            object : Observer<Void> {
                override fun onChanged(v: Void?) {
                    val fragmentManager = activity?.supportFragmentManager
                    if (fragmentManager != null) {
                        // Example: the first command finds no tagged fragment, creates
                        // AudioOutputFragment and shows it under the tag; a second command while
                        // it is open finds it by tag, isAdded is true, and no second sheet
                        // appears.
                        val audioOutputFragment =
                            (fragmentManager.findFragmentByTag(AUDIO_OUTPUT_FRAGMENT)
                                ?: AudioOutputFragment.newInstance()) as? BottomSheetDialogFragment
                        // If the cast yields null, null == false is false, so nothing is shown.
                        if (audioOutputFragment?.isAdded == false) {
                            audioOutputFragment?.show(fragmentManager, AUDIO_OUTPUT_FRAGMENT)
                        }
                    }
                }
            })
    }

    companion object {
        @JvmStatic
        fun newInstance(): AudioOutputCardFragment =
            AudioOutputCardFragment()

        private const val AUDIO_OUTPUT_FRAGMENT = "AUDIO_OUTPUT_FRAGMENT"
    }
}
