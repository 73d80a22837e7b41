/*
 * Hosts the app's main screen. It stacks fragments in the main container and an overlay layout,
 * and sends incoming intents to the matching screen: deep links, user-notification actions, shared
 * text and search URIs. Dialog requests from the shared view-model layer go to the audio
 * calibration fragment while it is visible, and to the base activity otherwise. Most screens reuse
 * a fragment found by tag before creating one, and go on the back stack so the back callback can
 * pop them. onCreate registers notification-transition handlers on a singleton and onDestroy
 * clears them, along with every callback posted to the main-looper handler.
 */
package com.garmin.android.apps.gecko.main

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.transition.Slide
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.garmin.android.apps.app.OnboardingPairingType
import com.garmin.android.apps.app.OnboardingState
import com.garmin.android.apps.app.filesharing.GpxFileSharingServiceNativeIntf
import com.garmin.android.apps.app.ui.NavigationDialogInfo
import com.garmin.android.apps.app.ui.UserNotificationAction
import com.garmin.android.apps.app.ui.UserNotificationTransitionHandlerIntf
import com.garmin.android.apps.app.vm.BackgroundLocationPermissionHandlerIntf
import com.garmin.android.apps.app.vm.UacWizardSubscriptionType
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.dashboard.DashboardFragment
import com.garmin.android.apps.gecko.dashboard.VehicleLocateMapFragment
import com.garmin.android.apps.gecko.media.VideoEditActivity
import com.garmin.android.apps.gecko.medialibrary.ReviewFootageActivity
import com.garmin.android.apps.gecko.navigation.WhereToFragment
import com.garmin.android.apps.gecko.onboarding.BackHandler
import com.garmin.android.apps.gecko.onboarding.OnboardingActivity
import com.garmin.android.apps.gecko.onboarding.audiosetup.AudioSetupCalibrateFragment
import com.garmin.android.apps.gecko.onboarding.audiosetup.AudioSetupInitialFragment
import com.garmin.android.apps.gecko.settings.BaseTableFragment
import com.garmin.android.apps.gecko.uac.UacWizardFragment
import com.garmin.android.lib.base.ContextHolder
import com.garmin.android.lib.base.FragmentUtils
import com.garmin.android.lib.base.ToastHelper
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.lib.userinterface.ActivityIndicatorDialogObserverIntf
import com.garmin.android.lib.userinterface.AlertDialog
import com.garmin.android.lib.userinterface.AlertDialogActionObserverIntf
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextInput
import com.garmin.android.lib.userinterface.TextInputInteractionIntf
import com.garmin.android.lib.userinterface.VMEventHandlerIntf
import com.garmin.android.lib.userinterface.VMStringEventHandlerIntf
import com.garmin.android.apps.gecko.filesharing.GpxIntentHandler as DeepLinkHandler
import app.devicesetup.HighlightedDeviceSetupFragment
import com.garmin.android.apps.gecko.navigation.NavigationConfirmationDialogFragment as NavigationConfirmationDialog
import events.LambdaEventHandler as EventHandlerAdapter
import handlers.StringEventHandlerAdapter
import app.livefeed.LiveFeedFragment
import app.ui.options.SettingsFragmentFactory
import permissions.PermissionRequestTracker
import app.startup.ActivityUtils
import app.startup.DialogUtils
import vault.VaultOverviewFragment
import vault.VaultPlayerFragment
import app.dashboard.cards.WhatsNewFragment
import app.settings.WifiConnectionsFragment

/**
 * Implements both onboarding interfaces. Of their methods, only startPairing does anything here:
 * it leaves for the onboarding activity for any state except complete.
 */
open class MainActivity2 : GeckoBaseActivity(), OnboardingCallback, OnboardingListener {
    companion object {
        private val TAG = MainActivity2::class.java.simpleName
    }

    /**
     * Handles back presses in a fixed order: the primary navigation fragment, then every visible
     * fragment implementing BackHandler, then the fragment back stack. The first handler that
     * consumes the press ends the search. It is created enabled and registered in onCreate.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The primary fragment is asked first so it wins over other visible handlers. It is
            // also in the fragment list, so if it declines here it is asked again in the loop.
            val primaryFragment = supportFragmentManager.primaryNavigationFragment

            // Hidden fragments are skipped, so a retained but invisible screen never eats a back
            // press meant for the visible one.
            if (primaryFragment is BackHandler && primaryFragment.isVisible) {
                if (primaryFragment.consumeBackPress()) {
                    return
                }
            }

            supportFragmentManager.fragments.forEach { fragment ->
                if (fragment is BackHandler && fragment.isVisible) {
                    if (fragment.consumeBackPress()) {
                        return
                    }
                }
            }

            val fm = supportFragmentManager
            // With nothing on the back stack the press must reach the default behaviour. That
            // happens by disabling this callback, re-dispatching and enabling it again. Posting to
            // the main looper defers this until the current dispatch has returned.
            if (fm.backStackEntryCount == 0) {
                Handler(Looper.getMainLooper()).post {
                    // The finishing check stops a second dispatch for an activity that is already
                    // going away between the post and its run.
                    if (!this@MainActivity2.isFinishing) {
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            } else {
                // While paused the press is dropped, not queued. An immediate pop after the
                // activity has stopped can hit the fragment manager's state-loss check.
                if (!isPaused) {
                    supportFragmentManager.popBackStackImmediate()
                }
            }
        }
    }

    /**
     * Built during construction from the non-null-asserted singleton, so the native file-sharing
     * service must already exist when this activity is instantiated.
     */
    private val deepLinkHandler = DeepLinkHandler(GpxFileSharingServiceNativeIntf.getSingleton()!!)
    /**
     * True from onPause, and again from onStop, until onResume. It gates back-stack pops and the
     * navigation confirmation dialog.
     */
    private var isPaused = false
    /**
     * True when this instance was recreated by a configuration change. It is saved under
     * "IS_ROTATED", restored in onCreate and cleared by onNewIntent. This keeps a re-read launch
     * intent from reopening the "what's new" screen.
     */
    private var isRotated = false

