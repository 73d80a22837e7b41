/*
 * Binds the portrait photo-edit screen to a PhotoEditVM and a DisclaimerVM. It pushes five
 * LiveData values into the back button, nav bar, page title and root background, and hands the
 * DisclaimerVM to an included disclaimer layout binding. Setters and LiveData change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock, re-reads only the dirty sources, re-registers LiveData observers and
 * applies the values through the library binding adapters. The included DisclaimerLayoutBinding is
 * kept in step: invalidation, pending checks, the lifecycle owner and execution are each passed
 * down to it.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garmin.android.apps.gecko.BR;

public class ActivityPhotoEditBindingImpl extends ActivityPhotoEditBinding  {

    /**
     * Describes a binding array of 8 slots in which the view at slot 1 holds the disclaimer_layout
     * include, whose own binding is put in slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"disclaimer_layout"},
            new int[] {5},
            new int[] {com.garmin.android.apps.gecko.R.layout.disclaimer_layout});
        // Views that have an id but no bound expression get slots too: the two fragment containers
        // land in slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.photo_frag_container, 6);
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.share_frag_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.garmin.android.apps.gecko.databinding.DisclaimerLayoutBinding mboundView1;

    public ActivityPhotoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 8-slot array: slots 0 to 4 are
        // bound views, 5 is the included binding and 6 to 7 are the id-only containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, ids 0 to 4 in onFieldChange. Each cast
        // must match the slot layout above, or construction throws ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Clears the tag on each bound view now that mapBindings has located it.
        this.backButton.setTag(null);
        this.disclaimerLayoutContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garmin.android.apps.gecko.databinding.DisclaimerLayoutBinding) bindings[5];
        // Registers the include as a child, so this binding can drive its lifecycle and rebinds.
        setContainedBinding(this.mboundView1);
        this.navBar.setTag(null);
        this.pageTitle.setTag(null);
        setRootTag(root);
        // Sets every flag so the first pass binds all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask in executeBindings contains it (0xdf, 0xc1 to
                // 0xd0 and 0xa0), so this one bit forces every read and every adapter call.
                mDirtyFlags = 0x80L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed. The include is checked afterwards because
            // its pending state is separate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 90 and 110 are the same ones the two setters pass to notifyPropertyChanged. A
        // false return tells the caller that this binding has no such variable.
        if (90 == variableId) {
            setDisclaimerVM((com.garmin.android.apps.gecko.media.DisclaimerVM) variable);
        }
        else if (110 == variableId) {
            setPhotoEditVM((com.garmin.android.apps.gecko.media.PhotoEditVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 5 (0x20), which only the 0xa0 mask tests. A new DisclaimerVM is therefore
     * forwarded to the include without re-reading any PhotoEditVM LiveData.
     */
    public void setDisclaimerVM(@Nullable com.garmin.android.apps.gecko.media.DisclaimerVM DisclaimerVM) {
        this.mDisclaimerVM = DisclaimerVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * Flag 6 (0x40) is in all five LiveData masks. Swapping the view model re-fetches every
     * LiveData and moves the observers to the new instances.
     */
    public void setPhotoEditVM(@Nullable com.garmin.android.apps.gecko.media.PhotoEditVM PhotoEditVM) {
        this.mPhotoEditVM = PhotoEditVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include's LiveData observers follow the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the title, 1 the back
        // button, 2 the command, 3 the page background and 4 the nav bar background. A true return
        // means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoEditVMNavBarTitle((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 1 :
                return onChangePhotoEditVMNavBarBackButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 2 :
                return onChangePhotoEditVMBackButtonCommand((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 3 :
                return onChangePhotoEditVMPageBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 4 :
                return onChangePhotoEditVMNavBarBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the title dirty (flag 0, 0x1). Any other field id returns false and
     * triggers nothing.
     */
    private boolean onChangePhotoEditVMNavBarTitle(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> PhotoEditVMNavBarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the back-button text dirty (flag 1, 0x2).
     */
    private boolean onChangePhotoEditVMNavBarBackButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> PhotoEditVMNavBarBackButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the back-button command dirty (flag 2, 0x4).
     */
    private boolean onChangePhotoEditVMBackButtonCommand(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.VMCommandIntf> PhotoEditVMBackButtonCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the page background dirty (flag 3, 0x8).
     */
    private boolean onChangePhotoEditVMPageBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> PhotoEditVMPageBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the nav bar background dirty (flag 4, 0x10).
     */
    private boolean onChangePhotoEditVMNavBarBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> PhotoEditVMNavBarBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits and schedules another bind instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses one consistent pair of view
        // models.
        com.garmin.android.apps.gecko.media.DisclaimerVM DisclaimerVM = mDisclaimerVM;
        com.garmin.android.apps.gecko.media.PhotoEditVM PhotoEditVM = mPhotoEditVM;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> photoEditVMNavBarTitle = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> photoEditVMNavBarBackButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> photoEditVMBackButtonCommand = null;
        com.garmin.android.lib.userinterface.Label photoEditVMNavBarTitleGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> photoEditVMPageBackground = null;
        com.garmin.android.lib.userinterface.View photoEditVMNavBarBackgroundGetValue = null;
        com.garmin.android.lib.userinterface.View photoEditVMPageBackgroundGetValue = null;
        com.garmin.android.lib.userinterface.TextButton photoEditVMNavBarBackButtonGetValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> photoEditVMNavBarBackground = null;
        com.garmin.android.lib.userinterface.VMCommandIntf photoEditVMBackButtonCommandGetValue = null;

        // 0xdf is every flag except disclaimerVM's 0x20. A DisclaimerVM change alone therefore
        // skips all PhotoEditVM reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // For example, a title change sets 0x1. Since 0x1 & 0xc1 is nonzero, this block and
            // the setLabel call run, while 0x1 & 0xc2 is zero, so the back button is left alone.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (PhotoEditVM != null) {
                    // read photoEditVM.navBarTitle()
                    photoEditVMNavBarTitle = PhotoEditVM.navBarTitle();
                }
                // Observes the LiveData in slot 0, the id later seen by onFieldChange, and
                // replaces any earlier registration in that slot. It runs even when the value is
                // null.
                updateLiveDataRegistration(0, photoEditVMNavBarTitle);


                // When the VM or its LiveData is null the value stays null, and the adapter is
                // handed null.
                if (photoEditVMNavBarTitle != null) {
                    // read photoEditVM.navBarTitle().getValue()
                    photoEditVMNavBarTitleGetValue = photoEditVMNavBarTitle.getValue();
                }
            }
            // Same read-and-observe steps for the back-button text, in slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (PhotoEditVM != null) {
                    // read photoEditVM.navBarBackButton()
                    photoEditVMNavBarBackButton = PhotoEditVM.navBarBackButton();
                }
                updateLiveDataRegistration(1, photoEditVMNavBarBackButton);


                if (photoEditVMNavBarBackButton != null) {
                    // read photoEditVM.navBarBackButton().getValue()
                    photoEditVMNavBarBackButtonGetValue = photoEditVMNavBarBackButton.getValue();
                }
            }
            // Same steps for the back-button command, in slot 2.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (PhotoEditVM != null) {
                    // read photoEditVM.backButtonCommand()
                    photoEditVMBackButtonCommand = PhotoEditVM.backButtonCommand();
                }
                updateLiveDataRegistration(2, photoEditVMBackButtonCommand);


                if (photoEditVMBackButtonCommand != null) {
                    // read photoEditVM.backButtonCommand().getValue()
                    photoEditVMBackButtonCommandGetValue = photoEditVMBackButtonCommand.getValue();
                }
            }
            // Same steps for the page background, in slot 3.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (PhotoEditVM != null) {
                    // read photoEditVM.pageBackground()
                    photoEditVMPageBackground = PhotoEditVM.pageBackground();
                }
                updateLiveDataRegistration(3, photoEditVMPageBackground);


                if (photoEditVMPageBackground != null) {
                    // read photoEditVM.pageBackground().getValue()
                    photoEditVMPageBackgroundGetValue = photoEditVMPageBackground.getValue();
                }
            }
            // Same steps for the nav bar background, in slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (PhotoEditVM != null) {
                    // read photoEditVM.navBarBackground()
                    photoEditVMNavBarBackground = PhotoEditVM.navBarBackground();
                }
                updateLiveDataRegistration(4, photoEditVMNavBarBackground);


                if (photoEditVMNavBarBackground != null) {
                    // read photoEditVM.navBarBackground().getValue()
                    photoEditVMNavBarBackgroundGetValue = photoEditVMNavBarBackground.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // Each apply mask equals its read mask, so an adapter runs exactly when its value was
            // re-read in this pass.
            com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.backButton, photoEditVMBackButtonCommandGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // backButton gets both its click command and its text, through separate adapters
            // driven by flags 2 and 1.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.backButton, photoEditVMNavBarBackButtonGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The page background is applied to the root ConstraintLayout.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, photoEditVMPageBackgroundGetValue);
        }
        // 0xa0 is flag 5 or flag 7: a new DisclaimerVM or a full invalidation.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView1.setDisclaimerVM(DisclaimerVM);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The nav bar background is applied to the navBar view in slot 2.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.navBar, photoEditVMNavBarBackgroundGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The title Label goes to pageTitle, the TextView in slot 3.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.pageTitle, photoEditVMNavBarTitleGetValue);
        }
        // Runs after setDisclaimerVM above, so the include applies the new view model in this same
        // pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoEditVM.navBarTitle()
        flag 1 (0x2L): photoEditVM.navBarBackButton()
        flag 2 (0x4L): photoEditVM.backButtonCommand()
        flag 3 (0x8L): photoEditVM.pageBackground()
        flag 4 (0x10L): photoEditVM.navBarBackground()
        flag 5 (0x20L): disclaimerVM
        flag 6 (0x40L): photoEditVM
        flag 7 (0x80L): null
    flag mapping end*/
}
