/*
 * Shows one group's device choices and turns the view model's events into navigation. A row tap
 * reaches the view model as the adapter's listener, and the view model then emits a begin-pairing,
 * group-transition or close event, all observed in onCreate. A chosen type is kept in deviceType.
 * If system access is missing, the type first goes through EnableSystemAccessActivity, whose
 * result hands it back to the view model; otherwise navigateToPairingScreen picks the pairing
 * screen. A quick-start part number in the arguments starts the same path during creation.
 */
package app.devicepairing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.styling.ColorUtils;
import app.databinding.FragmentDeviceSelectionBinding;
import access.SystemAccessHelper;
import app.ui.options.SettingsFragmentFactory;

import com.garmin.android.apps.app.OnboardingQuickStartIntf;
import com.garmin.android.apps.app.vm.DeviceSelectionGroup;
import com.garmin.android.apps.app.vm.DeviceSelectionType;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.BtcPairingFragment;
import com.garmin.android.apps.gecko.onboarding.DashcamFragment;
import com.garmin.android.apps.gecko.onboarding.EnableSystemAccessActivity;
import com.garmin.android.apps.gecko.onboarding.HeadsetPairingFragment;
import com.garmin.android.apps.gecko.onboarding.LegacyBtcPairingFragment;
import com.garmin.android.apps.gecko.onboarding.NullFragmentFactory;
import com.garmin.android.apps.gecko.onboarding.PowerGeckoFragment;
import com.garmin.android.apps.gecko.onboarding.BackHandler;
import com.garmin.android.apps.gecko.onboarding.BackPressHandler;
import com.garmin.android.apps.gecko.onboarding.deviceselection.DeviceSelectionViewModel;
import com.garmin.android.lib.base.FragmentUtils;
import com.garmin.android.lib.base.system.SystemLog;

import java.lang.ref.WeakReference;

import kotlin.Unit;

public class DeviceSelectionFragment extends DeviceSelectionBaseFragment implements BackPressHandler, BackHandler
{
    private static final String TAG = "h";
    /**
     * Held weakly and checked for null at each read, in setUpAdapter, onDestroyView and onResume.
     */
    private WeakReference<FragmentDeviceSelectionBinding> bindingRef;

    protected SettingsFragmentFactory pairingHelper;
    private DeviceSelectionViewModel viewModel;
    /**
     * Stays null until a type is chosen; navigateToPairingScreen does nothing while it is null.
     */
    private DeviceSelectionType deviceType = null;
    private DeviceSelectionAdapter adapter;
    /**
     * Registered as a field initializer so the launcher exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> systemAccessLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onPairingResult(result)
    );
    /**
     * Comes from the quick-start arguments and is forwarded only to the navigation pairing screen.
     */
    private String macAddress;

    @Override
    public boolean handleBackPress() {
        return viewModel.isGeneralGroup();
    }

    @Override
    public boolean consumeBackPress() {
        return viewModel.handleBackPress();
    }

    private void onPairingResult(ActivityResult result) {
        // Any result other than RESULT_CANCELED counts, for example RESULT_OK. A canceled access
        // screen leaves pairing unrequested.
        if (result.getResultCode() != Activity.RESULT_CANCELED) {
            // Restore device type from intent data
            Intent data = result.getData();
            // With no data intent, the type cannot be recovered, so nothing is requested.
            if (data != null) {
                String deviceTypeName = data.getStringExtra("device_type");

                // Parse back to enum
                deviceType = parseDeviceType(deviceTypeName);

                // Now requestPairing can use the correct device type
                viewModel.requestPairing(deviceType);
            }
        }
    }

    private void onDeviceTypeChanged(DeviceSelectionType deviceSelectionType) {
        // deviceType is set before the access check because launchSystemAccessIfNeeded reads it
        // for the label and for the type extra that comes back in onPairingResult.
        deviceType = deviceSelectionType;
        if (launchSystemAccessIfNeeded(true)) {
            return;
        }
        navigateToPairingScreen();
    }

