/*
 * Hosts the dashboard screen. It inflates a data-bound layout tied to the activity-scoped
 * DashboardViewModel and keeps one child fragment for each visible DashboardSection inside
 * dashboardCardsLinearLayout. Visibility changes arrive through the view model's section tracker.
 * Each change runs one synchronous child transaction that detaches every supported card and then
 * attaches or adds the visible ones, reusing fragments by tag. As the view model's DashboardView,
 * it handles permission requests, web pages and moves to other screens, usually by reusing or
 * creating a fragment under a fixed tag and handing it to the host MainActivity. onCreateView must
 * run before onIdle, which subscribes to and activates the view model; onBusy deactivates it,
 * removes the observer and clears the view reference.
 */
package com.garmin.android.apps.gecko.dashboard

import android.Manifest
import android.app.ActivityManager
import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.garmin.android.apps.gecko.bugreporter.BugReporterLaunchService as BugReporter
import app.dashboard.cards.AddDeviceCardFragment
import app.dashboard.cards.AlexaAppLaunchCardFragment
import app.dashboard.cards.AmazonLoginCardFragment
import app.dashboard.cards.AppRedirectionCardFragment
import app.dashboard.cards.AudioCalibrationCardFragment
import app.dashboard.cards.AudioOutputCardFragment
import app.dashboard.cards.BackgroundLocationPermissionCardFragment
import cards.BluetoothPermissionCardFragment
import app.dashboard.cards.CallingSetupCardFragment
import app.dashboard.cards.DashCamCardFragment
import app.dashboard.cards.DashboardCardFragment
import app.dashboard.cards.DestinationCardFragment
import app.dashboard.cards.DriveStatusCardsFragment
import app.dashboard.cards.ForgottenDeviceCardFragment
import app.dashboard.cards.HiltMainFragment
import app.dashboard.cards.LocationPermissionCardFragment
import app.dashboard.cards.LovesLoyaltyInfoCardFragment
import app.dashboard.cards.LoyaltyInfoCardFragment
import app.dashboard.cards.MigrationAppLaunchCardFragment
import app.dashboard.cards.NoLteSubscriptionCardFragment
import app.dashboard.cards.ThingsToTryFragment
import app.dashboard.cards.TheftAlertFragment
import app.dashboard.cards.UserRatingFragment
import app.dashboard.cards.VoiceDownloadCardFragment
import app.databinding.DashboardBindingBase
import app.dialog2.MessageDialogFragment
import app.livefeed.LiveFeedFragment
import app.login.LoginWebFragment
import com.garmin.android.apps.gecko.oauth.LovesLoginLinks
import com.garmin.android.apps.gecko.oauth.PfjLoginLinks
import app.startup.DialogUtils
import app.ui.options.SettingsFragmentFactory
import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.app.ui.ThemedDialogProviderIntf
import com.garmin.android.apps.app.vm.DashboardSection
import com.garmin.android.apps.app.vm.DashboardTransitionInfo
import com.garmin.android.apps.app.vm.DashboardTransitionView
import com.garmin.android.apps.app.vm.UacWizardSubscriptionType
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.eula.WebViewActivity
import com.garmin.android.apps.gecko.main.AbstractPermissionRequester
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.main.MainActivity
import com.garmin.android.apps.gecko.main.MainActivity2
import com.garmin.android.apps.gecko.main.SavedLocationsActivity
import com.garmin.android.apps.gecko.main.SupportFragmentPermissionRequester
import com.garmin.android.apps.gecko.medialibrary.ReviewFootageActivity
import com.garmin.android.apps.gecko.navigation.WhereToFragment
import com.garmin.android.apps.gecko.onboarding.AndroidPermissionsChecker
import com.garmin.android.apps.gecko.onboarding.AsrLocaleFragment
import com.garmin.android.apps.gecko.onboarding.EnableSystemAccessActivity
import com.garmin.android.apps.gecko.onboarding.MediaInfoPermissionsFragment
import com.garmin.android.apps.gecko.onboarding.PermissionsFragment
import com.garmin.android.apps.gecko.onboarding.PermissionsFragment2
import com.garmin.android.apps.gecko.onboarding.PermissionsFragment3
import com.garmin.android.apps.gecko.onboarding.audiosetup.AudioSetupCalibrateFragment
import com.garmin.android.apps.gecko.settings.AmazonSettingsFragment
import com.garmin.android.apps.gecko.uac.UacWizardFragment
import com.garmin.android.lib.base.ToastHelper
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.lib.userinterface.AlertDialogActionType
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance
import permissions.PermissionRequestTracker
import vault.VaultOverviewFragment
import vault.VaultSubscriptionFragment

