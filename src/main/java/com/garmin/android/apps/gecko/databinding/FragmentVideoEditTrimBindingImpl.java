/*
 * Connects the video trim screen's layout to a VideoEditTrimVM. It looks up the layout's views
 * once, then keeps six LiveData values from the view model in step with a hint label, a mute
 * checkbox, a reset button and a video container. Three things set bits in one dirty-flag mask:
 * replacing the view model, a LiveData change reported through onFieldChange, and invalidateAll.
 * Each then asks for a rebind, and executeBindings later reads and clears the mask and refreshes
 * only the views whose bits were set. Every read and write of the mask happens under a lock on
 * this object, so changes reported from observers and the binding pass see a consistent set of
 * bits.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

public class FragmentVideoEditTrimBindingImpl extends FragmentVideoEditTrimBinding  {

    /**
     * No included layouts are declared, so mapBindings has nothing extra to expand into the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding tag to their slots in the bindings array.
        // Slots 0 to 3 hold the root and the three views whose tags the constructor clears, and
        // slots 4 to 8 come from this table, which is why the array is sized 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 4);
        sViewsWithIds.put(R.id.right_bumper, 5);
        sViewsWithIds.put(R.id.centered_time_line, 6);
        sViewsWithIds.put(R.id.time_line_layout, 7);
        sViewsWithIds.put(R.id.time_line, 8);
    }

    public FragmentVideoEditTrimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill a 9-slot array indexed as set up in sViewsWithIds, then
        // hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentVideoEditTrimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData observer slots, matching the indices 0 to 5 used with
        // updateLiveDataRegistration and onFieldChange. Each cast picks a view out of a fixed
        // slot, so a layout change that moves a view must move its index here too.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.garmin.android.lib.graphics.NativeView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that marked these views for lookup, now that the references are held in
        // fields.
        this.hintLabel.setTag(null);
        this.muteAudioCheckbox.setTag(null);
        this.resetButton.setTag(null);
        this.videoViewLayout.setTag(null);
        setRootTag(root);
        // Starts with every binding stale, so the first executeBindings pushes all view model
        // values into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 (0x80) is included in every mask that executeBindings tests, so this
                // single bit makes the next pass reread, re-observe and reapply all six values.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change reported after the last pass, means the
            // views lag behind the view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted, as the view model. Any other id changes nothing and
        // returns false, so the caller can tell the value was not applied.
        if (58 == variableId) {
            setVideoEditTrimVM((com.garmin.android.apps.gecko.media.VideoEditTrimVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoEditTrimVM(@Nullable com.garmin.android.apps.gecko.media.VideoEditTrimVM VideoEditTrimVM) {
        this.mVideoEditTrimVM = VideoEditTrimVM;
        synchronized(this) {
            // Bit 6 (0x40) is also part of every tested mask, so a new view model, or null, causes
            // all six LiveData values to be reread and their observer slots moved to the new
            // objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observer slot 0 to 5 to the handler that sets the matching dirty
        // bit (slot n sets bit n). The slot numbers must agree with those passed to
        // updateLiveDataRegistration in executeBindings. An unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoEditTrimVMHintLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onChangeVideoEditTrimVMAudioToggleButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ToggleButton>) object, fieldId);
            case 2 :
                return onChangeVideoEditTrimVMInitialBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 3 :
                return onChangeVideoEditTrimVMResetButtonCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 4 :
                return onChangeVideoEditTrimVMAudioToggleCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 5 :
                return onChangeVideoEditTrimVMResetButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only when field id 0 is reported, and returns true. Any other field id is
     * ignored and reported as no change. The five handlers below follow the same pattern for bits
     * 1 to 5.
     */
    private boolean onChangeVideoEditTrimVMHintLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> VideoEditTrimVMHintLabel, int fieldId) {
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
     * Bit 1 drives only the checkbox's toggle state.
     */
    private boolean onChangeVideoEditTrimVMAudioToggleButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ToggleButton> VideoEditTrimVMAudioToggleButton, int fieldId) {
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
     * Bit 2 drives only the video container's background view.
     */
    private boolean onChangeVideoEditTrimVMInitialBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> VideoEditTrimVMInitialBackground, int fieldId) {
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
     * Bit 3 drives only the reset button's click command.
     */
    private boolean onChangeVideoEditTrimVMResetButtonCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VideoEditTrimVMResetButtonCommand, int fieldId) {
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
     * Bit 4 drives only the checkbox's click command.
     */
    private boolean onChangeVideoEditTrimVMAudioToggleCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VideoEditTrimVMAudioToggleCommand, int fieldId) {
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
     * Bit 5 drives only the reset button's text-button state.
     */
    private boolean onChangeVideoEditTrimVMResetButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> VideoEditTrimVMResetButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask in one locked step. A change reported while this pass
            // runs then sets fresh bits for another pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once for the whole pass. If it is null, every LiveData below
        // stays null, each observer slot is given null, and each view whose bits are set receives
        // a null value.
        com.garmin.android.apps.gecko.media.VideoEditTrimVM videoEditTrimVM = mVideoEditTrimVM;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> videoEditTrimVMResetButtonCommonUtilsSelectActiveTextButtonVideoEditTrimVMInUseResetButtonLiveDataButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> videoEditTrimVMHintLabel = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> videoEditTrimVMHintLabelGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> videoEditTrimVMAudioToggleCommand = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ToggleButton> videoEditTrimVMAudioToggleButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ToggleButton> videoEditTrimVMAudioToggleButtonGetValue = null;
        com.garmin.android.lib.userinterface.Label videoEditTrimVMHintLabelGetValue1 = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> videoEditTrimVMAudioToggleCommandGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> videoEditTrimVMResetButton = null;
        com.garmin.android.lib.userinterface.VMCommandIntf videoEditTrimVMAudioToggleCommandGetValueVideoEditTrimVMInUseAudioToggleCommandLiveDataCommand = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> videoEditTrimVMInitialBackground = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> videoEditTrimVMInitialBackgroundGetValue = null;
        com.garmin.android.lib.userinterface.TextButton commonUtilsSelectActiveTextButtonVideoEditTrimVMInUseResetButtonLiveDataButton = null;
        com.garmin.android.lib.userinterface.ToggleButton videoEditTrimVMAudioToggleButtonGetValueVideoEditTrimVMInUseAudioToggleButtonLiveDataButton = null;
        com.garmin.android.lib.userinterface.View videoEditTrimVMInitialBackgroundGetValueVideoEditTrimVMInUseInitialBackgroundLiveDataView = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> videoEditTrimVMResetButtonCommand = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> videoEditTrimVMResetButtonCommandGetValue = null;
        com.garmin.android.lib.userinterface.VMCommandIntf videoEditTrimVMResetButtonCommandGetValueVideoEditTrimVMInUseResetButtonCommandLiveDataCommand = null;

        // 0xff covers all eight bits, and each inner block tests its own bit plus bits 6 and 7.
        // Example: a hint label change sets 0x1. Then 0x1 & 0xc1 is nonzero, while 0x1 & 0xc2,
        // 0xc4, 0xc8, 0xd0 and 0xe0 are all zero, so only the hint label is reread and only
        // setLabel runs.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // read videoEditTrimVM.hintLabel
                    videoEditTrimVMHintLabel = ((videoEditTrimVM) != null) ? videoEditTrimVM.hintLabel() : null;
                    videoEditTrimVMHintLabelGetValue = videoEditTrimVMHintLabel;
                    // Re-pointing slot 0 on every pass where this block runs keeps the observer on
                    // whichever LiveData the current view model returns, or on none when it
                    // returns null.
                    updateLiveDataRegistration(0, videoEditTrimVMHintLabelGetValue);
                // A null LiveData leaves the label value null, and that null is still passed to
                // the adapter below.
                if((videoEditTrimVMHintLabelGetValue) != null) {
                    // read videoEditTrimVM.hintLabel.getValue()
                    videoEditTrimVMHintLabelGetValue1 = videoEditTrimVMHintLabelGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read videoEditTrimVM.audioToggleButton
                    videoEditTrimVMAudioToggleButton = ((videoEditTrimVM) != null) ? videoEditTrimVM.audioToggleButton() : null;
                    videoEditTrimVMAudioToggleButtonGetValue = videoEditTrimVMAudioToggleButton;
                    // Slot 1 follows the toggle-button LiveData, and its changes come back as bit
                    // 0x2.
                    updateLiveDataRegistration(1, videoEditTrimVMAudioToggleButtonGetValue);
                if((videoEditTrimVMAudioToggleButtonGetValue) != null) {
                    // read videoEditTrimVM.audioToggleButton.getValue()
                    videoEditTrimVMAudioToggleButtonGetValueVideoEditTrimVMInUseAudioToggleButtonLiveDataButton = videoEditTrimVMAudioToggleButtonGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read videoEditTrimVM.initialBackground
                    videoEditTrimVMInitialBackground = ((videoEditTrimVM) != null) ? videoEditTrimVM.initialBackground() : null;
                    videoEditTrimVMInitialBackgroundGetValue = videoEditTrimVMInitialBackground;
                    // Slot 2 follows the background LiveData, and its changes come back as bit
                    // 0x4.
                    updateLiveDataRegistration(2, videoEditTrimVMInitialBackgroundGetValue);
                if((videoEditTrimVMInitialBackgroundGetValue) != null) {
                    // read videoEditTrimVM.initialBackground.getValue()
                    videoEditTrimVMInitialBackgroundGetValueVideoEditTrimVMInUseInitialBackgroundLiveDataView = videoEditTrimVMInitialBackgroundGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read videoEditTrimVM.resetButtonCommand
                    videoEditTrimVMResetButtonCommand = ((videoEditTrimVM) != null) ? videoEditTrimVM.resetButtonCommand() : null;
                    videoEditTrimVMResetButtonCommandGetValue = videoEditTrimVMResetButtonCommand;
                    // Slot 3 follows the reset command LiveData, and its changes come back as bit
                    // 0x8.
                    updateLiveDataRegistration(3, videoEditTrimVMResetButtonCommandGetValue);
                if((videoEditTrimVMResetButtonCommandGetValue) != null) {
                    // read videoEditTrimVM.resetButtonCommand.getValue()
                    videoEditTrimVMResetButtonCommandGetValueVideoEditTrimVMInUseResetButtonCommandLiveDataCommand = videoEditTrimVMResetButtonCommandGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read videoEditTrimVM.audioToggleCommand
                    videoEditTrimVMAudioToggleCommand = ((videoEditTrimVM) != null) ? videoEditTrimVM.audioToggleCommand() : null;
                    videoEditTrimVMAudioToggleCommandGetValue = videoEditTrimVMAudioToggleCommand;
                    // Slot 4 follows the audio toggle command LiveData, and its changes come back
                    // as bit 0x10.
                    updateLiveDataRegistration(4, videoEditTrimVMAudioToggleCommandGetValue);
                if((videoEditTrimVMAudioToggleCommandGetValue) != null) {
                    // read videoEditTrimVM.audioToggleCommand.getValue()
                    videoEditTrimVMAudioToggleCommandGetValueVideoEditTrimVMInUseAudioToggleCommandLiveDataCommand = videoEditTrimVMAudioToggleCommandGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read videoEditTrimVM.resetButton
                    videoEditTrimVMResetButton = ((videoEditTrimVM) != null) ? videoEditTrimVM.resetButton() : null;
                    videoEditTrimVMResetButtonCommonUtilsSelectActiveTextButtonVideoEditTrimVMInUseResetButtonLiveDataButton = videoEditTrimVMResetButton;
                    // Slot 5 follows the reset button LiveData, and its changes come back as bit
                    // 0x20.
                    updateLiveDataRegistration(5, videoEditTrimVMResetButtonCommonUtilsSelectActiveTextButtonVideoEditTrimVMInUseResetButtonLiveDataButton);
                if((videoEditTrimVMResetButtonCommonUtilsSelectActiveTextButtonVideoEditTrimVMInUseResetButtonLiveDataButton) != null) {
                    // read videoEditTrimVM.resetButton.getValue()
                    commonUtilsSelectActiveTextButtonVideoEditTrimVMInUseResetButtonLiveDataButton = videoEditTrimVMResetButtonCommonUtilsSelectActiveTextButtonVideoEditTrimVMInUseResetButtonLiveDataButton.getValue();
                }
            }
        }
        // Each view update uses the same mask as its read block, so a value is applied only on
        // passes where it was also reread. Otherwise its local variable would still be null and
        // would clear the view.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.hintLabel, videoEditTrimVMHintLabelGetValue1);
        }
        // The checkbox gets two independent updates, its click command under bit 4 and its toggle
        // state under bit 1 below, so a change to one does not reapply the other.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.muteAudioCheckbox, videoEditTrimVMAudioToggleCommandGetValueVideoEditTrimVMInUseAudioToggleCommandLiveDataCommand);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setToggleButton(this.muteAudioCheckbox, videoEditTrimVMAudioToggleButtonGetValueVideoEditTrimVMInUseAudioToggleButtonLiveDataButton);
        }
        // The reset button likewise gets its text-button state under bit 5 and its click command
        // under bit 3, each applied only when its own value was reread.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.resetButton, commonUtilsSelectActiveTextButtonVideoEditTrimVMInUseResetButtonLiveDataButton);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.resetButton, videoEditTrimVMResetButtonCommandGetValueVideoEditTrimVMInUseResetButtonCommandLiveDataCommand);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The video container takes the background view under bit 2, or null when the view
            // model or its LiveData is missing.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.videoViewLayout, videoEditTrimVMInitialBackgroundGetValueVideoEditTrimVMInUseInitialBackgroundLiveDataView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoEditTrimVM.hintLabel
        flag 1 (0x2L): videoEditTrimVM.audioToggleButton
        flag 2 (0x4L): videoEditTrimVM.initialBackground
        flag 3 (0x8L): videoEditTrimVM.resetButtonCommand
        flag 4 (0x10L): videoEditTrimVM.audioToggleCommand
        flag 5 (0x20L): videoEditTrimVM.resetButton
        flag 6 (0x40L): videoEditTrimVM
        flag 7 (0x80L): null
    flag mapping end*/
}
