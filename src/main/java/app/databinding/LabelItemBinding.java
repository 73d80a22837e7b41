/*
 * Binds a device item model to the title, subtitle, icon, an extra root view and the root layout
 * of a list row, using a bit set of dirty flags so only views whose model property changed are
 * rebound. setModel and onChangeModel set bits under the object lock and request a rebind;
 * executeBindings later copies and clears the flags, reads just the needed properties from the
 * model and passes each to a static ViewBinder method. Bit 0x40 marks a full invalidation and is
 * part of every view's mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBinder;
import brironix.DeviceItemBinder;
import com.garmin.android.apps.gecko.BR;

public class LabelItemBinding extends LabelItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View rootView;

    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true before the first pass;
     * invalidateAll then replaces it with 0x40.
     */
    private long dirtyFlags = -1L;
    public LabelItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * A localFieldCount of 1 gives the model observed slot 0, the slot updateRegistration uses in
     * setModel. In bindings, index 0 is the root ConstraintLayout and index 1 the extra root view.
     */
    private LabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find each view, then tags the root and forces a
        // first full binding.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootView = (View) bindings[1];
        this.rootView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // Slot 0 is the model registered in setModel; any other slot is ignored.
        case 0 :
            return onChangeModel((brironix.DeviceItemBinder) object, fieldId);
        }
        return false;
    }

    // Maps a changed property id of the model to its dirty bit.
    private boolean onChangeModel(DeviceItemBinder modelinstance, int fieldId) {
        // BR._all sets bit 0x1, which every mask in executeBindings includes, so all five views
        // rebind. Each other known id sets one bit: for example id 17 sets 0x2, which only mask
        // 0x43 tests, so only rootLayout is rebound from getBackground. Unknown ids mark nothing
        // and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // Variable id 208 is the model.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (208 == variableId) {
                setModel((brironix.DeviceItemBinder) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    /**
     * Registers the new model in observed slot 0 so its property changes reach onFieldChange,
     * stores it, sets bit 0x1 so all views refresh, then notifies observers of id 208 and
     * schedules the rebind.
     */
    public void setModel(brironix.DeviceItemBinder model) {
        updateRegistration(0, model);
        this.viewModel = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }


    // Pushes the model's values to the views whose dirty bits are set.
    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long _local_dirtyFlags = 0L;
        synchronized(this) {
            _local_dirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        brironix.DeviceItemBinder model = viewModel;
        com.garmin.android.lib.userinterface.Label titleViewModel = null;
        com.garmin.android.lib.userinterface.View rootViewModel = null;
        com.garmin.android.lib.userinterface.Label subtitleViewModel = null;
        com.garmin.android.lib.userinterface.ImageView iconViewModel = null;
        com.garmin.android.lib.userinterface.View rootLayoutModel = null;

        // 0x7f covers every defined bit. With a null model each view model stays null and is still
        // passed to ViewBinder below.
        if ((_local_dirtyFlags & 0x7fL) != 0) {

            // Each mask is 0x40 plus 0x1 plus one property bit; here 0x51 adds 0x10, set by
            // property id 199, so the title is read after a full invalidation, a model change or
            // that property change.
            if ((_local_dirtyFlags & 0x51L) != 0L) {

                    if(model != null) {
                        titleViewModel = model.getTitle();
                    }
            }
            if ((_local_dirtyFlags & 0x61L) != 0L) {

                    if(model != null) {
                        subtitleViewModel = model.getDeviceDescription();
                    }
            }
            if ((_local_dirtyFlags & 0x45L) != 0L) {

                    if(model != null) {
                        rootViewModel = model.getHighlightedBackground();
                    }
            }
            if ((_local_dirtyFlags & 0x49L) != 0L) {

                    if(model != null) {
                        iconViewModel = model.getDragBar();
                    }
            }
            if ((_local_dirtyFlags & 0x43L) != 0L) {

                    if(model != null) {
                        rootLayoutModel = model.getBackground();
                    }
            }
        }
        // Uses the same masks as the reads above, so each view is bound only when its value was
        // just read in this pass.
        if ((_local_dirtyFlags & 0x51L) != 0) {

            ViewBinder.bindLabel(
                    this.titleView, titleViewModel);
        }
        if ((_local_dirtyFlags & 0x49L) != 0) {

            ViewBinder.bindImageView(
                    this.iconView, iconViewModel);
        }
        if ((_local_dirtyFlags & 0x61L) != 0) {

            ViewBinder.bindLabel(
                    this.subtitleView, subtitleViewModel);
        }
        if ((_local_dirtyFlags & 0x45L) != 0) {

            ViewBinder.bindView(
                    this.rootView, rootViewModel);
        }
        if ((_local_dirtyFlags & 0x43L) != 0) {

            ViewBinder.bindView(
                    this.rootLayout, rootLayoutModel);
        }
    }
}