    /**
     * Main-looper handler for delayed live-feed and delayed-intent work. onDestroy removes every
     * callback and message it holds.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Only the latest runnable from the delayed handleIntent is kept here. Earlier ones stay
     * posted until onDestroy removes all callbacks.
     */
    private var pendingIntentRunnable: StartActivityRunnable? = null
    private var isActive = false

    /**
     * Held by this instance only. hideNavigationConfirmationDialog clears it.
     */
    private var navigationDialog: NavigationConfirmationDialog? = null

    /**
     * Must be set before the first options item is selected, because onOptionsItemSelected reads
     * it without a check.
     */
    protected lateinit var mFragmentFactory: SettingsFragmentFactory

    /**
     * Gives the calibrate fragment only while it is visible. A fragment that is still attached but
     * hidden does not capture the dialog calls that the overrides below route through this getter.
     */
    private val audioSetupCalibrateFragment: AudioSetupCalibrateFragment?
        get() {
            val audioSetupCalibrateFrag =
                supportFragmentManager.findFragmentByTag("AUDIO_CALIBRATE") as AudioSetupCalibrateFragment?
            // Not found or it has been hidden:
            return if (audioSetupCalibrateFrag == null || !audioSetupCalibrateFrag.isVisible) {
                null
            } else audioSetupCalibrateFrag

        }

    /**
     * A missing singleton only logs an error; received files then wait for a later call, such as
     * the next onCreate.
     */
    private fun processReceivedFiles() {
        val gpxFileSharingServiceIntf: GpxFileSharingServiceNativeIntf? =
            GpxFileSharingServiceNativeIntf.getSingleton()
        gpxFileSharingServiceIntf?.processReceivedFiles()
            ?: SystemLog.error(TAG, "Error getting Gpx File Sharing Service Intf.")
    }

    /**
     * The "AUDIO_CALIBRATE" tag must match the one the audioSetupCalibrateFragment getter looks
     * up, or dialog forwarding will not reach this fragment.
     */
    fun showAudioCalibrate() {
        var audioSetupCalibrateFragment =
            supportFragmentManager.findFragmentByTag("AUDIO_CALIBRATE") as AudioSetupCalibrateFragment?

        if (audioSetupCalibrateFragment == null) {
            // Only built when no fragment exists under the tag; an existing one is re-added with
            // its old state.
            audioSetupCalibrateFragment = AudioSetupCalibrateFragment.newInstance()
        }

        FragmentUtils.addFragmentSlideForward(
            supportFragmentManager, R.id.main_fragment,
            audioSetupCalibrateFragment, true, "AUDIO_CALIBRATE"
        )
    }

    /**
     * Same reuse-by-tag pattern as showAudioCalibrate; a new instance gets the argument true from
     * its factory.
     */
    fun showAudioSetupInitial() {
        var audioSetupInitialFragment =
            supportFragmentManager.findFragmentByTag("AUDIO_SETUP_INITIAL_FRAGMENT") as AudioSetupInitialFragment?

        if (audioSetupInitialFragment == null) {
            audioSetupInitialFragment = AudioSetupInitialFragment.newInstance(true)
        }

        FragmentUtils.addFragmentSlideForward(
            supportFragmentManager, R.id.main_fragment,
            audioSetupInitialFragment, true, "AUDIO_SETUP_INITIAL_FRAGMENT"
        )
    }

    /**
     * Pushes the live feed onto the back stack. A fragment already under "LIVE_FEED_FRAGMENT" is
     * reused as it is, so it keeps the device it was created with and deviceId is ignored.
     */
    private fun showLiveFeed(deviceId: String?) {
        SystemLog.info(TAG, "Showing live feed")
        var liveFeedFragment =
            supportFragmentManager.findFragmentByTag("LIVE_FEED_FRAGMENT")

        if (liveFeedFragment == null) {
            liveFeedFragment = LiveFeedFragment.newInstance(deviceId)
        }

        FragmentUtils.addFragment(
            supportFragmentManager, R.id.main_fragment,
            liveFeedFragment, true, "LIVE_FEED_FRAGMENT"
        )
    }

    /**
     * Same tag as showLiveFeed, but with no device and not recorded on the back stack, so a back
     * press does not undo this transaction.
     */
    private fun showLiveFeedNow() {
        SystemLog.info(TAG, "Showing live feed")
        var liveFeedFragment =
            supportFragmentManager.findFragmentByTag("LIVE_FEED_FRAGMENT")

        if (liveFeedFragment == null) {
            liveFeedFragment = LiveFeedFragment.newInstance(null)
        }

        FragmentUtils.addFragment(
            supportFragmentManager, R.id.main_fragment,
            liveFeedFragment, false, "LIVE_FEED_FRAGMENT"
        )
    }

    /**
     * The posted lambda is not tracked, so it cannot be cancelled on its own. Only
     * removeCallbacksAndMessages in onDestroy drops it.
     */
    fun showLiveFeedDelayed(delayMillis: Int) {
        handler.postDelayed({ showLiveFeedNow() }, delayMillis.toLong())
    }

