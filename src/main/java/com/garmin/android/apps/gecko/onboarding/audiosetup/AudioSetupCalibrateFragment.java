/*
 * Runs the calibrate step of audio setup: an idle stage with a verify button, and a playing stage
 * with a progress bar while verification runs. onCreate creates the delegate that supplies the
 * view model and registers it as a lifecycle observer. onCreateView binds the views, applies the
 * view state and shows the idle stage. A verify click switches to the playing stage and starts
 * verification, and onAudioSetupVerificationResult returns to idle, then either opens the help
 * page or marks verification complete. All dialog methods share one static activeDialog reference,
 * and onDestroy cancels verification.
 */
package com.garmin.android.apps.gecko.onboarding.audiosetup;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.binding.ViewBinder;

import com.garmin.android.apps.app.spkvm.AudioConfigurationType;
import com.garmin.android.apps.app.spkvm.AudioSetupCalibrateViewState;
import com.garmin.android.apps.app.spkvm.AudioSetupVerificationResultType;
import com.garmin.android.apps.app.ui.DialogServiceIntf;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.FragmentUtils;
import com.garmin.android.lib.userinterface.ActivityIndicatorDialogObserverIntf;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.AlertDialogAction;
import com.garmin.android.lib.userinterface.AlertDialogActionObserverIntf;
import com.garmin.android.lib.userinterface.AlertDialogActionType;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.TextInputInteractionIntf;

import app.dialog.BaseDialogFragment;

import app.startup.DialogUtils;

import app.dialog2.MessageDialogFragment;

import permissions.PermissionRequestTracker;

/**
 * Fragment showing the calibrate stage of the audio setup.
 */
public class AudioSetupCalibrateFragment extends BaseDialogFragment {

    /**
     * Set in onCreate, so every method that calls delegate.getViewModel() depends on onCreate
     * having run first.
     */
    private AudioSetupDelegate delegate;

    @Bind(R.id.calibrate_parent_layout)
    View mParentView;
    @Bind(R.id.nav_bar)
    View mNavBar;
    @Bind(R.id.back_button)
    Button mBackButton;
    @Bind(R.id.page_title)
    TextView mPageTitle;

    @Bind(R.id.icon)
    ImageView mIcon;

    @Bind(R.id.idle_stage_text)
    TextView mIdleStageText;
    @Bind(R.id.idle_sub_text)
    TextView mIdleSubText;
    @Bind(R.id.idle_verify_button)
    Button mVerifyButton;

    @Bind(R.id.playing_stage_text)
    TextView mPlayingVerifyText;
    @Bind(R.id.playing_progress)
    ProgressBar mPlayingProgress;
    @Bind(R.id.playing_information)
    TextView mPlayingInformation;

    /**
     * Stays 0 until setConfigurationId is called, and is read only by showHelpFragment to pick the
     * help type.
     */
    private int configurationId;

    /**
     * Static, so one reference is shared by all instances of this class. Each show replaces it and
     * hideMessageDialog clears it.
     */
    private static MessageDialogFragment activeDialog;

    /**
     * Given to alert dialogs in showMessageDialog. On any action it asks the dialog service
     * singleton to dismiss the message dialog, and does nothing when no singleton exists.
     */
    private final DialogUtils.DialogActionCallback dialogActionListener = new DialogUtils.DialogActionCallback() {
        @Override
        public void onActionSelected(AlertDialogActionType actionType) {
            DialogServiceIntf dialogService = DialogServiceIntf.getSingleton();
            if (dialogService != null) {
                dialogService.dismissMessageDialog();
            }
        }
    };

    /**
     * The configuration id keeps its default of 0 until setConfigurationId is called.
     */
    public static AudioSetupCalibrateFragment newInstance() {
        return new AudioSetupCalibrateFragment();
    }

