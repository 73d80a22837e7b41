/*
 * Shows a help screen for audio setup whose text and styling come from a view model. newInstance
 * stores an audio configuration and a delay-help flag in the fragment arguments. onCreate reads
 * them back and creates an AudioSetupDelegate, which it then observes on the fragment lifecycle.
 * onCreateView inflates the layout and fills the view fields. Each onResume asks the delegate's
 * view model for a view state built from the two stored values and pushes it into the views, then
 * wires the close and support buttons. onCreate must therefore run before any view state is bound,
 * because the delegate and configuration are set only there.
 */
package com.garmin.android.apps.gecko.onboarding.audiosetup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garmin.android.apps.app.UrlManager;
import com.garmin.android.apps.app.spkvm.AudioConfigurationType;
import com.garmin.android.apps.app.spkvm.AudioSetupHelpViewState;
import com.garmin.android.apps.app.spkvm.AudioSetupVerificationResultType;
import com.garmin.android.apps.app.ui.NavigationDialogInfo;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.ActivityIndicatorDialogObserverIntf;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.AlertDialogActionObserverIntf;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.TextInputInteractionIntf;

import app.binding.ViewBinder;
import app.dialog.BaseDialogFragment;

public class AudioSetupHelpFragment extends BaseDialogFragment {

    /**
     * ButterKnife.bind fills each of these fields in onCreateView from the id in its annotation.
     * They are null before that call and after unbind.
     */
    @Bind (R.id.setup_help_parent_layout) View mParentLayout;
    @Bind (R.id.nav_bar) View mNavBar;
    @Bind (R.id.page_title) TextView mPageTitle;
    @Bind (R.id.close_button) ImageButton mCloseButton;
    @Bind (R.id.primary_description) TextView mPrimaryDescription;

    @Bind (R.id.tips_header) TextView mTipsHeader;
    @Bind (R.id.tip_bullet_point_1) TextView mTipBulletOne;
    @Bind (R.id.tip_text_1) TextView mTipOne;
    @Bind (R.id.tip_bullet_point_2) TextView mTipBulletTwo;
    @Bind (R.id.tip_text_2) TextView mTipTwo;
    @Bind (R.id.tip_bullet_point_3) TextView mTipBulletThree;
    @Bind (R.id.tip_text_3) TextView mTipThree;

    @Bind (R.id.secondary_description) TextView mSecondaryDescription;
    @Bind (R.id.secondary_tip_1_bullet) TextView mSecondaryBulletOne;
    @Bind (R.id.secondary_tip_1) TextView mSecondaryTipOne;
    @Bind (R.id.secondary_tip_2_bullet) TextView mSecondaryBulletTwo;
    @Bind (R.id.secondary_tip_2) TextView mSecondaryTipTwo;
    @Bind (R.id.secondary_tip_3_bullet) TextView mSecondaryBulletThree;
    @Bind (R.id.secondary_tip_3) TextView mSecondaryTipThree;
    @Bind (R.id.play_again_label) TextView mPlayAgainLabel;

    @Bind (R.id.cut_short_header) TextView mCutShortHeader;
    @Bind (R.id.cut_short_bullet) TextView mCutShortBullet;
    @Bind (R.id.cut_short_description) TextView mCutShortDescription;

    @Bind (R.id.listening_too_soon_header) TextView mTooSoonHeader;
    @Bind (R.id.listening_too_soon_bullet) TextView mTooSoonBullet;
    @Bind (R.id.listening_too_soon_description) TextView mTooSoonDescription;

    @Bind (R.id.still_having_trouble_header) TextView mStillHavingTroubleHeader;
    @Bind (R.id.still_having_trouble_bullet) TextView mStillHavingTroubleBullet;
    @Bind (R.id.still_having_trouble_tip) TextView mStillHavingTroubleTip;
    @Bind (R.id.support_center_button) Button mSupportCenterButton;

