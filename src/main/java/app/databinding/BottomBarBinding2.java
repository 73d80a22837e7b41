/*
 * Binds a bottom-bar item to an ItemViewModel and forwards taps to an ItemEventHandler. Setters
 * and property-change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings()
 * later takes and clears those bits, rereads only the model properties whose masks match, and
 * pushes them into the inherited views. The handler is never bound to a view; the one click
 * listener reads the current model and handler when a tap arrives. Every read and write of the
 * flags happens under the lock on this binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.DrawableBindingAdapter;
import app.binding.ImageBindingAdapter;
import app.binding.ViewBinder;
import app.callback.ViewClickListener;
import app.savedlocations.ItemEventHandler;
import app.savedlocations.ItemViewModel;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.Label;

public class BottomBarBinding2 extends OnboardingStepBinding2 implements ViewClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdIndex;

    private final RelativeLayout bottomBarLayout;

    /**
     * Created once in the constructor with callback id 1, and it calls onClick() on this binding
     * for each tap.
     */
    private final View.OnClickListener clickListener;

    /**
     * Bit layout: 0x1 is the whole view model, 0x2 the event handler, 0x4 to 0x40 one model
     * property each, and 0x80 a full invalidation. The -1 start value is replaced by 0x80 when the
     * constructor calls invalidateAll().
     */
    private long mDirtyFlags = -1L;

    public BottomBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the number of view slots, indices 0 to 6, that mapBindings fills for the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdIndex));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads only this binding's own bits, under the same lock the setters use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80. It is part of every mask in executeBindings() and is the only bit that attaches the
            // click listener.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, by setItemViewModel(). Any other slot returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onItemViewModelChanged((ItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onItemViewModelChanged(ItemViewModel ItemViewModel, int fieldId) {
        // BR._all means any property may have changed, so it sets 0x1, which every value mask
        // contains, and all five values are reread. Each other field id sets one bit that only one
        // value mask contains. For example, 76 sets 0x8, which only 0x89 includes, so only the
        // icon is rebound.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x1;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x4;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x8;
            }
            return true;
        } else if (fieldId == 199) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x10;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x20;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x40;
            }
            return true;
        }
        // Any other field id returns false, leaving the views untouched.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 142 and 28 are the ids the setters pass to notifyPropertyChanged(). A false result tells
        // the caller this binding has no such variable.
        if (142 == variableId) {
            setItemViewModel((ItemViewModel) variable);
        } else if (28 == variableId) {
            setEventHandler((ItemEventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEventHandler(ItemEventHandler EventHandler) {
        // Bit 0x2 appears in no mask in executeBindings(). The handler is read only at click time, so swapping
        // it rebinds nothing.
        this.itemEventHandler = EventHandler;
        synchronized (this) {
            this.mDirtyFlags |= (0x2L);
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setItemViewModel(ItemViewModel ItemViewModel) {
        // Registering first moves slot 0's property listener to the new model, so later changes on
        // it reach onFieldChange().
        updateRegistration(0, ItemViewModel);
        this.itemViewModel = ItemViewModel;
        synchronized (this) {
            // 0x1 is in every value mask, so the next pass rereads and rebinds all five properties
            // from the new model.
            this.mDirtyFlags |= (0x1L);
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _internalCallbackId, View callbackArg) {
        // Both fields are read at tap time, so the current model and handler are used. The
        // callback id is not checked because only one listener exists.
        ItemViewModel ItemViewModel = this.itemViewModel;
        ItemEventHandler EventHandler = this.itemEventHandler;
        boolean flag = true;
        boolean flag2 = EventHandler != null;
        if (ItemViewModel == null) {
            flag = false;
        }
        // The tap is dropped unless both the handler and the model are set. The handler gets the
        // model's item id and the tapped view.
        if (flag2 & flag) {
            EventHandler.onItemClick(ItemViewModel.getItemId(), callbackArg);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemViewModel itemViewModel = this.itemViewModel;
        Drawable drawableBackgroundImage = null;
        Label hintLabel = null;
        // With a null model every value stays null or 0 and is still bound, which clears the
        // views; 0 is View.VISIBLE.
        int rootVisibilityVal = 0;
        Label messageLabel = null;
        Drawable iconImageDrawable = null;
        // 0xfd is every bit except 0x2, so a handler change alone reaches none of the getters.
        if ((dirtyFlags & 0xfdL) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                if (itemViewModel != null) {
                    hintLabel = itemViewModel.getHintLabel();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (itemViewModel != null) {
                    rootVisibilityVal = itemViewModel.getRootVisibility();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (itemViewModel != null) {
                    iconImageDrawable = itemViewModel.getIconImage();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (itemViewModel != null) {
                    drawableBackgroundImage = itemViewModel.getBackgroundImage();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (itemViewModel != null) {
                    messageLabel = itemViewModel.getMessageLabel();
                }
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // Example: field id 18 sets 0x4, which lies in 0x85 but not in 0x89, 0xa1, 0x91 or
            // 0xc1, so only the background is rebound.
            DrawableBindingAdapter.bindBackground(this.contentLayout, drawableBackgroundImage);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            ImageBindingAdapter.bindImage(this.iconView, iconImageDrawable);
        }
        // Only the full-rebind bit attaches the listener, so it is set once per invalidateAll() pass, not on
        // every property change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.bottomBarLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            ViewBinder.bindLabel(this.messageText, messageLabel);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            ViewBinder.bindLabel(this.hintText, hintLabel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.rootLayout.setVisibility(rootVisibilityVal);
        }
    }

    private BottomBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the count of observed slots and matches slot 0 for the view
        // model. Index 6 is the view found through viewIdIndex.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (RelativeLayout) bindings[6], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (RelativeLayout) bindings[5]);
        // Each view's binding tag is cleared once the view has been mapped.
        this.contentLayout.setTag(null);
        this.iconView.setTag(null);
        this.bottomBarLayout = (RelativeLayout) bindings[1];
        this.bottomBarLayout.setTag(null);
        this.messageText.setTag(null);
        this.hintText.setTag(null);
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // This is assigned before invalidateAll() sets 0x80, the bit under which executeBindings() attaches it to
        // bottomBarLayout.
        this.clickListener = new ViewClickListener(this, 1);
        // Sets 0x80 and requests the first pass, which binds every property and attaches the
        // listener.
        invalidateAll();
    }

    static {
        includes = null;
        viewIdIndex = new SparseIntArray();
        // There are no included layouts. This view is found by its resource id and mapped to slot
        // 6.
        viewIdIndex.put(R.id.bottom_bar_layout, 6);
    }
}
