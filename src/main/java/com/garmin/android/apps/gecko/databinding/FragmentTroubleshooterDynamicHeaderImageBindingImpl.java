/*
 * Concrete binding for the dynamic header image layout that applies the attachment view model's
 * background LiveData to the root ConstraintLayout. setFragmentViewModel and changes reported by
 * the observed LiveData each set a bit in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock, fetches the background LiveData from the current model,
 * re-registers slot 0 on it and passes its value, or null, to
 * UiElementDataBindingAdapters.setView. The animation view is captured but no binding writes to
 * it.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class FragmentTroubleshooterDynamicHeaderImageBindingImpl extends FragmentTroubleshooterDynamicHeaderImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the animation view at index 1 of the bindings array, after the root at index 0,
        // matching the count of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.troubleshooterImageView, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTroubleshooterDynamicHeaderImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and the id-mapped animation view into an array that the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTroubleshooterDynamicHeaderImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for the background LiveData; the animation view
        // from index 1 goes to the base class field.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout marker tag from the root, and setRootTag then lets the binding be
        // found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial pass so the background is applied even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word with the invalidateAll bit; any nonzero bit within
                // 0x7 is enough for executeBindings to redo the single background binding.
                mDirtyFlags = 0x4L;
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
        // 32 is the only id accepted here; other ids are reported as not set by returning false.
        if (32 == variableId) {
            setFragmentViewModel((app.onboarding.TroubleshooterAttachmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragmentViewModel(@Nullable app.onboarding.TroubleshooterAttachmentViewModel FragmentViewModel) {
        this.mFragmentViewModel = FragmentViewModel;
        synchronized(this) {
            // Sets bit 0x2; for example, starting from 0 the flags become 0x2, and 0x2 & 0x7 = 2,
            // so the next pass reads the new model's background.
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear about the new model before the rebind that applies it is requested.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentViewModelBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentViewModelBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> FragmentViewModelBackground, int fieldId) {
        // A whole-object change of the background LiveData sets bit 0x1 and returns true to
        // request a rebind; other field ids return false and change nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the same lock as the read means bits set during the pass
            // survive and trigger another pass.
            mDirtyFlags = 0;
        }
        app.onboarding.TroubleshooterAttachmentViewModel fragmentViewModel = mFragmentViewModel;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> fragmentViewModelBackground = null;
        com.garmin.android.lib.userinterface.View androidLibUserinterfaceViewFragmentViewModelBacnullGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (fragmentViewModel != null) {
                    // read fragmentViewModel.background
                    fragmentViewModelBackground = fragmentViewModel.getBackgroundView();
                }
                // Registering null when there is no model or LiveData removes the observer from
                // the previous LiveData, so stale changes no longer set bit 0x1.
                updateLiveDataRegistration(0, fragmentViewModelBackground);


                if (fragmentViewModelBackground != null) {
                    // read fragmentViewModel.background.getValue()
                    androidLibUserinterfaceViewFragmentViewModelBacnullGetValue = fragmentViewModelBackground.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setView receives null when either the model or its LiveData is null.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, androidLibUserinterfaceViewFragmentViewModelBacnullGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentViewModel.background
        flag 1 (0x2L): fragmentViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