/**
 * Fragment from which we draw and handle interactions of the main dashboard of the app.
 */
class DashboardFragment : HiltMainFragment(), DashboardViewModel.DashboardView {
    /**
     * Static helpers that map each DashboardSection to its card fragment class; the section's
     * string form doubles as the child fragment tag.
     */
    companion object {
        // Name of the enclosing class, used as the log tag
        private val LOG_TAG : String = this::class.simpleName.let {
            // Inside a companion object, this::class is the Companion class, so simpleName is
            // "Companion"; the fallback takes the enclosing class name instead, giving
            // "DashboardFragment" as the tag.
            if (it == "Companion" || it == null) this::class.java.enclosingClass.simpleName else it
        }

        /**
         * Builds a fresh card for a section through reflection, so every mapped card class needs a
         * constructor callable with no arguments; createInstance throws IllegalArgumentException
         * otherwise.
         */
        private fun createFragmentForSection(section : DashboardSection) : Fragment {
            val cardClass = getCardClass(section)

            return when (cardClass) {
                // Reached only for sections that getCardClass maps to null, currently
                // ENABLESMARTNOTIFICATIONSCARD; callers check isSectionSupported first, so this
                // should not happen during normal card updates.
                null -> throw IllegalStateException("DashboardSection.$section is not supported on Android")
                else -> cardClass.createInstance()
                }
        }

        /**
         * Single source of truth for which sections this platform can show; a null result marks
         * the section unsupported, and both attach and detach code skip it.
         */
        private fun getCardClass(section : DashboardSection) : KClass<out Fragment>? {
            // The when is an expression over an enum, so it must cover every DashboardSection
            // constant; adding a constant to the enum will not compile until a branch is added
            // here.
            return when (section) {
                DashboardSection.STATUSCARDS -> DriveStatusCardsFragment::class
                DashboardSection.ADDDEVICECARD -> AddDeviceCardFragment::class
                DashboardSection.ADDVEHICLECARD -> AddVehicleCardFragment::class
                DashboardSection.AUDIOCALIBRATIONCARD -> AudioCalibrationCardFragment::class
                DashboardSection.WIFICONFIGURATIONNEEDEDCARD -> WifiConfigurationNeededCardFragment::class
                DashboardSection.AUDIOOUTPUTCARD -> AudioOutputCardFragment::class
                DashboardSection.CONTACTSYNCNEEDEDCARD -> ContactSyncNeededCardFragment::class
                // No card exists for this section, so it is never added or detached and only
                // produces a debug log line when the view model marks it visible.
                DashboardSection.ENABLESMARTNOTIFICATIONSCARD -> null
                DashboardSection.THEFTALERTCARD -> TheftAlertFragment::class
                DashboardSection.USERRATINGCARD -> UserRatingFragment::class
                DashboardSection.THINGSTOTRYCARD -> ThingsToTryFragment::class
                DashboardSection.BLUETOOTHPERMISSIONCARD -> BluetoothPermissionCardFragment::class
                DashboardSection.LOCATIONPERMISSIONCARD -> LocationPermissionCardFragment::class
                // This section uses the generic DashboardCardFragment base class directly rather
                // than a dedicated subclass.
                DashboardSection.WIFIPERMISSIONCARD -> DashboardCardFragment::class
                DashboardSection.ALEXAAPPLAUNCHERCARD -> AlexaAppLaunchCardFragment::class
                DashboardSection.DASHCAMCARD -> DashCamCardFragment::class
                DashboardSection.MIGRATIONCARD -> MigrationAppLaunchCardFragment::class
                DashboardSection.DESTINATIONCARD -> DestinationCardFragment::class
                DashboardSection.MYLOCATIONSCARD -> MyLocationsCardFragment::class
                DashboardSection.WHERETOCARD -> WhereToCardFragment::class
                DashboardSection.FLYINGJLOYALTYINFOCARD -> LoyaltyInfoCardFragment::class
                DashboardSection.LOVESLOYALTYINFOCARD -> LovesLoyaltyInfoCardFragment::class
                DashboardSection.MEDIAINFOPERMISSIONSCARD -> MediaInfoPermissionsCardFragment::class
                DashboardSection.FORGOTTENDEVICECARD -> ForgottenDeviceCardFragment::class
                DashboardSection.VOICEDOWNLOADCARD -> VoiceDownloadCardFragment::class
                DashboardSection.AMAZONLOGINCARD -> AmazonLoginCardFragment::class
                DashboardSection.BACKGROUNDLOCATIONPERMISSIONCARD -> BackgroundLocationPermissionCardFragment::class
                DashboardSection.NOLTESUBSCRIPTIONCARD -> NoLteSubscriptionCardFragment::class
                DashboardSection.CALLINGSETUPCARD -> CallingSetupCardFragment::class
                DashboardSection.APPREDIRECTIONCARD -> AppRedirectionCardFragment::class
              }
        }

        /**
         * The tag used for findFragmentByTag and add must be identical in attach and detach; both
         * paths go through this helper so they cannot drift apart.
         */
        private fun getSectionName(section : DashboardSection) : String {
            return section.toString()
        }

        /**
         * Used as a filter by both attachOrAddCardFragments and detachAllCardFragments.
         */
        private fun isSectionSupported(section : DashboardSection) : Boolean {
            return getCardClass(section) != null
        }

        /**
         * Takes no arguments; all state comes from the activity-scoped view model.
         */
        fun newInstance() = DashboardFragment()
    }

