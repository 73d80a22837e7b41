/*
 * Hosts the Wi-Fi connections settings screen. It inflates a data-bound layout and passes the
 * device ID from its arguments to WifiConnectionsViewModel. It then turns the view model's
 * one-shot events into back navigation or into showing or dismissing the add-network dialog. The
 * settings table is attached in onResume and released in onPause, so the settings source is active
 * only while the screen is resumed. onDismissed attaches the table again after the dialog closes.
 */
package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.databinding.WifiConnectionsSettingsBinding
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.apps.gecko.main.DismissableDialogFragment
import com.garmin.android.apps.gecko.onboarding.NetworkFragmentFactory
import java.lang.ref.WeakReference

class WifiConnectionsFragment : BaseGeckoFragment(), DismissableDialogFragment.DismissListener {

    companion object {
        val TAG: String = WifiConnectionsFragment::class.java.simpleName
        /**
         * Stores the ID under the "device_id" key, which onCreateView reads back and passes to the
         * view model.
         */
        fun newInstance(aDeviceId: String): WifiConnectionsFragment {
            val f = WifiConnectionsFragment()
            val b = Bundle()
            b.putString("device_id", aDeviceId)
            f.arguments = b
            return f
        }
    }

    private val viewModel: WifiConnectionsViewModel by viewModels()
    /**
     * Held weakly, so get() returns null before onCreateView runs or after the binding is
     * collected; the table is then bound with a null RecyclerView.
     */
    private var bindingRef = WeakReference<WifiConnectionsSettingsBinding?>(null)

    private fun bindSettingsTable() {
        viewModel.attachSettingsTable(bindingRef.get()?.recyclerView)
    }

    private fun dismissAddNetworkFragment() {
        val fm = activity?.supportFragmentManager
        // This tag must match the one used in showAddNetworkFragment, or the dialog is never found
        // or dismissed.
        val addNetwork = fm?.findFragmentByTag("add_network_frag")
        (addNetwork as? DialogFragment)?.dismiss()
    }

    private fun showAddNetworkFragment() {
        val factory = NetworkFragmentFactory.createInstance()
        factory.setListener(this)
        activity?.supportFragmentManager?.let { factory.show(it, "add_network_frag") }
    }

    override fun onDismissed() {
        // Rebinds only when the fragment is at least STARTED; otherwise onResume binds the table
        // when the screen returns.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            bindSettingsTable()
        }
    }

    override fun onCreateView(
        aInflater: LayoutInflater,
        aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View {
        val binding = WifiConnectionsSettingsBinding.inflate(
            aInflater,
            aContainer,
            /* attachToParent= */false)

        // Retrieve the device ID and set it on the ViewModel
        requireArguments().getString("device_id")?.let {
            viewModel.setDeviceId(it)
        }

        binding.viewModel = viewModel

        // Lets the layout's LiveData bindings follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        bindingRef = WeakReference(binding)

        viewModel.backEvent.observe(viewLifecycleOwner) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        viewModel.addNetworkEvent.observe(viewLifecycleOwner) {
            showAddNetworkFragment()
        }
        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            dismissAddNetworkFragment()
        }
        viewModel.backOutEvent.observe(viewLifecycleOwner) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        return binding.root
    }

    override fun onPause() {
        // Unregisters the observer and unbinds the table on every pause; onResume attaches them
        // again, so the two calls stay paired.
        viewModel.deactivate()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        bindSettingsTable()
    }

    override fun onCleanUp() {
        viewModel.cleanUp()
    }
}
