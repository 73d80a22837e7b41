/*
 * Shows one group of selectable devices and moves onboarding on to the screen for the device the
 * user picks. The fragment's arguments name the group, and the view model supplies the list,
 * scrollbar colour and back handling; it also receives row taps directly as the adapter callback.
 * It then emits either an onboarding command with a device type, or a transition command that
 * pushes another instance of this fragment for a subgroup. Before onboarding starts, Bluetooth
 * connection readiness is checked; if it is missing, a system-access activity is launched and its
 * result is reported back through onPermissionsGranted. Each destination is reused by tag if
 * already in the fragment manager and swapped into main_fragment on the back stack.
 */
package com.garmin.android.apps.gecko.onboarding.deviceselection;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garmin.android.apps.app.vm.DeviceSelectionGroup;
import com.garmin.android.apps.app.vm.DeviceSelectionType;
import com.garmin.android.apps.gecko.R;
import app.databinding.FragmentDeviceSelectionBinding;
import com.garmin.android.apps.gecko.onboarding.BtcPairingFragment;
import com.garmin.android.apps.gecko.onboarding.DashcamBlePairingFragment;
import com.garmin.android.apps.gecko.onboarding.EnableSystemAccessActivity;
import com.garmin.android.apps.gecko.onboarding.OnBackPressedListener;
import com.garmin.android.apps.gecko.onboarding.OnboardingStateView;
import com.garmin.android.apps.gecko.onboarding.PowerGeckoFragment;
import com.garmin.android.lib.base.FragmentUtils;
import com.garmin.android.lib.blecam.systemcheck.SystemCheckUtils;
import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.helper.ColorHelper;

import java.util.Collections;

public class DeviceSelectionFragment extends Fragment implements OnboardingStateView, OnBackPressedListener {