    /**
     * isCheckingFirmware true selects the playing stage and false selects the idle stage. Each
     * call hides all six stage views first, so exactly one group of three ends up visible. With
     * isFadeIn, the chosen group starts at alpha 0 and animates to 1 over 500 ms. Without it, the
     * views keep whatever alpha they already have.
     */
    private void showStage(boolean isCheckingFirmware, boolean isFadeIn) {
        //Hide all of the elements so we can decide which ones to show
        mIdleStageText.setVisibility(View.GONE);
        mIdleSubText.setVisibility(View.GONE);
        mVerifyButton.setVisibility(View.GONE);

        mPlayingVerifyText.setVisibility(View.GONE);
        mPlayingProgress.setVisibility(View.GONE);
        mPlayingInformation.setVisibility(View.GONE);

        // The view state is read again on every call, so the header images follow the view model's
        // current values.
        final AudioSetupCalibrateViewState viewState = delegate.getViewModel().getSetupCalibrateViewState();

        // Set initial Idle state
        ViewBinder.bindImageView(mIcon, viewState.getIdleHeaderImage());

        // For example, onVerifyClicked calls showStage(true, true), so the playing text, progress
        // and information fade in. onCreateView calls showStage(false, false), so the idle group
        // appears at once.
        if (isCheckingFirmware) {
            //-----Playing Stage-----
            // Set Playing state of calibration progress
            ViewBinder.bindImageView(mIcon, viewState.getPlayingHeaderImage());

            mPlayingVerifyText.setVisibility(View.VISIBLE);
            mPlayingProgress.setVisibility(View.VISIBLE);
            mPlayingInformation.setVisibility(View.VISIBLE);

            if (isFadeIn) {
                mPlayingVerifyText.setAlpha(0.0f);
                mPlayingProgress.setAlpha(0.0f);
                mPlayingInformation.setAlpha(0.0f);

                // A ViewPropertyAnimator starts on its own without start(). setListener(null)
                // drops any listener left on this view's animator by an earlier animation.
                mPlayingVerifyText.animate()
                        .alpha(1.0f)
                        .setListener(null)
                        .setDuration(500L);
                mPlayingProgress.animate()
                        .alpha(1.0f)
                        .setListener(null)
                        .setDuration(500L);
                mPlayingInformation.animate()
                        .alpha(1.0f)
                        .setListener(null)
                        .setDuration(500L);
            }
        } else {
            //-----Idle Stage-----
            mIdleStageText.setVisibility(View.VISIBLE);
            mIdleSubText.setVisibility(View.VISIBLE);
            mVerifyButton.setVisibility(View.VISIBLE);
            // Re-enables the button that onPrimaryButtonClicked disables, so returning to idle
            // always leaves verify clickable.
            mVerifyButton.setEnabled(true);

            if (isFadeIn) {
                mIdleStageText.setAlpha(0.0f);
                mIdleSubText.setAlpha(0.0f);
                mVerifyButton.setAlpha(0.0f);

                mIdleStageText.animate()
                        .alpha(1.0f)
                        .setListener(null)
                        .setDuration(500L);
                mIdleSubText.animate()
                        .alpha(1.0f)
                        .setListener(null)
                        .setDuration(500L);
                mVerifyButton.animate()
                        .alpha(1.0f)
                        .setListener(null)
                        .setDuration(500L);
            }
        }
    }

    /**
     * Binds every view, from both stages, to the calibrate view state. Visibility is left to
     * showStage, which onCreateView calls right after this.
     */
    private void applyViewState() {
        final AudioSetupCalibrateViewState viewState = delegate.getViewModel().getSetupCalibrateViewState();

        ViewBinder.bindView(mParentView, viewState.getPageBackground());
        ViewBinder.bindView(mNavBar, viewState.getNavBar());
        ViewBinder.bindIconTextButton(mBackButton, viewState.getBackButton());
        ViewBinder.bindLabel(mPageTitle, viewState.getTitle());

        // Set initial Idle state
        ViewBinder.bindView(mIcon, viewState.getIconBackground());
        // The same icon view first gets its background from bindView, then its idle image here.
        // showStage swaps in the playing image later.
        ViewBinder.bindImageView(mIcon, viewState.getIdleHeaderImage());
        ViewBinder.bindLabel(mIdleStageText, viewState.getIdleStageText());
        ViewBinder.bindLabel(mIdleSubText, viewState.getIdleSubText());
        ViewBinder.bindTextButton(mVerifyButton, viewState.getIdleVerifyButton());

        // Set Playing state of calibration progress
        ViewBinder.bindLabel(mPlayingVerifyText, viewState.getPlayingStageText());
        ViewBinder.bindProgressBar(mPlayingProgress, viewState.getPlayingProgress());
        ViewBinder.bindLabel(mPlayingInformation, viewState.getPlayingInformation());
    }

