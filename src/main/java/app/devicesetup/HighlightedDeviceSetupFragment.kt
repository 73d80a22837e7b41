/*
 * Shows a non-cancelable dialog that hosts a Compose setup screen for one device and turns its
 * view model's events into navigation. The creation arguments carry the device id and an optional
 * container id, and onCreate copies them into the view model and the container field before any
 * view exists. Feature taps arrive as enum ordinals through featureSetupEvent, and openFeature
 * maps each one either to a fragment pushed into the container or to a VIEW intent. When the view
 * model asks for it, the finish fragment is pushed first, so it sits beneath the chosen feature in
 * the back stack.
 */
package app.devicesetup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.garmin.android.apps.app.DeviceSetupFeatureType
import com.garmin.android.apps.app.vm.IncidentMessagingStartViewModel
import com.garmin.android.apps.app.vm.UacWizardSubscriptionType
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.devicesetup.HighlightedDeviceSetupVM
import com.garmin.android.apps.gecko.onboarding.AsrLocaleFragment
import com.garmin.android.apps.gecko.onboarding.GarminExploreFragment
import com.garmin.android.apps.gecko.onboarding.IncidentContactSelectionFragment
import com.garmin.android.apps.gecko.onboarding.IncidentMessagingFragment
import com.garmin.android.apps.gecko.onboarding.MediaInfoPermissionsFragment
import com.garmin.android.apps.gecko.onboarding.OnboardingFragment
import com.garmin.android.apps.gecko.onboarding.WifiConnectionsFragment2
import com.garmin.android.apps.gecko.onboarding.audiosetup.AudioSetupInitialFragment
import com.garmin.android.apps.gecko.settings.AmazonSettingsFragment
import com.garmin.android.apps.gecko.uac.UacWizardFragment
import com.garmin.android.lib.base.BuildCompat
import com.garmin.android.lib.base.DeviceUtils
import com.garmin.android.lib.base.FragmentUtils
import app.dashboard.cards.DeviceRegistrationFragment
import app.login.LoginWebFragment
import com.garmin.android.apps.gecko.oauth.LovesLoginLinks
import com.garmin.android.apps.gecko.oauth.PfjLoginLinks
import kotlin.math.min

