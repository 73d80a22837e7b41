/*
 * Shows a settings table supplied by a view model and turns that view model's callbacks into
 * navigation. The single observer object is handed to the base class through createObserver. Its
 * reloadData rebuilds the rows. Its showTable pushes a new instance of this fragment for a
 * sub-table. Its performAction maps each string id to one of four moves: pushing a fragment into
 * R.id.main_fragment, starting an activity, opening a URI, or popping the back stack. Several
 * actions first read a serial number from the view model with getCorrespondingValue and do nothing
 * when it is null.
 */
package com.garmin.android.apps.gecko.settings

import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.garmin.android.apps.app.UrlManager
import com.garmin.android.apps.app.spkvm.AudioConfigurationType
import com.garmin.android.apps.app.vm.IncidentMessagingStartViewModel
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.eula.PrivacyPolicyActivity
import com.garmin.android.apps.gecko.eula.WebViewActivity
import com.garmin.android.apps.gecko.main.CloudTestActivity
import com.garmin.android.apps.gecko.main.MainActivity
import com.garmin.android.apps.gecko.main.SavedLocationsActivity
import com.garmin.android.apps.gecko.medialibrary.ReviewFootageActivity
import com.garmin.android.apps.gecko.oauth.FlyingJLoginActivity
import com.garmin.android.apps.gecko.oauth.LovesLoginActivity
import com.garmin.android.apps.gecko.onboarding.AsrLocaleFragment
import com.garmin.android.apps.gecko.onboarding.IncidentContactSelectionFragment
import com.garmin.android.apps.gecko.onboarding.IncidentMessagingFragment
import com.garmin.android.apps.gecko.onboarding.OnboardingFragment
import com.garmin.android.apps.gecko.onboarding.audiosetup.AudioSetupHelpFragment
import com.garmin.android.lib.base.FragmentUtils
import com.garmin.android.lib.userinterface.AlertDialog
import com.garmin.android.lib.userinterface.TableViewModelIntf
import com.garmin.android.lib.userinterface.TableViewModelObserverIntf
import app.devicesetup.FinishDeviceSetupFragment
import com.garmin.android.apps.gecko.eula.LanguageCodeMap.getLanguageCodes
import app.login.LoginWebFragment
import com.garmin.android.apps.gecko.oauth.PfjLoginLinks
import com.garmin.android.apps.gecko.oauth.LovesLoginLinks
import app.normetro.NormeTroFragment
import app.pelretor.ui.PelreTorEuropeSettingsFragment
import vault.VaultSubscriptionFragment
import brironix.BriroNixFragment
import java.util.Locale

class SettingsTableFragment : BaseTableFragment() {

