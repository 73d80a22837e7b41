/*
 * Shows the first audio-setup screen by creating a delegate in onCreate and binding views in
 * onCreateView. In onResume it attaches click handlers and copies the view model's initial-screen
 * state into the widgets. Continue tells the view model that the initial step is complete, and
 * back is forwarded to the activity's back-press dispatcher. Whether the back button shows depends
 * only on the ENABLE_BACK argument that newInstance stores.
 */
package com.garmin.android.apps.gecko.onboarding.audiosetup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.binding.ViewBinder;
import app.dialog.BaseDialogFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garmin.android.apps.app.spkvm.AudioSetupInitialViewState;
import com.garmin.android.apps.app.spkvm.AudioSetupVerificationResultType;
import com.garmin.android.apps.app.ui.NavigationDialogInfo;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.BackPressHandler;
import com.garmin.android.lib.userinterface.ActivityIndicatorDialogObserverIntf;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.AlertDialogActionObserverIntf;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.TextInputInteractionIntf;

public class AudioSetupInitialFragment extends BaseDialogFragment implements BackPressHandler {

    /**
     * Created in onCreate and registered as a lifecycle observer; onResume and the click handlers
     * reach the view model through it, so they depend on onCreate having run first.
     */
    AudioSetupDelegate delegate;

    //toolbar
    @Bind(R.id.initial_audio_setup_parent_layout)
    View mParentLayout;

    @Bind(R.id.nav_bar)
    View mNavBar;

    @Bind(R.id.back_button)
    Button mBackButton;

    @Bind(R.id.title)
    TextView mTitle;

    //Content
    @Bind(R.id.setup_icon)
    ImageView mSetupIcon;

    @Bind(R.id.header)
    TextView mHeader;

    @Bind(R.id.description)
    TextView mDescription;

    @Bind(R.id.continue_button)
    Button mContinue;

    /**
     * Defaults to false, so a fragment built with the bare constructor and no arguments hides the
     * back button.
     */
    boolean backEnabled = false;

    private void onContinueClicked(final View sender) {
        this.delegate.getViewModel().setupInitialComplete();
    }

    private void onBackClicked(final View sender) {
        // Goes through the activity's OnBackPressedDispatcher, so enabled back callbacks
        // registered there get the press before the activity's default handling.
        getActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    public AudioSetupInitialFragment() { }

    public static AudioSetupInitialFragment newInstance(final boolean enableBack) {
        AudioSetupInitialFragment fragment = new AudioSetupInitialFragment();
        Bundle args = new Bundle();
        // The flag is kept in the arguments bundle, so onCreate can read it back even when the
        // system recreates the fragment through its no-argument constructor.
        args.putBoolean("ENABLE_BACK", enableBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Missing arguments and a missing key both leave backEnabled false; newInstance(true)
        // stores true, and bindViewState then shows the back button.
        if (args != null) {
            backEnabled = args.getBoolean("ENABLE_BACK", false);
        }

        this.delegate = AudioSetupDelegate.createDelegate(getActivity(), this);
        // Registering the delegate ties its lifecycle callbacks to this fragment's lifecycle.
        getLifecycle().addObserver(this.delegate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio_setup_initial, container, false);
        // Fills the @Bind fields from the inflated view; they stay null until this call, so
        // nothing may use them earlier.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are set on every resume, and each call replaces the one before. bindViewState
        // also re-reads the view model, so the screen shows its current state on each return to
        // this fragment.
        this.mContinue.setOnClickListener(v -> onContinueClicked(v));
        this.mBackButton.setOnClickListener(v -> onBackClicked(v));
        bindViewState();
    }

    @Override
    public void onAudioSetupVerificationResult(AudioSetupVerificationResultType resultType) {

    }

    @Override
    public void onPrimaryButtonClicked() {

    }

    @Override
    public void onSecondaryButtonClicked() {

    }

    void bindViewState() {
        // Reads the state from the view model on each call; nothing is kept between calls.
        final AudioSetupInitialViewState viewState = this.delegate.getViewModel().getSetupInitialViewState();

        //toolbar
        ViewBinder.bindView(this.mParentLayout, viewState.getPageBackground());

        ViewBinder.bindView(this.mNavBar, viewState.getNavBar());

        ViewBinder.bindIconTextButton(this.mBackButton, viewState.getBackButton());

        ViewBinder.bindLabel(this.mTitle, viewState.getTitle());

        //Content
        ViewBinder.bindView(this.mSetupIcon, viewState.getIconBackground());
        // The icon view takes two bindings: its background from the view state above, then its
        // image.
        ViewBinder.bindImageView(this.mSetupIcon, viewState.getIcon());

        ViewBinder.bindLabel(this.mHeader, viewState.getHeaderText());

        ViewBinder.bindLabel(this.mDescription, viewState.getDescriptionText());

        ViewBinder.bindTextButton(this.mContinue, viewState.getContinueButton());

        // Runs after the back-button binding, so this argument-driven choice decides the final
        // visibility. The button is VISIBLE when backEnabled is true and GONE otherwise, so it
        // takes no layout space.
        this.mBackButton.setVisibility(backEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void startNavigationConfirmationCountdown(float v) {

    }

    @Override
    public boolean handleBackPress() {
        // Reports true for every back press, unlike the instruction screen, which reports false.
        return true;
    }

    @Override
    public void hideMessageDialog() {

    }

    @Override
    public void hideActivityIndicatorDialog() {

    }

    @Override
    public void hideShareDialog() {

    }

    @Override
    public void showMessageDialog( AlertDialog alertDialog, AlertDialogActionObserverIntf alertDialogActionObserverIntf ) {

    }

    @Override
    public void showToast( String message ) {

    }

    @Override
    public void showActivityIndicatorDialog( String message ) {

    }

    @Override
    public void showNavigationConfirmationDialog( NavigationDialogInfo navigationDialogInfo ) {

    }

    @Override
    public void showCancelableActivityIndicatorDialog( String message, ActivityIndicatorDialogObserverIntf activityIndicatorDialogObserverIntf, String cancelButtonLabel ) {

    }

    @Override
    public void showTextEntryDialog( AlertDialog alertDialog, TextInput textInput, TextInputInteractionIntf textInputInteractionIntf, AlertDialogActionObserverIntf alertDialogActionObserverIntf ) {

    }

    @Override
    public void showTextEntryDialogWithSuffix( AlertDialog alertDialog, TextInput textInput, Label label, TextInputInteractionIntf textInputInteractionIntf, AlertDialogActionObserverIntf alertDialogActionObserverIntf ) {

    }
}
