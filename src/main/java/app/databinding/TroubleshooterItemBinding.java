/*
 * Binds a troubleshooter item layout made of a root ConstraintLayout and a button, with no
 * variables and nothing observed. It only locates the views and keeps the dirty-flag bookkeeping
 * the base class expects.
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

import com.garmin.android.apps.gecko.R;

public class TroubleshooterItemBinding extends TroubleshooterDeviceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The button has no binding expression, so it is found by id into slot 1; the root takes
        // slot 0.
        VIEW_IDS.put(R.id.troubleshooterDeviceItemButton, 1);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public TroubleshooterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private TroubleshooterItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // With 0 local fields no LiveData is ever registered, which is why onFieldChange always
        // returns false.
        super(dataBindingComponent, view, 0
                , (Button) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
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
            // 0x1 is the only bit used. hasPendingBindings reports true from here until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int lfid, Object object, int fid) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout declares no variables; every id is reported as set.
        return true;
    }

    // executeBindigs
    @Override
    protected void executeBindings() {
        // Nothing is bound; the pass only clears the flag so hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
