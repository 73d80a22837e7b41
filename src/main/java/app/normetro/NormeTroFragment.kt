/*
 * Hosts the tour's main screen: a list of tour entries backed by NormeTroMainViewModel, and opens
 * the matching detail screen when the view model reports a selection. onCreate reads the arguments
 * set by newInstance, passes the device id to the shared image resource provider, builds the view
 * model and subscribes to its page and close events. onCreateView then binds the layout and the
 * list to that same view model. It relies on onCreate having run first, which the fragment
 * lifecycle ensures.
 */
package app.normetro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.garmin.android.lib.userinterface.helper.ColorHelper
import com.garmin.android.apps.app.hsvm.NormeTroImageResourceProviderIntf
import com.garmin.android.apps.app.hsvm.NormeTroSelectionType
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.normetro.NormeTroMainViewModel
import com.garmin.android.lib.base.FragmentUtils
import app.databinding.NormeTroMainBinding

class NormeTroFragment : NormeTroBaseFragment() {
	companion object {
		@JvmStatic
		fun newInstance(isOnboarding: Boolean, deviceId: String?): NormeTroFragment {
			// Both keys must match the ones read back in onCreate, and values kept in the
			// arguments Bundle survive when the framework recreates the fragment, unlike
			// constructor parameters.
			val fragment = NormeTroFragment()
			val args = Bundle()
			args.putBoolean("IS_ONBOARDING", isOnboarding)
			args.putString("DEVICE_ID", deviceId)
			fragment.setArguments(args)
			return fragment
		}
	}

	private var adapter: NormeTroSelectionAdapter? = null
	private lateinit var binding: NormeTroMainBinding
	/**
	 * Resolved when the fragment is constructed; the !! throws at that point if no singleton
	 * exists.
	 */
	private val imageResourceProvider = NormeTroImageResourceProviderIntf.getSingleton()!!
	private lateinit var viewModel: NormeTroMainViewModel

	private fun setupAdapter() {
		adapter = NormeTroSelectionAdapter(
			viewModel.tourTypeList,
			viewModel
		)
		binding.recyclerView.setAdapter(adapter)
	}

	private fun showSelectedTour(selectionType: NormeTroSelectionType) {
		// Only these four types open a screen; any other value reaches else and nothing happens.
		when (selectionType) {
			NormeTroSelectionType.VOICEASSISTANT -> showVoiceAssistant()
			NormeTroSelectionType.HEADSETCONTROLS -> showHeadsetControls()
			NormeTroSelectionType.PHONECALLS -> showPhoneCalls()
			NormeTroSelectionType.FLASHLIGHT -> showFlashlight()
			else -> return
		}
	}

	private fun showFlashlight() {
		val fragmentManager = getActivity()?.getSupportFragmentManager()
		if (fragmentManager != null) {
			// A fragment already registered under this tag is reused instead of creating a second
			// one, and the same tag is passed on so the next lookup finds it; the other three show
			// methods follow this pattern.
			var flashlightFragment =
				fragmentManager.findFragmentByTag("FLASHLIGHT")
			if (flashlightFragment == null) {
				flashlightFragment = NormeTroFlashlightFragment.create()
			}
			FragmentUtils.addFragmentSlideForward(
				requireActivity().getSupportFragmentManager(),
				R.id.main_fragment, flashlightFragment, true, "FLASHLIGHT"
			)
		}
	}

	private fun showHeadsetControls() {
		val fragmentManager = getActivity()?.getSupportFragmentManager()
		if (fragmentManager != null) {
			var headsetControlsFragment =
				fragmentManager.findFragmentByTag("HEADSET_CONTROLS")
			if (headsetControlsFragment == null) {
				headsetControlsFragment = NormeTroHeadsetControlsFragment.create()
			}
			FragmentUtils.addFragmentSlideForward(
				requireActivity().getSupportFragmentManager(),
				R.id.main_fragment, headsetControlsFragment, true, "HEADSET_CONTROLS"
			)
		}
	}

	private fun showPhoneCalls() {
		val fragmentManager = getActivity()?.getSupportFragmentManager()
		if (fragmentManager != null) {
			var phoneCallsFragment =
				fragmentManager.findFragmentByTag("PHONE_CALLS")
			if (phoneCallsFragment == null) {
				phoneCallsFragment = NormeTroPhoneCallsFragment.newInstance()
			}
			FragmentUtils.addFragmentSlideForward(
				requireActivity().getSupportFragmentManager(),
				R.id.main_fragment, phoneCallsFragment, true, "PHONE_CALLS"
			)
		}
	}

	private fun showVoiceAssistant() {
		val fragmentManager = getActivity()?.getSupportFragmentManager()
		if (fragmentManager != null) {
			var voiceAssistantFragment =
				fragmentManager.findFragmentByTag("VOICE_ASSISTANT")
			if (voiceAssistantFragment == null) {
				voiceAssistantFragment = NormeTroVoiceAssistantFragment.newInstance()
			}
			FragmentUtils.addFragmentSlideForward(
				requireActivity().getSupportFragmentManager(),
				R.id.main_fragment, voiceAssistantFragment, true, "VOICE_ASSISTANT"
			)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// requireArguments throws when the fragment was built without newInstance; a missing flag
		// reads as false, and a null device id falls back to the empty default.
		val isOnboarding = requireArguments().getBoolean("IS_ONBOARDING")
		val tourDeviceId = requireArguments().getString("DEVICE_ID", "")
		imageResourceProvider.setCurrentDeviceId(tourDeviceId)
		viewModel = NormeTroMainViewModel(isOnboarding)
		viewModel.updateViewState()
		// Observed against the fragment rather than its view, so the subscription outlives view
		// rebuilds; null selections are ignored.
		viewModel.activeTourPage.observe(
			this,
			Observer { selection ->
				if (selection != null) showSelectedTour(selection)
			}
		)
		viewModel.closeEvent.observe(
			this,
			Observer {
				// Closing sends one back press through the dispatcher, which pops the tour.
				getActivity()?.onBackPressedDispatcher?.onBackPressed()
			}
		)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// attachToRoot is false because the fragment manager adds the returned root to the
		// container itself.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_tour_main, container, false)
		binding.setViewModel(viewModel)
		binding.setLifecycleOwner(getViewLifecycleOwner())
		// The view model observes the fragment's own lifecycle, not the view lifecycle given to
		// the binding.
		lifecycle.addObserver(viewModel)
		setupAdapter()
		return binding.getRoot()
	}

	override fun onDestroyView() {
		// Detaching the adapter lets the RecyclerView unregister from it, so the adapter field
		// does not keep the destroyed view tree reachable.
		binding.recyclerView.setAdapter(null)
		super.onDestroyView()
	}

	override fun onResume() {
		super.onResume()
		val backgroundColor = viewModel.backgroundColor
		// The scrollbar color is left unchanged when the view model has no background color, and
		// activate runs on every resume, not only the first.
		if (backgroundColor != null) binding.recyclerView.setAndroidScrollbarColor(ColorHelper.convertColorToInt(backgroundColor))
		viewModel.activate()
	}
}
