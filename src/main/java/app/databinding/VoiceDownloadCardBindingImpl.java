/*
 * Binds a voice download card to a VoiceDownloadCardVM: eight LiveData values from the model set
 * the card layout's look, two labels, two text buttons with their commands, and a progress bar.
 * setViewModel or a change in an observed LiveData sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then swaps the bits out under the lock, re-reads and re-registers only
 * the groups whose bits are set, and pushes the values through ViewBinder and
 * CommandBindingAdapters.
 */
package app.databinding;

import android.view.View;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class VoiceDownloadCardBindingImpl extends VoiceDownloadCardBinding {
  /**
   * No included layouts; the entries below list views that have ids but no bindings.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Places the two guideline bumpers and the space at indexes 6 to 8 of the array that
    // mapBindings fills, after the six tagged views at 0 to 5, which is why nine slots are
    // requested below.
    sViewsWithIds.put(R.id.left_bumper, 6);
    sViewsWithIds.put(R.id.right_bumper, 7);
    sViewsWithIds.put(R.id.space, 8);
  }

  /**
   * Bits 0x1 to 0x80 mark LiveData slots 0 to 7, 0x100 a new view model and 0x200 a full refresh;
   * invalidateAll replaces the -1 start value.
   */
  private long mDirtyFlags = -1L;

  public VoiceDownloadCardBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Nine slots: six tagged views plus the three id-only views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private VoiceDownloadCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Eight is the number of observable LiveData slots, one per onFieldChange case; the guidelines
    // and the space are passed in but never have tags cleared or values bound.
    super(bindingComponent, root, 8
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.Button) bindings[4]
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.Button) bindings[5]
        , (android.widget.Space) bindings[8]
        , (android.widget.TextView) bindings[1]
        );
    // Only the six tagged views have their binding tags cleared; setRootTag ties the root view to
    // this binding and invalidateAll queues the first full bind.
    this.cardLayout.setTag(null);
    this.titleText.setTag(null);
    this.actionButton.setTag(null);
    this.progressBar.setTag(null);
    this.secondaryButton.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 alone matches every group mask from 0x301 to 0x380, so the first pass, or any
        // forced one, reads all eight values.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from the moment any bit is set until executeBindings clears the flags.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 221 is the binding id of the view model variable
    if (221 == variableId) {
      setViewModel((com.garmin.android.apps.gecko.dashboard.VoiceDownloadCardVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.garmin.android.apps.gecko.dashboard.VoiceDownloadCardVM ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(221);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSecondaryButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
      case 1 :
        return onChangeTitleLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
      case 2 :
        return onChangePrimaryCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
      case 3 :
        return onChangeProgress((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ProgressBar>) object, fieldId);
      case 4 :
        return onChangeView((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
      case 5 :
        return onChangeSubtitleLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
      case 6 :
        return onChangePrimaryButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
      case 7 :
        return onChangeSecondaryCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
    }
    return false;
  }

  // field id 0 stands for a change of the whole value
  private boolean onChangeSecondaryButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelSecondaryButton, int fieldId) {
    // Only a whole-value change marks bit 0x1 and asks for a rebind; the seven handlers below use
    // bits 0x2 to 0x80 the same way.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> ViewModelTitleLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePrimaryCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> ViewModelPrimaryCommand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProgress(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ProgressBar> ViewModelProgress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeView(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> ViewModelView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitleLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> ViewModelSubtitleLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePrimaryButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> ViewModelPrimaryButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondaryCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> ViewModelSecondaryCommand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under one lock means a change that lands during binding sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garmin.android.lib.userinterface.TextButton viewModelPrimaryButtonGet = null;
    com.garmin.android.lib.userinterface.TextButton viewModelSecondaryButtonGet = null;
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ProgressBar> viewModelProgress = null;
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModelSubtitleLabel = null;
    com.garmin.android.lib.userinterface.ProgressBar viewModelProgressGet = null;
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelPrimaryButton = null;
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> viewModelView = null;
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelSecondaryCommand = null;
    com.garmin.android.lib.userinterface.Label viewModelSubtitleLabelGet = null;
    com.garmin.android.lib.userinterface.VMCommandIntf viewModelPrimaryCommandGet = null;
    // The model is read once, so every group in this pass uses the same instance even if
    // setViewModel runs concurrently.
    com.garmin.android.apps.gecko.dashboard.VoiceDownloadCardVM viewModel = this.viewModel;
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> viewModelTitleLabel = null;
    com.garmin.android.lib.userinterface.Label viewModelTitleLabelGet = null;
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> viewModelSecondaryButton = null;
    com.garmin.android.lib.userinterface.View viewModelViewGet = null;
    com.garmin.android.lib.userinterface.VMCommandIntf viewModelSecondaryCommandGet = null;
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> viewModelPrimaryCommand = null;

    // 0x3ff spans all ten bits; with none set there is nothing to read or bind.
    if ((dirtyFlags & 0x3ffL) != 0) {


      // Each group mask is its own bit plus 0x100 and 0x200. Example: a new progress value sets
      // only 0x8, so 0x308 is the only mask that matches, and just the progress bar is read and
      // bound while the other seven views stay as they are.
      if ((dirtyFlags & 0x301L) != 0) {

        if (viewModel != null) {
          // read viewModel.secondaryButton
          viewModelSecondaryButton = viewModel.getRightButton4();
        }
        // Called even with a null LiveData, which drops the old observer for slot 0; a non-null
        // LiveData is only observed once a lifecycle owner has been set on the binding.
        updateLiveDataRegistration(0, viewModelSecondaryButton);


        if (viewModelSecondaryButton != null) {
          // read viewModel.secondaryButton.get()
          viewModelSecondaryButtonGet = viewModelSecondaryButton.getValue();
        }
      }
      // The label read from getTitle4 in this group is bound to subtitleText at the end of the
      // method.
      if ((dirtyFlags & 0x302L) != 0) {

        if (viewModel != null) {
          // read viewModel.titleLabel
          viewModelTitleLabel = viewModel.getTitle4();
        }
        updateLiveDataRegistration(1, viewModelTitleLabel);


        if (viewModelTitleLabel != null) {
          // read viewModel.titleLabel.get()
          viewModelTitleLabelGet = viewModelTitleLabel.getValue();
        }
      }
      if ((dirtyFlags & 0x304L) != 0) {

        if (viewModel != null) {
          // read viewModel.primaryCommand
          viewModelPrimaryCommand = viewModel.getRightButtonCmd();
        }
        updateLiveDataRegistration(2, viewModelPrimaryCommand);


        if (viewModelPrimaryCommand != null) {
          // read viewModel.primaryCommand.get()
          viewModelPrimaryCommandGet = viewModelPrimaryCommand.getValue();
        }
      }
      if ((dirtyFlags & 0x308L) != 0) {

        if (viewModel != null) {
          // read viewModel.progress
          viewModelProgress = viewModel.getProgressBar3();
        }
        updateLiveDataRegistration(3, viewModelProgress);


        if (viewModelProgress != null) {
          // read viewModel.progress.get()
          viewModelProgressGet = viewModelProgress.getValue();
        }
      }
      if ((dirtyFlags & 0x310L) != 0) {

        if (viewModel != null) {
          // read viewModel.view
          viewModelView = viewModel.getBackground4();
        }
        updateLiveDataRegistration(4, viewModelView);


        if (viewModelView != null) {
          // read viewModel.view.get()
          viewModelViewGet = viewModelView.getValue();
        }
      }
      // The label read from getDescription4 in this group is bound to titleText.
      if ((dirtyFlags & 0x320L) != 0) {

        if (viewModel != null) {
          // read viewModel.subtitleLabel
          viewModelSubtitleLabel = viewModel.getDescription4();
        }
        updateLiveDataRegistration(5, viewModelSubtitleLabel);


        if (viewModelSubtitleLabel != null) {
          // read viewModel.subtitleLabel.get()
          viewModelSubtitleLabelGet = viewModelSubtitleLabel.getValue();
        }
      }
      // actionButton takes its text from getLeftButton4 here and its command from getLeftButtonCmd
      // in the next group; secondaryButton pairs getRightButton4 with getRightButtonCmd in the
      // same way.
      if ((dirtyFlags & 0x340L) != 0) {

        if (viewModel != null) {
          // read viewModel.primaryButton
          viewModelPrimaryButton = viewModel.getLeftButton4();
        }
        updateLiveDataRegistration(6, viewModelPrimaryButton);


        if (viewModelPrimaryButton != null) {
          // read viewModel.primaryButton.get()
          viewModelPrimaryButtonGet = viewModelPrimaryButton.getValue();
        }
      }
      if ((dirtyFlags & 0x380L) != 0) {

        if (viewModel != null) {
          // read viewModel.secondaryCommand
          viewModelSecondaryCommand = viewModel.getLeftButtonCmd();
        }
        updateLiveDataRegistration(7, viewModelSecondaryCommand);


        if (viewModelSecondaryCommand != null) {
          // read viewModel.secondaryCommand.get()
          viewModelSecondaryCommandGet = viewModelSecondaryCommand.getValue();
        }
      }
    }
    // All reads finish before any view is written, and each write uses the same mask as its read,
    // so a view is set only when its value was just read, including set to null after a null
    // model.
    if ((dirtyFlags & 0x310L) != 0) {

      ViewBinder.bindView(this.cardLayout, viewModelViewGet);
    }
    if ((dirtyFlags & 0x320L) != 0) {

      ViewBinder.bindLabel(this.titleText, viewModelSubtitleLabelGet);
    }
    if ((dirtyFlags & 0x340L) != 0) {

      // Text and command for actionButton go through two calls under separate masks, so a new
      // command alone does not reapply the text.
      ViewBinder.bindTextButton(this.actionButton, viewModelPrimaryButtonGet);
    }
    if ((dirtyFlags & 0x380L) != 0) {

      CommandBindingAdapters.bindCommand(this.actionButton, viewModelSecondaryCommandGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {

      // A null value, from a null model or an empty LiveData, is still passed on to
      // bindProgressBar.
      ViewBinder.bindProgressBar(this.progressBar, viewModelProgressGet);
    }
    if ((dirtyFlags & 0x301L) != 0) {

      ViewBinder.bindTextButton(this.secondaryButton, viewModelSecondaryButtonGet);
    }
    if ((dirtyFlags & 0x304L) != 0) {

      CommandBindingAdapters.bindCommand(this.secondaryButton, viewModelPrimaryCommandGet);
    }
    if ((dirtyFlags & 0x302L) != 0) {

      // The last step fills subtitleText from the getTitle4 label; no write here depends on an
      // earlier one.
      ViewBinder.bindLabel(this.subtitleText, viewModelTitleLabelGet);
    }
  }
}
