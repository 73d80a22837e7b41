/*
 * Binds a video-edit layout to two view models. It fills the nav bar buttons, title and
 * backgrounds from LiveData values that the video-edit model exposes, and it passes the disclaimer
 * model to an included disclaimer binding. Each setter and each LiveData change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads only the LiveData whose bits (or the owning model's bit) are set,
 * re-registers observers on them, and pushes the values through the binding adapters. Bits 0 to 6
 * track the seven LiveData slots, bit 7 the disclaimer model, bit 8 the video-edit model and bit 9
 * a full refresh; the included binding is invalidated, given the lifecycle owner and executed
 * alongside this one.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

/**
 * Concrete binding for the layout that holds the nav bar, page title, back and forward buttons, an
 * included disclaimer layout and four fragment containers.
 */
public class ActivityVideoEditBindingImpl extends ActivityVideoEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in total; the included disclaimer layout sits inside the view at
        // slot 1 and its binding is stored at slot 6, which the constructor casts to
        // DisclaimerLayoutBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"disclaimer_layout"},
            new int[] {6},
            new int[] {R.layout.disclaimer_layout});
        // The four fragment containers have no bound expressions, so they are located by id and
        // given slots 7 to 10 instead of being found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_selection_frag_container, 7);
        sViewsWithIds.put(R.id.player_frag_container, 8);
        sViewsWithIds.put(R.id.player_overlay_frag_container, 9);
        sViewsWithIds.put(R.id.trim_frag_container, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.garmin.android.apps.gecko.databinding.DisclaimerLayoutBinding mboundView1;

    public ActivityVideoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 11-entry array that the private
        // constructor unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVideoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of local observable fields, matching the seven LiveData
        // slots 0 to 6 used in onFieldChange and executeBindings.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Clearing the tags that mapBindings used to locate these views leaves their tag property
        // free; the root gets the binding's own tag through setRootTag below.
        this.backButton.setTag(null);
        this.disclaimerLayoutContainer.setTag(null);
        this.forwardButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garmin.android.apps.gecko.databinding.DisclaimerLayoutBinding) bindings[6];
        // Registering the included binding as contained ties it to this one so it is rebound and
        // executed together with the parent.
        setContainedBinding(this.mboundView1);
        this.navBar.setTag(null);
        this.pageTitle.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit so the first executeBindings pass reads every value; this
        // overwrites the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 (0x200) is part of every mask that executeBindings tests, so this one bit
                // forces each value to be re-read and every adapter to run.
                mDirtyFlags = 0x200L;
        }
        // The included disclaimer binding keeps its own dirty flags, so it has to be invalidated
        // separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one that executeBindings has not handled yet, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since that binding is executed from
        // this binding's executeBindings.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 90 routes to setDisclaimerVM and id 138 to setVideoEditVM; any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (90 == variableId) {
            setDisclaimerVM((com.garmin.android.apps.gecko.media.DisclaimerVM) variable);
        }
        else if (138 == variableId) {
            setVideoEditVM((com.garmin.android.apps.gecko.media.VideoEditVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisclaimerVM(@Nullable com.garmin.android.apps.gecko.media.DisclaimerVM DisclaimerVM) {
        this.mDisclaimerVM = DisclaimerVM;
        synchronized(this) {
            // Bit 7 is tested only by the 0x280 mask, so a new disclaimer model reaches only the
            // included binding and re-reads none of the video-edit LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(90);
        // requestRebind schedules a later executeBindings pass, so several setter calls made
        // before it runs are applied together.
        super.requestRebind();
    }
    @Override
    public void setVideoEditVM(@Nullable com.garmin.android.apps.gecko.media.VideoEditVM VideoEditVM) {
        this.mVideoEditVM = VideoEditVM;
        synchronized(this) {
            // Bit 8 is in every LiveData mask (0x301 to 0x340), so swapping the video-edit model
            // re-reads and re-registers all seven LiveData objects.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe its own LiveData against the same
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings, so slot 3 is
        // the title LiveData and so on; an unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoEditVMNavBarBackground((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeVideoEditVMNavBarForwardButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconTextButton>) object, fieldId);
            case 2 :
                return onChangeVideoEditVMNavBarBackCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 3 :
                return onChangeVideoEditVMNavBarTitle((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 4 :
                return onChangeVideoEditVMNavBarForwardCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 5 :
                return onChangeVideoEditVMNavBarBackButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconTextButton>) object, fieldId);
            case 6 :
                return onChangeVideoEditVMPageBackground((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler follows the same rule for its own bit: only a whole-value change
     * (BR._all) marks the bit, and returning true tells the base class a rebind is needed.
     */
    private boolean onChangeVideoEditVMNavBarBackground(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VideoEditVMNavBarBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoEditVMNavBarForwardButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconTextButton> VideoEditVMNavBarForwardButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoEditVMNavBarBackCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VideoEditVMNavBarBackCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoEditVMNavBarTitle(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VideoEditVMNavBarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoEditVMNavBarForwardCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VideoEditVMNavBarForwardCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoEditVMNavBarBackButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconTextButton> VideoEditVMNavBarBackButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoEditVMPageBackground(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VideoEditVMPageBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies every change recorded in mDirtyFlags since the last pass, touching only the views
     * whose inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and zeroing the field in one locked step means a LiveData change
            // that arrives while values are being applied is not lost; it sets a fresh bit and
            // leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model fields are read once into locals so the whole pass works with the same model
        // objects even if a setter runs meanwhile.
        com.garmin.android.apps.gecko.media.DisclaimerVM disclaimerVM = mDisclaimerVM;
        com.garmin.android.apps.gecko.media.VideoEditVM videoEditVM = mVideoEditVM;
        com.garmin.android.lib.userinterface.View videoEditVMNavBarBackground = null;
        com.garmin.android.lib.userinterface.Label videoEditVMNavBarTitle = null;
        com.garmin.android.lib.userinterface.VMCommandIntf videoEditVMNavBarForwardCommand = null;
        com.garmin.android.lib.userinterface.View videoEditVMPageBackground = null;
        com.garmin.android.lib.userinterface.IconTextButton videoEditVMNavBarForwardButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> videoEditVMNavBarBackgroundLiveData = null;
        com.garmin.android.lib.userinterface.VMCommandIntf videoEditVMNavBarBackCommand = null;
        com.garmin.android.lib.userinterface.IconTextButton videoEditVMNavBarBackButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconTextButton> videoEditVMNavBarForwardButtonLiveData = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> videoEditVMNavBarBackCommandLiveData = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> videoEditVMNavBarTitleLiveData = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> videoEditVMNavBarForwardCommandLiveData = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconTextButton> videoEditVMNavBarBackButtonLiveData = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> videoEditVMPageBackgroundLiveData = null;

        // 0x37f covers every bit except bit 7, so a change of only the disclaimer model skips all
        // LiveData reads.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Example: if only navBarBackground changed, dirtyFlags is 0x1; 0x1 & 0x301 is
            // non-zero so this block runs, while 0x1 & 0x302 and the other masks give zero and
            // leave those locals null.
            if ((dirtyFlags & 0x301L) != 0) {
                    // read videoEditVM != null ? videoEditVM.navBarBackground() : null
                    videoEditVMNavBarBackgroundLiveData = ((videoEditVM != null) ? videoEditVM.navBarBackground() : null);
                    // Registering slot 0 replaces any observer left on an earlier model's
                    // LiveData; when the model is null the slot is only cleared and the value
                    // stays null.
                    updateLiveDataRegistration(0, videoEditVMNavBarBackgroundLiveData);


                // A null LiveData or a null current value leaves the local null, and that null is
                // what the adapter below receives.
                if (videoEditVMNavBarBackgroundLiveData != null) {
                    // read videoEditVM.navBarBackground.getValue()
                    videoEditVMNavBarBackground = videoEditVMNavBarBackgroundLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    // read videoEditVM != null ? videoEditVM.navBarForwardButton() : null
                    videoEditVMNavBarForwardButtonLiveData = ((videoEditVM != null) ? videoEditVM.navBarForwardButton() : null);
                    updateLiveDataRegistration(1, videoEditVMNavBarForwardButtonLiveData);


                if (videoEditVMNavBarForwardButtonLiveData != null) {
                    // read videoEditVM.navBarForwardButton.getValue()
                    videoEditVMNavBarForwardButton = videoEditVMNavBarForwardButtonLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    // read videoEditVM != null ? videoEditVM.navBarBackCommand() : null
                    videoEditVMNavBarBackCommandLiveData = ((videoEditVM != null) ? videoEditVM.navBarBackCommand() : null);
                    updateLiveDataRegistration(2, videoEditVMNavBarBackCommandLiveData);


                if (videoEditVMNavBarBackCommandLiveData != null) {
                    // read videoEditVM.navBarBackCommand.getValue()
                    videoEditVMNavBarBackCommand = videoEditVMNavBarBackCommandLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    // read videoEditVM != null ? videoEditVM.navBarTitle() : null
                    videoEditVMNavBarTitleLiveData = ((videoEditVM != null) ? videoEditVM.navBarTitle() : null);
                    updateLiveDataRegistration(3, videoEditVMNavBarTitleLiveData);


                if (videoEditVMNavBarTitleLiveData != null) {
                    // read videoEditVM.navBarTitle.getValue()
                    videoEditVMNavBarTitle = videoEditVMNavBarTitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    // read videoEditVM != null ? videoEditVM.navBarForwardCommand() : null
                    videoEditVMNavBarForwardCommandLiveData = ((videoEditVM != null) ? videoEditVM.navBarForwardCommand() : null);
                    updateLiveDataRegistration(4, videoEditVMNavBarForwardCommandLiveData);


                if (videoEditVMNavBarForwardCommandLiveData != null) {
                    // read videoEditVM.navBarForwardCommand.getValue()
                    videoEditVMNavBarForwardCommand = videoEditVMNavBarForwardCommandLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    // read videoEditVM != null ? videoEditVM.navBarBackButton() : null
                    videoEditVMNavBarBackButtonLiveData = ((videoEditVM != null) ? videoEditVM.navBarBackButton() : null);
                    updateLiveDataRegistration(5, videoEditVMNavBarBackButtonLiveData);


                if (videoEditVMNavBarBackButtonLiveData != null) {
                    // read videoEditVM.navBarBackButton.getValue()
                    videoEditVMNavBarBackButton = videoEditVMNavBarBackButtonLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    // read videoEditVM != null ? videoEditVM.pageBackground() : null
                    videoEditVMPageBackgroundLiveData = ((videoEditVM != null) ? videoEditVM.pageBackground() : null);
                    updateLiveDataRegistration(6, videoEditVMPageBackgroundLiveData);


                if (videoEditVMPageBackgroundLiveData != null) {
                    // read videoEditVM.pageBackground.getValue()
                    videoEditVMPageBackground = videoEditVMPageBackgroundLiveData.getValue();
                }
            }
        }
        // Each adapter call is guarded by the same mask that read its value, so a view is written
        // only when its value was just re-read; otherwise the null locals would overwrite it.
        if ((dirtyFlags & 0x304L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.backButton, videoEditVMNavBarBackCommand);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The back button takes two independent inputs, its click command (bit 2) and its
            // appearance (bit 5), so either can change without reapplying the other.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconTextButton(this.backButton, videoEditVMNavBarBackButton);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.forwardButton, videoEditVMNavBarForwardCommand);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconTextButton(this.forwardButton, videoEditVMNavBarForwardButton);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, videoEditVMPageBackground);
        }
        // The disclaimer model is handed down on a full refresh or when setDisclaimerVM has set
        // bit 7.
        if ((dirtyFlags & 0x280L) != 0) {

            this.mboundView1.setDisclaimerVM(disclaimerVM);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.navBar, videoEditVMNavBarBackground);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.pageTitle, videoEditVMNavBarTitle);
        }
        // Runs the included disclaimer binding's own pending work as part of this pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoEditVM.navBarBackground
        flag 1 (0x2L): videoEditVM.navBarForwardButton
        flag 2 (0x4L): videoEditVM.navBarBackCommand
        flag 3 (0x8L): videoEditVM.navBarTitle
        flag 4 (0x10L): videoEditVM.navBarForwardCommand
        flag 5 (0x20L): videoEditVM.navBarBackButton
        flag 6 (0x40L): videoEditVM.pageBackground
        flag 7 (0x80L): disclaimerVM
        flag 8 (0x100L): videoEditVM
        flag 9 (0x200L): null
    flag mapping end*/
}
