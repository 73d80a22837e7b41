/*
 * Binds a constraint layout, which holds a text label between two guidelines, to a
 * DisclaimerViewModel. Setting the view model, or a change in either of its two observed LiveData
 * values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears the flags, re-registers observers for the LiveData it needs and pushes the current label
 * and background values through ViewBinder. The bits are 1 for label LiveData, 2 for background
 * LiveData, 4 for view model and 8 for full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewBinder;
import app.footage.DisclaimerViewModel;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.Label;

public class BumperLabelBinding extends TextGuidelineBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two guidelines are found by id, in slots 2 and 3. Slot 0 is the root and slot 1 is
     * the label.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.left_bumper, 2);
        sViewsWithIds.put(R.id.right_bumper, 3);
    }

    public BumperLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BumperLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observed local fields, which matches the two cases of
        // onFieldChange.
        super(bindingComponent, root, 2, (TextView) bindings[1], (Guideline) bindings[2], (Guideline) bindings[3]);
        this.mDirtyFlags = -1;
        this.label.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from the updateLiveDataRegistration calls in executeBindings: 0 is
        // the disclaimer label and 1 is the background view.
        switch (localFieldId) {
            case 0:
                return onLabelChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onViewChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (53 == variableId) {
            setViewModel((DisclaimerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DisclaimerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    private boolean onLabelChanged(androidx.lifecycle.MutableLiveData<Label> liveLabel, int fieldId) {
        // Only a change to the whole LiveData value (field id 0) marks the label dirty. Any other
        // field id is ignored and reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onViewChanged(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> liveView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        com.garmin.android.lib.userinterface.View view;
        Label label;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DisclaimerViewModel viewModel = this.mViewModel;
        LiveData<Label> liveDisclaimerLabel = null;
        Label disclaimerLabel = null;
        // 15 covers all four bits. 13 (bits 1, 4 and 8) selects the label and 14 (bits 2, 4 and 8)
        // selects the background. So a change of only the background LiveData (flags 2) skips the
        // label work and rebinds just the root view.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    liveDisclaimerLabel = viewModel.getDisclaimerLabelView();
                }
                // Registering under local id 0 routes later value changes to onLabelChanged. With
                // no view model, null is registered and the label becomes null.
                updateLiveDataRegistration(0, liveDisclaimerLabel);
                if (liveDisclaimerLabel != null) {
                    disclaimerLabel = (Label) liveDisclaimerLabel.getValue();
                }
                label = disclaimerLabel;
            } else {
                label = null;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> liveBackgroundView = viewModel != null ? viewModel.getBackgroundViewView() : null;
                updateLiveDataRegistration(1, liveBackgroundView);
                if (liveBackgroundView != null) {
                    view = (com.garmin.android.lib.userinterface.View) liveBackgroundView.getValue();
                } else {
                    view = null;
                }
            } else {
                view = null;
            }
        } else {
            label = null;
            view = null;
        }
        // The same masks guard the writes, so a value left null by an unselected branch is never
        // pushed to ViewBinder.
        if ((13 & dirtyFlags) != 0) {
            ViewBinder.bindLabel(this.label, label);
        }
        if ((14 & dirtyFlags) != 0) {
            ViewBinder.bindView(this.mboundView0, view);
        }
    }
}
