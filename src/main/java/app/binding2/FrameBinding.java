/*
 * Binds one View value from the model onto a background view inside a FrameLayout. setView stores
 * the value and sets bit 0x1, invalidateAll sets 0x2, and executeBindings passes the current value
 * to ViewBinder.bindView whenever either bit is set. No fields are observed, so changes made
 * inside the bound object show only after setView or invalidateAll is called again.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBinder;

import com.garmin.android.lib.userinterface.BR;

public class FrameBinding extends FrameBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    private final android.widget.FrameLayout frame;

    public FrameBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0, the FrameLayout root kept in a private field, and index
        // 1, the background view handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.backgroundView.setTag(null);
        this.frame = (android.widget.FrameLayout) bindings[0];
        this.frame.setTag(null);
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
                // Bit 0x2 alone triggers a full rebind because the mask 0x3 in executeBindings
                // includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.view == variableId) {
                setView((com.garmin.android.lib.userinterface.View) variable);
            }
            else {
                // Only the view variable is accepted, and any other id returns false.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setView(com.garmin.android.lib.userinterface.View View) {
        this.view = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmin.android.lib.userinterface.View View = this.view;
        // 0x3 covers both bits, so after setView(null) the null value is still passed on to
        // bindView.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBinder.bindView(this.backgroundView, View);
        }
    }
}
