/*
 * Binds the header image layout to a TroubleshooterAttachmentViewModel: the root ConstraintLayout
 * gets the model's background, and the ImageView gets its imageView content. The setter and the
 * LiveData hooks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, moves its observers to the current LiveData, and pushes the values through
 * UiElementDataBindingAdapters. There is no click handling here.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.garmin.android.apps.gecko.BR;

public class FragmentTroubleshooterStaticHeaderImageBindingImpl extends FragmentTroubleshooterStaticHeaderImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root is held here because the base class exposes only the image view.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit layout: 0x1 imageView value, 0x2 background value, 0x4 model replaced, 0x8 full refresh.
     * It starts at -1, so the binding reads as pending until invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentTroubleshooterStaticHeaderImageBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two views are mapped: index 0 is the root layout and index 1 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentTroubleshooterStaticHeaderImageBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.troubleshooterImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xd and 0xe, so this bit alone refreshes both views.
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
        // Accepts only id 32. Any other id returns false, and an object of the wrong type fails
        // the cast.
        if (32 == variableId) {
            setFragmentViewModel((com.garmin.android.apps.gecko.troubleshooter.TroubleshooterAttachmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentViewModel(@Nullable com.garmin.android.apps.gecko.troubleshooter.TroubleshooterAttachmentViewModel FragmentViewModel) {
        this.mFragmentViewModel = FragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentViewModelImageView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 1 :
                return onChangeFragmentViewModelBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentViewModelImageView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> FragmentViewModelImageView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only BR._all counts. Bit 0x1 lies only in mask 0xd, so only the image is
                    // updated.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentViewModelBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> FragmentViewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0xe, so only the root background is updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change arriving mid-pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.apps.gecko.troubleshooter.TroubleshooterAttachmentViewModel fragmentViewModel = mFragmentViewModel;
        com.garmin.android.lib.userinterface.ImageView fragmentViewModelImageViewGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> fragmentViewModelImageView = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> fragmentViewModelBackground = null;
        com.garmin.android.lib.userinterface.View fragmentViewModelBackgroundGetValue = null;

        // 0xf covers every bit, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1 together: a full refresh, a new model or an imageView
            // change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (fragmentViewModel != null) {
                        // read fragmentViewModel.imageView
                        fragmentViewModelImageView = fragmentViewModel.getImageView();
                    }
                    // Runs even for null, so that a replaced model moves the observer off the old
                    // LiveData.
                    updateLiveDataRegistration(0, fragmentViewModelImageView);


                    if (fragmentViewModelImageView != null) {
                        // read fragmentViewModel.imageView.getValue()
                        fragmentViewModelImageViewGetValue = fragmentViewModelImageView.getValue();
                    }
            }
            // 0xe is 0x8, 0x4 and 0x2 together: a full refresh, a new model or a background
            // change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (fragmentViewModel != null) {
                        // read fragmentViewModel.background
                        fragmentViewModelBackground = fragmentViewModel.getBackground();
                    }
                    updateLiveDataRegistration(1, fragmentViewModelBackground);


                    if (fragmentViewModelBackground != null) {
                        // read fragmentViewModel.background.getValue()
                        fragmentViewModelBackgroundGetValue = fragmentViewModelBackground.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when the model or its background LiveData is missing.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, fragmentViewModelBackgroundGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the model or its imageView LiveData is missing.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.troubleshooterImageView, fragmentViewModelImageViewGetValue);
        }
    }
}
