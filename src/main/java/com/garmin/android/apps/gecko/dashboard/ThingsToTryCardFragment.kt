/*
 * Shows a card with a list whose items come from a view model scoped to this fragment.
 * onCreateView inflates the data-bound layout, gives it the view model, registers the view model
 * as an observer of the fragment lifecycle and attaches the view model's adapter to the recycler
 * view. onDestroyView releases the adapter and the observer before the view goes away.
 */
package com.garmin.android.apps.gecko.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentThingsToTryCardBinding

class ThingsToTryCardFragment : Fragment() {

    private val mViewModel: ThingsToTryCardVM by viewModels()
    private lateinit var mBinding: FragmentThingsToTryCardBinding

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_things_to_try_card, container,
                false)
        mBinding.vm = mViewModel
        // Binding updates follow the view's lifetime, not the fragment's, so they stop once the
        // view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        // This registration is paired with the removeObserver call in onDestroyView.
        lifecycle.addObserver(mViewModel)
        mBinding.thingsToTryRecyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.thingsToTryRecyclerView.adapter = mViewModel.adapter4
        return mBinding.root
    }

    override fun onDestroyView() {
        // The adapter belongs to the view model and can outlive this view, so it is detached
        // before the view is destroyed.
        mBinding.thingsToTryRecyclerView.adapter = null
        lifecycle.removeObserver(mViewModel)

        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance(): ThingsToTryCardFragment {
            return ThingsToTryCardFragment()
        }
    }
}
