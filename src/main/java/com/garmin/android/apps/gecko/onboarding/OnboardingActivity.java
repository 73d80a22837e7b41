/*
 * Shows onboarding as a run of fragments in R.id.main_fragment, one per OnboardingState, following
 * the state and pairing type held by the application's onboarding controller. startPairing maps a
 * state to a fragment, either reusing one tagged with the state's name or building one in
 * createFragmentForState, swaps it in and records the state; ONBOARDINGCOMPLETE instead opens
 * MainActivity and finishes. onResume compares the recorded state with the controller's and
 * resyncs, using quick-start part number and MAC from the launch intent, which are kept across
 * saved state. Back presses go to visible fragments first, and dialogs go to the audio calibrate
 * fragment while it is shown.
 */
package com.garmin.android.apps.gecko.onboarding;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Slide;
import android.transition.Transition;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garmin.android.apps.app.OnboardingManagerIntf;
import com.garmin.android.apps.app.OnboardingPairingType;
import com.garmin.android.apps.app.OnboardingQuickStartIntf;
import com.garmin.android.apps.app.OnboardingState;
import com.garmin.android.apps.app.vm.DeviceSelectionGroup;
import com.garmin.android.apps.app.vm.IncidentMessagingStartViewModel;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.device.ConnectionStateListener;
import com.garmin.android.apps.gecko.device.SpeakConnectionService;
import com.garmin.android.apps.gecko.device.TextViewStateListener;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.apps.gecko.main.MainActivity;
import com.garmin.android.apps.gecko.main.MultiTapDetector;
import com.garmin.android.apps.gecko.main.OnboardingCallback;
import com.garmin.android.apps.gecko.onboarding.audiosetup.AudioSetupCalibrateFragment;
import com.garmin.android.apps.gecko.onboarding.audiosetup.AudioSetupInitialFragment;
import com.garmin.android.lib.base.FragmentUtils;
import com.garmin.android.lib.base.Settings;
import com.garmin.android.lib.base.system.SystemLog;
import com.garmin.android.lib.userinterface.ActivityIndicatorDialogObserverIntf;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.AlertDialogActionObserverIntf;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.TextInputInteractionIntf;

import app.devicepairing.DeviceSelectionFragment;
import app.login.LoginWebFragment;
import app.normetro.NormeTroFragment;
import app.startup.ActivityUtils;
import com.garmin.android.apps.gecko.bugreporter.BugReporterLaunchService;
import vault.VaultSetupFragment;
import vault.VaultSubscriptionFragment;
import brironix.BriroNixFragment;

/**
 * OnboardingCallback methods land here and are served either by the base class or by the visible
 * audio calibrate fragment.
 */
public class OnboardingActivity extends HiltOnboardingBase implements OnboardingCallback {
    private static final String TAG = "OnboardingActivity";
    /**
     * Bundle keys for the recorded state and pairing type, both stored as enum names and possibly
     * null.
     */
    private static final String STR_ONBOARDING_STATE = "com.garmin.android.apps.gecko.onboarding.ONBOARDING_STATE";
    private static final String STR_PAIRING_TYPE = "com.garmin.android.apps.gecko.onboarding.PAIRING_TYPE";
    @Bind(R.id.speak_state)
    TextView mSpeakStateText;
    /**
     * The state whose fragment this activity last placed, which can lag the controller's state;
     * null until the first successful startPairing or a restore.
     */
    private OnboardingState onboardingState;
    private OnboardingPairingType pairingType;
    /**
     * The part number alone sends onResume down the quick-start path; with the MAC also set,
     * pairing selects a device by both.
     */
    private String quickStartPartNumber;
    private String quickStartMacAddress;
    private ConnectionStateListener speakStateListener;
    private MultiTapDetector mainFragmentTimer;
    /**
     * Back presses are tried in order: any visible BackHandler fragment, then the main fragment if
     * it is a BackPressHandler, then default dispatch.
     */
    private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            FragmentManager fragmentManager = getSupportFragmentManager();

            for (Fragment fragment : fragmentManager.getFragments()) {
                // isVisible limits this to on-screen handlers, and the first one returning true
                // ends the press.
                if (fragment instanceof BackHandler && fragment.isVisible() && ((BackHandler) fragment).consumeBackPress()) {
                    return;
                }
            }

