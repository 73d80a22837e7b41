/*
 * Inflates the add-device card's data-bound layout and binds it to DashboardVM, which the layout
 * reads through its vm variable.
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
import com.garmin.android.apps.gecko.databinding.FragmentAddDeviceCardBinding

/**
 * A simple [Fragment] subclass. Use the [AddDeviceCardFragment.newInstance] factory method to create
 * an instance of this fragment.
 *
 */
class AddDeviceCardFragment : Fragment() {

    /**
     * Scoped to the host activity, so this card and any other fragment of that activity that
     * requests DashboardVM this way share one instance.
     */
    private val mViewModel: DashboardVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // With no attached activity no view is built and null is returned, so the fragment shows
        // nothing.
        if (activity != null) {
            val binding = DataBindingUtil.inflate<FragmentAddDeviceCardBinding>(
                inflater,
                R.layout.fragment_add_device_card,
                container,
                false
            )

            binding.vm = mViewModel
            // The view lifecycle stops layout-bound LiveData updates once this view is destroyed,
            // even if the fragment itself lives on.
            binding.lifecycleOwner = this.viewLifecycleOwner

            return binding.root
        }

        return null
    }

    companion object {
        @JvmStatic
        fun newInstance(): AddDeviceCardFragment =
            AddDeviceCardFragment()
    }
}
