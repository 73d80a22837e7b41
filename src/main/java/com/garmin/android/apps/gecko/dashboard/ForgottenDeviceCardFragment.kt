/*
 * Shows the forgotten-device dashboard card: inflates its data-bound layout, binds a view model
 * private to this fragment, and registers that view model as an observer of the fragment
 * lifecycle.
 */
package com.garmin.android.apps.gecko.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.garmin.android.apps.gecko.R
import app.databinding.ForgottenDeviceCardBinding

class ForgottenDeviceCardFragment : Fragment() {
    /**
     * Fragment-scoped, so each card instance gets its own view model, which is kept across
     * configuration changes.
     */
    private val mViewModel: ForgottenDeviceCardVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return activity?.let {
            val fragmentBinding: ForgottenDeviceCardBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_forgotten_device_card,
                container,
                false
            )
            fragmentBinding.setViewModel(mViewModel)
            fragmentBinding.lifecycleOwner = viewLifecycleOwner
            // Uses the fragment's lifecycle rather than the view's, so the view model keeps
            // following the fragment while its view is torn down and recreated.
            this@ForgottenDeviceCardFragment.lifecycle.addObserver(mViewModel)

            fragmentBinding.root
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ForgottenDeviceCardFragment()
    }
}
