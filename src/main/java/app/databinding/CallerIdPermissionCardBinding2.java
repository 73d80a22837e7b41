/*
 * Binds a caller ID permission card to a CallerIdPermissionCardVM, reading eight LiveData from it:
 * title, two descriptions, a set-up button and its command, a close button and its command, and a
 * background view. All state sits in one dirty-bit word. LiveData callbacks come through
 * onFieldChange and set one bit per slot, setVm sets the view-model bit, and invalidateAll sets
 * the full-rebind bit. executeBindings takes and clears that word, then re-reads and re-registers
 * only the LiveData whose bits are set. It pushes the values into the views through ViewBinder and
 * CommandBindingAdapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.CallerIdPermissionCardVM;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

/**
 * Beyond mDirtyFlags, the view fields and mViewModel used here are inherited from
 * CallerIdPermissionCardBinding.
 */
public class CallerIdPermissionCardBinding2 extends CallerIdPermissionCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // The two guidelines carry ids but no bound expressions, so they are located by id and
        // placed in binding slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 6);
        sViewsWithIds.put(R.id.right_bumper, 7);
    }
    // bits 0x1-0x80: observed LiveData values, 0x100: view model, 0x200: full rebind
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree once and returns an 8-entry array whose indexes the
     * private constructor casts below.
     */
    public CallerIdPermissionCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CallerIdPermissionCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of observable slots, matching onFieldChange cases 0 to 7
        // and the updateLiveDataRegistration calls in executeBindings. The array order is not the
        // parameter order: bindings[2] becomes titleLabel, while bindings[3] and bindings[4] are
        // the two description labels.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find each bound view. setRootTag then attaches this
        // binding to the root view.
        this.root.setTag(null);
        this.closeButton.setTag(null);
        this.descriptionLabel.setTag(null);
        this.description2Label.setTag(null);
        this.setUpButton.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with only the full-rebind bit 0x200 and schedules the first
        // pass; 0x200 is in every mask, so that pass binds every view.
        invalidateAll();
    }
    /**
     * Slot 5 is registered with getBackground, so fieldId 0 sets 0x20 and the next pass rebinds
     * the root view. Any other fieldId returns false and requests no rebind.
     */
    private boolean onChangeViewData(@NonNull LiveData<com.garmin.android.lib.userinterface.View> ViewData, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Bits are OR-ed under the same lock executeBindings uses to take and clear them.
                // A change arriving during a pass is therefore kept for the next pass instead of
                // being lost.
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 is registered with getCloseButton; bit 0x4 refreshes only the close button's icon
     * binding.
     */
    private boolean onChangeIconButton(@NonNull LiveData<IconButton> IconButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 is registered with getCloseCommand; bit 0x40 rebinds only the close button's command
     * and leaves its icon alone.
     */
    private boolean onChangeSecondaryCommand(@NonNull LiveData<VMCommandIntf> VMCommandIntf, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 is registered with getDescription2Label, so bit 0x10 set here rebinds
     * description2Label.
     */
    private boolean onChangeTitleLabel(@NonNull LiveData<Label> Label, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 is registered with getDescriptionLabel; bit 0x8 rebinds descriptionLabel.
     */
    private boolean onChangeDescriptionLabel(@NonNull LiveData<Label> Label, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 is registered with getSetUpButton; bit 0x2 refreshes the set-up button's appearance.
     */
    private boolean onChangeTextButton(@NonNull LiveData<com.garmin.android.lib.userinterface.TextButton> TextButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 0 is registered with getSetUpCommand; bit 0x1 rebinds the set-up button's command.
     */
    private boolean onChangePrimaryCommand(@NonNull LiveData<VMCommandIntf> VMCommandIntf, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 is registered with getTitleLabel; bit 0x80 re-reads it and rebinds titleLabel.
     */
    private boolean onChangeFooterLabel(@NonNull LiveData<Label> Label, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stays true while any bit is set, including the constructor's full-rebind bit. It becomes
     * false only after executeBindings has cleared the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, because 0x200 already matches every mask in executeBindings and any
     * other pending bit would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration. Each cast matches the
     * LiveData type that slot is registered with, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrimaryCommand((LiveData<VMCommandIntf>) object, fieldId);
            case 1 :
                return onChangeTextButton((LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 2 :
                return onChangeIconButton((LiveData<IconButton>) object, fieldId);
            case 3 :
                return onChangeDescriptionLabel((LiveData<Label>) object, fieldId);
            case 4 :
                return onChangeTitleLabel((LiveData<Label>) object, fieldId);
            case 5 :
                return onChangeViewData((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 6 :
                return onChangeSecondaryCommand((LiveData<VMCommandIntf>) object, fieldId);
            case 7 :
                return onChangeFooterLabel((LiveData<Label>) object, fieldId);
        }
        return false;
    }

    /**
     * Accepts only id 221, the same id setVm reports through notifyPropertyChanged. A non-null
     * object of another type under that id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (221 == variableId) {
            setVm((CallerIdPermissionCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model itself is not observed; only its LiveData are. Bit 0x100 is in every read
     * mask, so the next pass fetches and registers all eight again. A null view model unregisters
     * all eight slots and binds null values.
     */
    public void setVm(@Nullable CallerIdPermissionCardVM Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so everything below works from the
            // local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallerIdPermissionCardVM vm = mViewModel;
        VMCommandIntf vmSetUpCommandGetValue = null;
        TextButton vmSetUpButtonGetValue = null;
        IconButton vmCloseButtonGetValue = null;
        Label vmDescriptionLabelGetValue = null;
        Label vmDescription2LabelGetValue = null;
        com.garmin.android.lib.userinterface.View vmBackgroundGetValue = null;
        VMCommandIntf vmCloseCommandGetValue = null;
        Label vmTitleLabelGetValue = null;

        // 0x3ff is the union of all ten bits, so any pending flag enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each block's mask is its slot bit plus 0x100 and 0x200. For example, a title change
            // sets only 0x80; dirtyFlags=0x80 then matches 0x380 alone, so only the title is
            // re-read and rebound.
            if ((dirtyFlags & 0x301L) != 0) {
                    LiveData<VMCommandIntf> vmSetUpCommand = null;
                    if (vm != null) {
                        vmSetUpCommand = vm.getSetUpCommand();
                    }
                    // Called even with a null LiveData so the slot drops what it observed before.
                    // A new instance replaces the old registration.
                    updateLiveDataRegistration(0, vmSetUpCommand);

                    // A null LiveData leaves the value null, and the binder below receives null.
                    if (vmSetUpCommand != null) {
                        vmSetUpCommandGetValue = vmSetUpCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    LiveData<TextButton> vmSetUpButton = null;
                    if (vm != null) {
                        vmSetUpButton = vm.getSetUpButton();
                    }
                    updateLiveDataRegistration(1, vmSetUpButton);

                    if (vmSetUpButton != null) {
                        vmSetUpButtonGetValue = vmSetUpButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    LiveData<IconButton> vmCloseButton = null;
                    if (vm != null) {
                        vmCloseButton = vm.getCloseButton();
                    }
                    updateLiveDataRegistration(2, vmCloseButton);

                    if (vmCloseButton != null) {
                        vmCloseButtonGetValue = vmCloseButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    LiveData<Label> vmDescriptionLabel = null;
                    if (vm != null) {
                        vmDescriptionLabel = vm.getDescriptionLabel();
                    }
                    updateLiveDataRegistration(3, vmDescriptionLabel);

                    if (vmDescriptionLabel != null) {
                        vmDescriptionLabelGetValue = vmDescriptionLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    LiveData<Label> vmDescription2Label = null;
                    if (vm != null) {
                        vmDescription2Label = vm.getDescription2Label();
                    }
                    updateLiveDataRegistration(4, vmDescription2Label);

                    if (vmDescription2Label != null) {
                        vmDescription2LabelGetValue = vmDescription2Label.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    LiveData<com.garmin.android.lib.userinterface.View> vmBackground = null;
                    if (vm != null) {
                        vmBackground = vm.getBackground();
                    }
                    updateLiveDataRegistration(5, vmBackground);

                    if (vmBackground != null) {
                        vmBackgroundGetValue = vmBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    LiveData<VMCommandIntf> vmCloseCommand = null;
                    if (vm != null) {
                        vmCloseCommand = vm.getCloseCommand();
                    }
                    updateLiveDataRegistration(6, vmCloseCommand);

                    if (vmCloseCommand != null) {
                        vmCloseCommandGetValue = vmCloseCommand.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    LiveData<Label> vmTitleLabel = null;
                    if (vm != null) {
                        vmTitleLabel = vm.getTitleLabel();
                    }
                    updateLiveDataRegistration(7, vmTitleLabel);

                    if (vmTitleLabel != null) {
                        vmTitleLabelGetValue = vmTitleLabel.getValue();
                    }
            }
        }

        // The bind phase repeats the read masks, so a view is touched only when its value was just
        // read.
        if ((dirtyFlags & 0x320L) != 0) {
            ViewBinder.bindView(this.root, vmBackgroundGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ViewBinder.bindIconButton(this.closeButton, vmCloseButtonGetValue);
        }
        // closeButton has two independent bindings, icon (0x4) and command (0x40), so either can
        // change without redoing the other.
        if ((dirtyFlags & 0x340L) != 0) {
            CommandBindingAdapters.bindCommand(this.closeButton, vmCloseCommandGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ViewBinder.bindLabel(this.descriptionLabel, vmDescriptionLabelGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ViewBinder.bindLabel(this.description2Label, vmDescription2LabelGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ViewBinder.bindTextButton(this.setUpButton, vmSetUpButtonGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            CommandBindingAdapters.bindCommand(this.setUpButton, vmSetUpCommandGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ViewBinder.bindLabel(this.titleLabel, vmTitleLabelGetValue);
        }
    }
}
