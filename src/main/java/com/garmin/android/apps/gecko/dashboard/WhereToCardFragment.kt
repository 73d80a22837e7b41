/*
 * Inflates the "Where To?" card and binds it to the DashboardVM scoped to the host activity, so it
 * shares one instance with any other fragment of that activity that requests DashboardVM.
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
import com.garmin.android.apps.gecko.databinding.FragmentWhereToCardBinding

/**
 * A simple [Fragment] for "Where To?" card.
 */
class WhereToCardFragment : Fragment() {

    private val mViewModel: DashboardVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Returns no view when the fragment has no activity.
        activity ?: return null

        val binding = DataBindingUtil.inflate<FragmentWhereToCardBinding>(
            inflater,
            R.layout.fragment_where_to_card,
            container,
            false
        ).apply {
            this.vm = mViewModel
            // The view lifecycle owner lets bound LiveData stop updating when this view is
            // destroyed.
            lifecycleOwner = this@WhereToCardFragment.viewLifecycleOwner
        }

        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = WhereToCardFragment()
    }
}
