/*
 * Keeps the card's views in step with seven LiveData values read from DashboardVM. One long,
 * mDirtyFlags, records what changed: bits 0x1 to 0x40 belong to LiveData slots 0 to 6, 0x80 marks
 * a new view model, and 0x100 asks for a full refresh. setVm and the LiveData change callbacks OR
 * in bits and ask for a rebind. executeBindings later takes the flags and clears them, reads and
 * re-registers only the affected LiveData, and passes their values to the UI library's binding
 * adapters for labels, text buttons and click commands. Every read and write of the flags is
 * guarded by synchronizing on this.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class FragmentAlexaAppLaunchCardBindingImpl extends FragmentAlexaAppLaunchCardBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 5 and 6 are the guidelines; slots 0 to 4 are the data-bound views, which mapBindings
    // finds by their tags.
    sViewsWithIds.put(R.id.left_bumper, 5);
    sViewsWithIds.put(R.id.right_bumper, 6);
  }

  // state
  private long mDirtyFlags = -1L;

  /**
   * mapBindings scans root and returns an array of 7 views, indexed in the order the private
   * constructor reads it.
   */
  public FragmentAlexaAppLaunchCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentAlexaAppLaunchCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order differs from the field order: slot 1 is the title, slot 2 the description,
    // slot 3 the launch button and slot 4 the dismiss button.
    super(bindingComponent, root, 7
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        );
    // The tags only served to locate the views, so they are cleared once the views are held in
    // fields.
    this.alexaAppLauncherCardFrameLayout.setTag(null);
    this.alexaAppLauncherText.setTag(null);
    this.alexaAppLauncherTitle.setTag(null);
    this.dismissButton.setTag(null);
    this.launchAlexaButton.setTag(null);
    // Stores this binding on the root view so a later bind on the same view returns it.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings updates every view, even when no view
    // model has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x100 instead of ORing it is enough, because every mask in executeBindings
        // contains 0x100; for example 0x181 is 0x100, 0x80 and 0x1 combined.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including 0x100 after invalidateAll, means the views still lag behind the data.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 99 is the id this class uses for the vm variable, matching the value passed to
    // notifyPropertyChanged in setVm; for any other id nothing is stored and false is returned.
    if (99 == variableId) {
      setVm((com.garmin.android.apps.gecko.dashboard.DashboardVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.garmin.android.apps.gecko.dashboard.DashboardVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x80 is part of all seven per-slot masks, so a new view model makes every LiveData be
      // read again and its registration replaced.
      mDirtyFlags |= 0x80L;
    }
    // Listeners learn of the new view model first; the rebind then runs later and not inside this
    // call.
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration, and each handler sets
    // bit 1 << slot; for example slot 3 (description label) sets 0x8, and an unknown slot returns
    // false with no flag set.
    switch (localFieldId) {
      case 0 :
        return onChangeVmLaunchAlexaAppCardClickedCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
      case 1 :
        return onChangeVmAlexaAppLauncherLaunchButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
      case 2 :
        return onChangeVmAlexaAppLauncherTitleLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
      case 3 :
        return onChangeVmAlexaAppLauncherDescriptionLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
      case 4 :
        return onChangeVmAlexaAppLauncherDismissButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton>) object, fieldId);
      case 5 :
        return onChangeVmAlexaAppLauncherBackgroundView((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
      case 6 :
        return onChangeVmDismissAlexaAppCardClickedCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmLaunchAlexaAppCardClickedCommand(
      androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmLaunchAlexaAppCardClickedCommand,
      int fieldId) {
    // Only a whole-value change (BR._all) is recorded; returning true tells the base class to
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmAlexaAppLauncherLaunchButton(
      androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmAlexaAppLauncherLaunchButton,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmAlexaAppLauncherTitleLabel(
      androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmAlexaAppLauncherTitleLabel,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmAlexaAppLauncherDescriptionLabel(
      androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmAlexaAppLauncherDescriptionLabel,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmAlexaAppLauncherDismissButton(
      androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmAlexaAppLauncherDismissButton,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmAlexaAppLauncherBackgroundView(
      androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VmAlexaAppLauncherBackgroundView,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmDismissAlexaAppCardClickedCommand(
      androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmDismissAlexaAppCardClickedCommand,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock, so a change that arrives while this pass
    // runs sets new bits for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmLaunchAlexaAppCardClickedCommand = null;
    com.garmin.android.lib.userinterface.TextButton vmAlexaAppLauncherLaunchButtonValue = null;
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmAlexaAppLauncherTitleLabel = null;
    com.garmin.android.lib.userinterface.Label vmAlexaAppLauncherTitleLabelValue = null;
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmAlexaAppLauncherDismissButton = null;
    com.garmin.android.lib.userinterface.View vmAlexaAppLauncherBackgroundViewValue = null;
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmAlexaAppLauncherDescriptionLabel = null;
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmDismissAlexaAppCardClickedCommand = null;
    com.garmin.android.lib.userinterface.Label vmAlexaAppLauncherDescriptionLabelValue = null;
    // The view model is read once, so every LiveData in this pass comes from the same instance
    // even if setVm runs at the same time.
    com.garmin.android.apps.gecko.dashboard.DashboardVM vm = mVm;
    com.garmin.android.lib.userinterface.TextButton vmAlexaAppLauncherDismissButtonValue = null;
    com.garmin.android.lib.userinterface.VMCommandIntf vmDismissAlexaAppCardClickedCommandGetValue = null;
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VmAlexaAppLauncherBackgroundView = null;
    com.garmin.android.lib.userinterface.VMCommandIntf vmLaunchAlexaAppCardClickedCommandGetValue = null;
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.TextButton> VmAlexaAppLauncherLaunchButton = null;

    // 0x1ff covers all nine bits, so the read phase is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x1ffL) != 0) {


      // Runs when slot 0 changed (0x1), the view model was replaced (0x80) or a full refresh is
      // due (0x100); the same masks guard the matching writes below.
      if ((dirtyFlags & 0x181L) != 0) {
        // read vm != null ? vm.launchAlexaAppCardClickedCommand() : null
        VmLaunchAlexaAppCardClickedCommand = ((vm != null) ? vm.launchAlexaAppCardClickedCommand() : null);
        // Moves the observer in slot 0 to the current LiveData, or drops it when the LiveData is
        // null, so later changes arrive through onFieldChange case 0.
        updateLiveDataRegistration(0, VmLaunchAlexaAppCardClickedCommand);


        // When vm or the LiveData is null the value stays null, and the adapter below receives
        // null.
        if (VmLaunchAlexaAppCardClickedCommand != null) {
          // read vm.launchAlexaAppCardClickedCommand().getValue()
          vmLaunchAlexaAppCardClickedCommandGetValue = VmLaunchAlexaAppCardClickedCommand.getValue();
        }
      }
      if ((dirtyFlags & 0x182L) != 0) {
        // read vm != null ? vm.alexaAppLauncherLaunchButton() : null
        VmAlexaAppLauncherLaunchButton = ((vm != null) ? vm.alexaAppLauncherLaunchButton() : null);
        updateLiveDataRegistration(1, VmAlexaAppLauncherLaunchButton);


        if (VmAlexaAppLauncherLaunchButton != null) {
          // read vm.alexaAppLauncherLaunchButton().getValue()
          vmAlexaAppLauncherLaunchButtonValue = VmAlexaAppLauncherLaunchButton.getValue();
        }
      }
      if ((dirtyFlags & 0x184L) != 0) {
        // read vm != null ? vm.alexaAppLauncherTitleLabel() : null
        VmAlexaAppLauncherTitleLabel = ((vm != null) ? vm.alexaAppLauncherTitleLabel() : null);
        updateLiveDataRegistration(2, VmAlexaAppLauncherTitleLabel);


        if (VmAlexaAppLauncherTitleLabel != null) {
          // read vm.alexaAppLauncherTitleLabel().getValue()
          vmAlexaAppLauncherTitleLabelValue = VmAlexaAppLauncherTitleLabel.getValue();
        }
      }
      if ((dirtyFlags & 0x188L) != 0) {
        // read vm != null ? vm.alexaAppLauncherDescriptionLabel() : null
        VmAlexaAppLauncherDescriptionLabel = ((vm != null) ? vm.alexaAppLauncherDescriptionLabel() : null);
        updateLiveDataRegistration(3, VmAlexaAppLauncherDescriptionLabel);


        if (VmAlexaAppLauncherDescriptionLabel != null) {
          // read vm.alexaAppLauncherDescriptionLabel().getValue()
          vmAlexaAppLauncherDescriptionLabelValue = VmAlexaAppLauncherDescriptionLabel.getValue();
        }
      }
      if ((dirtyFlags & 0x190L) != 0) {
        // read vm != null ? vm.alexaAppLauncherDismissButton() : null
        VmAlexaAppLauncherDismissButton = ((vm != null) ? vm.alexaAppLauncherDismissButton() : null);
        updateLiveDataRegistration(4, VmAlexaAppLauncherDismissButton);


        if (VmAlexaAppLauncherDismissButton != null) {
          // read vm.alexaAppLauncherDismissButton().getValue()
          vmAlexaAppLauncherDismissButtonValue = VmAlexaAppLauncherDismissButton.getValue();
        }
      }
      if ((dirtyFlags & 0x1a0L) != 0) {
        // read vm != null ? vm.alexaAppLauncherBackgroundView() : null
        VmAlexaAppLauncherBackgroundView = ((vm != null) ? vm.alexaAppLauncherBackgroundView() : null);
        updateLiveDataRegistration(5, VmAlexaAppLauncherBackgroundView);


        if (VmAlexaAppLauncherBackgroundView != null) {
          // read vm.alexaAppLauncherBackgroundView().getValue()
          vmAlexaAppLauncherBackgroundViewValue = VmAlexaAppLauncherBackgroundView.getValue();
        }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {
        // read vm != null ? vm.dismissAlexaAppCardClickedCommand() : null
        VmDismissAlexaAppCardClickedCommand = ((vm != null) ? vm.dismissAlexaAppCardClickedCommand() : null);
        // Registration must use the same slot number that onFieldChange switches on; slot 6 leads
        // to the dismiss command handler and bit 0x40.
        updateLiveDataRegistration(6, VmDismissAlexaAppCardClickedCommand);


        if (VmDismissAlexaAppCardClickedCommand != null) {
          // read vm.dismissAlexaAppCardClickedCommand().getValue()
          vmDismissAlexaAppCardClickedCommandGetValue = VmDismissAlexaAppCardClickedCommand.getValue();
        }
      }
    }
    // The write phase reuses each slot's mask, so a view is touched only when the value it shows
    // was read in this pass.
    if ((dirtyFlags & 0x1a0L) != 0) {

      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.alexaAppLauncherCardFrameLayout, vmAlexaAppLauncherBackgroundViewValue);
    }
    if ((dirtyFlags & 0x188L) != 0) {

      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.alexaAppLauncherText, vmAlexaAppLauncherDescriptionLabelValue);
    }
    if ((dirtyFlags & 0x184L) != 0) {

      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.alexaAppLauncherTitle, vmAlexaAppLauncherTitleLabelValue);
    }
    if ((dirtyFlags & 0x190L) != 0) {

      // The dismiss button takes its text from slot 4 and its click command from slot 6 under
      // separate masks, so a change to one does not reapply the other.
      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.dismissButton, vmAlexaAppLauncherDismissButtonValue);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

      com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.dismissButton, vmDismissAlexaAppCardClickedCommandGetValue);
    }
    if ((dirtyFlags & 0x182L) != 0) {

      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton(this.launchAlexaButton, vmAlexaAppLauncherLaunchButtonValue);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      // The launch button is handled the same way: text from slot 1 (mask 0x182) and command from
      // slot 0 (mask 0x181).
      com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.launchAlexaButton, vmLaunchAlexaAppCardClickedCommandGetValue);
    }
  }
}
