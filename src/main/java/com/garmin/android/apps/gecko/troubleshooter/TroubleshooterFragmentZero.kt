/*
 * Inflates the troubleshooter layout through data binding and hands it two view models: an
 * activity-scoped TroubleshooterViewModel that other fragments of the same activity share, and a
 * TroubleshooterAttachmentViewModel that belongs to this fragment alone.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentTroubleshooterZeroBinding

class TroubleshooterFragmentZero : TroubleshooterFragmentBase() {

    companion object {


        @JvmStatic
        fun newInstance() = TroubleshooterFragmentZero()
    }

    /**
     * This is built with its constructor rather than through a ViewModelProvider, so each fragment
     * instance gets a new one and it is not kept across configuration changes.
     */
    override val mViewModel: TroubleshooterAttachmentViewModel = TroubleshooterAttachmentViewModel()

    // Activity Scopped ViewModel
    private val mTroubleshooterViewModel: TroubleshooterViewModel by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        var binding = DataBindingUtil.inflate<FragmentTroubleshooterZeroBinding>(inflater,
                R.layout.fragment_troubleshooter_zero, container, false)
        binding?.apply {
            // With a lifecycle owner set, LiveData in the layout's binding expressions updates
            // only while the fragment's view exists.
            lifecycleOwner = viewLifecycleOwner
            activityViewModel = mTroubleshooterViewModel
            fragmentViewModel = mViewModel
        }
        return binding?.root
    }

}
