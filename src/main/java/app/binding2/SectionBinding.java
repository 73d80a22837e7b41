/*
 * Binds a settings section row, taking the title's text and its visibility from the row view
 * model.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.ViewBinder;

/**
 * Binding of settings_section_item: the section's title label (binding_1) from the row's view model.
 */
public class SectionBinding extends RowBinding {
    private final TextView title;

    public SectionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array from the views under root, and slot 1 holds the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        title = (TextView) bindings[1];
        // The lookup tags are cleared once the views are mapped, and setRootTag then ties the root
        // to this binding.
        root.setTag(null);
        title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bindRow() {
        // With no view model, the label is bound to null and the title is hidden.
        ViewBinder.bindLabel(title, viewModel != null ? viewModel.getSectionTitle() : null);
        title.setVisibility(viewModel != null ? viewModel.getSectionTitleVisibility() : View.GONE);
    }
}