    /**
     * Starts as false, but onCreate overwrites it from the arguments before any view state is
     * built.
     */
    private boolean audioDelayHelpVisible = false;
    /**
     * Stays null until onCreate runs, and bindViewState passes it to the view model, so it must be
     * set first.
     */
    private AudioConfigurationType audioConfiguration;
    /**
     * Created in onCreate; bindViewState reaches the view model through it.
     */
    private AudioSetupDelegate setupDelegate;

    /**
     * Builds one AudioSetupHelpViewState from the configuration and flag, then pushes each element
     * into its view. The page background and nav bar use bindView, the two buttons use
     * bindIconButton and bindTextButton, and the rest use bindLabel. A fresh state is read on
     * every call, so view-model changes appear on the next resume.
     */
    private void bindViewState() {
        AudioSetupHelpViewState state = setupDelegate.getViewModel().getSetupHelpViewState(audioConfiguration, audioDelayHelpVisible);

        ViewBinder.bindView(mParentLayout, state.getPageBackground());
        ViewBinder.bindView(mNavBar, state.getNavBar());
        ViewBinder.bindLabel(mPageTitle,state.getTitle());
        ViewBinder.bindIconButton(mCloseButton, state.getCloseButton());

        ViewBinder.bindLabel(mPrimaryDescription, state.getPrimaryDescription());
        ViewBinder.bindLabel(mTipsHeader, state.getTipsHeader());
        ViewBinder.bindLabel(mTipBulletOne, state.getTipOneBullet());
        ViewBinder.bindLabel(mTipOne, state.getTipOne());
        ViewBinder.bindLabel(mTipBulletTwo, state.getTipTwoBullet());
        ViewBinder.bindLabel(mTipTwo, state.getTipTwo());
        ViewBinder.bindLabel(mTipBulletThree, state.getTipThreeBullet());
        ViewBinder.bindLabel(mTipThree, state.getTipThree());

        ViewBinder.bindLabel(mSecondaryDescription, state.getSecondaryDescription());
        ViewBinder.bindLabel(mSecondaryBulletOne, state.getSecondaryTipOneBullet());
        ViewBinder.bindLabel(mSecondaryTipOne, state.getSecondaryTipOne());
        ViewBinder.bindLabel(mSecondaryBulletTwo, state.getSecondaryTipTwoBullet());
        ViewBinder.bindLabel(mSecondaryTipTwo, state.getSecondaryTipTwo());
        ViewBinder.bindLabel(mSecondaryBulletThree, state.getSecondaryTipThreeBullet());
        ViewBinder.bindLabel(mSecondaryTipThree, state.getSecondaryTipThree());

        ViewBinder.bindLabel(mPlayAgainLabel, state.getPlayAgainLabel());

        ViewBinder.bindLabel(mCutShortHeader, state.getCutShortHeader());
        ViewBinder.bindLabel(mCutShortBullet, state.getCutShortDescriptionBullet());
        ViewBinder.bindLabel(mCutShortDescription, state.getCutShortDescriptionOne());

        ViewBinder.bindLabel(mTooSoonHeader, state.getListeningTooSoonHeader());
        ViewBinder.bindLabel(mTooSoonBullet, state.getListeningTooSoonBullet());
        ViewBinder.bindLabel(mTooSoonDescription, state.getListeningTooSoonDescription());

        ViewBinder.bindLabel(mStillHavingTroubleHeader, state.getStillHavingTroubleDescription());
        ViewBinder.bindLabel(mStillHavingTroubleBullet, state.getStillHavingTroubleBullet());
        ViewBinder.bindLabel(mStillHavingTroubleTip, state.getStillHavingTroubleTip());
        ViewBinder.bindTextButton(mSupportCenterButton, state.getSupportCenterButton());
    }

    public static AudioSetupHelpFragment newInstance(AudioConfigurationType audioConfiguration, boolean playWithDelayEnabled) {
        AudioSetupHelpFragment tellMeHowFragment = new AudioSetupHelpFragment();

        Bundle args = new Bundle();
        // The enum is stored by its ordinal, so reordering the AudioConfigurationType constants
        // changes what a stored value maps to; ordinal 1 always reads back as whichever constant
        // is second.
        args.putInt("audioConfiguration", audioConfiguration.ordinal());
        // The value is stored under the key audioDelayHelpVisible, though the parameter is named
        // playWithDelayEnabled; onCreate reads the same key.
        args.putBoolean("audioDelayHelpVisible", playWithDelayEnabled);
        tellMeHowFragment.setArguments(args);

        return tellMeHowFragment;
    }

