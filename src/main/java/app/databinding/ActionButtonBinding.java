/*
 * Keeps a framed button in step with three LiveData values from a dashboard view model: the
 * button's text-button state, the frame's visibility and the command run on press. Change
 * callbacks and setViewModel only set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, rereads only the values whose bits are set, and writes them
 * to the views. The constructor has to run invalidateAll after the view fields exist, so that the
 * first pass fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class ActionButtonBinding extends FrameButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 16. Every
     * access holds the instance lock, so bits set by callbacks are not lost between a read and a
     * reset.
     */
    private long dirtyFlags = -1L;

    public ActionButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Only fieldId 0, the LiveData's own value change, marks this slot dirty; returning true lets
     * the base class schedule a rebind, and any other field id is ignored.
     */
    private boolean onChangeButtonData(LiveData<TextButton> buttonData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVisible(LiveData<Boolean> visible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCommand(LiveData<VMCommandIntf> command, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 16 rather than ORing it in; 16 is part of every mask in executeBindings, so the next
     * pass rereads all three values.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * The slot number is the id given to updateLiveDataRegistration in executeBindings: 0 is the
     * button data, 1 the visibility and 2 the command. Unknown slots report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonData((LiveData<TextButton>) object, fieldId);
            case 1 :
                return onChangeVisible((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeCommand((LiveData<VMCommandIntf>) object, fieldId);
        }
        return false;
    }

    /**
     * Accepts only variable id 221, the id setViewModel announces; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (221 == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 8 is part of every mask in executeBindings, so a new view model rereads all three
     * values. A null view model binds null values and a GONE frame.
     */
    @Override
    public void setViewModel(@Nullable DashboardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen in one locked step, so a change that arrives while the views
        // are being written sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<TextButton> buttonData = null;
        com.garmin.android.lib.userinterface.TextButton buttonDataValue = null;
        LiveData<Boolean> visible = null;
        boolean visibleValue = false;
        int visibleViewVISIBLEViewGONE = 0;
        LiveData<VMCommandIntf> command = null;
        com.garmin.android.lib.userinterface.VMCommandIntf commandValue = null;
        com.garmin.android.apps.gecko.dashboard.DashboardViewModel viewModel = this.viewModel;

        // Mask 25 is 16 | 8 | 1. Example: after setViewModel the flags are 8, and 8 & 25 = 8, so
        // the button data is reread.
        if ((dirtyFlags & 25L) != 0) {


                if (viewModel != null) {
                    // read viewModel.addDeviceButton2
                    buttonData = viewModel.getAddDeviceButton();
                }
                // Registering even a null LiveData replaces the previous observation on slot 0, so
                // only the current view model's value changes reach onFieldChange.
                updateLiveDataRegistration(0, buttonData);


                if (buttonData != null) {
                    // read viewModel.addDeviceButton2.getValue()
                    buttonDataValue = buttonData.getValue();
                }
        }
        if ((dirtyFlags & 26L) != 0) {


                if (viewModel != null) {
                    // read viewModel.addDeviceVisible
                    visible = viewModel.getAddDeviceVisible();
                }
                updateLiveDataRegistration(1, visible);


                // safeUnbox turns a null Boolean into false, so until a value exists the frame
                // gets GONE.
                if (visible != null) {
                    // read viewModel.addDeviceVisible.getValue()
                    visibleValue = safeUnbox(visible.getValue());
                }
            if((dirtyFlags & 26L) != 0) {
                if(visibleValue) {
                        dirtyFlags |= 64L;
                }
                else {
                        dirtyFlags |= 32L;
                }
            }
                // read View.VISIBLE : View.GONE
                visibleViewVISIBLEViewGONE = ((visibleValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 28 is 16 | 8 | 4. A command change alone gives flags 4: 4 & 25 and 4 & 26 are both
        // 0, so only this read and bindCommand run.
        if ((dirtyFlags & 28L) != 0) {


                if (viewModel != null) {
                    // read viewModel.addDeviceButtonCommand
                    command = viewModel.getAddDeviceButtonCommand();
                }
                updateLiveDataRegistration(2, command);


                if (command != null) {
                    // read viewModel.addDeviceButtonCommand.getValue()
                    commandValue = command.getValue();
                }
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // just reread; otherwise the null default would overwrite it.
        if ((dirtyFlags & 25L) != 0) {

            ViewBinder.bindTextButton(this.button, buttonDataValue);
        }
        if ((dirtyFlags & 28L) != 0) {

            CommandBindingAdapters.bindCommand(this.button, commandValue);
        }
        if ((dirtyFlags & 26L) != 0) {

            this.frameLayout.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }

    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the frame layout and bindings[1] the button; 3 is the number of LiveData
        // slots that onFieldChange handles.
        super(bindingComponent, root, 3, (Button) bindings[1], (FrameLayout) bindings[0]);
        this.button.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
/* flag mapping
        flag 0 (0x1L): viewModel.addDeviceButton2
        flag 1 (0x2L): viewModel.addDeviceVisible
        flag 2 (0x4L): viewModel.addDeviceButtonCommand
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
