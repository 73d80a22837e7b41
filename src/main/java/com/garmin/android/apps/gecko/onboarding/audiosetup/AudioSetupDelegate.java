/*
 * Connects an audio setup view model to Android screens. The view model calls back into this
 * delegate to show the instruction, option, calibration and confirmation fragments, to ask for
 * microphone permission, and to finish setup. The delegate attaches itself to the view model in
 * onStart and detaches in onStop, so it must be registered as a lifecycle observer before any of
 * these callbacks can arrive. Permission answers come back in through recordingPermissionResult,
 * and verification outcomes go out to a dialog fragment.
 */
package com.garmin.android.apps.gecko.onboarding.audiosetup;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.garmin.android.apps.app.OnboardingManagerIntf;
import com.garmin.android.apps.app.OnboardingState;
import com.garmin.android.apps.app.spkvm.AudioSetupDelegateIntf;
import com.garmin.android.apps.app.spkvm.AudioSetupOption;
import com.garmin.android.apps.app.spkvm.AudioSetupVerificationResultType;
import com.garmin.android.apps.app.spkvm.AudioSetupViewModelIntf;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.MainActivity;
import com.garmin.android.apps.gecko.onboarding.OnboardingActivity;
import com.garmin.android.lib.base.FragmentUtils;
import com.garmin.android.lib.base.system.SystemLog;

import app.dialog.BaseDialogFragment;

import java.lang.ref.WeakReference;

public class AudioSetupDelegate extends AudioSetupDelegateIntf implements DefaultLifecycleObserver {
    private static final String TAG = "AudioSetupDelegate";

    /**
     * Both references are weak, so the delegate does not keep the activity or the dialog alive.
     * Once either is cleared, the callbacks that need it do nothing.
     */
    private final WeakReference<FragmentActivity> activityRef;
    private final WeakReference<BaseDialogFragment> verificationListenerRef;
    /**
     * Created once per delegate and shared with whoever calls getViewModel, so the screens and the
     * delegate talk to the same instance.
     */
    private final AudioSetupViewModelIntf viewModel;

    private AudioSetupDelegate(FragmentActivity activity, BaseDialogFragment verificationListener) {
        this.activityRef = new WeakReference<>(activity);
        this.verificationListenerRef = new WeakReference<>(verificationListener);
        this.viewModel = AudioSetupViewModelIntf.create();
    }

    /**
     * Pops only when a fragment with this tag is present, so popBackStackTo is never called for a
     * tag the manager does not hold.
     */
    private void removeFragmentByTag(FragmentManager fragmentManager, String tag) {
        if (fragmentManager.findFragmentByTag(tag) != null) {
            FragmentUtils.popBackStackTo(fragmentManager, tag);
        }
    }


    public static AudioSetupDelegate createDelegate(FragmentActivity activity, BaseDialogFragment verificationListener) {
        return new AudioSetupDelegate(activity, verificationListener);
    }

    public AudioSetupViewModelIntf getViewModel() {
        return viewModel;
    }

    /**
     * Callers pass in the outcome of the permission prompt started by requestRecordingPermission,
     * which asks with request code 0.
     */
    public void recordingPermissionResult(boolean isAllowed) {
        viewModel.recordingPermissionResponse(isAllowed);
    }

    @Override
    public void displayConfirmation(int imageResourceId, String title, String description, String helpLink) {
        AudioSetupConfirmationFragment fragment = AudioSetupConfirmationFragment.newInstance();
        fragment.configure(imageResourceId, title, description, helpLink);
        final FragmentActivity activity = activityRef.get();
        if (activity != null) {
            // Each display method adds its fragment to R.id.main_fragment under its own tag.
            // setupComplete later uses these tags, such as "AUDIO_CALIBRATE", to pop screens. The
            // fragment is built even when the activity is gone and is then simply discarded.
            FragmentUtils.addFragmentSlideForward(activity.getSupportFragmentManager(), R.id.main_fragment, fragment, true, "AUDIO_COMPLETE");
        }
    }

