/*
 * Concrete binding for the permissions layout that mirrors eleven LiveData values of a
 * PermissionsViewModel onto its views and forwards three button clicks back to the model. Changes
 * arrive through setViewModel, or through onFieldChange when an observed LiveData fires; both only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-reads only the LiveData whose own bit (or the model or full-refresh bit) is set, re-registers
 * observation on it, and pushes the value into the matching view through
 * UiElementDataBindingAdapters. Clicks pass through small listener objects into
 * _internalCallbackOnClick, which calls whatever model is current at that moment.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters;

public class FragmentPermissionsBindingImpl extends FragmentPermissionsBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    /**
     * No nested include layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed in fixed
        // slots 10 to 15 of the bindings array; the bound views in slots 0 to 9 are found through
        // their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 10);
        sViewsWithIds.put(R.id.right_guideline, 11);
        sViewsWithIds.put(R.id.permissionStartGuideline, 12);
        sViewsWithIds.put(R.id.permissionEndGuideline, 13);
        sViewsWithIds.put(R.id.permissionContentLayout, 14);
        sViewsWithIds.put(R.id.permissionButtonsLayout, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout and the view in slot 4 receive styling from the model but have no public
     * field, so they are held privately here.
     */
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback45;
    /**
     * The three listeners carry source ids 1, 2 and 3, the value _internalCallbackOnClick switches
     * on; they are created once in the constructor and reused on every rebind.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback44;
    // mDirtyFlags
    private long mDirtyFlags = -1L;


    /**
     * Builds the 16-slot view array from the inflated hierarchy and then delegates; 16 covers
     * slots 0 to 15, which the private constructor indexes.
     */
    public FragmentPermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields, matching ids 0 to 10 used by
        // updateLiveDataRegistration and onFieldChange; the bindings indices here must stay
        // aligned with the slot numbers in sViewsWithIds and the layout.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.garmin.android.lib.userinterface.widget.ScrollingTextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.Button) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared once its view has been located; setRootTag then ties this binding to
        // the root view so a later lookup on that view can find it.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.permissionBackButton.setTag(null);
        this.permissionDescTextView.setTag(null);
        this.permissionImageView.setTag(null);
        this.permissionSetButton.setTag(null);
        this.permissionTitleTextView.setTag(null);
        this.permissionToolbar.setTag(null);
        this.permissionToolbarTitle.setTag(null);
        this.skipForNowButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 3);
        mCallback43 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first executeBindings, which is also the pass
        // that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x1000 alone already matches every mask in
                // executeBindings and other pending bits add nothing; it also replaces the initial
                // -1, which has every bit set.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings; with no included
     * layouts there are no child bindings to consult.
     */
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
        // Only id 103 is accepted, the same id setViewModel passes to notifyPropertyChanged; any
        // other id is left unset and reported as false, so the caller knows the variable does not
        // belong to this layout.
        if (103 == variableId) {
            setViewModel((com.garmin.android.apps.gecko.onboarding.PermissionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garmin.android.apps.gecko.onboarding.PermissionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is part of every read mask in executeBindings, so a new model, or null,
            // re-reads and re-registers all eleven LiveData in the next pass.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration for that LiveData,
        // and case n sets bit 1 << n; for example slot 2, the skip button, sets 0x4. Unknown slots
        // return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 2 :
                return onChangeViewModelSkipButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
            case 3 :
                return onChangeViewModelToolbar((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 4 :
                return onChangeViewModelBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 5 :
                return onChangeViewModelBackButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton>) object, fieldId);
            case 6 :
                return onChangeViewModelDescriptionText((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 7 :
                return onChangeViewModelHeaderImage((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 8 :
                return onChangeViewModelHeaderBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 9 :
                return onChangeViewModelToolbarTitle((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 10 :
                return onChangeViewModelPermissionsButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBackButtonVisibility, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; returning true asks the base class
        // to schedule a rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2 for the title label read under mask 0x1802.
     */
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkipButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelSkipButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives both the read and the root layout update under mask 0x1810.
     */
    private boolean onChangeViewModelBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton> ViewModelBackButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelDescriptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderImage(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> ViewModelHeaderImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelHeaderBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelToolbarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400, the highest LiveData bit, feeds the set-permissions button under mask 0x1c00.
     */
    private boolean onChangeViewModelPermissionsButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelPermissionsButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside one lock means a change that lands while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null or 0; a value is only read when its bit is set, and each view
        // update below uses exactly the same mask as its read, so an unread default never reaches
        // a view.
        int viewModelBackButtonVisibilityGetValue = 0;
        com.garmin.android.lib.userinterface.Label viewModelTitleTextGetValue = null;
        com.garmin.android.lib.userinterface.TextButton viewModelSkipButtonGetValue = null;
        com.garmin.android.apps.gecko.onboarding.PermissionsViewModel viewModel = mViewModel;
        com.garmin.android.lib.userinterface.Label viewModelToolbarTitleGetValue = null;
        com.garmin.android.lib.userinterface.TextButton viewModelPermissionsButtonGetValue = null;
        com.garmin.android.lib.userinterface.View viewModelToolbarGetValue = null;
        com.garmin.android.lib.userinterface.View viewModelBackgroundGetValue = null;
        com.garmin.android.lib.userinterface.IconTextButton viewModelBackButtonGetValue = null;
        com.garmin.android.lib.userinterface.Label viewModelDescriptionTextGetValue = null;
        com.garmin.android.lib.userinterface.ImageView viewModelHeaderImageGetValue = null;
        com.garmin.android.lib.userinterface.View viewModelHeaderBackgroundGetValue = null;

        // 0x1fff covers all thirteen bits: the eleven LiveData bits 0x1 to 0x400, the model bit
        // 0x800 and the full-refresh bit 0x1000.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each read mask is its own bit plus 0x800 and 0x1000; here 0x1801 = 0x1000 | 0x800 |
            // 0x1, so a visibility change, a new model or invalidateAll each cause a re-read.
            if ((dirtyFlags & 0x1801L) != 0) {
                    // read viewModel != null ? viewModel.getBackButtonVisibility() : null
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelBackButtonVisibility = viewModel != null ? viewModel.getBackButtonVisibility() : null;
                    // Registering slot 0 moves observation to the LiveData of the current model
                    // and drops the one from a previous model; a null LiveData, as when no model
                    // is set, only removes the observer.
                    updateLiveDataRegistration(0, viewModelBackButtonVisibility);
                    // read androidx.lifecycle.LiveData<java.lang.Integer>.getValue(), unboxed to 0 when missing
                    viewModelBackButtonVisibilityGetValue = safeUnbox(viewModelBackButtonVisibility != null ? (java.lang.Integer) viewModelBackButtonVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    // read viewModel != null ? viewModel.getTitleText() : null
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModelTitleText = viewModel != null ? viewModel.getTitleText() : null;
                    updateLiveDataRegistration(1, viewModelTitleText);
                // A missing LiveData leaves the label null, and that null is still passed to
                // setLabel below.
                if (viewModelTitleText != null) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>.getValue()
                    viewModelTitleTextGetValue = (com.garmin.android.lib.userinterface.Label) viewModelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    // read viewModel != null ? viewModel.getSkipButton() : null
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelSkipButton = viewModel != null ? viewModel.getSkipButton() : null;
                    updateLiveDataRegistration(2, viewModelSkipButton);
                if (viewModelSkipButton != null) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>.getValue()
                    viewModelSkipButtonGetValue = (com.garmin.android.lib.userinterface.TextButton) viewModelSkipButton.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    // read viewModel != null ? viewModel.getToolbar() : null
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> viewModelToolbar = viewModel != null ? viewModel.getToolbar() : null;
                    updateLiveDataRegistration(3, viewModelToolbar);
                if (viewModelToolbar != null) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>.getValue()
                    viewModelToolbarGetValue = (com.garmin.android.lib.userinterface.View) viewModelToolbar.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    // read viewModel != null ? viewModel.getBackground() : null
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> viewModelBackground = viewModel != null ? viewModel.getBackground() : null;
                    updateLiveDataRegistration(4, viewModelBackground);
                if (viewModelBackground != null) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>.getValue()
                    viewModelBackgroundGetValue = (com.garmin.android.lib.userinterface.View) viewModelBackground.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    // read viewModel != null ? viewModel.getBackButton() : null
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconTextButton> viewModelBackButton = viewModel != null ? viewModel.getBackButton() : null;
                    updateLiveDataRegistration(5, viewModelBackButton);
                if (viewModelBackButton != null) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconTextButton>.getValue()
                    viewModelBackButtonGetValue = (com.garmin.android.lib.userinterface.IconTextButton) viewModelBackButton.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    // read viewModel != null ? viewModel.getDescriptionText() : null
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModelDescriptionText = viewModel != null ? viewModel.getDescriptionText() : null;
                    updateLiveDataRegistration(6, viewModelDescriptionText);
                if (viewModelDescriptionText != null) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>.getValue()
                    viewModelDescriptionTextGetValue = (com.garmin.android.lib.userinterface.Label) viewModelDescriptionText.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    // read viewModel != null ? viewModel.getHeaderImage() : null
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> viewModelHeaderImage = viewModel != null ? viewModel.getHeaderImage() : null;
                    updateLiveDataRegistration(7, viewModelHeaderImage);
                if (viewModelHeaderImage != null) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView>.getValue()
                    viewModelHeaderImageGetValue = (com.garmin.android.lib.userinterface.ImageView) viewModelHeaderImage.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    // read viewModel != null ? viewModel.getHeaderBackground() : null
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> viewModelHeaderBackground = viewModel != null ? viewModel.getHeaderBackground() : null;
                    updateLiveDataRegistration(8, viewModelHeaderBackground);
                if (viewModelHeaderBackground != null) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>.getValue()
                    viewModelHeaderBackgroundGetValue = (com.garmin.android.lib.userinterface.View) viewModelHeaderBackground.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    // read viewModel != null ? viewModel.getToolbarTitle() : null
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModelToolbarTitle = viewModel != null ? viewModel.getToolbarTitle() : null;
                    updateLiveDataRegistration(9, viewModelToolbarTitle);
                if (viewModelToolbarTitle != null) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>.getValue()
                    viewModelToolbarTitleGetValue = (com.garmin.android.lib.userinterface.Label) viewModelToolbarTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    // read viewModel != null ? viewModel.getPermissionsButton() : null
                    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelPermissionsButton = viewModel != null ? viewModel.getPermissionsButton() : null;
                    updateLiveDataRegistration(10, viewModelPermissionsButton);
                if (viewModelPermissionsButton != null) {
                    // read androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>.getValue()
                    viewModelPermissionsButtonGetValue = (com.garmin.android.lib.userinterface.TextButton) viewModelPermissionsButton.getValue();
                }
            }
        }
        // Background of the root layout, driven by bit 0x10.
        if ((dirtyFlags & 0x1810L) != 0) {

            UiElementDataBindingAdapters.setView(this.mboundView0, viewModelBackgroundGetValue);
        }
        // The header background goes to the private view in slot 4, driven by bit 0x100.
        if ((dirtyFlags & 0x1900L) != 0) {

            UiElementDataBindingAdapters.setView(this.mboundView4, viewModelHeaderBackgroundGetValue);
        }
        // Only a full refresh carries 0x1000, so listeners are attached on the first pass and
        // after invalidateAll, not on every LiveData change; the listeners look up the model
        // themselves when clicked.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.permissionBackButton.setOnClickListener(mCallback43);
            this.permissionSetButton.setOnClickListener(mCallback44);
            this.skipForNowButton.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            UiElementDataBindingAdapters.setIconTextButton(this.permissionBackButton, viewModelBackButtonGetValue);
        }
        // Runs after setIconTextButton, so this is the last visibility set on the back button in a
        // pass where both blocks fire; a missing value unboxes to 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.permissionBackButton.setVisibility(viewModelBackButtonVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            UiElementDataBindingAdapters.setLabel(this.permissionDescTextView, viewModelDescriptionTextGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            UiElementDataBindingAdapters.setImageView(this.permissionImageView, viewModelHeaderImageGetValue);
        }
        // The set-permissions button takes its styling from bit 0x400, combined with the model and
        // refresh bits into 0x1c00.
        if ((dirtyFlags & 0x1c00L) != 0) {

            UiElementDataBindingAdapters.setTextButton(this.permissionSetButton, viewModelPermissionsButtonGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            UiElementDataBindingAdapters.setLabel(this.permissionTitleTextView, viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            UiElementDataBindingAdapters.setView(this.permissionToolbar, viewModelToolbarGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            UiElementDataBindingAdapters.setLabel(this.permissionToolbarTitle, viewModelToolbarTitleGetValue);
        }
        // Example: a new skip-button value sets only 0x4, so the 0x1804 read and this block are
        // the only work done in that pass.
        if ((dirtyFlags & 0x1804L) != 0) {

            UiElementDataBindingAdapters.setTextButton(this.skipForNowButton, viewModelSkipButtonGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time, so a model swapped in by setViewModel receives clicks
        // without new listeners; with no model the click is dropped.
        com.garmin.android.apps.gecko.onboarding.PermissionsViewModel viewModel = mViewModel;
        boolean viewModelVar;
        // sourceId is the number given to each listener: 1 for the back button, 2 for the
        // set-permissions button and 3 for the skip button, as wired in executeBindings.
        switch(sourceId) {
            case 1:
                viewModelVar = (viewModel != null);
                if (viewModelVar) {
                    viewModel.onBackClicked();
                }
                break;
            case 2:
                viewModelVar = (viewModel != null);
                if (viewModelVar) {
                    viewModel.onSetPermissionsClicked();
                }
                break;
            case 3:
                viewModelVar = (viewModel != null);
                if (viewModelVar) {
                    viewModel.onSkipButtonTapped();
                }
                break;
        }
    }
}
