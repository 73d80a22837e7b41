/*
 * Binds a dashboard screen's image, root background, divider, two navigation-bar buttons with
 * their commands, and a title label to a DashboardViewModel whose getters return LiveData. A
 * 64-bit dirty mask records what has changed: bits 0x1 to 0x80 stand for the eight LiveData slots,
 * 0x100 for a new view model and 0x200 for a full invalidation. Setters and change callbacks only
 * set bits and ask for a rebind. executeBindings later takes and clears the mask, re-reads only
 * the affected LiveData, refreshes their observer registrations and pushes the values into the
 * views through ViewBinder and CommandBindingAdapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class DashboardBinding3 extends DashboardBindingBase {

    /**
     * No layouts are included here, so sIncludes stays null. sViewsWithIds tells mapBindings to
     * put the scroll view and the card container, which are found by id and bound to no data, at
     * indexes 6 and 7 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_scroll_view, 6);
        sViewsWithIds.put(R.id.dashboardCardsLinearLayout, 7);
    }
    /**
     * Starts all-ones, but the constructor's invalidateAll replaces it with 0x200 before any
     * binding pass runs. Every read and write of it happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    /**
     * mapBindings walks the inflated root and fills an 8-entry array: index 0 is the root
     * ConstraintLayout, 1 to 5 are the bound views and 6 and 7 are the id-only views. The private
     * constructor then unpacks it.
     */
    public DashboardBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DashboardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to super is the number of observable slots, which matches the eight
        // LiveData registered under ids 0 to 7 in executeBindings. The casts hand each array index
        // to the base constructor, and indexes 1 to 5 are the views whose tags are cleared below.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on the bound views are cleared once mapBindings has located them.
        this.imageView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.dividerView.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.textView.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll comes last so that
        // the first pass finds mRootLayout and every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x200 outright, not ORing it, drops any partial bits. 0x200 on its own lies
        // inside every mask in executeBindings, so it forces every value to be re-read and
        // re-bound.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x200 left by the constructor, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 221 is recognised, and its value must be a DashboardViewModel or the
        // cast throws ClassCastException. Null passes the cast and is accepted. Any other id
        // returns false, which tells the caller the variable does not belong to this layout.
        if (221 == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DashboardViewModel dashboardViewModel) {
        // The view model is only stored here, not observed. Bit 0x100 is in all eight section
        // masks, so a new view model, or null, makes the next pass re-read and re-register all
        // eight LiveData. For example, 0x100 & 0x340 = 0x100, so the right button is rebound even
        // though its own bit 0x40 is clear.
        this.viewModel = dashboardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observable slot localFieldId to its handler. The slot numbers match
        // the ids passed to updateLiveDataRegistration in executeBindings, so slot 6 holds the
        // navBarRightButton LiveData and slot 7 holds navBarLeftButton. An unknown slot returns
        // false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeCommandData((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 1 :
                return onChangeViewData((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 2 :
                return onChangeLabelData((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
            case 3 :
                return onChangeImageData((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
            case 4 :
                return onChangeSecondaryCommandData((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
            case 5 :
                return onChangeSecondaryViewData((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 6 :
                return onChangeButtonData((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
            case 7 :
                return onChangeSecondaryButtonData((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below counts only fieldId 0 as a change. It ORs its slot's bit into mDirtyFlags
     * and returns true so the base binding schedules a rebind; any other field id returns false.
     * The bits run from 0x1 for slot 0 up to 0x80 for slot 7, and this one covers slot 0, the left
     * button's command.
     */
    private boolean onChangeCommandData(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelNavBarLeftButtonCommand, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, the root background LiveData from getBackground, sets 0x2.
     */
    private boolean onChangeViewData(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> viewModelBackground2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLabelData(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModelAndroidTitleLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeImageData(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> viewModelBackgroundImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondaryCommandData(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelNavBarRightButtonCommand, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondaryViewData(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> viewModelNavBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * This handler serves slot 6, which executeBindings fills with navBarRightButton, and sets
     * 0x40.
     */
    private boolean onChangeButtonData(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> viewModelNavBarRightButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * This handler serves slot 7, which executeBindings fills with navBarLeftButton, and sets
     * 0x80.
     */
    private boolean onChangeSecondaryButtonData(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> viewModelNavBarLeftButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. Changes that arrive while the views are
        // being updated then set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every section in this pass uses the same view model. The
        // locals start null, and each bind below uses the same mask as its read, so a view only
        // receives a value that was read during this pass.
        DashboardViewModel viewModel = this.viewModel;
        VMCommandIntf viewModelNavBarLeftButtonCommandGetValue = null;
        com.garmin.android.lib.userinterface.View viewModelBackground2GetValue = null;
        Label viewModelAndroidTitleLabelGetValue = null;
        ImageView viewModelBackgroundImageGetValue = null;
        VMCommandIntf viewModelNavBarRightButtonCommandGetValue = null;
        com.garmin.android.lib.userinterface.View viewModelNavBarGetValue = null;
        IconButton viewModelNavBarRightButtonGetValue = null;
        IconButton viewModelNavBarLeftButtonGetValue = null;

        // Each section mask is its own slot bit plus 0x100 and 0x200. For example, 0x301 is slot 0
        // OR new view model OR invalidate all. If only the navBar LiveData fires, the mask is
        // 0x20, only the 0x320 section runs, and only dividerView is rebound.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<VMCommandIntf> viewModelNavBarLeftButtonCommand = null;
                if (viewModel != null) {
                    // read viewModel.navBarLeftButtonCommand
                    viewModelNavBarLeftButtonCommand = viewModel.getNavBarLeftButtonCommand();
                }
                // The registration for slot 0 is refreshed on every run of this section, so it
                // always observes whatever LiveData the current view model returns, null included.
                // getValue may itself be null and is passed on unchanged.
                updateLiveDataRegistration(0, viewModelNavBarLeftButtonCommand);
                if (viewModelNavBarLeftButtonCommand != null) {
                    viewModelNavBarLeftButtonCommandGetValue = viewModelNavBarLeftButtonCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> viewModelBackground2 = null;
                if (viewModel != null) {
                    // read viewModel.background2
                    viewModelBackground2 = viewModel.getBackground();
                }
                updateLiveDataRegistration(1, viewModelBackground2);
                if (viewModelBackground2 != null) {
                    viewModelBackground2GetValue = viewModelBackground2.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<Label> viewModelAndroidTitleLabel = null;
                if (viewModel != null) {
                    // read viewModel.androidTitleLabel
                    viewModelAndroidTitleLabel = viewModel.getAndroidTitleLabel();
                }
                updateLiveDataRegistration(2, viewModelAndroidTitleLabel);
                if (viewModelAndroidTitleLabel != null) {
                    viewModelAndroidTitleLabelGetValue = viewModelAndroidTitleLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<ImageView> viewModelBackgroundImage = null;
                if (viewModel != null) {
                    // read viewModel.backgroundImage
                    viewModelBackgroundImage = viewModel.getBackgroundImage();
                }
                updateLiveDataRegistration(3, viewModelBackgroundImage);
                if (viewModelBackgroundImage != null) {
                    viewModelBackgroundImageGetValue = viewModelBackgroundImage.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<VMCommandIntf> viewModelNavBarRightButtonCommand = null;
                if (viewModel != null) {
                    // read viewModel.navBarRightButtonCommand
                    viewModelNavBarRightButtonCommand = viewModel.getNavBarRightButtonCommand();
                }
                updateLiveDataRegistration(4, viewModelNavBarRightButtonCommand);
                if (viewModelNavBarRightButtonCommand != null) {
                    viewModelNavBarRightButtonCommandGetValue = viewModelNavBarRightButtonCommand.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> viewModelNavBar = null;
                if (viewModel != null) {
                    // read viewModel.navBar
                    viewModelNavBar = viewModel.getNavBar();
                }
                updateLiveDataRegistration(5, viewModelNavBar);
                if (viewModelNavBar != null) {
                    viewModelNavBarGetValue = viewModelNavBar.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<IconButton> viewModelNavBarRightButton = null;
                if (viewModel != null) {
                    // read viewModel.navBarRightButton
                    viewModelNavBarRightButton = viewModel.getNavBarRightButton();
                }
                updateLiveDataRegistration(6, viewModelNavBarRightButton);
                if (viewModelNavBarRightButton != null) {
                    viewModelNavBarRightButtonGetValue = viewModelNavBarRightButton.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<IconButton> viewModelNavBarLeftButton = null;
                if (viewModel != null) {
                    // read viewModel.navBarLeftButton
                    viewModelNavBarLeftButton = viewModel.getNavBarLeftButton();
                }
                updateLiveDataRegistration(7, viewModelNavBarLeftButton);
                if (viewModelNavBarLeftButton != null) {
                    viewModelNavBarLeftButtonGetValue = viewModelNavBarLeftButton.getValue();
                }
            }
        }
        // All views are bound after all reads are done, each under the mask of its own section.
        if ((dirtyFlags & 0x308L) != 0) {
            ViewBinder.bindImageView(this.imageView, viewModelBackgroundImageGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ViewBinder.bindView(this.mRootLayout, viewModelBackground2GetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ViewBinder.bindView(this.dividerView, viewModelNavBarGetValue);
        }
        // leftButton takes its look from slot 7 and its command from slot 0, and the two are bound
        // independently. A command change (0x1) therefore leaves the icon alone, and rightButton
        // pairs slots 6 and 4 the same way.
        if ((dirtyFlags & 0x380L) != 0) {
            ViewBinder.bindIconButton(this.leftButton, viewModelNavBarLeftButtonGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            CommandBindingAdapters.bindCommand(this.leftButton, viewModelNavBarLeftButtonCommandGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ViewBinder.bindIconButton(this.rightButton, viewModelNavBarRightButtonGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            CommandBindingAdapters.bindCommand(this.rightButton, viewModelNavBarRightButtonCommandGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ViewBinder.bindLabel(this.textView, viewModelAndroidTitleLabelGetValue);
        }
    }
}
