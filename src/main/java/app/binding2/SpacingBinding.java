/*
 * Sizes a settings spacing row: the root view itself is the spacer, and its height comes from the
 * row view model.
 */
package app.binding2;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of settings_spacing_item: the root's height is the spacing item's height in pixels.
 */
public class SpacingBinding extends RowBinding {
    private final View space;

    public SpacingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        space = root;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bindRow() {
        ViewGroup.LayoutParams params = space.getLayoutParams();
        // With no layout params or no view model, the height stays as inflated. The params are set
        // again so that the new height takes effect.
        if (params != null && viewModel != null) {
            params.height = viewModel.getSpacingPixels();
            space.setLayoutParams(params);
        }
    }
}
