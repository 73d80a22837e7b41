/*
 * Binds the Explore tutorial layout to a GarminExploreTutorialViewModel. Four LiveData properties
 * style the continue, retry and skip buttons and the root background through
 * UiElementDataBindingAdapters, and the three buttons forward clicks to the view model. Dirty bits
 * 0 to 3 stand for the properties, bit 4 for the view model and bit 5 for a full invalidate.
 * setViewModel, invalidateAll and onFieldChange set these bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads and re-observes only the
 * flagged properties, and updates the matching views. Click callbacks built with source ids 1 to 3
 * lead to _internalCallbackOnClick.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

/**
 * Implements the callback Listener so that each OnClickListener built here reports its source id
 * back to this binding.
 */
public class FragmentGarminExploreTutorialBindingImpl extends FragmentGarminExploreTutorialBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The animation view and the guideline have no bound values. They are found by id into
        // slots 4 and 5 and passed on as bindings[4] and bindings[5].
        sViewsWithIds.put(R.id.animation_view, 4);
        sViewsWithIds.put(R.id.bottom_line, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public FragmentGarminExploreTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots, indices 0 to 5, which the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGarminExploreTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed LiveData slots, matching registration ids 0 to 3.
        super(bindingComponent, root, 4
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.continueBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retryBtn.setTag(null);
        this.skipBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 3);
        // The source id, whatever the field name, chooses the click case: 1 for continue, 2 for
        // retry, 3 for skip, as wired in executeBindings.
        mCallback36 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 2);
        // Sets bit 5, which executeBindings needs before it attaches the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is included in every property mask, so this single assignment forces a
                // full pass.
                mDirtyFlags = 0x20L;
        }
        // Only schedules executeBindings; bits set before that pass runs are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; it becomes false again once executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 103, the id that setViewModel reports through notifyPropertyChanged, is
        // accepted; other ids return false.
        if (103 == variableId) {
            setViewModel((com.garmin.android.apps.gecko.onboarding.GarminExploreTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garmin.android.apps.gecko.onboarding.GarminExploreTutorialViewModel ViewModel) {
        // Written outside the lock. executeBindings and the click handler copy it into a local
        // before use.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in every property mask, so the next pass re-fetches all four LiveData from
            // the new model. With a null model, every value becomes null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets dirty bit 1 << n: skipButton 0x1, replayButton 0x2, viewBackground 0x4,
        // continueButton 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSkipButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 1 :
                return onChangeViewModelReplayButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 2 :
                return onChangeViewModelViewBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 3 :
                return onChangeViewModelContinueButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelSkipButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelSkipButton, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit and returns true. Other field ids
        // return false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplayButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelReplayButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelViewBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelContinueButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.lib.userinterface.TextButton viewModelContinueButtonValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelReplayButton = null;
        com.garmin.android.lib.userinterface.TextButton viewModelSkipButtonValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelContinueButton = null;
        com.garmin.android.lib.userinterface.View viewModelViewBackgroundValue = null;
        // Read once, so all four properties in this pass come from the same view model.
        com.garmin.android.apps.gecko.onboarding.GarminExploreTutorialViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelSkipButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> viewModelViewBackground = null;
        com.garmin.android.lib.userinterface.TextButton viewModelReplayButtonValue = null;

        // 0x3f covers bits 0 to 5. With none set, no property is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bit 0 (skipButton) plus bit 4 (view model) and bit 5 (full invalidate).
            // Example: a new skip value makes onFieldChange case 0 set 0x1. Then 0x1 & 0x31 is
            // non-zero, while 0x32, 0x34 and 0x38 all give 0, so only skipBtn is re-read and
            // updated.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.skipButton
                        viewModelSkipButton = viewModel.getSkipButton();
                    }
                    // Runs even with a null model; slot 0 then observes nothing, and the old
                    // LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelSkipButton);


                    // A null model or null LiveData leaves the value null, and the adapter
                    // receives null.
                    if (viewModelSkipButton != null) {
                        // read viewModel.skipButton.value
                        viewModelSkipButtonValue = viewModelSkipButton.getValue();
                    }
            }
            // Same pattern with bit 1 for replayButton; 0x34 uses bit 2 (viewBackground) and 0x38
            // bit 3 (continueButton).
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.replayButton
                        viewModelReplayButton = viewModel.getReplayButton();
                    }
                    updateLiveDataRegistration(1, viewModelReplayButton);


                    if (viewModelReplayButton != null) {
                        // read viewModel.replayButton.value
                        viewModelReplayButtonValue = viewModelReplayButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.viewBackground
                        viewModelViewBackground = viewModel.getViewBackground();
                    }
                    updateLiveDataRegistration(2, viewModelViewBackground);


                    if (viewModelViewBackground != null) {
                        // read viewModel.viewBackground.value
                        viewModelViewBackgroundValue = viewModelViewBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.continueButton
                        viewModelContinueButton = viewModel.getContinueButton();
                    }
                    updateLiveDataRegistration(3, viewModelContinueButton);


                    if (viewModelContinueButton != null) {
                        // read viewModel.continueButton.value
                        viewModelContinueButtonValue = viewModelContinueButton.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.continueBtn, viewModelContinueButtonValue);
        }
        // After construction, bit 5 comes only from invalidateAll, so the listeners are attached
        // on a full pass and not on each property change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.continueBtn.setOnClickListener(mCallback36);
            this.retryBtn.setOnClickListener(mCallback37);
            this.skipBtn.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The viewBackground value is applied to the root layout.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, viewModelViewBackgroundValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The replayButton value styles retryBtn.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.retryBtn, viewModelReplayButtonValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.skipBtn, viewModelSkipButtonValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 for continue, 2 for
        // retry, 3 for skip. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                com.garmin.android.apps.gecko.onboarding.GarminExploreTutorialViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel != null);
                // A click that arrives while no view model is set is dropped.
                if (viewModelNotNull) {



                    viewModel.onContinueCLicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                com.garmin.android.apps.gecko.onboarding.GarminExploreTutorialViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {



                    viewModel.onReplayClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                com.garmin.android.apps.gecko.onboarding.GarminExploreTutorialViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {



                    viewModel.onSkipClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.skipButton
        flag 1 (0x2L): viewModel.replayButton
        flag 2 (0x4L): viewModel.viewBackground
        flag 3 (0x8L): viewModel.continueButton
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
