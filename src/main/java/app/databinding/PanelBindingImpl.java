/*
 * Binds one device card: the constructor maps its four views from the inflated tree and marks
 * everything dirty to request a first bind. setVariable accepts only id 208, stores the item and
 * requests a rebind; executeBindings then copies the item's background, drag bar image, title and
 * description into the views, while hasPendingBindings reports the dirty flags, read and written
 * under a lock on the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.ViewBinder;
import brironix.DeviceItemBinder;

/**
 * Binding of vehicle_device_item: one device card in a vehicle's list, bound to a DeviceItemBinder
 * (variable 208, the id DeviceListAdapter sets).
 */
public class PanelBindingImpl extends PanelBinding {
    private long mDirtyFlags = -1L;

    public PanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots by tag: 0 the root layout, 1 the icon, 2 the title, 3 the
        // subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1],
                (TextView) bindings[3], (ConstraintLayout) bindings[0]);
        // The tags used for that lookup are cleared once the views are found.
        titleView.setTag(null);
        iconView.setTag(null);
        subtitleView.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false so the caller knows this binding has no such variable.
        if (208 != variableId) {
            return false;
        }
        mViewModel = (DeviceItemBinder) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(208);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        DeviceItemBinder item = mViewModel;
        // With no item the views keep whatever they last showed; setting a null item does not
        // clear them.
        if (item == null) {
            return;
        }
        ViewBinder.bindView(rootLayout, item.getBackground());
        ViewBinder.bindImageView(iconView, item.getDragBar());
        ViewBinder.bindLabel(titleView, item.getTitle());
        ViewBinder.bindLabel(subtitleView, item.getDeviceDescription());
    }
}
