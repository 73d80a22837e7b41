package app.dashboard.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.garmin.android.apps.gecko.dashboard.DeviceRegistrationVM

/**
 * Fragment that hosts the deviceRegistrationView in a single compose view
 */
class DeviceRegistrationFragment: Fragment() {

    private val viewModel : DeviceRegistrationVM by viewModels()

    companion object {
        // Passes the id through the fragment arguments so it survives recreation; onCreate reads
        // it back under the same "DEVICE_ID" key.
        fun newInstance(aDeviceId: String): DeviceRegistrationFragment {
            val fragment = DeviceRegistrationFragment()
            val args = Bundle()
            args.putString("DEVICE_ID", aDeviceId)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                DeviceRegistrationView(viewModel)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observes the fragment lifecycle, not the view lifecycle, so the view model follows the
        // fragment's own create and destroy.
        lifecycle.addObserver(viewModel)

        // With no arguments or no id, the view model's device id is left untouched.
        arguments?.getString("DEVICE_ID")?.also { deviceId ->
            viewModel.setDeviceId(deviceId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The UI is all done in compose, this is mostly about lifecycle
        viewModel.apply {
            // With viewLifecycleOwner, observers are dropped when the view is destroyed and added
            // again when it is recreated.
            backSignal.observe(viewLifecycleOwner) {
                // This does nothing while the fragment is detached from its activity.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            marketingOptInSignal.observe(viewLifecycleOwner) {
                // Nothing to do for this signal
            }

            maybeLaterSignal.observe(viewLifecycleOwner) {
                // Nothing to do for this signal
            }

            submitSignal.observe(viewLifecycleOwner) {
                // Nothing to do for this signal
            }
        }
    }
}