    /**
     * The group is stored by enum name so it fits in the Bundle; onCreate turns it back into the
     * enum with valueOf.
     */
    public static DeviceSelectionFragment newInstance(@NonNull DeviceSelectionGroup deviceSelectionGroup) {

        Bundle args = new Bundle();

        args.putString(DEVICE_GROUP, deviceSelectionGroup.name());
        DeviceSelectionFragment fragment = new DeviceSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private DeviceSelectionViewModel mViewModel;
    private FragmentDeviceSelectionBinding mBinding;
    private DeviceSelectionAdapter mAdapter;
    private DeviceSelectionType mDeviceSelectionType = null;

    /**
     * Back-stack tags used to find an existing fragment before creating a new one.
     */
    private static final String POWER_GECKO = "POWER_GECKO";
    private static final String DASHCAM_PAIRING = "DASHCAM_PAIRING";
    private static final String DEVICE_GROUP = "com.garmin.android.apps.gecko.onboarding.deviceselection.DEVICE_GROUP";

    /**
     * Request code that pairs the system-access activity launch with its result in
     * onActivityResult.
     */
    private static final int REQUEST_CONNECTION_ACCESS = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments or no group name, the view model's no-argument constructor is used
        // instead.
        final Bundle args = getArguments();
        if (args != null) {
            String deviceGroup = args.getString(DEVICE_GROUP);

            if (deviceGroup != null) {
                mViewModel = new DeviceSelectionViewModel(DeviceSelectionGroup.valueOf(deviceGroup));
            }
        }

        if (mViewModel == null) mViewModel = new DeviceSelectionViewModel();

        // The fragment itself is the lifecycle owner, so both observers last until the fragment is
        // destroyed rather than only while its view exists.
        mViewModel.getOnboardingCommand().observe(this, type -> {
            mDeviceSelectionType = type;

            if (startConnectionAccessActivityIfNeeded()) {
                // if this is true we are checking for permissions and haven't gotten them yet
                // otherwise we are go for the next step
            } else {
                startOnboarding();
            }
        });

        // A null group is ignored; otherwise another DeviceSelectionFragment for that group is
        // pushed.
        mViewModel.getTransitionCommand().observe(this, deviceSelectionGroup -> {
            if (deviceSelectionGroup != null) {
                transitionToGroup(deviceSelectionGroup);
            }
        });
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_selection, container, false);

        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);

        setupAdapter();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clearing the adapter releases the bound rows when the view is torn down; onCreateView
        // builds a fresh adapter each time.
        mBinding.deviceList.setAdapter(null);

        super.onDestroyView();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result except RESULT_CANCELED is taken as access granted. The device type is
        // recovered from the returned intent's device_type extra rather than the field, then
        // passed to the view model.
        if  (requestCode == REQUEST_CONNECTION_ACCESS && resultCode != Activity.RESULT_CANCELED) {
            String deviceNameString = data.getStringExtra("device_type");

            mDeviceSelectionType = deviceSelectionNameToType(deviceNameString);

            mViewModel.onPermissionsGranted(mDeviceSelectionType);
        }
    }

    @Override public void onResume() {
        super.onResume();

        // The scrollbar colour is reapplied from the view model on every resume.
        Color customScrollbarColor = mViewModel.getCustomScrollbarColor();
        mBinding.deviceList.setAndroidScrollbarColor(ColorHelper.convertColorToInt(customScrollbarColor));
    }

    private void setupAdapter() {
        // The view model is passed as the click callback, so row taps go straight to it rather
        // than through this fragment.
        mAdapter = new DeviceSelectionAdapter(mViewModel.getDeviceList(), mViewModel);
        mBinding.deviceList.setAdapter(mAdapter);
    }

    private void transitionToSpeakInstructionsFragment() {

        // Each transition quietly does nothing when the fragment is no longer attached to an
        // activity.
        @Nullable FragmentManager fragmentManager = getActivity() == null ? null : getActivity().getSupportFragmentManager();

        if (fragmentManager == null) { return; }

        Fragment newFragment = fragmentManager.findFragmentByTag(POWER_GECKO);

        // An existing fragment with the same tag is reused instead of adding a second one.
        newFragment = newFragment == null ? PowerGeckoFragment.newInstance() : newFragment;

        FragmentUtils.replaceFragmentWithDriveAnimation(getActivity().getSupportFragmentManager(),
                R.id.main_fragment,
                newFragment,
                true,
                POWER_GECKO);
    }

    private void transitionToDashcamPairingFragment(DeviceSelectionType type) {

        @Nullable FragmentManager fragmentManager = getActivity() == null ? null : getActivity().getSupportFragmentManager();

        if (fragmentManager == null) { return; }

        Fragment newFragment = fragmentManager.findFragmentByTag(DASHCAM_PAIRING);

        newFragment = newFragment == null ? DashcamBlePairingFragment.newInstance(false) : newFragment;

        FragmentUtils.replaceFragmentWithDriveAnimation(getActivity().getSupportFragmentManager(),
                R.id.main_fragment,
                newFragment,
                true,
                DASHCAM_PAIRING);
    }

    private void transitionToBtcPairingFragment() {

        @Nullable FragmentManager fragmentManager = getActivity() == null ? null : getActivity().getSupportFragmentManager();

        if (fragmentManager == null) { return; }

        // The BTC pairing screen is tagged with the NAVIGATION enum name.
        String tag = DeviceSelectionType.NAVIGATION.name();
        Fragment newFragment = fragmentManager.findFragmentByTag(tag);

        newFragment = newFragment == null ? BtcPairingFragment.newInstance(Collections.singletonList("Garmin Speak")) : newFragment;

        // add to back stack
        FragmentUtils.replaceFragmentWithDriveAnimation(fragmentManager, R.id.main_fragment, newFragment,
                true, tag);

    }

    private void transitionToGroup(@NonNull DeviceSelectionGroup deviceSelectionGroup) {
        @Nullable FragmentManager fragmentManager = getActivity() == null ? null : getActivity().getSupportFragmentManager();

        if (fragmentManager == null) { return; }

        String tag = deviceSelectionGroup.name();
        Fragment newFragment = fragmentManager.findFragmentByTag(tag);

        // Each subgroup is tagged with its own enum name, so a group already in the manager is
        // reused rather than rebuilt.
        newFragment = newFragment == null ? DeviceSelectionFragment.newInstance(deviceSelectionGroup) : newFragment;

        FragmentUtils.replaceFragmentWithDriveAnimation(fragmentManager,
                R.id.main_fragment, newFragment, true, tag);

    }

    /**
     * Returns true when Bluetooth is not ready and the system-access activity has been launched,
     * in which case onboarding waits for onActivityResult; false means the caller may go on at
     * once.
     */
    private boolean startConnectionAccessActivityIfNeeded() {

        if (!SystemCheckUtils.getIsBluetoothConnectionReady(getActivity())) {
            Intent intent = new Intent(getActivity(), EnableSystemAccessActivity.class);
            intent.putExtra("device_name", deviceSelectionTypeToName(mDeviceSelectionType));
            intent.putExtra("device_type", mDeviceSelectionType.toString());
            intent.putExtra("wifi_enabled", false);
            // The scene-transition options need the host activity, and requireActivity throws if
            // the fragment is detached.
            startActivityForResult(intent, REQUEST_CONNECTION_ACCESS, ActivityOptions.makeSceneTransitionAnimation(this.requireActivity()).toBundle());
            return true;
        } else {
            return false;
        }
    }

    private void startOnboarding() {

        // With no type chosen there is nothing to start, and a type not listed in the switch
        // leaves the screen unchanged.
        if (mDeviceSelectionType == null) { return; }

        switch(mDeviceSelectionType) {
                case SPEAK:
                    transitionToSpeakInstructionsFragment();
                    break;
                case DCMINI:
                case DASHX6CAM:
                case DASHCAMTANDEM:
                    transitionToDashcamPairingFragment(mDeviceSelectionType);
                    break;
                case NAVIGATION:
                    transitionToBtcPairingFragment();
                    break;
            }

    }

    /**
     * Builds the display name sent to the system-access screen. NAVIGATION, null and any unlisted
     * type fall back to the garmin_device string resource.
     */
    private String deviceSelectionTypeToName(DeviceSelectionType deviceSelectionType) {
        String deviceName = null;

        if (deviceSelectionType != null) {
            switch (deviceSelectionType) {
                case SPEAK:
                    deviceName = "Speak";
                    break;
                case DCMINI:
                    deviceName = "DC Mini";
                    break;
                case DASHX6CAM:
                    deviceName = "DashCam";
                    break;
                case DASHCAMTANDEM:
                    deviceName = "Dash Cam Tandem";
                    break;
            }
        }
        if (deviceName == null) {
            deviceName = getString(R.string.garmin_device);
        }
        return deviceName;
    }

    /**
     * Matches by exact, case-sensitive enum name; a null or unknown string matches nothing and
     * reaches the default below.
     */
    private DeviceSelectionType deviceSelectionNameToType(String deviceSelectionType) {

        DeviceSelectionType[] deviceTypeArray = DeviceSelectionType.values();

        for (DeviceSelectionType type : deviceTypeArray) {
            if (type.name().equals(deviceSelectionType)) {
                return type;
            }
        }

        return DeviceSelectionType.SPEAK; // default to SPEAK
    }

    /**
     * Both back handling and whether this screen is the root are decided by the view model.
     */
    @Override
    public boolean onBackPressed() {
        return mViewModel.onBackPressed();
    }

    @Override
    public boolean isRoot() {
        return mViewModel.isRoot();
    }
}
