/*
 * Shows the audio-setup instruction screen along the same path as the initial screen: a delegate
 * in onCreate, view binding in onCreateView, and listeners plus view-state binding in onResume.
 * Its state comes from the view model's instruction getter but has the same view-state type as the
 * initial screen, with a disclaimer and no description. Continue reports the instruction step
 * complete. Back calls the activity's onBackPressed directly, and no argument controls back-button
 * visibility.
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
import androidx.fragment.app.FragmentActivity;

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

public class AudioSetupInstructionFragment extends BaseDialogFragment implements BackPressHandler {

    /**
     * Set in onCreate and observed by this fragment's lifecycle; every later view-model call goes
     * through it.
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

    @Bind(R.id.continue_button)
    Button mContinue;

    @Bind(R.id.disclaimer)
    TextView mDisclaimer;

    private void onContinueClicked(final View sender) {
        this.delegate.getViewModel().setupInstructionsComplete();
    }

    private void onBackClicked(final View sender) {
        final FragmentActivity source = getActivity();
        // Calls the activity's onBackPressed, which an activity subclass may override, instead of
        // invoking the dispatcher directly as the initial screen does.
        source.onBackPressed();
    }

    public AudioSetupInstructionFragment() { }

    public static AudioSetupInstructionFragment newInstance() {
        // No arguments are stored, so every instance starts out the same.
        return new AudioSetupInstructionFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.delegate = AudioSetupDelegate.createDelegate(getActivity(), this);
        // Registering the delegate lets it follow this fragment's lifecycle events.
        getLifecycle().addObserver(this.delegate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio_setup_instruction, container, false);
        // Fields bound here stay set until unbind; onResume and bindViewState depend on this
        // having run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Handlers are attached on each resume, replacing earlier ones, and the view state is
        // re-read so that values changed while paused appear.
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
        // getSetupInstructionViewState returns the AudioSetupInitialViewState type, so the getters
        // below are the ones the initial screen uses, plus getDisclaimer.
        final AudioSetupInitialViewState viewState = this.delegate.getViewModel().getSetupInstructionViewState();

        //toolbar
        ViewBinder.bindView(this.mParentLayout, viewState.getPageBackground());

        ViewBinder.bindView(this.mNavBar, viewState.getNavBar());

        ViewBinder.bindIconTextButton(this.mBackButton, viewState.getBackButton());

        ViewBinder.bindLabel(this.mTitle, viewState.getTitle());

        //Content
        ViewBinder.bindView(this.mSetupIcon, viewState.getIconBackground());
        // The background is bound before the image on the same icon view.
        ViewBinder.bindImageView(this.mSetupIcon, viewState.getIcon());

        ViewBinder.bindLabel(this.mHeader, viewState.getHeaderText());

        ViewBinder.bindTextButton(this.mContinue, viewState.getContinueButton());

        // Back-button visibility is not set here, so it stays as the layout and the back-button
        // binding leave it.
        ViewBinder.bindLabel(this.mDisclaimer, viewState.getDisclaimer());
    }

    @Override
    public boolean handleBackPress() {
        // Reports false for every back press, the opposite of the initial screen.
        return false;
    }

    @Override
    public void startNavigationConfirmationCountdown( float v ) {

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
