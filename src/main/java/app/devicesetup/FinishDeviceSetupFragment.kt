/*
 * Shows the finish-device-setup screen: it binds a FinishDeviceSetupVM to the inflated layout,
 * passes the device id from its arguments to that view model and turns the view model's LiveData
 * events into navigation. featureSetupEvent carries an index into DeviceSetupFeatureType.
 * dispatchFeature maps that feature either to an ACTION_VIEW intent or to a fragment added to the
 * activity's main_fragment container. resumeScope and pauseScope give the list's RecyclerView to
 * the view model and take it back, so the view model holds the list only between those two events.
 */
package app.devicesetup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.cards.DeviceRegistrationFragment
import app.databinding.FinishDeviceSetupBinding
import app.login.LoginWebFragment
import com.garmin.android.apps.gecko.oauth.LovesLoginLinks
import com.garmin.android.apps.gecko.oauth.PfjLoginLinks
import com.garmin.android.apps.app.DeviceSetupFeatureType
import com.garmin.android.apps.app.vm.IncidentMessagingStartViewModel
import com.garmin.android.apps.app.vm.UacWizardSubscriptionType
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.devicesetup.FinishDeviceSetupVM
import com.garmin.android.apps.gecko.onboarding.GarminExploreFragment
import com.garmin.android.apps.gecko.onboarding.IncidentContactSelectionFragment
import com.garmin.android.apps.gecko.onboarding.IncidentMessagingFragment
import com.garmin.android.apps.gecko.onboarding.MediaInfoPermissionsFragment
import com.garmin.android.apps.gecko.onboarding.OnboardingFragment
import com.garmin.android.apps.gecko.onboarding.AsrLocaleFragment
import com.garmin.android.apps.gecko.onboarding.WifiConnectionsFragment2
import com.garmin.android.apps.gecko.onboarding.audiosetup.AudioSetupInitialFragment
import com.garmin.android.apps.gecko.settings.AmazonSettingsFragment
import com.garmin.android.apps.gecko.uac.UacWizardFragment
import com.garmin.android.lib.base.FragmentUtils
import java.lang.ref.WeakReference

class FinishDeviceSetupFragment : Fragment() {
    companion object {
        /**
         * Stores the id under "DEVICE_ID", the key onCreate reads; without it setDeviceId is never
         * called.
         */
        fun newInstance(aDeviceId: String) = FinishDeviceSetupFragment().apply {
            arguments = Bundle().apply {
                putString("DEVICE_ID", aDeviceId)
            }
        }
    }

