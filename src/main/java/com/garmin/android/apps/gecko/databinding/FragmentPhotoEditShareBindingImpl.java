/*
 * Keeps the photo edit share views in step with a PhotoEditShareVM. The view model's seven
 * LiveData values drive the delete, save and open-externally buttons, the click commands of those
 * three buttons, and the export warning label. Setting the view model, or any observed LiveData
 * sending a new value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes those bits and clears them, re-reads and re-registers only the LiveData whose mask is hit,
 * and passes the values to the binding adapters. mDirtyFlags is the state these paths share, and
 * after construction each read and write of it happens under synchronized(this).
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garmin.android.apps.gecko.BR;

public class FragmentPhotoEditShareBindingImpl extends FragmentPhotoEditShareBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets null for its include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four guideline view ids to slots 5 to 8 of the bindings array. Slots 0 to 4 hold
     * the views whose tags the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.top_bumper, 5);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.open_externally_bumper, 6);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_bumper, 7);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.right_bumper, 8);
    }

    /**
     * mapBindings walks the view tree under root and fills a 9-element array. That size must
     * exceed the highest slot used here, which is 8 in sViewsWithIds.
     */
    public FragmentPhotoEditShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoEditShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, and it matches the LiveData slots 0 to 6 used
        // by updateLiveDataRegistration and onFieldChange. The arguments pick views by slot:
        // shareLayout at 0, saveButton at 1, deleteButton at 2, openExternallyButton at 3,
        // exportWarningLabel at 4, and the guidelines at 5 to 8.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // Clears the tags that mapBindings used to find the five bound views, which leaves those
        // tags free for other use.
        this.deleteButton.setTag(null);
        this.exportWarningLabel.setTag(null);
        this.openExternallyButton.setTag(null);
        this.saveButton.setTag(null);
        this.shareLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every view field is set. It replaces the all-ones initial value of
        // mDirtyFlags with 0x100, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, which no setter or LiveData handler sets. Every mask in
                // executeBindings includes it, so this single bit makes every block run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the moment any bit is set until executeBindings takes the bits and
        // clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 51 returns false, which tells the caller the variable was not taken.
        // An object of the wrong type passed with id 51 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 51 is the binding id of the photoEditShareVM variable
        if (51 == variableId) {
            setPhotoEditShareVM((com.garmin.android.apps.gecko.media.PhotoEditShareVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhotoEditShareVM(@Nullable com.garmin.android.apps.gecko.media.PhotoEditShareVM PhotoEditShareVM) {
        // The field is assigned before the bit is set, so a pass that sees 0x80 also reads the new
        // model. Passing null is allowed: the next pass then registers null in all seven slots,
        // dropping the old observers, and every adapter receives null.
        this.mPhotoEditShareVM = PhotoEditShareVM;
        synchronized(this) {
            // 0x80 is flag 7, and it is part of every read mask, so a new model re-reads all seven
            // LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the export warning
        // label, 1 the save button, 2 the delete command, 3 the open-externally button, 4 its
        // command, 5 the delete button, 6 the save command. A true result makes the base class
        // request a rebind, so unknown slots, which return false, cause none.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoEditShareVMExportWarningLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onChangePhotoEditShareVMSaveButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton>) object, fieldId);
            case 2 :
                return onChangePhotoEditShareVMDeleteButtonClickedCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 3 :
                return onChangePhotoEditShareVMOpenExternallyButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 4 :
                return onChangePhotoEditShareVMOpenExternallyButtonClickedCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 5 :
                return onChangePhotoEditShareVMDeleteButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton>) object, fieldId);
            case 6 :
                return onChangePhotoEditShareVMSaveButtonClickedCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangePhotoEditShareVMExportWarningLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> PhotoEditShareVMExportWarningLabel, int fieldId) {
        // Each handler sets bit 1 << slot, so slot 0 gives 0x1. Other field ids return false and
        // leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a new saveButton value sets 0x2. Only the 0x182 read block and the save button
     * adapter test that bit, so the other views are left alone.
     */
    private boolean onChangePhotoEditShareVMSaveButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton> PhotoEditShareVMSaveButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, so only the delete button's click command is read again and re-applied.
     */
    private boolean onChangePhotoEditShareVMDeleteButtonClickedCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> PhotoEditShareVMDeleteButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which refreshes only the open-externally button's text button.
     */
    private boolean onChangePhotoEditShareVMOpenExternallyButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> PhotoEditShareVMOpenExternallyButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which rebinds only the open-externally click command.
     */
    private boolean onChangePhotoEditShareVMOpenExternallyButtonClickedCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> PhotoEditShareVMOpenExternallyButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which refreshes only the delete button's icon text button.
     */
    private boolean onChangePhotoEditShareVMDeleteButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton> PhotoEditShareVMDeleteButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which rebinds only the save button's click command.
     */
    private boolean onChangePhotoEditShareVMSaveButtonClickedCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> PhotoEditShareVMSaveButtonClickedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null unless their block runs. A value that is not read is also never applied,
        // because each apply mask equals its read mask.
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> photoEditShareVMDeleteButtonClickedCommandGet = null;
        com.garmin.android.lib.userinterface.Label photoEditShareVMExportWarningLabelGet = null;
        com.garmin.android.lib.userinterface.TextButton photoEditShareVMOpenExternallyButtonValue = null;
        // Reads the model field once, so the whole pass uses one model even if setPhotoEditShareVM
        // runs at the same moment.
        com.garmin.android.apps.gecko.media.PhotoEditShareVM photoEditShareVM = mPhotoEditShareVM;
        com.garmin.android.lib.userinterface.VMCommandIntf photoEditShareVMSaveButtonClickedCommandValue = null;
        com.garmin.android.lib.userinterface.IconTextButton photoEditShareVMSaveButtonValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf photoEditShareVMOpenExternallyButtonClickedCommandValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconTextButton> photoEditShareVMDeleteButtonGet = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconTextButton> photoEditShareVMSaveButtonGet = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> photoEditShareVMExportWarningLabel = null;
        com.garmin.android.lib.userinterface.VMCommandIntf photoEditShareVMDeleteButtonClickedCommandValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> photoEditShareVMOpenExternallyButtonGet = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> photoEditShareVMSaveButtonClickedCommandGet = null;
        com.garmin.android.lib.userinterface.IconTextButton photoEditShareVMDeleteButtonValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> photoEditShareVMOpenExternallyButtonClickedCommandGet = null;

        // 0x1ff covers all nine flags, so a pass with no bits set reads nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is 0x100 | 0x80 | 0x1, meaning full invalidation, a new model, or a label
            // change. With dirtyFlags 0x80 every read mask matches; with 0x1 only this one does.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (photoEditShareVM != null) {
                        // read photoEditShareVM.exportWarningLabel
                        photoEditShareVMExportWarningLabel = photoEditShareVM.exportWarningLabel();
                    }
                    // Called even when the LiveData is null. It moves slot 0's observer to the
                    // current LiveData, or removes it when null, so an old model's label stops
                    // triggering onFieldChange. It runs before getValue is read.
                    updateLiveDataRegistration(0, photoEditShareVMExportWarningLabel);


                    // A null model, a null LiveData or a null value all lead to null being passed
                    // to setLabel.
                    if (photoEditShareVMExportWarningLabel != null) {
                        // read photoEditShareVM.exportWarningLabel.getValue()
                        photoEditShareVMExportWarningLabelGet = photoEditShareVMExportWarningLabel.getValue();
                    }
            }
            // The same pattern for slot 1 with mask 0x182. The LiveData and its value both stay
            // null when the model is null.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (photoEditShareVM != null) {
                        // read photoEditShareVM.saveButton
                        photoEditShareVMSaveButtonGet = photoEditShareVM.saveButton();
                    }
                    updateLiveDataRegistration(1, photoEditShareVMSaveButtonGet);


                    if (photoEditShareVMSaveButtonGet != null) {
                        // read photoEditShareVM.saveButton.getValue()
                        photoEditShareVMSaveButtonValue = photoEditShareVMSaveButtonGet.getValue();
                    }
            }
            // The same pattern for slot 2 with mask 0x184, the delete click command.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (photoEditShareVM != null) {
                        // read photoEditShareVM.deleteButtonClickedCommand
                        photoEditShareVMDeleteButtonClickedCommandGet = photoEditShareVM.deleteButtonClickedCommand();
                    }
                    updateLiveDataRegistration(2, photoEditShareVMDeleteButtonClickedCommandGet);


                    if (photoEditShareVMDeleteButtonClickedCommandGet != null) {
                        // read photoEditShareVM.deleteButtonClickedCommand.getValue()
                        photoEditShareVMDeleteButtonClickedCommandValue = photoEditShareVMDeleteButtonClickedCommandGet.getValue();
                    }
            }
            // The same pattern for slot 3 with mask 0x188, the open-externally button.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (photoEditShareVM != null) {
                        // read photoEditShareVM.openExternallyButton
                        photoEditShareVMOpenExternallyButtonGet = photoEditShareVM.openExternallyButton();
                    }
                    updateLiveDataRegistration(3, photoEditShareVMOpenExternallyButtonGet);


                    if (photoEditShareVMOpenExternallyButtonGet != null) {
                        // read photoEditShareVM.openExternallyButton.getValue()
                        photoEditShareVMOpenExternallyButtonValue = photoEditShareVMOpenExternallyButtonGet.getValue();
                    }
            }
            // The same pattern for slot 4 with mask 0x190, the open-externally click command.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (photoEditShareVM != null) {
                        // read photoEditShareVM.openExternallyButtonClickedCommand
                        photoEditShareVMOpenExternallyButtonClickedCommandGet = photoEditShareVM.openExternallyButtonClickedCommand();
                    }
                    updateLiveDataRegistration(4, photoEditShareVMOpenExternallyButtonClickedCommandGet);


                    if (photoEditShareVMOpenExternallyButtonClickedCommandGet != null) {
                        // read photoEditShareVM.openExternallyButtonClickedCommand.getValue()
                        photoEditShareVMOpenExternallyButtonClickedCommandValue = photoEditShareVMOpenExternallyButtonClickedCommandGet.getValue();
                    }
            }
            // The same pattern for slot 5 with mask 0x1a0, the delete button.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (photoEditShareVM != null) {
                        // read photoEditShareVM.deleteButton
                        photoEditShareVMDeleteButtonGet = photoEditShareVM.deleteButton();
                    }
                    updateLiveDataRegistration(5, photoEditShareVMDeleteButtonGet);


                    if (photoEditShareVMDeleteButtonGet != null) {
                        // read photoEditShareVM.deleteButton.getValue()
                        photoEditShareVMDeleteButtonValue = photoEditShareVMDeleteButtonGet.getValue();
                    }
            }
            // The same pattern for slot 6 with mask 0x1c0, the save click command.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (photoEditShareVM != null) {
                        // read photoEditShareVM.saveButtonClickedCommand
                        photoEditShareVMSaveButtonClickedCommandGet = photoEditShareVM.saveButtonClickedCommand();
                    }
                    updateLiveDataRegistration(6, photoEditShareVMSaveButtonClickedCommandGet);


                    if (photoEditShareVMSaveButtonClickedCommandGet != null) {
                        // read photoEditShareVM.saveButtonClickedCommand.getValue()
                        photoEditShareVMSaveButtonClickedCommandValue = photoEditShareVMSaveButtonClickedCommandGet.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Guarded by 0x1a0, the same mask as the slot 5 read, so the value passed here is the
            // one read in this pass.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconTextButton(this.deleteButton, photoEditShareVMDeleteButtonValue);
        }
        // The delete button gets its appearance and its click command from separate slots. A new
        // command (bit 0x4) therefore rebinds the click without re-applying the icon text button.
        if ((dirtyFlags & 0x184L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.deleteButton, photoEditShareVMDeleteButtonClickedCommandValue);
        }
        // Uses the 0x181 value read from slot 0.
        if ((dirtyFlags & 0x181L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.exportWarningLabel, photoEditShareVMExportWarningLabelGet);
        }
        // The open-externally button's text comes from slot 3 (0x188), and its click command,
        // below, comes from slot 4 (0x190).
        if ((dirtyFlags & 0x188L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.openExternallyButton, photoEditShareVMOpenExternallyButtonValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.openExternallyButton, photoEditShareVMOpenExternallyButtonClickedCommandValue);
        }
        // The save button follows the same split as the delete button: appearance from slot 1
        // (0x182), and its command from slot 6 (0x1c0).
        if ((dirtyFlags & 0x182L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconTextButton(this.saveButton, photoEditShareVMSaveButtonValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.saveButton, photoEditShareVMSaveButtonClickedCommandValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoEditShareVM.exportWarningLabel
        flag 1 (0x2L): photoEditShareVM.saveButton
        flag 2 (0x4L): photoEditShareVM.deleteButtonClickedCommand
        flag 3 (0x8L): photoEditShareVM.openExternallyButton
        flag 4 (0x10L): photoEditShareVM.openExternallyButtonClickedCommand
        flag 5 (0x20L): photoEditShareVM.deleteButton
        flag 6 (0x40L): photoEditShareVM.saveButtonClickedCommand
        flag 7 (0x80L): photoEditShareVM
        flag 8 (0x100L): null
    flag mapping end*/
}
