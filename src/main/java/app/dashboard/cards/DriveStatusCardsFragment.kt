/*
 * Shows two vertically scrolling card lists whose adapters come from DriveStatusCardsVM, registers
 * itself as the view model's listener, and builds a permission requester from the application's
 * permissions checker. The view model observes the fragment lifecycle from view creation until
 * onDestroyView, which also detaches both adapters. Network readiness is forwarded to the view
 * model as a Wi-Fi power change.
 */
package app.dashboard.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DriveStatusCardsBinding
import com.garmin.android.apps.gecko.dashboard.DriveStatusCardsVM
import com.garmin.android.apps.gecko.main.AbstractPermissionRequester
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.main.SupportFragmentPermissionRequester
import com.garmin.android.apps.gecko.onboarding.AndroidPermissionsChecker
import java.lang.ref.WeakReference

class DriveStatusCardsFragment : HiltFragmentBase() {

    private val viewModel: DriveStatusCardsVM by viewModels()

    private var permissionRequester: AbstractPermissionRequester? = null

    /**
     * Held weakly so the fragment keeps no strong reference to the binding; onDestroyView reads it
     * only to clear the adapters.
     */
    private var bindingRef = WeakReference<DriveStatusCardsBinding?>(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DriveStatusCardsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        lifecycle.addObserver(viewModel)
        // Called before vehicleCardAdapter is read for the secondary list, and given the view
        // lifecycle owner rather than the fragment itself.
        viewModel.initVehicleCardAdapter(viewLifecycleOwner)

        binding.primaryList.layoutManager = LinearLayoutManager(activity)
        binding.primaryList.adapter = viewModel.cardList

        binding.secondaryList.layoutManager = LinearLayoutManager(activity)
        binding.secondaryList.adapter = viewModel.vehicleCardAdapter

        bindingRef = WeakReference(binding)
        viewModel.setListener(this)

        val theApplication = requireActivity().application as GeckoApplication
        val permissionsChecker: AndroidPermissionsChecker = theApplication.androidPermissionsChecker
        permissionRequester = SupportFragmentPermissionRequester(this, permissionsChecker)

        return binding.root
    }

    override fun onDestroyView() {
        lifecycle.removeObserver(viewModel)
        // The adapters belong to the view model and outlive this view, so clearing them lets each
        // RecyclerView detach from its adapter before the view is destroyed.
        bindingRef.get()?.primaryList?.adapter = null
        bindingRef.get()?.secondaryList?.adapter = null
        super.onDestroyView()
    }

    override fun onNetworkReady() {
        viewModel.notifyWiFiPowerChanged()
    }

    companion object {
        private val LOG_TAG = DriveStatusCardsFragment::class.simpleName

        val logTag: String?
            get() = LOG_TAG
    }
}
