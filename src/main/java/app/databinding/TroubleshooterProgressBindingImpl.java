/*
 * Drives a troubleshooter progress screen from two view models. The progress bar follows a
 * ProgressBar LiveData from the attachment view model, and the root background follows a View
 * LiveData from the troubleshooter view model. Each model has its own setter and dirty bit (4 and
 * 8), and the two LiveData slots set bits 1 and 2. executeBindings keeps the two paths apart, so a
 * change to one model leaves the other view alone. setVariable routes each id to its matching
 * setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBinder;
import app.onboarding.TroubleshooterAttachmentViewModel;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel;
import com.garmin.android.lib.userinterface.ProgressBar;

public class TroubleshooterProgressBindingImpl extends TroubleshooterBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    // One bit per observed field and variable, plus a final bit that forces a full rebind.
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public TroubleshooterProgressBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
       // 2 is the bindings array size: index 0 is the root ConstraintLayout and index 1 the
       // progress bar. No views are looked up by id.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private boolean onChangeView(final MutableLiveData<com.garmin.android.lib.userinterface.View> observable, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                   mDirtyFlags |= 2L;
           }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressBar(final MutableLiveData<ProgressBar> observable, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                   mDirtyFlags |= 1L;
           }
            return true;
        }
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 16, which both mask 21 and mask 26 contain, so the next
            // pass binds both views.
            mDirtyFlags = 16L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the progress LiveData (bit 1) and slot 1 is the background LiveData (bit 2).
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((MutableLiveData<ProgressBar>) object, fieldId);
            case 1 :
                return onChangeView((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Ids are checked in order. Any id other than these two returns false.
        if (68 == variableId) {
            setDeviceViewModel((TroubleshooterAttachmentViewModel) variable);
        }
        else if (10 == variableId) {
            setViewModel((TroubleshooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final TroubleshooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is only in mask 26, so swapping this model rebinds only the background.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setDeviceViewModel(@Nullable final TroubleshooterAttachmentViewModel DeviceViewModel) {
        this.mDeviceViewModel = DeviceViewModel;
        synchronized(this) {
            // Bit 4 is only in mask 21, so swapping this model rebinds only the progress bar.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TroubleshooterAttachmentViewModel deviceViewModel = mDeviceViewModel;
        final TroubleshooterViewModel viewModel = mViewModel;
        final com.garmin.android.lib.userinterface.View backView;
        final ProgressBar progressBarLiveData;
        // 21 is 16|4|1: a full rebind, a new attachment model, or a changed progress LiveData.
        // Example: flags of 2 give 2&21 = 0, so the progress LiveData is neither re-read nor
        // rebound.
        if ((dirtyFlags & 21L) != 0) {
            LiveData<ProgressBar> progressLiveData = null;
            if (deviceViewModel != null) {
                progressLiveData = deviceViewModel.getProgressBar();
            }
            // With no attachment model this registers null, so slot 0 always follows the current
            // model.
            updateLiveDataRegistration(0, progressLiveData);

            if (progressLiveData != null) {
                progressBarLiveData = progressLiveData.getValue();
            }
            else {
                progressBarLiveData = null;
            }
        }
        else {
            progressBarLiveData = null;
        }
        // 26 is 16|8|2: a full rebind, a new troubleshooter model, or a changed background
        // LiveData.
        if ((dirtyFlags & 26L) != 0) {
            LiveData<com.garmin.android.lib.userinterface.View> backViewLiveData;
            if (viewModel != null) {
                backViewLiveData = viewModel.getBackgroundView();
            }
            else {
                backViewLiveData = null;
            }
            updateLiveDataRegistration(1, backViewLiveData);

            if (backViewLiveData != null) {
                backView = backViewLiveData.getValue();
            }
            else {
                backView = null;
            }
        }
        else {
            backView = null;
        }
        if ((dirtyFlags & 26L) != 0) {
            ViewBinder.bindView(mboundView0, backView);
        }
        if ((dirtyFlags & 21L) != 0) {
            ViewBinder.bindProgressBar(progressBar, progressBarLiveData);
        }
    }

    private TroubleshooterProgressBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 2 observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Leaves only bit 16 set, so the first pass binds both views.
        invalidateAll();
    }

}
