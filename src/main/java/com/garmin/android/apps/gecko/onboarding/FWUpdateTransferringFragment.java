/*
 * Shows firmware transfer progress and keeps it current while the view model reports the
 * TRANSFERRING mode. It switches to the downloading or restart screen on other modes. onCreateView
 * binds views and creates the view model. onResume sets the delegate, fills in the static text,
 * draws the current progress and then calls the delegate once. onPause clears the delegate. Unlike
 * the other two screens, the delegate stays on this fragment for its own mode and redraws the bar
 * and label on each callback, so progress updates arrive through the same viewStateChanged path as
 * screen changes.
 */
package com.garmin.android.apps.gecko.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garmin.android.apps.app.spkvm.RequiredFirmwareUpdateDelegateIntf;
import com.garmin.android.apps.app.spkvm.RequiredFirmwareUpdateViewModelIntf;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.FragmentUtils;

public class FWUpdateTransferringFragment extends Fragment {
    private static final String TAG = "FWUpdateTransferringFragment";

    @Bind(R.id.update_description)
    TextView mDescription;

    @Bind(R.id.update_spinner)
    ProgressBar mProgressBar;

    @Bind(R.id.do_not_unplug)
    TextView mDontUnplug;

    @Bind(R.id.progress_text)
    TextView mProgressText;

    /**
     * Tags for finding or registering the downloading and restart screens. Each lookup and its
     * replace call use the same string.
     */
    private String DOWNLOADING_FRAG = "DOWNLOADING_FRAG";
    private String AWAITING_RESTART_FRAG = "AWAITING_RESTART_FRAG";

    RequiredFirmwareUpdateViewModelIntf mRequiredFirmwareUpdateViewModelIntf;
    private final RequiredFirmwareUpdateDelegateIntf
            mRequiredFirmwareUpdateDelegateIntf = new RequiredFirmwareUpdateDelegateIntf() {
        @Override
        public void viewStateChanged() {
            // Dispatches on the current display mode. A mode without a case leaves the screen and
            // progress untouched.
            switch (mRequiredFirmwareUpdateViewModelIntf.getViewState().getDisplayMode()) {
                case DOWNLOADING:
                    // Reuses a downloading fragment found under the tag, else makes a new one, and
                    // passes it to the replace helper with true and the tag.
                    FWUpdateDownloadingFragment fwUpdateDownloadingFragment = (FWUpdateDownloadingFragment) getActivity().getSupportFragmentManager().findFragmentByTag(DOWNLOADING_FRAG);
                    if (fwUpdateDownloadingFragment == null) {
                        fwUpdateDownloadingFragment = FWUpdateDownloadingFragment.newInstance();
                    }
                    FragmentUtils.replaceFragmentWithDriveAnimation(getActivity().getSupportFragmentManager(), R.id.main_fragment, fwUpdateDownloadingFragment, true, DOWNLOADING_FRAG);
                    break;
                case TRANSFERRING:
                    // runOnUiThread runs the block at once when already on the UI thread and posts
                    // it otherwise, so the views are changed there whichever thread calls the
                    // delegate.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Scales the progress value by 100 and truncates toward zero: 0.457
                            // gives 45.7, and the bar is set to 45.
                            float percent = mRequiredFirmwareUpdateViewModelIntf.getViewState().getProgress().getValue() * 100.0f;
                            mProgressBar.setProgress((int)percent);
                            // The label text comes ready from the view model and is shown
                            // unchanged.
                            mProgressText.setText(mRequiredFirmwareUpdateViewModelIntf.getViewState().getProgressLabel().getText());
                        }
                    });
                    break;
                case AWAITINGRESTART:
                    // Reuse-or-create for the restart screen, keyed by AWAITING_RESTART_FRAG, then
                    // the same replace call.
                    FWUpdateAwaitingRestartFragment fwUpdateAwaitingRestartFragment = (FWUpdateAwaitingRestartFragment) getActivity().getSupportFragmentManager().findFragmentByTag(AWAITING_RESTART_FRAG);
                    if (fwUpdateAwaitingRestartFragment == null) {
                        fwUpdateAwaitingRestartFragment = FWUpdateAwaitingRestartFragment.newInstance();
                    }
                    FragmentUtils.replaceFragmentWithDriveAnimation(getActivity().getSupportFragmentManager(), R.id.main_fragment, fwUpdateAwaitingRestartFragment, true, AWAITING_RESTART_FRAG);
                    break;
            }
        }
    };

    public FWUpdateTransferringFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fw_update_in_transferring, container, false);
        ButterKnife.bind(this, view);
        // Must exist before onResume, which reads progress from it directly.
        mRequiredFirmwareUpdateViewModelIntf = RequiredFirmwareUpdateViewModelIntf.create();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered first so mode or progress changes after this point reach the delegate.
        mRequiredFirmwareUpdateViewModelIntf.setDelegate(mRequiredFirmwareUpdateDelegateIntf);
        mDescription.setText(getString(R.string.firmware_update_being_transferred, "Speak"));
        mDontUnplug.setText(getString(R.string.do_not_unplug, "Speak device"));
        // Set the progress bar
        mProgressBar.setIndeterminate(false);
        // Same scaling as in the callback: 0.9 gives 90.0, which becomes 90. The bar is drawn from
        // current state even before any callback arrives.
        float percent = mRequiredFirmwareUpdateViewModelIntf.getViewState().getProgress().getValue() * 100.0f;
        mProgressBar.setProgress((int)percent);
        mProgressText.setText(mRequiredFirmwareUpdateViewModelIntf.getViewState().getProgressLabel().getText());

        // In TRANSFERRING this redraws the same progress on the UI thread. In other modes it swaps
        // to the matching screen.
        mRequiredFirmwareUpdateDelegateIntf.viewStateChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the delegate stops progress redraws and screen swaps while the fragment is
        // paused.
        mRequiredFirmwareUpdateViewModelIntf.setDelegate(null);
    }

    public static FWUpdateTransferringFragment newInstance() {
        return new FWUpdateTransferringFragment();
    }
}