class HighlightedDeviceSetupFragment : DialogFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * and is the same instance handed to the Compose view.
     */
    private val viewModel: HighlightedDeviceSetupVM by viewModels()
    /**
     * This is the container that showFragment targets. onCreate replaces it with CONTAINER_ID when
     * that argument is present.
     */
    private var containerId = R.id.main_fragment

    companion object FACTORY {

        fun newInstance(
            aDeviceId: String,
            aContainerId: Int? = null,
        ) = HighlightedDeviceSetupFragment().apply {
            // Back presses and outside taps do not dismiss the dialog, so it closes only when the
            // view model emits closeEvent.
            setCancelable(false)

            val bundle = Bundle().also { bundle ->
                bundle.putString("DEVICE_ID", aDeviceId)

                // The key is written only when a container is given, so a missing key makes
                // onCreate fall back to main_fragment through getInt's default.
                aContainerId?.let {
                    bundle.putInt("CONTAINER_ID", it)
                }
            }

            arguments = bundle
        }
    }

    /**
     * Adds to the host activity's fragment manager rather than this dialog's child manager, with
     * the back-stack flag set. It does nothing while the fragment has no activity.
     */
    private fun showFragment(fragment: Fragment, tag: String) {
        activity?.supportFragmentManager?.let { fragmentManager ->
            FragmentUtils.addFragmentSlideForward(fragmentManager, containerId, fragment, true, tag)
        }
    }

    /**
     * Each branch sets either a fragment with its tag or an intent. Branches that need a device id
     * leave all three null when it is missing, and unlisted types do the same, so nothing happens.
     */
    private fun openFeature(type: DeviceSetupFeatureType) {
        var fragment: Fragment? = null
        var fragmentTag: String? = null
        var intent: Intent? = null

        when (type) {
            DeviceSetupFeatureType.GARMINLOGIN -> {
                fragment = LoginWebFragment.newInstance(true, viewModel.ssoCredentialId, true, false)
                fragmentTag = "GARMIN_LOGIN_FRAGMENT_TAG"
            }
            DeviceSetupFeatureType.AUDIOSETUP -> {
                fragment = AudioSetupInitialFragment.newInstance(true)
                fragmentTag = "AUDIO_SETUP_INITIAL_FRAGMENT"
            }
            DeviceSetupFeatureType.CAMERASETUP -> {
                fragment = AsrLocaleFragment.newInstance(viewModel.deviceId, null)
                fragmentTag = "CAMERA_SETUP_FRAGMENT"
            }
            DeviceSetupFeatureType.VAULTSUBSCRIPTION -> {
                fragment = UacWizardFragment.newInstance(UacWizardSubscriptionType.VAULT)
                fragmentTag = "uac_wizard_frag"
            }
            DeviceSetupFeatureType.GARMINEXPLORE -> {
                fragment = GarminExploreFragment.newInstance(false)
                fragmentTag = "GARMIN_EXPLORE_FRAGMENT"
            }
            DeviceSetupFeatureType.EMERGENCYASSISTANCE -> {
                // When the view model says configuration can be skipped, contact selection opens
                // directly instead of the start screen.
                if (IncidentMessagingStartViewModel.skipToConfiguration()) {
                    fragment = IncidentContactSelectionFragment.create()
                    fragmentTag = "INCIDENT_DETECTION_CONFIGURATION_FRAGMENT"
                } else {
                    fragment = IncidentMessagingFragment.create()
                    fragmentTag = "INCIDENT_DETECTION_START_FRAGMENT"
                }
            }
            DeviceSetupFeatureType.DISPLAYMEDIAINFORMATION -> {
                fragment = MediaInfoPermissionsFragment.newInstance(false)
                fragmentTag = "MEDIA_INFO_PERMISSIONS_FRAGMENT"
            }
            DeviceSetupFeatureType.ALEXA -> {
                viewModel.deviceId?.let { deviceId ->
                    fragment = AmazonSettingsFragment.newInstance(deviceId)
                    fragmentTag = "AMAZON_SETTINGS"
                }
            }
            DeviceSetupFeatureType.DEVICEREGISTRATION -> {
                viewModel.deviceId?.let { deviceId ->
                    fragment = DeviceRegistrationFragment.newInstance(deviceId)
                    fragmentTag = "DEVICE_REGISTRATION_FRAGMENT"
                }
            }
            DeviceSetupFeatureType.WIFI -> {
                viewModel.deviceId?.let { deviceId ->
                    fragment = WifiConnectionsFragment2.newInstance(deviceId)
                    fragmentTag = WifiConnectionsFragment2.TAG
                }
            }
            // Both login types leave the app through a VIEW intent carrying the URI from their
            // link helper, instead of pushing a fragment.
            DeviceSetupFeatureType.LOVESLOGIN -> {
                intent = Intent(Intent.ACTION_VIEW)
                intent.data = LovesLoginLinks.loginUri()
            }
            DeviceSetupFeatureType.PFJLOGIN -> {
                intent = Intent(Intent.ACTION_VIEW)
                intent.data = PfjLoginLinks.loginUri()
            }
            DeviceSetupFeatureType.LOCATEVEHICLE -> {
                viewModel.deviceId?.let { deviceId ->
                    fragment = OnboardingFragment.newInstance(deviceId)
                    fragmentTag = "DEVICE_TRACKING_CONFIGURATION_FRAGMENT"
                }
            }
            else -> {
                // Do nothing
            }
        }

        // Runs only when a destination exists, so an unsupported type or missing device id neither
        // pushes the finish fragment nor navigates.
        if ((fragment != null && fragmentTag != null) || intent != null) {
            // The finish fragment is added before the feature, so going back from the feature
            // lands on it.
            if (viewModel.addFinishSetupToBackStack()) {
                showFinishFragment()
            }

            if (fragment != null && fragmentTag != null) {
                // The non-null assertions are needed because these locals are assigned inside let
                // lambdas, which blocks smart casts.
                showFragment(fragment!!, fragmentTag!!)
            } else if (intent != null) {
                startActivity(intent)
            }
        }
    }

    private fun showFinishFragment() {
        // Without a device id, no finish fragment is shown.
        viewModel.deviceId?.let { deviceId ->
            // Reuse the finish fragment if the fragment manager already holds one
            val fragment = activity?.supportFragmentManager?.findFragmentByTag("FINISH_DEVICE_SETUP_FRAGMENT")
                    ?: FinishDeviceSetupFragment.newInstance(deviceId)

            showFragment(fragment, tag = "FINISH_DEVICE_SETUP_FRAGMENT")
        }
    }

    /**
     * Closing is indirect: the command runs in the view model, and the dialog dismisses only when
     * closeEvent then fires. A null command value makes this a no-op.
     */
    fun close() {
        viewModel.closeButtonCommand.value?.execute()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The device id reaches the view model before it is registered as a lifecycle observer, so
        // it is already set when lifecycle callbacks arrive.
        arguments?.getString("DEVICE_ID")?.let { deviceId ->
            viewModel.setDeviceId(deviceId)
        }

        arguments?.let {
            containerId = it.getInt("CONTAINER_ID", R.id.main_fragment)
        }

        // Let the ViewModel observe this fragment's lifecycle.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are registered again on each view recreation.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            dismiss()
        }

        viewModel.moreFeaturesEvent.observe(viewLifecycleOwner) {
            showFinishFragment()
        }

        viewModel.featureSetupEvent.observe(viewLifecycleOwner) {
            // The event carries an ordinal: 0 maps to the first declared constant. A value outside
            // the enum's range throws ArrayIndexOutOfBoundsException.
            openFeature(DeviceSetupFeatureType.values()[it])
        }

        return ComposeView(requireContext()).apply {
            setContent { HighlightedDeviceSetupView(viewModel) }
        }
    }

    /**
     * Width is set here because the dialog window exists by now. On a tablet with a 1600x2560
     * window, min is 1600 and the width becomes 960 px. Phones keep MATCH_PARENT.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var width = ViewGroup.LayoutParams.MATCH_PARENT

        if (DeviceUtils.isTablet()) {
            val size = BuildCompat.getWindowSize(requireActivity().window.windowManager)
            val smallestDimension = min(size.width, size.height)
            width = (smallestDimension * 0.6f).toInt()
        }

        // The height wraps the Compose content. When the fragment is not shown as a dialog, dialog
        // is null and no layout is applied.
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