    @Override
    public void displayInstruction() {
        AudioSetupInstructionFragment fragment = AudioSetupInstructionFragment.newInstance();
        FragmentActivity activity = activityRef.get();
        if (activity != null) {
            FragmentUtils.addFragmentSlideForward(activity.getSupportFragmentManager(), R.id.main_fragment, fragment, true, "AUDIO_INSTRUCTION");
        }
    }

    @Override
    public void displayOptions(String title, String question, AudioSetupOption optionA, AudioSetupOption optionB, String optionAImageUrl, boolean showPhoneRecommendation) {
        AudioSetupOptionsFragment fragment = AudioSetupOptionsFragment.newInstance();
        fragment.setOptions(title, question, optionA, optionB, optionAImageUrl, showPhoneRecommendation);
        final FragmentActivity activity = activityRef.get();
        if (activity != null) {
            FragmentUtils.addFragmentSlideForward(activity.getSupportFragmentManager(), R.id.main_fragment, fragment, true, "AUDIO_OPTION");
        }
    }

    @Override
    public void displayVerification(int oemId) {
        AudioSetupCalibrateFragment fragment = AudioSetupCalibrateFragment.newInstance();
        fragment.setConfigurationId(oemId);
        final FragmentActivity activity = activityRef.get();
        if (activity != null) {
            FragmentUtils.addFragmentSlideForward(activity.getSupportFragmentManager(), R.id.main_fragment, fragment, true, "AUDIO_CALIBRATE");
        }
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // Attaching the delegate before activate and removing it only after deactivate keeps the
        // two calls paired for each start/stop cycle.
        viewModel.setDelegate(this);
        viewModel.activate();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        viewModel.deactivate();
        viewModel.removeDelegate();
    }

    @Override
    public void requestRecordingPermission() {
        FragmentActivity activity = activityRef.get();
        // The system prompt appears only when the verification dialog and the activity both still
        // exist and RECORD_AUDIO is not yet granted. In that case the answer comes back later
        // through recordingPermissionResult. Otherwise true is reported at once, even if the
        // activity has been collected.
        if (verificationListenerRef.get() != null && activity != null && activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
        } else {
            //permission is already granted or there is nothing to ask it from
            viewModel.recordingPermissionResponse(true);
        }
    }

    @Override
    public void restartVerificationTest() {
        // Restarting is routed to the dialog's primary button and skipping to its secondary one,
        // so the dialog decides what each action means.
        BaseDialogFragment listener = verificationListenerRef.get();
        if (listener != null) {
            listener.onPrimaryButtonClicked();
        }
    }

    @Override
    public void setupComplete() {
        Activity activity = activityRef.get();
        // Which activity is showing decides how setup finishes. During onboarding, the AUDIOSETUP
        // state is marked completed through the onboarding manager, and only if create returns
        // one. In the main activity, the setup screens are removed from the back stack instead.
        if (activity instanceof OnboardingActivity) {
            OnboardingManagerIntf onboardingManagerIntf = OnboardingManagerIntf.create();
            if (onboardingManagerIntf != null) {
                onboardingManagerIntf.stateCompleted(OnboardingState.AUDIOSETUP);
            }
        } else if (activity instanceof MainActivity) {
            FragmentManager fragmentManager = ((MainActivity) activity).getSupportFragmentManager();
            // The initial setup fragment is popped first, then the calibration fragment. Each pop
            // happens only if a fragment with that tag is present.
            removeFragmentByTag(fragmentManager, "AUDIO_SETUP_INITIAL_FRAGMENT");
            removeFragmentByTag(fragmentManager, "AUDIO_CALIBRATE");
        } else {
            SystemLog.error(TAG, "Error: audio setup is complete but on an unknown Activity");
        }
    }

    @Override
    public void showSettings() {

    }

    @Override
    public void skipVerificationTest() {
        BaseDialogFragment listener = verificationListenerRef.get();
        if (listener != null) {
            listener.onSecondaryButtonClicked();
        }
    }

    @Override
    public void updateRecordingPowerLevel(int level) {

    }

    @Override
    public void verificationTestComplete(AudioSetupVerificationResultType result) {
        // The verification result is dropped when the dialog has already been collected.
        BaseDialogFragment listener = verificationListenerRef.get();
        if (listener != null) {
            listener.onAudioSetupVerificationResult(result);
        }
    }

}
