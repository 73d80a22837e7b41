/*
 * Shows the dashcam Bluetooth pairing screen, bound through data binding to a
 * BindableDashcamPairingVM, and serves as that view model's UI access interface. On creation it
 * checks through SystemCheckUtils whether a Bluetooth connection is ready and, if not, starts
 * EnableSystemAccessActivity; below Android N that launch waits 500 ms on a Handler. Between
 * onStart and onStop the screen is kept on and the view model is resumed and given this fragment,
 * and onStop undoes both. Back presses reach the view model only when the factory argument allowed
 * it.
 */
package com.garmin.android.apps.gecko.onboarding;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieDrawable;
import com.garmin.android.apps.app.vm.DeviceSelectionType;
import com.garmin.android.apps.gecko.R;
import app.databinding.DashcamBlePairingBinding;
import com.garmin.android.lib.blecam.systemcheck.SystemCheckUtils;

public class DashcamBlePairingFragment extends Fragment implements BindableDashcamPairingVM.UIAccessIntf,
		OnBackPressedListener {
	/**
	 * Argument key written by newInstance and read in onCreateView.
	 */
	private static final String BACK_PRESS_SUPPORTED = "back_press_supported";

    /**
     * Request code for the access activity, and the delay in milliseconds applied before it below
     * Android N.
     */
    private static final int REQUEST_CONNECTION_ACCESS = 0;
    private static final int CONNECTION_ACCESS_REQUEST_DELAY = 500;

	private DashcamBlePairingBinding mBinding;
	private boolean mIsBackPressedSupported;

	private BindableDashcamPairingVM mPairingVM = new BindableDashcamPairingVM();

    private Handler mHandler = new Handler();

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Below Android N the access check is delayed by CONNECTION_ACCESS_REQUEST_DELAY; from N
		// on it runs immediately during onCreate.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					startConnectionAccessActivityIfNeeded();
				}
			}, CONNECTION_ACCESS_REQUEST_DELAY);
		} else {
			startConnectionAccessActivityIfNeeded();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		mBinding = DataBindingUtil.inflate(
				inflater,
				R.layout.fragment_dashcam_ble_pairing,
				container,
				false);

		Bundle args = getArguments();
		if (args != null) {
			// Without arguments the flag keeps its default of false, so back presses are not
			// forwarded.
			mIsBackPressedSupported = args.getBoolean(BACK_PRESS_SUPPORTED);
		}

		mBinding.backButton.setOnClickListener(view -> getActivity().onBackPressed());
		mBinding.setViewModel(mPairingVM);

		return mBinding.getRoot();
	}

	@Override
	public void onStart() {
		super.onStart();
		getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		mPairingVM.setUIAccessIntf(this);
		mPairingVM.onResume();
	}

	@Override
	public void onStop() {
		// The view model is paused before the keep-screen-on flag is cleared, and its UI access is
		// cleared only after super.onStop.
		mPairingVM.onPause();
		getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onStop();
		mPairingVM.setUIAccessIntf(null);
	}

	@Override
	public void onDestroy() {
		// Removes the delayed access check if it is still pending, so it can't run once the
		// fragment is destroyed.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onOpenAppSettings() {
		Context context = getContext();
		if (context != null) {
			Intent intent = new Intent(
					Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
					Uri.parse("package:" + context.getPackageName()));
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
	}

	@Override
	public void playAnimation() {
		// The animation named by the view model loops forever until the view is gone.
		mBinding.animationView.enableMergePathsForKitKatAndAbove(true);
		mBinding.animationView.setRepeatCount(LottieDrawable.INFINITE);
		mBinding.animationView.setAnimation(mPairingVM.getAnimation());
		mBinding.animationView.playAnimation();
	}

	@Override
	public boolean onBackPressed() {
		// When back handling was not allowed, returns false without asking the view model.
		return mIsBackPressedSupported ? mPairingVM.onBackPressed() : false;
	}

	public static DashcamBlePairingFragment newInstance(boolean isBackPressSupported) {
		Bundle args = new Bundle();
		args.putBoolean(BACK_PRESS_SUPPORTED, isBackPressSupported);
		DashcamBlePairingFragment fragment = new DashcamBlePairingFragment();
		fragment.setArguments(args);
		return fragment;
	}

    /**
     * Starts EnableSystemAccessActivity with a scene transition when a Bluetooth connection is not
     * ready, passing the device name, type DCMINI and wifi_enabled false. Returns true if it
     * launched the activity, false otherwise.
     */
    private boolean startConnectionAccessActivityIfNeeded() {
        if (!SystemCheckUtils.getIsBluetoothConnectionReady(getActivity())) {
            Intent intent = new Intent(getActivity(), EnableSystemAccessActivity.class);
            intent.putExtra("device_name", "DashCam");
            intent.putExtra("device_type", DeviceSelectionType.DCMINI.toString());
            intent.putExtra("wifi_enabled", false);
            startActivityForResult(intent, REQUEST_CONNECTION_ACCESS, ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());
            return true;
        }

        return false;
    }
}
