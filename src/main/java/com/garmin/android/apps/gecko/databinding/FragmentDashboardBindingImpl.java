/*
 * Concrete dashboard binding that keeps the views in step with a DashboardVM whose five UI
 * elements are each exposed as LiveData. mDirtyFlags holds one bit per LiveData, one for the view
 * model and one for a full refresh, and setVm, invalidateAll and the LiveData change callbacks
 * each set bits in it. setVm and invalidateAll request a rebind directly, while LiveData changes
 * reach one through ViewDataBinding when onFieldChange returns true. executeBindings later takes
 * and clears the bits under the lock, re-reads only the LiveData whose bits are set, re-registers
 * observers on them and pushes the values into the views through the userinterface library's
 * binding adapters.
 */
package com.garmin.android.apps.gecko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

  /**
   * No included layouts, so mapBindings has nothing to resolve for includes.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;

  /**
   * Fills slots 5 to 7 of the bindings array from these ids; the constructor reads slots 0 to 4 as
   * the views that receive bound values.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dashboard_scroll_view, 5);
    sViewsWithIds.put(R.id.dashboardCardsLinearLayout, 6);
    sViewsWithIds.put(R.id.bug, 7);
  }

  /**
   * Root of the layout, kept private because the base class has no public field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Receives the view model's background image through setImageView.
   */
  @NonNull
  private final android.widget.ImageView mboundView1;

  /**
   * Starts with all bits set so hasPendingBindings reports true from construction; every read and
   * write is guarded by this, and bits follow the mapping below.
   */
  private long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): vm.titleLabel()
      flag 1 (0x2L): vm.backgroundImageView()
      flag 2 (0x4L): vm.settingsButton()
      flag 3 (0x8L): vm.navBarBackgroundView()
      flag 4 (0x10L): vm.settingsButtonClickedCommand()
      flag 5 (0x20L): vm
      flag 6 (0x40L): null
    flag mapping end*/

  public FragmentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the size of the bindings array, one slot for each index 0 to 7 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 is the number of LiveData sources observed, matching localFieldId 0 to 4 in onFieldChange
    // and the registration slots used in executeBindings.
    super(bindingComponent, root, 5
        , (android.widget.Button) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageButton) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags drops the tag strings mapBindings used to locate these views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.navBar.setTag(null);
    this.pageTitle.setTag(null);
    this.settingsButton.setTag(null);
    // Stores this binding on the root so it can be looked up from the view later.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x40 alone is enough because every group mask in
        // executeBindings contains it, so all five groups run.
        mDirtyFlags = 0x40L;
    }
    // The rebind is deferred; executeBindings does the actual work later on the UI thread.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the 0x40 full-refresh bit, means executeBindings still has work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 99 is the binding id of the "vm" variable
    if (99 == variableId) {
      setVm((com.garmin.android.apps.gecko.dashboard.DashboardVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x20, which every group mask in executeBindings contains, so a new view model, or
   * null, re-reads all five LiveData and moves the observers to them.
   */
  public void setVm(@Nullable com.garmin.android.apps.gecko.dashboard.DashboardVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    // Lets callbacks observing this binding's vm property know it changed.
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; returning true marks the
    // binding as changed so a rebind follows, and unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmTitleLabel((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label>) object, fieldId);
      case 1 :
        return onChangeVmBackgroundImageView((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView>) object, fieldId);
      case 2 :
        return onChangeVmSettingsButton((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton>) object, fieldId);
      case 3 :
        return onChangeVmNavBarBackgroundView((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
      case 4 :
        return onChangeVmSettingsButtonClickedCommand((androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmTitleLabel(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> VmTitleLabel, int fieldId) {
    // A LiveData change arrives with BR._all; this sets bit 0x1, which only the title group tests.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmBackgroundImageView(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> VmBackgroundImageView, int fieldId) {
    // Bit 0x2 feeds only the background image group.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmSettingsButton(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> VmSettingsButton, int fieldId) {
    // Bit 0x4 feeds only the settings button appearance group, not its click command.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmNavBarBackgroundView(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> VmNavBarBackgroundView, int fieldId) {
    // Bit 0x8 feeds only the nav bar background group.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmSettingsButtonClickedCommand(androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> VmSettingsButtonClickedCommand, int fieldId) {
    // Bit 0x10 feeds only the click command group.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change arriving while views update sets fresh bits
    // and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so every group below works on the same instance even if setVm runs meanwhile.
    com.garmin.android.apps.gecko.dashboard.DashboardVM vm = mVm;
    com.garmin.android.lib.userinterface.Label vmTitleLabelVmValue = null;
    com.garmin.android.lib.userinterface.ImageView vmBackgroundImageViewVmValue = null;
    com.garmin.android.lib.userinterface.IconButton vmSettingsButtonVmValue = null;
    androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.VMCommandIntf> vmSettingsButtonClickedCommandVmValue = null;
    com.garmin.android.lib.userinterface.VMCommandIntf vmSettingsButtonClickedCommandVmValueGet = null;
    com.garmin.android.lib.userinterface.View vmNavBarBackgroundViewVmValue = null;

    // 0x7f covers all seven bits, so this skips every read when nothing is dirty.
    if ((dirtyFlags & 0x7fL) != 0) {


      // 0x61 is the title bit 0x1 plus the view model bit 0x20 plus full refresh 0x40; after
      // setVm, 0x20 & 0x61 = 0x20 and this runs, while after only a title change the other four
      // groups skip.
      if ((dirtyFlags & 0x61L) != 0) {
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.Label> vmTitleLabel = null;
        if (vm != null) {
          // read vm.titleLabel()
          vmTitleLabel = vm.titleLabel();
        }
        // Registering even a null LiveData in slot 0 drops the observer on the previous view
        // model's title.
        updateLiveDataRegistration(0, vmTitleLabel);


        // With a null view model or LiveData the value stays null and null is what the adapter
        // receives.
        if (vmTitleLabel != null) {
          // read vm.titleLabel().getValue()
          vmTitleLabelVmValue = vmTitleLabel.getValue();
        }
      }
      // 0x62 is the background bit 0x2 plus 0x20 and 0x40.
      if ((dirtyFlags & 0x62L) != 0) {
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.ImageView> vmBackgroundImageView = null;
        if (vm != null) {
          // read vm.backgroundImageView()
          vmBackgroundImageView = vm.backgroundImageView();
        }
        updateLiveDataRegistration(1, vmBackgroundImageView);


        if (vmBackgroundImageView != null) {
          // read vm.backgroundImageView().getValue()
          vmBackgroundImageViewVmValue = vmBackgroundImageView.getValue();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.IconButton> vmSettingsButton = null;
        if (vm != null) {
          // read vm.settingsButton()
          vmSettingsButton = vm.settingsButton();
        }
        updateLiveDataRegistration(2, vmSettingsButton);


        if (vmSettingsButton != null) {
          // read vm.settingsButton().getValue()
          vmSettingsButtonVmValue = vmSettingsButton.getValue();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {
        androidx.lifecycle.LiveData<com.garmin.android.lib.userinterface.View> vmNavBarBackgroundView = null;
        if (vm != null) {
          // read vm.navBarBackgroundView()
          vmNavBarBackgroundView = vm.navBarBackgroundView();
        }
        updateLiveDataRegistration(3, vmNavBarBackgroundView);


        if (vmNavBarBackgroundView != null) {
          // read vm.navBarBackgroundView().getValue()
          vmNavBarBackgroundViewVmValue = vmNavBarBackgroundView.getValue();
        }
      }
      // 0x70 is the click command bit 0x10 plus 0x20 and 0x40; only the command's current value,
      // not its LiveData, reaches the click adapter.
      if ((dirtyFlags & 0x70L) != 0) {
        if (vm != null) {
          // read vm.settingsButtonClickedCommand()
          vmSettingsButtonClickedCommandVmValue = vm.settingsButtonClickedCommand();
        }
        updateLiveDataRegistration(4, vmSettingsButtonClickedCommandVmValue);


        if (vmSettingsButtonClickedCommandVmValue != null) {
          // read vm.settingsButtonClickedCommand().getValue()
          vmSettingsButtonClickedCommandVmValueGet = vmSettingsButtonClickedCommandVmValue.getValue();
        }
      }
    }
    // View updates run after all reads and repeat the same masks, so a view is touched only when
    // its source was re-read and a never-read null is never applied.
    if ((dirtyFlags & 0x62L) != 0) {

      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setImageView(this.mboundView1, vmBackgroundImageViewVmValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setView(this.navBar, vmNavBarBackgroundViewVmValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setLabel(this.pageTitle, vmTitleLabelVmValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // The settings button gets two separate updates, its appearance from bit 0x4 here and its
      // click command from 0x10 below, so changing one does not re-apply the other.
      com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setIconButton(this.settingsButton, vmSettingsButtonVmValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      com.garmin.android.lib.userinterface.binding.CommandBindingAdapters.setOnClickCommand(this.settingsButton, vmSettingsButtonClickedCommandVmValueGet);
    }
  }
}