    // Lazy initializing this way using a delegate assures the referenced viewmodel is instantiated before it is used
    private val viewModel : DashboardViewModel by activityViewModels()

    /**
     * Used only by the SETTINGS, DEVICESETTINGS and DEVICENETWORKSELECTION transitions, and only
     * when no settings fragment exists yet; it must be assigned before then, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFragmentFactory : SettingsFragmentFactory

    /**
     * Assigned in onCreateView, so the permission methods below throw
     * UninitializedPropertyAccessException if the view model calls them before the view exists; a
     * new requester is built each time the view is recreated.
     */
    private lateinit var mPermissionsRequester : AbstractPermissionRequester

    /**
     * Walks the view model's visible list in order. For each supported section it re-attaches the
     * child fragment already registered under the section's tag, or adds a new one to the cards
     * layout. The caller commits the transaction, so nothing here takes effect until
     * runTransaction commits it.
     */
    private fun attachOrAddCardFragments(transaction : FragmentTransaction) {
        SystemLog.debug("log.vm.dashboard", LOG_TAG, "attachOrAddVisibleCardFragments")

        val iterator = viewModel.getVisibleCardList().iterator()

        for(section in iterator)
        {
            val fragmentTag = getSectionName(section)

            // Attach the card if it is supported by the current platform
            if(isSectionSupported(section))
            {
                // Looks only at the child fragment manager, so cards from another dashboard
                // instance or from the activity manager are never reused.
                val candidateFragment = childFragmentManager.findFragmentByTag(fragmentTag)

                // Attach to the existing fragment if possible, otherwise add it
                if (candidateFragment != null) {
                    SystemLog.debug(
                        "log.vm.dashboard",
                        LOG_TAG,
                        "Attaching card fragment: $fragmentTag"
                    )
                    // Attaching a detached fragment rebuilds its view without creating a new
                    // fragment, so the card keeps its own state between visibility updates.
                    transaction.attach(candidateFragment)
                } else {
                    SystemLog.debug(
                        "log.vm.dashboard",
                        LOG_TAG,
                        "Adding card fragment: $fragmentTag"
                    )
                    // Newly added cards go into the linear layout in the order they appear in the
                    // visible list within this transaction.
                    transaction.add(R.id.dashboardCardsLinearLayout, createFragmentForSection(section), fragmentTag)
                }

            } else {
                // Unsupported sections are skipped silently apart from this debug line, so a
                // visible list that contains only unsupported sections leaves the dashboard empty.
                SystemLog.debug(
                    "log.vm.dashboard",
                    LOG_TAG,
                    "Unhandled card section passed to dashboard $section"
                )
            }

        }
    }

