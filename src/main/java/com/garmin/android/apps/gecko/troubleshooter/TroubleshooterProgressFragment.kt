/*
 * Shows the troubleshooter progress layout. It binds the activity-wide TroubleshooterViewModel as
 * viewModel and a fragment-owned TroubleshooterAttachmentViewModel as deviceViewModel, and
 * getViewModel returns that same owned instance.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.garmin.android.apps.gecko.R
import app.databinding.TroubleshooterBinding2
import app.onboarding.TroubleshooterAttachmentViewModel

class TroubleshooterProgressFragment : TroubleshooterBaseFragment() {

    companion object {
        fun newInstance(): TroubleshooterProgressFragment {
            return TroubleshooterProgressFragment()
        }
    }

    /**
     * Because this is a plain field, each fragment instance gets its own model, and the model does
     * not survive fragment recreation.
     */
    private val progressState = TroubleshooterAttachmentViewModel()

    /**
     * Scoped to the host activity, so every fragment in that activity that requests
     * TroubleshooterViewModel this way shares one instance.
     */
    private val sharedViewModel: TroubleshooterViewModel by activityViewModels()

    override fun getViewModel(): TroubleshooterAttachmentViewModel {
        return progressState
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: TroubleshooterBinding2? = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_troubleshooter_progress,
            container,
            false
        )
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = sharedViewModel
        binding?.deviceViewModel = getViewModel()
        return binding?.root
    }
}
