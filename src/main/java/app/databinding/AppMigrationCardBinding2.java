/*
 * Binds an app-migration card layout to an AppMigrationCardVM, where seven LiveData values from
 * the view model drive two labels, the root background, and the text and command of two buttons.
 * Each LiveData slot, the view model itself and a full-invalidation marker own one bit in
 * dirtyFlags. setViewModel and the per-LiveData change callbacks set bits and request a rebind.
 * executeBindings later takes the bits, re-reads and re-registers only the LiveData whose masks
 * overlap them, and pushes values into the views through ViewBinder and CommandBindingAdapters.
 * Every read or write of dirtyFlags happens under the instance lock, because setters, observers
 * and the binding pass all touch it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.AppMigrationCardVM;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

public class AppMigrationCardBinding2 extends AppMigrationCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the two bumper view ids to slots 5 and 6 of the bindings array, so mapBindings places
   * these id-only views there and the constructor casts those slots to Guideline.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_bumper, 5);
    sViewsWithIds.put(R.id.right_bumper, 6);
  }
  /**
   * Bits of pending work: 0x1 launch-app button, 0x2 launch command, 0x4 background view, 0x8
   * title, 0x10 dismiss command, 0x20 description, 0x40 dismiss button, 0x80 view model, 0x100
   * full invalidation. It starts as all ones, so hasPendingBindings is true even before the
   * constructor's invalidateAll replaces it with 0x100.
   */
  private long dirtyFlags = -1L;

  public AppMigrationCardBinding2(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings walks the root once and returns seven slots (the count passed in), which the
    // private constructor casts to the typed view fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AppMigrationCardBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 7 is the local field count, matching the seven LiveData registration slots 0 to 6 that
    // executeBindings uses.
    super(bindingComponent, root, 7
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (Button) bindings[4]
        , (Button) bindings[3]
        , (Guideline) bindings[5]
        , (Guideline) bindings[6]
        );
    this.rootLayout.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    // setRootTag links the root view back to this binding, after the child tags used during
    // mapping have been cleared.
    setRootTag(root);
    // Schedules the first pass with the 0x100 bit, so every block in executeBindings runs once
    // even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x100 is part of every mask in executeBindings, so it alone
      // forces all seven values to be read and bound, and any earlier bits add nothing.
      dirtyFlags = 0x100L;
    }
    // Scheduling rather than binding inline lets further changes made before the pass join the
    // same run.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit, including the initial -1, means executeBindings still has work to do.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 221 is the same id that setViewModel reports through notifyPropertyChanged; any other id
    // returns false so the caller knows this binding has no such variable. A wrong object type for
    // 221 throws ClassCastException at the cast.
    if (221 == variableId) {
      setViewModel((AppMigrationCardVM) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, so
    // slot 3 (the title LiveData) lands in onChangeTitle and sets bit 0x8. Unknown slots return
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeMigrateButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
      case 1 :
        return onChangeCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
      case 2 :
        return onChangeIcon((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
      case 3 :
        return onChangeTitle((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
      case 4 :
        return onChangeActionCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
      case 5 :
        return onChangeSubtitle((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
      case 6 :
        return onChangeSecondaryButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
    }
    return false;
  }
  /**
   * Slot 0, the launch-app button LiveData; bit 0x1 later rebinds only the primary button's text.
   */
  private boolean onChangeMigrateButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> MigrateButton, int fieldId) {
    // Only the whole-object change id counts; returning true tells the base class a rebind is
    // needed, and other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1, the launch command; bit 0x2 rebinds only the primary button's command.
   */
  private boolean onChangeCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> Command, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2, the background view; bit 0x4 rebinds only the root layout.
   */
  private boolean onChangeIcon(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> Icon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3; bit 0x8 rebinds only primaryText.
   */
  private boolean onChangeTitle(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> Title, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4, the dismiss-card command; bit 0x10 rebinds only the secondary button's command.
   */
  private boolean onChangeActionCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> ActionCommand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5, the description label; bit 0x20 rebinds only secondaryText.
   */
  private boolean onChangeSubtitle(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> Subtitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6, the dismiss button; bit 0x40 rebinds only the secondary button's text.
   */
  private boolean onChangeSecondaryButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> SecondaryButton,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(AppMigrationCardVM ViewModel) {
    // The field is stored before the bit is set, so the pass triggered by 0x80 reads the new
    // model.
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x80 appears in every per-value mask, so a new view model makes executeBindings re-read,
      // re-register and rebind all seven LiveData.
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(221);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock: bits set by callbacks while this pass runs land in the
      // fresh field and cause another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once into a local so one pass works from a single view model even if setViewModel runs
    // meanwhile.
    AppMigrationCardVM viewModel = this.viewModel;
    LiveData<TextButton> viewModelMigrateButtonGet = null;
    TextButton viewModelMigrateButtonGetValue = null;
    LiveData<VMCommandIntf> viewModelCommandGet = null;
    VMCommandIntf viewModelCommandGetValue = null;
    LiveData<com.garmin.android.lib.userinterface.View> viewModelIcon = null;
    com.garmin.android.lib.userinterface.View viewModelIconGetValue = null;
    LiveData<Label> viewModelTitle = null;
    Label viewModelTitleGetValue = null;
    LiveData<VMCommandIntf> viewModelActionCommandGet = null;
    VMCommandIntf viewModelActionCommandGetValue = null;
    LiveData<Label> viewModelSubtitle = null;
    Label viewModelSubtitleGetValue = null;
    LiveData<TextButton> viewModelSecondaryButton = null;
    TextButton viewModelSecondaryButtonGetValue = null;

    // Each mask pairs one value's bit with 0x80 and 0x100, and 0x1ff is their union gating the
    // read phase. Example: a title change sets 0x8, so 0x188 matches while 0x181 does not; only
    // the title LiveData is read and only primaryText is rebound.
    long dirtyFlagsOr0x1ff = dirtyFlags & 0x1ffL;
    long dirtyFlagsOr0x181 = dirtyFlags & 0x181L;
    long dirtyFlagsOr0x182 = dirtyFlags & 0x182L;
    long dirtyFlagsOr0x184 = dirtyFlags & 0x184L;
    long dirtyFlagsOr0x188 = dirtyFlags & 0x188L;
    long dirtyFlagsOr0x190 = dirtyFlags & 0x190L;
    long dirtyFlagsOr0x1a0 = dirtyFlags & 0x1a0L;
    long dirtyFlagsOr0x1c0 = dirtyFlags & 0x1c0L;
      if (dirtyFlagsOr0x1ff != 0) {
        if (dirtyFlagsOr0x181 != 0) {
          // With a null view model the getter is skipped, so the slot is registered with null and
          // null flows on to the binder.
          if (viewModel != null) {
            // read viewModel.getMigrateButton()
            viewModelMigrateButtonGet = viewModel.getLaunchAppButton();
          }
          // Registering before reading makes this binding observe the LiveData and replaces
          // whatever slot 0 held before, such as the previous view model's LiveData.
          updateLiveDataRegistration(0, viewModelMigrateButtonGet);


          // getValue can be null while the LiveData holds no value; that null is passed to the
          // binder unchanged.
          if (viewModelMigrateButtonGet != null) {
            // read viewModel.getMigrateButton().get()
            viewModelMigrateButtonGetValue = viewModelMigrateButtonGet.getValue();
          }
        }
        if (dirtyFlagsOr0x182 != 0) {
          if (viewModel != null) {
            // read viewModel.getCommand()
            viewModelCommandGet = viewModel.getLaunchAppCommand();
          }
          updateLiveDataRegistration(1, viewModelCommandGet);


          if (viewModelCommandGet != null) {
            // read viewModel.getCommand().get()
            viewModelCommandGetValue = viewModelCommandGet.getValue();
          }
        }
        if (dirtyFlagsOr0x184 != 0) {
          if (viewModel != null) {
            // read viewModel.getIcon()
            viewModelIcon = viewModel.getAppLauncherBackgroundView();
          }
          updateLiveDataRegistration(2, viewModelIcon);


          if (viewModelIcon != null) {
            // read viewModel.getIcon().get()
            viewModelIconGetValue = viewModelIcon.getValue();
          }
        }
        if (dirtyFlagsOr0x188 != 0) {
          if (viewModel != null) {
            // read viewModel.getTitle()
            viewModelTitle = viewModel.getTitleLabel();
          }
          updateLiveDataRegistration(3, viewModelTitle);


          if (viewModelTitle != null) {
            // read viewModel.getTitle().get()
            viewModelTitleGetValue = viewModelTitle.getValue();
          }
        }
        if (dirtyFlagsOr0x190 != 0) {
          if (viewModel != null) {
            // read viewModel.getActionCommand()
            viewModelActionCommandGet = viewModel.getDismissAppCardCommand();
          }
          updateLiveDataRegistration(4, viewModelActionCommandGet);


          if (viewModelActionCommandGet != null) {
            // read viewModel.getActionCommand().get()
            viewModelActionCommandGetValue = viewModelActionCommandGet.getValue();
          }
        }
        if (dirtyFlagsOr0x1a0 != 0) {
          if (viewModel != null) {
            // read viewModel.getSubtitle()
            viewModelSubtitle = viewModel.getDescriptionLabel();
          }
          updateLiveDataRegistration(5, viewModelSubtitle);


          if (viewModelSubtitle != null) {
            // read viewModel.getSubtitle().get()
            viewModelSubtitleGetValue = viewModelSubtitle.getValue();
          }
        }
        if (dirtyFlagsOr0x1c0 != 0) {
          if (viewModel != null) {
            // read viewModel.getSecondaryButton()
            viewModelSecondaryButton = viewModel.getDismissButton();
          }
          updateLiveDataRegistration(6, viewModelSecondaryButton);


          if (viewModelSecondaryButton != null) {
            // read viewModel.getSecondaryButton().get()
            viewModelSecondaryButtonGetValue = viewModelSecondaryButton.getValue();
          }
        }
      }
      // The bind phase reuses the read-phase masks, so each binder runs only when its value was
      // just read.
      if ((dirtyFlags & 0x184L) != 0) {
        // The background view LiveData styles the card's root layout rather than a child view.
        ViewBinder.bindView(this.rootLayout, viewModelIconGetValue);
      }
      if ((dirtyFlags & 0x188L) != 0) {
        ViewBinder.bindLabel(this.primaryText, viewModelTitleGetValue);
      }
      if ((dirtyFlags & 0x1a0L) != 0) {
        ViewBinder.bindLabel(this.secondaryText, viewModelSubtitleGetValue);
      }
      if ((dirtyFlags & 0x181L) != 0) {
        ViewBinder.bindTextButton(this.primaryButton, viewModelMigrateButtonGetValue);
      }
      // The primary button takes two bindings under separate bits, so a new command does not
      // re-apply the button text, and a new text does not rebind the command.
      if ((dirtyFlags & 0x182L) != 0) {
        CommandBindingAdapters.bindCommand(this.primaryButton, viewModelCommandGetValue);
      }
      if ((dirtyFlags & 0x1c0L) != 0) {
        ViewBinder.bindTextButton(this.secondaryButton, viewModelSecondaryButtonGetValue);
      }
      // The secondary button's command comes from the dismiss-card command under bit 0x10,
      // independent of its text under 0x40.
      if ((dirtyFlags & 0x190L) != 0) {
        CommandBindingAdapters.bindCommand(this.secondaryButton, viewModelActionCommandGetValue);
      }
  }
}
