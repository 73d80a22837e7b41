/*
 * Binds a CameraItemModel to a card layout of background views, images and labels, and sends a
 * click on the root layout to an ActionHandler. dirtyFlags records what must be rebound: 0x1 means
 * the item was replaced, 0x2 means the presenter was replaced, 0x4 through 0x1000 mean single item
 * fields changed, and 0x2000 means a full refresh. Setters and item observers only set bits and
 * request a rebind. executeBindings then takes and clears the mask under the lock and pushes only
 * the affected values through ViewBinder. Clicks come back through ViewClickListener into onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;

import camera.ActionHandler;
import camera.CameraItemModel;

import app.callback.ViewClickListener;

public class ContentViewBinding extends BaseCardBinding implements
        ViewClickListener.ClickHandler {
    // class variables
    private static final ViewDataBinding.IncludedLayouts includedBinding;
    /**
     * Maps content_view, a view without a binding expression, to slot 11, so mapBindings fills all
     * 12 slots the constructor reads.
     */
    private static final SparseIntArray viewIds;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with the
     * full-refresh bit.
     */
    private long dirtyFlags = -1L;

    // click listeners
    private final View.OnClickListener clickListener;

    static {
        includedBinding = null;

        viewIds = new SparseIntArray();
        viewIds.put(R.id.content_view, 11);
    }

    // constructor
    public ContentViewBinding(DataBindingComponent _bindingComponent,
                              View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 12,
                includedBinding, viewIds));
    }


    // observers
    private boolean onChangeItem(CameraItemModel observable,
                                 int fieldId) {
        // Each recognised field id sets one bit, which executeBindings pairs with one getter.
        // BR._all sets 0x1, the same bit as replacing the item, so every item-derived binding
        // reruns. Unknown ids return false, so no rebind is scheduled for them.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 17) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
        }
        else if (fieldId == 199) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
        }
        else if (fieldId == 185) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
        }
        else if (fieldId == 100) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
        }
        else if (fieldId == 128) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
        }
        else if (fieldId == 129) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
        }
        else if (fieldId == 130) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
        }
        else if (fieldId == 131) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
        }
        else if (fieldId == 132) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
        }
        else if (fieldId == 135) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
        }
        else if (fieldId == 57) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8192 is 0x2000, the full-refresh bit. Every mask in executeBindings includes it, so
            // all getters and bindings run, including the click-listener setup.
            dirtyFlags = 8192L;
        }
        requestRebind();
    }

    // protected
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, and it holds the item registered by setItem.
        switch (localFieldId) {
            case 0 -> {
                return onChangeItem((CameraItemModel) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 142 is the item and 28 is the presenter. Any other id leaves the binding
        // unchanged and returns false.
        if (142 == variableId) {
            setItem((CameraItemModel) variable);
        }
        else if (28 == variableId) {
            setPresenter((ActionHandler) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setPresenter(
            ActionHandler presenter) {
        // The presenter is not bound to a view. onClick reads it when a click happens.
        this.command = presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setItem(
            CameraItemModel item) {
        // Moves observation in slot 0 from the previous item to this one, so field changes on the
        // new item reach onChangeItem through onFieldChange.
        this.updateRegistration(0, item);
        this.viewState = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    // ClickHandler
    @Override
    public final void onClick(int clickId, View view) {
        // Copying both fields to locals means a setter running during the click cannot change a
        // value between the null check and the call. Despite their names, _presenterNull and
        // _itemNull are true when the value is present. clickId is not consulted, because only one
        // listener exists.
        CameraItemModel _holder = viewState;
        ActionHandler _presenter = command;
        boolean _presenterNull = _presenter != null;
        boolean _itemNull = _holder != null;
        if (_presenterNull && _itemNull) {
            _presenter.handle(_holder.getAction());
        }
    }

    @Override
    @SuppressWarnings("PointlessBooleanExpression")
    protected void executeBindings() {
        long _dirty;
        synchronized (this) {
            // Taking the snapshot and clearing the mask under the lock means a change arriving
            // mid-binding sets fresh bits and triggers another pass instead of being lost.
            _dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // local variables
        final com.garmin.android.lib.userinterface.View rootBgColor, bgColor;
        final Label titleLbl, infoLbl, subtitleLbl;
        final ImageView lbIcon, rbIcon, bgIcon, ibIcon, clIcon, primaryIcon;
        final CameraItemModel item = viewState;
        // get variable values
        rootBgColor = ((_dirty & 0x2005L) != 0) && (item != null)
                ? item.getRootView() : null;
        // Each mask combines 0x2000, 0x1 and the field's own bit. For example, 0x2801 lets the
        // title be fetched on a full refresh, on item replacement, or when field 135 sets 0x800.
        // With a null item the getter is skipped and null is bound.
        titleLbl = ((_dirty & 0x2801L) != 0) && (item != null)
                ? item.getTitle() : null;
        infoLbl = ((_dirty & 0x2011L) != 0) && (item != null)
                ? item.getInfo() : null;
        clIcon = ((_dirty & 0x2101L) != 0) && (item != null)
                ? item.getDismissIcon() : null;
        ibIcon = ((_dirty & 0x2201L) != 0) && (item != null)
                ? item.getInfoIcon() : null;
        primaryIcon = ((_dirty & 0x2401L) != 0) && (item != null)
                ? item.getPrimaryIcon() : null;
        rbIcon = ((_dirty & 0x2041L) != 0) && (item != null)
                ? item.getRightBumperIcon() : null;
        bgIcon = ((_dirty & 0x2081L) != 0) && (item != null)
                ? item.getBackgroundIcon() : null;
        lbIcon = ((_dirty & 0x2021L) != 0) && (item != null)
                ? item.getLeftBumperIcon() : null;
        subtitleLbl = ((_dirty & 0x2009L) != 0) && (item != null)
                ? item.getSubtitle() : null;
        // 0x3001 includes 0x1000, the bit set for field id 57.
        bgColor = ((_dirty & 0x3001L) != 0) && (item != null)
                ? item.getFullBleedView() : null;
        // bindings
        if ((_dirty & 0x2000L) != 0) {
            // The listener never changes, so it is attached only on a full refresh, which the
            // constructor triggers.
            rootLayout.setOnClickListener(this.clickListener);
        }
        if ((_dirty & 0x2005L) != 0) {
            ViewBinder.bindView(rootLayout, rootBgColor);
        }
        if ((_dirty & 0x3001L) != 0) {
            ViewBinder.bindView(fullBleedView, bgColor);
        }
        if ((_dirty & 0x2021L) != 0) {
            ViewBinder.bindImageView(leftBumperImage, lbIcon);
        }
        if ((_dirty & 0x2041L) != 0) {
            ViewBinder.bindImageView(rightBumperImage, rbIcon);
        }
        if ((_dirty & 0x2081L) != 0) {
            ViewBinder.bindImageView(backgroundImage, bgIcon);
        }
        if ((_dirty & 0x2101L) != 0) {
            ViewBinder.bindImageView(dismissImage, clIcon);
        }
        if ((_dirty & 0x2201L) != 0) { // bind info icon
            ViewBinder.bindImageView(infoImage, ibIcon);
        }
        if ((_dirty & 0x2401L) != 0) { // bind primary icon
            ViewBinder.bindImageView(primaryImage, primaryIcon);
        }
        if ((_dirty & 0x2801L) != 0) { // bind title label
            ViewBinder.bindLabel(titleText, titleLbl);
        }
        if ((_dirty & 0x2011L) != 0) { // bind info label
            ViewBinder.bindLabel(infoText, infoLbl);
        }
        if ((_dirty & 0x2009L) != 0) { // bind subtitle label
            ViewBinder.bindLabel(subtitleText, subtitleLbl);
        }
    }

    // private
    private ContentViewBinding(DataBindingComponent _bindingComponent,
                               View root, Object[] bindings) {
        // One local field matches the single observed item. Slot 0 is the root, 10 the full-bleed
        // view, 11 content_view, 3 to 8 the six images, and 9, 2 and 1 the info, subtitle and
        // title text views.
        super(_bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (View) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The tags are cleared on the bound views once mapBindings has captured them in the
        // bindings array.
        this.rootLayout.setTag(null);
        this.fullBleedView.setTag(null);
        this.leftBumperImage.setTag(null);
        this.rightBumperImage.setTag(null);
        this.backgroundImage.setTag(null);
        this.dismissImage.setTag(null);
        this.infoImage.setTag(null);
        this.primaryImage.setTag(null);
        this.titleText.setTag(null);
        this.infoText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ViewClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings binds every view and attaches
        // the listener.
        invalidateAll();
    }
}
