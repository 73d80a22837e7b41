package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.table.RowViewModel;

import com.garmin.android.lib.userinterface.BR;

/**
 * Base of the settings table's section and spacing row bindings: holds the row's view model and rebinds when it is set.
 */
abstract class RowBinding extends ViewDataBinding {
    protected RowViewModel viewModel;
    private boolean dirty = true;

    RowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /** Binds the row's views to the view model, which may be null. */
    protected abstract void bindRow();

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        viewModel = (RowViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        bindRow();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
