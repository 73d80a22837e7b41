/*
 * Binds a settings screen's views to a view model, whose fields are each a MutableLiveData holding
 * a UI element description. The screen has a root background, a toolbar, a header icon and label,
 * four text bubbles, a learn-more link, and back and sign-out buttons. The constructor maps the
 * inflated views into an array, passes them to the base binding and schedules a full bind. After
 * that, setViewModel and the LiveData change handlers set bits in one shared dirty-flag word under
 * the instance lock. executeBindings takes and clears that word, re-reads and re-registers only
 * the LiveData whose bits are set, and writes their values onto the views. Clicks on three views
 * return through numbered callbacks to _internalCallbackOnClick, which forwards each to whatever
 * view model is current.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

/**
 * Implements the click callback listener so that its three OnClickListener objects can route
 * clicks back here by a numeric source id. All binding state lives in the inherited mViewModel
 * field and in mDirtyFlags, and every access to mDirtyFlags is guarded by synchronizing on this
 * instance.
 */
public class FragmentThingsToTrySettingsBindingImpl extends FragmentThingsToTrySettingsBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout maps no included layouts, so mapBindings has no include entries to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no bound expression, mapping each resource id to its fixed
     * slot in the bindings array built by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The six guidelines take slots 11 through 16. The root and the bound views use slots 0 to
        // 10, which is why the array size passed to mapBindings is 17.
        sViewsWithIds.put(R.id.left_bumper, 11);
        sViewsWithIds.put(R.id.right_bumper, 12);
        sViewsWithIds.put(R.id.balloon_start, 13);
        sViewsWithIds.put(R.id.balloon_end, 14);
        sViewsWithIds.put(R.id.right_balloon_limit, 15);
        sViewsWithIds.put(R.id.left_balloon_limit, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback carries a fixed source id that _internalCallbackOnClick switches on. They are
     * created once in the constructor and attached to their views only when the initial-bind bit
     * is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag bits: 0-14 view model live data, 15 view model, 16 initial bind
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the view tree under root and fills a 17-slot array,
     * with slot 0 holding the root layout, before the private constructor takes over.
     */
    public FragmentThingsToTrySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentThingsToTrySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of observable local fields, matching the slots 0 to 14 used by
        // updateLiveDataRegistration and onFieldChange. The casts must follow the base class
        // parameter order. Here slots 14, 13, 16, 11, 15 and 12 are the guidelines registered in
        // sViewsWithIds, and slots 1 to 10 are the bound views.
        super(bindingComponent, root, 15
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (Button) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (Button) bindings[10]
            , (View) bindings[8]
            );
        // The root layout is kept in its own field because executeBindings sets its appearance
        // from viewModel.background under bit 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already used these tags to place each view in its slot, so they are
        // reset to null here, once per bound view.
        this.rootLayout.setTag(null);
        this.thingsToTryBackButton.setTag(null);
        this.thingsToTryBubbleFour.setTag(null);
        this.thingsToTryBubbleOne.setTag(null);
        this.thingsToTryBubbleThree.setTag(null);
        this.thingsToTryBubbleTwo.setTag(null);
        this.thingsToTryHeaderIcon.setTag(null);
        this.thingsToTryHeaderTextView.setTag(null);
        this.thingsToTryLearnMoreTextView.setTag(null);
        this.thingsToTrySignOutButton.setTag(null);
        this.thingsToTryToolbar.setTag(null);
        // Stores this binding on the root view so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 1);
        // The ids passed to these listeners are the sourceId values _internalCallbackOnClick
        // receives: 1 for learn more, 2 for back and 3 for sign out.
        mCallback2 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 3);
        // Replaces the -1 start value of mDirtyFlags with only the initial-bind bit and schedules
        // the first pass. That pass attaches the click listeners and reads every LiveData.
        invalidateAll();
    }

    /**
     * Sets only bit 16, yet every block in executeBindings tests a mask that contains 0x10000. A
     * full invalidate therefore still re-reads and re-applies all fields and re-attaches the click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        // The assignment, not an OR, discards any pending single-field bits, because the full bind
        // they would trigger is a superset.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, that is, between a change and the executeBindings
     * pass that clears the whole word.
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

    /**
     * Generic variable setter. Id 103 is the only variable this binding accepts; any other id
     * returns false and leaves state untouched. A value of the wrong type for id 103 makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (103 == variableId) {
                setViewModel((com.garmin.android.apps.gecko.settings.AlexaThingsToTrySettingsViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 15 is part of every field mask, so swapping the view model makes the next pass re-read
     * all 15 LiveData from the new model and move each observer registration to it. With a null
     * model every LiveData and value stays null, so each adapter is called with null, and
     * getDrawable is called with null.
     */
    @Override
    public void setViewModel(@Nullable com.garmin.android.apps.gecko.settings.AlexaThingsToTrySettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field is assigned before the bit is set, so a pass triggered by this bit always
            // sees the new model.
            mDirtyFlags |= 0x8000L;
        }
        // Uses the same id 103 that setVariable matches, letting observers of this binding learn
        // that the view model changed before the rebind is requested.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so slot n
     * here must refer to the same LiveData as slot n there. Each handler sets bit n, that is, 1L
     * shifted left by n, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeViewModelBubbleTwoBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 2 :
                return onChangeViewModelBackButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton>) object, fieldId);
            case 3 :
                return onChangeViewModelSignOutButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton>) object, fieldId);
            case 4 :
                return onChangeViewModelBubbleOneLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 5 :
                return onChangeViewModelBubbleTwoLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 6 :
                return onChangeViewModelBubbleOneBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 7 :
                return onChangeViewModelLearnMoreLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 8 :
                return onChangeViewModelToolbar((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 9 :
                return onChangeViewModelHeaderIcon((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 10 :
                return onChangeViewModelBubbleThreeLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 11 :
                return onChangeViewModelBubbleFourLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 12 :
                return onChangeViewModelBubbleThreeBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 13 :
                return onChangeViewModelHeaderLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 14 :
                return onChangeViewModelBubbleFourBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the field id reported when a LiveData value changes,
     * and sets its own bit; true tells the base binding a rebind is needed. For example, a new
     * background value sets 0x1, so the next pass runs only the blocks whose masks include bit 0.
     */
    private boolean onChangeViewModelBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 drives both the drawable lookup and the background write for the second bubble.
     */
    private boolean onChangeViewModelBubbleTwoBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> ViewModelBubbleTwoBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 restyles the back button only; its click listener depends on the initial-bind bit
     * alone.
     */
    private boolean onChangeViewModelBackButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton> ViewModelBackButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignOutButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton> ViewModelSignOutButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 covers the first bubble's text, separate from its background bit 6, so a label change
     * never rebuilds that drawable.
     */
    private boolean onChangeViewModelBubbleOneLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelBubbleOneLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBubbleTwoLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelBubbleTwoLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) reruns the getDrawable conversion and the background write for the first
     * bubble.
     */
    private boolean onChangeViewModelBubbleOneBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> ViewModelBubbleOneBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLearnMoreLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelLearnMoreLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) restyles the toolbar view through the generic View adapter.
     */
    private boolean onChangeViewModelToolbar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderIcon(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> ViewModelHeaderIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBubbleThreeLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelBubbleThreeLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) covers the fourth bubble's text only.
     */
    private boolean onChangeViewModelBubbleFourLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelBubbleFourLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBubbleThreeBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> ViewModelBubbleThreeBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) covers the header label, giving the mask 0x1a000 once bits 15 and 16 are
     * added.
     */
    private boolean onChangeViewModelHeaderLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelHeaderLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) is the highest LiveData bit; together with bits 15 and 16 it forms the mask
     * 0x1c000.
     */
    private boolean onChangeViewModelBubbleFourBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> ViewModelBubbleFourBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Phase one reads each LiveData whose own bit, the view-model bit or the initial bit is set.
     * Phase two writes the values into the views using the same masks, so a view is touched only
     * when its source may have changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during the pass
        // sets a fresh bit and schedules another pass, instead of being wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.garmin.android.apps.gecko.settings.AlexaThingsToTrySettingsViewModel viewModel = mViewModel;
        // viewModel.background
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> viewModelBackground = null;
        // All locals start null. A missing view model, a missing LiveData or an unset value
        // therefore all reach the adapters as null, and values from skipped blocks are never read
        // because phase two uses the same masks.
        com.garmin.android.lib.userinterface.View viewModelBackgroundGetValue = null;
        // viewModel.bubbleTwoBackground
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> viewModelBubbleTwoBackground1 = null;
        com.garmin.android.lib.userinterface.ImageView viewModelBubbleTwoBackgroundGetValue = null;
        // Bubble backgrounds reach the views through ViewBindingAdapter.setBackground, which takes
        // a Drawable, so each ImageView description is first converted by
        // ImageViewHelper.getDrawable.
        android.graphics.drawable.Drawable androidxDatabindingViewAdapterImageviewImageviewBindingAdapterGetDrawableViewModelBubbleTwoBackgroundGetValue = null;
        // viewModel.backButton
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton> viewModelBackButton = null;
        com.garmin.android.lib.userinterface.IconTextButton viewModelBackButtonGetValue = null;
        // viewModel.signOutButton
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton> viewModelSignOutButton1 = null;
        com.garmin.android.lib.userinterface.IconTextButton viewModelSignOutButtonGetValue = null;
        // viewModel.bubbleOneLabel
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> viewModelBubbleOneLabel = null;
        com.garmin.android.lib.userinterface.Label viewModelBubbleOneLabelGetValue = null;
        // viewModel.bubbleTwoLabel
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> viewModelBubbleTwoLabel = null;
        com.garmin.android.lib.userinterface.Label viewModelBubbleTwoLabelGetValue = null;
        // viewModel.bubbleOneBackground
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> viewModelBubbleOneBackground1 = null;
        com.garmin.android.lib.userinterface.ImageView viewModelBubbleOneBackgroundGetValue = null;
        android.graphics.drawable.Drawable androidxDatabindingViewAdapterImageviewImageviewBindingAdapterGetDrawableViewModelBubbleOneBackgroundGetValue = null;
        // viewModel.learnMoreLabel
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> viewModelLearnMoreLabel = null;
        com.garmin.android.lib.userinterface.Label viewModelLearnMoreLabelGetValue = null;
        // viewModel.toolbar
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> viewModelToolbar = null;
        com.garmin.android.lib.userinterface.View viewModelToolbarGetValue = null;
        // viewModel.headerIcon
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> viewModelHeaderIcon = null;
        com.garmin.android.lib.userinterface.ImageView viewModelHeaderIconGetValue = null;
        // viewModel.bubbleThreeLabel
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> viewModelBubbleThreeLabel = null;
        com.garmin.android.lib.userinterface.Label viewModelBubbleThreeLabelGetValue = null;
        // viewModel.bubbleFourLabel
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> viewModelBubbleFourLabel = null;
        com.garmin.android.lib.userinterface.Label viewModelBubbleFourLabelGetValue = null;
        // viewModel.bubbleThreeBackground
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> viewModelBubbleThreeBackground = null;
        com.garmin.android.lib.userinterface.ImageView viewModelBubbleThreeBackgroundGetValue = null;
        android.graphics.drawable.Drawable androidxDatabindingViewAdapterImageviewImageviewBindingAdapterGetDrawableViewModelBubbleThreeBackgroundGetValue = null;
        // viewModel.headerLabel
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> viewModelHeaderLabel = null;
        com.garmin.android.lib.userinterface.Label viewModelHeaderLabelGetValue = null;
        // viewModel.bubbleFourBackground
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> viewModelBubbleFourBackground = null;
        com.garmin.android.lib.userinterface.ImageView viewModelBubbleFourBackgroundGetValue = null;
        android.graphics.drawable.Drawable androidxDatabindingViewAdapterImageviewImageviewBindingAdapterGetDrawableViewModelBubbleFourBackgroundGetValue = null;

        // 0x1ffff covers all 17 bits, so phase one is skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // 0x18001 is bit 0 plus bit 15 (view model) plus bit 16 (initial bind). Every field
            // block uses this pattern with its own low bit; for example, 0x18400 is for bit 10.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                    }
                    // Registration runs even when the LiveData is null, which clears slot 0 so the
                    // old object is no longer observed. Passing a different LiveData moves the
                    // observer to the new one.
                    updateLiveDataRegistration(0, viewModelBackground);


                    // A LiveData that has never been set returns null here, and the adapter then
                    // receives null.
                    if (viewModelBackground != null) {
                        // read viewModel.background.getValue()
                        viewModelBackgroundGetValue = viewModelBackground.getValue();
                    }
            }
            // In the background blocks, getDrawable is called whenever the block runs, including
            // with a null value.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bubbleTwoBackground
                        viewModelBubbleTwoBackground1 = viewModel.getBubbleTwoBackground();
                    }
                    updateLiveDataRegistration(1, viewModelBubbleTwoBackground1);


                    if (viewModelBubbleTwoBackground1 != null) {
                        // read viewModel.bubbleTwoBackground.getValue()
                        viewModelBubbleTwoBackgroundGetValue = viewModelBubbleTwoBackground1.getValue();
                    }


                    // read ImageViewHelper.getDrawable(viewModel.bubbleTwoBackground.getValue())
                    androidxDatabindingViewAdapterImageviewImageviewBindingAdapterGetDrawableViewModelBubbleTwoBackgroundGetValue = com.garmin.android.lib.userinterface.helper.ImageViewHelper.getDrawable(viewModelBubbleTwoBackgroundGetValue);
            }
            // The back button's look comes from an IconTextButton description; its click listener
            // is attached separately under bit 16.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backButton
                        viewModelBackButton = viewModel.getBackButton();
                    }
                    updateLiveDataRegistration(2, viewModelBackButton);


                    if (viewModelBackButton != null) {
                        // read viewModel.backButton.getValue()
                        viewModelBackButtonGetValue = viewModelBackButton.getValue();
                    }
            }
            // Bit 3 reads the sign-out button description the same way the back button block reads
            // its own.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signOutButton
                        viewModelSignOutButton1 = viewModel.getSignOutButton();
                    }
                    updateLiveDataRegistration(3, viewModelSignOutButton1);


                    if (viewModelSignOutButton1 != null) {
                        // read viewModel.signOutButton.getValue()
                        viewModelSignOutButtonGetValue = viewModelSignOutButton1.getValue();
                    }
            }
            // Bit 4; the label value is applied to the first bubble's text through setLabel.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bubbleOneLabel
                        viewModelBubbleOneLabel = viewModel.getBubbleOneLabel();
                    }
                    updateLiveDataRegistration(4, viewModelBubbleOneLabel);


                    if (viewModelBubbleOneLabel != null) {
                        // read viewModel.bubbleOneLabel.getValue()
                        viewModelBubbleOneLabelGetValue = viewModelBubbleOneLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bubbleTwoLabel
                        viewModelBubbleTwoLabel = viewModel.getBubbleTwoLabel();
                    }
                    updateLiveDataRegistration(5, viewModelBubbleTwoLabel);


                    if (viewModelBubbleTwoLabel != null) {
                        // read viewModel.bubbleTwoLabel.getValue()
                        viewModelBubbleTwoLabelGetValue = viewModelBubbleTwoLabel.getValue();
                    }
            }
            // Bit 6 mirrors the bit 1 block for the first bubble: read, register, then convert to
            // a Drawable.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bubbleOneBackground
                        viewModelBubbleOneBackground1 = viewModel.getBubbleOneBackground();
                    }
                    updateLiveDataRegistration(6, viewModelBubbleOneBackground1);


                    if (viewModelBubbleOneBackground1 != null) {
                        // read viewModel.bubbleOneBackground.getValue()
                        viewModelBubbleOneBackgroundGetValue = viewModelBubbleOneBackground1.getValue();
                    }


                    // read ImageViewHelper.getDrawable(viewModel.bubbleOneBackground.getValue())
                    androidxDatabindingViewAdapterImageviewImageviewBindingAdapterGetDrawableViewModelBubbleOneBackgroundGetValue = com.garmin.android.lib.userinterface.helper.ImageViewHelper.getDrawable(viewModelBubbleOneBackgroundGetValue);
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.learnMoreLabel
                        viewModelLearnMoreLabel = viewModel.getLearnMoreLabel();
                    }
                    updateLiveDataRegistration(7, viewModelLearnMoreLabel);


                    if (viewModelLearnMoreLabel != null) {
                        // read viewModel.learnMoreLabel.getValue()
                        viewModelLearnMoreLabelGetValue = viewModelLearnMoreLabel.getValue();
                    }
            }
            // Bit 8: the toolbar is a plain View styled from a View description, like the root
            // layout under bit 0.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbar
                        viewModelToolbar = viewModel.getToolbar();
                    }
                    updateLiveDataRegistration(8, viewModelToolbar);


                    if (viewModelToolbar != null) {
                        // read viewModel.toolbar.getValue()
                        viewModelToolbarGetValue = viewModelToolbar.getValue();
                    }
            }
            // Bit 9: unlike the bubble backgrounds, the header icon value goes straight to
            // setImageView with no drawable conversion.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerIcon
                        viewModelHeaderIcon = viewModel.getHeaderIcon();
                    }
                    updateLiveDataRegistration(9, viewModelHeaderIcon);


                    if (viewModelHeaderIcon != null) {
                        // read viewModel.headerIcon.getValue()
                        viewModelHeaderIconGetValue = viewModelHeaderIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bubbleThreeLabel
                        viewModelBubbleThreeLabel = viewModel.getBubbleThreeLabel();
                    }
                    updateLiveDataRegistration(10, viewModelBubbleThreeLabel);


                    if (viewModelBubbleThreeLabel != null) {
                        // read viewModel.bubbleThreeLabel.getValue()
                        viewModelBubbleThreeLabelGetValue = viewModelBubbleThreeLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bubbleFourLabel
                        viewModelBubbleFourLabel = viewModel.getBubbleFourLabel();
                    }
                    updateLiveDataRegistration(11, viewModelBubbleFourLabel);


                    if (viewModelBubbleFourLabel != null) {
                        // read viewModel.bubbleFourLabel.getValue()
                        viewModelBubbleFourLabelGetValue = viewModelBubbleFourLabel.getValue();
                    }
            }
            // 0x19000 is bit 12 with bits 15 and 16, for the third bubble's background.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bubbleThreeBackground
                        viewModelBubbleThreeBackground = viewModel.getBubbleThreeBackground();
                    }
                    updateLiveDataRegistration(12, viewModelBubbleThreeBackground);


                    if (viewModelBubbleThreeBackground != null) {
                        // read viewModel.bubbleThreeBackground.getValue()
                        viewModelBubbleThreeBackgroundGetValue = viewModelBubbleThreeBackground.getValue();
                    }


                    // read ImageViewHelper.getDrawable(viewModel.bubbleThreeBackground.getValue())
                    androidxDatabindingViewAdapterImageviewImageviewBindingAdapterGetDrawableViewModelBubbleThreeBackgroundGetValue = com.garmin.android.lib.userinterface.helper.ImageViewHelper.getDrawable(viewModelBubbleThreeBackgroundGetValue);
            }
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerLabel
                        viewModelHeaderLabel = viewModel.getHeaderLabel();
                    }
                    updateLiveDataRegistration(13, viewModelHeaderLabel);


                    if (viewModelHeaderLabel != null) {
                        // read viewModel.headerLabel.getValue()
                        viewModelHeaderLabelGetValue = viewModelHeaderLabel.getValue();
                    }
            }
            // The order of these blocks has no effect, because each one reads and registers only
            // its own LiveData and slot.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bubbleFourBackground
                        viewModelBubbleFourBackground = viewModel.getBubbleFourBackground();
                    }
                    updateLiveDataRegistration(14, viewModelBubbleFourBackground);


                    if (viewModelBubbleFourBackground != null) {
                        // read viewModel.bubbleFourBackground.getValue()
                        viewModelBubbleFourBackgroundGetValue = viewModelBubbleFourBackground.getValue();
                    }


                    // read ImageViewHelper.getDrawable(viewModel.bubbleFourBackground.getValue())
                    androidxDatabindingViewAdapterImageviewImageviewBindingAdapterGetDrawableViewModelBubbleFourBackgroundGetValue = com.garmin.android.lib.userinterface.helper.ImageViewHelper.getDrawable(viewModelBubbleFourBackgroundGetValue);
            }
        }
        // Phase two: each write reuses the mask of the block that produced its value, so the value
        // used here was read earlier in this same pass.
        if ((dirtyFlags & 0x18001L) != 0) {

                com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.rootLayout, viewModelBackgroundGetValue);
        }
        // Click listeners are set only under the initial-bind bit. They look up mViewModel at
        // click time, so swapping the view model needs no re-attachment.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.thingsToTryBackButton.setOnClickListener(mCallback2);
            this.thingsToTryLearnMoreTextView.setOnClickListener(mCallback1);
            this.thingsToTrySignOutButton.setOnClickListener(mCallback3);
        }
        // Applies the back button description read under bit 2, or null when there is no model or
        // value.
        if ((dirtyFlags & 0x18004L) != 0) {

                com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconTextButton(this.thingsToTryBackButton, viewModelBackButtonGetValue);
        }
        // The fourth bubble is a TextView that receives both a label (bit 11) and a background
        // (bit 14), each written independently.
        if ((dirtyFlags & 0x18800L) != 0) {

                com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.thingsToTryBubbleFour, viewModelBubbleFourLabelGetValue);
        }
        // Sets the Drawable built in phase one; with bit 14 clear this write is skipped and the
        // old background stays.
        if ((dirtyFlags & 0x1c000L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.thingsToTryBubbleFour, androidxDatabindingViewAdapterImageviewImageviewBindingAdapterGetDrawableViewModelBubbleFourBackgroundGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

                com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.thingsToTryBubbleOne, viewModelBubbleOneLabelGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.thingsToTryBubbleOne, androidxDatabindingViewAdapterImageviewImageviewBindingAdapterGetDrawableViewModelBubbleOneBackgroundGetValue);
        }
        // The third bubble follows the same label-then-background pattern, with bits 10 and 12.
        if ((dirtyFlags & 0x18400L) != 0) {

                com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.thingsToTryBubbleThree, viewModelBubbleThreeLabelGetValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.thingsToTryBubbleThree, androidxDatabindingViewAdapterImageviewImageviewBindingAdapterGetDrawableViewModelBubbleThreeBackgroundGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

                com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.thingsToTryBubbleTwo, viewModelBubbleTwoLabelGetValue);
        }
        // The second bubble's background uses bit 1, while its label above uses bit 5.
        if ((dirtyFlags & 0x18002L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.thingsToTryBubbleTwo, androidxDatabindingViewAdapterImageviewImageviewBindingAdapterGetDrawableViewModelBubbleTwoBackgroundGetValue);
        }
        // The header icon is the ImageView at slot 1 and is styled directly from its description.
        if ((dirtyFlags & 0x18200L) != 0) {

                com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.thingsToTryHeaderIcon, viewModelHeaderIconGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

                com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.thingsToTryHeaderTextView, viewModelHeaderLabelGetValue);
        }
        // The learn-more view gets its text here under bit 7, while its click listener was set
        // under bit 16.
        if ((dirtyFlags & 0x18080L) != 0) {

                com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.thingsToTryLearnMoreTextView, viewModelLearnMoreLabelGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

                com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconTextButton(this.thingsToTrySignOutButton, viewModelSignOutButtonGetValue);
        }
        // The toolbar is the plain View at slot 8 and is styled through the generic View adapter.
        if ((dirtyFlags & 0x18100L) != 0) {

                com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.thingsToTryToolbar, viewModelToolbarGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; any value other
        // than 1, 2 or 3 falls through and does nothing.
        switch(sourceId) {
            // Click on the learn-more text view.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garmin.android.apps.gecko.settings.AlexaThingsToTrySettingsViewModel viewModel = mViewModel;

                // mViewModel is read once into a local so the null check and the call see the same
                // object even if setViewModel runs meanwhile. With no view model the click is
                // dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLearnMoreButtonPressed();
                }
                break;
            }
            // Click on the back button, with the same null guard as case 1.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garmin.android.apps.gecko.settings.AlexaThingsToTrySettingsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackButtonPressed();
                }
                break;
            }
            // Click on the sign-out button, forwarded only when a view model is set.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garmin.android.apps.gecko.settings.AlexaThingsToTrySettingsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSignOutButtonPressed();
                }
                break;
            }
        }
    }
}
