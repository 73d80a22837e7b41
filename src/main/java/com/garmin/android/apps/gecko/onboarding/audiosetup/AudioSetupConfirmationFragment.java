/*
 * Shows the final confirmation page of audio setup. Callers supply a configuration id, title,
 * description and image name through configure, and these survive recreation through the
 * saved-state bundle. onResume first binds the view model's confirmation state, then overwrites
 * the main message, icon, description and continue label with the configured values, sends an
 * update broadcast and wires the buttons. Continue and the primary button both report
 * confirmationComplete with the id. Every dialog and navigation hook from BaseDialogFragment is an
 * empty override here.
 */
package com.garmin.android.apps.gecko.onboarding.audiosetup;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.binding.ViewBinder;

import com.garmin.android.apps.app.spkvm.AudioSetupConfirmationViewState;
import com.garmin.android.apps.app.spkvm.AudioSetupVerificationResultType;
import com.garmin.android.apps.app.ui.DialogServiceIntf;
import com.garmin.android.apps.app.ui.NavigationDialogInfo;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.ResourceLookup;
import com.garmin.android.lib.userinterface.ActivityIndicatorDialogObserverIntf;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.AlertDialogActionObserverIntf;
import com.garmin.android.lib.userinterface.AlertDialogActionType;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.TextInputInteractionIntf;

import app.dialog.BaseDialogFragment;

import app.startup.DialogUtils;

import permissions.PermissionRequestTracker;

public class AudioSetupConfirmationFragment extends BaseDialogFragment {

    /**
     * Created in onCreate and used by applyViewState, the button handlers and the permission flow.
     */
    private AudioSetupDelegate delegate;

    @Bind(R.id.audio_setup_confirmation_parent_layout)
    View mParentLayout;
    @Bind(R.id.nav_bar)
    View mNavBar;
    @Bind(R.id.back_button)
    Button mBackButton;
    @Bind(R.id.page_title)
    TextView mTitle;
    @Bind(R.id.icon)
    ImageView mIcon;
    @Bind(R.id.main_message_text)
    TextView mMainMessage;
    @Bind(R.id.description)
    TextView mDescription;
    @Bind(R.id.continue_button)
    Button mContinueButton;

    /**
     * These four values come from configure, or from the saved-state bundle after recreation, and
     * are written into the views on each onResume.
     */
    private int configurationId;
    private String title;
    private String description;
    private String imageId;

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
     * No arguments are set, so configure must be called or the page shows null text. With no image
     * id, the icon keeps the image from the view model.
     */
    public static AudioSetupConfirmationFragment newInstance() {
        return new AudioSetupConfirmationFragment();
    }

    /**
     * Binds all eight views from the confirmation view state. onResume calls this before its
     * overrides, so the configured message, icon, description and continue text win over the view
     * model's values.
     */
    private void applyViewState() {
        final AudioSetupConfirmationViewState viewState = delegate.getViewModel().getSetupConfirmationViewState();

        ViewBinder.bindView(mParentLayout, viewState.getPageBackground());
        ViewBinder.bindView(mNavBar, viewState.getNavBar());
        ViewBinder.bindIconTextButton(mBackButton, viewState.getBackButton());
        ViewBinder.bindLabel(mTitle, viewState.getTitle());
        ViewBinder.bindView(mIcon, viewState.getIconBackground());
        ViewBinder.bindImageView(mIcon, viewState.getIcon());
        ViewBinder.bindLabel(mMainMessage, viewState.getMainMessage());
        ViewBinder.bindLabel(mDescription, viewState.getDescriptionMessage());
        ViewBinder.bindTextButton(mContinueButton, viewState.getContinueButton());
    }

