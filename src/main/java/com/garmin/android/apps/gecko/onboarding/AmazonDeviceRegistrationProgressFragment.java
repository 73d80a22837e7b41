/*
 * Shows registration progress and leaves the screen when the view model reports that registration
 * is finished. It normally receives the disclaimer fragment's view model through newInstance, and
 * it creates its own in onResume only when it has none. onResume refreshes the views from the
 * registration view state. It then either installs the delegate or, if a dismissal arrived while
 * the app was in the background, replays that dismissal. A dismissal pops the back stack and marks
 * the delegate as retained, so onDestroy leaves the view model's delegate alone.
 */
package com.garmin.android.apps.gecko.onboarding;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.binding.ViewBinder;
import app.startup.ActivityUtils;
import butterknife.Bind;
import butterknife.ButterKnife;

import com.garmin.android.apps.app.spkvm.AmazonDeviceRegistrationDelegateIntf;
import com.garmin.android.apps.app.spkvm.AmazonDeviceRegistrationViewModelIntf;
import com.garmin.android.apps.app.spkvm.AmazonDeviceRegistrationViewState;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.system.SystemLog;

public class AmazonDeviceRegistrationProgressFragment extends Fragment implements BackHandler
{
    private static final String TAG = "AmazonDeviceRegistrationProgressFragment";

    private AmazonDeviceRegistrationViewModelIntf viewModel;
    /**
     * Checked in onResume in place of installing the delegate.
     */
    private boolean dismissPending;
    /**
     * True after this fragment popped itself. It tells onDestroy not to remove the view model's
     * delegate, and it is cleared whenever onResume installs the delegate.
     */
    private boolean delegateRetained;

    @Bind(R.id.registration_progress_parent_layout)
    View mParentView;
    @Bind(R.id.nav_bar)
    View mNavBar;
    @Bind(R.id.back_button)
    Button mBackButton;

    @Bind(R.id.page_title)
    TextView mTitle;

    @Bind(R.id.registration_progress)
    ProgressBar mProgress;
    @Bind(R.id.status_text)
    TextView mStatusText;

    private final AmazonDeviceRegistrationDelegateIntf delegate = new AmazonDeviceRegistrationDelegateIntf()
    {
        @Override
        public void displayRegistrationInProgress()
        {
            // Progress is already on screen, so a repeated start only logs.
            SystemLog.log(AmazonDeviceRegistrationProgressFragment.TAG, "Already in progress");
        }

        @Override
        public void dismissRegistrationInProgress()
        {
            // The back stack is popped only while the app is in the foreground. Otherwise the pop
            // waits for onResume through dismissPending.
            if(ActivityUtils.isAppInForeground(getActivity()))
            {
                AmazonDeviceRegistrationProgressFragment.this.delegateRetained = true;
                getActivity().getSupportFragmentManager().popBackStack();
            }
            else
            {
                AmazonDeviceRegistrationProgressFragment.this.dismissPending = true;
            }
        }
    };

    private void refreshViews()
    {
        final AmazonDeviceRegistrationViewState registrationProgressState = this.viewModel.getAmazonDeviceRegistrationViewState();

        ViewBinder.bindView(this.mParentView, registrationProgressState.getBackground());
        ViewBinder.bindView(this.mNavBar, registrationProgressState.getNavBar());
        ViewBinder.bindIconTextButton(this.mBackButton, registrationProgressState.getBackButton());
        ViewBinder.bindLabel(this.mTitle, registrationProgressState.getTitle());
        ViewBinder.bindProgressBar(this.mProgress, registrationProgressState.getProgress());
        ViewBinder.bindLabel(this.mStatusText, registrationProgressState.getStatusLabel());
    }

    /**
     * Shares the caller's view model instead of creating one, so progress reflects the
     * registration already requested. An instance built through the no-arg constructor starts with
     * no view model.
     */
    public static AmazonDeviceRegistrationProgressFragment newInstance(AmazonDeviceRegistrationViewModelIntf activeViewModel)
    {
        final AmazonDeviceRegistrationProgressFragment progressFragment = new AmazonDeviceRegistrationProgressFragment();
        progressFragment.viewModel = activeViewModel;
        return progressFragment;
    }

    @Override
    public boolean consumeBackPress() {
        // Back on this screen closes the whole activity rather than returning to the disclaimer.
        // Returning true marks the press as consumed.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }

        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        final View v = inflater.inflate(R.layout.fragment_device_registration_progress, container, false);
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onDestroy() 
    {
        // viewModel is null if neither newInstance nor onResume supplied one. removeDelegate is
        // skipped after a self-dismissal, so the delegate the view model then holds is left in
        // place.
        if(this.viewModel != null && !this.delegateRetained)
        {
            this.viewModel.removeDelegate();
        }

        this.viewModel = null;

        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume() 
    {
        super.onResume();

        // The view model is null when the fragment was created without newInstance, such as when
        // the system restores it. A fresh view model is created so refreshViews has state to read.
        if(this.viewModel == null)
        {
            this.viewModel = AmazonDeviceRegistrationViewModelIntf.create();
        }

        refreshViews();

        if(this.dismissPending)
        {
            this.delegate.dismissRegistrationInProgress();
        }
        else
        {
            this.viewModel.setDelegate(this.delegate);
            this.delegateRetained = false;
        }
    }
}
