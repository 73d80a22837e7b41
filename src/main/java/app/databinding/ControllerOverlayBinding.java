/*
 * Binds a VideoEditTrimViewModel to the trim screen's views. Setting the view model, or a change
 * in any of its nine observed LiveData values, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock. It re-reads and re-registers
 * only the LiveData whose own bit, the view-model bit or the invalidate-all bit is set. It then
 * pushes the values into the labels, the checkbox, the reset button, the container's visibility
 * and the root layout. Local field ids 0 to 8 tie each LiveData registration to its onChange
 * handler and its bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import app.footage.VideoEditTrimViewModel;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.graphics.NativeView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class ControllerOverlayBinding extends FragmentVideoEditTrimBinding {
  /**
   * There are no included layouts, so mapBindings resolves only plain views.
   */
  private static final IncludedLayouts includedViews;

  /**
   * Maps ids of views that carry no binding expression to their slots (7 to 11) in the bindings
   * array. Slots 0 to 6 hold the views whose tags the constructor clears.
   */
  private static final SparseIntArray viewsWithIds;

  // One bit per observed live data (0x1..0x100), 0x200 for the view model itself.
  private long dirtyFlags = -1L;

  static {
    includedViews = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.left_bumper, 7);
    viewsWithIds.put(R.id.right_bumper, 8);
    viewsWithIds.put(R.id.time_line, 9);
    viewsWithIds.put(R.id.label_barrier, 10);
    viewsWithIds.put(R.id.checkbox_container, 11);
  }

  /**
   * mapBindings walks the root view tree into a 12-slot array, indices 0 to 11, which the private
   * constructor unpacks.
   */
  public ControllerOverlayBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedViews, viewsWithIds));
  }

  private ControllerOverlayBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 9 passed up is the number of observed local fields, one per registration id 0 to 8. Each
    // slot is cast to the view type the superclass constructor expects, so slot numbers here must
    // match viewsWithIds and the layout.
    super(bindingComponent, root, 9
        , (FrameLayout) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (Barrier) bindings[10]
        , (Guideline) bindings[7]
        , (AppCompatCheckBox) bindings[6]
        , (Button) bindings[5]
        , (FrameLayout) bindings[4]
        , (Guideline) bindings[8]
        , (TextView) bindings[1]
        , (NativeView) bindings[9]
        , (ConstraintLayout) bindings[0]
        );
    // Each bound view's tag is cleared once the bindings array has been built.
    this.hintLabel.setTag(null);
    this.durationLabel.setTag(null);
    this.audioToggleCheckBox.setTag(null);
    this.resetButton.setTag(null);
    this.playerContainer.setTag(null);
    this.trimStartLabel.setTag(null);
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root view, so the binding can later be looked up from
    // the view.
    setRootTag(root);
    // invalidateAll sets only the invalidate-all bit 0x400, which every mask in executeBindings
    // includes, so the first pass reads and binds every value.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while any dirty bit is still set, that is, between a change and the next
    // executeBindings pass.
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1024 is 0x400, the bit above the nine LiveData bits and the view-model bit 0x200; every
        // mask in executeBindings includes it.
        dirtyFlags = 1024;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // localFieldId is the registration id given to updateLiveDataRegistration, and each case casts
    // the observable to the LiveData type registered under that id. Unknown ids return false, so
    // no rebind is scheduled.
    switch (localFieldId) {
        case 0 :
            return onChangeLabel((MutableLiveData<Label>) observable, fieldId);
        case 1 :
            return onChangeToggleButton((MutableLiveData<ToggleButton>) observable, fieldId);
        case 2 :
            return onChangeTitle((MutableLiveData<Label>) observable, fieldId);
        case 3 :
            return onChangeCommand((MutableLiveData<VMCommandIntf>) observable, fieldId);
        case 4 :
            return onChangeTextButton((MutableLiveData<TextButton>) observable, fieldId);
        case 5 :
            return onChangeView((MutableLiveData<com.garmin.android.lib.userinterface.View>) observable, fieldId);
        case 6 :
            return onChangeProgress((MutableLiveData<Integer>) observable, fieldId);
        case 7 :
            return onChangeSubtitle((MutableLiveData<Label>) observable, fieldId);
        case 8 :
            return onChangeVMCommand((MutableLiveData<VMCommandIntf>) observable, fieldId);
    }
    return false;
  }

  /**
   * Only a whole-object change (BR._all) marks bit 0x1, and returning true makes the base class
   * schedule a rebind; any other field id is ignored. The handlers below repeat this pattern with
   * bits 0x2 through 0x100, one per local field id.
   */
  private boolean onChangeLabel(MutableLiveData<Label> viewModelDurationLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToggleButton(MutableLiveData<ToggleButton> viewModelAudioToggleButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTitle(MutableLiveData<Label> viewModelTemporaryTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCommand(MutableLiveData<VMCommandIntf> viewModelSelectedClickedCommand,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTextButton(MutableLiveData<TextButton> viewModelResetButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeView(
      MutableLiveData<com.garmin.android.lib.userinterface.View> viewModelTimeLine2, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x40 marks the Integer whose value is later applied as playerContainer's visibility.
   */
  private boolean onChangeProgress(MutableLiveData<Integer> viewModelResetButtonVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSubtitle(MutableLiveData<Label> viewModelTemporarySubtitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVMCommand(MutableLiveData<VMCommandIntf> viewModelAudioToggleButtonCommand,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 213 is accepted, and it is routed to setViewModel. Any other id returns
    // false, which tells the caller this binding has no such variable.
    boolean variableSet = true;
    if (213 == variableId) {
      setViewModel((VideoEditTrimViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(VideoEditTrimViewModel ViewModel) {
    // The view model is stored before its bit is set, so the next executeBindings pass reads the
    // new instance. Bit 0x200 makes every LiveData be fetched again from it.
    // notifyPropertyChanged(213) then informs observers of this binding, and requestRebind
    // schedules the pass.
    this.mViewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x200;
    }
    notifyPropertyChanged(213);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under one lock, so a change that arrives during binding sets
    // a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // The field is read once into a local, so the whole pass uses a single view model instance.
    VideoEditTrimViewModel ViewModel = mViewModel;
    // These locals stay null (or 0) when the view model or its LiveData is null, so in that case
    // the views are bound with empty values.
    Label viewModelDurationLabelGet = null;
    ToggleButton viewModelAudioToggleButtonGet = null;
    Label viewModelEndLabelGet = null;
    VMCommandIntf viewModelSelectedClickedCommandGet = null;
    TextButton viewModelResetButtonGet = null;
    com.garmin.android.lib.userinterface.View viewModelTimeLine2Get = null;
    int viewModelResetButtonVisibilityGet = 0;
    Label viewModelTemporarySubtitleGet = null;
    VMCommandIntf viewModelAudioToggleButtonCommandGet = null;

    // 0x7ff covers all eleven bits. Each block below tests its own bit plus 0x600 (view-model bit
    // 0x200 or invalidate-all bit 0x400). Example: if only the trim end label changes, flags are
    // 0x4; 0x4 & 0x604 is non-zero, so only that block and the durationLabel bind run.
    if ((dirtyFlags & 0x7ffL) != 0) {
        if ((dirtyFlags & 0x601L) != 0) {
            LiveData<Label> viewModelDurationLabel = null;
            if (ViewModel != null) {
                viewModelDurationLabel = ViewModel.getDurationLabel();
            }
            // Re-registering under id 0 points the observer at the current LiveData, so later
            // changes to it reach onFieldChange as field 0 even after the view model is replaced.
            updateLiveDataRegistration(0, viewModelDurationLabel);
            if (viewModelDurationLabel != null) {
                viewModelDurationLabelGet = viewModelDurationLabel.getValue();
            }
        }
        if ((dirtyFlags & 0x602L) != 0) {
            LiveData<ToggleButton> viewModelAudioToggleButton = null;
            if (ViewModel != null) {
                viewModelAudioToggleButton = ViewModel.getAudioToggleButtonView();
            }
            updateLiveDataRegistration(1, viewModelAudioToggleButton);
            if (viewModelAudioToggleButton != null) {
                viewModelAudioToggleButtonGet = viewModelAudioToggleButton.getValue();
            }
        }
        if ((dirtyFlags & 0x604L) != 0) {
            LiveData<Label> viewModelEndLabel = null;
            if (ViewModel != null) {
                viewModelEndLabel = ViewModel.getTrimEndLabel();
            }
            updateLiveDataRegistration(2, viewModelEndLabel);
            if (viewModelEndLabel != null) {
                viewModelEndLabelGet = viewModelEndLabel.getValue();
            }
        }
        if ((dirtyFlags & 0x608L) != 0) {
            LiveData<VMCommandIntf> viewModelResetButtonClickedCommand = null;
            if (ViewModel != null) {
                viewModelResetButtonClickedCommand = ViewModel.getResetButtonClickedCommand();
            }
            updateLiveDataRegistration(3, viewModelResetButtonClickedCommand);
            if (viewModelResetButtonClickedCommand != null) {
                viewModelSelectedClickedCommandGet = viewModelResetButtonClickedCommand.getValue();
            }
        }
        if ((dirtyFlags & 0x610L) != 0) {
            LiveData<TextButton> viewModelResetButton = null;
            if (ViewModel != null) {
                viewModelResetButton = ViewModel.getResetButtonView();
            }
            updateLiveDataRegistration(4, viewModelResetButton);
            if (viewModelResetButton != null) {
                viewModelResetButtonGet = viewModelResetButton.getValue();
            }
        }
        if ((dirtyFlags & 0x620L) != 0) {
            LiveData<com.garmin.android.lib.userinterface.View> viewModelTimeLine2 = null;
            if (ViewModel != null) {
                viewModelTimeLine2 = ViewModel.getBackgroundView();
            }
            updateLiveDataRegistration(5, viewModelTimeLine2);
            if (viewModelTimeLine2 != null) {
                viewModelTimeLine2Get = viewModelTimeLine2.getValue();
            }
        }
        if ((dirtyFlags & 0x640L) != 0) {
            LiveData<Integer> viewModelResetButtonVisibility = null;
            if (ViewModel != null) {
                viewModelResetButtonVisibility = ViewModel.getResetButtonVisibility();
            }
            updateLiveDataRegistration(6, viewModelResetButtonVisibility);
            // safeUnbox turns a null Integer, or a missing LiveData, into 0.
            viewModelResetButtonVisibilityGet = ViewDataBinding.safeUnbox(
                viewModelResetButtonVisibility != null ? viewModelResetButtonVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            LiveData<Label> viewModelTemporarySubtitle = null;
            if (ViewModel != null) {
                viewModelTemporarySubtitle = ViewModel.getTrimStartLabel();
            }
            updateLiveDataRegistration(7, viewModelTemporarySubtitle);
            if (viewModelTemporarySubtitle != null) {
                viewModelTemporarySubtitleGet = viewModelTemporarySubtitle.getValue();
            }
        }
        if ((dirtyFlags & 0x700L) != 0) {
            LiveData<VMCommandIntf> viewModelAudioToggleButtonCommand = null;
            if (ViewModel != null) {
                viewModelAudioToggleButtonCommand = ViewModel.getAudioToggleButtonCommand();
            }
            updateLiveDataRegistration(8, viewModelAudioToggleButtonCommand);
            if (viewModelAudioToggleButtonCommand != null) {
                viewModelAudioToggleButtonCommandGet = viewModelAudioToggleButtonCommand.getValue();
            }
        }
    }
    // The binding step runs after all reads are done. Each view is updated only when its own bit,
    // or one of the 0x600 bits, is set.
    if ((dirtyFlags & 0x601L) != 0) {
        // hintLabel shows the view model's duration label.
        ViewBinder.bindLabel(this.hintLabel, viewModelDurationLabelGet);
    }
    if ((dirtyFlags & 0x604L) != 0) {
        // durationLabel shows the trim end label.
        ViewBinder.bindLabel(this.durationLabel, viewModelEndLabelGet);
    }
    if ((dirtyFlags & 0x700L) != 0) {
        // The checkbox is bound twice: its command follows bit 0x100 here, and its state follows
        // bit 0x2 below, each independently.
        CommandBindingAdapters.bindCommand(this.audioToggleCheckBox, viewModelAudioToggleButtonCommandGet);
    }
    if ((dirtyFlags & 0x602L) != 0) {
        ViewBinder.bindCheckBox(this.audioToggleCheckBox, viewModelAudioToggleButtonGet);
    }
    if ((dirtyFlags & 0x608L) != 0) {
        // The reset button's command comes from the reset-clicked LiveData (id 3), and its
        // appearance comes from the TextButton LiveData (id 4).
        CommandBindingAdapters.bindCommand(this.resetButton, viewModelSelectedClickedCommandGet);
    }
    if ((dirtyFlags & 0x610L) != 0) {
        ViewBinder.bindTextButton(this.resetButton, viewModelResetButtonGet);
    }
    if ((dirtyFlags & 0x640L) != 0) {
        // The container's visibility comes from the reset-button visibility value (id 6); a
        // missing value gives 0, which is View.VISIBLE.
        this.playerContainer.setVisibility(viewModelResetButtonVisibilityGet);
    }
    if ((dirtyFlags & 0x680L) != 0) {
        ViewBinder.bindLabel(this.trimStartLabel, viewModelTemporarySubtitleGet);
    }
    if ((dirtyFlags & 0x620L) != 0) {
        // rootLayout is bound to the background view held under id 5.
        ViewBinder.bindView(this.rootLayout, viewModelTimeLine2Get);
    }
  }
}
