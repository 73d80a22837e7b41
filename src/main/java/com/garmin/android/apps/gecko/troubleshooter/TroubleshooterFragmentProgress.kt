/*
 * Shows the progress step layout. It binds both the shared activity view model and its own
 * TroubleshooterAttachmentViewModel, which the base class fills with this fragment's attachment
 * view state whenever the parent state changes.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels

import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentTroubleshooterProgressBinding

class TroubleshooterFragmentProgress : TroubleshooterFragmentBase() {
    /**
     * Created eagerly with the fragment, so the base class can push state into it as soon as
     * observation starts in onStart.
     */
    override val mViewModel = TroubleshooterAttachmentViewModel()
    /**
     * This resolves to the same activity-scoped instance as mParentViewModel in the base class.
     */
    private val mTroubleshooterViewModel
            by activityViewModels<TroubleshooterViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<FragmentTroubleshooterProgressBinding>(
            inflater,
            R.layout.fragment_troubleshooter_progress,
            container,
            false
        )?.run {
            // Setting the owner makes the layout's LiveData bindings follow the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            activityViewModel = mTroubleshooterViewModel
            fragmentViewModel = mViewModel
            root
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): TroubleshooterFragmentProgress {
            return TroubleshooterFragmentProgress()
        }
    }
}
