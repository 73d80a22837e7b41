/*
 * Shows the restart step layout. It binds the shared activity view model and a
 * TroubleshooterRestartViewModel, into which the base class pushes this fragment's attachment view
 * state on each non-null parent state.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels

import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentTroubleshooterRestartBinding

class TroubleshooterFragmentRestart : TroubleshooterFragmentBase() {
    /**
     * Created with the fragment; the base class updates it only through updateViewState.
     */
    override val mViewModel = TroubleshooterRestartViewModel()
    /**
     * This is the same activity-scoped instance the base class exposes as mParentViewModel.
     */
    private val mTroubleshooterViewModel
            by activityViewModels<TroubleshooterViewModel>()

     override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<FragmentTroubleshooterRestartBinding>(
            inflater,
            R.layout.fragment_troubleshooter_restart,
            container,
            false
        )?.run {
            // The view's lifecycle owner keeps the bound LiveData from updating after the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            activityViewModel = mTroubleshooterViewModel
            fragmentViewModel = mViewModel
            root
        }
     }

    companion object {
        @JvmStatic
        fun newInstance(): TroubleshooterFragmentRestart {
            return TroubleshooterFragmentRestart()
        }
    }
}
