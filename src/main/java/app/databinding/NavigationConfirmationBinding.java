/*
 * Binds a navigation confirmation dialog layout with nothing observed and no bound variables. The
 * constructor captures ten views, nine by id and the root RelativeLayout by slot 0, and the parent
 * class receives them. The dirty-flag methods exist only to meet the binding contract, and
 * executeBindings applies no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.google.android.gms.maps.MapView;

public class NavigationConfirmationBinding extends com.garmin.android.apps.gecko.databinding.DialogNavigationConfirmationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 are found by id. Slot 0 is the tagged root, whose tag the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.navigation_confirmation_parent_layout, 1);
        sViewsWithIds.put(R.id.navigation_confirmation_close, 2);
        sViewsWithIds.put(R.id.navigation_confirmation_location_title, 3);
        sViewsWithIds.put(R.id.navigation_confirmation_location_label_name, 4);
        sViewsWithIds.put(R.id.navigation_confirmation_map_view_layout, 5);
        sViewsWithIds.put(R.id.navigation_confirmation_map_view, 6);
        sViewsWithIds.put(R.id.navigation_confirmation_hint_title, 7);
        sViewsWithIds.put(R.id.navigation_confirmation_hint_label, 8);
        sViewsWithIds.put(R.id.navigation_confirmation_progress, 9);
    }
    // views
    private final RelativeLayout ponche;

    // one bit per bound property that still has to be applied to the views
    private long mDirtyFlags = -1L;

    public NavigationConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 10 covers slots 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NavigationConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, so onFieldChange is never given anything to
        // handle.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (MapView) bindings[6]
            , (FrameLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ProgressBar) bindings[9]
            );
        // The root layout is kept here rather than passed to the parent constructor.
        this.ponche = (RelativeLayout) bindings[0];
        this.ponche.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because executeBindings has nothing to apply selectively.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // Accepts any variable id and stores nothing.
            return true;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, so hasPendingBindings reports false after a pass.
            mDirtyFlags = 0;
        }
    }
}
