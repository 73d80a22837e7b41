/*
 * Shows consent settings for one device, created through newInstance with the device id in its
 * arguments. The ConsentSettingsVM and the permission requester are built in onCreate, so they
 * live as long as the fragment rather than its view. The VM observes the fragment lifecycle until
 * onDestroy. The inflated binding receives that VM, and onViewCreated turns its three event
 * streams into a permission request, a back press or the privacy policy screen.
 */
package com.garmin.android.apps.gecko.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.databinding.ConsentSettingsBinding
import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.app.vm.ConsentSettingsViewModelFactoryIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.eula.PrivacyPolicyActivity
import com.garmin.android.apps.gecko.main.AbstractPermissionRequester
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.main.SupportFragmentPermissionRequester

class ConsentSettingsFragment : Fragment() {

    companion object Factory {
        fun newInstance(aId: String): ConsentSettingsFragment {
            val bundle = Bundle().apply {
                putString(DEVICE_ID, aId)
            }
            return ConsentSettingsFragment().apply {
                arguments = bundle
            }
        }

        private const val DEVICE_ID = "DEVICE_ID"
    }

    private lateinit var viewModel: ConsentSettingsVM
    private lateinit var permissionRequester: AbstractPermissionRequester

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Needs the permission checker from GeckoApplication, so the cast throws unless the
        // hosting activity's application is a GeckoApplication.
        permissionRequester = SupportFragmentPermissionRequester(
            this,
            (requireActivity().application as GeckoApplication).androidPermissionsChecker
        )
        val deviceId = arguments?.getString(DEVICE_ID) ?: ""
        // Either !! throws if the factory singleton or the VM it creates is null.
        viewModel = ConsentSettingsVM(ConsentSettingsViewModelFactoryIntf.getSingleton()!!.createContactConsentSettingsVm(deviceId)!!)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = DataBindingUtil.inflate<ConsentSettingsBinding>(inflater, R.layout.fragment_consent_settings, container, false).apply {
        // The qualified this is needed because, inside apply, viewModel alone refers to the
        // binding's own variable.
        viewModel = this@ConsentSettingsFragment.viewModel
        this.lifecycleOwner = viewLifecycleOwner
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the observer added in onCreate, pairing the two fragment-level lifecycle calls.
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        with(viewModel) {
            // Each emitted PermissionType is passed straight to the requester.
            getPermissionResults().observe(viewLifecycleOwner, Observer<PermissionType> {
                permissionRequester.requestPermission(it)
            })
            getBackEvent().observe(viewLifecycleOwner, Observer<Unit> {
                activity?.onBackPressedDispatcher?.onBackPressed()
            })
            getCloseEvent().observe(viewLifecycleOwner, Observer<Unit> {
                // The context check skips opening the privacy policy when the fragment is no
                // longer attached.
                context?.let {
                    startActivity(PrivacyPolicyActivity.createIntent(it))
                }
            })
        }
    }
}