    /**
     * Starts empty and is filled in onCreateView; the observers read it through get() and skip
     * their work when it has been cleared.
     */
    private var bindingRef: WeakReference<FinishDeviceSetupBinding?> = WeakReference(null)
    private val viewModel by viewModels<FinishDeviceSetupVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("DEVICE_ID")?.let {
            viewModel.setDeviceId(it)
        }
        // Registered on the fragment's own lifecycle, not the view's, so the view model follows
        // the fragment even while its view is destroyed and rebuilt.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FinishDeviceSetupBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout update only while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(this.viewModel)
        bindingRef = WeakReference<FinishDeviceSetupBinding?>(binding)
        lifecycle.addObserver(this.viewModel)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // recreating the view does not stack duplicate handlers.
        this.viewModel.backEvent.observe(viewLifecycleOwner) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        this.viewModel.featureSetupEvent.observe(viewLifecycleOwner) {
            // The event value is used as an array index into values(); an int outside 0 until the
            // constant count throws instead of being ignored.
            dispatchFeature(DeviceSetupFeatureType.values()[it])
        }
        this.viewModel.resumeScope.observe(viewLifecycleOwner) {
            bindingRef.get()?.let {
                // Searches inside rootLayout by id; if the list is not found, the view model is
                // not given one.
                val recycler = it.rootLayout.findViewById<RecyclerView>(R.id.finish_device_setup_list)
                recycler?.let {
                    this.viewModel.setRecyclerView(it)
                }
            }
        }
        this.viewModel.pauseScope.observe(viewLifecycleOwner) {
            bindingRef.get()?.let {
                // Clears the view model's list reference on pause so it keeps no view past that
                // point.
                this.viewModel.setRecyclerView(null)
            }
        }
        // The non-null assertion holds because bindingRef was just set, and the local binding
        // keeps the object strongly reachable until here.
        return bindingRef.get()!!.root
    }

    /**
     * Does nothing when the fragment is null or when the fragment is not attached to an activity;
     * the tag is passed with the transaction to FragmentUtils.
     */
    private fun showFragment(fragment: Fragment?, tag: String) {
        val fragmentManager = activity?.supportFragmentManager
        if (fragment != null &&
            fragmentManager != null
        ) {
            FragmentUtils.addFragmentSlideForward(
                fragmentManager,
                R.id.main_fragment,
                fragment,
                true,
                tag
            )
        }
    }

    private fun dispatchFeature(feature: DeviceSetupFeatureType) {
        when (feature) {
            // Opens the login URI through whatever app handles ACTION_VIEW; startActivity throws
            // ActivityNotFoundException if no app resolves it.
            DeviceSetupFeatureType.PFJLOGIN -> startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = PfjLoginLinks.loginUri()
                }
            )

            DeviceSetupFeatureType.LOVESLOGIN -> startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = LovesLoginLinks.loginUri()
                }
            )

            DeviceSetupFeatureType.VAULTSUBSCRIPTION -> showFragment(
                UacWizardFragment.newInstance(UacWizardSubscriptionType.VAULT),
                "uac_wizard_frag"
            )

            // skipToConfiguration picks the screen: true goes straight to contact selection, false
            // to the start screen.
            DeviceSetupFeatureType.EMERGENCYASSISTANCE ->
                if (IncidentMessagingStartViewModel.skipToConfiguration()) {
                    showFragment(
                        IncidentContactSelectionFragment.create(),
                        "INCIDENT_DETECTION_CONFIGURATION_FRAGMENT"
                    )
                } else {
                    showFragment(
                        IncidentMessagingFragment.create(),
                        "INCIDENT_DETECTION_START_FRAGMENT"
                    )
                }

            // Like ALEXA, LOCATEVEHICLE and DEVICEREGISTRATION, this branch does nothing when the
            // view model has no device id.
            DeviceSetupFeatureType.WIFI -> viewModel.deviceId?.let {
                showFragment(WifiConnectionsFragment2.newInstance(it), WifiConnectionsFragment2.TAG)
            }

            DeviceSetupFeatureType.GARMINEXPLORE -> showFragment(
                GarminExploreFragment.newInstance(false),
                "GARMIN_EXPLORE_FRAGMENT"
            )

            // Passes deviceId as is, so this screen may receive null, unlike the branches guarded
            // by let.
            DeviceSetupFeatureType.CAMERASETUP -> showFragment(
                AsrLocaleFragment.newInstance(viewModel.deviceId, null),
                "CAMERA_SETUP_FRAGMENT"
            )

            DeviceSetupFeatureType.ALEXA -> viewModel.deviceId?.let {
                showFragment(
                    AmazonSettingsFragment.newInstance(it),
                    "AMAZON_SETTINGS"
                )
            }

            DeviceSetupFeatureType.AUDIOSETUP -> showFragment(
                AudioSetupInitialFragment.newInstance(true),
                "AUDIO_SETUP_INITIAL_FRAGMENT"
            )

            DeviceSetupFeatureType.LOCATEVEHICLE ->
                viewModel.deviceId?.let {
                    showFragment(
                        OnboardingFragment.newInstance(it),
                        "DEVICE_TRACKING_CONFIGURATION_FRAGMENT"
                    )
                }

            DeviceSetupFeatureType.DEVICEREGISTRATION -> viewModel.deviceId?.let {
                showFragment(
                    DeviceRegistrationFragment.newInstance(it),
                    "DEVICE_REGISTRATION_FRAGMENT"
                )
            }

            // The SSO credential id comes from the view model at the moment of dispatch.
            DeviceSetupFeatureType.GARMINLOGIN -> showFragment(
                LoginWebFragment.newInstance(
                    true,
                    viewModel.ssoCredentialId,
                    true,
                    false
                ),
                "GARMIN_LOGIN_FRAGMENT_TAG"
            )

            DeviceSetupFeatureType.DISPLAYMEDIAINFORMATION -> showFragment(
                MediaInfoPermissionsFragment.newInstance(false),
                "MEDIA_INFO_PERMISSIONS_FRAGMENT"
            )

            else -> {}
        }
    }
}
