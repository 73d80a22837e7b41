/*
 * Connects a VideoEditShareVM to the share layout. setVideoEditShareVM stores the VM, sets bit
 * 0x80 and requests a rebind. executeBindings then reads each of the VM's seven LiveData getters,
 * registers each in its own local field slot 0 to 6 so later value changes come back through
 * onFieldChange, and passes the current values to the shared binding adapters for the buttons and
 * label. Each LiveData change sets one bit from 0x1 to 0x40, so only the section for that value is
 * recomputed. invalidateAll sets 0x100, and that bit and 0x80 are in every section mask, so a full
 * invalidation or a new VM refreshes everything.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.VideoEditShareVM;

public class FragmentVideoEditShareBindingImpl extends FragmentVideoEditShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the guidelines are claimed by id, in slots 5 to 8; mapBindings fills slots 0 to 4
        // with the root and the four views that carry binding tags.
        sViewsWithIds.put(R.id.top_bumper, 5);
        sViewsWithIds.put(R.id.open_externally_bumper, 6);
        sViewsWithIds.put(R.id.left_bumper, 7);
        sViewsWithIds.put(R.id.right_bumper, 8);
    }

    public FragmentVideoEditShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8, the highest being the right guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentVideoEditShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of LiveData slots used by updateLiveDataRegistration. The arguments
        // follow the superclass parameter order, not slot order; for example deleteButton comes
        // from bindings[2] and saveButton from bindings[1].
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
        // The binding tags let mapBindings find these views; once the views are held in fields,
        // the tags are cleared.
        this.deleteButton.setTag(null);
        this.exportWarningLabel.setTag(null);
        this.openExternallyButton.setTag(null);
        this.saveButton.setTag(null);
        this.shareLayout.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can return it.
        setRootTag(root);
        // Forces the first full binding pass, so the views are set even if no VM is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any earlier bits, including the all-ones
                // initial value. Bit 0x100 is in every mask in executeBindings, so all seven
                // sections run.
                mDirtyFlags = 0x100L;
        }
        // The rebind is scheduled rather than run here; executeBindings happens later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a LiveData change after the last pass,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only when the id is not this layout's single variable,
        // letting a caller tell which bindings accept the variable.
        boolean variableSet = true;
        // 62 is the id of the videoEditShareVM variable
        if (62 == variableId) {
            // A null variable is accepted and clears the VM; an object of another type fails the
            // cast with ClassCastException.
            setVideoEditShareVM((VideoEditShareVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoEditShareVM(@Nullable VideoEditShareVM VideoEditShareVM) {
        // The field is written outside the lock, and only the dirty bit update below is
        // synchronized.
        this.mVideoEditShareVM = VideoEditShareVM;
        synchronized(this) {
            // Bit 0x80 is in all seven section masks, so replacing the VM re-reads every getter
            // and re-registers every LiveData slot.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that the videoEditShareVM property changed, apart
        // from the view update that follows.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so cases 0 to 6 match the order in which the sections register their LiveData. Any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoEditShareVMDeleteButtonClickedCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 1 :
                return onChangeVideoEditShareVMSaveButtonClickedCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 2 :
                return onChangeVideoEditShareVMOpenExternallyButtonClickedCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 3 :
                return onChangeVideoEditShareVMExportWarningLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 4 :
                return onChangeVideoEditShareVMDeleteButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton>) object, fieldId);
            case 5 :
                return onChangeVideoEditShareVMSaveButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton>) object, fieldId);
            case 6 :
                return onChangeVideoEditShareVMOpenExternallyButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
        }
        return false;
    }
    // In the handlers below, field id 0 means the whole value changed
    private boolean onChangeVideoEditShareVMDeleteButtonClickedCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VideoEditShareVMDeleteButtonClickedCommand, int fieldId) {
        // Returning true tells the base class to schedule a rebind. Setting only 0x1 means the
        // next pass recomputes only the sections whose masks contain it, here the delete command
        // read and its setOnClickCommand.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoEditShareVMSaveButtonClickedCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VideoEditShareVMSaveButtonClickedCommand, int fieldId) {
        // Bit 0x2 selects the save command section, mask 0x182.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoEditShareVMOpenExternallyButtonClickedCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VideoEditShareVMOpenExternallyButtonClickedCommand, int fieldId) {
        // Bit 0x4 selects the open-externally command section, mask 0x184.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoEditShareVMExportWarningLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> VideoEditShareVMExportWarningLabel, int fieldId) {
        // Bit 0x8 selects the warning label section, mask 0x188.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoEditShareVMDeleteButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton> VideoEditShareVMDeleteButton, int fieldId) {
        // Bit 0x10 selects the delete button appearance section, mask 0x190.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoEditShareVMSaveButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton> VideoEditShareVMSaveButton, int fieldId) {
        // Bit 0x20 selects the save button appearance section, mask 0x1a0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoEditShareVMOpenExternallyButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> VideoEditShareVMOpenExternallyButton, int fieldId) {
        // Bit 0x40 selects the open-externally button appearance section, mask 0x1c0.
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
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change arriving while views are
            // being updated sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null. When a section is skipped its values stay null, but each view
        // setter below is guarded by the same mask as its section, so those nulls never reach a
        // view.
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> videoEditShareVMDeleteButtonClickedCommandGet = null;
        com.garmin.android.lib.userinterface.VMCommandIntf videoEditShareVMDeleteButtonClickedCommandGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> videoEditShareVMSaveButtonClickedCommandGet = null;
        com.garmin.android.lib.userinterface.VMCommandIntf videoEditShareVMSaveButtonClickedCommandGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> videoEditShareVMOpenExternallyButtonClickedCommandGet = null;
        com.garmin.android.lib.userinterface.VMCommandIntf videoEditShareVMOpenExternallyButtonClickedCommandGetValue = null;
        com.garmin.android.lib.userinterface.TextButton videoEditShareVMOpenExternallyButtonGetValue = null;
        // The VM field is read once, so every section in this pass works from the same VM even if
        // the setter runs concurrently.
        com.garmin.android.apps.gecko.media.VideoEditShareVM videoEditShareVM = mVideoEditShareVM;
        com.garmin.android.lib.userinterface.Label videoEditShareVMExportWarningLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> videoEditShareVMOpenExternallyButtonGet = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton> videoEditShareVMDeleteButtonGet = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton> videoEditShareVMSaveButtonGet = null;
        com.garmin.android.lib.userinterface.IconTextButton videoEditShareVMDeleteButtonGetValue = null;
        com.garmin.android.lib.userinterface.IconTextButton videoEditShareVMSaveButtonGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> videoEditShareVMExportWarningLabelGet = null;

        // 0x1ff is all nine defined bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is 0x100 | 0x80 | 0x1. For example, a change to the delete command LiveData
            // sets 0x1 and runs this section, while a save button change (0x20) does not.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (videoEditShareVM != null) {
                        // read videoEditShareVM.deleteButtonClickedCommand
                        videoEditShareVMDeleteButtonClickedCommandGet = videoEditShareVM.deleteButtonClickedCommand();
                    }
                    // Re-registering slot 0 makes later changes to this LiveData arrive as
                    // onFieldChange case 0. If the VM is null, the null getter result is passed
                    // and nothing is observed in that slot.
                    updateLiveDataRegistration(0, videoEditShareVMDeleteButtonClickedCommandGet);


                    // With no LiveData, the value stays null, and that null is what the click
                    // adapter receives.
                    if (videoEditShareVMDeleteButtonClickedCommandGet != null) {
                        // read videoEditShareVM.deleteButtonClickedCommand.getValue()
                        videoEditShareVMDeleteButtonClickedCommandGetValue = videoEditShareVMDeleteButtonClickedCommandGet.getValue();
                    }
            }
            // 0x182 joins the full rebind and VM bits with the save command bit 0x2; registration
            // goes to slot 1.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (videoEditShareVM != null) {
                        // read videoEditShareVM.saveButtonClickedCommand
                        videoEditShareVMSaveButtonClickedCommandGet = videoEditShareVM.saveButtonClickedCommand();
                    }
                    updateLiveDataRegistration(1, videoEditShareVMSaveButtonClickedCommandGet);


                    if (videoEditShareVMSaveButtonClickedCommandGet != null) {
                        // read videoEditShareVM.saveButtonClickedCommand.getValue()
                        videoEditShareVMSaveButtonClickedCommandGetValue = videoEditShareVMSaveButtonClickedCommandGet.getValue();
                    }
            }
            // 0x184 adds the open-externally command bit 0x4; registration goes to slot 2.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (videoEditShareVM != null) {
                        // read videoEditShareVM.openExternallyButtonClickedCommand
                        videoEditShareVMOpenExternallyButtonClickedCommandGet = videoEditShareVM.openExternallyButtonClickedCommand();
                    }
                    updateLiveDataRegistration(2, videoEditShareVMOpenExternallyButtonClickedCommandGet);


                    if (videoEditShareVMOpenExternallyButtonClickedCommandGet != null) {
                        // read videoEditShareVM.openExternallyButtonClickedCommand.getValue()
                        videoEditShareVMOpenExternallyButtonClickedCommandGetValue = videoEditShareVMOpenExternallyButtonClickedCommandGet.getValue();
                    }
            }
            // 0x188 adds the warning label bit 0x8; registration goes to slot 3.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (videoEditShareVM != null) {
                        // read videoEditShareVM.exportWarningLabel
                        videoEditShareVMExportWarningLabelGet = videoEditShareVM.exportWarningLabel();
                    }
                    updateLiveDataRegistration(3, videoEditShareVMExportWarningLabelGet);


                    if (videoEditShareVMExportWarningLabelGet != null) {
                        // read videoEditShareVM.exportWarningLabel.getValue()
                        videoEditShareVMExportWarningLabelGetValue = videoEditShareVMExportWarningLabelGet.getValue();
                    }
            }
            // 0x190 adds the delete button bit 0x10; registration goes to slot 4.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (videoEditShareVM != null) {
                        // read videoEditShareVM.deleteButton
                        videoEditShareVMDeleteButtonGet = videoEditShareVM.deleteButton();
                    }
                    updateLiveDataRegistration(4, videoEditShareVMDeleteButtonGet);


                    if (videoEditShareVMDeleteButtonGet != null) {
                        // read videoEditShareVM.deleteButton.getValue()
                        videoEditShareVMDeleteButtonGetValue = videoEditShareVMDeleteButtonGet.getValue();
                    }
            }
            // 0x1a0 adds the save button bit 0x20; registration goes to slot 5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (videoEditShareVM != null) {
                        // read videoEditShareVM.saveButton
                        videoEditShareVMSaveButtonGet = videoEditShareVM.saveButton();
                    }
                    updateLiveDataRegistration(5, videoEditShareVMSaveButtonGet);


                    if (videoEditShareVMSaveButtonGet != null) {
                        // read videoEditShareVM.saveButton.getValue()
                        videoEditShareVMSaveButtonGetValue = videoEditShareVMSaveButtonGet.getValue();
                    }
            }
            // 0x1c0 adds the open-externally button bit 0x40; registration goes to slot 6.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (videoEditShareVM != null) {
                        // read videoEditShareVM.openExternallyButton
                        videoEditShareVMOpenExternallyButtonGet = videoEditShareVM.openExternallyButton();
                    }
                    updateLiveDataRegistration(6, videoEditShareVMOpenExternallyButtonGet);


                    if (videoEditShareVMOpenExternallyButtonGet != null) {
                        // read videoEditShareVM.openExternallyButton.getValue()
                        videoEditShareVMOpenExternallyButtonGetValue = videoEditShareVMOpenExternallyButtonGet.getValue();
                    }
            }
        }
        // The view updates run after all reads and reuse each section's mask, so a view is touched
        // only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x190L) != 0) {

            // Appearance and click command are set by separate adapters under separate masks, so a
            // command change does not reapply the button's IconTextButton.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconTextButton(this.deleteButton, videoEditShareVMDeleteButtonGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // A null command is passed through whenever the VM or its LiveData is missing.
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.deleteButton, videoEditShareVMDeleteButtonClickedCommandGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.exportWarningLabel, videoEditShareVMExportWarningLabelGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.openExternallyButton, videoEditShareVMOpenExternallyButtonGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Each button's click command is bound under its command bit alone, independent of its
            // appearance bit.
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.openExternallyButton, videoEditShareVMOpenExternallyButtonClickedCommandGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconTextButton(this.saveButton, videoEditShareVMSaveButtonGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The last step; after it, every bit read at the start of this pass has been handled.
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.saveButton, videoEditShareVMSaveButtonClickedCommandGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoEditShareVM.deleteButtonClickedCommand
        flag 1 (0x2L): videoEditShareVM.saveButtonClickedCommand
        flag 2 (0x4L): videoEditShareVM.openExternallyButtonClickedCommand
        flag 3 (0x8L): videoEditShareVM.exportWarningLabel
        flag 4 (0x10L): videoEditShareVM.deleteButton
        flag 5 (0x20L): videoEditShareVM.saveButton
        flag 6 (0x40L): videoEditShareVM.openExternallyButton
        flag 7 (0x80L): videoEditShareVM
        flag 8 (0x100L): null
    flag mapping end*/
}
