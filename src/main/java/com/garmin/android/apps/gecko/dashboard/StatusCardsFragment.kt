package com.garmin.android.apps.gecko.dashboard

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentStatusCardsBinding
import com.garmin.android.apps.gecko.main.AbstractPermissionRequester
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.main.SupportFragmentPermissionRequester
import com.garmin.android.lib.network.ForgetNetworkUtils

/**
 * Use the [StatusCardsFragment.newInstance] factory method to create an instance of this fragment.
 */

class StatusCardsFragment : Fragment(), StatusCardsVM.UIAccessIntf {

    private val mViewModel: StatusCardsVM by viewModels()
    // Data binding object for the fragment
    private lateinit var mBinding: FragmentStatusCardsBinding
    /**
     * Set in onCreateView; a permission or activity result delivered before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPermissionsRequester: AbstractPermissionRequester

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflate the layout for this fragment and bind to view model
        mBinding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_status_cards, container, false)
        mBinding.vm = mViewModel
        // Tie bindings to the view lifecycle, not the fragment, so they stop updating once the
        // view is destroyed.
        mBinding.lifecycleOwner = this.viewLifecycleOwner

        // Register the view model as a lifecycle observer
        lifecycle.addObserver(mViewModel)
        // The view model sends Bluetooth, location and network actions back through this fragment.
        mViewModel.setUIAccessIntf(this)

        // Configure recycler view
        mBinding.statusCardsRecyclerView.layoutManager = LinearLayoutManager(activity)
        // The adapter belongs to the view model and outlives this view, which is why onDestroyView
        // detaches it.
        mBinding.statusCardsRecyclerView.adapter = mViewModel.cardsAdapter

        val permissionsChecker =
            (requireActivity().application as GeckoApplication).getAndroidPermissionsChecker()
        // Rebuilt with each view. The cast fails if the application is not a GeckoApplication.
        mPermissionsRequester = SupportFragmentPermissionRequester(this, permissionsChecker)

        return mBinding.root
    }

    /**
     * Both cleanup steps run before super so the destroyed RecyclerView is not kept by the
     * longer-lived adapter.
     */
    override fun onDestroyView() {
        // Remove associations between fragment lifecycle and view model
        lifecycle.removeObserver(mViewModel)

        // Detach the adapter from the recycler view
        mBinding.statusCardsRecyclerView.adapter = null

        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request code is forwarded; resultCode and data are not used.
        mPermissionsRequester.onActivityResult(requestCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        aPermissions: Array<String>,
        grantResults: IntArray) {

        super.onRequestPermissionsResult(requestCode, aPermissions, grantResults)
        // The request code is not forwarded; the requester works from the permission names and
        // grant results.
        mPermissionsRequester.onRequestPermissionsResult(aPermissions, grantResults)
    }

    //------------------------
    // Interface UIAccessIntf
    //------------------------
    override fun onEnableBTPressed() {
        // This is null on devices without Bluetooth. In that case, or when Bluetooth is already
        // on, nothing happens.
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (adapter != null && !adapter.isEnabled) {
            adapter.enable()
        }
    }

    override fun onEnableLocationPermissionPressed() {
        // The result comes back through onRequestPermissionsResult above.
        mPermissionsRequester.requestPermission(PermissionType.LOCATION)
    }

    override fun onNotifyNoNetworkOwnership(aSSID: String, aAppName: String) {
        ForgetNetworkUtils.openWiFiSettingsWithForgetNetworkToast(aSSID, aAppName)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of this fragment.
         *
         * @return A new instance of fragment StatusCardsFragment.
         */
        @JvmStatic
        fun newInstance(): StatusCardsFragment {
            return StatusCardsFragment()
        }
    }
}
