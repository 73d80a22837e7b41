/*
 * Shows the troubleshooter restart step. It binds the activity-wide TroubleshooterViewModel as
 * troubleshooterViewModel and a fragment-owned TroubleshooterInputViewModel as stepViewModel.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.garmin.android.apps.gecko.R
import app.databinding.TroubleshooterBinding3
import app.onboarding.TroubleshooterInputViewModel

class TroubleshooterRestartFragment : TroubleshooterBaseFragment() {

    companion object {
        fun newInstance(): TroubleshooterRestartFragment {
            return TroubleshooterRestartFragment()
        }
    }

    /**
     * Created together with the fragment and returned by getViewModel, so the layout and every
     * caller of getViewModel see this same instance. It is not kept when the fragment is
     * recreated.
     */
    private val restartState = TroubleshooterInputViewModel()
    /**
     * Resolved from the host activity's view model store on first access, which requires the
     * fragment to be attached.
     */
    private val sharedViewModel: TroubleshooterViewModel by activityViewModels()

    override fun getViewModel(): TroubleshooterInputViewModel {
        return restartState
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: TroubleshooterBinding3? = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_troubleshooter_restart,
            container,
            false
        )
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.troubleshooterViewModel = sharedViewModel
        binding?.stepViewModel = getViewModel()
        return binding?.root
    }
}
