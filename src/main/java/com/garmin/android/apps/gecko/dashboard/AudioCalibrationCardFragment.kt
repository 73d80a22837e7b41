/*
 * Inflates the audio calibration card and binds it to the activity-shared DashboardVM; it skips
 * any activity check, so onCreateView always returns an inflated view.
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
import com.garmin.android.apps.gecko.databinding.FragmentAudioCalibrationCardBinding

/**
 * A simple [Fragment] subclass. Use the [AudioCalibrationCardFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class AudioCalibrationCardFragment : Fragment() {

    /**
     * Activity-scoped, giving the same DashboardVM instance that other fragments of this activity
     * obtain this way.
     */
    private val mViewModel: DashboardVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentAudioCalibrationCardBinding>(
            inflater,
            R.layout.fragment_audio_calibration_card,
            container,
            false
        )
        // Layout observers follow the view lifecycle and stop when this view is destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.vm = mViewModel
        return binding.root
    }

    companion object {

        fun newInstance(): AudioCalibrationCardFragment =
            AudioCalibrationCardFragment()
    }
}
