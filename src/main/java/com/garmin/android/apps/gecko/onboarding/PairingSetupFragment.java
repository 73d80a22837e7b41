/*
 * Runs the Bluetooth discovery and bonding step of onboarding, showing either pairing progress or
 * a prompt to turn Bluetooth on. onStart registers a receiver for device-found, bond-state and
 * discovery-finished broadcasts, and onStop removes it. onResume binds the view model's state to
 * the views and, when the adapter is on, starts discovery. The receiver cancels discovery and
 * requests a bond for the speaker device it finds, restarts discovery if that bond falls back to
 * none, and records success in mBonded. mAutoRestartDiscovery is the shared switch that tells the
 * discovery-finished branch whether to scan again.
 */
package com.garmin.android.apps.gecko.onboarding;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garmin.android.apps.app.spkvm.SpeakAndroidPairingViewState;
import com.garmin.android.apps.app.spkvm.SpeakPairingViewModelIntf;
import com.garmin.android.apps.gecko.R;
import app.binding.ViewBinder;
import app.bluetooth.BluetoothDeviceExtKt;
import com.garmin.android.lib.base.BuildCompat;
import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.base.system.SystemLog;
import com.garmin.android.lib.bluetooth.BluetoothDeviceExtensionsKt;

import androidx.activity.result.contract.ActivityResultContracts;

public class PairingSetupFragment extends Fragment {

    private static final String TAG = PairingSetupFragment.class.getSimpleName();

    @Bind(R.id.fragment_pairing_parent_layout)
    View mParentView;
    @Bind(R.id.nav_bar)
    View mNavBar;
    @Bind(R.id.back_button)
    ImageButton mBackButton;
    @Bind(R.id.page_title)
    TextView mTitle;

    @Bind(R.id.icon)
    ImageView mIcon;
    @Bind(R.id.pairing_progress)
    ProgressBar mPairingProgress;

    @Bind(R.id.header)
    TextView mHeader;
    @Bind(R.id.help_question)
    TextView mHelpQuestion;
    @Bind(R.id.help_answer)
    TextView mHelpAnswer;

    @Bind(R.id.bluetooth_disabled_text)
    TextView mBluetootheDisabledText;
    @Bind(R.id.must_enable_bluetooth_text)
    TextView mMustEnableBluetoothText;
    @Bind(R.id.enable_bluetooth_button)
    Button mEnableBluetoothButton;

    /**
     * Read once when the fragment is constructed. getAdapter returns null on hardware without
     * Bluetooth, and each use below checks for null before touching the adapter.
     */
    private final BluetoothAdapter mBluetoothAdapter = ((BluetoothManager) ContextHolder.getContext()
            .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    /**
     * While true, each ACTION_DISCOVERY_FINISHED broadcast starts a new discovery, so scanning
     * loops. pairDevice and a failed bond set it; finding a speaker, pressing back and onStop
     * clear it.
     */
    private boolean mAutoRestartDiscovery = false;
    /**
     * Set when a bond reaches BOND_BONDED and never cleared in this instance. While true,
     * pairDevice does nothing and a bond falling to BOND_NONE no longer restarts discovery.
     */
    private boolean mBonded = false;
    /**
     * The device this screen last asked to bond with, or null before any bond is started.
     */
    private BluetoothDevice mBondingDevice = null;

    /**
     * Obtained once at construction. onResume activates it, onStop deactivates it and onDestroy
     * calls cleanup on it.
     */
    private final SpeakPairingViewModelIntf mViewModel = SpeakPairingViewModelIntf.getSingleton();

    /**
     * ActivityResultLauncher callback
     *
     * @param activityResult the result from the launched activity
     */
    private static void onEnableBluetoothResult(final ActivityResult activityResult) {
        // Only logs a RESULT_OK outcome. The screen is refreshed by onResume, which runs again
        // once the launched activity returns and re-checks whether the adapter is enabled.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            SystemLog.d(TAG, "mEnableBluetooth complete - Activity.RESULT_OK");
        }
    }