    /**
     * Reads the RECORD_AUDIO status from the tracker. If a request is needed, it asks the system,
     * and the answer comes back through onRequestPermissionsResult, which calls this again and
     * then reports granted or denied to the delegate. The switch has no default, so any status not
     * listed causes no action.
     */
    private void checkRecordPermission() {
        switch (PermissionRequestTracker.getPermissionStatus(getActivity(), Manifest.permission.RECORD_AUDIO)) {
            case eNeedToRequestPermission:
                // The request code 1 is not checked: onRequestPermissionsResult ignores its
                // arguments and reads the status again.
                requestPermissions(new String[] {Manifest.permission.RECORD_AUDIO}, 1);
                break;

            case eGranted:
                delegate.recordingPermissionResult(true);
                break;

            case eDenied:
            case eDeniedPermanently:
                delegate.recordingPermissionResult(false);
                break;
        }
    }

    /**
     * Called from onDestroy, so verification is cancelled whenever the fragment is destroyed, even
     * if none was started.
     */
    private void cancelVerification2() {
        delegate.getViewModel().cancelVerification();
    }

    /**
     * Reuses a help fragment already registered under the tag AUDIO_SETUP_HELP if there is one.
     * Otherwise it builds one for the help type that matches configurationId. Either way it is
     * added to main_fragment with a slide-forward transition under that same tag.
     */
    private void showHelpFragment() {
        AudioConfigurationType configType = delegate.getViewModel().getConfigurationHelpType(configurationId);
        AudioSetupHelpFragment fragment = (AudioSetupHelpFragment) getActivity().getSupportFragmentManager().findFragmentByTag("AUDIO_SETUP_HELP");
        if (null == fragment) {
            fragment = AudioSetupHelpFragment.newInstance(configType, false);
        }
        FragmentUtils.addFragmentSlideForward(getActivity().getSupportFragmentManager(), R.id.main_fragment, fragment, true, "AUDIO_SETUP_HELP");
    }

    public void setConfigurationId(int configurationId) {
        this.configurationId = configurationId;
    }

    @Override
    public void showActivityIndicatorDialog(String textToDisplay) {
        // Dismisses any current dialog first, so only one MessageDialogFragment under TAG is shown
        // at a time.
        hideMessageDialog();
        activeDialog = DialogUtils.createMessageDialog(MessageDialogFragment.TAG,
                textToDisplay,
                false);
        activeDialog.show(getParentFragmentManager(), MessageDialogFragment.TAG);
    }

    @Override
    public void showMessageDialog(AlertDialog dialog, AlertDialogActionObserverIntf observer) {
        // When the fragment is detached or not resumed, the dialog is dropped and the observer is
        // never called.
        if (getContext() != null && isResumed()) {
            // The button list must hold at least one button, because the else branch reads index
            // 0. Unlike the other show methods, this one does not hide an existing dialog first.
            if (dialog.getButtonList().size() > 1) {
                // Make the second button default and the first one cancel. A single button is made default.
                dialog.getButtonList().set(1, new AlertDialogAction(dialog.getButtonList().get(1).getButton(), AlertDialogActionType.DEFAULT));
                dialog.getButtonList().set(0, new AlertDialogAction(dialog.getButtonList().get(0).getButton(), AlertDialogActionType.CANCEL));
            } else {
                dialog.getButtonList().set(0, new AlertDialogAction(dialog.getButtonList().get(0).getButton(), AlertDialogActionType.DEFAULT));
            }
            // dialogActionListener is passed as well as the caller's observer, so every action
            // also asks the dialog service to dismiss the message dialog.
            activeDialog = DialogUtils.createAlertDialog(MessageDialogFragment.TAG,
                    dialog,
                    observer,
                    dialogActionListener);
            activeDialog.show(getParentFragmentManager(), MessageDialogFragment.TAG);
        }
    }

    @Override
    public void showTextEntryDialog(AlertDialog dialog, TextInput input, TextInputInteractionIntf textInputInteraction, AlertDialogActionObserverIntf observer) {
        // Unused in this view of the onboarding process
    }

