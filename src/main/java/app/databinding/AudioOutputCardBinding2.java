/*
 * Binds an audio output card's views to an AudioOutputCardVM whose values come as six LiveData
 * holders. Each LiveData is observed in its own local slot, 0 to 5. A change there reaches
 * onFieldChange, which sets one dirty bit, and the base class then schedules executeBindings.
 * executeBindings takes and clears dirtyFlags under the lock, re-reads only the LiveData whose bit
 * is set, and pushes the values to the views through ViewBinder and CommandBindingAdapters. Bit
 * 0x40 marks a new view model and 0x80 a full invalidate, and every value mask contains both, so
 * either one refreshes every bound value; the click listener is set only on 0x80.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import app.callback.ViewClickListener;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.AudioOutputCardVM;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class AudioOutputCardBinding2 extends AudioOutputCardBinding implements ViewClickListener.ClickHandler {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @NonNull
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The guidelines get fixed indexes 5 and 6 in the bindings array, after the tagged views at 0
    // to 4.
    sViewsWithIds.put(R.id.left_bumper, 5);
    sViewsWithIds.put(R.id.right_bumper, 6);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x80 before any
   * binding pass runs.
   */
  private long dirtyFlags = -1;

  private final View.OnClickListener clickListener;

  public AudioOutputCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 to 4 for tagged views and 5 and 6 for the guidelines mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AudioOutputCardBinding2(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
    super(bindingComponent, root, 6, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[3], (android.widget.ImageButton) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[5], (android.widget.Button) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[6], (android.widget.TextView) bindings[2]);
    // The tags are cleared once mapBindings has placed these views into fields.
    this.cardLayout.setTag(null);
    this.titleText.setTag(null);
    this.muteButton.setTag(null);
    this.actionButton.setTag(null);
    this.detailText.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ViewClickListener(this, 1);
    // Schedules the first pass with only 0x80 set, which binds every value and attaches the click
    // listener.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Locked because change callbacks may set bits while executeBindings reads and clears them.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and each
    // slot maps to one bit from 0x1 to 0x20. Returning true makes the base class request a rebind;
    // an unknown slot returns false.
    switch (localFieldId) {
      case 0:
        return onTitleLabelChanged((LiveData<Label>) object, fieldId);
      case 1:
        return onViewChanged((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
      case 2:
        return onLabelChanged((LiveData<Label>) object, fieldId);
      case 3:
        return onTextButtonChanged((LiveData<IconTextButton>) object, fieldId);
      case 4:
        return onCommandChanged((LiveData<VMCommandIntf>) object, fieldId);
      case 5:
        return onButtonChanged((LiveData<IconButton>) object, fieldId);
    }
    return false;
  }

  private boolean onTitleLabelChanged(LiveData<Label> viewModel, int fieldId) {
    // fieldId 0 is the whole-value change a LiveData reports; any other id is ignored and returns
    // false, as in the five handlers below.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onViewChanged(LiveData<com.garmin.android.lib.userinterface.View> viewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onLabelChanged(LiveData<Label> viewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onTextButtonChanged(LiveData<IconTextButton> viewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onCommandChanged(LiveData<VMCommandIntf> viewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onButtonChanged(LiveData<IconButton> viewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 221 is the same id that setViewModel passes to notifyPropertyChanged; any other id is
    // rejected with false.
    if (221 == variableId) {
      setViewModel((AudioOutputCardVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AudioOutputCardVM viewModel) {
    // The view model itself is not registered for changes; only the LiveData read from it are,
    // during the next executeBindings.
    this.mViewModel = viewModel;
    synchronized (this) {
      // Because 0x40 is in every value mask, the next pass re-reads all six LiveData and
      // re-registers each slot against the new view model.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(221);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // With no view model set, a click does nothing.
    AudioOutputCardVM viewModel = mViewModel;
    boolean viewModelNotNull = viewModel != null;
    if (viewModelNotNull) {
      viewModel.requestRefresh();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    Label title = null;
    com.garmin.android.lib.userinterface.View cardView = null;
    Label status = null;
    IconTextButton actionButtonVM = null;
    VMCommandIntf dismissCommand = null;
    IconButton dismissButton = null;
    // Taking and clearing the bits under the lock means bits set by callbacks during this pass
    // stay for the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AudioOutputCardVM viewModel = mViewModel;

    // 0xff covers all eight bits; with none set, nothing is read or bound.
    if ((dirtyFlags & 0xffL) != 0) {
      if ((dirtyFlags & 0xc1L) != 0) {
        // Example: a change in the description LiveData sets 0x1; 0x1 & 0xc1 is non-zero while the
        // other masks miss, so only this block and the detailText binding run. With a null view
        // model the slot is registered with null and title stays null.
        LiveData<Label> title2 = (viewModel != null) ? viewModel.getDescriptionLabel() : null;
        // The slot number must match case 0 in onFieldChange; registering a different LiveData
        // here replaces the one previously observed in this slot.
        updateLiveDataRegistration(0, title2);
        title = (title2 != null) ? title2.getValue() : null;
      }
      if ((dirtyFlags & 0xc2L) != 0) {
        LiveData<com.garmin.android.lib.userinterface.View> cardView2 = (viewModel != null) ? viewModel.getBackground() : null;
        updateLiveDataRegistration(1, cardView2);
        cardView = (cardView2 != null) ? cardView2.getValue() : null;
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        LiveData<Label> status2 = (viewModel != null) ? viewModel.getTitleLabel() : null;
        updateLiveDataRegistration(2, status2);
        status = (status2 != null) ? status2.getValue() : null;
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        LiveData<IconTextButton> actionButtonVM2 = (viewModel != null) ? viewModel.getOutputButton() : null;
        updateLiveDataRegistration(3, actionButtonVM2);
        actionButtonVM = (actionButtonVM2 != null) ? actionButtonVM2.getValue() : null;
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        LiveData<VMCommandIntf> dismissCommand2 = (viewModel != null) ? viewModel.getDismissCommand() : null;
        updateLiveDataRegistration(4, dismissCommand2);
        dismissCommand = (dismissCommand2 != null) ? dismissCommand2.getValue() : null;
      }
      if ((dirtyFlags & 0xe0L) != 0) {
        LiveData<IconButton> dismissButton2 = (viewModel != null) ? viewModel.getDismissButton() : null;
        updateLiveDataRegistration(5, dismissButton2);
        dismissButton = (dismissButton2 != null) ? dismissButton2.getValue() : null;
      }
    }

    // Each mask here equals the one used to read its value, so a view is touched only when its own
    // source, the view model or a full invalidate changed.
    if ((dirtyFlags & 0xc2L) != 0) {
      ViewBinder.bindView(this.cardLayout, cardView);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      ViewBinder.bindLabel(this.titleText, status);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      // muteButton receives both the IconButton and the command, each under its own bit, so a
      // command change does not rebind the icon.
      ViewBinder.bindIconButton(this.muteButton, dismissButton);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      CommandBindingAdapters.bindCommand(this.muteButton, dismissCommand);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      ViewBinder.bindIconTextButton(this.actionButton, actionButtonVM);
    }
    // Attached only on a full invalidate, not on a view model change; onClick reads whichever view
    // model is current at click time.
    if ((dirtyFlags & 0x80L) != 0) {
      this.actionButton.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      ViewBinder.bindLabel(this.detailText, title);
    }
  }
}
