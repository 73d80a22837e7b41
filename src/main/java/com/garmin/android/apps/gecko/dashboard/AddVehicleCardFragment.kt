/*
 * Inflates the add-vehicle card layout with data binding and binds it to the DashboardViewModel
 * scoped to the hosting activity, so the card shares one view-model instance with the activity and
 * its other fragments.
 */
package com.garmin.android.apps.gecko.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.DashboardCardBinding2 as DashboardCardBinding
import com.garmin.android.apps.gecko.R

/**
 * Simple UI fragment for the "Add Vehicle" card.
 */
class AddVehicleCardFragment: Fragment() {

    // Get reference to the view model shared with the hosting activity.
    private val viewModel: DashboardViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The activity check comes first because the activity-scoped view model can only be
        // resolved while the fragment is attached; without an activity, no view is created and
        // null is returned.
        return if (activity != null) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_add_vehicle_card, container, false) as DashboardCardBinding
            binding.setDashboardCard(viewModel)
            // Without a lifecycle owner, LiveData in the layout would never refresh; the view
            // lifecycle ends observation when the view is destroyed.
            binding.lifecycleOwner = viewLifecycleOwner;
            binding.root
        } else null
    }

    companion object {
        fun newInstance(): AddVehicleCardFragment {
            return AddVehicleCardFragment()
        }
    }
}
