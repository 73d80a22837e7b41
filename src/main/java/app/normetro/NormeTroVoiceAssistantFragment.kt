/*
 * Shows the voice assistant page of the tour, pushed by NormeTroFragment under the VOICE_ASSISTANT
 * tag, and follows the same pattern as the phone calls page. onCreate builds the view model and
 * turns its close event into one back press on the activity's dispatcher. onCreateView inflates
 * the layout detached, binds it to that view model with the view lifecycle as owner, and registers
 * the view model on the fragment's lifecycle.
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
import com.garmin.android.apps.gecko.main.normetro.NormeTroVoiceAssistantViewModel
import app.databinding.NormeTroVoiceAssistantBinding

public class NormeTroVoiceAssistantFragment : Fragment() {
	companion object {
		public fun newInstance(): NormeTroVoiceAssistantFragment {
			return NormeTroVoiceAssistantFragment()
		}
	}

	private lateinit var binding: NormeTroVoiceAssistantBinding
	private lateinit var viewModel: NormeTroVoiceAssistantViewModel

	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewModel = NormeTroVoiceAssistantViewModel()
		viewModel.closeEvent.observe(
			this,
			Observer { requireActivity().onBackPressedDispatcher.onBackPressed() }
		)
	}

	public override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_product_tour_voice_assistant,
			container,
			false
		)
		binding.setViewModel(viewModel)
		binding.setLifecycleOwner(getViewLifecycleOwner())
		lifecycle.addObserver(viewModel)
		return binding.getRoot()
	}
}
