/*
 * Binds the review-footage layout, which contains a media-library include and a disclaimer
 * include. Its only variable is the DisclaimerVM, and each rebind forwards it to the disclaimer
 * include. Invalidation, pending checks, the lifecycle owner and execution are passed on to both
 * included bindings.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReviewFootageBindingImpl extends ActivityReviewFootageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the FrameLayout in slot 1 holds fragment_media_library, whose binding sits
        // in slot 3, and slot 2 holds disclaimer_layout, whose binding sits in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_media_library"},
            new int[] {3},
            new int[] {com.garmin.android.apps.gecko.R.layout.fragment_media_library});
        sIncludes.setIncludes(2, 
            new String[] {"disclaimer_layout"},
            new int[] {4},
            new int[] {com.garmin.android.apps.gecko.R.layout.disclaimer_layout});
        // No id-only views, so every slot comes from a tag or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.garmin.android.apps.gecko.databinding.FragmentMediaLibraryBinding mboundView1;
    @NonNull
    private final com.garmin.android.apps.gecko.databinding.DisclaimerLayoutBinding mboundView2;

    public ActivityReviewFootageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityReviewFootageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields because no LiveData is read, which is why the switch in
        // onFieldChange is empty.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.disclaimerLayoutContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garmin.android.apps.gecko.databinding.FragmentMediaLibraryBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.garmin.android.apps.gecko.databinding.DisclaimerLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        this.reviewFootageMainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1. It sits in the 0x3 mask, so a full invalidation re-sends the
                // DisclaimerVM.
                mDirtyFlags = 0x2L;
        }
        // Both includes are invalidated as well, because their dirty flags are their own.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if its own flags or either include's bindings are pending.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setDisclaimerVM((com.garmin.android.apps.gecko.media.DisclaimerVM) variable);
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
            // Flag 0 (0x1) is also within the 0x3 mask that drives the forwarding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the owner, so any LiveData they observe follows this lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.apps.gecko.media.DisclaimerVM DisclaimerVM = mDisclaimerVM;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the disclaimer include receives a variable from here. A null DisclaimerVM is
            // passed on as null.
            this.mboundView2.setDisclaimerVM(DisclaimerVM);
        }
        // The media-library include gets no variable from this binding, and only its own pending
        // work is run.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): disclaimerVM
        flag 1 (0x2L): null
    flag mapping end*/
}
