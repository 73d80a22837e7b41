/*
 * Keeps a permission card's views in step with a SystemAlertPermissionCardVM through Android data
 * binding, and creates no listeners of its own. Eight LiveData slots own bits 0x1 to 0x80, a new
 * view model sets 0x100 and a full rebind 0x200, so 0x3ff is every bit. LiveData changes and setVm
 * only OR bits into dirtyFlags under a lock. executeBindings then takes and clears them,
 * re-fetches and re-registers each slot whose own bit, 0x100 or 0x200 is set, and hands the values
 * to ViewBinder and CommandBindingAdapters. closeButton and settingsButton get their commands
 * through CommandBindingAdapters.bindCommand.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.SystemAlertPermissionCardVM;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

/**
 * Adds the dirty-bit bookkeeping and the update pass; the bound views and the viewModel field come
 * from SystemAlertPermissionCardBinding.
 */
public class SystemAlertPermissionCardBinding2 extends SystemAlertPermissionCardBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two bumper guidelines have ids but no bindings; they sit at indices 6 and 7 of the
     * mapped array, after the root and the five bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // One bit per observed LiveData, one for the view model and one for a full rebind
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.left_bumper, 6);
        sViewsWithIds.put(R.id.right_bumper, 7);
    }

    /**
     * mapBindings returns an array of 8 views, indices 0 to 7, which the private constructor
     * unpacks.
     */
    public SystemAlertPermissionCardBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 5, getBackground; bit 0x20 rebinds rootLayout. As in each handler here, only BR._all,
     * the field id a LiveData observer reports, marks the bit and returns true to schedule a
     * rebind; any other id returns false.
     */
    private boolean onChangeViewData(LiveData<com.garmin.android.lib.userinterface.View> localView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, getCloseButton; bit 0x2 rebinds how closeButton looks.
     */
    private boolean onChangeIconButtonData(LiveData<IconButton> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, getCloseCommand; bit 0x4 rebinds the command on closeButton.
     */
    private boolean onChangeCommandData(LiveData<VMCommandIntf> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, getDescriptionLabel; bit 0x1 rebinds messageText.
     */
    private boolean onChangeTitleData(LiveData<Label> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, getTitleLabel; bit 0x8 rebinds titleText.
     */
    private boolean onChangeSubtitleData(LiveData<Label> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, getSetUpButton; bit 0x10 rebinds how settingsButton looks.
     */
    private boolean onChangeActionButtonData(LiveData<TextButton> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, getSetUpCommand; bit 0x40 rebinds the command on settingsButton.
     */
    private boolean onChangeActionCommandData(LiveData<VMCommandIntf> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, getDescription2Label; bit 0x80 rebinds footerText.
     */
    private boolean onChangeFooterData(LiveData<Label> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stays true until executeBindings takes and clears the bits, reading under the same lock the
     * writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets the bits to 0x200 alone, replacing any others; 0x200 is in every mask, so the next pass
     * re-fetches all eight slots and updates all six bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 512L;
        }
        requestRebind();
    }

    /**
     * Sends slot k to the handler that sets bit 1<<k, so the case numbers must match the slots
     * passed to updateLiveDataRegistration; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleData((LiveData<Label>) object, fieldId);
            case 1 :
                return onChangeIconButtonData((LiveData<IconButton>) object, fieldId);
            case 2 :
                return onChangeCommandData((LiveData<VMCommandIntf>) object, fieldId);
            case 3 :
                return onChangeSubtitleData((LiveData<Label>) object, fieldId);
            case 4 :
                return onChangeActionButtonData((LiveData<TextButton>) object, fieldId);
            case 5 :
                return onChangeViewData((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 6 :
                return onChangeActionCommandData((LiveData<VMCommandIntf>) object, fieldId);
            case 7 :
                return onChangeFooterData((LiveData<Label>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 221 is accepted, and its value must be a SystemAlertPermissionCardVM or the cast
        // throws; any other id returns false and leaves the binding as it was.
        boolean variableSet = true;
        if (221 == variableId) {
            setVm((SystemAlertPermissionCardVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(SystemAlertPermissionCardVM vm) {
        // 0x100 is in every slot mask, so the next pass fetches all eight LiveData from the new
        // model and moves each observer to them; a null model clears every registration and binds
        // null to every view. The change is reported under id 221 before a rebind is scheduled.
        this.viewModel = vm;
        synchronized(this) {
            dirtyFlags |= 256L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set by a change during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value stays null unless its slot's block runs, and only a view update guarded by
        // the same mask reads it.
        com.garmin.android.lib.userinterface.IconButton viewModelCloseButtonValue = null;
        com.garmin.android.lib.userinterface.View viewModelRootViewValue = null;
        com.garmin.android.lib.userinterface.Label viewModelFooterValue = null;
        com.garmin.android.lib.userinterface.Label viewModelTitleValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf viewModelSettingsCommandValue = null;
        com.garmin.android.lib.userinterface.TextButton viewModelSettingsButtonValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf viewModelCloseCommandValue = null;
        com.garmin.android.lib.userinterface.Label viewModelMessageValue = null;

        SystemAlertPermissionCardVM viewModel = this.viewModel;

        // Skips all fetching when no bit in 0x3ff is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the slot bit plus 0x300. For example, a change in getSetUpCommand
            // leaves 0x40, so only the 0x340 block runs and only settingsButton's command is
            // rebound; after setVm (0x100) all eight blocks run.
            if (((dirtyFlags & 0x301L) != 0)) {

                LiveData<com.garmin.android.lib.userinterface.Label> viewModelMessage = null;
                if (viewModel != null) {
                    viewModelMessage = viewModel.getDescriptionLabel();
                }
                // Moves the slot 0 observer to this LiveData, or clears it on null, so later
                // changes reach onFieldChange as slot 0.
                updateLiveDataRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    viewModelMessageValue = viewModelMessage.getValue();
                }
            }
            if (((dirtyFlags & 0x302L) != 0)) {

                LiveData<com.garmin.android.lib.userinterface.IconButton> viewModelCloseButton = null;
                if (viewModel != null) {
                    viewModelCloseButton = viewModel.getCloseButton();
                }
                updateLiveDataRegistration(1, viewModelCloseButton);


                if (viewModelCloseButton != null) {
                    viewModelCloseButtonValue = viewModelCloseButton.getValue();
                }
            }
            if (((dirtyFlags & 0x304L) != 0)) {

                LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelCloseCommand = null;
                if (viewModel != null) {
                    viewModelCloseCommand = viewModel.getCloseCommand();
                }
                updateLiveDataRegistration(2, viewModelCloseCommand);


                if (viewModelCloseCommand != null) {
                    viewModelCloseCommandValue = viewModelCloseCommand.getValue();
                }
            }
            if (((dirtyFlags & 0x308L) != 0)) {

                LiveData<com.garmin.android.lib.userinterface.Label> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitleLabel();
                }
                updateLiveDataRegistration(3, viewModelTitle);


                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
            if (((dirtyFlags & 0x310L) != 0)) {

                LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelSettingsButton = null;
                if (viewModel != null) {
                    viewModelSettingsButton = viewModel.getSetUpButton();
                }
                updateLiveDataRegistration(4, viewModelSettingsButton);


                if (viewModelSettingsButton != null) {
                    viewModelSettingsButtonValue = viewModelSettingsButton.getValue();
                }
            }
            if (((dirtyFlags & 0x320L) != 0)) {

                LiveData<com.garmin.android.lib.userinterface.View> viewModelRootView = null;
                if (viewModel != null) {
                    viewModelRootView = viewModel.getBackground();
                }
                updateLiveDataRegistration(5, viewModelRootView);


                if (viewModelRootView != null) {
                    viewModelRootViewValue = viewModelRootView.getValue();
                }
            }
            if (((dirtyFlags & 0x340L) != 0)) {

                LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelSettingsCommand = null;
                if (viewModel != null) {
                    viewModelSettingsCommand = viewModel.getSetUpCommand();
                }
                updateLiveDataRegistration(6, viewModelSettingsCommand);


                if (viewModelSettingsCommand != null) {
                    viewModelSettingsCommandValue = viewModelSettingsCommand.getValue();
                }
            }
            if (((dirtyFlags & 0x380L) != 0)) {

                LiveData<com.garmin.android.lib.userinterface.Label> viewModelFooter = null;
                if (viewModel != null) {
                    viewModelFooter = viewModel.getDescription2Label();
                }
                updateLiveDataRegistration(7, viewModelFooter);


                if (viewModelFooter != null) {
                    viewModelFooterValue = viewModelFooter.getValue();
                }
            }
        }
        // Each update uses the same mask as the block that filled its value, so only views whose
        // slot, model or full rebind changed are touched; closeButton and settingsButton each take
        // two updates, one for how they look and one for their command, under separate bits.
        if ((dirtyFlags & 0x302L) != 0) {

            ViewBinder.bindIconButton(this.closeButton, viewModelCloseButtonValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            CommandBindingAdapters.bindCommand(this.closeButton, viewModelCloseCommandValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            ViewBinder.bindLabel(this.titleText, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            ViewBinder.bindLabel(this.messageText, viewModelMessageValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            ViewBinder.bindTextButton(this.settingsButton, viewModelSettingsButtonValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            CommandBindingAdapters.bindCommand(this.settingsButton, viewModelSettingsCommandValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            ViewBinder.bindView(this.rootLayout, viewModelRootViewValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            ViewBinder.bindLabel(this.footerText, viewModelFooterValue);
        }
    }

    /**
     * bindings[0] is the root ConstraintLayout, 1 to 5 are the bound views and 6 and 7 the
     * guidelines; 8 is the number of LiveData slots the base class will track, matching slots 0 to
     * 7 used here.
     */
    private SystemAlertPermissionCardBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 8, (ImageButton) bindings[1], (TextView) bindings[3], (TextView) bindings[4],
                (Guideline) bindings[6], (Guideline) bindings[7], (Button) bindings[5], (ConstraintLayout) bindings[0],
                (TextView) bindings[2]);
        // Clears the tags that mapBindings used to locate each bound view.
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.settingsButton.setTag(null);
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        // Links the root view to this binding so it can be looked up from the view.
        setRootTag(view);
        // Replaces the -1 from the field initialiser with 0x200 and schedules the first full pass;
        // until setVm is called, every fetch yields null.
        invalidateAll();
    }
}
