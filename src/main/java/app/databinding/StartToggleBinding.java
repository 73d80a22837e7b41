/*
 * Binds a radio button row to a ListOptionItemBinder: the root ConstraintLayout gets the model's
 * background and the radio button its toggle. setViewModel observes the model as local field 0 and
 * sets bit 1. Property changes come back through onFieldChange, which maps BR._all to bit 1,
 * property id 17 to bit 2 and 201 to bit 4, while invalidateAll uses bit 8. executeBindings then
 * clears the bits under the lock and rebinds only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBinder;
import app.ui.options.ListOptionItemBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.ToggleButton;

public class StartToggleBinding extends RadioButtonBinding
{

    /**
     * Null, set in the static block at the end, so the layout has no included bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the guideline in slot 2 is found by id; slots 0 and 1 are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Bit 1 means the model was set or changed as a whole, bit 2 property 17, bit 4 property 201
     * and bit 8 invalidateAll; it is always accessed under synchronized(this).
     */
    private long mDirtyFlags;

    static
    {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.start_guideline, 2);
    }

    public StartToggleBinding(DataBindingComponent bindingComponent, View root)
    {
        // 3 slots: the root layout, the radio button and the guideline.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StartToggleBinding(DataBindingComponent bindingComponent, View root, Object bindings[])
    {
        // 1 observed local field, the ListOptionItemBinder at id 0.
        super(bindingComponent, root, 1, (Guideline)bindings[2], (RadioButton)bindings[1]);
        // All bits are set until invalidateAll below replaces them with 8.
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        fb01RadioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Each known field id sets its own bit and returns true so the base binding requests a rebind;
     * a change to id 17 leads to a refresh of just the background, a change to 201 of just the
     * toggle. Any other id returns false.
     */
    private boolean onChangeViewModel(ListOptionItemBinder listoptionitembinder, int fieldId)
    {
        if(fieldId == BR._all)
        {
            synchronized(this)
            {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        if(fieldId == 17)
        {
            synchronized(this)
            {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        if(fieldId == 201)
        {
            synchronized(this)
            {
                mDirtyFlags |= 4L;
                return true;
            }
        } else
        {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean flag = true;
        // Only variable id 115 is accepted; the value is cast to ListOptionItemBinder, and any
        // other id returns false.
        if(115 == variableId)
        {
            setViewModel((ListOptionItemBinder)variable);
        } else
        {
            flag = false;
        }
        return flag;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // 8 is part of both bind masks, 0xb and 0xd, so the next pass refreshes both views.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        // Copying and clearing under the lock keeps changes that arrive during binding for the
        // next pass.
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ListOptionItemBinder model = mOptionModel;
        ToggleButton toggle = null;
        com.garmin.android.lib.userinterface.View background = null;
        ToggleButton boundToggle;
        // Example: after a change to property 17 the flags are 0x2, which matches 0xb but not 0xd,
        // so only the background is read and bound; after 201 (0x4) only the toggle is.
        if((dirtyFlags & 0xfL) != 0L)
        {
            background = (dirtyFlags & 0xbL) != 0L && model != null ? model.getBackground() : null;
            // When the toggle bits are clear or the model is null, this falls back to toggle,
            // which is still null.
            boundToggle = (dirtyFlags & 0xdL) != 0L && model != null ? model.getToggle() : toggle;
        } else
        {
            boundToggle = null;
        }
        if((dirtyFlags & 0xbL) != 0L)
        {
            // Guarded by the same mask as the read above, so a background that was skipped is
            // never bound as null.
            ViewBinder.bindView(mboundView0, background);
        }
        if((dirtyFlags & 0xdL) != 0L)
        {
            ViewBinder.bindRadioButton(fb01RadioButton, boundToggle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Only local field 0 is registered; object is the ListOptionItemBinder passed to
        // setViewModel.
        switch(localFieldId)
        {
        default:
            return false;

        case 0:
            return onChangeViewModel((ListOptionItemBinder)object, fieldId);
        }
    }

    public void setViewModel(ListOptionItemBinder listoptionitembinder)
    {
        // Moves the observer from any previous model to this one, so its property changes arrive
        // at onFieldChange as local field 0.
        updateRegistration(0, listoptionitembinder);
        mOptionModel = listoptionitembinder;
        synchronized(this)
        {
            mDirtyFlags |= 1L;
        }
        // Tells listeners on this binding that variable 115 changed before the rebind is
        // requested.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    static 
    {
        sIncludes = null;
    }
}
