/*
 * Binds one button to the TextButton exposed by a LocateVehicleButtonBarItem. The item itself is
 * registered as the observable at local id 0, so whole-object changes and changes to property id
 * 26 set dirty bits. executeBindings then reads getButton and applies it to actionButton through
 * ViewBinder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBinder;
import app.dashboard.cards.LocateVehicleButtonBarItem;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.lib.userinterface.TextButton;

public class SingleButtonBinding extends ActionButtonBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 means the item was replaced or changed as a whole, 0x2 means property 26 changed,
     * 0x4 means a full invalidation. -1 marks everything dirty until invalidateAll sets 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = null;
    }

    public SingleButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the button. sViewsWithIds is null, so
        // only tagged views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }
    private SingleButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the view model at id 0.
        super(bindingComponent, root, 1, (Button) bindings[1]
                );
        this.actionButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LocateVehicleButtonBarItem) object, fieldId);
        }
        return false;
    }
    /**
     * Any other property id of the item is ignored, so only property 26 or a whole-object change
     * leads to a rebind.
     */
    private boolean onChangeViewModel(LocateVehicleButtonBarItem ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (98 == variableId) {
            setViewModel((LocateVehicleButtonBarItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LocateVehicleButtonBarItem ViewModel) {
        // Registers the item at local id 0 before storing it, so later notifications from this
        // item reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextButton buttonButton = null;
        LocateVehicleButtonBarItem viewModel = this.viewModel;

        // 0x7 covers all three bits, so any change rereads the button. For example, property 26
        // firing gives 0x2, and 0x2 & 0x7 is 0x2. With a null item, bindTextButton receives null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    buttonButton = viewModel.getButton();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBinder.bindTextButton(this.actionButton, buttonButton);
        }
    }
}
