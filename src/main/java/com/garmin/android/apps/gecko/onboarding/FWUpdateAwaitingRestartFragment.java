/*
 * Shows the firmware-update screen that asks for a device restart, and switches to the downloading
 * or transferring screen when the view model's display mode calls for it. onCreateView binds the
 * layout and creates a view model. onResume registers the anonymous delegate, fills in the text
 * and calls the delegate once so it acts on the current mode. onPause detaches the delegate. Every
 * mode change reported while resumed goes through viewStateChanged, which replaces this fragment
 * inside R.id.main_fragment.
 */
package com.garmin.android.apps.gecko.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garmin.android.apps.app.spkvm.RequiredFirmwareUpdateDelegateIntf;
import com.garmin.android.apps.app.spkvm.RequiredFirmwareUpdateViewModelIntf;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.FragmentUtils;
import com.garmin.android.lib.base.system.Logger;

public class FWUpdateAwaitingRestartFragment extends Fragment {
    private static final String TAG = FWUpdateTransferringFragment.class.getSimpleName();

    @Bind(R.id.update_description)
    TextView mDescription;

    /**
     * Tags used both to look up an existing screen and to register the new one. The lookup and the
     * replace call must use the same string, or a screen already in the manager is not found and a
     * new one is created instead.
     */
    private String DOWNLOADING_FRAG = "DOWNLOADING_FRAG";
    private String TRANSFERRING_FRAG = "TRANSFERRING_FRAG";
    RequiredFirmwareUpdateViewModelIntf mRequiredFirmwareUpdateViewModelIntf;
    private final RequiredFirmwareUpdateDelegateIntf
            mRequiredFirmwareUpdateDelegateIntf = new RequiredFirmwareUpdateDelegateIntf() {
        @Override
        public void viewStateChanged() {
            // Reads the display mode afresh on each call. Any mode without a case does nothing and
            // leaves this screen shown.
            switch (mRequiredFirmwareUpdateViewModelIntf.getViewState().getDisplayMode()) {
                case DOWNLOADING:
                    // Reuses a downloading fragment already known to the manager under the tag,
                    // and otherwise creates one. The helper is then passed true and the same tag.
                    FWUpdateDownloadingFragment fwUpdateDownloadingFragment = (FWUpdateDownloadingFragment) getActivity().getSupportFragmentManager().findFragmentByTag(DOWNLOADING_FRAG);
                    if (fwUpdateDownloadingFragment == null) {
                        fwUpdateDownloadingFragment = FWUpdateDownloadingFragment.newInstance();
                    }
                    FragmentUtils.replaceFragmentWithDriveAnimation(getActivity().getSupportFragmentManager(), R.id.main_fragment, fwUpdateDownloadingFragment, true, DOWNLOADING_FRAG);
                    break;
                case TRANSFERRING:
                    FWUpdateTransferringFragment fwUpdateTransferringFragment = (FWUpdateTransferringFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TRANSFERRING_FRAG);
                    if (fwUpdateTransferringFragment == null) {
                        fwUpdateTransferringFragment = FWUpdateTransferringFragment.newInstance();
                    }
                    FragmentUtils.replaceFragmentWithDriveAnimation(getActivity().getSupportFragmentManager(), R.id.main_fragment, fwUpdateTransferringFragment, true, TRANSFERRING_FRAG);
                    break;
                case AWAITINGRESTART:
                    // This fragment already shows the restart state, so only a log line is
                    // written.
                    Logger.d(TAG, "Already in AWAITINGRESTART state");
                    break;

            }
        }
    };

    public FWUpdateAwaitingRestartFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fw_update_complete_gecko, container, false);
        ButterKnife.bind(this, view);

        // Created here so the view model exists before onResume, which uses it without a null
        // check.
        mRequiredFirmwareUpdateViewModelIntf = RequiredFirmwareUpdateViewModelIntf.create();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered before the direct call below, so mode changes after resume also reach this
        // fragment.
        mRequiredFirmwareUpdateViewModelIntf.setDelegate(mRequiredFirmwareUpdateDelegateIntf);
        mDescription.setText(getString(R.string.required_update_reboot, "Speak device"));
        // Acts on the mode current at resume. Any change made while the delegate was detached
        // during pause produced no callback.
        mRequiredFirmwareUpdateDelegateIntf.viewStateChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // With the delegate cleared, mode changes cause no fragment swap while this screen is not
        // resumed.
        mRequiredFirmwareUpdateViewModelIntf.setDelegate(null);
    }

    public static FWUpdateAwaitingRestartFragment newInstance() {
        return new FWUpdateAwaitingRestartFragment();
    }

}
