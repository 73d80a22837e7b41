/*
 * Runs headset pairing. On creation it opens the system-access activity when access is missing,
 * then binds a HeadsetPairingPresenter to the animation layout. Between onStart and onStop the
 * presenter is attached with this fragment as its listener, and the window is kept awake. When
 * pairing completes, the app's system settings page opens; when a device animation becomes
 * available, the Lottie view plays it on loop. Presenter action button events trigger an activity
 * back press. Back presses are consumed only when the newInstance flag is true and the presenter
 * also accepts them.
 */
package com.garmin.android.apps.gecko.onboarding;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieDrawable;

import app.databinding.OnboardingAnimationBinding;

import com.garmin.android.apps.app.vm.DeviceSelectionType;
import com.garmin.android.apps.gecko.R;

import access.SystemAccessHelper;

import kotlin.Unit;

/**
 * Fragment responsible for initiating and managing Headset pairing
 *
 */
public class HeadsetPairingFragment extends Fragment implements HeadsetPairingPresenter.HeadsetPairingListener, BackHandler {

    /**
     * Set in onCreateView; onDeviceAnimationAvailable uses it without a null check, so it relies
     * on the view having been created.
     */
    @Nullable
    private OnboardingAnimationBinding binding;

    private HeadsetPairingPresenter pairingController = new HeadsetPairingPresenter();

    /**
     * Stays false when no arguments bundle is present.
     */
    private boolean backPressSupported;

    private void onBackRequested(Unit v){
        getActivity().onBackPressed();
    }

    /**
     * Create a new instance of {@link HeadsetPairingFragment}
     *
     * @return HeadsetPairingFragment instance
     */
    public static HeadsetPairingFragment newInstance(boolean backPressHandled) {
        //send BackHandled value to fragment
        Bundle b = new Bundle();
        // This key must match the one read in onCreateView.
        b.putBoolean("back_press_supported", backPressHandled);

        HeadsetPairingFragment fragment = new HeadsetPairingFragment();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Starts {@link EnableSystemAccessActivity} if {@link SystemAccessHelper} reports missing system access.
     *
     * @return true if the activity was started
     */
    private boolean launchSystemAccessIfNeeded() {
        // requireActivity throws when the fragment is not attached; onCreate runs after
        // attachment, so an activity is present there.
        final Activity activity = requireActivity();

        if (!SystemAccessHelper.hasSystemAccess(activity)) {
            final Intent systemAccessIntent = EnableSystemAccessActivity
                .createIntent(activity,
                    true,
                    true,
                    false,
                    false,
                    true,
                    "Headset",
                    DeviceSelectionType.DEZLHEADSET.toString());
            final Bundle transitionBundle = ActivityOptions.makeSceneTransitionAnimation(activity).toBundle();
            startActivity(systemAccessIntent, transitionBundle);
            // Returns true only when the access screen was started; onCreate ignores the result.
            return true;
        }

        return false;
    }

    @Override
    public void onPairingCompleted() {
       //on pairingCompleted Launch app settings
        launchAppSettings();
    }

    private void launchAppSettings(){
        //if the context is still available
        Context c = getContext();
        if (c != null) {
            Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI built from the context's package name targets this app's own
            // details page in system settings.
            settingsIntent.setData(Uri.parse("package:" + c.getPackageName()));
            settingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(settingsIntent);
        }
    }

    @Override
    public void onDeviceAnimationAvailable() {
        binding.animationView.enableMergePathsForKitKatAndAbove(true);
        binding.animationView.setRepeatCount(LottieDrawable.INFINITE);
        // The repeat count is set before the animation is loaded, so the new animation loops
        // without stopping.
        binding.animationView.setAnimation(pairingController.getDeviceAnimation());
        binding.animationView.playAnimation();
    }

    @Override
    public boolean consumeBackPress() {
        //do not consume back press from activity unless initialized with true argument
        return backPressSupported ? pairingController.handleBackPressed() : false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //ask for system access if it is missing
        launchSystemAccessIfNeeded();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_headset_pairing, container, false);

        //get backpress boolean from arguments
        Bundle args = getArguments();
        if (args != null) {
            backPressSupported = args.getBoolean("back_press_supported");
        }

        //observe action button events
        pairingController.getActionButtonEvent().observe(getViewLifecycleOwner(), this::onBackRequested);

        binding.setViewModel(pairingController);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        //keep the screen on while pairing
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The listener is set before attach, so callbacks have a target from the moment the
        // presenter is attached.
        pairingController.setListener(this);
        pairingController.attach();
    }

    @Override
    public void onStop() {
        // The presenter is detached and the screen flag cleared before super.onStop; the listener
        // is cleared last.
        pairingController.detach();
        //stop ensuring the screen stays on
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();

        pairingController.setListener(null);
    }
}
