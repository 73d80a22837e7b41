/*
 * Decides which screen follows the splash and launches it once startup work is done. onCreate
 * reads restart extras and starts or resumes a resource installer, and onResume asks once for
 * notification permission. The dynamic link lookup runs at most once per instance, only after
 * resources are extracted and no permission request is pending. It can be reached from
 * onResourcesReady, onRequestPermissionsResult or onResume. Both lookup outcomes mark the link
 * processed and call startNextActivity, which picks the EULA, onboarding, navigation or main
 * screen. launchActivity starts a screen and finishes the splash only after that flag is set,
 * which also gates transitions from startPairing.
 */
package com.garmin.android.apps.gecko.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import app.startup.ResourceInstaller;
import app.startup.VersionTracker;

import com.garmin.android.apps.app.OnboardingPairingType;
import com.garmin.android.apps.app.OnboardingState;
import com.garmin.android.lib.platform.PlatformLocator;
import com.garmin.android.apps.app.service.SharedContentHandlerIntf;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.eula.EulaActivity;
import com.garmin.android.apps.gecko.onboarding.OnboardingActivity;
import com.garmin.android.lib.base.Settings;
import com.garmin.android.lib.base.system.SystemLog;
import com.google.common.base.Strings;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseDialogActivity implements OnboardingCallback, ResourceInstaller.ResourceListener, splash.SplashScreenInstaller.KeepOnScreenCondition {

  private static final String TAG = SplashActivity.class.getSimpleName();
  /**
   * Final and true, so shouldKeepOnScreen always returns false.
   */
  private final boolean readyFlag = true;
  private ResourceInstaller startupManager;
  private boolean initialized = false;
  private boolean dynamicLinkChecked = false;
  private boolean dynamicLinkProcessed = false;
  /**
   * Static, so it survives into later instances in the same process, letting their onResume check
   * the link without waiting for onResourcesReady.
   */
  private static boolean resourcesExtracted = false;
  private boolean notificationPermissionPending = false;
  /**
   * Matched in onRequestPermissionsResult to pick out the notification request.
   */
  private int notificationPermissionRequestCode = 1;

  /**
   * Read from the launching intent in onCreate and used as fallbacks when the link carries no
   * quick-start values.
   */
  private String quickStartPartNumber;
  private String quickStartMacAddress;
  /**
   * Settings key marking that the notification request was already made, so it is asked at most
   * once while that setting stays true.
   */
  private String notificationPermissionRequestedKey = "notificationPermissionRequested";

  private void logDebug(String message) {
    SystemLog.debug(TAG, message);
  }

  /**
   * Chooses the next screen in priority order: EULA, then a quick-start onboarding, then a
   * navigation request, then main for completed onboarding or a view action, else onboarding
   * unless the state is INIT.
   */
  private void startNextActivity(Uri dynamicLink) {
	logDebug("startNextActivity " + dynamicLink);
    Boolean isNavigationRequest = false;
    SharedContentHandlerIntf sharedContentHandler = SharedContentHandlerIntf.getSingleton();
    String quickstartPartNumber = null;
    String quickstartMacAddress = null;

    if (dynamicLink != null) {
      SystemLog.debug(TAG, "Got deep link: " + dynamicLink);
      // A navigate link counts only when a shared content handler exists; otherwise the onboard
      // check is tried, whose query parameters partNumber and macAddress feed quick start.
      if (sharedContentHandler != null && dynamicLink.toString().contains("automotive.example/navigate")) {
        isNavigationRequest = true;
      } else if (dynamicLink.toString().contains(".automotive.example/onboard")) {
        quickstartPartNumber = dynamicLink.getQueryParameter("partNumber");
        quickstartMacAddress = dynamicLink.getQueryParameter("macAddress");
        SystemLog.debug(TAG, "QuickStart part number: " + quickstartPartNumber + ", mac address: " + quickstartMacAddress);
      }
    }

    // Fall back to the values passed in the launch intent when the link has none.
    quickstartPartNumber = !Strings.isNullOrEmpty(quickstartPartNumber) ? quickstartPartNumber : quickStartPartNumber;
    // An empty value counts as absent here, so with an empty link value and no intent extra the
    // result is null.
    quickstartMacAddress = !Strings.isNullOrEmpty(quickstartMacAddress) ? quickstartMacAddress : quickStartMacAddress;

    // Store in settings
    Settings.setSettingsValue("RESTART_PART_NUMBER", quickstartPartNumber);
    // Written before any branch, even when null, so the settings reflect this launch whichever
    // screen follows.
    Settings.setSettingsValue("RESTART_MAC_ADDRESS", quickstartMacAddress);

    Intent intent = getIntent();
    // A view action sends the launch to main even when onboarding is not complete.
    boolean isViewAction =  (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_VIEW));

    // The EULA screen takes precedence; the quick-start values travel as extras so they reach
    // onboarding afterwards.
    if (EulaActivity.isEulaRequired()) {
      logDebug("display Eula");
      Intent eulaIntent = new Intent(this, EulaActivity.class);
      if (quickstartPartNumber != null) {
        eulaIntent.putExtra("QUICK_START_PART_NUMBER", quickstartPartNumber);
      }

      if (quickstartMacAddress != null) {
        eulaIntent.putExtra("QUICK_START_MAC_ADDRESS", quickstartMacAddress);
      }

      launchActivity(eulaIntent);
    } else {
      OnboardingState onboardingState = ((GeckoApplication) getApplication()).getOnboardingController().getState();

      // Quick start outranks a navigation request and a completed onboarding.
      if (quickstartPartNumber != null) {
        logDebug("quickstartPartNumber " + quickstartPartNumber);
        Intent onboardingIntent = new Intent(this, OnboardingActivity.class);
        onboardingIntent.putExtra("QUICK_START_PART_NUMBER", quickstartPartNumber);
        if (quickstartMacAddress != null) {
          onboardingIntent.putExtra("QUICK_START_MAC_ADDRESS", quickstartMacAddress);
        }

        launchActivity(onboardingIntent);
      } else if (isNavigationRequest) {
		logDebug("isNavigationRequest");
        // Main is launched whatever happened in the handler, including when it only showed a
        // toast.
        handleNavigationRequest(dynamicLink, sharedContentHandler);
        launchActivity(new Intent(this, MainActivity.class));
      } else if (onboardingState == OnboardingState.ONBOARDINGCOMPLETE || isViewAction) {
		logDebug("ONBOARDINGCOMPLETE or theIsViewAction - theOnboardingState " + onboardingState.name() + " theIsViewAction " + isViewAction);
		Intent toLaunch = new Intent(this, MainActivity.class);

		// Action, data, type, flags and extras are copied so main receives the original launch
		// request.
		toLaunch.setAction(intent.getAction());
		toLaunch.setDataAndType(intent.getData(), intent.getType());
		toLaunch.setFlags(intent.getFlags());
		toLaunch.putExtras(getIntent());

		launchActivity(toLaunch);
      } else {
        // For INIT nothing is launched and the splash stays up.
        if (onboardingState != OnboardingState.INIT) {
          logDebug("transition to onboarding - theOnboardingState " + onboardingState.name());
          launchActivity(new Intent(this, OnboardingActivity.class));
        }
      }
    }
  }

  private void checkDynamicLink() {
	logDebug("checkDynamicLink");

    // Set before the asynchronous lookup so calls arriving while it is in flight do not start a
    // second one.
    dynamicLinkChecked = true;
    // Captured now and passed to both outcomes, so the intent's own data is always available as a
    // fallback.
    final Uri intentUrl = getIntent().getData();

    dynamiclinks.DynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(this, result -> onDynamicLinkSuccess(intentUrl, result)).addOnFailureListener(this, e -> onDynamicLinkFailure(intentUrl, e));
  }

  private void handleNavigationRequest(Uri intentData, SharedContentHandlerIntf sharedContentHandler) {
	  logDebug("handleNavigationRequest " + intentData);
	// Requires at least one onboarded navigation device before reading the link.
	if (!sharedContentHandler.hasOnboardedNavigationDevices()) {
      Toast toast = Toast.makeText(this.getApplicationContext(), this.getString(R.string.need_navigation_device), Toast.LENGTH_LONG);
      toast.show();
    } else if (intentData.getQueryParameter("lat") == null || intentData.getQueryParameter("lat").isEmpty()
        || intentData.getQueryParameter("lon") == null || intentData.getQueryParameter("lon").isEmpty()
        || intentData.getQueryParameter("name") == null || intentData.getQueryParameter("name").isEmpty()) {
      // Shown when any of lat, lon or name is missing or empty; nothing is navigated.
      Toast toast = Toast.makeText(this.getApplicationContext(), R.string.nav_request_missing_data, Toast.LENGTH_LONG);
      toast.show();
    } else {
      try {
        double lat = Double.parseDouble(intentData.getQueryParameter("lat"));
        double lon = Double.parseDouble(intentData.getQueryParameter("lon"));
        // Degrees are scaled and truncated toward zero: lat 45.0 gives 45 × 11930464.711111112 =
        // 536870912.0, stored as 536870912; a product beyond int range becomes Integer.MAX_VALUE
        // or MIN_VALUE.
        sharedContentHandler.navigateForSharedData(intentData.getQueryParameter("name"), (int)(lat * 11930464.711111112), (int)(lon * 11930464.711111112));
      } catch (NumberFormatException e) {
        // An unparseable lat or lon ends here without navigating.
        Toast toast = Toast.makeText(this.getApplicationContext(), R.string.nav_request_invalid_lat_lon, Toast.LENGTH_LONG);
        toast.show();
      }
    }
  }

  private void onDynamicLinkSuccess(Uri dynamicLink, dynamiclinks.DynamicLinkData pendingDynamicLinkData) {
    // Set first so the launchActivity calls inside startNextActivity are allowed to start a
    // screen.
    dynamicLinkProcessed = true;

    // The lookup's link is used only when the intent carried no data; intent data wins otherwise.
    if (pendingDynamicLinkData != null && pendingDynamicLinkData.getLink() != null && dynamicLink == null) {
      startNextActivity(pendingDynamicLinkData.getLink());
    } else {
      startNextActivity(dynamicLink);
    }
  }

  private void onDynamicLinkFailure(Uri dynamicLink, Exception e) {
    // A failed lookup still advances using the intent's own data, so the splash is not left
    // waiting.
    dynamicLinkProcessed = true;

    startNextActivity(dynamicLink);
  }

  private void launchActivity(Intent intent) {
    // Don't launch activity if dynamic links not had a chance to be processed yet
    if (dynamicLinkProcessed) {
      logDebug("launchActivity dynamic link processed, launching activity: " + intent.toString());
      startActivity(intent);
      // Finishing removes the splash so back does not return to it.
      finish();
    } else {
      // The intent is dropped here, not queued, so a later call has to request the launch again.
      logDebug("launchActivity tried to launch an activity before processing dynamic link, activity: " + intent.toString());
    }
  }

  @Override
  protected void onCleanUp() {
  }

  @Override
  public boolean shouldKeepOnScreen() {
    return !readyFlag;
  }

  @Override
  public void onOnboardingStateChanged(OnboardingState newState) {
  }

  @Override
  public void onResourcesReady() {
    logDebug("ResourceExtractionCompleted");

    // Set before notifying the platform so code reacting to that notification already sees
    // extraction complete.
    resourcesExtracted = true;
    PlatformLocator.getApplicationLifecycle().onApplicationResourcesAvailable();
    // With a permission request pending, the check is left to onRequestPermissionsResult.
    if (!dynamicLinkChecked && !notificationPermissionPending) {
      checkDynamicLink();
    } else {
      logDebug("ResourceExtractionCompleted - Dynamic link already checked or notification permission pending");
    }
  }

  @Override
  public void onResourcesError() {
    // Only logs; resourcesExtracted is not set, so this path never starts the link check.
    SystemLog.info(TAG, "ResourceExtractionCompletedWithError");
  }

  public boolean isAutoAdvanceEnabled() {
    return true;
  }

  @Override
  public boolean isPairingActive() {
    return false;
  }

  @Override
  public void startPairing(OnboardingState onboardingState, OnboardingPairingType pairingType) {
    Lifecycle.State currentLifecycle = getLifecycle().getCurrentState();

    // Before STARTED the request is logged and dropped.
    if ((currentLifecycle.isAtLeast(Lifecycle.State.STARTED) == false)) {
      SystemLog.warn(TAG, "Could not transition to " + onboardingState.name() + " while lifecycle is " + currentLifecycle.name() + "in SplashActivity");
      return;
    }

    // Requests arriving before extraction are ignored, with no retry here.
    if (resourcesExtracted) {
      logDebug("transitionToState aOnboardingState: " + onboardingState);

      // A state not listed, such as INIT, launches nothing.
      switch (onboardingState) {
        case PAIRING:
        case ONBOARDINGTYPESELECTION:
        case GDPRNOTICE:
        case LOCATIONPERMISSIONS:
        case GARMINEXPLORE:
        case AUDIOSETUP:
        case CAMERASETUP:
        case CAMERAPLACEMENT:
        case LOGINWITHAMAZON:
        case AMAZONTHINGSTOTRY:
        case LOGINWITHGARMIN:
        case ALEXASKILLREGISTRATION:
        case SMARTNOTIFICATIONPERMISSIONS:
        case MEDIAINFOPERMISSIONS:
        case CALLINGPERMISSIONS:
        case CONTACTPERMISSIONS:
        case SYSTEMALERTPERMISSION:
        case MEDIAAUDIOENABLEMENT:
        case TUTORIAL:
        case FORGOTTEN:
          launchActivity(new Intent(this, OnboardingActivity.class));
          break;
        // setData here clears any MIME type, so unlike startNextActivity the type is not carried
        // over.
        case ONBOARDINGCOMPLETE: {
          Intent intent = new Intent(this, MainActivity.class);
          Intent thisIntent = getIntent();
          intent.setAction(thisIntent.getAction());
          intent.setData(thisIntent.getData());
          intent.setFlags(thisIntent.getFlags());
          intent.putExtras(thisIntent);
          launchActivity(intent);
          break;
        }
      }
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Installed before super.onCreate and given this activity as keep condition, which returns
    // false.
    splash.SplashScreenInstaller preSplashScreen = splash.SplashScreenInstaller.install(this);
    super.onCreate(savedInstanceState);

    preSplashScreen.setKeepOnScreenCondition(this);

    Intent intent = getIntent();
    // Without extras both quick-start fields stay null.
    if (intent != null) {
      quickStartPartNumber = intent.getStringExtra("RESTART_PART_NUMBER");
      quickStartMacAddress = intent.getStringExtra("RESTART_MAC_ADDRESS");
      SystemLog.verbose(TAG, "OnCreate Quick start part number: " + quickStartPartNumber + ", Quick start mac address: " + quickStartMacAddress);
    }

    VersionTracker versionTracker = new VersionTracker(this);

    startupManager = new ResourceInstaller(this);
    startupManager.setListener(this);

    // onCreate runs once per instance and initialized starts false, so in practice wasUpdated
    // alone decides between start and resume.
    if (versionTracker.wasUpdated() && !initialized) {
      initialized = true;
      startupManager.start();
    } else {
      startupManager.resume();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Pending is cleared whatever was granted, so a denial still lets startup continue.
    if (requestCode == this.notificationPermissionRequestCode) {
      notificationPermissionPending = false;
      if (resourcesExtracted && !dynamicLinkChecked) {
        checkDynamicLink();
      } else {
        logDebug("onResume - not checking dynamic link mResourceExtractionComplete: " + resourcesExtracted + " mDynamicLinkChecked: " + dynamicLinkChecked);
      }
    }
  }

   @Override
  protected void onResume() {
    super.onResume();

    // The flag is saved before the request, so a restart during the prompt does not ask again.
    if (!((GeckoApplication) getApplication()).getAndroidPermissionsChecker().hasNotificationPermission() && !Settings.getSettingsValue(notificationPermissionRequestedKey, false)) {
      String notificationPermission = "android.permission.POST_NOTIFICATIONS";
      String[] permissionsRequested = {notificationPermission};
      notificationPermissionPending = true;
      Settings.setSettingsValue(notificationPermissionRequestedKey, true);

      androidx.core.app.ActivityCompat.requestPermissions(this, permissionsRequested, notificationPermissionRequestCode);
    }
    
    // Covers extraction finished before this resume, including in an earlier instance, while a
    // pending permission still defers the check.
    if (resourcesExtracted && !dynamicLinkChecked) {
      if (!notificationPermissionPending) {
        checkDynamicLink();
      } else {
        logDebug("onResume - not checking dynamic link mResourceExtractionComplete: " + resourcesExtracted + " mDynamicLinkChecked: " + dynamicLinkChecked);
      }
    } else {
      logDebug("onResume - not checking dynamic link mResourceExtractionComplete: " + resourcesExtracted + " mDynamicLinkChecked: " + dynamicLinkChecked);
    }
  }
}