    @Override
    public void showTextEntryDialogWithSuffix(AlertDialog dialog, TextInput input, Label suffixLabel, TextInputInteractionIntf textInputInteraction, AlertDialogActionObserverIntf observer) {
        // Unused in this view of the onboarding process
    }

    @Override
    public void hideMessageDialog() {
        // Dismisses whatever MessageDialogFragment the parent manager holds and clears the shared
        // static reference. Every show and hide method in this class goes through here, except
        // showMessageDialog.
        MessageDialogFragment.dismissDialog(getParentFragmentManager());
        activeDialog = null;
    }

    @Override
    public void hideActivityIndicatorDialog() {
        // Activity indicators and message dialogs share one fragment tag, so hiding either uses
        // the same path.
        hideMessageDialog();
    }

    @Override
    public void showCancelableActivityIndicatorDialog(String message, ActivityIndicatorDialogObserverIntf observer, String cancelButtonLabel) {
        // Same replace-then-show order as showActivityIndicatorDialog, but the indicator gets a
        // cancel button that reports to the observer.
        hideMessageDialog();
        activeDialog = DialogUtils.createActivityIndicator(MessageDialogFragment.TAG, message, false, observer, cancelButtonLabel);
        activeDialog.show(getParentFragmentManager(), MessageDialogFragment.TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering the delegate as a lifecycle observer lets it receive this fragment's
        // lifecycle events. The delegate must exist before onCreateView, which reads its view
        // model.
        delegate = AudioSetupDelegate.createDelegate(getActivity(), this);
        getLifecycle().addObserver(delegate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio_setup_calibrate, container, false);
        // Must run before applyViewState and showStage, because both dereference the bound fields.
        ButterKnife.bind(this, view);

        applyViewState();
        mVerifyButton.setEnabled(true);
        showStage(false, false);

        return view;
    }

    @Override
    public void onDestroy() {
        // Cancels before super.onDestroy(), while the delegate and its view model are still
        // reachable.
        cancelVerification2();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Ignores the request code and results, and reads the permission status again through
        // checkRecordPermission.
        checkRecordPermission();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Listeners are attached on every resume and replace any earlier ones. A click that
        // arrives before the first resume reaches no handler.
        mVerifyButton.setOnClickListener((view) -> onVerifyClicked(view));
        mBackButton.setOnClickListener((view) -> onBackClicked(view));
    }

    /**
     * Shows the playing stage with a fade and an indeterminate progress bar, then starts
     * verification. The result arrives later through onAudioSetupVerificationResult.
     */
    private void onVerifyClicked(View view) {
        showStage(true, true);
        mPlayingProgress.setIndeterminate(true);
        delegate.getViewModel().beginVerification();
    }

    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    @Override
    public void onPrimaryButtonClicked() {
        // Trigger the verify button as if it was pressed
        mVerifyButton.setEnabled(false);
        // The button stays disabled until showStage next shows the idle stage, which re-enables
        // it.
        mVerifyButton.performClick();
    }

    @Override
    public void onSecondaryButtonClicked() {
        // Closes any open dialog and marks verification complete without waiting for a result.
        hideMessageDialog();
        delegate.getViewModel().verificationComplete();
    }

    @Override
    public void onAudioSetupVerificationResult(AudioSetupVerificationResultType resultType) {
        // Clears any dialog before routing. Every path then ends on the idle stage.
        hideMessageDialog();
        activeDialog = null;
        boolean isFadeIn = false;

        // ERROR and NOSTRONGSIGNAL open the help page, and the idle stage returns without a fade.
        // USERCANCELED fades the idle stage back in. Any other result counts as success. For
        // example, NOSTRONGSIGNAL pushes help and then calls showStage(false, false).
        if (resultType == AudioSetupVerificationResultType.ERROR
                || resultType == AudioSetupVerificationResultType.NOSTRONGSIGNAL) {
            showHelpFragment();
        }
        else if (resultType == AudioSetupVerificationResultType.USERCANCELED) {
            isFadeIn = true;
        } else {
            //Success
            delegate.getViewModel().verificationComplete();
        }
        showStage(false, isFadeIn);
    }
}
