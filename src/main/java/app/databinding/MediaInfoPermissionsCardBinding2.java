/*
 * Keeps a media-info permissions card in step with a MediaInfoPermissionsCardVM. Seven LiveData
 * values supply the background, title, description, setup button, dismiss button and the commands
 * for both buttons. LiveData callbacks and setViewModel only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then snapshots the bits, re-reads the LiveData whose masks match, and
 * applies the values through ViewBinder and CommandBindingAdapters. No layout is included, so all
 * pending state lives in this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.MediaInfoPermissionsCardVM;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class MediaInfoPermissionsCardBinding2 extends MediaInfoPermissionsCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The two bumpers are captured at binding indices 5 and 6 only because they have ids; no
   * expression binds them.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.left_bumper, 5);
    sViewsWithIds.put(R.id.right_bumper, 6);
  }

  /**
   * Bit meanings are in the flag mapping at the end of the class; the constructor's invalidateAll
   * overwrites this all-ones start value.
   */
  private long mDirtyFlags = -1L;

  public MediaInfoPermissionsCardBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MediaInfoPermissionsCardBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 local observable slots, matching cases 0 to 6 of onFieldChange.
    super(bindingComponent, root, 7
        , (TextView) bindings[3]
        , (ImageButton) bindings[1]
        , (Guideline) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[6]
        , (Button) bindings[4]
        , (TextView) bindings[2]
        );
    // Clearing the tags removes the markers mapBindings used to locate these views.
    this.messageText.setTag(null);
    this.closeButton.setTag(null);
    this.rootLayout.setTag(null);
    this.actionButton.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Makes the first pass bind every view, even with no view model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is in every group mask, so this forces all seven reads and all view updates.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // With no contained binding, only this binding's own bits decide the answer.
        return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls in executeBindings; unknown slots
    // return false.
    switch (localFieldId) {
      case 0 :
        return onChangeTextButtonData((LiveData<TextButton>) observable, fieldId);
      case 1 :
        return onChangePrimaryCommandData((LiveData<VMCommandIntf>) observable, fieldId);
      case 2 :
        return onChangeViewData((LiveData<com.garmin.android.lib.userinterface.View>) observable, fieldId);
      case 3 :
        return onChangeIconButtonData((LiveData<IconButton>) observable, fieldId);
      case 4 :
        return onChangeSubtitleData((LiveData<Label>) observable, fieldId);
      case 5 :
        return onChangeBackCommandData((LiveData<VMCommandIntf>) observable, fieldId);
      case 6 :
        return onChangeLabelData((LiveData<Label>) observable, fieldId);
    }
    return false;
  }
  private boolean onChangeTextButtonData(LiveData<TextButton> TextButtonData, int fieldId) {
    // Only a whole-object change (BR._all) sets the bit; other field ids return false. Each
    // handler below does the same with its own bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePrimaryCommandData(LiveData<VMCommandIntf> PrimaryCommandData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewData(LiveData<com.garmin.android.lib.userinterface.View> ViewData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIconButtonData(LiveData<IconButton> IconButtonData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitleData(LiveData<Label> SubtitleData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBackCommandData(LiveData<VMCommandIntf> BackCommandData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLabelData(LiveData<Label> LabelData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 221 is the binding id of the viewModel variable
    if (221 == variableId) {
      setViewModel((MediaInfoPermissionsCardVM) variable);
    }
    else {
      // Any id other than 221 returns false without touching state.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(MediaInfoPermissionsCardVM ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x80 is in every group mask, so a new view model re-reads all seven LiveData and
      // re-registers each slot on the new instances.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(221);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits set during this pass are kept for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TextButton textButtonGetValue = null;
    VMCommandIntf primaryCommandValue = null;
    com.garmin.android.lib.userinterface.View viewGetValue = null;
    IconButton iconButtonGetValue = null;
    Label labelValue = null;
    VMCommandIntf backCommandValue = null;
    Label labelGetValue = null;
    LiveData<com.garmin.android.lib.userinterface.View> ViewData = null;
    LiveData<IconButton> IconButtonData = null;
    LiveData<Label> SubtitleData = null;
    LiveData<VMCommandIntf> BackCommandData = null;
    LiveData<VMCommandIntf> PrimaryCommandData = null;
    LiveData<Label> LabelData = null;
    LiveData<TextButton> TextButtonData = null;
    MediaInfoPermissionsCardVM viewModel = this.viewModel;

    // 0x1ff spans all nine bits, so any dirty state enters the read phase.
    if ((dirtyFlags & 0x1ffL) != 0) {
      if ((dirtyFlags & 0x181L) != 0) {
        if (viewModel != null) {
          // With a null view model, every LiveData stays null, each slot is re-registered with
          // nothing, and null values reach the binders below.
          TextButtonData = viewModel.getSetupButton();
        }
        updateLiveDataRegistration(0, TextButtonData);


        if (TextButtonData != null) {
          textButtonGetValue = TextButtonData.getValue();
        }
      }
      if ((dirtyFlags & 0x182L) != 0) {
        if (viewModel != null) {
          PrimaryCommandData = viewModel.getSetupCommand();
        }
        updateLiveDataRegistration(1, PrimaryCommandData);


        if (PrimaryCommandData != null) {
          primaryCommandValue = PrimaryCommandData.getValue();
        }
      }
      if ((dirtyFlags & 0x184L) != 0) {
        if (viewModel != null) {
          ViewData = viewModel.getBackground();
        }
        updateLiveDataRegistration(2, ViewData);


        if (ViewData != null) {
          viewGetValue = ViewData.getValue();
        }
      }
      if ((dirtyFlags & 0x188L) != 0) {
        if (viewModel != null) {
          IconButtonData = viewModel.getDismissButton();
        }
        updateLiveDataRegistration(3, IconButtonData);


        if (IconButtonData != null) {
          iconButtonGetValue = IconButtonData.getValue();
        }
      }
      if ((dirtyFlags & 0x190L) != 0) {
        if (viewModel != null) {
          // The title label is read into SubtitleData and shown in titleText; the description
          // label, read into LabelData, feeds messageText.
          SubtitleData = viewModel.getTitleLabel();
        }
        updateLiveDataRegistration(4, SubtitleData);


        if (SubtitleData != null) {
          labelValue = SubtitleData.getValue();
        }
      }
      // Example: if only the dismiss command changed, dirtyFlags is 0x20. 0x20 & 0x1a0 is nonzero
      // while every other group mask gives zero, so the only view update is the command bound to
      // closeButton.
      if ((dirtyFlags & 0x1a0L) != 0) {
        if (viewModel != null) {
          BackCommandData = viewModel.getDismissCommand();
        }
        updateLiveDataRegistration(5, BackCommandData);


        if (BackCommandData != null) {
          backCommandValue = BackCommandData.getValue();
        }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {
        if (viewModel != null) {
          LabelData = viewModel.getDescriptionLabel();
        }
        updateLiveDataRegistration(6, LabelData);


        if (LabelData != null) {
          labelGetValue = LabelData.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

      ViewBinder.bindLabel(this.messageText, labelGetValue);
    }
    if ((dirtyFlags & 0x188L) != 0) {

      // closeButton gets its icon-button appearance here and its command under a separate mask, so
      // either can change without redoing the other.
      ViewBinder.bindIconButton(this.closeButton, iconButtonGetValue);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

      CommandBindingAdapters.bindCommand(this.closeButton, backCommandValue);
    }
    if ((dirtyFlags & 0x184L) != 0) {

      // The background is applied to the root layout itself.
      ViewBinder.bindView(this.rootLayout, viewGetValue);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      // actionButton likewise gets its text button and its setup command under separate masks.
      ViewBinder.bindTextButton(this.actionButton, textButtonGetValue);
    }
    if ((dirtyFlags & 0x182L) != 0) {

      CommandBindingAdapters.bindCommand(this.actionButton, primaryCommandValue);
    }
    if ((dirtyFlags & 0x190L) != 0) {

      ViewBinder.bindLabel(this.titleText, labelValue);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.setupButton
        flag 1 (0x2L): viewModel.setupCommand
        flag 2 (0x4L): viewModel.background
        flag 3 (0x8L): viewModel.dismissButton
        flag 4 (0x10L): viewModel.titleLabel
        flag 5 (0x20L): viewModel.dismissCommand
        flag 6 (0x40L): viewModel.descriptionLabel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
