package app.dashboard.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.garmin.android.apps.gecko.R

import app.databinding.DashboardCardBinding5
import com.garmin.android.apps.gecko.dashboard.DashboardViewModel

/**
 * Fragment for creating a view for a single theft alert card.
 */
class TheftAlertFragment : Fragment() {

    /**
     * activityViewModels scopes the view model to the host activity, so this card shares one
     * DashboardViewModel with the activity's other fragments.
     */
    private val viewModel: DashboardViewModel by activityViewModels()


    /**
     * Default overridden onCreateView method, inflates the item card layout and creates the view
     * for the binding instance.
     *
     * @param inflater LayoutInflater object for this fragment.
     * @param container ViewGroup object for this fragment.
     * @param savedInstanceState Bundle object for the saved state of this fragment.
     * @return View object for the inflated view, or null when there is no activity.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        var view: View? = null
        // With no activity, no view is inflated and null is returned.
        if (activity != null) {
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            val binding: DashboardCardBinding5 = DataBindingUtil.inflate(
                    inflater, R.layout.fragment_theft_alert_card, container, false
            )
            binding.setViewModel(viewModel)
            // viewLifecycleOwner ties binding observers to the view's lifetime, so they stop when
            // the view is destroyed even if the fragment lives on.
            binding.lifecycleOwner = viewLifecycleOwner
            view = binding.root
        }
        return view
    }

    companion object
}
