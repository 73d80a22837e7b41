/*
 * Builds the audio output card: it wraps a singleton interface in a view model, binds that model
 * to the card layout, and opens an audio output bottom sheet each time the model's refresh event
 * fires. The view model must be created before observeOutputs runs, and no view is made without an
 * activity.
 */
package app.dashboard.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.AudioOutputCardBinding
import app.settings.AudioOutputSheetFragment
import com.garmin.android.apps.app.spkvm.AudioOutputCardViewModelIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.dashboard.AudioOutputCardVM
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Fragment used for the Audio output card
 */
class AudioOutputCardFragment : Fragment() {
    /**
     * Assigned only in onCreateView when an activity exists, so reading it earlier throws.
     */
    private lateinit var mViewModel: AudioOutputCardVM

    private fun observeOutputs() {
        mViewModel.refreshEvent.observe(viewLifecycleOwner, {
            val frMgr = activity?.supportFragmentManager

            if (null != frMgr) {
                // Reusing the tagged fragment and checking isAdded keeps repeated events from
                // stacking a second sheet.
                val fragment = frMgr.findFragmentByTag(AUDIO_OUTPUT_FRAGMENT_TAG)
                        ?: AudioOutputSheetFragment.create()
                if (!fragment.isAdded) {
                    (fragment as? BottomSheetDialogFragment)?.show(frMgr, AUDIO_OUTPUT_FRAGMENT_TAG)
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        activity?.let {
            // Throws if the singleton is null.
            val ouputInterface = AudioOutputCardViewModelIntf.getSingleton()!!
            mViewModel = AudioOutputCardVM(ouputInterface)

            val binding = DataBindingUtil.inflate<AudioOutputCardBinding>(inflater, R.layout.fragment_audio_output_card, container, false)
            binding.viewModel = mViewModel
            binding.lifecycleOwner = viewLifecycleOwner
            // The view model observes the view's lifecycle, so it is dropped along with the view.
            viewLifecycleOwner.lifecycle.addObserver(mViewModel)
            // The observer is bound to the view lifecycle, so it goes away with the view.
            observeOutputs()
            return binding.root
        }
        // Without an activity no card view is shown.
        return null
    }

    companion object {
        private const val AUDIO_OUTPUT_FRAGMENT_TAG = "AUDIO_OUTPUT_FRAGMENT"
    }
}
