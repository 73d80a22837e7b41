/*
 * Keeps a dashboard notification card in step with a DashboardViewModel. Five LiveData values from
 * the view model drive the root layout's visibility and the state and three commands of an
 * included notification_card binding. LiveData callbacks and setViewModel only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits, re-reads just the
 * LiveData they select, and pushes the values down. The included card shares this binding's
 * invalidation, lifecycle owner and execution pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.garmin.android.apps.app.vm.NotificationCardViewState;
import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class DashboardNotificationBinding2 extends DashboardCardBinding5 {
  /**
   * The view at binding index 0 includes the notification_card layout, whose binding lands at
   * index 1; the size 2 matches the count passed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"notification_card"},
        new int[] {1}, new int[] {R.layout.notification_card});
    // No view is captured merely because it has an id.
    sViewsWithIds = null;
  }

  /**
   * One bit per source, as listed in the flag mapping at the end of the class; the constructor's
   * invalidateAll overwrites this all-ones start value with 0x80.
   */
  private long mDirtyFlags = -1L;

  public DashboardNotificationBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DashboardNotificationBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 is the number of local observable slots, matching cases 0 to 5 of onFieldChange;
    // bindings[0] is the root layout and bindings[1] the included card binding.
    super(bindingComponent, root, 6
        , (ConstraintLayout) bindings[0]
        , (NotificationCardBinding2) bindings[1]
        );
    this.rootLayout.setTag(null);
    // Registers the included card as contained, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.bottomBar);
    setRootTag(root);
    // Makes the first pass bind every view, even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 appears in every group mask in executeBindings, so this alone forces every read and
        // every view update.
        mDirtyFlags = 0x80L;
    }
    // The included card keeps its own flags, so it must be invalidated separately.
    bottomBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included card also counts, so a flush covers both bindings.
    if (bottomBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration; slot 5 is the included card.
    // Unknown slots return false and mark nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeVisibility((LiveData<Boolean>) observable, fieldId);
      case 1 :
        return onChangePrimaryCommand((LiveData<VMCommandIntf>) observable, fieldId);
      case 2 :
        return onChangeCardState((LiveData<NotificationCardViewState>) observable, fieldId);
      case 3 :
        return onChangeTertiaryCommand((LiveData<VMCommandIntf>) observable, fieldId);
      case 4 :
        return onChangeSecondaryCommand((LiveData<VMCommandIntf>) observable, fieldId);
      case 5 :
        return onChangeIncludedCard((NotificationCardBinding2) observable, fieldId);
    }
    return false;
  }
  private boolean onChangeVisibility(LiveData<Boolean> VisibilityData, int fieldId) {
    // Only a whole-object change (BR._all) sets the bit; any other field id returns false and
    // leaves the flags alone. The handlers below follow the same rule, each with its own bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePrimaryCommand(LiveData<VMCommandIntf> PrimaryCommandData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardState(LiveData<NotificationCardViewState> CardStateData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTertiaryCommand(LiveData<VMCommandIntf> TertiaryCommandData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondaryCommand(LiveData<VMCommandIntf> SecondaryCommandData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludedCard(NotificationCardBinding2 IncludedCard, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included card's LiveData observers follow the same lifecycle.
    bottomBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 221 is the binding id of the viewModel variable
    if (221 == variableId) {
      setViewModel((DashboardViewModel) variable);
    }
    else {
      // Any other id returns false and changes nothing.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(DashboardViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x40 is in every group mask, so a new view model re-reads all five LiveData and moves each
      // observer slot to the new instances.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(221);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits set by callbacks during this pass survive for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean visibilityGetValue = false;
    int theftAlertVisibleGetValueRootLayoutAndroidViewVisibleGone = 0;
    Boolean visibilityDataGet = null;
    VMCommandIntf primaryCommandValue = null;
    VMCommandIntf tertiaryCommandValue = null;
    VMCommandIntf secondaryCommandValue = null;
    NotificationCardViewState cardStateValue = null;
    LiveData<VMCommandIntf> PrimaryCommandData = null;
    LiveData<NotificationCardViewState> CardStateData = null;
    LiveData<VMCommandIntf> TertiaryCommandData = null;
    LiveData<VMCommandIntf> SecondaryCommandData = null;
    LiveData<Boolean> VisibilityData = null;
    DashboardViewModel viewModel = this.viewModel;

    // 0xdf covers every bit except 0x20. A change reported only by the included card therefore
    // skips all view-model reads, while executeBindingsOn at the end still runs the card.
    if ((dirtyFlags & 0xdfL) != 0) {
      if ((dirtyFlags & 0xc1L) != 0) {
        if (viewModel != null) {
          VisibilityData = viewModel.getTheftAlertVisible();
        }
        // Re-points slot 0 at the current LiveData; when VisibilityData is null, the slot observes
        // nothing.
        updateLiveDataRegistration(0, VisibilityData);


        if (VisibilityData != null) {
          visibilityDataGet = VisibilityData.getValue();
        }

        // safeUnbox turns a null Boolean into false, so a missing view model or unset value hides
        // the card with GONE. A value of true gives VISIBLE.
        visibilityGetValue = ViewDataBinding.safeUnbox(visibilityDataGet);
        if((dirtyFlags & 0xc1L) != 0) {
          if(visibilityGetValue) {
              // Flags 8 and 9 of the mapping are recorded in the local copy only; mDirtyFlags is
              // untouched.
              dirtyFlags |= 0x200L;
          }
          else {
              dirtyFlags |= 0x100L;
          }
        }
        theftAlertVisibleGetValueRootLayoutAndroidViewVisibleGone = ((visibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // Example: if only the dismiss command changed, dirtyFlags is 0x2. That matches 0xc2 but
      // none of the other group masks, so only setFirstCommand runs below.
      if ((dirtyFlags & 0xc2L) != 0) {
        if (viewModel != null) {
          PrimaryCommandData = viewModel.getTheftAlertDismissCommand();
        }
        updateLiveDataRegistration(1, PrimaryCommandData);


        if (PrimaryCommandData != null) {
          primaryCommandValue = PrimaryCommandData.getValue();
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        if (viewModel != null) {
          CardStateData = viewModel.getTheftAlertCard();
        }
        updateLiveDataRegistration(2, CardStateData);


        if (CardStateData != null) {
          cardStateValue = CardStateData.getValue();
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        if (viewModel != null) {
          // Slot 3 reads the Bluetooth permission dismiss command, which feeds setThirdCommand.
          TertiaryCommandData = viewModel.getBluetoothPermissionCardDismissCommand();
        }
        updateLiveDataRegistration(3, TertiaryCommandData);


        if (TertiaryCommandData != null) {
          tertiaryCommandValue = TertiaryCommandData.getValue();
        }
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        if (viewModel != null) {
          // Slot 4 reads the theft alert primary command, which feeds setSecondCommand.
          SecondaryCommandData = viewModel.getTheftAlertPrimaryCommand();
        }
        updateLiveDataRegistration(4, SecondaryCommandData);


        if (SecondaryCommandData != null) {
          secondaryCommandValue = SecondaryCommandData.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      this.rootLayout.setVisibility(theftAlertVisibleGetValueRootLayoutAndroidViewVisibleGone);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      // Each view update reuses the mask of its source, so a value is applied only in a pass where
      // it was re-read.
      this.bottomBar.setViewState(cardStateValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      this.bottomBar.setFirstCommand(primaryCommandValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      this.bottomBar.setSecondCommand(secondaryCommandValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      this.bottomBar.setThirdCommand(tertiaryCommandValue);
    }
    // Runs the included card's pending bindings now, so the state and commands just pushed reach
    // its views in the same pass.
    executeBindingsOn(bottomBar);
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.theftAlertVisible
        flag 1 (0x2L): viewModel.theftAlertDismissCommand
        flag 2 (0x4L): viewModel.theftAlertCard
        flag 3 (0x8L): viewModel.bluetoothPermissionCardDismissCommand
        flag 4 (0x10L): viewModel.theftAlertPrimaryCommand
        flag 5 (0x20L): bottomBar
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.theftAlertVisible.getValue() is false (View.GONE)
        flag 9 (0x200L): viewModel.theftAlertVisible.getValue() is true (View.VISIBLE)
    flag mapping end*/
}
