/*
 * Inflates the user rating card and binds it to a DashboardVM scoped to the host activity, so
 * every fragment of that activity shares one view model instance.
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
import com.garmin.android.apps.gecko.databinding.FragmentUserRatingCardBinding

class UserRatingCardFragment : Fragment() {

    private val mViewModel: DashboardVM by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        var view: View? = null

        // With no attached activity, nothing is inflated and null is returned.
        activity?.let {
            val binding: FragmentUserRatingCardBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_user_rating_card, container,
                    false)
            binding.vm = mViewModel
            // Binding updates are tied to the view's lifetime.
            binding.lifecycleOwner = viewLifecycleOwner
            view = binding.root
        }
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(): UserRatingCardFragment {
            return UserRatingCardFragment()
        }
    }
}