    /**
     * Runs the block against a new transaction and commits it with commitNow, so the detach and
     * attach steps take effect synchronously as one unit before the observer returns; commitNow
     * cannot be combined with addToBackStack.
     */
    private fun FragmentManager.runTransaction(block: FragmentTransaction.() -> Unit) {
        beginTransaction().also(block).commitNow()
    }

    /**
     * Detaches every supported card fragment that exists under its tag, whether or not it is still
     * visible, so the following attach step alone decides which cards show. Fragments are detached
     * rather than removed so their instances can be re-attached later.
     */
    private fun detachAllCardFragments(transaction : FragmentTransaction) {
        SystemLog.debug("log.vm.dashboard", LOG_TAG, "detachAllCardFragments")
        // Create a list of all of the dashboard cards for all platforms
        val sections = DashboardSection.values()

        // Keep the cards that are supported on the current platform
        val clipSections = ArrayList<DashboardSection>()
        // Checks every enum constant, not just the visible ones, so cards that were visible before
        // this update also get detached.
        for(section in sections) {
            if(isSectionSupported(section)) {
                clipSections.add(section)
            }
        }

        // Get the view tags for the clip list
        val clipCards = ArrayList<String>()
        // A section with no fragment yet drops out in the mapNotNull step below, so a first update
        // detaches nothing.
        for(section in clipSections) {
            clipCards.add(getSectionName(section))
        }

        // Get the Fragments of the dashboard cards that could possibly be attached
        val fragments = clipCards.mapNotNull { fragmentTag ->
            childFragmentManager.findFragmentByTag(fragmentTag)
            }

        // Detach all the fragments that are attached
        fragments.forEach { fragment ->
            if (!fragment.isDetached)
            {
                // Fragments that are already detached are left out of the transaction to avoid a
                // redundant detach operation.
                SystemLog.debug("log.vm.dashboard", LOG_TAG, "Detaching card fragment: ${fragment.tag}")
                transaction.detach(fragment)
            } else {
                SystemLog.debug("log.vm.dashboard", LOG_TAG, "Fragment with tag: ${fragment.tag} is already detached")
            }
        }
    }

    /**
     * Attaches the given settings fragment through the main activity, if there is one.
     *
     * @param fragment - the fragment we want to attach (or add if it needs to)
     */
    private fun showSettingsFragment(fragment : Fragment) {
        (activity as? MainActivity)?.attachFragment(fragment, "SETTINGS_FRAGMENT")
    }

    /**
     * Adds through the host MainActivity under the given tag; if the host is any other activity or
     * is gone, the safe cast yields null and nothing is shown.
     */
    private fun showFragment(fragment : Fragment, fragmentTag : String) {
        (activity as? MainActivity)?.addFragment(fragment, fragmentTag)
    }

    // region --- DashboardView implementation
    override fun enableBluetoothPermission() {
        // Delegates to the requester built in onCreateView; the result flows back through that
        // requester, not through this fragment.
        mPermissionsRequester.requestPermission(PermissionType.BLUETOOTH)
    }

    override fun enableLocationPermission() {
        mPermissionsRequester.requestPermission(PermissionType.LOCATION)
    }

    override fun requestWiFiPermission() {
        mPermissionsRequester.requestPermission(PermissionType.WIFI)
    }

    /**
     * The target activity receives the address under the extra key "url".
     */
    override fun transitionToWebView(aUrl: String) {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("url", aUrl)
        startActivity(intent)
    }

    /**
     * Unlike the safe casts elsewhere, this cast throws ClassCastException if the host is a
     * non-null activity other than MainActivity; a null activity is skipped.
     */
    override fun hideHighlightedDeviceSetup() {
        (activity as MainActivity?)?.closeDeviceSetup()
    }

    override  fun openHighlightedDeviceSetup(aDeviceId: String) {
        (activity as MainActivity?)?.showDeviceSetup(aDeviceId)
    }

    /**
     * Does nothing when the fragment is not attached or the application object is not a
     * GeckoApplication.
     */
    override fun launchAlexaApp()
    {
        val application : GeckoApplication? = activity?.application as? GeckoApplication
        if (application == null) {
            return
        }

        // Launch the Alexa app
        application.getAppComponent().launchAmazonDee()
    }

