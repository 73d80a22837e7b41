/*
 * Binds a device status card to an observable StatusCardBinding view model and an optional
 * DeviceIdListener. setViewModel registers the view model in observation slot 0. Its property
 * notifications then reach onChangeViewModel, which sets one dirty bit per property, and
 * executeBindings calls only the getters whose bits are set and hands the results to ViewBinder. A
 * tap on the secondary container goes through a ViewClickListener back to onClick. onClick passes
 * the view model's identifier to whichever listener is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBinder;
import app.callback.ViewClickListener;
import app.dashboard.cards.DeviceIdListener;
import app.dashboard.cards.StatusCardBinding;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;

public class DeviceStatusBinding extends SensorDetailsBinding implements ViewClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts here.
        sIncludes = null;
        // Five layout-only views with ids, a child layout and four guidelines, take binding slots
        // 8 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_status_child_layout, 8);
        sViewsWithIds.put(R.id.device_status_top_bumper, 9);
        sViewsWithIds.put(R.id.device_status_bottom_bumper, 10);
        sViewsWithIds.put(R.id.device_status_left_bumper, 11);
        sViewsWithIds.put(R.id.device_status_right_bumper, 12);
    }
    /**
     * Built once in the constructor and attached to secondaryContainer only on a full rebind. It
     * reads the view model and listener at click time, so replacing either needs no reattachment.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * The source id is ignored because this binding registers a single click listener. A tap does
     * nothing until both a view model and a listener are set; then the listener receives
     * getIdentifier() from the current view model.
     */
    @Override
    public final void onClick(int __sourceId, View view) {
        // localize variables for thread safety
        StatusCardBinding viewModel = mPrimaryViewModel;
        DeviceIdListener viewModelSecondaryItem = mSecondaryViewModel;

        if (viewModelSecondaryItem != null && viewModel != null) {
            viewModelSecondaryItem.accept(viewModel.getIdentifier());
        }
    }
    // bit 0x1: view model, 0x2: listener, 0x4-0x100: view model properties, 0x200: full rebind
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills a 13-entry array, with views 1 to 7 tagged for binding and 8 to 12 found
     * by id.
     */
    public DeviceStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DeviceStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable slot count; only the view model is observed, in slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags mapBindings used to locate the bound views; setRootTag then attaches
        // this binding to the root.
        this.primaryIcon.setTag(null);
        this.primaryLabel.setTag(null);
        this.secondaryIcon.setTag(null);
        this.primaryDivider.setTag(null);
        this.secondaryContainer.setTag(null);
        this.secondaryLabel.setTag(null);
        this.secondaryDivider.setTag(null);
        this.trailingIcon.setTag(null);
        setRootTag(root);
        // The final listener is assigned before invalidateAll schedules the first pass, whose
        // 0x200 bit attaches it.
        mCallback2 = new ViewClickListener(this, 1);
        invalidateAll();
    }
    /**
     * fieldId 0 means the whole object changed and sets 0x1, which re-reads every getter. Every
     * other id marks a single property: 174 sets 0x4 (accent view), 193 sets 0x8 (thumbnail), 105
     * sets 0x10 (name), 85 sets 0x20 (info icon), 86 sets 0x40 (info label), 35 sets 0x80
     * (chevron), 87 sets 0x100 (divider). Unknown ids return false and request no rebind.
     */
    private boolean onChangeViewModel(@Nullable StatusCardBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 174: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 193: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 105: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 85: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 86: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 35: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 87: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * True while any bit is set, including the listener bit 0x2 that no bind step consumes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This is the only path that sets 0x200, the one bit that attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the view model registered in setViewModel; other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((StatusCardBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Id 50 sets the view model and id 28 sets the listener; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setViewModel((StatusCardBinding) variable);
        }
        else if (28 == variableId) {
            setListener((DeviceIdListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in no read or bind mask, so this only schedules a pass that changes no view. The
     * new listener takes effect because onClick reads mSecondaryViewModel on each tap.
     */
    public void setListener(@Nullable DeviceIdListener Listener) {
        this.mSecondaryViewModel = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable StatusCardBinding ViewModel) {
        // Registering first moves observation from the previous view model to this one; a null
        // argument just stops observing slot 0.
        updateRegistration(0, ViewModel);
        this.mPrimaryViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step; the passes below use only the local
            // copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatusCardBinding viewModel = mPrimaryViewModel;
        com.garmin.android.lib.userinterface.View viewModelStatusAccentView = null;
        com.garmin.android.lib.userinterface.View viewModelDivider = null;
        ImageView viewModelInfoIcon = null;
        Label viewModelName = null;
        ImageView viewModelThumbnailImage = null;
        ImageView viewModelChevronImage = null;
        Label viewModelInfoLabel = null;

        // 0x3fd is every bit except the listener bit 0x2.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // Each getter's mask is its property bit plus 0x1 and 0x200. For example, property 105
            // sets 0x10; dirtyFlags=0x10 then passes only 0x211, so just the name is read and
            // bound to secondaryLabel. With a null view model, every value stays null.
            if ((dirtyFlags & 0x205L) != 0 && viewModel != null) {
                viewModelStatusAccentView = viewModel.getStatusAccentView();
            }
            if ((dirtyFlags & 0x301L) != 0 && viewModel != null) {
                viewModelDivider = viewModel.getItemDivider();
            }
            if ((dirtyFlags & 0x221L) != 0 && viewModel != null) {
                viewModelInfoIcon = viewModel.getInfoIcon();
            }
            if ((dirtyFlags & 0x211L) != 0 && viewModel != null) {
                viewModelName = viewModel.getNameLabel();
            }
            if ((dirtyFlags & 0x209L) != 0 && viewModel != null) {
                viewModelThumbnailImage = viewModel.getThumbnailImage();
            }
            if ((dirtyFlags & 0x281L) != 0 && viewModel != null) {
                viewModelChevronImage = viewModel.getChevronImage();
            }
            if ((dirtyFlags & 0x241L) != 0 && viewModel != null) {
                viewModelInfoLabel = viewModel.getInfoLabel();
            }
        }

        // Values land on views as follows: chevron to primaryIcon, info label to primaryLabel,
        // thumbnail to secondaryIcon, divider to primaryDivider, name to secondaryLabel, accent
        // view to secondaryDivider, and info icon to trailingIcon.
        if ((dirtyFlags & 0x281L) != 0) {
            ViewBinder.bindImageView(this.primaryIcon, viewModelChevronImage);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            ViewBinder.bindLabel(this.primaryLabel, viewModelInfoLabel);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            ViewBinder.bindImageView(this.secondaryIcon, viewModelThumbnailImage);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ViewBinder.bindView(this.primaryDivider, viewModelDivider);
        }
        // Runs only on a full rebind, which here follows construction or any later invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            this.secondaryContainer.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            ViewBinder.bindLabel(this.secondaryLabel, viewModelName);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            ViewBinder.bindView(this.secondaryDivider, viewModelStatusAccentView);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            ViewBinder.bindImageView(this.trailingIcon, viewModelInfoIcon);
        }
    }
}
