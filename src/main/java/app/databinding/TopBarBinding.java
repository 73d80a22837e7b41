/*
 * Shows a PrimaryViewModel as a clickable bar with title and subtitle text, and reports a click to
 * a ResultSelectionListener. setItem observes the item at local field 0, and onChangeItem turns
 * its property changes into bits of mDirtyFlags. executeBindings takes and clears those bits,
 * reads only the affected getters, and updates the background, the title visibility, the title and
 * the subtitle. The listener is neither observed nor read while binding; onClick reads both the
 * listener and the item only when the bar is clicked.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.DrawableBindingAdapter;
import app.callback.ViewClickListener;
import app.savedlocations.PrimaryViewModel;
import app.savedlocations.ResultSelectionListener;

import com.garmin.android.apps.app.spkvm.GeocoderResult;
import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class TopBarBinding extends TwoLabelRowBinding implements ViewClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The line view found by id takes index 3 of the 4-slot bindings array. Index 2 is the
        // title text, index 1 the subtitle text and index 0 the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_line, 3);
    }
    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickCallback;

    public TopBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TopBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; only the item uses slot 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // One listener with source id 1 forwards clicks on the root to onClick. It is created
        // before invalidateAll so the first pass can attach it.
        clickCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 is in every mask of executeBindings, so this alone rebinds all views and
                // attaches the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (142 == variableId) {
                setItem((PrimaryViewModel) variable);
            } else if (28 == variableId) {
                setListener((ResultSelectionListener) variable);
            } else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setListener(ResultSelectionListener Listener) {
        // The listener is stored without updateRegistration, and no mask in executeBindings
        // contains bit 1. Setting it therefore changes no views; it is used at the next click.
        this.secondaryViewModel = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItem(PrimaryViewModel Item) {
        // Observing the item at slot 0 replaces any observer on a previous item. Bit 0 is in every
        // item mask, so all item-derived values are read again.
        updateRegistration(0, Item);
        this.primaryViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((PrimaryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(PrimaryViewModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        boolean itemJavaLangObjectNull = false;
        boolean listenerJavaLangObjectNull = false;
        ResultSelectionListener listener = secondaryViewModel;
        PrimaryViewModel item = primaryViewModel;

        // The result is passed on only when both the listener and the item are set; a click with
        // either missing does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                listener.onResultSelected(item.getResult());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes made during binding set fresh bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrimaryViewModel item = primaryViewModel;
        int itemResultVisibility = 0;
        String itemTitle = null;
        Drawable itemBackground = null;
        String itemSubtitle = null;
        GeocoderResult itemResult = null;
        boolean itemResultJavaLangObjectNull = false;

        // 0x7d is every bit except bit 1, so a listener-only change reads nothing.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x61L) != 0 && item != null) {
                    itemTitle = item.getTitle();
            }
            if ((dirtyFlags & 0x45L) != 0 && item != null) {
                    itemBackground = item.getBackground();
            }
            if ((dirtyFlags & 0x49L) != 0 && item != null) {
                    itemSubtitle = item.getSubtitle();
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    // A result change sets bit 4 and re-reads the result. For example, a null item
                    // or a null result gives GONE for the title, and any result object gives
                    // VISIBLE.
                    itemResult = ((item != null) ? (item.getResult()) : (null));
                    itemResultJavaLangObjectNull = (itemResult) == (null);
                if((dirtyFlags & 0x51L) != 0) {
                    if(itemResultJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }

                    // hide the title row while there is no result
                    itemResultVisibility = ((itemResultJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            DrawableBindingAdapter.setBackground(this.rootLayout, itemBackground);
        }
        // The click listener is set only on the initial pass, because onClick reads the current
        // item and listener itself.
        if ((dirtyFlags & 0x40L) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.titleText.setVisibility(itemResultVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
        }
    }
    // bit 0: item, bit 1: listener, bits 2-5: item background, subtitle, result, title; bit 6: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