   /**
    * Built once per fragment instance, so every createObserver call hands back the same object and
    * its callbacks always act on this fragment.
    */
   private var observer: TableViewModelObserverIntf = object : TableViewModelObserverIntf() {
      override fun reloadData() {
         // reload our table data
         activity?.runOnUiThread {
            getTableAdapter()?.let { adapter ->
               adapter.setItems(context, buildRows())
               adapter.notifyDataSetChanged()
            }
         }
      }

      // Each sub-table gets its own fragment; the back stack then walks back through the tables in
      // the order they were opened.
      override fun showTable(aViewModel: TableViewModelIntf?, aTableId: String) {
         // open the sub table in a new settings fragment
         val fragment = SettingsTableFragment()
         fragment.setViewModel(aViewModel)
         // The sub-table's view model is initialized before the fragment is shown, and the table
         // id travels in the arguments under "table_id_key".
         fragment.getViewModel()?.initialize()
         fragment.arguments = bundleOf("table_id_key" to aTableId)
         // The push goes onto the back stack under "SETTINGS_FRAGMENT", so Back returns to the
         // parent table.
         FragmentUtils.addFragmentSlideForward(
            requireActivity().supportFragmentManager,
            R.id.main_fragment,
            fragment,
            true,
            "SETTINGS_FRAGMENT",
         )
      }

      override fun showDialog(
         aAlert: AlertDialog,
         aAlertActionViewItems: ArrayList<Int>,
      ) {
         // not used
      }

      // Ids are compared as exact strings. An unknown id falls through to the empty else branch.
      override fun performAction(aId: String) {
         val activity = activity
         val viewModel = getViewModel()

         // When either the activity or the view model is missing, the action is ignored.
         if (activity != null && viewModel != null) {
            when (aId) {
               "back" -> activity.supportFragmentManager.popBackStack()
               "network_selection_dismiss" -> returnToMain()
               "settings-loves" -> startActivity(Intent(requireActivity(), LovesLoginActivity::class.java))
               "settings-flyingj" -> startActivity(Intent(requireActivity(), FlyingJLoginActivity::class.java))

               "settings-loves-login" -> {
                  // The auth URI opens in whichever app handles ACTION_VIEW for it, outside this
                  // activity.
                  val intent = Intent(Intent.ACTION_VIEW)
                  intent.setData(LovesLoginLinks.helper.authUri())
                  startActivity(intent)
               }

               "settings-flyingj-login" -> {
                  val intent = Intent(Intent.ACTION_VIEW)
                  intent.setData(PfjLoginLinks.helper.authUri())
                  startActivity(intent)
               }

               "vehicle_setup" -> {
                  // An existing fragment with this tag is reused rather than creating a second
                  // copy.
                  val briroNixTag = BriroNixFragment.getTag()
                  val fragment = activity.supportFragmentManager.findFragmentByTag(briroNixTag)
                     ?: BriroNixFragment.create()
                  FragmentUtils.addFragmentSlideForward(
                     activity.supportFragmentManager,
                     R.id.main_fragment,
                     fragment,
                     true,
                     briroNixTag,
                  )
               }

               "audio-guideme" -> {
                  (activity as MainActivity).showAudioSetupInitial()
               }

               "media_library" -> {
                  // This action only works in a table opened with id "network_selection"; in any
                  // other table the tap does nothing.
                  if (injectedTableId == "network_selection") {
                     navigateToActivity(ReviewFootageActivity::class.java)
                  }
               }

               "live_feed" -> {
                  if (injectedTableId == "network_selection") {
                     // Returns to the main screen and then pops this fragment with an animation,
                     // in that order.
                     returnToMain()
                     popWithAnimation()
                  }
               }

               "audio-delaycalibration" -> {
                  (activity as MainActivity).showAudioCalibrate()
               }

               "audio-bluetoothsettings" -> {
                  // Opens the system Bluetooth settings screen.
                  val intent = Intent()
                  intent.action = Settings.ACTION_BLUETOOTH_SETTINGS
                  startActivity(intent)
               }

               "settings-checkfirmware" -> {
                  (activity as MainActivity).popToDashboard()
               }

               "settings-headsetproducttour" -> {
                  // The value may be null and is passed on as is; unlike the actions below, there
                  // is no null check here.
                  val serialNumber = this@SettingsTableFragment.getViewModel()?.getCorrespondingValue("settings-headsetproducttour")
                  val result = NormeTroFragment.newInstance(false, serialNumber)
                  FragmentUtils.addFragmentSlideForward(
                     requireActivity().supportFragmentManager,
                     R.id.main_fragment,
                     result,
                     true,
                     "settings-headsetproducttour",
                  )
               }

               "settings-forgetdevice" -> {
                  activity.supportFragmentManager.popBackStack()
               }

               "audio-help",
               "help-troubleshootbldevice",
               "help-troubleshootblvehicle",
               -> {
                  val tag = "AUDIO_SETUP_HELP"
                  // When a help fragment with this tag already exists, it is shown unchanged, and
                  // the type and flag computed below are not applied to it.
                  val fragment = activity.supportFragmentManager.findFragmentByTag(tag) as AudioSetupHelpFragment?
                  val audioConfigType = if (aId == "help-troubleshootbldevice") {
                     AudioConfigurationType.BLUETOOTHTODEVICE
                  } else {
                     AudioConfigurationType.BLUETOOTHTOVEHICLE
                  }
                  FragmentUtils.addFragmentSlideForward(
                     activity.supportFragmentManager,
                     R.id.main_fragment,
                     fragment ?: AudioSetupHelpFragment.newInstance(audioConfigType, aId == "audio-help"),
                     true,
                     tag,
                  )
               }

               "device_location_tracking_configuration" -> {
                  // With no serial number for this row, nothing is pushed.
                  val serialNumber = viewModel?.getCorrespondingValue("device_location_tracking_configuration")
                  if (serialNumber != null) {
                     // The OnboardingFragment companion supplies both the new instance and its log
                     // tag, which is used as the back-stack tag.
                     val f = OnboardingFragment
                     FragmentUtils.addFragmentSlideForward(
                        activity.supportFragmentManager,
                        R.id.main_fragment,
                        f.newInstance(serialNumber),
                        true,
                        f.getLogTag()
                     )
                  }
               }

               "settings-alexa" -> {
                  val serialNumber = viewModel?.getCorrespondingValue("settings-alexa")
                  if (serialNumber != null) {
                     FragmentUtils.addFragmentSlideForward(
                        activity.supportFragmentManager,
                        R.id.main_fragment,
                        AmazonSettingsFragment.newInstance(serialNumber),
                        true,
                        "AMAZON_SETTINGS",
                     )
                  }
               }

               "network_selection" -> {
               }

               "settings-enhancedsearch" -> {
                  // Navigation happens only when the view model has a value for this row.
                  val serialNumber = viewModel?.getCorrespondingValue("settings-enhancedsearch")
                  if (serialNumber != null) {
                     FragmentUtils.addFragmentSlideForward(
                        activity.supportFragmentManager,
                        R.id.main_fragment,
                        ConsentSettingsFragment.newInstance(serialNumber),
                        true,
                        "NOTIFICATIONS_FRAG",
                     )
                  }
               }

               "settings-truckparkingeurope" -> {
                  // No serial number is needed; the fragment is always pushed.
                  FragmentUtils.addFragmentSlideForward(
                     activity.supportFragmentManager,
                     R.id.main_fragment,
                     PelreTorEuropeSettingsFragment.newInstance(),
                     true,
                     "NOTIFICATIONS_FRAG",
                  )
               }

               "settings-finish-setup" -> {
                  // Setup can only be finished for a device whose serial number the view model
                  // supplies.
                  val serialNumber = viewModel?.getCorrespondingValue("settings-finish-setup")
                  if (serialNumber != null) {
                     FragmentUtils.addFragmentSlideForward(
                        activity.supportFragmentManager,
                        R.id.main_fragment,
                        FinishDeviceSetupFragment.newInstance(serialNumber),
                        true,
                        "FINISH_DEVICE_SETUP_FRAGMENT",
                     )
                  }
               }

               "developer-cloudui" -> {
                  startActivity(Intent(activity, CloudTestActivity::class.java))
               }

               "developer-ttstester" -> {
                  // Shows the settings fragment through the base class.
                  showSettingsFragment()
               }

               "camera-setup" -> {
                  val serialNumber = viewModel?.getCorrespondingValue("camera-setup")
                  if (serialNumber != null) {
                     // The second argument is passed as null.
                     val f = AsrLocaleFragment.newInstance(serialNumber, null)
                     FragmentUtils.addFragmentSlideForward(
                        activity.supportFragmentManager,
                        R.id.main_fragment,
                        f,
                        true,
                        "camera-setup",
                     )
                  }
               }

               "vehicle_deleted" -> {
                  activity.supportFragmentManager.popBackStack()
               }

               "settings-subscription" -> {
                  FragmentUtils.addFragmentSlideForward(
                     activity.supportFragmentManager,
                     R.id.main_fragment,
                     VaultSubscriptionFragment.newInstance(),
                     true,
                     "subscription_status_frag_key"
                  )
               }

               "settings-vault" -> {
                  FragmentUtils.addFragmentSlideForward(
                     activity.supportFragmentManager,
                     R.id.main_fragment,
                     VaultSettingsFragment.newInstance(),
                     true,
                     "vault_settings_control_frag"
                  )
               }

               "settings-mylocations" -> {
                  val intent = Intent(activity, SavedLocationsActivity::class.java)
                  startActivity(intent)
               }

               "log_in_gcs" -> {
                  // The login screen is only opened when a serial number exists for this row.
                  val serialNumber = viewModel?.getCorrespondingValue("log_in_gcs")
                  if (serialNumber != null) {
                     // Built from the serial number and three fixed boolean flags.
                     val garminLoginFragment = LoginWebFragment.newInstance(
                        true,
                        serialNumber,
                        true,
                        false
                     )

                     FragmentUtils.addFragmentSlideForward(
                        activity.supportFragmentManager,
                        R.id.main_fragment,
                        garminLoginFragment,
                        true,
                        "GARMIN_LOGIN_FRAGMENT_TAG",
                     )
                  }
               }

               "settings-smartnotifications" -> {
                  // Check if our notification permission is loaded
                  if (getPermissionsChecker().hasNotificationListenerPermission()) {
                     // The permission is already granted, so the notification settings open
                     // directly.
                     showNotificationsFragment()
                  } else {
                      // Without the permission, a separate activity is launched to ask for it.
                      val intent = Intent(activity, SmartNotificationPermissionsActivity::class.java)
                      val options = ActivityOptions.makeSceneTransitionAnimation(activity)
                      // StartActivityForResult reads this extra and applies the scene-transition
                      // options when it starts the activity.
                      intent.putExtra(ActivityResultContracts.StartActivityForResult.EXTRA_ACTIVITY_OPTIONS_BUNDLE, options.toBundle())
                      // The launch goes through the base class's result launcher, so the result
                      // returns to the fragment and does not go through startActivity.
                      getPermissionLauncher().launch(intent)
                  }
               }

               "help-supportcenter" -> {
                  // The support-center URL opens in an external viewer chosen by the system.
                  val url = UrlManager.getAppSupportCenterUrl()
                  val intent = Intent(Intent.ACTION_VIEW).apply {
                     setData(Uri.parse(url))
                  }
                  ContextCompat.startActivity(requireActivity(), intent, null)
               }

               "about-opensourcelicenses" -> {
                  val intent = OpenSourceActivity.createIntent(requireContext())
                  ContextCompat.startActivity(requireActivity(), intent, null)
               }

               "settings-IncidentMessaging" -> {
                  // Check if Incidentmessaging is configured
                  if (IncidentMessagingStartViewModel.skipToConfiguration()) {
                     val fragment = IncidentContactSelectionFragment.create()
                     FragmentUtils.addFragmentSlideForward(
                        activity.supportFragmentManager,
                        R.id.main_fragment,
                        fragment,
                        true,
                        "INCIDENT_DETECTION_CONFIGURATION_FRAGMENT",
                     )
                  } else {
                     FragmentUtils.addFragmentSlideForward(
                        activity.supportFragmentManager,
                        R.id.main_fragment,
                        IncidentMessagingFragment.create(),
                        true,
                        "INCIDENT_DETECTION_START_FRAGMENT"
                     )
                  }
               }

               "licenceagreements-hereprivacypolicy",
               "licenceagreements-hereserviceterms",
               "licenceagreements-intelematics",
               "licenceagreements-navteqtraffic",
               "licenceagreements-trafficservices",
               -> {
                  // The action id is passed to LicenseAgreementsActivity so it knows which
                  // agreement to show. Nothing happens if the context is null.
                  context?.let { context ->
                     startActivity(LicenseAgreementsActivity.createIntent(context, aId))
                  }
               }

               "licenceagreements-garmin" -> {
                  context?.let { context ->
                     val url = String.format(
                        Locale.getDefault(),
                        "file:///android_asset/EULA/%1\$s/EULA.html",
                        getLanguageCodes().eulaLanguageCode.uppercase(Locale.getDefault())
                     )

                     // The URL goes to WebViewActivity under the "url" extra.
                     val intent = Intent(context, WebViewActivity::class.java).apply {
                        putExtra("url", url)
                     }

                     startActivity(intent)
                  }
               }

               "about-privacypolicy" -> {
                  val intent = PrivacyPolicyActivity.createIntent(requireContext())
                  ContextCompat.startActivity(requireActivity(), intent, null)
               }

               "settings-safetycamchecknow" -> {
                  (activity as MainActivity).popToDashboard()
               }

               else -> {
               }
            }
         }
      }

      override fun performActionWithParameter(aId: String, aListId: Long) {
         // no used
      }

      override fun showToast(aString: String) {
         // not used
      }
   }

   /**
    * The base class gets the same observer on every call.
    */
   override fun createObserver(): TableViewModelObserverIntf {
      return observer
   }
}
