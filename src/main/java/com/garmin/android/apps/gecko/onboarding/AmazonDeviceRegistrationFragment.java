/*
 * Shows a disclaimer screen that starts device registration and switches to a progress screen
 * while registration runs. A view model created in onCreate supplies every label, button and
 * background through applyDisclaimerState. It is activated between onStart and onStop, receives
 * this fragment's delegate in onResume, and is cleaned up in onDestroy. Tapping next asks the view
 * model to register. The view model's delegate callbacks then refresh the views and push the
 * progress fragment, or defer the push to onResume when the fragment is below STARTED.
 */
package com.garmin.android.apps.gecko.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.binding.ViewBinder;
import butterknife.Bind;
import butterknife.ButterKnife;

import com.garmin.android.apps.app.spkvm.AlexaDisclaimerViewState;
import com.garmin.android.apps.app.spkvm.AmazonDeviceRegistrationDelegateIntf;
import com.garmin.android.apps.app.spkvm.AmazonDeviceRegistrationViewModelIntf;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.lib.base.FragmentUtils;

public class AmazonDeviceRegistrationFragment extends Fragment implements BackPressHandler 
{

    private AmazonDeviceRegistrationViewModelIntf viewModel;
    /**
     * Set when registration is reported in progress while this fragment is below STARTED. onResume
     * consumes it and shows the progress screen.
     */
    private boolean pendingDisplay;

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
     * Both callbacks re-read the view state, so the disclaimer views match the view model whenever
     * registration starts or ends.
     */
    private final AmazonDeviceRegistrationDelegateIntf delegate = new AmazonDeviceRegistrationDelegateIntf()
    {
        @Override
        public void displayRegistrationInProgress()
        {
            applyDisclaimerState();

            // When the fragment is below STARTED, for example if the callback arrives after
            // onStop, the push waits for the next onResume.
            if(getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
            {
                showProgressFragment();
            }
            else
            {
                AmazonDeviceRegistrationFragment.this.pendingDisplay = true;
            }
        }

        @Override
        public void dismissRegistrationInProgress()
        {
            applyDisclaimerState();
        }
    };

    /**
     * Reads one AlexaDisclaimerViewState snapshot and pushes each part onto its bound view. It
     * needs viewModel set and the views bound, and it is called from onResume and from the
     * delegate, which is installed in onResume.
     */
    private void applyDisclaimerState()
    {
        final AlexaDisclaimerViewState disclaimerState = this.viewModel.getAlexaDisclaimerViewState();

        ViewBinder.bindView(this.mParentView, disclaimerState.getBackground());
        ViewBinder.bindView(this.mNavBar, disclaimerState.getNavBar());

        ViewBinder.bindLabel(this.mTitle, disclaimerState.getTitle());

        ViewBinder.bindIconTextButton(this.mBack, disclaimerState.getBackButton());
        ViewBinder.bindIconTextButton(this.mNext, disclaimerState.getNextButton());

        ViewBinder.bindLabel(this.mHeaderText, disclaimerState.getHeaderLabel());
        ViewBinder.bindLabel(this.mDescription1Text, disclaimerState.getDescription1Label());
        ViewBinder.bindLabel(this.mDescription2Text, disclaimerState.getDescription2Label());

        ViewBinder.bindLabel(this.mNextText, disclaimerState.getNextLabel());
    }

    private void showProgressFragment()
    {
        // Looks up the progress fragment by tag so an instance already held by the fragment
        // manager is reused. A new instance gets this fragment's view model, so both screens work
        // with the same registration.
        AmazonDeviceRegistrationProgressFragment progressFragment = (AmazonDeviceRegistrationProgressFragment)getActivity().getSupportFragmentManager().findFragmentByTag("DEVICE_REGISTRATION_PROGRESS");

        progressFragment = progressFragment == null
                         ? AmazonDeviceRegistrationProgressFragment.newInstance(viewModel)
                         : progressFragment;

        FragmentUtils.addFragmentSlideForward(getActivity().getSupportFragmentManager(), R.id.main_fragment, progressFragment, true, "DEVICE_REGISTRATION_PROGRESS");
    }

    private void onBackClicked(View v)
    {
        getActivity().onBackPressed();
    }

    private void onNextClicked(View v)
    {
        // This click only starts the request; the screen change comes from the delegate callbacks.
        viewModel.requestRegistration();
    }

    public static AmazonDeviceRegistrationFragment newInstance()
    {
        return new AmazonDeviceRegistrationFragment();
    }

    @Override
    public boolean handleBackPress()
    {
        // Don't handle a consume.  Let the default logic take over.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.viewModel = AmazonDeviceRegistrationViewModelIntf.create();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_registration, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // The delegate is removed before cleanup, so the view model no longer refers to this
        // fragment once it is torn down.
        this.viewModel.removeDelegate();
        this.viewModel.cleanup();
        this.viewModel = null;

        super.onDestroy();
    }

    @Override
    public void onResume() 
    {
        super.onResume();
        
        GeckoApplication application = (GeckoApplication)getActivity().getApplication();

        // The delegate is installed on every resume, including the return from the progress
        // screen, whose own onResume sets its delegate on the shared view model.
        this.viewModel.setDelegate(this.delegate);

        applyDisclaimerState();

        // Back stays hidden for this resume while the onboarding controller is not ready.
        if(!application.getOnboardingController().isReady())
        {
            this.mBack.setVisibility(View.GONE);
        }

        this.mBack.setOnClickListener(this::onBackClicked);
        this.mNext.setOnClickListener(this::onNextClicked);

        // The flag is cleared before showing, so the deferred push happens once.
        if(this.pendingDisplay)
        {
            this.pendingDisplay = false;
            showProgressFragment();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // activate and deactivate bracket the started period, matching the STARTED check in the
        // delegate.
        this.viewModel.activate();
    }

    @Override
    public void onStop() {
        this.viewModel.deactivate();

        super.onStop();
    }
}
