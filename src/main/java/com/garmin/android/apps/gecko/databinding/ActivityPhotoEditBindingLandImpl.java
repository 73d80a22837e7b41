/*
 * Binds the landscape photo-edit layout, which has only a root ConstraintLayout and the photo
 * fragment container. Just one value is bound: PhotoEditVM.pageBackground(), applied to the root
 * view. Setting the PhotoEditVM or a change in that LiveData sets a dirty bit and requests a
 * rebind, and executeBindings then re-reads, re-observes and applies it.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garmin.android.apps.gecko.BR;

public class ActivityPhotoEditBindingLandImpl extends ActivityPhotoEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so no disclaimer binding exists here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The photo fragment container is the only other mapped view, in slot 1 of a 2-slot array.
        sViewsWithIds.put(com.garmin.android.apps.gecko.R.id.photo_frag_container, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPhotoEditBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoEditBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot. The views this layout lacks are passed as null, so
        // backButton, disclaimerLayoutContainer, navBar, pageTitle and shareFragContainer are null
        // on the base class in landscape, and shared code must check them.
        super(bindingComponent, root, 1
            , null
            , null
            , null
            , null
            , (android.widget.FrameLayout) bindings[1]
            , null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which is inside the 0xd mask, so a full invalidation re-reads and
                // re-applies the background.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    public void setDisclaimerVM(@Nullable com.garmin.android.apps.gecko.media.DisclaimerVM DisclaimerVM) {
        // Only stores the value. It sets no flag, and executeBindings here never reads
        // mDisclaimerVM.
        this.mDisclaimerVM = DisclaimerVM;
    }
    public void setPhotoEditVM(@Nullable com.garmin.android.apps.gecko.media.PhotoEditVM PhotoEditVM) {
        // Flag 2 (0x4) is inside the 0xd mask, so a new VM re-fetches pageBackground and observes
        // it.
        this.mPhotoEditVM = PhotoEditVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhotoEditVMPageBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks the background dirty (flag 0, 0x1).
     */
    private boolean onChangePhotoEditVMPageBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> PhotoEditVMPageBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so changes made during the pass schedule
        // a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.apps.gecko.media.PhotoEditVM PhotoEditVM = mPhotoEditVM;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> photoEditVMPageBackground = null;
        com.garmin.android.lib.userinterface.View photoEditVMPageBackgroundGetValue = null;

        // 0xd is 0x1, 0x4 and 0x8 together. For example, a background change sets 0x1 and lands
        // here, while the unused disclaimer bit 0x2 never does.
        if ((dirtyFlags & 0xdL) != 0) {


            if (PhotoEditVM != null) {
                // read photoEditVM.pageBackground()
                photoEditVMPageBackground = PhotoEditVM.pageBackground();
            }
            // Observes the LiveData in slot 0, the id onFieldChange handles. With a null value the
            // slot is left without a source.
            updateLiveDataRegistration(0, photoEditVMPageBackground);


            if (photoEditVMPageBackground != null) {
                // read photoEditVM.pageBackground().getValue()
                photoEditVMPageBackgroundGetValue = photoEditVMPageBackground.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // A null VM or LiveData passes null to the adapter for the root view.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, photoEditVMPageBackgroundGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoEditVM.pageBackground()
        flag 1 (0x2L): disclaimerVM
        flag 2 (0x4L): photoEditVM
        flag 3 (0x8L): null
    flag mapping end*/
}
