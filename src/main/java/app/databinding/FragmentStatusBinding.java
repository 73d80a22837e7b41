/*
 * Binds the export-progress layout to five LiveData values of PhotoEditExportViewModel:
 * background, progress bar, percent text, status text and title text. Each LiveData owns one
 * observer slot and one dirty bit, from 0x1 to 0x10, set by its onChange handler; setViewModel
 * sets 0x20 and invalidateAll sets 0x40. executeBindings takes and clears the bits under the lock.
 * For each value whose own bit, 0x20 or 0x40 is set, it re-fetches the LiveData, re-registers its
 * observer, reads the current value and hands it to ViewBinder, leaving the other views untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.Label;

import app.binding.ViewBinder;
import app.footage.PhotoEditExportViewModel;

public class FragmentStatusBinding extends PhotoEditExportProgressBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the two guidelines are found by id, into slots 6 and 7 of the eight; slots 0 to 5 come
    // from binding tags, which the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.start_spacer, 6);
    sViewsWithIds.put(R.id.end_spacer, 7);
  }

  public FragmentStatusBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentStatusBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five local fields, one for each observed LiveData, indexed 0 to 4 as in
    // updateLiveDataRegistration. The arguments follow the superclass signature, so slot numbers
    // appear out of order.
    super(bindingComponent, root, 5
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.contentView.setTag(null);
    this.progressBar.setTag(null);
    this.progressLayout.setTag(null);
    this.percentText.setTag(null);
    this.statusText.setTag(null);
    this.titleText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Replaces the bits with 0x40, which every read mask from 0x61 to 0x70 includes, so the
        // next pass re-reads all five values.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers map to LiveData as registered in executeBindings: 0 time remaining, 1 progress
    // label, 2 progress bar, 3 status label, 4 background view.
    switch (localFieldId) {
      case 0 :
        return onChangePrimaryLabel((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
      case 1 :
        return onChangeSecondaryLabel((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
      case 2 :
        return onChangeProgressBar((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar>) object, fieldId);
      case 3 :
        return onChangeTertiaryLabel((androidx.lifecycle.MutableLiveData<Label>) object, fieldId);
      case 4 :
        return onChangeView((androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePrimaryLabel(androidx.lifecycle.MutableLiveData<Label> ViewModelviewModelTimeRemainingLabel2, int fieldId) {
    // Whole-object changes only: any fieldId other than BR._all returns false and requests no
    // rebind. The same rule holds for the four handlers below.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondaryLabel(androidx.lifecycle.MutableLiveData<Label> ViewModelviewModelProgressLabel2, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProgressBar(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.ProgressBar> ViewModelviewModelProgressBar5, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTertiaryLabel(androidx.lifecycle.MutableLiveData<Label> ViewModelviewModelStatusLabel8, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeView(androidx.lifecycle.MutableLiveData<com.garmin.android.lib.userinterface.View> ViewModelviewModelBackgroundView8, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Matches the id announced by setViewModel; any other id returns false and stores nothing.
    if (118 == variableId) {
      setViewModel((PhotoEditExportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PhotoEditExportViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is in every read mask, so replacing the model, even with null, re-reads and rebinds
      // all five views; with null, each view is handed a null value.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change arriving during binding sets fresh bits for
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Label> viewModelTimeRemainingLabel = null;
    LiveData<com.garmin.android.lib.userinterface.View> viewModelBackgroundView = null;
    LiveData<Label> viewModelStatusLabel = null;
    LiveData<Label> viewModelProgressLabel = null;
    PhotoEditExportViewModel viewModel = this.mViewModel;
    LiveData<com.garmin.android.lib.userinterface.ProgressBar> viewModelProgressBar = null;
    com.garmin.android.lib.userinterface.View viewModelBackgroundViewGetValue = null;
    com.garmin.android.lib.userinterface.ProgressBar viewModelProgressBarGetValue = null;
    Label viewModelStatusLabelGetValue = null;
    Label viewModelTimeRemainingLabelGetValue = null;
    Label viewModelProgressLabelGetValue = null;

    // 0x7f is the union of all seven bits, so this skips every read when nothing is dirty.
    if ((dirtyFlags & 0x7fL) != 0) {


      // 0x61 means the time-remaining LiveData, the view model or a full invalidate. Example: when
      // the progress-label LiveData posts, dirtyFlags is 0x2; 0x2 & 0x61 is 0 but 0x2 & 0x62 is
      // 0x2, so only that value is re-read and only percentText is rebound.
      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.getTimeRemainingLabel()
          viewModelTimeRemainingLabel = viewModel.getTimeRemainingLabelView();
        }
        // Switches observation in slot 0 to the current LiveData, or drops it when the model or
        // its LiveData is null, so a replaced model's LiveData no longer sets bit 0x1.
        updateLiveDataRegistration(0, viewModelTimeRemainingLabel);


        if (viewModelTimeRemainingLabel != null) {
          // read viewModel.getTimeRemainingLabel().getValue()
          viewModelTimeRemainingLabelGetValue = viewModelTimeRemainingLabel.getValue();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          // read viewModel.getProgressLabel()
          viewModelProgressLabel = viewModel.getProgressLabelView();
        }
        updateLiveDataRegistration(1, viewModelProgressLabel);


        if (viewModelProgressLabel != null) {
          // read viewModel.getProgressLabel().getValue()
          viewModelProgressLabelGetValue = viewModelProgressLabel.getValue();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
          // read viewModel.getProgressBar()
          viewModelProgressBar = viewModel.getProgressBarView();
        }
        updateLiveDataRegistration(2, viewModelProgressBar);


        if (viewModelProgressBar != null) {
          // read viewModel.getProgressBar().getValue()
          viewModelProgressBarGetValue = viewModelProgressBar.getValue();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
          // read viewModel.getStatusLabel()
          viewModelStatusLabel = viewModel.getStatusLabelView();
        }
        updateLiveDataRegistration(3, viewModelStatusLabel);


        if (viewModelStatusLabel != null) {
          // read viewModel.getStatusLabel().getValue()
          viewModelStatusLabelGetValue = viewModelStatusLabel.getValue();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {

        if (viewModel != null) {
          // read viewModel.getBackgroundView()
          viewModelBackgroundView = viewModel.getBackgroundViewView();
        }
        updateLiveDataRegistration(4, viewModelBackgroundView);


        if (viewModelBackgroundView != null) {
          // read viewModel.getBackgroundView().getValue()
          viewModelBackgroundViewGetValue = viewModelBackgroundView.getValue();
        }
      }
    }
    // The apply masks mirror the read masks, so a view is set only in a pass that read its value;
    // otherwise its local stays null and is not applied.
    if ((dirtyFlags & 0x70L) != 0) {

      ViewBinder.bindView(this.contentView, viewModelBackgroundViewGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      ViewBinder.bindProgressBar(this.progressBar, viewModelProgressBarGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      ViewBinder.bindLabel(this.percentText, viewModelProgressLabelGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      ViewBinder.bindLabel(this.statusText, viewModelStatusLabelGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      // titleText shows the time-remaining label, which is observed in slot 0.
      ViewBinder.bindLabel(this.titleText, viewModelTimeRemainingLabelGetValue);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.timeRemainingLabel
      flag 1 (0x2L): viewModel.progressLabel
      flag 2 (0x4L): viewModel.progressBar
      flag 3 (0x8L): viewModel.statusLabel
      flag 4 (0x10L): viewModel.backgroundView
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
