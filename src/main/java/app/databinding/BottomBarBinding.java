package app.databinding;

import app.binding.ViewBinder;
import app.callback.ViewClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

/**
 * Binds a DetailModel and an ActionHandler to the bottom bar views. Dirty bits: 0x1 model replaced
 * or its field 0 changed, 0x2 handler set, 0x4 field 17 (top view), 0x8 field 76 (icon), 0x10
 * field 199 (title), 0x20 field 57 (footer), 0x40 full rebind.
 */
public class BottomBarBinding extends DashboardTileBinding2 implements ViewClickListener.ClickHandler {

    /*
       The following variables are used to determine if this object has any pending bindings (See hasPendingBindings()) for more
       information.
    */
    private long dirtyFlags = -1;

    /*
        "Include" statements do not exist at the top level in this layout, so includes is null
     */
    private static final ViewDataBinding.IncludedLayouts includes;

    /*
        Maps the ids of views without binding expressions to their index in the bindings array.
    */
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // bottom_bar_layout has no binding expression, so it is located by id and lands in slot 5
        // of the six-slot bindings array.
        viewsWithIds.put(R.id.bottom_bar_layout, 5);
    }

    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickListener;


    public BottomBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The slot count 6 must exceed the highest index read below, which is 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    private BottomBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; it matches registration slot 0 used by
        // setViewModel and onFieldChange.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[4]
            );
        this.topLayout.setTag(null);

        this.iconView.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);

        this.titleView.setTag(null);

        this.footerLayout.setTag(null);

        setRootTag(root);
        // Listener id 1 is the only one created here, so onClick does not need to check the index.
        this.clickListener = new ViewClickListener(this, 1);

        /*
             Marks every binding as dirty and schedules a rebind.
        */
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns rather than ORs. 0x40 is in every apply mask below, so every view rebinds
            // and the click listener is attached.
            dirtyFlags = 0x40L;
        }

        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }

    }


    /*
          Routes a change of an observed field to its handler.
    */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0 :
                return onModelFieldChanged((f8.DetailModel) object, fieldId);
        }
        return false;
    }

    /**
     * OnModelFieldChanged
     *
     * Decides which subset of data was changed and sets the flags
     * so that the binding updates.
     *
     * @param object    The observed viewModel object that changed
     * @param fieldId   The specific field of fields that are being changed in the binding
     * @return          True if the field is bound in this layout
     */
    private boolean onModelFieldChanged(f8.DetailModel object, int fieldId) {

        // Field 0 means the whole model changed; 0x1 is in every read mask, so all four values are
        // re-read.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        // Each remaining id dirties one view only: 17 the top view, 76 the icon, 199 the title, 57
        // the footer. Any other id returns false and causes no rebind.
        if (fieldId == 17) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }

        if (fieldId == 76) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }

        if (fieldId == 199) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }

        if (fieldId == 57) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }

        return false;
    }

    /**
     * Sets the observed model whose values are bound to this layout.
     *
     * @param detailModel   The viewModel of this object
     */

    public void setViewModel(f8.DetailModel detailModel) {

        // Registers the model in local slot 0, so its changes reach onFieldChange case 0. Setting
        // a new model moves the registration off the old one.
        updateRegistration(0, detailModel);

        this.viewModel = detailModel;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        // 142 is the same id setVariable accepts for the model.
        notifyPropertyChanged(142);

        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {

        boolean processViewModelNotifier = false;

        if (142 == variableId) {
            setViewModel((f8.DetailModel) object);

            processViewModelNotifier = true;
        }
        else if (28 == variableId) {
            setEventHandler((f8.ActionHandler) object);

            processViewModelNotifier = true;
        }

        return processViewModelNotifier;
    }

    /**
     * SetEventHandler
     *
     * Sets the handler that is invoked when the root layout is clicked.
     *
     * @param actionHandler   The handler of the click action
     */
    public void setEventHandler(f8.ActionHandler actionHandler) {

        this.itemViewModel = actionHandler;

        synchronized (this) {
            // 0x2 appears in no apply mask. The handler is read at click time, so setting it
            // updates no view.
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(28);

        super.requestRebind();
    }


    /**
     * OnChangeViewModel
     *
     * Binds only the Model entities of the new viewModel data that was changed to the targeted widgets.
     */
    @Override
    protected void executeBindings(){

        long dirtyFlags;

        /*
          This synchronizes the current state of the dirty flags to avoid concurrency violations in any multi-threaded execution.
         */
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set while binding runs are kept for the
            // next pass rather than lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        f8.DetailModel detailModel = this.viewModel;
        com.garmin.android.lib.userinterface.View localViewBind = null;

        /*
        Conditional branches for each conditional dirty flag check
        */
        com.garmin.android.lib.userinterface.Label localTitle = null;
        com.garmin.android.lib.userinterface.ImageView localIconViewModel = null;
        com.garmin.android.lib.userinterface.View localTopViewModel = null;

        // 0x7d is every bit except 0x2, the handler bit.
        if ((dirtyFlags & 0x7dL) != 0) {

            // 0x45 = 0x40 | 0x4 | 0x1, meaning a full rebind, field 17 or a model change.
            if ((dirtyFlags & 0x45L) != 0) {
                // With a null model the locals stay null, and the adapters are handed null instead
                // of being skipped.
                if (detailModel != null) {
                    localViewBind = detailModel.getTopView();
                }
            }

            if ((dirtyFlags & 0x51L) != 0) {
                if (detailModel != null) {
                    localTitle = detailModel.getTitle();
                }
            }

            if ((dirtyFlags & 0x49L) != 0) {
                if (detailModel != null) {
                    localIconViewModel = detailModel.getIcon();
                }
            }

            if ((dirtyFlags & 0x61L) != 0) {
                if (detailModel != null) {
                    localTopViewModel = detailModel.getFooterView();
                }
            }

        }

        /*
        Conditional branches for applying each binding to the correct data objects.
        */
        if ((dirtyFlags & 0x45L) != 0) {

            ViewBinder.bindView(this.topLayout, localViewBind);
        }

        if ((dirtyFlags & 0x49L) != 0) {
            ViewBinder.bindImageView(this.iconView, localIconViewModel);
        }

        // The listener only needs attaching once, on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 0x51L) != 0) {
            ViewBinder.bindLabel(this.titleView, localTitle);
        }

        if ((dirtyFlags & 0x61L) != 0) {
            ViewBinder.bindView(this.footerLayout, localTopViewModel);
        }
    }


    /**
     * OnClick
     *
     * Passes the model's item to the event handler when both are set.
     *
     * @param clickIndex   The index of the click listener that fired
     * @param view         The view that was clicked
     */
    @Override
    public final void onClick(int clickIndex, View view) {

        f8.DetailModel detailModel = this.viewModel;
        f8.ActionHandler actionHandler = this.itemViewModel;

        boolean typeMatchedClass = actionHandler != null;
        boolean isSafeToCast = detailModel != null;

        // The click is dropped unless both the handler and the model are set.
        if (typeMatchedClass && isSafeToCast) {
            actionHandler.handle(detailModel.getItem());
        }
    }

}
