/*
 * Shows the instructions that come before pairing and moves forward to the pairing screen.
 * onResume connects a SpeakPairingPrepDelegate to this fragment and to the view model, activates
 * the model, fills the views from its Android view state and attaches click handlers. onPause
 * undoes those connections in reverse order. Each time the delegate reports onViewChanged,
 * updateViews re-reads the whole state. The next button pushes a PairingSetupFragment, reusing one
 * already registered under mPairingSetupTag.
 */
package com.garmin.android.apps.gecko.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garmin.android.apps.app.spkvm.SpeakPairingAndroidPrepViewState;
import com.garmin.android.apps.app.spkvm.SpeakPairingPrepViewModelIntf;
import com.garmin.android.apps.gecko.R;
import app.binding.ViewBinder;
import com.garmin.android.lib.base.FragmentUtils;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class PowerGeckoFragment extends Fragment
        implements SpeakPairingPrepDelegate.SpeakPairingPrepListener {

    /**
     * Used both to look up and to add the pairing fragment. Repeated presses of next therefore
     * find the instance added earlier if the fragment manager still holds it.
     */
    private String mPairingSetupTag = "PAIRING_SETUP";
    @Bind(R.id.power_gecko_parent_layout)
    View mParentView;
    @Bind(R.id.nav_bar)
    View mNavBar;
    @Bind(R.id.back_button)
    ImageButton mBackButton;
    @Bind(R.id.page_title)
    TextView mTitle;

    @Bind(R.id.next_button)
    ImageButton mNextButton;

    @Bind(R.id.icon)
    ImageView mIcon;
    @Bind(R.id.header)
    TextView mFirstHeader;
    @Bind(R.id.first_instruction_description)
    TextView mFirstDescription;

    @Bind(R.id.bluetooth_disabled_text)
    TextView mSecondHeader;
    @Bind(R.id.must_enable_bluetooth_text)
    TextView mSecondDescription;

    @Bind(R.id.use_device_button)
    Button mUseDeviceButton;

    private final SpeakPairingPrepViewModelIntf mViewModel =
            SpeakPairingPrepViewModelIntf.getSingleton();

    /**
     * Relays view-model changes to whichever listener is set. That listener is this fragment only
     * between onResume and onPause.
     */
    private final SpeakPairingPrepDelegate mViewModelDelegate = new SpeakPairingPrepDelegate();

    /**
     * Binds every view from one snapshot of the view state. The second header and description also
     * get an explicit visibility, VISIBLE or GONE, from the isVisible flag of their label state.
     */
    private void updateViews() {
        final SpeakPairingAndroidPrepViewState androidViewState = mViewModel.getAndroidViewState();
        ViewBinder.bindView(mParentView, androidViewState.getPageBackground());
        ViewBinder.bindView(mNavBar, androidViewState.getNavBar());
        ViewBinder.bindIconButton(mBackButton, androidViewState.getBackButton());
        ViewBinder.bindLabel(mTitle, androidViewState.getTitle());
        ViewBinder.bindIconButton(mNextButton, androidViewState.getNextButton());
        // The icon takes its background state first and then its image, from two separate parts of
        // the state.
        ViewBinder.bindView(mIcon, androidViewState.getIconBackground());
        ViewBinder.bindImageView(mIcon, androidViewState.getIcon());
        ViewBinder.bindLabel(mFirstHeader, androidViewState.getFirstInstructionHeader());
        ViewBinder.bindLabel(mFirstDescription, androidViewState.getFirstInstructionDescription());
        ViewBinder.bindLabel(mSecondHeader, androidViewState.getSecondInstructionHeader());
        mSecondHeader.setVisibility(
                androidViewState.getSecondInstructionHeader().getIsVisible() ? View.VISIBLE
                        : View.GONE);
        ViewBinder.bindLabel(mSecondDescription,
                androidViewState.getSecondInstructionDescription());
        mSecondDescription.setVisibility(
                androidViewState.getSecondInstructionDescription().getIsVisible() ? View.VISIBLE
                        : View.GONE);

        ViewBinder.bindTextButton(mUseDeviceButton, androidViewState.getPrepButton());
    }

    /**
     * The view model may offer no command; in that case the press does nothing.
     */
    private void onUseDeviceClicked(final View view) {

        final VMCommandIntf useCurrentDeviceCommand = mViewModel.getUseCurrentDeviceCommand();
        if (useCurrentDeviceCommand != null) {
            useCurrentDeviceCommand.execute();
        }
    }

    public static PowerGeckoFragment newInstance() {
        return new PowerGeckoFragment();
    }

    /**
     * Reached through the delegate, so it runs only while onResume has set this fragment as the
     * listener.
     */
    @Override
    public void onViewChanged() {
        updateViews();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_power_gecko, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Deactivates first and then detaches the delegate and the listener, the reverse of the
        // order in onResume.
        mViewModel.deactivate();
        mViewModel.clearDelegate();
        mViewModelDelegate.setListener(null);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listener and delegate are set before activate, so any change the model reports while
        // activating already reaches onViewChanged.
        mViewModelDelegate.setListener(this);
        mViewModel.setDelegate(mViewModelDelegate);
        mViewModel.activate();
        updateViews();

        // Handlers are reattached on every resume, each one replacing the previous handler on its
        // view.
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                getActivity().getOnBackPressedDispatcher().onBackPressed();
            }
        });

        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Looks for a PairingSetupFragment already in the activity's fragment manager
                // under the tag and creates a new one only when none is found.
                PairingSetupFragment pairingSetupFragment =
                        (PairingSetupFragment) getActivity().getSupportFragmentManager()
                                .findFragmentByTag(mPairingSetupTag);
                if (pairingSetupFragment == null) {
                    pairingSetupFragment = PairingSetupFragment.newInstance();
                }
                // Places the fragment in R.id.main_fragment under mPairingSetupTag, the same tag
                // the lookup above searches for.
                FragmentUtils.addFragmentSlideForward(getActivity().getSupportFragmentManager(),
                        R.id.main_fragment, pairingSetupFragment, true, mPairingSetupTag);
            }
        });

        mUseDeviceButton.setOnClickListener(view -> onUseDeviceClicked(view));
    }

}
