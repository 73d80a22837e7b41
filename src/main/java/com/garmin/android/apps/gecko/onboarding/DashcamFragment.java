/*
 * Runs the dash cam pairing screen. On creation it opens the system-access activity when access is
 * missing, then binds a DashcamPairingObservable as the layout's view model. Between onStart and
 * onStop the observable is attached with this fragment as its listener. Its callbacks go back on
 * success, open this app's system settings page on failure, and switch the Lottie view to a
 * looping device animation. Whether back presses are consumed depends on a flag that newInstance
 * puts in the arguments and onCreateView reads.
 */
package com.garmin.android.apps.gecko.onboarding;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieDrawable;

import app.databinding.DashcamBlePairingBinding;

import com.garmin.android.apps.app.vm.DeviceSelectionType;

import access.SystemAccessHelper;

import kotlin.Unit;

import java.lang.ref.WeakReference;

/**
 * Fragment responsible for the dash cam pairing screen.
 */
public class DashcamFragment extends Fragment implements DashcamPairingObservable.PairingCallback, BackHandler {

    /**
     * Held weakly so the presenter callback does not keep the view alive; onDeviceAnimationEnded
     * does nothing once the reference has been cleared.
     */
    private WeakReference<DashcamBlePairingBinding> bindingRef;

    /**
     * Created once per fragment instance, not per view, and attached again on each onStart.
     */
    private final DashcamPairingObservable presenter = new DashcamPairingObservable();

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Stays false when the fragment has no arguments bundle, so back presses are then not
     * consumed.
     */
    private boolean backPressSupported;

    /**
     * Handles action command events from the presenter, and does nothing when the fragment is no
     * longer attached to an activity.
     */
    private void onBackRequested(Unit v){
        final Activity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Create a new instance of {@link DashcamFragment}
     *
     * @return DashcamFragment instance
     */
    public static DashcamFragment newInstance(boolean backPressHandled) {
        //send BackHandled value to fragment
        Bundle b = new Bundle();
        // This key must match the one read in onCreateView, or the flag silently falls back to
        // false.
        b.putBoolean("back_press_supported", backPressHandled);

        DashcamFragment fragment = new DashcamFragment();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Starts {@link EnableSystemAccessActivity} if {@link SystemAccessHelper} reports missing system access.
     */
    private void launchSystemAccessIfNeeded() {
        final Activity activity = getActivity();

        // Nothing is launched when access is already granted, so recreating the fragment after
        // access is given does not reopen the access screen.
        if (!SystemAccessHelper.hasSystemAccess(activity)) {
            final Intent systemAccessIntent = EnableSystemAccessActivity
                    .createIntent(requireActivity(),
                            true,
                            true,
                            false,
                            false,
                            true,
                            "Dash Cam",
                            DeviceSelectionType.DCMINI.toString());
            // The scene-transition bundle animates the access activity in from the host activity.
            final Bundle transitionBundle = ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle();
            startActivity(systemAccessIntent, transitionBundle);
        }
    }

    @Override
    public void onPairingComplete() {
        //go back once pairing completes
        getActivity().onBackPressed();
    }

    @Override
    public void onPairingFailed() {
        //open the settings page of this app
        Context c = getContext();
        if (c != null) {
            // The package: URI built from the context's package name targets this app's own
            // details page in system settings.
            Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            settingsIntent.setData(Uri.parse("package:" + c.getPackageName()));
            settingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(settingsIntent);
        }
    }

    @Override
    public void onDeviceAnimationEnded() {
        DashcamBlePairingBinding binding = bindingRef.get();
        if (binding != null) {
            // With INFINITE repeat the device animation loops until the view is destroyed or
            // another animation is set.
            binding.animationView.enableMergePathsForKitKatAndAbove(true);
            binding.animationView.setRepeatCount(LottieDrawable.INFINITE);
            binding.animationView.setAnimation(presenter.getDeviceAnimation());
            binding.animationView.playAnimation();
        }
    }

    @Override
    public boolean consumeBackPress() {
        //consume the back press only when initialized with a true argument
        return backPressSupported;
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

        DashcamBlePairingBinding binding = DashcamBlePairingBinding.inflate(inflater, container, false);
        // Only this weak reference outlives onCreateView, so the binding stays reachable only
        // while the view hierarchy holds it.
        bindingRef = new WeakReference<>(binding);

        //get backpress boolean from arguments
        Bundle args = getArguments();
        if (args != null) {
            backPressSupported = args.getBoolean("back_press_supported");
        }

        //observe for action button events
        presenter.getActionCommand_Gecko().observe(getViewLifecycleOwner(), this::onBackRequested);

        binding.setViewModel(presenter);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The listener is set before attach, so the presenter has a target for callbacks from the
        // moment it is attached.
        presenter.setListener(this);
        presenter.attach();
    }

    @Override
    public void onStop() {
        // The presenter is detached first and the listener cleared last, matching onStart in
        // reverse order.
        presenter.detach();

        super.onStop();

        presenter.setListener(null);
    }
}