    private void onDeviceGroupChanged(DeviceSelectionGroup deviceSelectionGroup) {
        // A null group from the transition event is ignored.
        if (deviceSelectionGroup == null) {
            return;
        }
        showGroupPairing(deviceSelectionGroup);
    }

    /**
     * The Unit payload carries nothing. The close goes through the activity's back dispatcher, so
     * it runs the same handling as a system back press.
     */
    private void onBackRequested(Unit uu) {
        ComponentActivity ca = getActivity();
        if (ca != null) {
            ca.getOnBackPressedDispatcher().onBackPressed();
        }
    }

    public static DeviceSelectionFragment newInstanceForGroup(DeviceSelectionGroup deviceSelectionGroup) {
        Bundle bundle = new Bundle();
        // onCreate reads this key and rebuilds the group with valueOf, so the stored value must be
        // the enum's name().
        bundle.putString("com.garmin.android.apps.gecko.onboarding.deviceselection.DEVICE_GROUP", deviceSelectionGroup.name());
        DeviceSelectionFragment newInstance = new DeviceSelectionFragment();
        newInstance.setArguments(bundle);
        return newInstance;
    }

    public static DeviceSelectionFragment newInstanceForPartNumber(String partNumber) {
        Bundle args = new Bundle();
        // onCreate reads this on first creation only and resolves it to a device type through the
        // quick-start singleton.
        args.putString("QUICK_START_PART_NUMBER", partNumber);
        DeviceSelectionFragment fragment = new DeviceSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static DeviceSelectionFragment newInstanceForPartNumberAndMac(String partNumber, String macAddress) {
        Bundle args = new Bundle();
        args.putString("QUICK_START_PART_NUMBER", partNumber);
        // The MAC address later goes into the arguments of the navigation pairing screen.
        args.putString("QUICK_START_MAC_ADDRESS", macAddress);
        DeviceSelectionFragment fragment = new DeviceSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setUpAdapter() {
        // The view model is the listener, so row taps go to its onDeviceSelected.
        adapter = new DeviceSelectionAdapter(viewModel.getDeviceList(), this.viewModel);
        FragmentDeviceSelectionBinding fragmentDeviceSelectionBinding = bindingRef.get();
        // If the binding has already been collected, no adapter is attached.
        if (fragmentDeviceSelectionBinding != null) {
            fragmentDeviceSelectionBinding.deviceList.setAdapter(adapter);
        }
    }

    /**
     * Returns true once the access screen is launched, so callers stop there and pairing resumes
     * from onPairingResult; false means access exists and the caller proceeds at once.
     */
    private boolean launchSystemAccessIfNeeded(boolean withAnimation) {
        if (!SystemAccessHelper.hasSystemAccess(getActivity())) {
            Intent intent = EnableSystemAccessActivity.createIntent(
                    requireActivity(),
                    true,
                    true,
                    false,
                    false,
                    true,
                    getDeviceTypeLabel(deviceType),
                    deviceType.toString()
            );

            // The scene transition is used on the tap path; the quick-start path passes false and
            // launches with no options.
            ActivityOptionsCompat options = withAnimation ? ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()) : null;
            systemAccessLauncher.launch(intent, options);

            return true;
        }
        return false;
    }

    private void navigateToPairingScreen() {
        if (deviceType == null)
            return;

        // Here we choose the page to navigate based on the device type
        switch (deviceType) {
            case SPEAK:
                showPowerGeckoPairing();
                break;

            case DCMINI:
            case DCMINI2:
            case DCMINI3:
            case DASHX6CAM:
            case DASHCAMTANDEM:
            case DASHCAMLIVE:
            case DASHCAMX110:
            case DASHCAMX210:
            case DASHCAMX310:
                showDashcamPairing(deviceType);
                break;

            case NAVIGATION:
            case DEZLPND:
            case DEZLPND2024:
            case TREADPND:
                // These types share one navigation pairing screen, which receives the concrete
                // type as an argument.
                showNavigationPairing(deviceType);
                break;
            case ZUMOXT2:
                showNavigationPairing(DeviceSelectionType.ZUMOXT2);
                break;

            case TREADAUDIO:
            case CATALYST2:
                showBtcPairing();
                break;

            case DEZLHEADSET:
                showHeadsetPairing(deviceType);
                break;

            case DEZLWATCH:
                showWatchPairing();
                break;

            case CATALYST1:
                SystemLog.log(TAG, "Pairing not supported for Catalyst 1");
                break;
            case CATALYSTSTORE:
                SystemLog.log(TAG, "Pairing not supported for Catalyst Store");
                break;
            case NODEVICEYET:
                SystemLog.log(TAG, "Pairing not supported for NoDeviceYet");
                break;

        }
    }

    private void showBtcPairing() {
        FragmentActivity activity = getActivity();
        FragmentManager supportFragmentManager = activity == null ? null : activity.getSupportFragmentManager();
        if (supportFragmentManager == null)
            return;

        String deviceTag = "BTC_PAIRING";
        // A fragment already registered under the tag is reused, otherwise a new one is made; each
        // show method follows this pattern.
        Fragment pairingFragment = supportFragmentManager.findFragmentByTag(deviceTag);
        if (pairingFragment == null) {
            pairingFragment = BtcPairingFragment.newInstance(false);
        }

        FragmentUtils.addFragmentSlideForward(
                this.getActivity().getSupportFragmentManager(),
                R.id.main_fragment,
                pairingFragment,
                true,
                deviceTag);
    }

    private void showDashcamPairing(DeviceSelectionType deviceSelectionType)
    {
        FragmentActivity activity = getActivity();
        FragmentManager supportFragmentManager = activity == null ? null : activity.getSupportFragmentManager();
        if(supportFragmentManager == null)
            return;

        // All dashcam types share this tag, so they reuse one pairing fragment.
        String deviceTag = "DASHCAM_PAIRING";
        Fragment pairingFragment = supportFragmentManager.findFragmentByTag(deviceTag);
        if(pairingFragment == null)
        {
            pairingFragment = DashcamFragment.newInstance(false);
        }

        FragmentUtils.addFragmentSlideForward(
                this.getActivity().getSupportFragmentManager(),
                R.id.main_fragment,
                pairingFragment,
                true,
                deviceTag);
    }

    private void showGroupPairing(DeviceSelectionGroup group) {
        FragmentActivity activity = getActivity();
        FragmentManager supportFragmentManager = activity == null ? null : activity.getSupportFragmentManager();
        if (supportFragmentManager == null) {
            return;
        }

        // The tag is the group name, so a group named X gets tag "X" and returns to the same
        // nested selection screen when shown again.
        String deviceTag = group.name();
        Fragment viewingFragment = supportFragmentManager.findFragmentByTag(deviceTag);
        if (viewingFragment == null) {
            // The new fragment's onCreate reads the group from its arguments and builds a view
            // model for that group.
            viewingFragment = newInstanceForGroup(group);
        }

        FragmentUtils.addFragmentSlideForward(
                supportFragmentManager,
                R.id.main_fragment,
                viewingFragment,
                true,
                deviceTag);
    }

    private void showHeadsetPairing(DeviceSelectionType deviceSelectionType) {
        FragmentActivity activity = getActivity();
        FragmentManager supportFragmentManager = activity == null ? null : activity.getSupportFragmentManager();
        if (supportFragmentManager == null)
            return;

        String deviceTag = "HEADSET_PAIRING";
        Fragment pairingFragment = supportFragmentManager.findFragmentByTag(deviceTag);
        if (pairingFragment == null) {
            pairingFragment = HeadsetPairingFragment.newInstance(false);
        }

        FragmentUtils.addFragmentSlideForward(
                this.getActivity().getSupportFragmentManager(),
                R.id.main_fragment,
                pairingFragment,
                true,
                deviceTag);
    }

    private void showNavigationPairing(DeviceSelectionType deviceType) {
        FragmentActivity activity = getActivity();
        FragmentManager supportFragmentManager = activity == null ? null : activity.getSupportFragmentManager();
        if (supportFragmentManager == null)
            return;

        // The tag is NAVIGATION for every type routed here, so DEZLPND or TREADPND also reuse the
        // fragment tagged "NAVIGATION".
        String deviceTag = DeviceSelectionType.NAVIGATION.name();
        Fragment pairingFragment = supportFragmentManager.findFragmentByTag(deviceTag);
        if (pairingFragment == null) {
            pairingFragment = LegacyBtcPairingFragment.create();
        }

        // A fresh bundle replaces any earlier arguments. The MAC address is included only when the
        // quick-start arguments supplied one.
        Bundle args = new Bundle();
        if (macAddress != null) {
            args.putString("QUICK_START_MAC_ADDRESS", macAddress);
        }
        if (deviceType != null) {
            // The type is sent as an ordinal, so the receiver must map it back through the same
            // enum order; reordering the constants changes which type it reads.
            args.putInt("DEVICE_SELECTION_TYPE", deviceType.ordinal());
        }
        pairingFragment.setArguments(args);

        FragmentUtils.addFragmentSlideForward(
                supportFragmentManager,
                R.id.main_fragment,
                pairingFragment,
                true,
                deviceTag);
    }

    private void showPowerGeckoPairing() {
        FragmentActivity activity = getActivity();
        FragmentManager supportFragmentManager = activity == null ? null : activity.getSupportFragmentManager();
        if (supportFragmentManager == null)
            return;

        String deviceTag = "POWER_GECKO";
        Fragment pairingFragment = supportFragmentManager.findFragmentByTag(deviceTag);
        if (pairingFragment == null) {
            pairingFragment = PowerGeckoFragment.newInstance();
        }

        FragmentUtils.addFragmentSlideForward(
                this.getActivity().getSupportFragmentManager(),
                R.id.main_fragment,
                pairingFragment,
                true,
                deviceTag);
    }

    private void showWatchPairing() {
        FragmentActivity activity = getActivity();
        FragmentManager supportFragmentManager = activity == null ? null : activity.getSupportFragmentManager();
        if (supportFragmentManager == null) {
            return;
        }

        String deviceTag = "WATCH_PAIRING";
        Fragment viewingFragment = supportFragmentManager.findFragmentByTag(deviceTag);
        if (viewingFragment == null) {
            viewingFragment = NullFragmentFactory.createFragment();
        }
        // A watch has no pairing screen: the factory gives none, and nothing opens.
        if (viewingFragment == null) {
            return;
        }

        FragmentUtils.addFragmentSlideForward(
                supportFragmentManager,
                R.id.main_fragment,
                viewingFragment,
                true,
                deviceTag);
    }

    /**
     * Matches on the exact name(). A null or unknown name, for example "FOO", never matches and
     * falls back to SPEAK.
     */
    private DeviceSelectionType parseDeviceType(String deviceTypeName) {
        for (DeviceSelectionType type : DeviceSelectionType.values()) {
            if (type.name().equals(deviceTypeName)) {
                return type;
            }
        }
        return DeviceSelectionType.SPEAK;
    }

    private String getDeviceTypeLabel(DeviceSelectionType deviceType) {
        // Only six types have a fixed label. Any other, for example DCMINI2, and null use the
        // string resource.
        if (deviceType != null) {
            switch (deviceType) {
                case SPEAK:
                    return "Speak";
                case DCMINI:
                    return "DC Mini";
                case DASHX6CAM:
                    return "Dash Cam";
                case DASHCAMTANDEM:
                    return "Dash Cam Tandem";
                case DASHCAMLIVE:
                    return "Dash Cam Live";
                case DEZLHEADSET:
                    return "d\u0113zl Headset";
            }
        }
        return getString(R.string.garmin_device); // Generic fallback
    }

    private void handlePartNumberArgument(String partNumber) {
        // Nothing happens unless the singleton exists and the part number maps to a type; the
        // fragment then just shows its list.
        OnboardingQuickStartIntf quickIntf = OnboardingQuickStartIntf.getSingleton();
        if (quickIntf == null)
            return;

        DeviceSelectionType selectionType = quickIntf.deviceSelectionTypeForPartNumber(partNumber);
        if (selectionType == null)
            return;

        deviceType = selectionType;
        // The part number is recorded on the singleton before access is requested or a pairing
        // screen opens.
        quickIntf.setOnboardingPartNumber(partNumber);

        // No animation here, because this runs from onCreate before any view exists.
        if (launchSystemAccessIfNeeded(false))
            return;

        navigateToPairingScreen();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();

        if (arguments != null) {
            // valueOf throws IllegalArgumentException if the stored name matches no group.
            String deviceGroupName = arguments.getString("com.garmin.android.apps.gecko.onboarding.deviceselection.DEVICE_GROUP");
            if (deviceGroupName != null) {
                viewModel = new DeviceSelectionViewModel(DeviceSelectionGroup.valueOf(deviceGroupName));
            }

            String partNumber = arguments.getString("QUICK_START_PART_NUMBER");
            // Read before handlePartNumberArgument, so the navigation pairing screen can already
            // receive it.
            macAddress = arguments.getString("QUICK_START_MAC_ADDRESS");
            // A non-null saved bundle means the fragment is being recreated, so the quick-start
            // path runs only on first creation. That path runs before a default view model may
            // exist, and the code it reaches does not touch viewModel.
            if (partNumber != null && bundle == null) {
                handlePartNumberArgument(partNumber);
            }
        }

        if(viewModel ==  null) {
            viewModel = new DeviceSelectionViewModel();
        }
        // The observers are tied to the fragment's lifecycle, not the view's, so they persist
        // across view recreation and are removed when the fragment is destroyed.
        viewModel.getBeginPairingEvent().observe(this, this::onDeviceTypeChanged);
        viewModel.getTransitionEvent().observe(this, this::onDeviceGroupChanged);
        viewModel.getCloseEvent().observe(this, this::onBackRequested);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentDeviceSelectionBinding fragmentDeviceSelectionBinding = FragmentDeviceSelectionBinding.inflate(layoutInflater, viewGroup, false);
        bindingRef = new WeakReference<>(fragmentDeviceSelectionBinding);
        // The binding follows the view lifecycle, so its LiveData updates stop once the view is
        // destroyed.
        fragmentDeviceSelectionBinding.setLifecycleOwner(getViewLifecycleOwner());
        fragmentDeviceSelectionBinding.setViewModel(viewModel);
        // The view model receives the fragment's own lifecycle events.
        getLifecycle().addObserver(viewModel);
        // Must come after bindingRef is assigned, because setUpAdapter reads the binding from it.
        setUpAdapter();
        return fragmentDeviceSelectionBinding.getRoot();
    }

    public void onDestroyView() {
        FragmentDeviceSelectionBinding fragmentDeviceSelectionBinding = bindingRef.get();
        if (fragmentDeviceSelectionBinding != null) {
            // Detaching the adapter before the view goes releases the list's hold on the adapter.
            fragmentDeviceSelectionBinding.deviceList.setAdapter(null);
        }
        super.onDestroyView();
    }

    public void onResume()
    {
        super.onResume();
        FragmentDeviceSelectionBinding fragmentDeviceSelectionBinding = bindingRef.get();
        if (fragmentDeviceSelectionBinding != null) {
            // The scrollbar is recoloured on every resume from the view model's current color,
            // converted to ARGB.
            fragmentDeviceSelectionBinding.deviceList.setAndroidScrollbarColor(ColorUtils.toArgb(viewModel.getScrollbarColor()));
        }
    }
}
