/*
 * Binds a layout that holds two RecyclerViews inside a LinearLayoutCompat root. It has no
 * variables and no observed fields, so its binding pass does nothing but clear its flags. The two
 * lists are found by id and handed to the DriveStatusCardsBinding constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;

public class VehicleStatusCardsBinding extends DriveStatusCardsBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The views with ids take slots 1 and 2 of the 3-slot
        // array, and the root takes slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vehicleCardsRecyclerView, 1);
        sViewsWithIds.put(R.id.statusCardsRecyclerView, 2);
    }

    /**
     * The root view, kept here only so its tag can be cleared.
     */
    private final LinearLayoutCompat mboundView0;

    public VehicleStatusCardsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VehicleStatusCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields, so nothing is ever observed.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass. After it, hasPendingBindings turns false again,
     * following the 0x1 that invalidateAll set.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffl;
}
