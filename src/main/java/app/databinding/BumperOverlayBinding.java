/*
 * Binds one item model's divider, icon, text and background to a fixed set of views, using a bit
 * mask of pending changes. Setting the model registers it for change callbacks. Each callback ORs
 * one bit into mDirtyFlags, and requestRebind leads to executeBindings, which snapshots and clears
 * the mask and calls again only the model getters whose bits are set. Bit 0x1 means the model
 * reference changed and 0x40 means everything must be rebound. Bits 0x2 to 0x20 each stand for one
 * model field, so every view update is guarded by its own mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBinder;
import app.dashboard.cards.ThingsToTryItemBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class BumperOverlayBinding extends ScreenFrameBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding tag to their slots in the bindings array. The four
     * guideline ids take slots 4 to 7, after the tagged views in slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bumper, 4);
        sViewsWithIds.put(R.id.bottom_bumper, 5);
        sViewsWithIds.put(R.id.left_bumper, 6);
        sViewsWithIds.put(R.id.right_bumper, 7);
    }

    public BumperOverlayBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the four tagged views plus the four guidelines found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BumperOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is needed, for the model registered in setViewModel. The array is
        // unpacked by slot into the parent's parameter order, so the guideline in slot 4 is passed
        // last.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // The layout tags were only needed to locate these views in mapBindings, so they are
        // cleared here.
        this.headerDivider.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so every view is bound even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so this single bit makes
                // the next pass fetch and bind every value. It replaces the mask rather than ORing
                // into it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 191 is the only variable id accepted. Any other id returns false, so the caller can tell
        // the variable was not applied.
        if (191 == variableId) {
            setViewModel((ThingsToTryItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ThingsToTryItemBinding ViewModel) {
        // Registers the new model in local slot 0, replacing whatever that slot observed, so the
        // model's property changes arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mSetScreenModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every getter mask, so a new model causes all five values to be fetched
            // again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so any other slot returns false and schedules no
                // rebind.
                return onChangeViewModel((ThingsToTryItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ThingsToTryItemBinding ViewModel, int fieldId) {
        // BR._all reports that any property may have changed. Setting bit 0x1 then fetches every
        // value again, just like a model swap.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown field ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.lib.userinterface.View viewModelItemDivider = null;
        ThingsToTryItemBinding viewModel = mSetScreenModel;
        com.garmin.android.lib.userinterface.ImageView viewModelIcon = null;
        com.garmin.android.lib.userinterface.Label viewModelText = null;
        com.garmin.android.lib.userinterface.View viewModelBackgroundView = null;
        int viewModelItemDividerVisibility = 0;

        // 0x7f is the union of all seven bits. With an empty mask, nothing is read or bound.
        if ((dirtyFlags & 0x7fL) != 0) {
                // With no model, every value keeps its default of null or 0, and the views below
                // are still bound with those defaults. A visibility of 0 equals View.VISIBLE.
                if (viewModel != null) {
                    if ((dirtyFlags & 0x61L) != 0) {
                        viewModelItemDivider = viewModel.getItemDivider();
                    }
                    if ((dirtyFlags & 0x45L) != 0) {
                        viewModelIcon = viewModel.getIcon();
                    }
                    if ((dirtyFlags & 0x49L) != 0) {
                        viewModelText = viewModel.getText();
                    }
                    if ((dirtyFlags & 0x43L) != 0) {
                        viewModelBackgroundView = viewModel.getBackgroundView();
                    }
                    // Example: field 60 changes, so the snapshot is 0x10. Only 0x51 contains that
                    // bit, so only this getter and the setVisibility call below run.
                    if ((dirtyFlags & 0x51L) != 0) {
                        viewModelItemDividerVisibility = viewModel.getItemDividerVisibility();
                    }
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.headerDivider.setVisibility(viewModelItemDividerVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBinder.bindView(this.headerDivider, viewModelItemDivider);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ViewBinder.bindImageView(this.iconView, viewModelIcon);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ViewBinder.bindLabel(this.titleText, viewModelText);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            ViewBinder.bindView(this.rootLayout, viewModelBackgroundView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