    /**
     * Branches on the platform version: API below 29 requests fine location, API 29 requests
     * background location directly, and API 30 and above shows a dialog that leads to the app's
     * system settings page.
     */
    override fun requestBackgroundLocationPermission() {
        // Below Android 10 only fine location is requested, on Android 10 background location is requested directly,
        // from Android 11 on the user is asked to grant it in the app settings
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // If fine location was permanently denied, the system dialog can no longer appear, so
            // the user is sent to the app's details page with a 10000 ms hint toast instead.
            if(PermissionRequestTracker.getPermissionStatus(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                PermissionRequestTracker.PermissionStatus2.eDeniedPermanently) {
                mPermissionsRequester.requestPermission(PermissionType.LOCATION)
            } else {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The "package" scheme with this app's package name selects this app's page in the
                // system settings.
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                startActivity(intent)
                ToastHelper.showToast(getString(R.string.enable_location_guide), 10000L)
            }
        } else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            // Requests only while the status is still eNeedToRequestPermission; any other status
            // makes this branch do nothing, with no settings fallback.
            if(PermissionRequestTracker.getPermissionStatus(requireActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                == PermissionRequestTracker.PermissionStatus2.eNeedToRequestPermission) {
                mPermissionsRequester.requestPermission(PermissionType.BACKGROUNDLOCATION)
                // The toast is shown together with the request; its 5000 ms duration is passed to
                // ToastHelper.
                ToastHelper.showToast(getString(R.string.select_allow_all_the_time), 5000L)
            }
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            // The boolean and the two button labels define a cancel button and a settings button;
            // only the DEFAULT action in the callback below opens settings.
            val themedDialog = ThemedDialogProviderIntf.getSingleton()!!.getThemedDialog(
                getString(R.string.location_permission_dialog_title),
                getString(R.string.location_permission_dialog_message),
                true,
                getString(R.string.Common_cancel),
                getString(R.string.settings_button))

            val actionCallback = object : DialogUtils.DialogActionCallback() {
                override fun onActionSelected(aActionType: AlertDialogActionType) {
                    // Any action other than DEFAULT, such as cancelling, just closes the dialog.
                    if(aActionType == AlertDialogActionType.DEFAULT) {
                        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", requireActivity().packageName, null)
                        })
                    }
                }
            }

