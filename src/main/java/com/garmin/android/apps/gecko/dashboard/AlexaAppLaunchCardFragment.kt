/*
 * Builds the Alexa app launch card from its data-bound layout and hands the layout the DashboardVM
 * shared by the host activity as its vm variable.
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
import com.garmin.android.apps.gecko.databinding.FragmentAlexaAppLaunchCardBinding

/**
 * A simple [Fragment] subclass. Use the [AlexaAppLaunchCardFragment.newInstance] factory method to create
 * an instance of this fragment.
 *
 */
class AlexaAppLaunchCardFragment : Fragment() {

    /**
     * Comes from activityViewModels, so it is the same instance the add-device and other dashboard
     * cards in this activity receive.
     */
    private val mViewModel: DashboardVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // A null return here leaves the card without a view when no activity is attached.
        if (activity != null) {
            val binding = DataBindingUtil.inflate<FragmentAlexaAppLaunchCardBinding>(
                inflater,
                R.layout.fragment_alexa_app_launch_card,
                container,
                false
            )

            binding.vm = mViewModel
            // Bound to the view's lifecycle rather than the fragment's, so observers end with this
            // view.
            binding.lifecycleOwner = this.viewLifecycleOwner

            return binding.root
        }

        return null
    }

    companion object {
        @JvmStatic
        fun newInstance(): AlexaAppLaunchCardFragment =
            AlexaAppLaunchCardFragment()
    }
}