    /**
     * Same permission flow as the calibrate page. It runs only when onRequestPermissionsResult
     * calls it, and then reports granted or denied to the delegate.
     */
    private void checkRecordPermission() {
        switch (PermissionRequestTracker.getPermissionStatus(getActivity(), Manifest.permission.RECORD_AUDIO)) {
            case eNeedToRequestPermission:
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

    @Override
    public void showTextEntryDialog(AlertDialog message, TextInput input, TextInputInteractionIntf textInput, AlertDialogActionObserverIntf observer) {
        // Unused in this view of the onboarding process
    }

    @Override
    public void showTextEntryDialogWithSuffix(AlertDialog message, TextInput input, Label label, TextInputInteractionIntf textInput, AlertDialogActionObserverIntf observer) {
        // Unused in this view of the onboarding process
    }

    @Override
    public void showActivityIndicatorDialog(String message) {
        // Unused in this view of the onboarding process
    }

    @Override
    public void hideActivityIndicatorDialog() {
        // Unused in this view of the onboarding process
    }

    @Override
    public void showCancelableActivityIndicatorDialog(String message, ActivityIndicatorDialogObserverIntf observer, String cancelButtonLabel) {
        // Unused in this view of the onboarding process
    }

    @Override
    public void showMessageDialog(AlertDialog message, AlertDialogActionObserverIntf observer) {
        // Unused in this view of the onboarding process
    }

    @Override
    public void hideMessageDialog() {
        // Unused in this view of the onboarding process
    }

    @Override
    public void showToast(String message) {
        // Unused in this view of the onboarding process
    }

    @Override
    public void hideShareDialog() {
        // Unused in this view of the onboarding process
    }

    @Override
    public void showNavigationConfirmationDialog(NavigationDialogInfo dialogInfo) {
        // Unused in this view of the onboarding process
    }

    @Override
    public void startNavigationConfirmationCountdown(float nav_confirmation_time) {
        // Unused in this view of the onboarding process
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The delegate is created and observes the lifecycle before onCreateView and onResume read
        // its view model.
        delegate = AudioSetupDelegate.createDelegate(getActivity(), this);
        getLifecycle().addObserver(delegate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keys must match onSaveInstanceState. Missing title and description come back as "" rather
        // than null, a missing image id stays null, and a missing id comes back as 0.
        if (savedInstanceState != null) {
            configurationId = savedInstanceState.getInt("CONFIGURATION_ID");
            title = savedInstanceState.getString("TITLE_STRING", "");
            description = savedInstanceState.getString("DESCRIPTION_STRING", "");
            imageId = savedInstanceState.getString("IMAGE_ID");
        }

        View view = inflater.inflate(R.layout.fragment_audio_setup_confirmation, container, false);
        // Unlike the calibrate page, the view state is not applied here but on every onResume.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        checkRecordPermission();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Captured once so the back button listener below can use this activity reference.
        final FragmentActivity activity = getActivity();

        applyViewState();
        Intent intent = new Intent();
        // Sends an implicit broadcast with this custom action on every resume, not just the first.
        intent.setAction("ACTION_UPDATE_MEDIA_ROUTE");
        activity.sendBroadcast(intent);
        mContinueButton.setEnabled(true);
        // Replaces the label that bindTextButton set with the common continue string.
        mContinueButton.setText(getContext().getResources().getString(R.string.Common_continue));
        mMainMessage.setText(title);

        if (imageId != null) {
            // imageId is a drawable resource name, which ResourceLookup turns into a resource id
            // before the drawable is loaded.
            mIcon.setImageDrawable(ResourcesCompat.getDrawable(getContext().getResources(), ResourceLookup.getDrawableResourceId(getContext(), imageId), null));
        }
        mDescription.setText(description);

        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads configurationId when clicked, so a later configure call changes what is
                // reported.
                delegate.getViewModel().confirmationComplete(configurationId);
            }
        });

        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The keys must match the ones onCreateView reads. A null title, description or image id
        // is stored as null.
        savedInstanceState.putInt("CONFIGURATION_ID", configurationId);
        savedInstanceState.putString("TITLE_STRING", title);
        savedInstanceState.putString("DESCRIPTION_STRING", description);
        savedInstanceState.putString("IMAGE_ID", imageId);
    }

    @Override
    public void onPrimaryButtonClicked() {
        // Same effect as tapping continue: it reports confirmationComplete with the current
        // configuration id.
        delegate.getViewModel().confirmationComplete(configurationId);
    }

    @Override
    public void onSecondaryButtonClicked() {
        // Marks verification complete, as the calibrate page's secondary action does, but without
        // hiding a dialog first.
        delegate.getViewModel().verificationComplete();
    }

    /**
     * Only stores the values. They reach the views on the next onResume, so calling this before
     * the fragment is shown makes them appear on first display.
     */
    public void configure(int configurationId, String  title, String description, String imageId) {
        this.configurationId = configurationId;
        this.title = title;
        this.description = description;
        this.imageId = imageId;
    }

    @Override
    public void onAudioSetupVerificationResult(AudioSetupVerificationResultType resultType) {
        // Unused in this view of the onboarding process
    }
}