            // Shown on the activity's fragment manager under MessageDialogFragment.TAG, so it is
            // not tied to this fragment's child manager.
            DialogUtils.createAlertDialog(
                MessageDialogFragment.TAG,
                themedDialog,
                null,
                actionCallback
            ).show(
                requireActivity().supportFragmentManager,
                MessageDialogFragment.TAG
            )
        }
    }

    /**
     * Opens the system-access activity with a scene transition; requireActivity throws
     * IllegalStateException if the fragment is detached.
     */
    override fun locationServicesDisabled() {
        val hostingActivity = requireActivity()
        startActivity(
            EnableSystemAccessActivity.createIntent(
                hostingActivity, false, true, true, false
            ),
            ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
        )
    }

    /**
     * Dispatches a transition requested by the view model. Most branches first look up an existing
     * fragment by tag in the activity's manager and create one only if none is found, so repeated
     * taps reuse one instance. Arguments such as deviceId only reach newly created fragments.
     */
    override fun transitionToView(aTransitionInfo: DashboardTransitionInfo) {
        when(aTransitionInfo.type) {
            DashboardTransitionView.MEDIALIBRARY -> startActivity(Intent(activity, ReviewFootageActivity::class.java))
            DashboardTransitionView.LIVEFEED -> showFragment(
                activity?.supportFragmentManager?.findFragmentByTag("LIVE_FEED_FRAGMENT") ?:
                LiveFeedFragment.newInstance(aTransitionInfo.deviceId), "LIVE_FEED_FRAGMENT")
            DashboardTransitionView.SETTINGS -> showFragment(
                activity?.supportFragmentManager?.findFragmentByTag("SETTINGS_FRAGMENT") ?:
                mFragmentFactory.createForDevice(), "SETTINGS_FRAGMENT")
            // If a settings fragment already exists, it is shown as is and this deviceId is not
            // applied, because the factory runs only on a failed lookup.
            DashboardTransitionView.DEVICESETTINGS -> showFragment(
                activity?.supportFragmentManager?.findFragmentByTag("SETTINGS_FRAGMENT") ?:
                mFragmentFactory.createForDevice(aTransitionInfo.deviceId),  fragmentTag = "SETTINGS_FRAGMENT")
            DashboardTransitionView.LOCATIONSEARCH -> showFragment(
                activity?.supportFragmentManager?.findFragmentByTag("WHERE_TO_FRAGMENT") ?:
                WhereToFragment.newInstance(), "WHERE_TO_FRAGMENT")
            DashboardTransitionView.SAVEDPLACES -> startActivity(Intent(activity, SavedLocationsActivity::class.java))
            DashboardTransitionView.THINGTOTRYWEBVIEW -> startActivity(Intent(activity, ThingsToTryWebActivity::class.java))
            // isUserAMonkey returns true while the monkey UI exerciser drives the device, so the
            // bug reporter is not launched during such test runs.
            DashboardTransitionView.BUGREPORTER -> if (!ActivityManager.isUserAMonkey()) { BugReporter().launchBugReporter("", false) }
            // The drawer opens only when the host is a MainActivity; otherwise this transition
            // does nothing.
            DashboardTransitionView.DRAWER -> if(activity is MainActivity) { (activity as MainActivity).openDrawer() }
            // A null activity is skipped, but a host that is not a MainActivity2 makes this cast
            // throw ClassCastException.
            DashboardTransitionView.INITIALAUDIOSETUP -> (activity as MainActivity2?)?.showAudioSetupInitial()

            // This help page and the missing-device page below both use the BLUETOOTH connection
            // type; only their tags differ, so each has its own reusable instance.
            DashboardTransitionView.NOTCONNECTEDHELPPAGE -> showFragment(
                activity?.supportFragmentManager?.findFragmentByTag("NOT_CONNECTED_HELP_FRAGMENT") ?:
                ConnectionHelpFragment.newInstance(ConnectionHelpFragment.ConnectionType.BLUETOOTH),
                "NOT_CONNECTED_HELP_FRAGMENT")

            DashboardTransitionView.MISSINGDEVICEHELPPAGE -> showFragment(
                activity?.supportFragmentManager?.findFragmentByTag("MISSING_DEVICE_HELP_FRAGMENT") ?:
                ConnectionHelpFragment.newInstance(ConnectionHelpFragment.ConnectionType.BLUETOOTH),
                "MISSING_DEVICE_HELP_FRAGMENT")

            DashboardTransitionView.ACTIVITYPERMISSIONPAGE -> showFragment(
                activity?.supportFragmentManager?.findFragmentByTag("MOTION_ACTIVITY_PERMISSION_FRAGMENT") ?:
                MotionPermissionsFragment.create(), "MOTION_ACTIVITY_PERMISSION_FRAGMENT")

            // Only logs a warning; no screen change occurs for this transition.
            DashboardTransitionView.MULTINAVIGATIONHELPPAGE -> {
                // TODO: Currently there is not an implementation for multi-destination navigation on Android
                SystemLog.warn(LOG_TAG, "MULTINAVIGATIONHELPPAGE is not available yet")
            }

            // Needs a deviceId to look up the SSO credential; when deviceId is null the whole
            // branch is skipped.
            DashboardTransitionView.GARMINLOGINPAGE -> {
                aTransitionInfo.deviceId?.let {
                    showFragment(
                        activity?.supportFragmentManager?.findFragmentByTag("GARMIN_LOGIN_FRAGMENT_TAG") ?:
                        LoginWebFragment.newInstance(
                            true,
                            viewModel.getSsoLoginCredentialIdFor(it),
                            true,
                            false
                        ),
                        "GARMIN_LOGIN_FRAGMENT_TAG"
                    )
                }
            }

            DashboardTransitionView.AUDIOCALIBRATION -> {
                showFragment(
                    activity?.supportFragmentManager?.findFragmentByTag("AUDIO_CALIBRATE") ?:
                    AudioSetupCalibrateFragment.newInstance(),
                    "AUDIO_CALIBRATE")
            }

            DashboardTransitionView.CAMERASETUPWIFICONFIGUREPAGE -> {
                showFragment(
                    activity?.supportFragmentManager?.findFragmentByTag("CAMERA_SETUP") ?:
                    AsrLocaleFragment.newInstance(aTransitionInfo.deviceId, true), "CAMERA_SETUP"
                )
            }

            DashboardTransitionView.CALLINGPERMISSIONSPAGE -> {
                showFragment(
                    activity?.supportFragmentManager?.findFragmentByTag("CALLING_PERMISSIONS_FRAGMENT") ?:
                    PermissionsFragment3.create(false), "CALLING_PERMISSIONS_FRAGMENT"
                )
            }

            DashboardTransitionView.CALLERIDPERMISSIONPAGE -> {
                showFragment(
                    activity?.supportFragmentManager?.findFragmentByTag("CALLER_ID_PERMISSION_FRAGMENT") ?:
                    PermissionsFragment2.newInstance(false), "CALLER_ID_PERMISSION_FRAGMENT"
                )
            }

            DashboardTransitionView.SYSTEMALERTPERMISSIONPAGE -> {
                showFragment(
                    activity?.supportFragmentManager?.findFragmentByTag("SYSTEM_ALERT_PERMISSIONS_FRAGMENT") ?:
                    PermissionsFragment.newInstance(false), "SYSTEM_ALERT_PERMISSIONS_FRAGMENT"
                )
            }

            // Reuses or creates the settings fragment, then replaces its arguments with a bundle
            // holding only table_id_key = "network_selection". It goes through
            // showSettingsFragment, which attaches rather than adds.
            DashboardTransitionView.DEVICENETWORKSELECTION -> {
                val fragment = activity?.supportFragmentManager?.findFragmentByTag("SETTINGS_FRAGMENT") ?:
                    mFragmentFactory.createForDevice()
                val bundle = Bundle()
                bundle.putString("table_id_key", "network_selection")
                fragment.arguments = bundle
                showSettingsFragment(fragment)
            }

            DashboardTransitionView.MEDIAINFOPERMISSIONSPAGE -> {
                showFragment(
                    activity?.supportFragmentManager?.findFragmentByTag("MEDIA_INFO_PERMISSIONS_FRAGMENT") ?:
                    MediaInfoPermissionsFragment.newInstance(false), fragmentTag = "MEDIA_INFO_PERMISSIONS_FRAGMENT"
                )
            }

            DashboardTransitionView.ADDVEHICLE -> {
                showFragment(
                    activity?.supportFragmentManager?.findFragmentByTag("ADD_VEHICLE_FRAGMENT") ?:
                    AddVehicleCardFragment.newInstance(), fragmentTag = "ADD_VEHICLE_FRAGMENT"
                )
            }

            // The optional "vault_file_id" entry only affects a newly created overview; if a vault
            // overview already exists under its tag, that instance is shown whatever the id.
            DashboardTransitionView.VAULT -> {
                val vaultId = aTransitionInfo.data["vault_file_id"]

                if(vaultId != null)
                {
                    showFragment(
                        activity?.supportFragmentManager?.findFragmentByTag("VAULT_OVERVIEW_FRAGMENT") ?:
                        VaultOverviewFragment.newInstanceForFile(vaultId), fragmentTag = "VAULT_OVERVIEW_FRAGMENT"
                    )
                } else {
                    showFragment(
                        activity?.supportFragmentManager?.findFragmentByTag("VAULT_OVERVIEW_FRAGMENT") ?:
                        VaultOverviewFragment.newInstance(), fragmentTag = "VAULT_OVERVIEW_FRAGMENT"
                    )
                }
            }

            // Replaces rather than adds the fragment. With a null deviceId, frag is null and that
            // null is still passed to replaceFragment.
            DashboardTransitionView.AMAZONLOGIN -> {
                val frag : Fragment? = aTransitionInfo.deviceId?.let {
                    AmazonSettingsFragment.newInstance(it)
                }
                val activity = activity as? MainActivity
                activity?.replaceFragment(frag, "AMAZON_SETTINGS")            }

            // Created with a null argument; when an instance already exists under "LOCATE_VEHICLE"
            // it is reused.
            DashboardTransitionView.LOCATEVEHICLE -> {
                showFragment(
                    activity?.supportFragmentManager?.findFragmentByTag("LOCATE_VEHICLE") ?:
                    VehicleLocateMapFragment.newInstance(null), fragmentTag = "LOCATE_VEHICLE"
                )
            }

            // An ACTION_VIEW intent with the loyalty login URI, so a browser or another app that
            // can handle that URI opens it.
            DashboardTransitionView.LOVESLOYALTYLOGINPAGE -> {
                startActivity(Intent(Intent.ACTION_VIEW).apply { data = LovesLoginLinks.loginUri() })
            }

            DashboardTransitionView.FLYINGJLOYALTYLOGINPAGE -> {
                startActivity(Intent(Intent.ACTION_VIEW).apply { data = PfjLoginLinks.loginUri() })
            }

            DashboardTransitionView.VAULTSUBSCRIPTIONPROMOTIONPAGE -> {
                showFragment(
                    activity?.supportFragmentManager?.findFragmentByTag("subscription_status_frag_key") ?:
                    VaultSubscriptionFragment.newInstance(), fragmentTag = "subscription_status_frag_key"
                )
            }

            DashboardTransitionView.UACWIZARDVAULTPAGE -> {
                showFragment(
                    activity?.supportFragmentManager?.findFragmentByTag("uac_wizard_frag") ?:
                    UacWizardFragment.newInstance(UacWizardSubscriptionType.VAULT), fragmentTag = "uac_wizard_frag"
                )
            }
        }
    }

    // endregion

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Whatever the parent class returns is used for every animation except slide_in_from_left.
        val anim = super.onCreateAnimation(transit, enter, nextAnim)
        return when (nextAnim) {
            // For the slide-in animation, a listener is attached so the host activity learns when
            // the dashboard has finished sliding in.
            R.anim.slide_in_from_left -> {
                AnimationUtils.loadAnimation(activity, nextAnim)?.apply {
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(aAnimation: Animation) {
                            //do nothing
                        }
                        // onFragmentsSettled is called only when this animation ends and only on a
                        // MainActivity host; other transitions never trigger it from here.
                        override fun onAnimationEnd(aAnimation: Animation) {
                            // Notify the activity that the animation has completed
                            (activity as? MainActivity)?.onFragmentsSettled()
                        }
                        override  fun onAnimationStart(aAnimation: Animation) {
                            //do nothing
                        }
                    })
                }
            } else -> {
                anim
            }
        }
    }

    /**
     * Inflates the data-bound layout and wires it to the shared view model, then builds the
     * permission requester. The permission methods and onIdle depend on this having run.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager inserts the returned root into the
        // container.
        val binder : DashboardBindingBase = DashboardBindingBase.inflate(inflater, container, false)
        binder.setViewModel(viewModel)
        // Using the view's lifecycle lets LiveData-backed binding expressions update only while
        // the view exists.
        binder.lifecycleOwner = viewLifecycleOwner

        val bluetoothPermissionsChecker: AndroidPermissionsChecker = (requireActivity().application as GeckoApplication)
            .androidPermissionsChecker
        mPermissionsRequester = SupportFragmentPermissionRequester(this, bluetoothPermissionsChecker)

        return binder.root
    }

    /**
     * Subscribed in onIdle; each tracker event carries no data and only signals that the visible
     * card list may have changed.
     */
    private val visibleCardObserver = object : Observer<Unit> {
        override fun onChanged(aData: Unit) {
            SystemLog.debug("log.vm.dashboard", LOG_TAG, "Visible card update event triggered")
            // Detach must come before attach in the same transaction: detaching every card first
            // and then attaching the visible ones leaves only the visible cards attached.
            childFragmentManager.runTransaction {
                detachAllCardFragments(this)
                attachOrAddCardFragments(this)
            }
        }
    }

    /**
     * Subscribes before activating, so updates raised during activate() reach the observer;
     * observing with viewLifecycleOwner requires the view to exist, so this must follow
     * onCreateView.
     */
    override fun onIdle() {
        SystemLog.debug("log.vm.dashboard", LOG_TAG, "activateViewModel()")
        // Observing with viewLifecycleOwner also removes the observer automatically when the view
        // is destroyed, in addition to the explicit removal in onBusy.
        viewModel.getSectionTracker().observe(viewLifecycleOwner, visibleCardObserver)

        viewModel.setViewRef(this)
        viewModel.activate()
    }

    /**
     * Deactivates first so no further updates are produced, then unsubscribes and clears the view
     * reference so the view model stops calling back into this fragment.
     */
    override fun onBusy() {
        SystemLog.debug("log.vm.dashboard", LOG_TAG, "deactivateViewModel()")
        viewModel.deactivate()
        viewModel.getSectionTracker().removeObserver(visibleCardObserver)

        viewModel.setViewRef(null)
    }
}
