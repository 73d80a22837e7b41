/*
 * Inflates the calling-permissions card, binds it to the activity-scoped CallingPermissionsCardVM,
 * and registers that view model as an observer of this fragment's lifecycle.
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
import app.databinding.CallingPermissionsCardBinding

/**
 * A simple [Fragment] subclass. Use the [CallingPermissionsCardFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class CallingPermissionsCardFragment : Fragment() {

    /**
     * Shared with other fragments of the same activity that request CallingPermissionsCardVM
     * through activityViewModels.
     */
    private val mViewModel: CallingPermissionsCardVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        if (activity != null) {
            val binding = DataBindingUtil.inflate<CallingPermissionsCardBinding>(
                inflater,
                R.layout.fragment_calling_permissions_card,
                container,
                false
            )

            binding.setViewModel(mViewModel)
            binding.lifecycleOwner = this.viewLifecycleOwner
            // Observes the fragment's lifecycle rather than the view's, so it receives fragment
            // events; later onCreateView calls pass the same instance, which LifecycleRegistry
            // ignores when it is already added.
            lifecycle.addObserver(mViewModel)

            return binding.root
        }

        return null
    }

    companion object {
        @JvmStatic
        fun newInstance(): CallingPermissionsCardFragment =
            CallingPermissionsCardFragment()
    }
}
