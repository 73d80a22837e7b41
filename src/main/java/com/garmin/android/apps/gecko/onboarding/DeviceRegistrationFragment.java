/*
 * Shows the device registration screen during onboarding and switches to a progress screen once
 * registration starts. onCreate creates the view model, and it is active from onStart until
 * onStop. onResume registers a delegate, and the view model uses it to report when registration
 * starts and ends. Every callback and every resume repaints all bound views from the view model's
 * AlexaDisclaimerViewState. If the start callback arrives while the fragment is below STARTED, the
 * switch is deferred through mShouldDisplayProgress until the next onResume.
 */
package com.garmin.android.apps.gecko.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garmin.android.apps.app.spkvm.AlexaDisclaimerViewState;
import com.garmin.android.apps.app.spkvm.DeviceRegistrationDelegateIntf;
import com.garmin.android.apps.app.spkvm.DeviceRegistrationViewModelIntf;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.lib.base.FragmentUtils;
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters;

public class DeviceRegistrationFragment extends Fragment implements OnboardingStateView {

    // ATTRIBUTES

    private static final String DEVICE_REGISTRATION_PROGRESS = "DEVICE_REGISTRATION_PROGRESS";

    @Bind(R.id.device_registration_parent_layout)
    View mParentView;
    @Bind(R.id.nav_bar)
    View mNavBar;
    @Bind(R.id.back_button)
    Button mBack;
    @Bind(R.id.page_title)
    TextView mTitle;
    @Bind(R.id.next_button)
    Button mNext;
    @Bind(R.id.header_text)
    TextView mHeaderText;
    @Bind(R.id.description1_text)
    TextView mDescription1Text;
    @Bind(R.id.description2_text)
    TextView mDescription2Text;
    @Bind(R.id.next_text)
    TextView mNextText;

    /**
     * Created in onCreate and nulled in onDestroy; applyViewState and both callbacks assume it is
     * non-null in between.
     */
    private DeviceRegistrationViewModelIntf mViewModel;
    /**
     * Set only when the start callback arrives while the fragment is not started; onResume clears
     * it and performs the switch.
     */
    private boolean mShouldDisplayProgress;

    /**
     * Because the delegate stays registered after onStop, its callbacks can arrive while the
     * fragment is stopped.
     */
    private final DeviceRegistrationDelegateIntf mDeviceRegistrationDelegateIntf = new DeviceRegistrationDelegateIntf() {
        @Override
        public void displayRegistrationInProgress() {
            // Repainting comes before the lifecycle check, so the screen reflects the new state
            // even when navigation is deferred.
            applyViewState();
            // Fragment could be stopped by the time the callback happens
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                displayProgressFragment();
            } else {
                // will be pushed from onResume
                mShouldDisplayProgress = true;
            }
        }

        @Override
        public void dismissRegistrationInProgress() {
            // Only repaints the screen; this fragment starts no navigation when registration ends.
            applyViewState();
        }
    };

    // SUPERCLASS (Fragment)

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created once per fragment instance, so it outlives view recreation
        // between onDestroyView and onCreateView.
        mViewModel = DeviceRegistrationViewModelIntf.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_registration, container, false);
        // Fills the @Bind fields from the inflated view; until this runs they are null, and
        // applyViewState would fail.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with deactivate in onStop.
        mViewModel.activate();
    }

    @Override
    public void onResume() {
        super.onResume();
        GeckoApplication geckoApplication = (GeckoApplication)getActivity().getApplication();

        // Registered again on every resume, and not removed in onStop, only in onDestroy.
        mViewModel.setDelegate(mDeviceRegistrationDelegateIntf);

        applyViewState();

        // Hide the back button if going back is not enabled
        if (!geckoApplication.getOnboardingController().isReady()) {
            mBack.setVisibility(View.GONE);
        }

        // Listeners are set on each resume; each call replaces the previous listener rather than
        // adding another.
        mBack.setOnClickListener(view -> getActivity().onBackPressed());
        // The view model answers through displayRegistrationInProgress, which repaints the screen
        // and switches to the progress screen.
        mNext.setOnClickListener(v -> mViewModel.requestRegistration());

        // Carries out a switch deferred by displayRegistrationInProgress while the fragment was
        // stopped, clearing the flag first so it runs only once.
        if (mShouldDisplayProgress) {
            mShouldDisplayProgress = false;
            displayProgressFragment();
        }
    }

    @Override
    public void onStop() {
        // Deactivates before super.onStop, the mirror of activating after super.onStart.
        mViewModel.deactivate();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The delegate is removed before cleanup, so the view model no longer refers to this
        // fragment's callbacks when it is torn down.
        mViewModel.removeDelegate();
        mViewModel.cleanup();
        mViewModel = null;
        super.onDestroy();
    }

    // CONSTRUCTORS

    @NonNull
    public static DeviceRegistrationFragment newInstance() {
        return new DeviceRegistrationFragment();
    }

    // PRIVATE

    private void displayProgressFragment() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        // Looks the fragment up by tag. A new instance is built only when none exists, and it
        // shares this fragment's view model.
        DeviceRegistrationProgressFragment progressFragment = (DeviceRegistrationProgressFragment) fragmentManager.findFragmentByTag(DEVICE_REGISTRATION_PROGRESS);
        if (progressFragment == null) {
            progressFragment = DeviceRegistrationProgressFragment.newInstance(mViewModel);
        }

        // Places the progress fragment in the main_fragment container, under the same tag that the
        // lookup above uses.
        FragmentUtils.replaceFragmentWithDriveAnimation(getActivity().getSupportFragmentManager(), R.id.main_fragment, progressFragment, true, DEVICE_REGISTRATION_PROGRESS);
    }

    private void applyViewState() {
        // Needs bound views and a non-null mViewModel. Each setter below copies one element of the
        // state snapshot onto one view.
        AlexaDisclaimerViewState viewState = mViewModel.getAlexaDisclaimerViewState();

        UiElementDataBindingAdapters.setView(mParentView, viewState.getBackground());
        UiElementDataBindingAdapters.setView(mNavBar, viewState.getNavBar());
        UiElementDataBindingAdapters.setLabel(mTitle, viewState.getTitle());
        UiElementDataBindingAdapters.setIconTextButton(mBack, viewState.getBackButton());
        UiElementDataBindingAdapters.setIconTextButton(mNext, viewState.getNextButton());
        UiElementDataBindingAdapters.setLabel(mHeaderText, viewState.getHeaderLabel());
        UiElementDataBindingAdapters.setLabel(mDescription1Text, viewState.getDescription1Label());
        UiElementDataBindingAdapters.setLabel(mDescription2Text, viewState.getDescription2Label());
        UiElementDataBindingAdapters.setLabel(mNextText, viewState.getNextLabel());
    }

    @Override
    public boolean isRoot() {
        return false;
    }

}
