/*
 * Keeps an export-progress layout in step with seven LiveData values from its view model: two
 * progress bars, three labels and two background views. Setting the view model, or a change in one
 * of those LiveData, marks bits in a synchronized dirty mask and requests a rebind.
 * executeBindings then takes and clears the mask. For each dirty group it re-registers one
 * LiveData in its own observer slot, reads the value and passes it to the matching ViewBinder
 * call. Every group also runs on the view-model bit 0x80 and on the full-rebind bit 0x100.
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

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;

import app.footage.VideoEditExportViewModel;
import app.binding.ViewBinder;

public class SpacedStatusBinding extends VideoEditExportBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 8 and 9 of the mapped array hold the two guidelines found by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.start_spacer, 8);
        sViewsWithIds.put(R.id.end_spacer, 9);
    }


    // One bit per observed LiveData (0x1-0x40), the view model (0x80) and a full rebind (0x100)
    private long mDirtyFlags = -1L;

    public SpacedStatusBinding(DataBindingComponent dataBindingComponent, View root) {
        // Ten slots, 0 through 9, are filled from the root's view tree.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SpacedStatusBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // 7 is the count of observable local fields, ids 0 to 6 in onFieldChange; slot 0 is passed
        // last as the container, and slots 9 and 8 are the two guidelines.
        super(dataBindingComponent, root, 7, (View)objects[1], (Guideline)objects[9], (android.widget.ProgressBar)objects[5], (android.widget.ProgressBar)objects[7], (TextView)objects[4], (Guideline)objects[8], (View)objects[2], (TextView)objects[3], (TextView)objects[6], (ConstraintLayout)objects[0]);

        // Tags are cleared on the eight mapped views only; the two guidelines keep theirs.
        this.rootView.setTag(null);
        this.progressBar.setTag(null);
        this.progressBarSecondary.setTag(null);
        this.statusText.setTag(null);
        this.overlayView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.container.setTag(null);
        this.setRootTag(root);

        // Sets the full-rebind bit and schedules the first pass, so every view is bound once even
        // before a view model is set.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is the full-rebind bit 0x100; it is part of every mask in executeBindings, so
            // each of the seven views is rebound.
            this.mDirtyFlags = 256;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the slot passed to updateLiveDataRegistration, and its handler
        // sets bit 1 << id: slot 4 sets 16 and slot 6 sets 64. A true result makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return this.onChangeProgressBarFlag1((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 1 :
                return this.onChangeViewFlag2((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 2 :
                return this.onChangeProgressBarFlag4((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 3 :
                return this.onChangeLabelFlag8((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 4 :
                return this.onChangeViewFlag10((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 5 :
                return this.onChangeLabelFlag20((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 6 :
                return this.onChangeLabelFlag40((androidx.lifecycle.MutableLiveData)object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgressBarFlag1(androidx.lifecycle.MutableLiveData<ProgressBar> progressBarLiveData, int fieldId) {
        switch (fieldId) {
            // fieldId 0 signals a change of the whole LiveData value; any other id is ignored and
            // returns false, so no rebind follows.
            case 0 : {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewFlag2(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> viewLiveData, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeProgressBarFlag4(androidx.lifecycle.MutableLiveData<ProgressBar> progressBarLiveData, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLabelFlag8(androidx.lifecycle.MutableLiveData<Label> labelLiveData, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewFlag10(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> viewLiveData, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLabelFlag20(androidx.lifecycle.MutableLiveData<Label> labelLiveData, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLabelFlag40(androidx.lifecycle.MutableLiveData<Label> labelLiveData, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bl = true;
        // Only variable id 210 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (210 == variableId) {
            this.setViewModel((VideoEditExportViewModel)variable);
        }
        else {
            bl = false;
        }
        return bl;
    }

    @Override
    public void setViewModel(VideoEditExportViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            // 128 is the view-model bit and is in every group mask, so all seven LiveData are
            // fetched again from the new model.
            this.mDirtyFlags |= 128;
        }
        this.notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        ProgressBar progressBarPrimary = null;
        Label secondaryStatusLabel = null;
        ProgressBar progressBarSecondary = null;
        Label mainStatusLabel = null;
        Label subtitle = null;
        com.garmin.android.lib.userinterface.View spacedBackgroundView = null;
        com.garmin.android.lib.userinterface.View overlayBackgroundView = null;
        long bindingFlags;
        // Copying and clearing under the lock means a change that lands mid-bind sets a new bit
        // and triggers another pass.
        synchronized (this) {
            bindingFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        VideoEditExportViewModel viewModel = this.viewModel;
        // 511 covers all nine bits; when none is set, both the fetches and the binds below are
        // skipped, because each of their masks is a subset of 511.
        if ((bindingFlags & 511) != 0) {
            // Each group mask is 384 (0x100|0x80) plus one LiveData bit; 385 = 384 + 1 is slot 0.
            // A spinner change alone gives 1 & 385 = 1, so only this fetch and its bind run.
            if ((bindingFlags & 385) != 0) {
                LiveData<ProgressBar> progressBarLiveData = null;
                if (viewModel != null) {
                    progressBarLiveData = viewModel.getProgressSpinnerView();
                }
                // Moves the slot-0 observer to the LiveData the model returns now; a null model or
                // null LiveData removes it, and the value stays null.
                this.updateLiveDataRegistration(0, progressBarLiveData);

                if (progressBarLiveData != null) {
                    progressBarSecondary = progressBarLiveData.getValue();
                }
            }
            // 386 = 384 + 2, slot 1; the value is bound to rootView.
            if ((bindingFlags & 386) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> spacedBackgroundViewLiveData = null;
                if (viewModel != null) {
                    spacedBackgroundViewLiveData = viewModel.getBackgroundViewView();
                }
                this.updateLiveDataRegistration(1, spacedBackgroundViewLiveData);

                if (spacedBackgroundViewLiveData != null) {
                    spacedBackgroundView = spacedBackgroundViewLiveData.getValue();
                }
            }
            // 388 = 384 + 4, slot 2; the value is bound to progressBar, not progressBarSecondary.
            if ((bindingFlags & 388) != 0) {
                LiveData<ProgressBar> _progressBarPrimary = null;
                if (viewModel != null) {
                    _progressBarPrimary = viewModel.getProgressBarView();
                }
                this.updateLiveDataRegistration(2, _progressBarPrimary);

                if (_progressBarPrimary != null) {
                    progressBarPrimary = _progressBarPrimary.getValue();
                }
            }
            // 392 = 384 + 8, slot 3; this label ends up in titleText.
            if ((bindingFlags & 392) != 0) {
                LiveData<Label> mainStatusLabelLiveData = null;
                if (viewModel != null) {
                    mainStatusLabelLiveData = viewModel.getStatusLabelView();
                }
                this.updateLiveDataRegistration(3, mainStatusLabelLiveData);

                if (mainStatusLabelLiveData != null) {
                    mainStatusLabel = mainStatusLabelLiveData.getValue();
                }
            }
            // 400 = 384 + 16, slot 4; the value is bound to overlayView.
            if ((bindingFlags & 400) != 0) {
                LiveData<com.garmin.android.lib.userinterface.View> overlayBackgroundLiveData = null;
                if (viewModel != null) {
                    overlayBackgroundLiveData = viewModel.getStatusBackgroundViewView();
                }
                this.updateLiveDataRegistration(4, overlayBackgroundLiveData);

                if (overlayBackgroundLiveData != null) {
                    overlayBackgroundView = overlayBackgroundLiveData.getValue();
                }
            }
            // 416 = 384 + 32, slot 5; this label ends up in statusText.
            if ((bindingFlags & 416) != 0) {
                LiveData<Label> secondaryStatusLabelLiveData = null;
                if (viewModel != null) {
                    secondaryStatusLabelLiveData = viewModel.getProgressLabelView();
                }
                this.updateLiveDataRegistration(5, secondaryStatusLabelLiveData);

                if (secondaryStatusLabelLiveData != null) {
                    secondaryStatusLabel = secondaryStatusLabelLiveData.getValue();
                }
            }
            // 448 = 384 + 64, slot 6; this label ends up in subtitleText.
            if ((bindingFlags & 448) != 0) {
                LiveData<Label> subtitleLiveData = null;
                if (viewModel != null) {
                    subtitleLiveData = viewModel.getTimeRemainingLabelView();
                }
                this.updateLiveDataRegistration(6, subtitleLiveData);

                if (subtitleLiveData != null) {
                    subtitle = subtitleLiveData.getValue();
                }
            }
        }
        // Each bind repeats its fetch block's mask, so a view is touched only when its value was
        // re-read; a null value is still passed to ViewBinder.
        if ((bindingFlags & 386) != 0) {
            ViewBinder.bindView(this.rootView, spacedBackgroundView);
        }
        if ((bindingFlags & 388) != 0) {
            // Gets the value read from slot 2, the LiveData from getProgressBarView.
            ViewBinder.bindProgressBar(this.progressBar, progressBarPrimary);
        }
        if ((bindingFlags & 385) != 0) {
            // Gets the value read from slot 0, the LiveData from getProgressSpinnerView.
            ViewBinder.bindProgressBar(this.progressBarSecondary, progressBarSecondary);
        }
        if ((bindingFlags & 416) != 0) {
            // statusText shows the slot-5 label from getProgressLabelView.
            ViewBinder.bindLabel(this.statusText, secondaryStatusLabel);
        }
        if ((bindingFlags & 400) != 0) {
            ViewBinder.bindView(this.overlayView, overlayBackgroundView);
        }
        if ((bindingFlags & 392) != 0) {
            ViewBinder.bindLabel(this.titleText, mainStatusLabel);
        }
        if ((bindingFlags & 448) != 0) {
            // Gets the slot-6 label from getTimeRemainingLabelView; the bit for slot 6 is 64, so
            // only a full rebind, a new model or that LiveData triggers it.
            ViewBinder.bindLabel(this.subtitleText, subtitle);
        }
    }
}
