/*
 * Binds a loading bar layout to a CameraConnectionStatusViewModel whose status progress bar,
 * status label and background each come as LiveData. Replacing the model through setViewModel or
 * setVariable marks a dirty bit and requests a rebind. executeBindings then fetches each needed
 * LiveData, registers it as an observed local field and pushes its current value into the matching
 * view through ViewBinder. Later emissions come back through onFieldChange, which sets that
 * field's bit so only its view is rebound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;

import app.binding.ViewBinder;
import app.footage.CameraConnectionStatusViewModel;

public class ProgressCardBinding extends LoadingBarBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    /**
     * Bits: 0x1 progress bar data, 0x2 label data, 0x4 background data, 0x8 new view model, 0x10
     * full invalidation; -1 keeps every bit set until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    
    public ProgressCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private ProgressCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one per LiveData, matching local field ids 0, 1 and 2 in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.container.setTag(null);
        this.label.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (180 == variableId) {
            
            setViewModel((CameraConnectionStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setViewModel(CameraConnectionStatusViewModel ViewModel) {
        // The model itself is not registered for observation; only the three LiveData fetched in
        // executeBindings are, so a new model takes effect through bit 0x8 alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateLiveDataRegistration calls in executeBindings.
                return onChangeViewModelStatusProgressBar((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelStatusLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelBackgroundView((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusProgressBar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> ViewModelStatusProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusLabel(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.Label> ViewModelStatusLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelBackgroundView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProgressBar viewModelStatusProgressBar = null;
        Label viewModelStatusLabel = null;
        CameraConnectionStatusViewModel viewModel = this.mViewModel;
        com.garmin.android.lib.userinterface.View viewModelBackgroundView = null;
    
        // Each mask is the field's own bit plus 0x8 and 0x10, so a new model or full invalidation
        // refetches all three. Example: the label data emits, setting 0x2; 0x2 & 0x1a is nonzero
        // but 0x2 & 0x19 and 0x2 & 0x1c are 0, so only the label is reread and rebound.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData viewModelStatusProgressBarData = null;
                    if (viewModel != null) {
                        viewModelStatusProgressBarData = viewModel.getStatusProgressBarView();
                    }
                    // Called before the null check, so slot 0 is updated to whatever the current
                    // model returns, null included, each time this branch runs.
                    updateLiveDataRegistration(0, viewModelStatusProgressBarData);
                    if (viewModelStatusProgressBarData != null) {
                        // getValue reads the current value without waiting for an emission; a
                        // LiveData with no value yet gives null.
                        viewModelStatusProgressBar = (ProgressBar) viewModelStatusProgressBarData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData viewModelStatusLabelData = null;
                    if (viewModel != null) {
                        viewModelStatusLabelData = viewModel.getStatusLabelView();
                    }
                    updateLiveDataRegistration(1, viewModelStatusLabelData);
                    if (viewModelStatusLabelData != null) {
                        viewModelStatusLabel = (Label) viewModelStatusLabelData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData viewModelBackgroundViewData = null;
                    if (viewModel != null) {
                        viewModelBackgroundViewData = viewModel.getBackgroundViewView();
                    }
                    updateLiveDataRegistration(2, viewModelBackgroundViewData);
                    if (viewModelBackgroundViewData != null) {
                        viewModelBackgroundView = (com.garmin.android.lib.userinterface.View) viewModelBackgroundViewData.getValue();
                    }
            }
        }
        // With no model or no value each local stays null and is still passed to ViewBinder, so
        // the views are rebound with null.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBinder.bindView(this.container, viewModelBackgroundView);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBinder.bindLabel(this.label, viewModelStatusLabel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBinder.bindProgressBar(this.progressBar, viewModelStatusProgressBar);
        }
    }
}
