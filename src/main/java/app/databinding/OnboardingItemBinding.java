/*
 * Binds an onboarding list row to an IncidentContactItemModel, filling the top and bottom labels,
 * divider bar, icon, root background, clickability and bottom bar visibility. setItem, reached
 * directly or through setVariable, registers the item as an observable, so its property changes
 * arrive in onFieldChange, which marks one dirty bit per property. executeBindings takes and
 * clears those bits under the lock and reads and rebinds only the views whose mask shows a change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.ViewBinder;
import com.garmin.android.apps.gecko.BR;

public class OnboardingItemBinding extends ButtonRowBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    
    /**
     * Starts at -1 with every bit set, so work is pending before the constructor's invalidateAll
     * narrows it to 0x80. Bits: 0x1 new item or all properties, 0x2 to 0x40 one observed property
     * each, 0x80 full invalidation.
     */
    private long dirtyFlags = -1;
    
    public OnboardingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    private OnboardingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local field 0, is reserved for the item set in setItem; bindings[0]
        // is the root kept here and the other five go to the superclass fields.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.topBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLabel.setTag(null);
        this.bottomBar.setTag(null);
        this.bottomLabel.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits, but 0x80 is in every mask in
                // executeBindings, so all seven views rebind anyway.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 84 is accepted; any other id returns false and changes nothing.
        if (84 == variableId) {
            
            setItem((com.garmin.android.apps.gecko.onboarding.IncidentContactItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setItem(com.garmin.android.apps.gecko.onboarding.IncidentContactItemModel Item) {
        // Registers the item as local field 0 so its property notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mViewModel = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garmin.android.apps.gecko.onboarding.IncidentContactItemModel) object, fieldId);
        }
        return false;
    }
    // Each observed property id sets its own dirty bit
    private boolean onChangeViewModel(com.garmin.android.apps.gecko.onboarding.IncidentContactItemModel ViewModel, int fieldId) {
        // BR._all means every property changed, so it sets the same 0x1 bit as a new item, and 0x1
        // is in every mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unknown property id marks no bit and reports no change.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change arriving during binding sets fresh bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelClickable = false;
        com.garmin.android.lib.userinterface.View viewModelLine = null;
        com.garmin.android.apps.gecko.onboarding.IncidentContactItemModel viewModel = this.mViewModel;
        com.garmin.android.lib.userinterface.ImageView viewModelIcon = null;
        com.garmin.android.lib.userinterface.View viewModelBackground = null;
        int viewModelTextColor = 0;
        com.garmin.android.lib.userinterface.Label viewModelTitle = null;
        com.garmin.android.lib.userinterface.Label viewModelShowLogo = null;
    
        // Getters run only for bits that matter and only with a non-null item; with no item each
        // value keeps its default of null, false or 0, and those defaults are still pushed to the
        // views below.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: a change to property 189 sets 0x2; 0x2 & 0x83 is nonzero, so only the
            // background is reread and rebound, while every other mask gives 0.
            if ((dirtyFlags & 0x83L) != 0 && viewModel != null) {
                viewModelBackground = viewModel.getAndroidBackground();
            }
            if ((dirtyFlags & 0x89L) != 0 && viewModel != null) {
                viewModelLine = viewModel.getDivider();
            }
            if ((dirtyFlags & 0x91L) != 0 && viewModel != null) {
                viewModelShowLogo = viewModel.getTextLabel();
            }
            if ((dirtyFlags & 0x85L) != 0 && viewModel != null) {
                viewModelTitle = viewModel.getHeaderLabel();
            }
            if ((dirtyFlags & 0xa1L) != 0 && viewModel != null) {
                viewModelIcon = viewModel.getWarningIcon();
            }
            if ((dirtyFlags & 0x81L) != 0 && viewModel != null) {
                viewModelClickable = viewModel.isSelectable();
            }
            if ((dirtyFlags & 0xc1L) != 0 && viewModel != null) {
                viewModelTextColor = viewModel.getSelectedVisibility();
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {
            ViewBinder.bindView(this.topBar, viewModelLine);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.rootLayout.setClickable(viewModelClickable);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            ViewBinder.bindView(this.rootLayout, viewModelBackground);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            ViewBinder.bindLabel(this.topLabel, viewModelTitle);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The int from getSelectedVisibility goes straight to setVisibility; with no item it
            // is 0, which is View.VISIBLE.
            this.bottomBar.setVisibility(viewModelTextColor);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            ViewBinder.bindLabel(this.bottomLabel, viewModelShowLogo);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            ViewBinder.bindImageView(this.icon, viewModelIcon);
        }
    }
}
