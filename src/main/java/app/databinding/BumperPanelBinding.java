/*
 * Binds a media item view model to a share panel of three buttons, two text views and three
 * guidelines. Each of the model's eight LiveData values owns one bit of mDirtyFlags. onFieldChange
 * sets that bit when the value emits, while setMediaItem and invalidateAll set two higher bits.
 * executeBindings takes and clears the flags under the lock, re-reads only the marked values and
 * pushes them into the views through ViewBinder and CommandBindingAdapters. Views are touched only
 * during that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.VideoEditShareViewModel;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class BumperPanelBinding extends VideoEditShareBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The three guidelines have no binding expressions and are located by id into slots 6, 7 and 8
     * of the bindings array.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.top_bumper, 6);
        VIEW_IDS.put(R.id.left_bumper, 7);
        VIEW_IDS.put(R.id.right_bumper, 8);
    }

    /**
     * Bits 0x1 to 0x80 follow local field ids 0 to 7, 0x100 marks a new media item and 0x200 marks
     * a full invalidate. The initial -1 reports pending bindings until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public BumperPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: 0 to 5 for the views found by their binding tags, and 6 to 8
        // for the ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private BumperPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable local fields, matching the ids 0 to 7 registered in
        // executeBindings and the cases of onFieldChange.
        super(bindingComponent, root, 8
                , (Button) bindings[4]
                , (TextView) bindings[5]
                , (Guideline) bindings[7]
                , (Button) bindings[3]
                , (Guideline) bindings[8]
                , (Button) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[6]
                , (TextView) bindings[1]
        );

        // The tags only served to locate these views in mapBindings, so they are cleared once the
        // views are found.
        this.shareButton.setTag(null);
        this.shareTitle.setTag(null);
        this.emailButton.setTag(null);
        this.copyButton.setTag(null);
        this.rootLayout.setTag(null);
        this.shareLabel.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask in executeBindings is 0x300 plus one value's
            // bit, so 0x200 alone re-reads all eight values and rebinds every view.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, and case n sets bit 1 << n.
        // An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeTopCommand((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 1:
                return onChangeBottomCommand((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 2:
                return onChangeSecondCommand((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 3:
                return onChangeMiddleLabel((MutableLiveData<Label>) object, fieldId);
            case 4:
                return onChangeBottomLabel((MutableLiveData<Label>) object, fieldId);
            case 5:
                return onChangeLeftButton((MutableLiveData<TextButton>) object, fieldId);
            case 6:
                return onChangeTopButton((MutableLiveData<TextButton>) object, fieldId);
            case 7:
                return onChangeRightButton((MutableLiveData<TextButton>) object, fieldId);
        }
        return false;
    }

    // Field changes
    private boolean onChangeTopCommand(MutableLiveData<VMCommandIntf> observable, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true makes the base class request a
        // rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomCommand(MutableLiveData<VMCommandIntf> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondCommand(MutableLiveData<VMCommandIntf> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMiddleLabel(MutableLiveData<Label> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomLabel(MutableLiveData<Label> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLeftButton(MutableLiveData<TextButton> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopButton(MutableLiveData<TextButton> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRightButton(MutableLiveData<TextButton> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    // setVariable
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 212, the media item, is accepted. Any other id returns false to tell the caller
        // this binding has no such variable.
        boolean variableSet = true;
        if (212 == variableId) {
            setMediaItem((VideoEditShareViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMediaItem(@Nullable VideoEditShareViewModel viewModel) {
        // The field is written before the flag is set, so the scheduled pass reads the new item.
        // notifyPropertyChanged informs callbacks registered on this binding.
        this.mediaItem = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    // executeBindigs
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoEditShareViewModel mediaItem = this.mediaItem;
        VMCommandIntf deleteCommand = null;
        VMCommandIntf saveCommand = null;
        VMCommandIntf showExternallyCommand = null;
        Label vaultUpdateReminderLabel = null;
        Label exportWarningLabel = null;
        TextButton deleteButton = null;
        TextButton saveButton = null;
        TextButton openExternallyButton = null;

        // 0x3ff covers all ten bits. A local left null because its section was skipped is never
        // applied, since the view updates below use the same masks.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Example: a delete command change sets only 0x1. 0x1 & 0x301 is non-zero but 0x1 &
            // 0x302 is zero, so only this block runs and only shareButton's command is rebound. A
            // new media item (0x100) matches all eight masks.
            if ((dirtyFlags & 0x301L) != 0) {

                // With no media item the LiveData is null. Registering null drops the observer
                // held under id 0, and the command becomes null.
                LiveData deleteCommandData = (mediaItem != null) ? mediaItem.getDeleteCommand() : null;
                updateLiveDataRegistration(0, deleteCommandData);

                deleteCommand = (deleteCommandData != null) ? (VMCommandIntf) deleteCommandData.getValue() : null;
            }
            if ((dirtyFlags & 0x302L) != 0) {

                LiveData saveCommandData = (mediaItem != null) ? mediaItem.getSaveCommand() : null;
                updateLiveDataRegistration(1, saveCommandData);

                saveCommand = (saveCommandData != null) ? (VMCommandIntf) saveCommandData.getValue() : null;
            }
            if ((dirtyFlags & 0x304L) != 0) {

                LiveData showExternallyCommandData = (mediaItem != null) ? mediaItem.getShowExternallyCommand() : null;
                updateLiveDataRegistration(2, showExternallyCommandData);

                showExternallyCommand = (showExternallyCommandData != null) ? (VMCommandIntf) showExternallyCommandData.getValue() : null;
            }
            if ((dirtyFlags & 0x308L) != 0) {

                LiveData vaultUpdateReminderLabelData = (mediaItem != null) ? mediaItem.getVaultUpdateReminderLabel() : null;
                updateLiveDataRegistration(3, vaultUpdateReminderLabelData);

                vaultUpdateReminderLabel = (vaultUpdateReminderLabelData != null) ? (Label) vaultUpdateReminderLabelData.getValue() : null;
            }
            if ((dirtyFlags & 0x310L) != 0) {

                LiveData exportWarningLabelData = (mediaItem != null) ? mediaItem.getExportWarningLabel() : null;
                updateLiveDataRegistration(4, exportWarningLabelData);

                exportWarningLabel = (exportWarningLabelData != null) ? (Label) exportWarningLabelData.getValue() : null;
            }
            if ((dirtyFlags & 0x320L) != 0) {

                LiveData deleteButtonData = (mediaItem != null) ? mediaItem.getDeleteButton() : null;
                updateLiveDataRegistration(5, deleteButtonData);

                deleteButton = (deleteButtonData != null) ? (TextButton) deleteButtonData.getValue() : null;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                LiveData saveButtonData = (mediaItem != null) ? mediaItem.getSaveButton() : null;
                updateLiveDataRegistration(6, saveButtonData);

                saveButton = (saveButtonData != null) ? (TextButton) saveButtonData.getValue() : null;
            }
            if ((dirtyFlags & 0x380L) != 0) {

                LiveData openExternallyButtonData = (mediaItem != null) ? mediaItem.getOpenExternallyButton() : null;
                updateLiveDataRegistration(7, openExternallyButtonData);

                openExternallyButton = (openExternallyButtonData != null) ? (TextButton) openExternallyButtonData.getValue() : null;
            }
        }

        // shareButton takes the delete button's text and the delete command under separate masks,
        // so either can change without redoing the other.
        if ((dirtyFlags & 0x320L) != 0) {

            ViewBinder.bindTextButton(this.shareButton, deleteButton);
        }

        if ((dirtyFlags & 0x301L) != 0) {

            CommandBindingAdapters.bindCommand(this.shareButton, deleteCommand);
        }

        if ((dirtyFlags & 0x310L) != 0) {

            ViewBinder.bindLabel(this.shareTitle, exportWarningLabel);
        }

        // emailButton likewise takes the show externally command (bit 0x4) and the open externally
        // button (bit 0x80). copyButton below takes the save button (0x40) and the save command
        // (0x2).
        if ((dirtyFlags & 0x304L) != 0) {

            CommandBindingAdapters.bindCommand(this.emailButton, showExternallyCommand);
        }

        if ((dirtyFlags & 0x380L) != 0) {

            ViewBinder.bindTextButton(this.emailButton, openExternallyButton);
        }

        if ((dirtyFlags & 0x340L) != 0) {

            ViewBinder.bindTextButton(this.copyButton, saveButton);
        }

        if ((dirtyFlags & 0x302L) != 0) {

            CommandBindingAdapters.bindCommand(this.copyButton, saveCommand);
        }

        // shareLabel shows the vault update reminder label (bit 0x8); shareTitle above shows the
        // export warning label (bit 0x10).
        if ((dirtyFlags & 0x308L) != 0) {

            ViewBinder.bindLabel(this.shareLabel, vaultUpdateReminderLabel);
        }

    }


}
