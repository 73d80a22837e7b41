/*
 * Shows a login screen whose layout is bound to a view model wrapping a shared singleton, and
 * turns that view model's events into navigation. onCreateView builds a new view model, inflates
 * and binds the layout, registers the view model on the view lifecycle and only then calls
 * observeViewModel, which must come after the lateinit field is set.
 */
package app.pelretor.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.PelreTorEuropeLoginBinding
import com.garmin.android.apps.app.tpevm.PelreTorEuropeLoginViewModelIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.tpe.PelreTorEuropeLoginVM

class PelreTorEuropeLoginFragment : Fragment() {

    companion object {
        fun newInstance() = PelreTorEuropeLoginFragment()
    }

    private lateinit var viewModel: PelreTorEuropeLoginVM

    private fun observeViewModel() {
        // Any emission closes the screen through a back press; the emitted value itself is
        // ignored.
        viewModel.getSignal().observe(viewLifecycleOwner) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // Open the requested URL in an external viewer
        viewModel.getUrlChannel().observe(viewLifecycleOwner) {
            val intent = Intent(Intent.ACTION_VIEW)
            // The emitted string is parsed as is; if the activity is gone, the intent is simply
            // dropped.
            intent.data = Uri.parse(it)
            activity?.let { ContextCompat.startActivity(it, intent, null) }
        }
    }

    override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?): View? {
        super.onCreateView(aInflater, aContainer, aSavedInstanceState)
        // Without an attached activity nothing is inflated and null is returned, so viewModel
        // stays uninitialized.
        activity?.let {
            // A new view model is made for every view, and the !! throws if the singleton is not
            // yet available.
            viewModel = PelreTorEuropeLoginVM(PelreTorEuropeLoginViewModelIntf.getSingleton()!!)

            // attachToRoot is false because the fragment system attaches the returned root itself.
            val binding = DataBindingUtil.inflate<PelreTorEuropeLoginBinding>(aInflater,
                R.layout.fragment_truck_parking_europe_login,
                aContainer,
                false)
            binding.setViewModel(viewModel)
            binding.lifecycleOwner = viewLifecycleOwner
            // This uses the view's lifecycle, so the view model stops observing when this view
            // is destroyed.
            viewLifecycleOwner.lifecycle.addObserver(viewModel)
            observeViewModel()
            return binding.root
        }
        return null
    }
}
