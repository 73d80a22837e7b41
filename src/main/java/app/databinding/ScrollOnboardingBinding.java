/*
 * Connects an onboarding step view model to a scrolling layout: each LiveData the step exposes is
 * watched, and its current value is pushed into a label, button, image, progress bar, background
 * or the included navigation bar. A single long mask, mDirtyFlags, records what changed: bits 0 to
 * 16 belong to the watched fields, bit 17 to a new step and bit 18 to a full invalidation.
 * setStep, onFieldChange and invalidateAll only set bits and ask for a rebind; executeBindings
 * later takes and clears the mask, reads the changed LiveData values, moves observers to them and
 * applies them to views. The included navigation bar binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.DeviceTrackingOnboardingViewModel;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarScrollView;

/**
 * The superclass holds the view fields and mStep; this class supplies the slot layout, the dirty
 * tracking and the binding pass.
 */
public class ScrollOnboardingBinding extends DeviceTrackingConfigurationBinding {

    /**
     * Describes the one included layout: slot 10 under the root (slot 0) is filled by the
     * default_nav_bar_no_rhs layout, which becomes trackingToggle.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slots, 11 to 17, so mapBindings
     * can place them by id.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending updates; outside the constructor it is read and written only inside
     * synchronized (this) blocks.
     */
    private long mDirtyFlags;

    static {
        // 18 is the size of the bindings array: slots 0 to 17, matching the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"default_nav_bar_no_rhs"}, new int[]{10}, new int[]{R.layout.default_nav_bar_no_rhs});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 11);
        sViewsWithIds.put(R.id.right_bumper, 12);
        sViewsWithIds.put(R.id.scroll_frame_layout, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.scroll_layout, 15);
        sViewsWithIds.put(R.id.scroll_left_bumper, 16);
        sViewsWithIds.put(R.id.scroll_right_bumper, 17);
    }

