/*
 * Wraps an included notification card binding inside a root ConstraintLayout and feeds it from a
 * DashboardViewModel. Calling setCardViewModel, or a change in the view model's primary-command or
 * card-state LiveData, sets a dirty bit. executeBindings reads the affected LiveData, passes the
 * values to the child binding's setters, and then runs the child's own pending bindings.
 * Invalidation, the lifecycle owner and the pending-binding check are forwarded to the child, so
 * both bind together.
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

public class NotificationCardContainerBinding extends WifiPermissionCardBinding {
  private static final IncludedLayouts includedViews;

  private static final SparseIntArray viewsWithIds;

  private final ConstraintLayout rootLayout;

  private final NotificationCardBinding2 notificationCard;

  private long dirtyFlags = -1L;

  static {
    // One include sits on view slot 0, the root: the notification_card layout goes into bindings
    // slot 1, where mapBindings places its binding object.
    includedViews = new IncludedLayouts(2);
    includedViews.setIncludes(0, new String[] {"notification_card"}, new int[] {1}, new int[] { R.layout.notification_card});
    // No other views need ids, so viewsWithIds stays null.
    viewsWithIds = null;
  }

  public NotificationCardContainerBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedViews, viewsWithIds));
  }

  private NotificationCardContainerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are observed: id 0 for the primary command LiveData and id 1 for the card
    // state LiveData.
    super(bindingComponent, root, 2
    );
    this.notificationCard = (NotificationCardBinding2) bindings[1];
    // Links the child binding to this one as its container.
    setContainedBinding(this.notificationCard);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are checked under the lock, while the child is queried outside it; a pending
        // child binding on its own also counts as pending.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (this.notificationCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 8 is 0x8, the invalidate-all bit above the two LiveData bits (0x1, 0x2) and the
        // view-model bit 0x4.
        dirtyFlags = 8;
    }
    // The child is invalidated as well, so it rebinds fully rather than only on the values pushed
    // from here.
    this.notificationCard.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // The casts follow the registration ids used in executeBindings; unknown ids return false.
    switch (localFieldId) {
        case 0 :
            return onChangeCommand((LiveData<VMCommandIntf>) observable, fieldId);
        case 1 :
            return onChangeCardState((LiveData<NotificationCardViewState>) observable, fieldId);
    }
    return false;
  }

  private boolean onChangeCommand(LiveData<VMCommandIntf> dashboardCardWifiPermissionPrimaryCommand,
      int fieldId) {
    // Only a whole-object change marks a bit, and returning true asks the base class for a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCardState(LiveData<NotificationCardViewState> dashboardCardWifiPermissionCard,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is forwarded so the child's LiveData observers follow the same lifecycle owner as
    // this binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.notificationCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 221 is accepted, and it goes to setCardViewModel.
    if (221 == variableId) {
      setCardViewModel((DashboardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCardViewModel(DashboardViewModel cardViewModel) {
    // The model is stored in the inherited mPermissionCard field that executeBindings reads, and
    // bit 0x4 makes both LiveData reads run again.
    this.mPermissionCard = cardViewModel;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(221);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    LiveData<VMCommandIntf> dashboardCardWifiPermissionPrimaryCommand = null;
    DashboardViewModel cardViewModel = this.mPermissionCard;
    NotificationCardViewState dashboardCardWifiPermissionCardGet = null;
    LiveData<NotificationCardViewState> dashboardCardWifiPermissionCard = null;
    VMCommandIntf dashboardCardWifiPermissionPrimaryCommandGet = null;

    // 0xd is 0x8|0x4|0x1 and 0xe is 0x8|0x4|0x2. Example: a card-state change gives flags 0x2; 0x2
    // & 0xd is 0, so the command read is skipped, while 0x2 & 0xe is 2.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
            if (cardViewModel != null) {
                // read cardViewModel.wifiPermissionPrimaryCommand
                dashboardCardWifiPermissionPrimaryCommand = cardViewModel.getWifiPermissionPrimaryCommand();
            }
            // Registration runs even with a null model, so the observer under id 0 follows the
            // current LiveData or none.
            updateLiveDataRegistration(0, dashboardCardWifiPermissionPrimaryCommand);
            if (dashboardCardWifiPermissionPrimaryCommand != null) {
                dashboardCardWifiPermissionPrimaryCommandGet = dashboardCardWifiPermissionPrimaryCommand.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (cardViewModel != null) {
                // read cardViewModel.wifiPermissionCard
                dashboardCardWifiPermissionCard = cardViewModel.getWifiPermissionCard();
            }
            updateLiveDataRegistration(1, dashboardCardWifiPermissionCard);
            if (dashboardCardWifiPermissionCard != null) {
                dashboardCardWifiPermissionCardGet = dashboardCardWifiPermissionCard.getValue();
            }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // The view model's primary command is handed to the child as its second command.
        this.notificationCard.setSecondCommand(dashboardCardWifiPermissionPrimaryCommandGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // The card state value, which may be null, becomes the child's view state.
        this.notificationCard.setViewState(dashboardCardWifiPermissionCardGet);
    }
    // Runs the child's pending bindings now, so the values just set reach its views in the same
    // pass. This runs on every pass, including passes with no dirty bits of this binding's own.
    ViewDataBinding.executeBindingsOn(this.notificationCard);
  }
}
