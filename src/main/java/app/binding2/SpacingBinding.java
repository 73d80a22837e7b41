package app.binding2;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.table.RowViewModel;

import com.garmin.android.lib.userinterface.BR;

/**
 * Binding of settings_spacing_item: the root's height is the spacing item's height in pixels.
 */
public class SpacingBinding extends ViewDataBinding {
    private final View space;
    private RowViewModel viewModel;
    private boolean dirty = true;

    public SpacingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        space = root;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        ViewGroup.LayoutParams params = space.getLayoutParams();
        if (params != null && viewModel != null) {
            params.height = viewModel.getSpacingPixels();
            space.setLayoutParams(params);
        }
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
