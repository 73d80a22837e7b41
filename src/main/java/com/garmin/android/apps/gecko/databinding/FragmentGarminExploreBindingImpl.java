/*
 * Binds the Explore fragment layout to a GarminExploreViewModel. Seven LiveData properties of the
 * view model each drive one view through UiElementDataBindingAdapters, and two buttons forward
 * clicks back to the view model. Pending work is kept as bits in mDirtyFlags, as listed in the
 * flag mapping at the end. setViewModel, invalidateAll and LiveData change callbacks arriving
 * through onFieldChange set bits and request a rebind. executeBindings then takes and clears the
 * bits under the lock, re-reads and re-observes only the properties whose bits are set, and pushes
 * their current values into the views. Clicks reach _internalCallbackOnClick through callback
 * objects built in the constructor with source ids 1 and 2.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

/**
 * Implements the callback Listener so that the OnClickListener objects built in the constructor
 * can route each click back here, tagged with their source id.
 */
public class FragmentGarminExploreBindingImpl extends FragmentGarminExploreBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are looked up by id rather than bound get a fixed slot in the bindings array.
        // The content layout lands in slot 7, which the constructor passes on as bindings[7]; it
        // has no bound value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.garminExploreContentLayout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public FragmentGarminExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 8 slots, indices 0 to
        // 7, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGarminExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed LiveData slots, matching the registration ids 0 to 6 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.garmin.android.lib.userinterface.widget.ScrollingTextView) bindings[2]
            );
        this.garminExploreButton.setTag(null);
        this.garminExploreImageView.setTag(null);
        this.garminExploreMaybeLaterButton.setTag(null);
        this.garminExploreNavBar.setTag(null);
        this.garminExploreNavBarTitle.setTag(null);
        this.garminExploreScrollView.setTag(null);
        // Slot 0 is the root ConstraintLayout, which later receives the viewBackground value.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback57 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 1);
        // The source id, not the field name, picks the click case: id 1 is wired to the explore
        // button and id 2 to the maybe-later button in executeBindings.
        mCallback58 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind. It sets bit 8, which executeBindings needs before it
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because bit 8 alone already forces a full pass: every
                // property mask in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings rather than binding at once; bits set in the
        // meantime accumulate in mDirtyFlags and are handled together in that pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. After a pass clears the flags,
            // this returns false until something sets a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 103 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false.
        if (103 == variableId) {
            setViewModel((com.garmin.android.apps.gecko.onboarding.GarminExploreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garmin.android.apps.gecko.onboarding.GarminExploreViewModel ViewModel) {
        // The field is written outside the lock. executeBindings and the click handler each copy
        // it into a local first, so one pass or one click sees a single model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is part of every property mask, so the next pass re-fetches all seven LiveData
            // from the new model and moves the observers to them. With a null model, every value
            // becomes null.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and slot n sets dirty bit
        // 1 << n. For example, slot 3 (imageHeader) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableExploreButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 1 :
                return onChangeViewModelViewBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 2 :
                return onChangeViewModelNavBarTitle((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 3 :
                return onChangeViewModelImageHeader((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 4 :
                return onChangeViewModelNavBar((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 5 :
                return onChangeViewModelMaybeLaterButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 6 :
                return onChangeViewModelGarminExploreDescription((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
        }
        // An unknown slot reports no change, so nothing is rebound.
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0 and returns true so that a rebind follows.
     * Any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelEnableExploreButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelEnableExploreButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelViewBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavBarTitle(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelNavBarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageHeader(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> ViewModelImageHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavBar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelNavBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaybeLaterButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelMaybeLaterButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the highest and sets 0x40, just below the view model bit 0x80.
     */
    private boolean onChangeViewModelGarminExploreDescription(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelGarminExploreDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while this
            // pass runs then sets fresh bits and causes another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.lib.userinterface.TextButton viewModelEnableExploreButtonValue = null;
        com.garmin.android.lib.userinterface.View viewModelViewBackgroundValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModelNavBarTitle = null;
        com.garmin.android.lib.userinterface.View viewModelNavBarValue = null;
        com.garmin.android.lib.userinterface.TextButton viewModelMaybeLaterButtonValue = null;
        com.garmin.android.lib.userinterface.Label viewModelGarminExploreDescriptionValue = null;
        com.garmin.android.lib.userinterface.Label viewModelNavBarTitleValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> viewModelImageHeader = null;
        // Read once, so every property in this pass comes from the same view model even if
        // setViewModel runs meanwhile.
        com.garmin.android.apps.gecko.onboarding.GarminExploreViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelEnableExploreButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> viewModelViewBackground = null;
        com.garmin.android.lib.userinterface.ImageView viewModelImageHeaderValue = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> viewModelNavBar = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelMaybeLaterButton = null;
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModelGarminExploreDescription = null;

        // 0x1ff covers bits 0 to 8. With no bit set, nothing is read here, and every view update
        // below is skipped as well.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0 (enableExploreButton) plus bit 7 (view model) and bit 8 (full
            // invalidate). After setViewModel, dirtyFlags is 0x80, and 0x80 & 0x181 = 0x80, so
            // this LiveData is fetched from the new model.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enableExploreButton
                        viewModelEnableExploreButton = viewModel.getEnableExploreButton();
                    }
                    // Runs even when the model is null; slot 0 then observes nothing, and the old
                    // LiveData no longer triggers rebinds. When a LiveData is set, its changes
                    // come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelEnableExploreButton);


                    // With a null model or a null LiveData, the value stays null, and null is what
                    // the adapter receives below.
                    if (viewModelEnableExploreButton != null) {
                        // read viewModel.enableExploreButton.value
                        viewModelEnableExploreButtonValue = viewModelEnableExploreButton.getValue();
                    }
            }
            // 0x182 adds bit 1 (viewBackground) to bits 7 and 8. Each following block uses the
            // same pattern with its own bit: 0x184 navBarTitle, 0x188 imageHeader, 0x190 navBar,
            // 0x1a0 maybeLaterButton, 0x1c0 garminExploreDescription.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.viewBackground
                        viewModelViewBackground = viewModel.getViewBackground();
                    }
                    updateLiveDataRegistration(1, viewModelViewBackground);


                    if (viewModelViewBackground != null) {
                        // read viewModel.viewBackground.value
                        viewModelViewBackgroundValue = viewModelViewBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.navBarTitle
                        viewModelNavBarTitle = viewModel.getNavBarTitle();
                    }
                    updateLiveDataRegistration(2, viewModelNavBarTitle);


                    if (viewModelNavBarTitle != null) {
                        // read viewModel.navBarTitle.value
                        viewModelNavBarTitleValue = viewModelNavBarTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageHeader
                        viewModelImageHeader = viewModel.getImageHeader();
                    }
                    updateLiveDataRegistration(3, viewModelImageHeader);


                    if (viewModelImageHeader != null) {
                        // read viewModel.imageHeader.value
                        viewModelImageHeaderValue = viewModelImageHeader.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.navBar
                        viewModelNavBar = viewModel.getNavBar();
                    }
                    updateLiveDataRegistration(4, viewModelNavBar);


                    if (viewModelNavBar != null) {
                        // read viewModel.navBar.value
                        viewModelNavBarValue = viewModelNavBar.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.maybeLaterButton
                        viewModelMaybeLaterButton = viewModel.getMaybeLaterButton();
                    }
                    updateLiveDataRegistration(5, viewModelMaybeLaterButton);


                    if (viewModelMaybeLaterButton != null) {
                        // read viewModel.maybeLaterButton.value
                        viewModelMaybeLaterButtonValue = viewModelMaybeLaterButton.getValue();
                    }
            }
            // Example: a new description value makes onFieldChange case 6 set 0x40. Only 0x40 &
            // 0x1c0 is non-zero, so only this block and the matching label update below run.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.garminExploreDescription
                        viewModelGarminExploreDescription = viewModel.getGarminExploreDescription();
                    }
                    updateLiveDataRegistration(6, viewModelGarminExploreDescription);


                    if (viewModelGarminExploreDescription != null) {
                        // read viewModel.garminExploreDescription.value
                        viewModelGarminExploreDescriptionValue = viewModelGarminExploreDescription.getValue();
                    }
            }
        }
        // After construction, bit 8 comes only from invalidateAll, so the listeners are attached
        // on a full pass and not on each property change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.garminExploreButton.setOnClickListener(mCallback57);
            this.garminExploreMaybeLaterButton.setOnClickListener(mCallback58);
        }
        // Each view is updated under the same mask that read its value, so a view is touched only
        // when its value was freshly read in this pass.
        if ((dirtyFlags & 0x181L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.garminExploreButton, viewModelEnableExploreButtonValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The header image value goes to garminExploreImageView, which is bindings[1].
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.garminExploreImageView, viewModelImageHeaderValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.garminExploreMaybeLaterButton, viewModelMaybeLaterButtonValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The navBar value is applied to the nav bar View; navBarTitle goes to its TextView
            // below.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.garminExploreNavBar, viewModelNavBarValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.garminExploreNavBarTitle, viewModelNavBarTitleValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The description label is applied to the ScrollingTextView.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.garminExploreScrollView, viewModelGarminExploreDescriptionValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The viewBackground value is applied to the root layout.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView0, viewModelViewBackgroundValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor: 1 for the explore button, 2
        // for the maybe-later button. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                com.garmin.android.apps.gecko.onboarding.GarminExploreViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel != null);
                // A click that arrives while no view model is set is dropped.
                if (viewModelNotNull) {



                    viewModel.onEnableGarminExploreClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                com.garmin.android.apps.gecko.onboarding.GarminExploreViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {



                    viewModel.onMaybeLaterClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableExploreButton
        flag 1 (0x2L): viewModel.viewBackground
        flag 2 (0x4L): viewModel.navBarTitle
        flag 3 (0x8L): viewModel.imageHeader
        flag 4 (0x10L): viewModel.navBar
        flag 5 (0x20L): viewModel.maybeLaterButton
        flag 6 (0x40L): viewModel.garminExploreDescription
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
