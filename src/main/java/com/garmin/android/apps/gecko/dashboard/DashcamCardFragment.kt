/*
 * Hosts the dashcam card by inflating its layout through data binding and binding a view model of
 * its own. The view model's active period follows the resumed state: activate runs on each resume
 * and deactivate on each pause, so the two calls come in matched pairs.
 */
package com.garmin.android.apps.gecko.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

import com.garmin.android.apps.gecko.R
import app.databinding.DashCamCardBinding2

class DashcamCardFragment : Fragment() {
    // Scoped to this fragment
    private val mViewModel : DashCamCardVM by createViewModelLazy(DashCamCardVM::class,
        { viewModelStore })

    companion object {
        @JvmStatic
        fun newInstance() : DashcamCardFragment {
            return DashcamCardFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<DashCamCardBinding2>(inflater,
            R.layout.fragment_dashcam_card,
            container,
            false)
        binding.setViewModel(mViewModel)
        // Observers here follow the fragment's view, so they last until that view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mViewModel.activate()
    }

    override fun onPause() {
        // Deactivating before super.onPause stops the view model while the fragment is still
        // resumed, mirroring activate running after super.onResume.
        mViewModel.deactivate()
        super.onPause()
    }
}