    public ScrollOnboardingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 18-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }


    private ScrollOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local observable fields, ids 0 to 16, the same ids onFieldChange
        // switches on. The array order must match the superclass constructor's parameters; a wrong
        // index gives a ClassCastException or binds the wrong view.
        super(bindingComponent, root, 17
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (Button) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (Guideline) bindings[11]
                , (android.widget.ProgressBar) bindings[4]
                , (Button) bindings[6]
                , (NavigationBarBinding2) bindings[10]
                , (Button) bindings[7]
                , (Guideline) bindings[12]
                , (FrameLayout) bindings[13]
                , (ConstraintLayout) bindings[15]
                , (Guideline) bindings[16]
                , (Guideline) bindings[17]
                , (ColoredScrollbarScrollView) bindings[14]
                , (TextView) bindings[2]
                , (android.widget.ProgressBar) bindings[9]
                , (FrameLayout) bindings[8]
        );
        // -1 sets every bit; invalidateAll at the end replaces the value with bit 18 alone.
        this.mDirtyFlags = -1L;
        // The tags on bound views only served to locate them in mapBindings; they are reset now
        // that each view is held in a field.
        this.descriptionText.setTag(null);
        this.rootLayout.setTag(null);
        this.firstButton.setTag(null);
        this.iconView.setTag(null);
        this.progressBar.setTag(null);
        this.secondButton.setTag(null);
        // The included bar is linked as a child binding instead of having its tag cleared like the
        // plain views.
        setContainedBinding(this.trackingToggle);
        this.thirdButton.setTag(null);
        this.titleText.setTag(null);
        this.overlayProgressBar.setTag(null);
        this.overlayFrame.setTag(null);
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Schedules the first full pass; until it runs, no view shows view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 262144 is bit 18 alone, and every per-field mask in executeBindings contains it, so
            // the next pass re-reads and reapplies all 16 LiveData fields. Assigning instead of
            // OR-ing discards other pending bits, which bit 18 already covers.
            this.mDirtyFlags = 262144;
        }
        // The included bar binding keeps its own flags, so it has to be invalidated separately.
        this.trackingToggle.invalidateAll();
        // requestRebind only schedules executeBindings; nothing is bound during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the child binding is asked after the lock is
        // released.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts too, because executeBindings ends by running it.
        if (this.trackingToggle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its LiveData observers follow the same
        // lifecycle.
        this.trackingToggle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 221 is the id of the step variable, the same id setStep reports in
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable is
        // not handled here; a value of the wrong type fails the cast.
        if (221 == variableId) {
            setStep((DeviceTrackingOnboardingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStep(@Nullable DeviceTrackingOnboardingViewModel Step) {
        // The field is written before the flag bit is set, so the pass this call schedules reads
        // the new step.
        this.mStep = Step;
        synchronized (this) {
            // Bit 17 (131072) is part of every per-field mask, so a new step, or null, makes
            // executeBindings fetch each LiveData again and move every observer registration to
            // the new objects.
            this.mDirtyFlags |= 131072;
        }
        // Tells anyone observing this binding that the step property changed.
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, so each
        // case matches the LiveData registered under that id; id 6 is the included bar binding.
        // Returning true marks the change and leads to a rebind; false ignores the event.
        switch (localFieldId) {
            case 0:
                return onFirstButtonChanged((LiveData) object, fieldId);
            case 1:
                return onFirstLabelChanged((LiveData) object, fieldId);
            case 2:
                return onFirstCommandChanged((LiveData) object, fieldId);
            case 3:
                return onNavigationBarChanged((LiveData) object, fieldId);
            case 4:
                return onSecondButtonChanged((LiveData) object, fieldId);
            case 5:
                return onSecondLabelChanged((LiveData) object, fieldId);
            case 6:
                return onNavBarBindingChanged((NavigationBarBinding2) object, fieldId);
            case 7:
                return onThirdCommandChanged((LiveData) object, fieldId);
            case 8:
                return onProgressBarChanged((LiveData) object, fieldId);
            case 9:
                return onFourthCommandChanged((LiveData) object, fieldId);
            case 10:
                return onFifthCommandChanged((LiveData) object, fieldId);
            case 11:
                return onSecondProgressChanged((LiveData) object, fieldId);
            case 12:
                return onThirdButtonChanged((LiveData) object, fieldId);
            case 13:
                return onSecondViewChanged((LiveData) object, fieldId);
            case 14:
                return onThirdViewChanged((LiveData) object, fieldId);
            case 15:
                return onFourthViewChanged((LiveData) object, fieldId);
            case 16:
                return onImageChanged((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each of these handlers reacts only to fieldId 0, the whole-value change, and sets the bit
     * equal to 1 shifted by its local field id, here bit 0 (value 1). Any other property id
     * returns false and triggers nothing.
     */
    private boolean onFirstButtonChanged(LiveData<TextButton> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onFirstLabelChanged(LiveData<Label> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onFirstCommandChanged(LiveData<VMCommandIntf> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onNavigationBarChanged(LiveData<NavigationBar> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onSecondButtonChanged(LiveData<TextButton> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onSecondLabelChanged(LiveData<Label> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 6 (64) is left out of the 524223 test and out of every per-field mask in
     * executeBindings, so on its own this change reads no LiveData and updates no view of this
     * binding.
     */
    private boolean onNavBarBindingChanged(NavigationBarBinding2 NavigationBarBinding2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onThirdCommandChanged(LiveData<VMCommandIntf> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onProgressBarChanged(LiveData<ProgressBar> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onFourthCommandChanged(LiveData<VMCommandIntf> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onFifthCommandChanged(LiveData<VMCommandIntf> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onSecondProgressChanged(LiveData<ProgressBar> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onThirdButtonChanged(LiveData<TextButton> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    private boolean onSecondViewChanged(LiveData<com.garmin.android.lib.userinterface.View> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    private boolean onThirdViewChanged(LiveData<com.garmin.android.lib.userinterface.View> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    private boolean onFourthViewChanged(LiveData<com.garmin.android.lib.userinterface.View> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Bit 16 (65536) is the highest field bit; bits 17 and 18 belong to setStep and invalidateAll.
     */
    private boolean onImageChanged(LiveData<ImageView> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask under the lock means changes arriving during the pass set
        // new bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one step even if setStep runs meanwhile; with a null
        // step every value stays null and each observer is dropped.
        DeviceTrackingOnboardingViewModel step = this.mStep;
        // Each value stays null unless its bit is set, and it is applied only under that same bit,
        // so a view whose field did not change is never cleared.
        VMCommandIntf actionButtonClickedCommand = null;
        TextButton privacyPolicyButton3 = null;
        Label bodyLabel2 = null;
        VMCommandIntf maybeLaterButtonClickedCommand = null;
        TextButton actionButton3 = null;
        VMCommandIntf privacyPolicyButtonClickedCommand = null;
        ProgressBar progressBar2 = null;
        ImageView image2 = null;
        TextButton maybeLaterButton4 = null;
        NavigationBar navBar7 = null;
        Label titleLabel5 = null;
        VMCommandIntf backButtonCommand = null;
        com.garmin.android.lib.userinterface.View pageBackground11 = null;
        ProgressBar updateProgress2 = null;
        com.garmin.android.lib.userinterface.View updateProgressBackground2 = null;
        com.garmin.android.lib.userinterface.View imageBackground2 = null;

        // 524223 is bits 0 to 18 without bit 6, so any change except the bar binding's own reaches
        // the reading steps.
        if ((524223 & dirtyFlags) != 0) {


            // Each mask is one field bit plus bits 17 and 18; 393217 is 262144 + 131072 + 1, so
            // this runs when field 0 changed, the step changed or everything was invalidated.
            if ((dirtyFlags & 393217) != 0) {

                LiveData<TextButton> privacyPolicyButton = step != null ? step.getPrivacyPolicyButton() : null;
                // Moves the observer for id 0 to the current LiveData and drops any earlier one;
                // with null it only unregisters, so an old object no longer triggers rebinds.
                updateLiveDataRegistration(0, privacyPolicyButton);
                // A null step, a null LiveData or an unset value all yield null, which the binder
                // then receives.
                privacyPolicyButton3 = privacyPolicyButton != null ? privacyPolicyButton.getValue() : null;
            }
            if ((dirtyFlags & 393218) != 0) {

                LiveData<Label> titleLabel = step != null ? step.getTitleLabel() : null;
                updateLiveDataRegistration(1, titleLabel);
                titleLabel5 = titleLabel != null ? titleLabel.getValue() : null;
            }
            if ((dirtyFlags & 393220) != 0) {

                // Field 2 holds the back-button command whatever the local name says; it feeds
                // trackingToggle.setCommand below.
                LiveData<VMCommandIntf> privacyPolicyClicked = step != null ? step.getBackButtonClickedCommand() : null;
                updateLiveDataRegistration(2, privacyPolicyClicked);
                backButtonCommand = privacyPolicyClicked != null ? privacyPolicyClicked.getValue() : null;
            }
            if ((dirtyFlags & 393224) != 0) {

                // Field 3 is the navigation bar model handed to the included bar.
                LiveData<NavigationBar> backAction = step != null ? step.getNavBar() : null;
                updateLiveDataRegistration(3, backAction);
                navBar7 = backAction != null ? backAction.getValue() : null;
            }
            if ((dirtyFlags & 393232) != 0) {

                LiveData<TextButton> dialogCancelAction = step != null ? step.getMaybeLaterButton() : null;
                updateLiveDataRegistration(4, dialogCancelAction);
                maybeLaterButton4 = dialogCancelAction != null ? dialogCancelAction.getValue() : null;
            }
            if ((dirtyFlags & 393248) != 0) {

                LiveData<Label> dialogBodyLabel = step != null ? step.getBodyLabel() : null;
                updateLiveDataRegistration(5, dialogBodyLabel);
                bodyLabel2 = dialogBodyLabel != null ? dialogBodyLabel.getValue() : null;
            }
            if ((dirtyFlags & 393344) != 0) {

                // Field 7 is the action-button command; field 12 supplies that button's
                // appearance, and both go to firstButton.
                LiveData<VMCommandIntf> backActionWithConf = step != null ? step.getActionButtonClickedCommand() : null;
                updateLiveDataRegistration(7, backActionWithConf);
                actionButtonClickedCommand = backActionWithConf != null ? backActionWithConf.getValue() : null;
            }
            if ((dirtyFlags & 393472) != 0) {

                LiveData<ProgressBar> progressBar = step != null ? step.getLoadingIndicator() : null;
                updateLiveDataRegistration(8, progressBar);
                progressBar2 = progressBar != null ? progressBar.getValue() : null;
            }
            if ((dirtyFlags & 393728) != 0) {

                LiveData<VMCommandIntf> privacyPolicyReviewedCommand = step != null ? step.getPrivacyPolicyButtonClickedCommand() : null;
                updateLiveDataRegistration(9, privacyPolicyReviewedCommand);
                privacyPolicyButtonClickedCommand = privacyPolicyReviewedCommand != null ? privacyPolicyReviewedCommand.getValue() : null;
            }
            if ((dirtyFlags & 394240) != 0) {

                LiveData<VMCommandIntf> dialogMaybeLaterCommand = step != null ? step.getMaybeLaterButtonClickedCommand() : null;
                updateLiveDataRegistration(10, dialogMaybeLaterCommand);
                maybeLaterButtonClickedCommand = dialogMaybeLaterCommand != null ? dialogMaybeLaterCommand.getValue() : null;
            }
            if ((dirtyFlags & 395264) != 0) {

                LiveData<ProgressBar> dialogProgressBar = step != null ? step.getUpdateProgress() : null;
                updateLiveDataRegistration(11, dialogProgressBar);
                updateProgress2 = dialogProgressBar != null ? dialogProgressBar.getValue() : null;
            }
            if ((dirtyFlags & 397312) != 0) {

                LiveData<TextButton> dialogContinueAction = step != null ? step.getActionButton() : null;
                updateLiveDataRegistration(12, dialogContinueAction);
                actionButton3 = dialogContinueAction != null ? dialogContinueAction.getValue() : null;
            }
            if ((dirtyFlags & 401408) != 0) {

                LiveData<com.garmin.android.lib.userinterface.View> progressBg = step != null ? step.getUpdateProgressBackground() : null;
                updateLiveDataRegistration(13, progressBg);
                updateProgressBackground2 = progressBg != null ? progressBg.getValue() : null;
            }
            if ((dirtyFlags & 409600) != 0) {

                LiveData<com.garmin.android.lib.userinterface.View> dialogBg = step != null ? step.getPageBackground() : null;
                updateLiveDataRegistration(14, dialogBg);
                pageBackground11 = dialogBg != null ? dialogBg.getValue() : null;
            }
            if ((dirtyFlags & 425984) != 0) {

                LiveData<com.garmin.android.lib.userinterface.View> iconBg = step != null ? step.getImageBackground() : null;
                updateLiveDataRegistration(15, iconBg);
                imageBackground2 = iconBg != null ? iconBg.getValue() : null;
            }
            if ((dirtyFlags & 458752) != 0) {

                LiveData<ImageView> icon = step != null ? step.getImage() : null;
                updateLiveDataRegistration(16, icon);
                image2 = icon != null ? icon.getValue() : null;
            }
        }
        // Each view is updated only when its own field bit, or bit 17 or 18, is set, using the
        // same mask that produced its value.
        if ((dirtyFlags & 393248) != 0) {
            ViewBinder.bindLabel(this.descriptionText, bodyLabel2);
        }
        if ((dirtyFlags & 409600) != 0) {
            ViewBinder.bindView(this.rootLayout, pageBackground11);
        }
        if ((dirtyFlags & 393344) != 0) {
            // The command and the appearance of firstButton come from separate fields and are
            // applied independently, so one can change without rebinding the other.
            CommandBindingAdapters.bindCommand(this.firstButton, actionButtonClickedCommand);
        }
        if ((dirtyFlags & 397312) != 0) {
            ViewBinder.bindTextButton(this.firstButton, actionButton3);
        }
        if ((dirtyFlags & 458752) != 0) {
            // iconView gets both an image model and a background model, from fields 16 and 15.
            ViewBinder.bindImageView(this.iconView, image2);
        }
        if ((dirtyFlags & 425984) != 0) {
            ViewBinder.bindView(this.iconView, imageBackground2);
        }
        if ((dirtyFlags & 393472) != 0) {
            ViewBinder.bindProgressBar(this.progressBar, progressBar2);
        }
        if ((dirtyFlags & 394240) != 0) {
            CommandBindingAdapters.bindCommand(this.secondButton, maybeLaterButtonClickedCommand);
        }
        if ((dirtyFlags & 393232) != 0) {
            ViewBinder.bindTextButton(this.secondButton, maybeLaterButton4);
        }
        if ((dirtyFlags & 393220) != 0) {
            // The included bar is only handed its values here; its views change when
            // executeBindingsOn runs it at the end.
            this.trackingToggle.setCommand(backButtonCommand);
        }
        if ((dirtyFlags & 393224) != 0) {
            trackingToggle.setNavigationBar(navBar7);
        }
        if ((dirtyFlags & 393728) != 0) {
            CommandBindingAdapters.bindCommand(this.thirdButton, privacyPolicyButtonClickedCommand);
        }
        if ((dirtyFlags & 393217) != 0) {
            ViewBinder.bindTextButton(this.thirdButton, privacyPolicyButton3);
        }
        if ((dirtyFlags & 393218) != 0) {
            ViewBinder.bindLabel(this.titleText, titleLabel5);
        }
        // The overlay progress bar and its frame follow fields 11 and 13, separately from the main
        // progressBar on field 8.
        if ((dirtyFlags & 395264) != 0) {
            ViewBinder.bindProgressBar(this.overlayProgressBar, updateProgress2);
        }
        if ((dirtyFlags & 401408) != 0) {
            ViewBinder.bindView(this.overlayFrame, updateProgressBackground2);
        }
        // Runs last so the bar binding applies the command and navigation bar just set; it also
        // runs in a pass where only bit 6 was dirty.
        executeBindingsOn(this.trackingToggle);
    }
}
