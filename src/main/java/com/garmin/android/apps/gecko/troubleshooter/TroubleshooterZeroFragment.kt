/*
 * Shows the troubleshooter's zero page. It binds the activity-wide TroubleshooterViewModel as
 * viewModel and the fragment's own TroubleshooterAttachmentViewModel as state.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.garmin.android.apps.gecko.R
import app.databinding.TroubleshooterBinding5
import app.onboarding.TroubleshooterAttachmentViewModel

class TroubleshooterZeroFragment : TroubleshooterBaseFragment() {

    companion object {
        fun newInstance(): TroubleshooterZeroFragment {
            return TroubleshooterZeroFragment()
        }
    }

    /**
     * Created with the fragment and shared between getViewModel and the binding's state variable.
     */
    private val zeroState = TroubleshooterAttachmentViewModel()

    /**
     * The same activity-scoped instance that other fragments of this activity get through
     * activityViewModels.
     */
    private val sharedViewModel: TroubleshooterViewModel by activityViewModels()

    override fun getViewModel(): TroubleshooterAttachmentViewModel {
        return zeroState
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: TroubleshooterBinding5? = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_troubleshooter_zero,
            container,
            false
        )
        // Using the view lifecycle owner stops bound LiveData from updating the view after
        // onDestroyView.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = sharedViewModel
        binding?.state = getViewModel()
        return binding?.root
    }
}
