/*
 * Binds one options list row to an OptionsPanelItemBinder: the item's background goes to the root
 * layout, its category label to titleText and its current value to subtitleText. The item is
 * registered as an observable in slot 0, so its property changes come back through onFieldChange
 * and each sets one dirty bit. executeBindings then rereads and rebinds only the views those bits
 * cover. Bit 0 marks a whole item change, bits 1 to 3 mark single properties and bit 4 marks a
 * full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBinder;
import app.ui.options.OptionsPanelItemBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.Label;

public class OptionsListItemBinding extends GuidelineTextBinding  {

    /**
     * This row has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the divider guideline, which has no binding expression, slot 3 of the mapped view
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // One bit per observed property or variable; a set bit marks bindings that still have to run.
    private long dirtyFlags = -1L;
    /**
     * The root view at slot 0, kept privately because its background is bound here.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public OptionsListItemBinding(@Nullable DataBindingComponent a, @NonNull View p) {
        // Maps four views: the root at 0, the two texts at 1 and 2, and the guideline at 3.
        this(a, p, mapBindings(a, p, 4, sIncludes, sViewsWithIds));
    }

    private OptionsListItemBinding(DataBindingComponent a,
                                                           View p, Object[] b) {
        // Local field count 1 matches the single registration slot used by setPanelItem.
        super(a, p, 1, (Guideline) b[3], (TextView) b[1], (TextView) b[2]);
        this.rootLayout = (ConstraintLayout) b[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(p);
        // Overwrites the initial all-ones flags with bit 4 alone and schedules the first bind.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 (16) lies inside all three masks 0x13, 0x15 and 0x19, so every view is
            // rebound.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 116 is known here; other ids return false.
        if(116 == variableId)
            setPanelItem((OptionsPanelItemBinder) variable);
        else
            return false;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangePanelItem((OptionsPanelItemBinder) object, fieldId);
        }
        return false;
    }

    public void setPanelItem(@Nullable OptionsPanelItemBinder a) {
        // Registering before storing moves the observer from the previous item to the new one, and
        // passing null drops it.
        updateRegistration(0, a);
        this.panelItem = a;
        synchronized (this) {
            // Bit 0 is in every mask, so a new item, or null, refreshes all three views.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    /**
     * Property ids 17, 32 and 39 set bits 1, 2 and 3, which by the masks in executeBindings rebind
     * only the background, the title and the current value respectively. Any other property id
     * returns false and leaves the row untouched.
     */
    private boolean onChangePanelItem(OptionsPanelItemBinder panelItem, int fieldId) {
        if(fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId == 17) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }

        if (fieldId == 32) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        if (fieldId == 39) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The local shadows the field: the pending bits are copied and the field cleared under the
        // lock, so a change that arrives during the pass schedules a new one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        OptionsPanelItemBinder panelItem = this.panelItem;
        Label currentValue = null;
        com.garmin.android.lib.userinterface.View background = null;
        Label title = null;

        // 0x1f covers all five bits, so any pending change enters the read block.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: property 32 sets bit 2 (4). 4 & 0x13 is 0, 4 & 0x15 is 4 and 4 & 0x19 is 0,
            // so only the title is read and bound.
            if ((dirtyFlags & 0x13L) != 0) {
                if(panelItem != null) {
                    // read panelItem.background
                    background = panelItem.getBackground();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if(panelItem != null) {
                    // read panelItem.title
                    title = panelItem.getCategory();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if(panelItem != null) {
                    // read panelItem.currentValue
                    currentValue = panelItem.getCurrentValue();
                }
            }
        }
        // With a null panelItem the locals stay null, and each dirty view is bound with null.
        if ((dirtyFlags & 0x13L) != 0) {
            ViewBinder.bindView(this.rootLayout, background);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBinder.bindLabel(this.titleText, title);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBinder.bindLabel(this.subtitleText, currentValue);
        }
    }
}