            Fragment dashboardFragment = fragmentManager.findFragmentById(R.id.main_fragment);
            if (dashboardFragment instanceof BackPressHandler && ((BackPressHandler) dashboardFragment).handleBackPress()) {
                // The fragment managed the back press so as long as we're still logged in we should avoid allowing the
                // activity to process it.
                if (isLoggedIn()) {
                    // Refreshing onboardingState first makes the pop below target the entry named
                    // after the state the manager returned to, not the one just left.
                    onReturnedToPreviousState();
                    // Pop the back stack down to the fragment of the current onboarding state
                    fragmentManager.popBackStackImmediate(onboardingState.name(), 0);
                } else {
                    finish();
                }
            } else {
                // Disabling this callback before re-dispatching keeps the dispatcher from calling
                // it again, so the press reaches the next enabled callback or default handling; it
                // is re-enabled for the next press.
                setEnabled(false);
                OnboardingActivity.this.getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
            }
        }
    };

    /**
     * These getters read the controller on every call and cache nothing; the cast throws
     * ClassCastException unless the application is a GeckoApplication.
     */
    private OnboardingState getOnboardingState() {
        return ((GeckoApplication) this.getApplication()).getOnboardingController().getState();
    }

    private OnboardingPairingType getPairingType() {
        return ((GeckoApplication) this.getApplication()).getOnboardingController().getPairingType();
    }

    /**
     * Null unless the AUDIO_CALIBRATE fragment exists and is visible; the show and hide dialog
     * overrides use this null check to pick between that fragment and the base class.
     */
    private AudioSetupCalibrateFragment getAudioCalibrateFragment() {
        AudioSetupCalibrateFragment audioFragment = (AudioSetupCalibrateFragment) this.getSupportFragmentManager().findFragmentByTag("AUDIO_CALIBRATE");
        return audioFragment != null && audioFragment.isVisible() ? audioFragment : null;
    }

    private String getSelectedDeviceId() {
        return ((GeckoApplication) this.getApplication()).getOnboardingController().getSelectedDeviceId();
    }

    private String getUsername() {
        return ((GeckoApplication) this.getApplication()).getOnboardingController().getSsoLoginCredentialId();
    }

    private boolean isLoggedIn() {
        return ((GeckoApplication) this.getApplication()).getOnboardingController().isReady();
    }

    /**
     * Skipped while ActivityManager.isUserAMonkey reports an automated UI exerciser run, so its
     * random taps cannot open the bug reporter.
     */
    private static void showBugReporter() {
        if (!ActivityManager.isUserAMonkey()) {
            new BugReporterLaunchService().launchBugReporter("", false);
        }
    }

    /**
     * Always builds a new fragment; startPairing calls it only when no fragment tagged with the
     * state's name exists. The last four cases set nextFragment and break so they share the null
     * check at the end, and unlisted states such as INIT and ONBOARDINGCOMPLETE fall through to a
     * logged null.
     */
    private Fragment createFragmentForState(OnboardingState onboardingState, OnboardingPairingType onboardingPairingType) {
        String deviceId = this.getSelectedDeviceId();
        Fragment nextFragment = null;
        switch (onboardingState) {
            case SUBSCRIPTIONSETUP:
                return VaultSubscriptionFragment.newInstance();
            case GDPRNOTICE:
                return GdprNoticeFragment.newInstance();
            case VAULTSETUP:
                return VaultSetupFragment.create();
            case BRIRONIX:
                return BriroNixFragment.Companion.create();
            case MEDIAINFOPERMISSIONS:
                return MediaInfoPermissionsFragment.newInstance(true);
            case CAMERASETUP:
                return AsrLocaleFragment.newInstance(null, null);
            case AUDIOSETUP:
                return AudioSetupInitialFragment.newInstance(false);
            case CAMERAPLACEMENT:
                return DashcamPositionFragment.newInstance();
            case TUTORIAL:
                return TutorialFragment.getInstance();
            case AMAZONTHINGSTOTRY:
                return AlexaThingsToTryOnboardingFragment.newInstance();
            case ALEXASKILLREGISTRATION:
                return AmazonDeviceRegistrationFragment.newInstance();
            case LOGINWITHAMAZON:
                return OnboardingAmazonLoginFragment.newInstance();
            case SYSTEMALERTPERMISSION:
                return PermissionsFragment.newInstance(true);
            case CALLERIDPERMISSION:
                return PermissionsFragment2.newInstance(true);
            case CALLINGPERMISSIONS:
                return CallingPermissionsFragment.newInstance(true);
            case CONTACTPERMISSIONS:
                return ContactPermissionsFragment.newInstance(true);
            // Priority is a DASHCAM pairing type, then part number with MAC, then part number
            // alone, then the general group; for example a part number with a null MAC returns the
            // part-number-only selection.
            case PAIRING:
                if (onboardingPairingType != null) {
                    switch (onboardingPairingType) {
                        case DASHCAM:
                            return DashcamFragment.newInstance(true);

                        default:
                            break;
                    }
                }
                if (quickStartPartNumber != null && quickStartMacAddress != null) {
                    return DeviceSelectionFragment.newInstanceForPartNumberAndMac(quickStartPartNumber, quickStartMacAddress);
                }
                if (quickStartPartNumber != null) {
                    return DeviceSelectionFragment.newInstanceForPartNumber(quickStartPartNumber);
                }
                return DeviceSelectionFragment.newInstanceForGroup(DeviceSelectionGroup.GENERAL);

            case LOGINWITHGARMIN:
                return LoginWebFragment.newInstance(false, this.getUsername(), true, true);
            case DEVICETRACKING:
                // With no selected device this case breaks with nextFragment null, so the error is
                // logged and startPairing leaves the screen as it is.
                if (deviceId != null) {
                    return OnboardingFragment.newInstance(deviceId);
                }
                break;
            case WIFINETWORKSETUP:
                if (deviceId != null) {
                    return WifiConnectionsFragment2.newInstance(deviceId);
                }
                break;
            case SMARTNOTIFICATIONPERMISSIONS:
                return OnboardingPermissionsFragment.newInstance(true);
            case INCIDENTMESSAGING:
                if (IncidentMessagingStartViewModel.skipToConfiguration()) {
                    nextFragment = IncidentContactSelectionFragment.create(true);
                } else {
                    nextFragment = IncidentMessagingFragment.create();
                }
                break;
            case GARMINEXPLORE:
                nextFragment = GarminExploreFragment.newInstance(true);
                break;
            case APPREDIRECTION:
                nextFragment = AppRedirectionFragment.newInstance(true);
                break;
            case NORMETRO:
                if (deviceId != null) {
                    nextFragment = NormeTroFragment.newInstance(true, deviceId);
                } else {
                    // Without a selected device, vehicle setup is shown instead
                    nextFragment = BriroNixFragment.Companion.create();
                }
                break;
        }

        if (nextFragment == null) {
            SystemLog.error(TAG, "Attempted to transition to unsupported onboarding state: " + onboardingState);
        }
        return nextFragment;
    }

    /**
     * When create() returns null nothing changes; otherwise the controller's state after stepping
     * back becomes onboardingState.
     */
    private void onReturnedToPreviousState() {
        OnboardingManagerIntf onboardingManagerIntf = OnboardingManagerIntf.create();
        if (onboardingManagerIntf != null) {
            onboardingManagerIntf.returnedToPreviousState();
            OnboardingState onboardingStateAfterReturning = this.getOnboardingState();
            if (this.onboardingState != onboardingStateAfterReturning) {
                this.onboardingState = onboardingStateAfterReturning;
            }
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and clears what sits above
     * it instead of creating a second one. The action and extraAction extra are forwarded, and the
     * scene animation uses the exit transition set up in onCreate before finishAfterTransition
     * closes this activity.
     */
    private void navigateToDashboard() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Intent currentIntent = getIntent();
        intent.setAction(currentIntent.getAction());
        intent.putExtra("extraAction", currentIntent.getStringExtra("extraAction"));
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);
        startActivity(intent, options.toBundle());
        finishAfterTransition();
    }

    @Override
    public void onOnboardingStateChanged(OnboardingState aOnboardingState) {
        String name = aOnboardingState.name();
        FragmentManager mgr = this.getSupportFragmentManager();
        mgr.popBackStackImmediate(name, 0);// pop everything down to in-charge fragment. (identify by name)

        if (!name.equals(mgr.getBackStackEntryAt(mgr.getBackStackEntryCount() - 1).getName())) {// in-charge fragment is not on top of the backstack
            mgr.popBackStackImmediate();
            startPairing(aOnboardingState, getPairingType());
        }
    }

    @Override
    public void showActivityIndicatorDialog(String message) {
        AudioSetupCalibrateFragment audioFragment = this.getAudioCalibrateFragment();
        if (audioFragment != null) {
            audioFragment.showActivityIndicatorDialog(message);
        } else {
            super.showActivityIndicatorDialog(message);
        }
    }

    @Override
    public void showMessageDialog(final AlertDialog alertDialog, final AlertDialogActionObserverIntf aAlertDialogActionObserverIntf) {
        if (ActivityUtils.isAppInForeground(this)) {
            AudioSetupCalibrateFragment audioFragment = this.getAudioCalibrateFragment();
            if (audioFragment != null) {
                audioFragment.showMessageDialog(alertDialog, aAlertDialogActionObserverIntf);
            } else {
                super.showMessageDialog(alertDialog, aAlertDialogActionObserverIntf);
            }
        }
    }

    @Override
    public void showTextEntryDialog(final AlertDialog alertDialog, final TextInput textInput, final TextInputInteractionIntf aTextInputInteractionIntf, final AlertDialogActionObserverIntf aAlertDialogActionObserverIntf) {
        if (ActivityUtils.isAppInForeground(this)) {
            // The audio calibrate fragment has no text entry dialog, so the activity shows it,
            // with its text input, also while that fragment is up.
            super.showTextEntryDialog(alertDialog, textInput, aTextInputInteractionIntf, aAlertDialogActionObserverIntf);
        }
    }

    @Override
    public boolean isPairingActive() {
        return this.getSupportFragmentManager().getBackStackEntryCount() > 1;
    }

    @Override
    public void startPairing(OnboardingState aOnboardingState, OnboardingPairingType onboardingPairingType) {
        SystemLog.info(TAG, "transitionToState() called with: aOnboardingState = [" + aOnboardingState + "]");
        Lifecycle.State lifeCycleState = this.getLifecycle().getCurrentState();
        if (aOnboardingState == OnboardingState.INIT || !lifeCycleState.isAtLeast(Lifecycle.State.STARTED)) {
            SystemLog.warn(TAG, "Could not transition to " + aOnboardingState.name() + " while lifecycle is " + lifeCycleState.name());
            return;
        }
        if (aOnboardingState == OnboardingState.ONBOARDINGCOMPLETE) {
            SystemLog.debug(TAG, "transitioning to dashboard");
            Settings.removeSettingsValue("RESTART_PART_NUMBER");
            Settings.removeSettingsValue("RESTART_MAC_ADDRESS");
            navigateToDashboard();
            return;
        }
        FragmentManager mgr = this.getSupportFragmentManager();
        String fragmentTag = aOnboardingState.name();
        Fragment dashFragment = mgr.findFragmentByTag(fragmentTag);

        if (dashFragment == null) {
            dashFragment = createFragmentForState(aOnboardingState, onboardingPairingType);
            if (dashFragment == null) {
                return;
            }
        }

        SystemLog.debug(TAG, "transition to fragment: " + dashFragment);
        // The state name is both the tag that findFragmentByTag finds on later calls and the
        // second name argument; the back handler and onOnboardingStateChanged pop by that same
        // name.
        FragmentUtils.replaceFragmentSlide(mgr, R.id.main_fragment, dashFragment, fragmentTag, fragmentTag);
        this.onboardingState = aOnboardingState;
        this.pairingType = onboardingPairingType;
    }

    @Override
    public void hideMessageDialog() {
        AudioSetupCalibrateFragment audioFragment = this.getAudioCalibrateFragment();
        if (audioFragment != null) {
            audioFragment.hideMessageDialog();
        } else {
            super.hideMessageDialog();
        }
    }

    @Override
    public void finish() {
        this.hideMessageDialog();
        this.hideActivityIndicatorDialog();
        AudioSetupCalibrateFragment audioFragment = this.getAudioCalibrateFragment();
        if (audioFragment != null) {
            audioFragment.hideMessageDialog();
            audioFragment.hideActivityIndicatorDialog();
        }
        super.finish();
    }

    @Override
    public void showCancelableActivityIndicatorDialog(String message, ActivityIndicatorDialogObserverIntf aActivityIndicatorDialogObserverIntf, String errorMessage) {
        AudioSetupCalibrateFragment audioFragment = this.getAudioCalibrateFragment();
        if (audioFragment != null) {
            audioFragment.showCancelableActivityIndicatorDialog(message, aActivityIndicatorDialogObserverIntf, errorMessage);
        } else {
            super.showCancelableActivityIndicatorDialog(message, aActivityIndicatorDialogObserverIntf, errorMessage);
        }
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is the platform's portrait orientation value, the locked orientation that the lint
        // suppression refers to.
        this.setRequestedOrientation(1);
        Intent intent = getIntent();
        // After recreation, onRestoreInstanceState overwrites these values with the saved ones.
        if (intent != null) {
            quickStartPartNumber = intent.getStringExtra("QUICK_START_PART_NUMBER");
            quickStartMacAddress = intent.getStringExtra("QUICK_START_MAC_ADDRESS");
            SystemLog.info(TAG, "OnCreate Quick start part number: " + quickStartPartNumber + ", Quick start mac address: " + quickStartMacAddress);
        }
        // Allows us to use ActivityOptions.makeSceneTransitionAnimation and for Window to setEnterTransition and setExitTransition
        this.getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);

        // Enter slides in from the end edge and exit slides out toward the start; excluding the
        // bar backgrounds keeps them still while the content moves.
        Transition enter = new Slide(Gravity.END);
        enter.excludeTarget(android.R.id.statusBarBackground, true);
        enter.excludeTarget(android.R.id.navigationBarBackground, true);
        this.getWindow().setEnterTransition(enter);

        Transition exit = new Slide(Gravity.START);
        exit.excludeTarget(android.R.id.statusBarBackground, true);
        exit.excludeTarget(android.R.id.navigationBarBackground, true);
        this.getWindow().setExitTransition(exit);

        // requestFeature must come before setContentView, which must come before ButterKnife.bind,
        // because bind looks up R.id.speak_state in this layout; the listener then wraps the bound
        // view.
        this.setContentView(R.layout.activity_onboarding);
        ButterKnife.bind(this);
        speakStateListener = new TextViewStateListener(mSpeakStateText);
        SpeakConnectionService.getInstance().addConnectionListener(speakStateListener);
        // Taps on the main fragment container go to a MultiTapDetector built with 10 and a
        // callback that opens the bug reporter.
        mainFragmentTimer = new MultiTapDetector(this.findViewById(R.id.main_fragment), 10, () -> showBugReporter());
        // With this activity as lifecycle owner, the callback is removed automatically when the
        // activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
    }

    @Override
    public void onDestroy() {
        // Removes the same listener reference that onCreate added, then detaches the exit Slide
        // from the window before teardown.
        SpeakConnectionService.getInstance().removeConnectionListener(speakStateListener);
        Window window = this.getWindow();
        if (window != null) {
            window.setExitTransition(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onCleanUp() {
    }

    @Override
    protected void onRestoreInstanceState(Bundle aBundle) {
        super.onRestoreInstanceState(aBundle);
        String STRvalue = aBundle.getString(OnboardingActivity.STR_ONBOARDING_STATE);
        this.onboardingState = STRvalue != null ? OnboardingState.valueOf(STRvalue) : null;
        STRvalue = aBundle.getString(OnboardingActivity.STR_PAIRING_TYPE);
        this.pairingType = STRvalue != null ? OnboardingPairingType.valueOf(STRvalue) : null;
        quickStartMacAddress = aBundle.getString("QUICK_START_MAC_ADDRESS");
        quickStartPartNumber = aBundle.getString("QUICK_START_PART_NUMBER");
    }

    @Override
    protected void onResume() {
        super.onResume();
        OnboardingState currentOnboardingState = this.getOnboardingState();
        SystemLog.info(TAG, "onResume Quick start part number: " + quickStartPartNumber + ", Quick start mac address: " + quickStartMacAddress);
        if (onboardingState != currentOnboardingState) {
            if (quickStartPartNumber != null) {
                OnboardingQuickStartIntf onboardingQuickStartIntf = OnboardingQuickStartIntf.getSingleton();
                onboardingQuickStartIntf.setOnboardingPartNumber(quickStartPartNumber);
                if (currentOnboardingState != OnboardingState.PAIRING) {
                    onboardingQuickStartIntf.transitionToPairing();
                    return;
                }
            }
            this.startPairing(this.getOnboardingState(), this.getPairingType());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle aBundle) {
        super.onSaveInstanceState(aBundle);
        String onboardingStateStr = this.onboardingState != null ? this.onboardingState.name() : null;
        aBundle.putString(STR_ONBOARDING_STATE, onboardingStateStr);
        String pairingTypeStr = this.pairingType != null ? this.pairingType.name() : null;
        aBundle.putString(STR_PAIRING_TYPE, pairingTypeStr);
        aBundle.putString("QUICK_START_MAC_ADDRESS", quickStartMacAddress);
        aBundle.putString("QUICK_START_PART_NUMBER", quickStartPartNumber);
    }

    @Override
    public void hideActivityIndicatorDialog() {
        AudioSetupCalibrateFragment audioFragment = this.getAudioCalibrateFragment();
        if (audioFragment != null) {
            audioFragment.hideActivityIndicatorDialog();
        } else {
            super.hideActivityIndicatorDialog();
        }
    }
}