    /**
     * A fragment already under "LOCATE_VEHICLE" is reused with its original device, whatever
     * deviceId is passed now.
     */
    fun showLocateVehicle(deviceId: String) {
        SystemLog.info(TAG, "Showing vehicle locate")
        var locateVehicleFragment =
            supportFragmentManager.findFragmentByTag("LOCATE_VEHICLE")
        if (locateVehicleFragment == null) {
            locateVehicleFragment = VehicleLocateMapFragment.newInstance(deviceId)
        }
        // The dashboard is added first when nothing is stacked. It is added outside the back
        // stack, so popping the vehicle map returns to it instead of leaving an empty container.
        // showDashboardIfEmpty checks the same condition again.
        if (supportFragmentManager.backStackEntryCount == 0) {
            // Show the dashboard first when the back stack is empty
            showDashboardIfEmpty()
        }
        FragmentUtils.addFragment(
            supportFragmentManager, R.id.main_fragment,
            locateVehicleFragment, true, "LOCATE_VEHICLE"
        )
    }

    /**
     * Opens a separate activity instead of a fragment. The showMediaLibraryHandler registered in
     * onCreate is the caller.
     */
    private fun showMediaLibrary() {
        val intent = Intent(this, ReviewFootageActivity::class.java)
        startActivity(intent)
    }

    private fun showMediaLibraryVideo() {
        val intent = Intent(this, VideoEditActivity::class.java)
        startActivity(intent)
    }

    /**
     * fileId only picks the factory when no fragment exists under "VAULT_OVERVIEW_FRAGMENT". A
     * reused fragment keeps the file it was opened with.
     */
    private fun showVaultOverview(fileId: String?) {
        SystemLog.info(TAG, "Showing vault overview")
        var vaultOverviewFragment =
            supportFragmentManager.findFragmentByTag("VAULT_OVERVIEW_FRAGMENT")

        if (vaultOverviewFragment == null) {
            if (fileId != null) {
                vaultOverviewFragment = VaultOverviewFragment.newInstanceForFile(fileId)
            } else {
                vaultOverviewFragment = VaultOverviewFragment.newInstance()
            }
        }

        FragmentUtils.addFragment(
            supportFragmentManager, R.id.main_fragment,
            vaultOverviewFragment, true, "VAULT_OVERVIEW_FRAGMENT"
        )
    }

    /**
     * Reached through showVaultGalleryHandler; opens the overview with no specific file.
     */
    private fun showVaultGallery() {
        showVaultOverview(null)
    }

    /**
     * Shows VaultPlayerFragment under the "VAULT_SHARE_FRAGMENT" tag, reusing an existing one, and
     * puts it on the back stack.
     */
    private fun showVaultShare() {
        SystemLog.info(TAG, "Showing vault share")
        var vaultShareFragment =
            supportFragmentManager.findFragmentByTag("VAULT_SHARE_FRAGMENT")

        if (vaultShareFragment == null) {
            vaultShareFragment = VaultPlayerFragment.newInstance()
        }

        FragmentUtils.addFragment(
            supportFragmentManager, R.id.main_fragment,
            vaultShareFragment, true, "VAULT_SHARE_FRAGMENT"
        )
    }

    /**
     * Reached through showVaultVideoHandler and leads to the same player screen as showVaultShare.
     */
    private fun showVaultVideo() {
        showVaultShare()
    }

    /**
     * No lookup by tag happens here, so each call pushes a fresh WifiConnectionsFragment for the
     * given device onto the back stack.
     */
    private fun showWifiConnectionsSettings(deviceId: String) {
        SystemLog.info(TAG, "Showing Wifi Connections Settings")

        val fm = supportFragmentManager
        val wifiConnectionsFragment = WifiConnectionsFragment.newInstance(deviceId)

        FragmentUtils.addFragmentSlideForward(
            fm, R.id.main_fragment,
            wifiConnectionsFragment, true, WifiConnectionsFragment.TAG
        )
    }

    /**
     * New wizards are always created for the VAULT subscription type; an existing
     * "uac_wizard_frag" is reused with whatever type it has.
     */
    fun showUacWizard() {
        var uacFragment =
            supportFragmentManager.findFragmentByTag("uac_wizard_frag") as UacWizardFragment?

        if (uacFragment == null) {
            uacFragment = UacWizardFragment.newInstance(UacWizardSubscriptionType.VAULT)
        }

        FragmentUtils.addFragmentSlideForward(
            supportFragmentManager, R.id.main_fragment,
            uacFragment, true, "uac_wizard_frag"
        )
    }

    /**
     * Goes into overlay_layout with a fade and is not added to the back stack, so it sits over the
     * main container. The back stack does not remove it.
     */
    open fun showWhatsNew() {
        var whatsNewFragment =
            supportFragmentManager.findFragmentByTag("WHATS_NEW_FRAGMENT")

        if (whatsNewFragment == null) {
            whatsNewFragment = WhatsNewFragment.newInstance()
        }

        FragmentUtils.addFragmentFade(
            supportFragmentManager, R.id.overlay_layout,
            whatsNewFragment, false, "WHATS_NEW_FRAGMENT"
        )
    }

