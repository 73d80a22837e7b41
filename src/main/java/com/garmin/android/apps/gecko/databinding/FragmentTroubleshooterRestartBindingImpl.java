/*
 * Binds a restart screen's layout, made of a root ConstraintLayout and two buttons, to a fragment
 * view model and an activity view model, and redraws only the parts whose inputs changed. The
 * setters and the LiveData change hooks set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits, reads the LiveData values each bit covers,
 * moves its observers to the current LiveData, and pushes the values into the views through
 * UiElementDataBindingAdapters. A click on the first button reaches _internalCallbackOnClick,
 * which passes the fragment model's cancelButtonResult value to the activity model.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.garmin.android.apps.gecko.BR;

/**
 * Implements the click Listener so that the wrapper built in the constructor can call back into
 * _internalCallbackOnClick.
 */
public class FragmentTroubleshooterRestartBindingImpl extends FragmentTroubleshooterRestartBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no views looked up by id alone, mapBindings finds all three
     * views through their layout tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Bit layout: 0x1 restartButton value, 0x2 background value, 0x4 cancelButton value, 0x8
     * fragment model replaced, 0x10 activity model replaced, 0x20 full refresh. It starts at -1,
     * with every bit set, so the binding reads as pending until the constructor's invalidateAll
     * narrows it to 0x20. Every write is made under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public FragmentTroubleshooterRestartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views: index 0 is the root layout, 1 the first button
        // and 2 the second button, in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTroubleshooterRestartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the count of observed local fields, which matches ids 0 to 2 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find each view, so the views' tags are
        // free again.
        this.mboundView0.setTag(null);
        this.troubleshooterRestartFirstButton.setTag(null);
        this.troubleshooterRestartSecondButton.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view returns it.
        setRootTag(root);
        // listeners
        mCallback31 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 1);
        // Comes last so that the first bind runs with every field in place, mCallback31 included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd, because every mask tested in executeBindings contains
                // 0x20, so this bit alone selects every section.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left counts as pending, including 0x20 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setFragmentViewModel((com.garmin.android.apps.gecko.troubleshooter.TroubleshooterRestartViewModel) variable);
        }
        else if (52 == variableId) {
            setActivityViewModel((com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in both button masks, 0x29 and 0x2c, so both buttons are re-read from the new
     * model. With a null model, both adapters receive null and the first button turns GONE.
     */
    public void setFragmentViewModel(@Nullable com.garmin.android.apps.gecko.troubleshooter.TroubleshooterRestartViewModel FragmentViewModel) {
        this.mFragmentViewModel = FragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x10 lies only in mask 0x32, so only the background is re-read. The click handler reads
     * mActivityViewModel at click time, so it uses a new model without waiting for a rebind.
     */
    public void setActivityViewModel(@Nullable com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentViewModelRestartButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 2 :
                return onChangeFragmentViewModelCancelButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentViewModelRestartButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> FragmentViewModelRestartButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a BR._all change counts. Bit 0x1 falls only in mask 0x29, so only the
                    // second button is updated.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ActivityViewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0x32, so only the root background is updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentViewModelCancelButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> FragmentViewModelCancelButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 falls only in mask 0x2c, so only the first button's visibility and
                    // content are updated.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are read once into locals, so a setter running mid-pass cannot mix two
        // models within one pass.
        com.garmin.android.apps.gecko.troubleshooter.TroubleshooterRestartViewModel fragmentViewModel = mFragmentViewModel;
        com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel activityViewModel = mActivityViewModel;
        int fragmentViewModelCancelButtonViewVISIBLEViewGONE = 0;
        com.garmin.android.lib.userinterface.TextButton fragmentViewModelRestartButtonGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> fragmentViewModelRestartButton = null;
        com.garmin.android.lib.userinterface.TextButton fragmentViewModelCancelButtonGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> fragmentViewModelCancelButton = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> activityViewModelBackground = null;
        com.garmin.android.lib.userinterface.View activityViewModelBackgroundGetValue = null;

        // 0x2d is the union of the two button masks, 0x29 and 0x2c.
        if ((dirtyFlags & 0x2dL) != 0) {


            // 0x29 is 0x20, 0x8 and 0x1 together: a full refresh, a new fragment model or a
            // restartButton change.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (fragmentViewModel != null) {
                        // read fragmentViewModel.restartButton
                        fragmentViewModelRestartButton = fragmentViewModel.getRestartButton();
                    }
                    // Runs even when the LiveData is null, so that a replaced model moves the
                    // observer off the old LiveData. Id 0 must match case 0 in onFieldChange.
                    updateLiveDataRegistration(0, fragmentViewModelRestartButton);


                    if (fragmentViewModelRestartButton != null) {
                        // read fragmentViewModel.restartButton.getValue()
                        fragmentViewModelRestartButtonGetValue = fragmentViewModelRestartButton.getValue();
                    }
            }
            // 0x2c is 0x20, 0x8 and 0x4 together: a full refresh, a new fragment model or a
            // cancelButton change.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (fragmentViewModel != null) {
                        // read fragmentViewModel.cancelButton
                        fragmentViewModelCancelButton = fragmentViewModel.getCancelButton();
                    }
                    // Id 2 ties this LiveData to case 2 in onFieldChange.
                    updateLiveDataRegistration(2, fragmentViewModelCancelButton);


                    if (fragmentViewModelCancelButton != null) {
                        // read fragmentViewModel.cancelButton.getValue()
                        fragmentViewModelCancelButtonGetValue = fragmentViewModelCancelButton.getValue();
                    }


                    // read (fragmentViewModel.cancelButton.getValue()) == (null)
                    boolean fragmentViewModelCancelButtonGetValueViewNull = (fragmentViewModelCancelButtonGetValue) == (null);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(fragmentViewModelCancelButtonGetValueViewNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (fragmentViewModel.cancelButton.getValue()) == (null) ? View.GONE : View.VISIBLE
                    fragmentViewModelCancelButtonViewVISIBLEViewGONE = ((fragmentViewModelCancelButtonGetValueViewNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0x32 is 0x20, 0x10 and 0x2 together: a full refresh, a new activity model or a
        // background change.
        if ((dirtyFlags & 0x32L) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.background
                        activityViewModelBackground = activityViewModel.getBackgroundView();
                    }
                    // Id 1 ties this LiveData to case 1 in onFieldChange.
                    updateLiveDataRegistration(1, activityViewModelBackground);


                    if (activityViewModelBackground != null) {
                        // read activityViewModel.background.getValue()
                        activityViewModelBackgroundGetValue = activityViewModelBackground.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives null when the activity model or its background LiveData is missing.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, activityViewModelBackgroundGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener does not depend on either model, so it is attached only on a full
            // refresh.
            this.troubleshooterRestartFirstButton.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Visibility follows the cancelButton value: a null value gives GONE and setTextButton
            // gets null, while a non-null value gives VISIBLE and that value.
            this.troubleshooterRestartFirstButton.setVisibility(fragmentViewModelCancelButtonViewVISIBLEViewGONE);
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.troubleshooterRestartFirstButton, fragmentViewModelCancelButtonGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The second button shows restartButton, which may be null when the model or the
            // LiveData is missing.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.troubleshooterRestartSecondButton, fragmentViewModelRestartButtonGetValue);
        }
    }
    /**
     * sourceId is not checked, so every call runs the same path. Nothing happens unless both
     * models are set, because the activity model is the one called and the fragment model supplies
     * the argument. A missing cancelButtonResult LiveData skips the call, while a null value
     * inside it is passed on as it is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragmentViewModel
        com.garmin.android.apps.gecko.troubleshooter.TroubleshooterRestartViewModel fragmentViewModel = mFragmentViewModel;
        // activityViewModel
        com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel activityViewModel = mActivityViewModel;
        // activityViewModel != null
        boolean activityViewModelJavaLangObjectNull = false;
        // fragmentViewModel != null
        boolean fragmentViewModelJavaLangObjectNull = false;



        activityViewModelJavaLangObjectNull = (activityViewModel) != (null);
        fragmentViewModelJavaLangObjectNull = (fragmentViewModel) != (null);
        if ((activityViewModelJavaLangObjectNull) && (fragmentViewModelJavaLangObjectNull)) {


            // (fragmentViewModel.cancelButtonResult) != (null)
            boolean fragmentViewModelCancelButtonResultJavaLangObjectNull = false;
            // fragmentViewModel.cancelButtonResult
            androidx.lifecycle.MutableLiveData<java.lang.String> fragmentViewModelCancelButtonResult = null;
            // fragmentViewModel.cancelButtonResult.getValue()
            java.lang.String fragmentViewModelCancelButtonResultGetValue = null;



            if (fragmentViewModel != null) {
                // read fragmentViewModel.cancelButtonResult
                fragmentViewModelCancelButtonResult = fragmentViewModel.getCancelButtonResult();
            }

            // read (fragmentViewModel.cancelButtonResult) != (null)
            fragmentViewModelCancelButtonResultJavaLangObjectNull = (fragmentViewModelCancelButtonResult) != (null);
            if (fragmentViewModelCancelButtonResultJavaLangObjectNull) {


                // read fragmentViewModel.cancelButtonResult.getValue()
                fragmentViewModelCancelButtonResultGetValue = fragmentViewModelCancelButtonResult.getValue();


                // read activityViewModel.onInputButtonPressed(fragmentViewModel.cancelButtonResult.getValue())
                activityViewModel.onInputButtonPressed(fragmentViewModelCancelButtonResultGetValue);
            }
        }
    }
}
