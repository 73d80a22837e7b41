/*
 * Inflates a card layout and binds it to the view model shared with the host activity, so the card
 * shows that activity-scoped state and holds none of its own.
 */
package app.dashboard.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.DashboardItemBinding3
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.dashboard.DashboardViewModel

class AppRedirectionCardFragment : Fragment() {

    /**
     * Scoped to the activity, so every fragment in the same activity that asks for
     * DashboardViewModel gets the same instance.
     */
    private val viewModel: DashboardViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Without an activity the activity-scoped view model cannot be resolved, so no view is
        // created.
        activity ?: return null

        val binding: DashboardItemBinding3 = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_app_redirection_card,
            container,
            false
        )

        binding.item = viewModel
        // Bound LiveData then updates the layout only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    companion object
}