    /**
     * registerForActivityResult is called in a field initializer, so it runs while the fragment is
     * being constructed, before it is created, as AndroidX requires. Registering later, for
     * example from a click handler, throws IllegalStateException.
     */
    private final ActivityResultLauncher<Intent> mEnableBluetoothLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), PairingSetupFragment::onEnableBluetoothResult);

    /**
     * Turns a bond-state extra into text used only in the log line. Any value other than the three
     * BluetoothDevice bond constants throws IllegalArgumentException.
     */
    private static String bondStateToString(final int bondstate) {
        switch (bondstate) {
            case BluetoothDevice.BOND_BONDED:
                return "Bonded";
            case BluetoothDevice.BOND_BONDING:
                return "Bonding";
            case BluetoothDevice.BOND_NONE:
                return "None";
            default:
                throw new IllegalArgumentException("invalid bond state");
        }
    }

    /**
     * Clears the restart flag before cancelling. Otherwise the discovery-finished broadcast that
     * the cancel produces would start a new scan after the screen is left. The press is then
     * handed to the activity's back dispatcher.
     */
    private void onBackClicked(final View view) {
        SystemLog.d(TAG, "back pressed safeCancelDiscovery");
        mAutoRestartDiscovery = false;
        if (mBluetoothAdapter != null) {
            BluetoothDeviceExtensionsKt.cancelDiscoverySafely(mBluetoothAdapter);
        }
        getActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private void onEnableBluetoothClicked(final View view) {
        requestEnableBluetooth();
    }

    /**
     * The button is enabled only for VISIBLE, so INVISIBLE and GONE both disable it; the two texts
     * take the same visibility.
     */
    private void updateBluetoothDisabledViews(final int bluetoothDisabledViewVisibility) {
        mEnableBluetoothButton.setEnabled(bluetoothDisabledViewVisibility == View.VISIBLE);
        mEnableBluetoothButton.setVisibility(bluetoothDisabledViewVisibility);
        mBluetootheDisabledText.setVisibility(bluetoothDisabledViewVisibility);
        mMustEnableBluetoothText.setVisibility(bluetoothDisabledViewVisibility);
    }

    public static PairingSetupFragment newInstance() {
        return new PairingSetupFragment();
    }


    /**
     * The three branches match the actions onStart adds to the filter. A receiver registered this
     * way is called on the main thread, so the flags here and in the lifecycle methods are all
     * read and written on one thread.
     */
    private final BroadcastReceiver mBluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {

            final String action = intent.getAction();

            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                final BluetoothDevice device =
                        BuildCompat.getParcelableExtraCompat(intent, BluetoothDevice.EXTRA_DEVICE,
                                BluetoothDevice.class);
                if (BluetoothDeviceExtKt.isSpeakerDevice(device)) {
                    // Cancel discovery before creating the bond
                    SystemLog.d(TAG, "Found Gecko Device - cancel discovery and create bond");
                    // Cleared first so that the discovery-finished broadcast caused by the cancel
                    // below does not restart scanning while the bond is in progress.
                    mAutoRestartDiscovery = false;
                    if (mBluetoothAdapter != null) {
                        BluetoothDeviceExtensionsKt.cancelDiscoverySafely(mBluetoothAdapter);
                    }
                    // Remembered so that the bond-state branch can tell a failure of this device
                    // apart from changes on other devices.
                    mBondingDevice = device;
                    device.createBond();
                }
            }
            else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {

                final int newState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE,
                        BluetoothDevice.ERROR);
                final int prevState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE,
                        BluetoothDevice.ERROR);

                SystemLog.d(TAG,
                        "Bond state changed PreviousState = " + bondStateToString(prevState) +
                                " newState = " + bondStateToString(newState));

                final BluetoothDevice changedDevice =
                        BuildCompat.getParcelableExtraCompat(intent, BluetoothDevice.EXTRA_DEVICE,
                                BluetoothDevice.class);

                // A bond with the device found here falling back to BOND_NONE, before bonding has
                // succeeded, counts as failure. Discovery restarts with the
                // loop flag set, so scanning continues until another device is found.
                if (newState == BluetoothDevice.BOND_NONE && !mBonded
                        && mBondingDevice != null && mBondingDevice.equals(changedDevice)) {
                    SystemLog.error(TAG, "Bonding failed - restarting discovery");
                    mAutoRestartDiscovery = true;
                    if (mBluetoothAdapter != null) {
                        mBluetoothAdapter.startDiscovery();
                    }
                }
                else if (newState == BluetoothDevice.BOND_BONDED) {
                    SystemLog.d(TAG, "bonding succeeded");
                    mBonded = true;

                }

            }
            else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {

                SystemLog.d(TAG, "DiscoveryFinished - mAutoRestartDiscovery = " + mAutoRestartDiscovery);
                // Restarts only while the flag is set. For example, if a scan started by
                // pairDevice ends with no speaker found, the flag is still true and a new scan
                // begins. Once a speaker has been found, the flag is false and the loop stops.
                if (mAutoRestartDiscovery  && (mBluetoothAdapter != null)){
                    mBluetoothAdapter.startDiscovery();
                }
            }
        }
    };

    /**
     * Starts the discovery loop unless a bond has already succeeded; the ACTION_FOUND branch is
     * what stops it.
     */
    private void pairDevice() {
        if (mBonded) {
            return;
        }

        SystemLog.d(TAG, "pairDevice startDiscovery");
        mAutoRestartDiscovery = true;
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.startDiscovery();
        }
    }

    /**
     * Applied immediately, unlike the Bluetooth-disabled views, whose update is posted.
     */
    private void setPairingViewsVisibility(final int pairingViewVisibility) {
        mPairingProgress.setVisibility(pairingViewVisibility);
        mHeader.setVisibility(pairingViewVisibility);
        mHelpQuestion.setVisibility(pairingViewVisibility);
        mHelpAnswer.setVisibility(pairingViewVisibility);
    }

    /**
     * Posting to the button's queue defers updateBluetoothDisabledViews until the current
     * main-thread work finishes, for example until after onResume returns. Posts run in the order
     * queued, so the last one posted in a pass decides the final visibility.
     */
    private void postBluetoothDisabledVisibility(final int bluetoothDisabledVisibility) {

        mEnableBluetoothButton.post(() -> updateBluetoothDisabledViews(bluetoothDisabledVisibility));
    }

    /**
     * Pushes each part of the view model's Android pairing state into its view. mIcon receives
     * both an image state and a background state.
     */
    private void bindViewState() {
        final SpeakAndroidPairingViewState androidPairingViewState =
                mViewModel.getAndroidPairingViewState();
        ViewBinder.bindView(mParentView, androidPairingViewState.getPageBackground());
        ViewBinder.bindView(mNavBar, androidPairingViewState.getNavBar());
        ViewBinder.bindIconButton(mBackButton, androidPairingViewState.getBackButton());
        ViewBinder.bindLabel(mTitle, androidPairingViewState.getTitle());
        ViewBinder.bindImageView(mIcon, androidPairingViewState.getIcon());
        ViewBinder.bindView(mIcon, androidPairingViewState.getIconBackground());
        ViewBinder.bindProgressBar(mPairingProgress, androidPairingViewState.getProgress());
        ViewBinder.bindLabel(mHeader, androidPairingViewState.getHeader());
        ViewBinder.bindLabel(mHelpQuestion, androidPairingViewState.getHelpQuestion());
        ViewBinder.bindLabel(mHelpAnswer, androidPairingViewState.getHelpAnswer());
        ViewBinder.bindLabel(mBluetootheDisabledText,
                androidPairingViewState.getBluetoothDisabledText());
        ViewBinder.bindLabel(mMustEnableBluetoothText,
                androidPairingViewState.getMustEnableBluetoothText());
        ViewBinder.bindTextButton(mEnableBluetoothButton,
                androidPairingViewState.getEnableBluetoothButton());
    }

    /**
     * Shows the system prompt to turn Bluetooth on through the launcher registered at
     * construction. The outcome only reaches onEnableBluetoothResult.
     */
    public void requestEnableBluetooth() {
        final Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        mEnableBluetoothLauncher.launch(intent);
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_pairing_setup, container, false);
        ButterKnife.bind(this, v);
        // Keeps the screen on while this screen is shown; onDestroy removes the flag.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mBackButton.setOnClickListener(btnView -> onBackClicked(btnView));

        mEnableBluetoothButton.setOnClickListener(view -> onEnableBluetoothClicked(view));

        return v;
    }

    @Override
    public void onDestroy() {
        // Removes the keep-screen-on flag added in onCreateView, then calls cleanup on the view
        // model.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mViewModel.cleanup();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Sets every bound field to null, so it runs only once the view is being torn down.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        SystemLog.d(TAG, "onResume");
        // Runs before bindViewState, which reads the view model's Android pairing state.
        mViewModel.activate();
        bindViewState();

        // Sets a default of pairing views shown and the Bluetooth prompt hidden, before the
        // branches below choose by adapter state.
        postBluetoothDisabledVisibility(View.GONE);
        setPairingViewsVisibility(View.VISIBLE);

        // With no adapter, the pairing views stay shown but no discovery starts, because
        // pairDevice is not called.
        if (mBluetoothAdapter == null) {
            postBluetoothDisabledVisibility(View.GONE);
            setPairingViewsVisibility(View.VISIBLE);
        }
        else if (!mBluetoothAdapter.isEnabled()) {
            // Bluetooth is off, so the prompt replaces the pairing views. The posted GONE and then
            // VISIBLE run in that order, so the prompt ends up visible.
            postBluetoothDisabledVisibility(View.VISIBLE);
            setPairingViewsVisibility(View.GONE);
        }
        else {
            // Adapter is on: start the discovery loop, which does nothing once bonded, and keep
            // the pairing views shown.
            pairDevice();
            postBluetoothDisabledVisibility(View.GONE);
            setPairingViewsVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        // Registered in onStart rather than onResume, so broadcasts still arrive while the
        // fragment is started but paused. onStop unregisters the same receiver object.
        final IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);

        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        getActivity().registerReceiver(mBluetoothReceiver, filter);
        super.onStart();
    }

    @Override
    public void onStop() {
        // Clears the flag before cancelling, so the discovery-finished broadcast does not restart
        // scanning. The receiver is removed only after that.
        mViewModel.deactivate();
        if (mBluetoothAdapter != null) {
            SystemLog.d(TAG, "onStop Cancel Discovery");
            mAutoRestartDiscovery = false;
            BluetoothDeviceExtensionsKt.cancelDiscoverySafely(mBluetoothAdapter);
        }
        // Pairs with the registerReceiver call in onStart. Unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(mBluetoothReceiver);
        super.onStop();
    }

}
