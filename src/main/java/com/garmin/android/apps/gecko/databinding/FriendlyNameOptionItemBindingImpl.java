/*
 * Binds one friendly-name option row: a FriendlyNameOptionBinder is set as the single variable,
 * and its name label goes to a TextView, its divider to a plain View and its background view to
 * the root layout. Setting the item, or a change the item reports, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits under the lock, then
 * pushes only the parts whose bits are set through UiElementDataBindingAdapters. Every read and
 * write of mDirtyFlags is synchronized on this, so a bit set during a rebind is either seen by
 * that pass or left for the next one.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.onboarding.FriendlyNameOptionBinder;

public class FriendlyNameOptionItemBindingImpl extends FriendlyNameOptionItemBinding  {

    /**
     * Both are null because this layout has no included layouts and no id-only views, and
     * mapBindings receives them as null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public FriendlyNameOptionItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps exactly 3 tagged views, indices 0 to 2, out of root; the private constructor then
        // picks each one by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FriendlyNameOptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, which setFriendlyNameOptionsItem
        // uses at index 0 for the option item.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.thingsToTryItemParentLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so this replaces the all-ones start
        // value with just the invalidate-all bit 0x10 and queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because flag 4 alone is enough: every mask in
                // executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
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
        // Only variable id 65 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (65 == variableId) {
            setFriendlyNameOptionsItem((FriendlyNameOptionBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFriendlyNameOptionsItem(@Nullable FriendlyNameOptionBinder FriendlyNameOptionsItem) {
        // Moves slot 0 to the new item so its change notices reach onFieldChange; a null item
        // leaves nothing observed.
        updateRegistration(0, FriendlyNameOptionsItem);
        this.mFriendlyNameOptionsItem = FriendlyNameOptionsItem;
        synchronized(this) {
            // Flag 0 marks the whole item as new, and every read mask in executeBindings includes
            // it, so all three views refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFriendlyNameOptionsItem((FriendlyNameOptionBinder) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property change on the item to its own flag bit and returns true when this layout
     * reads that id; unknown ids return false and queue nothing.
     */
    private boolean onChangeFriendlyNameOptionsItem(FriendlyNameOptionBinder FriendlyNameOptionsItem, int fieldId) {
        // whole item
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // background view
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // name
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // divider
        else if (fieldId == 114) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.lib.userinterface.Label androidXDatabindingViewDatabindingKtxModelLabel = null;
        com.garmin.android.lib.userinterface.View androidXDatabindingViewDatabindingKtxModelView2 = null;
        com.garmin.android.lib.userinterface.View androidXDatabindingViewDatabindingKtxModelView = null;
        FriendlyNameOptionBinder FriendlyNameOptionsItem = mFriendlyNameOptionsItem;

        // 0x1f is the OR of all five flags. Each mask below pairs one property bit with the item
        // and invalidate bits: 0x15 = 0x10|0x4|0x1 for the name, 0x13 for the background, 0x19 for
        // the divider. For example, a name change alone leaves 0x4, which matches only 0x15, so
        // only the label is reread and set.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {
                // With a null item the local stays null, and the adapter below is still called
                // with null.
                if (FriendlyNameOptionsItem != null) {
                    // read FriendlyNameOptionsItem.Name
                    androidXDatabindingViewDatabindingKtxModelLabel = FriendlyNameOptionsItem.getName();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (FriendlyNameOptionsItem != null) {
                    // read FriendlyNameOptionsItem.BackgroundView
                    androidXDatabindingViewDatabindingKtxModelView2 = FriendlyNameOptionsItem.getBackgroundView();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (FriendlyNameOptionsItem != null) {
                    // read FriendlyNameOptionsItem.Divider
                    androidXDatabindingViewDatabindingKtxModelView = FriendlyNameOptionsItem.getDivider();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.mboundView1, androidXDatabindingViewDatabindingKtxModelLabel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.mboundView2, androidXDatabindingViewDatabindingKtxModelView);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The item's background view is applied to the root layout itself, not to a child
            // view.
            com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.thingsToTryItemParentLayout, androidXDatabindingViewDatabindingKtxModelView2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FriendlyNameOptionsItem
        flag 1 (0x2L): FriendlyNameOptionsItem.BackgroundView
        flag 2 (0x4L): FriendlyNameOptionsItem.Name
        flag 3 (0x8L): FriendlyNameOptionsItem.Divider
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
