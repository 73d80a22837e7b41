/*
 * Shows a two-line text card whose bound item is the dashboard view model taken from the
 * activity's store, so it works on the same instance as other fragments using that store. The
 * layout is inflated through data binding without being attached to the container.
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
import app.databinding.TwoLineTextBinding

class ContactSyncNeededCardFragment : Fragment() {
    // Shared with the hosting activity
    private val mViewModel : DashboardViewModel by createViewModelLazy(DashboardViewModel::class,
        { requireActivity().viewModelStore })

    companion object {
        fun newInstance(): ContactSyncNeededCardFragment {
            return ContactSyncNeededCardFragment()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {

        return DataBindingUtil.inflate<TwoLineTextBinding>(inflater,
            R.layout.fragment_contact_sync_needed_card, viewGroup, false)
            .apply {
                // Binding to the view lifecycle, not the fragment's, stops LiveData updates once
                // the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                setItem(mViewModel)
            }
            .root
    }
}
