/*
 * Shows an audio-setup question with two answer buttons. Two sources fill the screen: the view
 * model's options view state, bound first in onResume, and the values passed to setOptions, which
 * bindOptions then lays over the text, icon and buttons. setOptions may be called before or after
 * the fragment resumes; either way, the stored values are applied once the fragment is resumed and
 * both options are present. A tap on either answer passes that option's id to the view model's
 * optionSelected.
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
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import app.binding.ViewBinder;
import app.dialog.BaseDialogFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garmin.android.apps.app.spkvm.AudioSetupOption;
import com.garmin.android.apps.app.spkvm.AudioSetupOptionsViewState;
import com.garmin.android.apps.app.spkvm.AudioSetupVerificationResultType;
import com.garmin.android.apps.app.ui.NavigationDialogInfo;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.ResourceLookup;
import com.garmin.android.lib.base.system.SystemLog;
import com.garmin.android.lib.userinterface.ActivityIndicatorDialogObserverIntf;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.AlertDialogActionObserverIntf;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.TextInputInteractionIntf;

public class AudioSetupOptionsFragment extends BaseDialogFragment {

    /**
     * Log tag for the error written when onResume finds an option missing.
     */
    private static final String TAG = "AudioSetupOptionsFragment";
    
    //header
    @Bind(R.id.audio_setup_options_parent_layout)
    View mParentLayout;

    @Bind(R.id.nav_bar)
    View mNavBar;

    @Bind(R.id.back_button)
    Button mBackButton;

    @Bind(R.id.page_title)
    TextView mTitle;

    //content
    @Bind(R.id.icon)
    ImageView mIcon;

    @Bind(R.id.question_text)
    TextView mQuestionText;

    @Bind(R.id.description1)
    TextView mDescription1;

    @Bind(R.id.first_button)
    Button mFirstButton;

    @Bind(R.id.second_button)
    Button mSecondButton;
    
    /**
     * These are set only by setOptions and read in onResume and bindOptions; they stay null or
     * false until setOptions runs.
     */
    private String question;
    private String description;
    private AudioSetupOption firstOption;
    private AudioSetupOption secondOption;
    private String iconName;
    /**
     * Works the opposite way to the initial screen's backEnabled: true hides the back button.
     */
    private boolean backHidden;

    /**
     * Created in onCreate; every view-model call in this class goes through it.
     */
    private AudioSetupDelegate delegate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.delegate = AudioSetupDelegate.createDelegate(getActivity(), this);
        getLifecycle().addObserver(this.delegate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio_setup_options, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // bindViewState runs first, so the stored question and description set on the next two
        // lines replace the labels the view state has just bound.
        this.bindViewState();
        this.mQuestionText.setText(this.question);
        this.mDescription1.setText(this.description);
        // Both options are needed because bindOptions dereferences each one. With either missing,
        // the buttons keep only their view-state binding and get no click listeners, and the back
        // button gets neither a visibility change nor a listener.
        final boolean optionsReady = this.firstOption != null && this.secondOption != null;
        if (optionsReady) {
            this.bindOptions();
        } else {
            SystemLog.error(TAG, "Button options are null in a place they can't be null");
        }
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

    private void bindViewState() {
        final AudioSetupOptionsViewState viewState = delegate.getViewModel().getSetupOptionsViewState();
        ViewBinder.bindView(this.mParentLayout, viewState.getPageBackground());

        ViewBinder.bindView(this.mNavBar, viewState.getNavBar());

        ViewBinder.bindIconTextButton(this.mBackButton, viewState.getBackButton());

        ViewBinder.bindLabel(this.mTitle, viewState.getTitle());

        ViewBinder.bindView(this.mIcon, viewState.getIconBackground());
        ViewBinder.bindImageView(this.mIcon, viewState.getIcon());

        ViewBinder.bindLabel(this.mQuestionText, viewState.getQuestionText());

        ViewBinder.bindLabel(this.mDescription1, viewState.getDescriptionText());

        // bindOptions overwrites these button bindings whenever both options are present.
        ViewBinder.bindTextButton(this.mFirstButton, viewState.getFirstButton());

        ViewBinder.bindTextButton(this.mSecondButton, viewState.getSecondButton());
    }

    public AudioSetupOptionsFragment() {    }
    public static AudioSetupOptionsFragment newInstance() {
        return new AudioSetupOptionsFragment();
    }

    private void bindOptions() {
        ViewBinder.bindTextButton(this.mFirstButton, firstOption.getButton());
        ViewBinder.bindTextButton(this.mSecondButton, secondOption.getButton());
        // The icon image comes from a drawable looked up by the stored iconName, replacing the
        // image that bindViewState applied.
        this.mIcon.setImageDrawable(ResourcesCompat.getDrawable(getContext().getResources(), ResourceLookup.getDrawableResourceId(getContext(), iconName), null));
        this.mFirstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View sender) {
                // firstOption is read when the tap happens, not when the listener is created, so a
                // later setOptions changes the id that is sent even without a new listener.
                AudioSetupOptionsFragment.this.delegate.getViewModel().optionSelected(firstOption.getId());
            }
        });

        this.mSecondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View sender) {
                AudioSetupOptionsFragment.this.delegate.getViewModel().optionSelected(secondOption.getId());
            }
        });

        // Example: setOptions with backHidden true leaves the back button GONE; with false it
        // becomes VISIBLE.
        this.mBackButton.setVisibility(backHidden ? View.GONE : View.VISIBLE);
        this.mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View sender) {
                FragmentActivity source = getActivity();
                // Back is forwarded to the activity's onBackPressed; this class does not implement
                // BackPressHandler.
                source.onBackPressed();
            }
        });
    }

    @Override
    public void startNavigationConfirmationCountdown( float v ) {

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

    @Override
    public void hideMessageDialog() {

    }

    public void setOptions(String question, String description, AudioSetupOption leftOption, AudioSetupOption rightOption, String iconName, boolean backHidden) {
        this.question = question;
        this.description = description;
        // The left option drives the first button and the right option the second.
        this.firstOption = leftOption;
        this.secondOption = rightOption;
        this.iconName = iconName;
        this.backHidden = backHidden;

        // Binds at once while the fragment is resumed and both options are present. Otherwise the
        // stored values wait for the next onResume.
        if (isResumed() && this.firstOption != null && this.secondOption != null) {
            bindOptions();
        }
    }
}
