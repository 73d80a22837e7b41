/*
 * Shows the phone calls page of the tour, which NormeTroFragment pushes under the PHONE_CALLS tag.
 * The view model is made in onCreate so it exists before onCreateView binds the layout to it. When
 * it emits a close event, the fragment sends one back press through the activity's dispatcher.
 */
package app.normetro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.normetro.NormeTroPhoneCallsViewModel
import app.databinding.NormeTroPhoneCallsBinding

class NormeTroPhoneCallsFragment : Fragment() {
	companion object {
		fun newInstance(): NormeTroPhoneCallsFragment {
			return NormeTroPhoneCallsFragment()
		}
	}

	private lateinit var binding: NormeTroPhoneCallsBinding
	private lateinit var viewModel: NormeTroPhoneCallsViewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewModel = NormeTroPhoneCallsViewModel()
		viewModel.closeEvent.observe(
			this,
			Observer { requireActivity().onBackPressedDispatcher.onBackPressed() }
		)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Inflated detached, since the fragment manager attaches the returned root.
		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_product_tour_phone_calls,
			container,
			false
		)
		binding.setViewModel(viewModel)
		binding.setLifecycleOwner(getViewLifecycleOwner())
		// Registered on the fragment's lifecycle rather than the view lifecycle given to the
		// binding.
		lifecycle.addObserver(viewModel)
		return binding.getRoot()
	}
}
