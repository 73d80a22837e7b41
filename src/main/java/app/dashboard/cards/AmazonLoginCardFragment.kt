/*
 * Inflates the Amazon login card layout through data binding, gives it the activity-scoped view
 * model and the view's lifecycle owner, and registers that view model as an observer of the
 * fragment's own lifecycle.
 */
package app.dashboard.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.AmazonLoginCardBinding
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.dashboard.AmazonLoginCardVM

class AmazonLoginCardFragment : Fragment() {
    /**
     * Scoped to the activity, so fragments of the same activity that ask for this type receive the
     * same instance.
     */
    private val viewModel: AmazonLoginCardVM by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        if (activity == null) return null

        return DataBindingUtil.inflate<AmazonLoginCardBinding>(
                inflater, R.layout.fragment_amazon_login_card, container, false
        ).let {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            lifecycle.addObserver(viewModel)
            it.root
        }
    }

    companion object
}
