/*
 * Keeps the views of an onboarding layout in step with sixteen LiveData properties of a view
 * model, and sends three view clicks back to that view model. The constructor finds the views with
 * mapBindings, clears their layout tags, builds the click callbacks and then marks everything
 * dirty. Three things set a bit in mDirtyFlags and request a rebind: setting a view model, a
 * LiveData changing, or invalidateAll. executeBindings takes and clears those bits under the
 * object lock. It re-reads only the properties whose bits are set, re-registers observers on the
 * current LiveData objects and pushes the values into the views through binding adapters. The
 * click handlers read the current view model when the click happens and do nothing while none is
 * set.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each of the three OnClickListener objects made in
 * the constructor can route its click back to _internalCallbackOnClick, tagged with the small
 * source id it was built with.
 */
public class FragmentThingsToTryOnboardingBindingImpl extends FragmentThingsToTryOnboardingBinding implements OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them and fills slots only
     * from tags and from sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views that are found by id instead
     * of by binding tag; these six guidelines take slots 12 to 17, after the root at 0 and the
     * bound views at 1 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every id put here needs a slot index below the 18 passed to mapBindings, and that index
        // has to match the cast used in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_bumper, 12);
        sViewsWithIds.put(R.id.right_bumper, 13);
        sViewsWithIds.put(R.id.balloon_start, 14);
        sViewsWithIds.put(R.id.balloon_end, 15);
        sViewsWithIds.put(R.id.right_balloon_limit, 16);
        sViewsWithIds.put(R.id.left_balloon_limit, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The three click listener fields are final and built once in the constructor, and each wraps
     * this binding with a source id. The listeners never change, so executeBindings attaches them
     * only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the inflated root and fills an 18-slot array (root at 0, bound views at 1
     * to 11, guidelines at 12 to 17), which the private constructor then unpacks.
     */
    public FragmentThingsToTryOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array filled by mapBindings; each index cast below must point at a view of the
     * stated type, or the cast fails at construction time.
     */
    private FragmentThingsToTryOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the count of local observable field ids (0 to 15) used by
        // updateLiveDataRegistration and onFieldChange. The views follow in the base class's
        // parameter order, not slot order (guidelines go 15, 14, 17, 12, 16, 13), so a change to
        // the layout must keep these indexes matched.
        super(bindingComponent, root, 16
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            );
        // The root ConstraintLayout sits in slot 0 and is not passed to the base class, so it is
        // kept here for the background binding in executeBindings.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find each bound view, so the views carry no
        // leftover binding markers once bound.
        this.rootLayout.setTag(null);
        this.thingsToTryBubbleFour.setTag(null);
        this.thingsToTryBubbleOne.setTag(null);
        this.thingsToTryBubbleThree.setTag(null);
        this.thingsToTryBubbleTwo.setTag(null);
        this.thingsToTryHeaderIcon.setTag(null);
        this.thingsToTryHeaderTextView.setTag(null);
        this.thingsToTryLearnMoreTextView.setTag(null);
        this.thingsToTryNextButton.setTag(null);
        this.thingsToTrySignOutButton.setTag(null);
        this.thingsToTryTitleTextView.setTag(null);
        this.thingsToTryToolbar.setTag(null);
        // Ties this binding object to the root view so that the data binding library can find it
        // again from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 3);
        // The field names do not match the source ids: mCallback5 carries id 3, mCallback3 carries
        // id 1 and mCallback4 carries id 2. _internalCallbackOnClick switches on these ids, not on
        // the field names.
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        // Runs last, after the listeners exist, so that the first executeBindings sees bit 17 and
        // both binds every property and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Bit 17 is in every property mask and also in the listener mask, so the
     * next executeBindings redoes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced. Nothing is lost,
                // because bit 17 alone makes every property guard pass, for example 0x20000 &
                // 0x30004 = 0x20000.
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings; the bits set above tell that pass what to refresh.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is still set. The bits are cleared only at the start of
        // executeBindings, and the lock matches the one held by the setters and observer handlers
        // that write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the data binding library; reports whether this binding has a variable
     * with the given id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 103 is the only variable this binding accepts and it routes to setViewModel; a null
        // value is still passed on and counts as set. Any other id returns false without touching
        // state.
        if (103 == variableId) {
            setViewModel((com.garmin.android.apps.gecko.onboarding.AlexaThingsToTryOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garmin.android.apps.gecko.onboarding.AlexaThingsToTryOnboardingViewModel ViewModel) {
        // Stores the new view model before setting bit 16. Bit 16 is in every per-property mask,
        // so the next pass re-reads all sixteen LiveData from the new object and moves each
        // observer registration over to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells any observers of this binding that property 103 (the view model) changed, then
        // requests the rebind that applies it.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when a LiveData registered under localFieldId changes. The id
        // is the slot passed to updateLiveDataRegistration in executeBindings and picks the
        // handler that sets the matching dirty bit. Returning true asks the base class to schedule
        // a rebind. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 1 :
                return onChangeViewModelBubbleTwoBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleLabel((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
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
                return onChangeViewModelNextButton((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton>) object, fieldId);
            case 15 :
                return onChangeViewModelBubbleFourBackground((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to a whole-value change (BR._all) and sets bit 1 << localFieldId;
     * here id 0 gives 0x1, for the root background. Any other fieldId returns false, so no rebind
     * follows.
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
     * Id 1 sets 0x2, which executeBindings turns into a drawable for the second bubble's
     * background.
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
    private boolean onChangeViewModelTitleLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 sets 0x8, which rebinds the sign-out button from the view model's left nav button.
     */
    private boolean onChangeViewModelSignOutButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton> ViewModelSignOutButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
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
    private boolean onChangeViewModelToolbar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 sets 0x200 = 1 << 9, which executeBindings tests with the mask 0x30200 before rebinding
     * the header icon.
     */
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
     * Id 14 sets 0x4000, which rebinds the next button from the view model's right nav button.
     */
    private boolean onChangeViewModelNextButton(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton> ViewModelNextButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 sets 0x8000, the highest LiveData bit. Bits 16 (view model) and 17 (full invalidation)
     * are set only by setViewModel and invalidateAll, never by these handlers.
     */
    private boolean onChangeViewModelBubbleFourBackground(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> ViewModelBubbleFourBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending rebind in two phases. The first reads from the view model every property
     * whose bits are set. The second writes those values into the matching views under the same
     * masks.
     */
    @Override
    protected void executeBindings() {
        // Takes a copy of the bits and clears them under the lock. A LiveData change that arrives
        // while views are being set therefore marks a fresh bit and triggers another pass; it is
        // never wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. When the view model or a LiveData is missing, null is what
        // reaches the adapters and the observer registration.
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> viewModelBackgroundGet = null;
        com.garmin.android.lib.userinterface.View viewModelBackgroundGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> viewModelTitleLabelGet = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> viewModelBubbleThreeLabelGet = null;
        com.garmin.android.lib.userinterface.Label viewModelBubbleThreeLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> viewModelBubbleFourBackgroundGet = null;
        com.garmin.android.lib.userinterface.Label viewModelTitleLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton> viewModelSignOutButtonGet = null;
        com.garmin.android.lib.userinterface.IconTextButton viewModelSignOutButtonGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> viewModelBubbleOneLabelGet = null;
        com.garmin.android.lib.userinterface.Label viewModelBubbleOneLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> viewModelBubbleTwoLabelGet = null;
        com.garmin.android.lib.userinterface.Label viewModelBubbleTwoLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> viewModelBubbleOneBackgroundGet = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> viewModelLearnMoreLabelGet = null;
        com.garmin.android.lib.userinterface.Label viewModelLearnMoreLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> viewModelToolbarGet = null;
        android.graphics.drawable.Drawable viewModelBubbleTwoBackgroundGetBackground = null;
        android.graphics.drawable.Drawable viewModelBubbleFourBackgroundGetBackground = null;
        android.graphics.drawable.Drawable viewModelBubbleOneBackgroundGetBackground = null;
        android.graphics.drawable.Drawable viewModelBubbleThreeBackgroundGetBackground = null;
        com.garmin.android.lib.userinterface.ImageView viewModelBubbleTwoBackgroundGetValue = null;
        com.garmin.android.lib.userinterface.ImageView viewModelBubbleThreeBackgroundGetValue = null;
        com.garmin.android.lib.userinterface.ImageView viewModelHeaderIconGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> viewModelBubbleTwoBackgroundGet = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> viewModelHeaderIconGet = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> viewModelBubbleFourLabelGet = null;
        com.garmin.android.lib.userinterface.ImageView viewModelBubbleOneBackgroundGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> viewModelHeaderLabelGet = null;
        // Reads mViewModel once, so every read in this pass uses the same view model even if
        // setViewModel runs at the same time.
        com.garmin.android.apps.gecko.onboarding.AlexaThingsToTryOnboardingViewModel viewModel = mViewModel;
        com.garmin.android.lib.userinterface.Label viewModelHeaderLabelGetValue = null;
        com.garmin.android.lib.userinterface.Label viewModelBubbleFourLabelGetValue = null;
        com.garmin.android.lib.userinterface.ImageView viewModelBubbleFourBackgroundGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.IconTextButton> viewModelNextButtonGet = null;
        com.garmin.android.lib.userinterface.IconTextButton viewModelNextButtonGetValue = null;
        com.garmin.android.lib.userinterface.View viewModelToolbarGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ImageView> viewModelBubbleThreeBackgroundGet = null;

        // 0x3ffff covers all eighteen bits, so the reading phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // 0x30001 = bit 0 | bit 16 | bit 17: the background is re-read when its LiveData
            // fired, when the view model was replaced, or on full invalidation. After setViewModel
            // alone, 0x10000 & 0x30001 = 0x10000, which is non-zero, so the block runs.
            if ((dirtyFlags & 0x30001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.background
                            viewModelBackgroundGet = viewModel.getBackground();
                        }
                        // Registers the current LiveData under local id 0 so that its changes come
                        // back through onFieldChange. When it is null, this drops the observation
                        // of the earlier LiveData, so an old view model's data stops driving this
                        // binding.
                        updateLiveDataRegistration(0, viewModelBackgroundGet);


                        // The value stays null when there is no view model, no LiveData, or the
                        // LiveData holds no value yet.
                        if (viewModelBackgroundGet != null) {
                            // read viewModel.background.getValue()
                            viewModelBackgroundGetValue = viewModelBackgroundGet.getValue();
                        }
            }
            // The second bubble's background comes from the view model's second-thing image. Its
            // value is turned into a Drawable even when null, and whatever the adapter returns for
            // null is applied.
            if ((dirtyFlags & 0x30002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bubbleTwoBackground
                            viewModelBubbleTwoBackgroundGet = viewModel.getSecondThingImage();
                        }
                        updateLiveDataRegistration(1, viewModelBubbleTwoBackgroundGet);


                        if (viewModelBubbleTwoBackgroundGet != null) {
                            // read viewModel.bubbleTwoBackground.getValue()
                            viewModelBubbleTwoBackgroundGetValue = viewModelBubbleTwoBackgroundGet.getValue();
                        }


                        // read getDrawable(viewModel.bubbleTwoBackground.getValue())
                        viewModelBubbleTwoBackgroundGetBackground = app.binding.ImageBindingAdapter.getDrawable(viewModelBubbleTwoBackgroundGetValue);
            }
            // The title label is read from the view model's title LiveData under local id 2.
            if ((dirtyFlags & 0x30004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleLabel
                            viewModelTitleLabelGet = viewModel.getTitle();
                        }
                        updateLiveDataRegistration(2, viewModelTitleLabelGet);


                        if (viewModelTitleLabelGet != null) {
                            // read viewModel.titleLabel.getValue()
                            viewModelTitleLabelGetValue = viewModelTitleLabelGet.getValue();
                        }
            }
            // The sign-out button is bound to the view model's left nav button LiveData under
            // local id 3.
            if ((dirtyFlags & 0x30008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.signOutButton
                            viewModelSignOutButtonGet = viewModel.getLeftNavButton();
                        }
                        updateLiveDataRegistration(3, viewModelSignOutButtonGet);


                        if (viewModelSignOutButtonGet != null) {
                            // read viewModel.signOutButton.getValue()
                            viewModelSignOutButtonGetValue = viewModelSignOutButtonGet.getValue();
                        }
            }
            // The first bubble's text comes from the first-thing text LiveData under local id 4;
            // bubbles two to four follow the same pattern with ids 5, 10 and 11.
            if ((dirtyFlags & 0x30010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bubbleOneLabel
                            viewModelBubbleOneLabelGet = viewModel.getFirstThingText();
                        }
                        updateLiveDataRegistration(4, viewModelBubbleOneLabelGet);


                        if (viewModelBubbleOneLabelGet != null) {
                            // read viewModel.bubbleOneLabel.getValue()
                            viewModelBubbleOneLabelGetValue = viewModelBubbleOneLabelGet.getValue();
                        }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bubbleTwoLabel
                            viewModelBubbleTwoLabelGet = viewModel.getSecondThingText();
                        }
                        updateLiveDataRegistration(5, viewModelBubbleTwoLabelGet);


                        if (viewModelBubbleTwoLabelGet != null) {
                            // read viewModel.bubbleTwoLabel.getValue()
                            viewModelBubbleTwoLabelGetValue = viewModelBubbleTwoLabelGet.getValue();
                        }
            }
            // The first bubble's background comes from the first-thing image LiveData (id 6) and,
            // like the other three bubble images, is turned into a Drawable before it is applied.
            if ((dirtyFlags & 0x30040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bubbleOneBackground
                            viewModelBubbleOneBackgroundGet = viewModel.getFirstThingImage();
                        }
                        updateLiveDataRegistration(6, viewModelBubbleOneBackgroundGet);


                        if (viewModelBubbleOneBackgroundGet != null) {
                            // read viewModel.bubbleOneBackground.getValue()
                            viewModelBubbleOneBackgroundGetValue = viewModelBubbleOneBackgroundGet.getValue();
                        }


                        // read getDrawable(viewModel.bubbleOneBackground.getValue())
                        viewModelBubbleOneBackgroundGetBackground = app.binding.ImageBindingAdapter.getDrawable(viewModelBubbleOneBackgroundGetValue);
            }
            // The learn-more text view takes its label from the view model's app label LiveData
            // under local id 7.
            if ((dirtyFlags & 0x30080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.learnMoreLabel
                            viewModelLearnMoreLabelGet = viewModel.getAlexaAppLabel();
                        }
                        updateLiveDataRegistration(7, viewModelLearnMoreLabelGet);


                        if (viewModelLearnMoreLabelGet != null) {
                            // read viewModel.learnMoreLabel.getValue()
                            viewModelLearnMoreLabelGetValue = viewModelLearnMoreLabelGet.getValue();
                        }
            }
            // The toolbar view is bound to the view model's nav bar LiveData under local id 8.
            if ((dirtyFlags & 0x30100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.toolbar
                            viewModelToolbarGet = viewModel.getNavBar();
                        }
                        updateLiveDataRegistration(8, viewModelToolbarGet);


                        if (viewModelToolbarGet != null) {
                            // read viewModel.toolbar.getValue()
                            viewModelToolbarGetValue = viewModelToolbarGet.getValue();
                        }
            }
            // The header icon stays a plain image model here and is applied with setImageView, not
            // turned into a Drawable.
            if ((dirtyFlags & 0x30200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headerIcon
                            viewModelHeaderIconGet = viewModel.getHeaderIcon();
                        }
                        updateLiveDataRegistration(9, viewModelHeaderIconGet);


                        if (viewModelHeaderIconGet != null) {
                            // read viewModel.headerIcon.getValue()
                            viewModelHeaderIconGetValue = viewModelHeaderIconGet.getValue();
                        }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bubbleThreeLabel
                            viewModelBubbleThreeLabelGet = viewModel.getThirdThingText();
                        }
                        updateLiveDataRegistration(10, viewModelBubbleThreeLabelGet);


                        if (viewModelBubbleThreeLabelGet != null) {
                            // read viewModel.bubbleThreeLabel.getValue()
                            viewModelBubbleThreeLabelGetValue = viewModelBubbleThreeLabelGet.getValue();
                        }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bubbleFourLabel
                            viewModelBubbleFourLabelGet = viewModel.getFourthThingText();
                        }
                        updateLiveDataRegistration(11, viewModelBubbleFourLabelGet);


                        if (viewModelBubbleFourLabelGet != null) {
                            // read viewModel.bubbleFourLabel.getValue()
                            viewModelBubbleFourLabelGetValue = viewModelBubbleFourLabelGet.getValue();
                        }
            }
            // Bubble three's image uses bit 12: 0x1000 | 0x30000 = 0x31000.
            if ((dirtyFlags & 0x31000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bubbleThreeBackground
                            viewModelBubbleThreeBackgroundGet = viewModel.getThirdThingImage();
                        }
                        updateLiveDataRegistration(12, viewModelBubbleThreeBackgroundGet);


                        if (viewModelBubbleThreeBackgroundGet != null) {
                            // read viewModel.bubbleThreeBackground.getValue()
                            viewModelBubbleThreeBackgroundGetValue = viewModelBubbleThreeBackgroundGet.getValue();
                        }


                        // read getDrawable(viewModel.bubbleThreeBackground.getValue())
                        viewModelBubbleThreeBackgroundGetBackground = app.binding.ImageBindingAdapter.getDrawable(viewModelBubbleThreeBackgroundGetValue);
            }
            // The header text view reads the header label LiveData under local id 13.
            if ((dirtyFlags & 0x32000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headerLabel
                            viewModelHeaderLabelGet = viewModel.getHeaderLabel();
                        }
                        updateLiveDataRegistration(13, viewModelHeaderLabelGet);


                        if (viewModelHeaderLabelGet != null) {
                            // read viewModel.headerLabel.getValue()
                            viewModelHeaderLabelGetValue = viewModelHeaderLabelGet.getValue();
                        }
            }
            // 0x34000 = bit 14 | bit 16 | bit 17; the next button mirrors the view model's right
            // nav button.
            if ((dirtyFlags & 0x34000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nextButton
                            viewModelNextButtonGet = viewModel.getRightNavButton();
                        }
                        updateLiveDataRegistration(14, viewModelNextButtonGet);


                        if (viewModelNextButtonGet != null) {
                            // read viewModel.nextButton.getValue()
                            viewModelNextButtonGetValue = viewModelNextButtonGet.getValue();
                        }
            }
            // 0x38000 = bit 15 | bit 16 | bit 17, the last of the per-property masks.
            if ((dirtyFlags & 0x38000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bubbleFourBackground
                            viewModelBubbleFourBackgroundGet = viewModel.getFourthThingImage();
                        }
                        updateLiveDataRegistration(15, viewModelBubbleFourBackgroundGet);


                        if (viewModelBubbleFourBackgroundGet != null) {
                            // read viewModel.bubbleFourBackground.getValue()
                            viewModelBubbleFourBackgroundGetValue = viewModelBubbleFourBackgroundGet.getValue();
                        }


                        // read getDrawable(viewModel.bubbleFourBackground.getValue())
                        viewModelBubbleFourBackgroundGetBackground = app.binding.ImageBindingAdapter.getDrawable(viewModelBubbleFourBackgroundGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30001L) != 0) {
            // The writing phase repeats each reading mask exactly. A view whose source was not
            // re-read would get a null local and be blanked, so its guard must match the one that
            // filled the value.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.rootLayout, viewModelBackgroundGetValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // Bubble four's label and background are separate bindings with different bits, so a
            // text change does not reload its drawable, and an image change does not touch its
            // text.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.thingsToTryBubbleFour, viewModelBubbleFourLabelGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            // The Drawable computed in the reading phase is applied with the standard background
            // adapter.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.thingsToTryBubbleFour, viewModelBubbleFourBackgroundGetBackground);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.thingsToTryBubbleOne, viewModelBubbleOneLabelGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.thingsToTryBubbleOne, viewModelBubbleOneBackgroundGetBackground);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.thingsToTryBubbleThree, viewModelBubbleThreeLabelGetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.thingsToTryBubbleThree, viewModelBubbleThreeBackgroundGetBackground);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.thingsToTryBubbleTwo, viewModelBubbleTwoLabelGetValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.thingsToTryBubbleTwo, viewModelBubbleTwoBackgroundGetBackground);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // The header icon goes through setImageView with the raw image model read from the
            // view model.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.thingsToTryHeaderIcon, viewModelHeaderIconGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.thingsToTryHeaderTextView, viewModelHeaderLabelGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.thingsToTryLearnMoreTextView, viewModelLearnMoreLabelGetValue);
        }
        // Listeners are attached only on bit 17, from the constructor or a later invalidateAll.
        // They read mViewModel at click time, so a new view model needs no re-attach. Learn more
        // gets id 1, next gets id 3 and sign out gets id 2.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.thingsToTryLearnMoreTextView.setOnClickListener(mCallback3);
            this.thingsToTryNextButton.setOnClickListener(mCallback5);
            this.thingsToTrySignOutButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            // Both buttons are styled from IconTextButton models: next from the right nav button,
            // sign out from the left.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconTextButton(this.thingsToTryNextButton, viewModelNextButtonGetValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconTextButton(this.thingsToTrySignOutButton, viewModelSignOutButtonGetValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.thingsToTryTitleTextView, viewModelTitleLabelGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.thingsToTryToolbar, viewModelToolbarGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1: learn more, 2: sign out, 3: next
        switch(sourceId) {
            // Id 1 opens the app through the view model; ids 2 and 3 below go to sign-out and
            // next. Any other id falls through and is ignored.
            case 1: {
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
        }
    }
    /**
     * Learn-more click: the clicked view and sourceId are not used. With no view model set, the
     * click does nothing.
     */
    private final void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.garmin.android.apps.gecko.onboarding.AlexaThingsToTryOnboardingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The null test and the call both use the local copy, so they see the same object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.openApp();
        }
    }
    /**
     * Sign-out click: it calls onSignOutTapped only when a view model is set, and ignores the view
     * argument.
     */
    private final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.garmin.android.apps.gecko.onboarding.AlexaThingsToTryOnboardingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSignOutTapped();
        }
    }
    /**
     * Next click: it calls onNextTapped only when a view model is set. Like the other two
     * handlers, it reads mViewModel once at click time.
     */
    private final void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.garmin.android.apps.gecko.onboarding.AlexaThingsToTryOnboardingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onNextTapped();
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.background
        flag 1 (0x2L): viewModel.bubbleTwoBackground
        flag 2 (0x4L): viewModel.titleLabel
        flag 3 (0x8L): viewModel.signOutButton
        flag 4 (0x10L): viewModel.bubbleOneLabel
        flag 5 (0x20L): viewModel.bubbleTwoLabel
        flag 6 (0x40L): viewModel.bubbleOneBackground
        flag 7 (0x80L): viewModel.learnMoreLabel
        flag 8 (0x100L): viewModel.toolbar
        flag 9 (0x200L): viewModel.headerIcon
        flag 10 (0x400L): viewModel.bubbleThreeLabel
        flag 11 (0x800L): viewModel.bubbleFourLabel
        flag 12 (0x1000L): viewModel.bubbleThreeBackground
        flag 13 (0x2000L): viewModel.headerLabel
        flag 14 (0x4000L): viewModel.nextButton
        flag 15 (0x8000L): viewModel.bubbleFourBackground
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): invalidateAll
    flag mapping end*/
}
