/*
 * Shows the my-locations dashboard card, inflating its data-bound layout and binding it to the
 * dashboard view model shared across the activity.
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
import app.databinding.DashboardCardBinding7

class MyLocationsCardFragment : Fragment() {
    /**
     * Activity-scoped, so this card reads the same dashboard state as the activity and any other
     * card using it.
     */
    private val mViewModel: DashboardViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return activity?.let {
            val fragmentBinding: DashboardCardBinding7 = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_my_locations_card,
                container,
                false
            )
            fragmentBinding.setDashboardVm(mViewModel)
            // Ties binding observation to the view lifecycle, so updates stop after the view is
            // destroyed.
            fragmentBinding.lifecycleOwner = viewLifecycleOwner

            fragmentBinding.root
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = MyLocationsCardFragment()
    }
}
