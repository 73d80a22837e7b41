/*
 * Binds an export progress item to a PhotoEditExportViewModel. Five LiveData values (three labels,
 * a progress bar and a background view) are pushed into the item's views through ViewBinder. Each
 * LiveData reports a change through onFieldChange, which sets one bit of dirtyFlags; setViewModel
 * and invalidateAll set bits that cover all five sources. executeBindings later takes the flags,
 * clears them, re-reads only the sources whose bits are set and rebinds only those views. Every
 * read and write of dirtyFlags happens while holding the binding's own lock.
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
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBinder;
import app.footage.PhotoEditExportViewModel;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;

public class ItemStatusBinding extends PhotoEditExportProgressBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null for the included-layout
     * table.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps the two guideline ids to slots 5 and 6 of the array that mapBindings fills.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * Bit layout: 1 time-remaining label, 2 progress label, 4 progress bar, 8 status label, 16
     * background view, 32 view model replaced, 64 full invalidation. Zero means nothing is
     * pending.
     */
    private long dirtyFlags;

    public ItemStatusBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects seven views from the root into an array, and the private
        // constructor unpacks that array by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private boolean onChangeView(MutableLiveData<com.garmin.android.lib.userinterface.View> liveData, int fieldId) {
        // For a LiveData source only fieldId 0 counts as a change. Any other id returns false
        // without setting a bit; the same rule holds in each onChange handler below.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeProgressBar(MutableLiveData<ProgressBar> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeSecondLabel(MutableLiveData<Label> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeThirdLabel(MutableLiveData<Label> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeFirstLabel(MutableLiveData<Label> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs the flags. Bit 64 alone is part of every mask tested in
            // executeBindings (97, 98, 100, 104, 112), so the next pass re-reads and rebinds all
            // five sources.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeFirstLabel((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeSecondLabel((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeProgressBar((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeThirdLabel((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeView((MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only variable id 118 is handled, the same id that setViewModel announces through
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        boolean z = false;

        if (118 == variableId) {
            setViewModel((PhotoEditExportViewModel) obj);
            z = true;
        }
        return z;
    }

    @Override
    public void setViewModel(PhotoEditExportViewModel photoEditExportViewModel) {
        // The field is assigned before bit 32 is set, so the pass requested below reads the new
        // model. Bit 32 is in every source mask, so all five LiveData are re-read from that model.
        this.mViewModel = photoEditExportViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking the flags and clearing them under the lock means a change reported during
            // this pass sets fresh bits for the next pass instead of being wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PhotoEditExportViewModel photoEditExportViewModel = this.mViewModel;
        com.garmin.android.lib.userinterface.View layoutView = null;
        Label titleLabel;
        Label percentLabel;
        ProgressBar progressBar;
        Label statusLabel;
        // Mask 127 covers bits 1 through 64. If none is set, all locals stay null, no later mask
        // matches and nothing is rebound. Example: flags 2 (progress label changed) passes only
        // mask 98, so only percentText is read and bound, while 97, 100, 104 and 112 all miss.
        if ((flags & 127) != 0) {
            if ((flags & 97) != 0) {
                LiveData<Label> titleLabelData = photoEditExportViewModel != null ? photoEditExportViewModel.getTimeRemainingLabelView() : null;
                // Registering slot 0 against the current model's LiveData routes its later changes
                // to onChangeFirstLabel. With a null model, null is registered and the title is
                // bound to null.
                updateLiveDataRegistration(0, titleLabelData);
                titleLabel = titleLabelData != null ? (Label) titleLabelData.getValue() : null;
            } else {
                titleLabel = null;
            }
            if ((flags & 98) != 0) {
                LiveData<Label> percentLabelData = photoEditExportViewModel != null ? photoEditExportViewModel.getProgressLabelView() : null;
                updateLiveDataRegistration(1, percentLabelData);
                percentLabel = percentLabelData != null ? (Label) percentLabelData.getValue() : null;
            } else {
                percentLabel = null;
            }
            if ((flags & 100) != 0) {
                LiveData<ProgressBar> progressBarData = photoEditExportViewModel != null ? photoEditExportViewModel.getProgressBarView() : null;
                updateLiveDataRegistration(2, progressBarData);
                progressBar = progressBarData != null ? (ProgressBar) progressBarData.getValue() : null;
            } else {
                progressBar = null;
            }
            if ((flags & 104) != 0) {
                LiveData<Label> statusLabelData = photoEditExportViewModel != null ? photoEditExportViewModel.getStatusLabelView() : null;
                updateLiveDataRegistration(3, statusLabelData);
                statusLabel = statusLabelData != null ? (Label) statusLabelData.getValue() : null;
            } else {
                statusLabel = null;
            }
            if ((flags & 112) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> layoutViewData = photoEditExportViewModel != null ? photoEditExportViewModel.getBackgroundViewView() : null;
                updateLiveDataRegistration(4, layoutViewData);
                if (layoutViewData != null) {
                    layoutView = (com.garmin.android.lib.userinterface.View) layoutViewData.getValue();
                }
            }
        } else {
            layoutView = null;
            titleLabel = null;
            progressBar = null;
            statusLabel = null;
            percentLabel = null;
        }
        // Each bind step tests the same mask as its read step, so a view is touched only when its
        // value was just read in this pass.
        if ((flags & 100) != 0) {
            ViewBinder.bindProgressBar(this.progressBar, progressBar);
        }
        if ((112 & flags) != 0) {
            ViewBinder.bindView(this.progressLayout, layoutView);
        }
        if ((98 & flags) != 0) {
            ViewBinder.bindLabel(this.percentText, percentLabel);
        }
        if ((104 & flags) != 0) {
            ViewBinder.bindLabel(this.statusText, statusLabel);
        }
        if ((flags & 97) != 0) {
            ViewBinder.bindLabel(this.titleText, titleLabel);
        }
    }

    private ItemStatusBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Five local fields cover LiveData slots 0 to 4. The views array is unpacked by index:
        // slot 0 is the root layout, and slots 5 and 6 are the guidelines from viewIdMap.
        super(dataBindingComponent, view, 5, null, (Guideline) views[6], (android.widget.ProgressBar) views[3],
                (ConstraintLayout) views[0], (TextView) views[2], (Guideline) views[5], (TextView) views[1],
                (TextView) views[4]);
        // The -1 is overwritten to 64 by the invalidateAll call at the end, so the first pass
        // binds every source.
        this.dirtyFlags = -1;
        // Once mapped, the bound views have their tags reset to null.
        this.progressBar.setTag(null);
        this.progressLayout.setTag(null);
        this.percentText.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.start_spacer, 5);
        viewIdMap.put(R.id.end_spacer, 6);
    }
}
