/*
 * Shows a registration screen bound to a view model that wraps a shared singleton, and maps its
 * events to leaving the screen or opening a link. In onCreateView the view model is created first,
 * then the layout is inflated and bound, the view model joins the view lifecycle, and the events
 * are observed, an order needed because observeViewModel reads the lateinit field.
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
import app.databinding.PelreTorEuropeRegistrationBinding
import com.garmin.android.apps.app.tpevm.PelreTorEuropeRegistrationViewModelIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.tpe.PelreTorEuropeRegistrationVM

class PelreTorEuropeRegistrationFragment : Fragment() {

    companion object {
        fun newInstance() = PelreTorEuropeRegistrationFragment()
    }

    private lateinit var viewModel: PelreTorEuropeRegistrationVM

    private fun observeViewModel() {
        // Each signal pops this screen by sending a back press through the activity; its payload
        // is not read.
        viewModel.getSignal().observe(viewLifecycleOwner) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // Open the requested URL in an external viewer
        viewModel.getUrlChannel().observe(viewLifecycleOwner) {
            val intent = Intent(Intent.ACTION_VIEW)
            // The URL string goes to Uri.parse unchanged and is started only while an activity is
            // attached.
            intent.data = Uri.parse(it)
            activity?.let { ContextCompat.startActivity(it, intent, null) }
        }
    }

    override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?): View? {
        super.onCreateView(aInflater, aContainer, aSavedInstanceState)
        // Returns null with no attached activity, in which case viewModel is never assigned.
        activity?.let {
            // Each view gets its own view model around the same singleton; a missing singleton
            // makes the !! throw.
            viewModel = PelreTorEuropeRegistrationVM(PelreTorEuropeRegistrationViewModelIntf.getSingleton()!!)

            val binding = DataBindingUtil.inflate<PelreTorEuropeRegistrationBinding>(aInflater,
                R.layout.fragment_truck_parking_europe_registration,
                aContainer,
                false)
            binding.setViewModel(viewModel)
            // Lets LiveData used in the layout update only while the view exists.
            binding.lifecycleOwner = viewLifecycleOwner
            // This is tied to the view lifecycle, like the bindings
            // above.
            viewLifecycleOwner.lifecycle.addObserver(viewModel)
            observeViewModel()
            return binding.root
        }
        return null
    }
}