    /**
     * The dashboard is added outside the back stack, so it is the base that popping returns to. An
     * existing "MAINDASHBOARDFRAGMENT" instance is reused.
     */
    open fun showDashboard() {
        SystemLog.info(TAG, "Showing dashboard")
        val dashboardFragment =
            supportFragmentManager.findFragmentByTag("MAINDASHBOARDFRAGMENT") ?: DashboardFragment.newInstance()

        FragmentUtils.addFragment(
            supportFragmentManager, R.id.main_fragment,
            dashboardFragment, false, "MAINDASHBOARDFRAGMENT"
        )
    }

    /**
     * Runs on every onCreate. After recreation the restored back stack is usually non-empty, so
     * the restored fragments stay as they are.
     */
    open fun showDashboardIfEmpty() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            showDashboard()
        }
    }

    /**
     * Pops every back stack entry by popping inclusively from the first one. For example, with
     * entries [A, B, C], entry 0 is A and all three go. popBackStack is asynchronous, so the tag
     * check below sees the fragments as they were before the pop runs.
     */
    fun popToDashboard() {
        SystemLog.info(TAG, "Popping back to dashboard")

        val fm = supportFragmentManager
        if (fm.backStackEntryCount > 0) {
            // Pop back to dashboard fragment
            val first = fm.getBackStackEntryAt(0)
            fm.popBackStack(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // If the dashboard fragment is not there, show it
        if (fm.findFragmentByTag("MAINDASHBOARDFRAGMENT") == null) {
            // The dashboard is added outside the back stack, so the pop above does not remove it.
            // It is only rebuilt when it was never added.
            showDashboard()
        }
    }

    /**
     * The search text is passed as the "SHARED_CONTENT" argument. It replaces any earlier
     * arguments, also on a reused instance, and the fragment is not put on the back stack.
     */
    open fun showWhereTo(search: String) {
        val whereToFragment =
            supportFragmentManager.findFragmentByTag("WHERE_TO_FRAGMENT") ?: WhereToFragment.newInstance()

        val arguments = Bundle()
        arguments.putString("SHARED_CONTENT", search)
        whereToFragment.arguments = arguments

        FragmentUtils.addFragment(
            supportFragmentManager, R.id.main_fragment,
            whereToFragment, false, "WHERE_TO_FRAGMENT"
        )
    }

    /**
     * The three generic helpers differ only in animation: plain add, slide forward, and reverse
     * fade. Each puts its fragment on the back stack and ignores a null fragment.
     */
    open fun addFragment(fragment: Fragment?, fragmentTag: String) {
        fragment?.let {
            FragmentUtils.addFragment(
                supportFragmentManager, R.id.main_fragment, it, true, fragmentTag
            )
        }
    }

    open fun replaceFragment(fragment: Fragment?, fragmentTag: String) {
        fragment?.let {
            FragmentUtils.addFragmentSlideForward(
                supportFragmentManager, R.id.main_fragment, it, true, fragmentTag
            )
        }
    }

    open fun attachFragment(fragment: Fragment?, fragmentTag: String) {
        fragment?.let {
            FragmentUtils.addFragmentFadeReverse(
                supportFragmentManager, R.id.main_fragment, it, true, fragmentTag
            )
        }
    }

    /**
     * The tag check keeps a second highlighted setup dialog from stacking over an open one. The
     * fade animations are set on the transaction before show commits it.
     */
    open fun showDeviceSetup(deviceId: String) {
        if (supportFragmentManager.findFragmentByTag("HIGHLIGHTED_DEVICE_SETUP_FRAGMENT") == null) {
            val deviceSetupTutorialFragment =
                HighlightedDeviceSetupFragment.FACTORY.newInstance(deviceId)
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.setCustomAnimations(
                R.anim.modal_background_fade_in,
                R.anim.modal_background_fade_out,
                R.anim.modal_background_fade_in,
                R.anim.modal_background_fade_out
            )
            deviceSetupTutorialFragment.show(
                fragmentTransaction,
                "HIGHLIGHTED_DEVICE_SETUP_FRAGMENT"
            )
        }
    }

    /**
     * Does nothing when no setup fragment is attached under the tag.
     */
    fun closeDeviceSetup() {
        val f: HighlightedDeviceSetupFragment? =
            supportFragmentManager.findFragmentByTag("HIGHLIGHTED_DEVICE_SETUP_FRAGMENT") as HighlightedDeviceSetupFragment?
        f?.close()
    }

    /**
     * Routing order: the deep-link handler first. Then ACTION_VIEW, sent either to "what's new",
     * to a user-notification action named in "extraAction", or to a search built from the data
     * URI. Then ACTION_SEND plain text as a search. Any other action is only logged.
     */
    open fun handleIntent(intent: Intent) {
        intent.let {
            // First try to see if there is a deep link that should be handled.
            if (deepLinkHandler.handleIntent(it)) {
                // Deep link was handled.
                return
            }
            val action = it.action
            if (Intent.ACTION_VIEW == action) {
                // After a rotation, onCreate handles the same launch intent again. Skipping
                // "what's new" then lets that intent fall through to extraAction routing.
                if (!isRotated && intent.getStringExtra("WHATS_NEW_FRAGMENT") != null) {
                    showWhatsNew()
                } else {
                    val intentAction = intent.getStringExtra("extraAction")
                    // Each action is compared by its enum name as a string. These three all lead
                    // back to the dashboard.
                    if (UserNotificationAction.SHOWDASHBOARD.name == intentAction
                        || UserNotificationAction.STARTSAFETYCAMUPDATE.name == intentAction
                        || UserNotificationAction.SHOWVAULTSUBSCRIPTION.name == intentAction
                    ) {
                        if (supportFragmentManager.backStackEntryCount > 0) {
                            SystemLog.info(TAG, "Clearing backstack")
                            // Popped only when something is stacked, so the dashboard shown next
                            // sits on a cleared or shorter stack.
                            FragmentUtils.popTopFragment(supportFragmentManager)
                        }
                        showDashboard()
                    } else if (UserNotificationAction.STARTVAULT.name == intentAction) {
                        // Show the given vault file
                        intent.getStringExtra("vault_file_id")?.let {
                            // A missing "vault_file_id" extra leaves the screen unchanged.
                            showVaultOverview(it)
                        }
                    } else if (UserNotificationAction.STARTLIVEFEED.name == intentAction) {
                        // Show the live feed of the given device
                        intent.getStringExtra("device_id")?.let {
                            // Without a "device_id" extra nothing is shown.
                            showLiveFeed(it)
                        }
                    }else if (UserNotificationAction.SHOWLOCATEVEHICLE.name == intentAction) {
                        // Show the locate vehicle page of the given device
                        intent.getStringExtra("device_id")?.let {
                            // Without a "device_id" extra nothing is shown.
                            showLocateVehicle(it)
                        }
                    }else if (UserNotificationAction.SHOWBACKGROUNDLOCATIONDIALOG.name == intentAction) {
                        // Picks one of three outcomes: request background location directly,
                        // request fine location, or send the user to app settings. Example: on API
                        // 31 with background location not requestable, the tracker status is not
                        // eNeedToRequestPermission, so the settings path runs. Its toast uses
                        // background_location_guide filled with the system label. Nothing happens
                        // when the handler singleton is null.
                        val backgroundLocationPermissionHandler =
                            BackgroundLocationPermissionHandlerIntf.getSingleton()
                        backgroundLocationPermissionHandler?.let {
                            var toastText = ""
                            var needFineRequest = false
                            var needBackgroundRequest = false
                            val pm = ContextHolder.getContext().packageManager
                            // Before API 30 the label comes from the app's own string resource;
                            // from API 30 on, the package manager supplies the text of the
                            // system's background option.
                            var backgroundAccessLabel = this.getString(R.string.allow_all_the_time)

                            // for API level 30 and up pull the correct text for the button
                            val sdkInt = Build.VERSION.SDK_INT;
                            if (sdkInt >= Build.VERSION_CODES.R) {
                                backgroundAccessLabel = pm.backgroundPermissionOptionLabel.toString()
                            }

                            // API 29 always takes the direct-request path, whatever the tracker
                            // says. Other versions take it only when the tracker reports that the
                            // permission still needs requesting.
                            if ((sdkInt == Build.VERSION_CODES.Q ) || (PermissionRequestTracker.getPermissionStatus(
                                    this, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
                                ) == PermissionRequestTracker.PermissionStatus2.eNeedToRequestPermission))
                            {
                                // Request the background location permission directly,
                                // with a toast telling the user which option to select
                                toastText = this.getString(R.string.select) + " " + backgroundAccessLabel
                                // The toast names the option to pick, for example the select
                                // string followed by the system's background option label.
                                needBackgroundRequest = true
                            } else {
                                // Before API 29 there is no separate background permission, so
                                // fine location is what gets requested.
                                if (sdkInt < Build.VERSION_CODES.Q) {
                                    val fineLocationPermissionStatus =
                                        PermissionRequestTracker.getPermissionStatus(
                                            this, android.Manifest.permission.ACCESS_FINE_LOCATION
                                        )
                                    // A permanently denied fine-location permission cannot be
                                    // requested again, so only the guide text is set and the
                                    // settings page opens later.
                                    if (fineLocationPermissionStatus != PermissionRequestTracker.PermissionStatus2.eDeniedPermanently) {
                                        // pop up permission dialog to request allow location access
                                        needFineRequest = true
                                    } else {
                                        // permission has been denied permanently, tell the user how to enable it
                                        toastText = this.getString(R.string.enable_location_guide)
                                    }
                                }
                                else {
                                    // the user has to enable it from the app settings
                                    toastText = this.getString(R.string.background_location_guide, backgroundAccessLabel)
                                }
                            }
                            // The handler is registered before the dialog is shown so the dialog's
                            // action can call back into this activity. The three flags are
                            // captured when execute runs; nothing changes them after this point.
                            backgroundLocationPermissionHandler.setShowSettingsHandler(object :
                                VMEventHandlerIntf() {
                                override fun execute() {
                                    if (needFineRequest) {
                                        // No toast follows the fine-location request; each path
                                        // passes its own request code to requestPermissions.
                                        requestPermissions(
                                            arrayOf(
                                                android.Manifest.permission.ACCESS_FINE_LOCATION
                                            ), 0
                                        )
                                    } else {
                                        // delay before the toast is shown
                                        var delayTime: Long = 10000
                                        // The delay passed to ToastHelper is shorter after a
                                        // direct background request than after opening settings.
                                        if (needBackgroundRequest) {
                                            requestPermissions(
                                                arrayOf(
                                                    android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
                                                ), 2
                                            )
                                            delayTime = 5000
                                        } else {
                                            // launch app settings where user must manually set background permissions
                                            val uri = Uri.fromParts(
                                                "package", this@MainActivity2.packageName, null
                                            )
                                            // The "package" URI built with this package name opens
                                            // this app's own detail page in system settings.
                                            val intent =
                                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                            intent.data = uri
                                            this@MainActivity2.startActivity(intent)
                                        }
                                        // Shown on both the direct-request and settings paths,
                                        // with the text chosen above.
                                        ToastHelper.showToast(toastText, delayTime)
                                    }
                                }
                            })

                            // If showDialogCommand is null, no dialog appears and the handler set
                            // above never runs. toastText is passed as the dialog's argument; it
                            // stays empty on the fine-location path.
                            backgroundLocationPermissionHandler.showDialogCommand?.execute(
                                toastText
                            )
                        }
                    }
                    else if(
                        UserNotificationAction.SHOWVIDEO.name == intentAction
                            || UserNotificationAction.SHOWVIDEOS.name == intentAction
                            || UserNotificationAction.SHOWWIFICONNECTIONS.name == intentAction
                    ) {
                        // Nothing to do for these actions
                    }else {
                        // The video, videos and Wi-Fi connection actions above are matched only so
                        // that they skip this search branch. Here, a URI containing the onboarding
                        // path returns from the whole handleIntent; since let is inline, that
                        // return is non-local. Any other URI is percent-decoded, for example
                        // "coffee%20shop" becomes "coffee shop", and opens Where To.
                        val uri = it.data
                        // onboarding web page links are not searches

                        uri?.toString()
                            ?.let { uriString -> if(uriString.contains("automotive.vendor.example/onboard")) return }

                        // Might be text searches
                        val uriString = uri?.let { uri ->
                            Uri.decode(uri.toString())
                        }
                        uriString?.let {
                            showWhereTo(it)
                        }
                    }
                }
            } else if (Intent.ACTION_SEND == action) {
                // Only "text/plain" shares with an EXTRA_TEXT become a search; other types are
                // ignored without logging.
                val type = intent.type
                if ("text/plain" == type) {
                    val entityName = intent.getStringExtra(Intent.EXTRA_TEXT)
                    entityName?.let {
                        showWhereTo(it)
                    }
                }
            } else {
                SystemLog.d(TAG, "Intent action not recognized: $action")
            }
        }
    }

    open fun onDeviceSetupClosed() {
    }

    open fun onFragmentsSettled() {
    }

    /**
     * Schedules StartActivityRunnable after the delay. A newer call overwrites the field, but
     * every posted runnable is still removed by removeCallbacksAndMessages in onDestroy.
     */
    override fun handleIntent(intent: Intent, startDelayMillis: Int) {
        // Post start activity runnable after delay
        pendingIntentRunnable = StartActivityRunnable(this, intent)
        handler.postDelayed(pendingIntentRunnable!!, startDelayMillis.toLong())
    }

    /**
     * While the app is in the background the dialog is dropped, not queued. Otherwise it goes to
     * the visible calibrate fragment, or to the base activity when there is none.
     */
    override fun showMessageDialog(
        dialog: AlertDialog,
        observer: AlertDialogActionObserverIntf?
    ) {
        if (!ActivityUtils.isAppInForeground(this)) {
            return
        }

        val audioSetupCalibrateFragment = audioSetupCalibrateFragment
        if (audioSetupCalibrateFragment != null) {
            audioSetupCalibrateFragment.showMessageDialog(dialog, observer)
        } else {
            super.showMessageDialog(dialog, observer)
        }
    }

    override fun showTextEntryDialog(
        dialog: AlertDialog, textInput: TextInput,
        textInputInteraction: TextInputInteractionIntf?, observer: AlertDialogActionObserverIntf?
    ) {
        // Text entry dialogs are gated on the foreground like message dialogs, but always use the
        // base activity, even while calibration is visible.
        if (!ActivityUtils.isAppInForeground(this)) {
            return
        }
        super.showTextEntryDialog(dialog, textInput, textInputInteraction, observer)
    }

    override fun showTextEntryDialogWithSuffix(
        dialog: AlertDialog, textInput: TextInput, textSuffix: Label,
        textInputInteraction: TextInputInteractionIntf?, observer: AlertDialogActionObserverIntf?
    ) {
        // Same foreground gate as showTextEntryDialog; the suffix label is passed through
        // unchanged.
        if (!ActivityUtils.isAppInForeground(this)) {
            return
        }

        super.showTextEntryDialogWithSuffix(
            dialog,
            textInput,
            textSuffix,
            textInputInteraction,
            observer
        )
    }

    /**
     * A new ShareFileHelper per call; the command string is handed over as received.
     */
    override fun showShareDialog(shareCommand: String) {
        ShareFileHelper().shareFile(this, shareCommand)
    }

    /**
     * No foreground check here. The cancelable indicator goes to the visible calibrate fragment,
     * else to the base activity.
     */
    override fun showCancelableActivityIndicatorDialog(
        title: String,
        observer: ActivityIndicatorDialogObserverIntf?, cancelText: String
    ) {
        val audioSetupCalibrateFragment = audioSetupCalibrateFragment
        if (audioSetupCalibrateFragment != null) {
            audioSetupCalibrateFragment.showCancelableActivityIndicatorDialog(
                title,
                observer,
                cancelText
            )
        } else {
            super.showCancelableActivityIndicatorDialog(title, observer, cancelText)
        }
    }

    /**
     * Same forwarding rule as the cancelable indicator, with no foreground check.
     */
    override fun showActivityIndicatorDialog(title: String) {
        val audioSetupCalibrateFragment = audioSetupCalibrateFragment
        if (audioSetupCalibrateFragment != null) {
            audioSetupCalibrateFragment.showActivityIndicatorDialog(title)
        } else {
            super.showActivityIndicatorDialog(title)
        }
    }

    // showNavigationConfirmationDialog
    override fun showNavigationConfirmationDialog(deafultServiceIntf: NavigationDialogInfo) {
        // Nothing is created while backgrounded or paused. In that case navigationDialog keeps
        // whatever it held before, and startNavigationConfirmationCountdown acts on that.
        if ((this.application as GeckoApplication).appLifecycleHelper.isForeground && !isPaused) {
            // The field always points at the newest dialog; hideNavigationConfirmationDialog and
            // the countdown act only on that one.
            navigationDialog = NavigationConfirmationDialog.newInstance(deafultServiceIntf)
            // The style is set before show, because a DialogFragment reads its style when it
            // creates its dialog.
            navigationDialog?.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Panel)
            navigationDialog?.show(
                supportFragmentManager, "navigation_confirmation_dialog_fragment"
            )
        }
    }

    /**
     * The timeout goes to the held dialog unchanged; with no dialog held this does nothing.
     */
    override fun startNavigationConfirmationCountdown(timeout: Float) {
        navigationDialog?.startTimer(timeout)
    }

    override fun hideListOptionsDialog() {
        // Also dismiss the dialog of the calibrate fragment when it is visible

        val audioSetupCalibrateFragment = audioSetupCalibrateFragment
        // Both the fragment's and the activity's list dialogs are hidden, since either may be
        // showing one.
        audioSetupCalibrateFragment?.hideListOptionsDialog()

        super.hideListOptionsDialog()
    }

    override fun hideAlertItemDialog() {
        // Also dismiss the dialog of the calibrate fragment when it is visible

        val audioSetupCalibrateFragment = audioSetupCalibrateFragment
        // Hides on both sides, like hideListOptionsDialog.
        audioSetupCalibrateFragment?.hideAlertItemDialog()

        super.hideAlertItemDialog()
    }

    override fun hideMessageDialog() {
        // Forward to the calibrate fragment when it is visible

        val audioSetupCalibrateFragment = audioSetupCalibrateFragment
        // Unlike the other hide methods, this is either-or: while calibration is visible only the
        // fragment's message dialog is hidden, and the base one stays.
        if (audioSetupCalibrateFragment != null) {
            audioSetupCalibrateFragment.hideMessageDialog()
        } else {
            super.hideMessageDialog()
        }
    }

    override fun hideActivityIndicatorDialog() {
        // Also dismiss the dialog of the calibrate fragment when it is visible

        val audioSetupCalibrateFragment = audioSetupCalibrateFragment
        // Hides on both sides, matching where showActivityIndicatorDialog may have put it.
        audioSetupCalibrateFragment?.hideActivityIndicatorDialog()

        super.hideActivityIndicatorDialog()
    }

    override fun hideNavigationConfirmationDialog() {
        // The fragment's dialog is read at this moment and may not exist yet; the reference is
        // cleared in every case.
        navigationDialog?.let { DialogUtils.dismissDialogSafely(it.dialog) }
        navigationDialog = null
    }

    override fun hideShareDialog() {
        TODO("Not yet implemented")
    }

    /**
     * Pairing is never reported as active from this activity.
     */
    override fun isPairingActive(): Boolean {
        return false
    }

    override fun startPairing(onboardingState: OnboardingState, onboardingPairingType: OnboardingPairingType?) {
        SystemLog.info(TAG, "transitionToState() called with: aOnboardingState = [$onboardingState]")

        // ONBOARDINGCOMPLETE leaves this screen alone. Every other state starts OnboardingActivity
        // and finishes this one after its exit transition, so the main screen is not kept below
        // onboarding.
        when (onboardingState) {
            OnboardingState.ONBOARDINGCOMPLETE -> {}
            else -> {
                val intent = Intent(this, OnboardingActivity::class.java)
                startActivity(intent)
                finishAfterTransition()
            }
        }
    }

    override fun onOnboardingStateChanged(onboardingState: OnboardingState) {
    }

    override fun onCleanUp() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Check if we are being restored after an orientation change
        if (savedInstanceState != null) {
            // Restored before handleIntent runs below, because the "what's new" check reads it.
            isRotated = savedInstanceState.getBoolean("IS_ROTATED", false)
        }

        // set up transitions
        window?.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        // Enter slides in from the end edge; exit and return slide toward the start. The status
        // and navigation bar backgrounds are excluded so they stay fixed during the slide.
        val enterSlide = Slide(Gravity.END)
        enterSlide.excludeTarget(android.R.id.statusBarBackground, true)
        enterSlide.excludeTarget(android.R.id.navigationBarBackground, true)
        window?.enterTransition = enterSlide
        val exitSlide = Slide(Gravity.START)
        exitSlide.excludeTarget(android.R.id.statusBarBackground, true)
        exitSlide.excludeTarget(android.R.id.navigationBarBackground, true)
        window?.exitTransition = exitSlide
        window?.returnTransition = exitSlide

        // Add main fragment if the back stack is empty.
        showDashboardIfEmpty()

        // Set the handlers for the user notification transitions
        val userNotificationTransitionHandler =
            UserNotificationTransitionHandlerIntf.getSingleton()
        // The dashboard is added just before this, so any screen the intent opens below is stacked
        // above it. Five handlers are registered with the singleton here; onDestroy clears each
        // one, so the singleton does not call into a destroyed activity.
        if (userNotificationTransitionHandler != null) {
            userNotificationTransitionHandler.setShowMediaLibraryHandler(
                showMediaLibraryHandler
            )
            userNotificationTransitionHandler.setShowMediaLibraryVideoHandler(
                showMediaLibraryVideoHandler
            )
            userNotificationTransitionHandler.setShowVaultGalleryHandler(
                showVaultGalleryHandler
            )
            userNotificationTransitionHandler.setShowVaultVideoHandler(
                showVaultVideoHandler
            )
            userNotificationTransitionHandler.setShowWifiConnectionsHandler(
                showWifiConnectionsHandler
            )
        }

        // On recreation this is the original launch intent again, which is why isRotated gates the
        // "what's new" screen.
        val intent = getIntent()
        if (intent != null) {
            SystemLog.d(TAG, "onCreate: handle intent " + intent.action)
            handleIntent(intent)
        }
        // process any received GPX files
        processReceivedFiles()
        // Received GPX files are processed on every create. The back callback is tied to this
        // activity's lifecycle, so it is removed on destroy.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    /**
     * Dismisses this activity's dialogs before finishing.
     */
    override fun finish() {
        hideMessageDialog()
        hideActivityIndicatorDialog()

        // if you are in the AudioSetupCalibrate fragment make sure to dismiss the message dialog
        val audioSetupCalibrateFragment = audioSetupCalibrateFragment
        // hideMessageDialog above reaches only the fragment's dialog while calibration is visible.
        // These direct calls repeat the fragment's hides, which the overrides already did.
        if (audioSetupCalibrateFragment != null) {
            audioSetupCalibrateFragment.hideMessageDialog()
            audioSetupCalibrateFragment.hideActivityIndicatorDialog()
        }
        super.finish()
    }

    // region Lifecycle
    override fun onDestroy() {
        // isActive is cleared, but nothing in this class reads it.
        super.onDestroy()

        isActive = false

        // Clear the handler for the transition handler access
        val userNotificationTransitionHandler =
            UserNotificationTransitionHandlerIntf.getSingleton()
        // Each of the five handlers set in onCreate is replaced with null.
        if (userNotificationTransitionHandler != null) {
            userNotificationTransitionHandler.setShowMediaLibraryHandler(null)
            userNotificationTransitionHandler.setShowMediaLibraryVideoHandler(null)
            userNotificationTransitionHandler.setShowVaultGalleryHandler(null)
            userNotificationTransitionHandler.setShowVaultVideoHandler(null)
            userNotificationTransitionHandler.setShowWifiConnectionsHandler(null)
        }

        // The pending runnable is removed explicitly. The call after it removes everything left,
        // including live-feed posts from showLiveFeedDelayed.
        if (pendingIntentRunnable != null) {
            handler.removeCallbacks(pendingIntentRunnable!!)
            pendingIntentRunnable = null
        }
        handler.removeCallbacksAndMessages(null)
    }

    // endregion

    // region Intent
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        SystemLog.d(TAG, "onNewIntent: " + intent.action)

        // A newly delivered intent is never a rotation replay, so "what's new" requests in it are
        // honoured.
        isRotated = false
        handleIntent(intent)
    }

    // endregion

    // region Options
    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The dashboard's drawer transition opens the options menu, whose items open the settings.
     */
    fun openDrawer() {
        // Opening the menu leads to onOptionsItemSelected, which opens settings.
        openOptionsMenu()
    }

    /**
     * The item is not inspected: any selection opens the device settings fragment from
     * mFragmentFactory, unless one already exists under "SETTINGS_FRAGMENT".
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val f = supportFragmentManager.findFragmentByTag("SETTINGS_FRAGMENT") as BaseTableFragment?
        if (f == null) {
            val fragment = mFragmentFactory.createForDevice()
            FragmentUtils.addFragmentSlideForward(
                supportFragmentManager, R.id.main_fragment,
                fragment, true, "SETTINGS_FRAGMENT"
            )
        }

        return super.onOptionsItemSelected(item)
    }

    // endregion

    // region Lifecycle
    override fun onPause() {
        // Set before super so the back callback stops popping as soon as pausing starts.
        isPaused = true
        super.onPause()
    }

    override fun onResume() {
        isPaused = false
        super.onResume()

        // Runs on every resume, so file sharing can start whenever the user returns to this
        // screen.
        deepLinkHandler.maybeStartFileSharing()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores whatever isRotated holds when the framework calls this; onStop is where it is set
        // from isChangingConfigurations.
        outState.putBoolean("IS_ROTATED", isRotated)
    }

    override fun onStop() {
        isPaused = true
        // isChangingConfigurations is true only when the stop comes from a configuration change.
        // For example, a rotation sets true here, it is saved, and the new instance skips "what's
        // new".
        isRotated = isChangingConfigurations

        super.onStop()
    }

    // endregion

    // region Event Handlers

    private val showMediaLibraryHandler: VMEventHandlerIntf =
        EventHandlerAdapter(this::showMediaLibrary)

    /**
     * Property initializers run in declaration order during construction, before onCreate, so
     * these adapters are non-null by the time onCreate registers them.
     */
    private val showMediaLibraryVideoHandler: VMEventHandlerIntf =
        EventHandlerAdapter(this::showMediaLibraryVideo)

    private val showVaultGalleryHandler: VMEventHandlerIntf =
        EventHandlerAdapter(this::showVaultGallery)


    private val showVaultVideoHandler: VMEventHandlerIntf =
        EventHandlerAdapter(this::showVaultVideo)

    /**
     * The string adapter passes the device id given by the singleton straight to
     * showWifiConnectionsSettings.
     */
    private val showWifiConnectionsHandler: VMStringEventHandlerIntf =
        StringEventHandlerAdapter(this::showWifiConnectionsSettings)

    // endregion
}