    private void setAudioDelayHelpVisible (boolean audioDelayHelpVisible) {
        this.audioDelayHelpVisible = audioDelayHelpVisible;
    }

    private void setAudioConfiguration(AudioConfigurationType type) {
        this.audioConfiguration = type;
    }

    /**
     * A fragment created without arguments, for example without going through newInstance, throws
     * IllegalStateException here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // values()[ordinal] rebuilds the enum. A missing key reads as 0, which gives the first
            // constant, and an ordinal beyond the current constants throws
            // ArrayIndexOutOfBoundsException.
            setAudioConfiguration(AudioConfigurationType.values()[args.getInt("audioConfiguration")]);
            setAudioDelayHelpVisible(args.getBoolean("audioDelayHelpVisible"));
        }
        else {
            throw new IllegalStateException ();
        }
        // The delegate receives the hosting activity and this fragment. It must exist before
        // onResume calls bindViewState.
        this.setupDelegate = AudioSetupDelegate.createDelegate(getActivity(), this);
        // registers the delegate with this fragment's lifecycle
        getLifecycle().addObserver(this.setupDelegate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_audio_setup_help, container, false);
        // Fills every @Bind field; bindViewState and the listeners set in onResume rely on these
        // fields being non-null.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Rebinds the view state on every resume. The two click listeners are assigned again each
     * time, replacing the ones set on any earlier resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        bindViewState();
        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is handled as a back press on the hosting activity, so the activity's
                // back handling decides where the user lands.
                getActivity().onBackPressed();
            }
        });
        mSupportCenterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the support center URL from UrlManager with ACTION_VIEW, so the system
                // picks an app that can show it, and no launch options are passed.
                Intent supportIntent = new Intent(Intent.ACTION_VIEW);
                supportIntent.setData(Uri.parse(UrlManager.getAppSupportCenterUrl()));
                ContextCompat.startActivity(getActivity(), supportIntent, null);
            }
        });
    }

    /**
     * This callback and every one below it, down to onAudioSetupVerificationResult, has an empty
     * body. Dialogs, toasts, button clicks and navigation requests sent to this fragment therefore
     * change nothing on screen.
     */
    @Override
    public void showActivityIndicatorDialog(String message) {

    }

    @Override
    public void hideActivityIndicatorDialog() {

    }

    @Override
    public void showMessageDialog(AlertDialog dialog, AlertDialogActionObserverIntf alertDialogActionObserverIntf) {

    }

    @Override
    public void showTextEntryDialogWithSuffix(AlertDialog dialog, TextInput input, Label label, TextInputInteractionIntf textInputInteractionIntf, AlertDialogActionObserverIntf alertDialogActionObserverIntf) {

    }

    @Override
    public void showTextEntryDialog(AlertDialog dialog, TextInput input, TextInputInteractionIntf textInputInteractionIntf, AlertDialogActionObserverIntf alertDialogActionObserverIntf) {

    }

    @Override
    public void showNavigationConfirmationDialog(NavigationDialogInfo info) {

    }

    @Override
    public void hideShareDialog() {

    }

    @Override
    public void onSecondaryButtonClicked() {

    }

    @Override
    public void onPrimaryButtonClicked() {

    }

    @Override
    public void startNavigationConfirmationCountdown(float timeInSeconds) {

    }

    @Override
    public void hideMessageDialog() {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showCancelableActivityIndicatorDialog(String message, ActivityIndicatorDialogObserverIntf listener, String spokenCancelText) {

    }

    /**
     * A verification result sent to this screen is ignored; the help content depends only on the
     * configuration and flag passed at creation.
     */
    @Override
    public void onAudioSetupVerificationResult(AudioSetupVerificationResultType result) {

    }
}
