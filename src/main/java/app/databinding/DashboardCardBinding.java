/*
 * Binds a container that wraps an included notification card to four LiveData values from a
 * DashboardViewModel: a primary command, a second command, a visibility flag and a card view
 * state. Each value is observed under its own local field id and, on change, sets one bit in
 * mDirtyFlags. executeBindings snapshots the flags and fetches only the values whose bits are set.
 * It passes the commands and state to the nested card binding, sets the container's visibility and
 * then runs the nested binding's pending work in the same pass. The nested binding also shares
 * invalidation, pending checks and the lifecycle owner.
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
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class DashboardCardBinding extends DashboardCardBinding8 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The bits are 1 for primary command, 2 for second command, 4 for visibility, 8 for card
     * state, 16 for nested card binding, 32 for view model and 64 for full invalidation.
     */
    private long mDirtyFlags;

    static {
        // There is one included layout. The notification card sits inside the root at slot 0 and
        // occupies binding slot 1, so mapBindings needs 2 slots and no id lookups.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"notification_card"}, new int[]{1}, new int[]{R.layout.notification_card});
    }

    public DashboardCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DashboardCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields (ids 0 to 4) match the cases of onFieldChange.
        super(bindingComponent, root, 5, (NotificationCardBinding2) bindings[1], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1;
        // Marks the included card's binding as contained in this one, so its rebinds are driven
        // from here.
        setContainedBinding(this.actionButton);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while the nested card has unapplied work, even with none
        // of its own bits set.
        if (this.actionButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        // Invalidating the nested card as well makes the next pass redraw it fully, not only the
        // values pushed from here.
        this.actionButton.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPrimaryCommandChanged((LiveData) object, fieldId);
            case 1:
                return onSecondaryCommandChanged((LiveData) object, fieldId);
            case 2:
                return onVisibleChanged((LiveData) object, fieldId);
            case 3:
                return onCardStateChanged((LiveData) object, fieldId);
            case 4:
                return onCardBindingChanged((NotificationCardBinding2) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested card then observes its LiveData under the same lifecycle owner as this
        // binding.
        this.actionButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (221 == variableId) {
            setViewModel((DashboardViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    private boolean onPrimaryCommandChanged(LiveData<VMCommandIntf> liveVMCommandIntf, int fieldId) {
        // Only a whole-value change (field id 0) marks the bit. Other ids report the change as
        // unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onSecondaryCommandChanged(LiveData<VMCommandIntf> liveVMCommandIntf, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onVisibleChanged(LiveData<Boolean> liveBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onCardStateChanged(LiveData<NotificationCardViewState> liveNotificationCardViewState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 is in none of the masks used by executeBindings. The nested card is refreshed by the
     * unconditional executeBindingsOn call at the end of that method.
     */
    private boolean onCardBindingChanged(NotificationCardBinding2 cardBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DashboardViewModel viewModel = this.mViewModel;
        NotificationCardViewState cardViewState = null;
        VMCommandIntf primaryLocationCommand;
        VMCommandIntf secondaryLocationCommand;
        int visibleInt;
        // 111 is every source bit (1, 2, 4, 8, 32, 64) except the nested-binding bit 16. Each
        // inner mask is one LiveData bit plus 32 and 64: 97 for primary, 98 for second command,
        // 100 for visibility and 104 for card state. Setting the view model (flags 32) therefore
        // refetches all four values. A change of the second command alone (flags 2) refetches and
        // pushes only that command.
        if ((111 & dirtyFlags) != 0) {
            if ((dirtyFlags & 97) != 0) {
                LiveData<VMCommandIntf> liveBackgroundLocationPrimaryCommand;
                if (viewModel != null) {
                    liveBackgroundLocationPrimaryCommand = viewModel.getBackgroundLocationPrimaryCommand();
                } else {
                    liveBackgroundLocationPrimaryCommand = null;
                }
                // Observing under id 0 routes later changes to onPrimaryCommandChanged. A null
                // view model registers null, and the command becomes null.
                updateLiveDataRegistration(0, liveBackgroundLocationPrimaryCommand);
                if (liveBackgroundLocationPrimaryCommand != null) {
                    primaryLocationCommand = liveBackgroundLocationPrimaryCommand.getValue();
                } else {
                    primaryLocationCommand = null;
                }
            } else {
                primaryLocationCommand = null;
            }
            if ((dirtyFlags & 98) != 0) {
                LiveData<VMCommandIntf> liveBackgroundLocationDismissCommand;
                if (viewModel != null) {
                    liveBackgroundLocationDismissCommand = viewModel.getBackgroundLocationDismissCommand();
                } else {
                    liveBackgroundLocationDismissCommand = null;
                }
                updateLiveDataRegistration(1, liveBackgroundLocationDismissCommand);
                if (liveBackgroundLocationDismissCommand != null) {
                    secondaryLocationCommand = liveBackgroundLocationDismissCommand.getValue();
                } else {
                    secondaryLocationCommand = null;
                }
            } else {
                secondaryLocationCommand = null;
            }
            long visibleFlags = dirtyFlags & 100;
            if (visibleFlags != 0) {
                LiveData<Boolean> liveBackgroundLocationPermissionVisible;
                if (viewModel != null) {
                    liveBackgroundLocationPermissionVisible = viewModel.getBackgroundLocationPermissionVisible();
                } else {
                    liveBackgroundLocationPermissionVisible = null;
                }
                updateLiveDataRegistration(2, liveBackgroundLocationPermissionVisible);
                // safeUnbox turns a missing view model or an unset value into false, so the card
                // is then hidden.
                boolean visible = ViewDataBinding.safeUnbox(liveBackgroundLocationPermissionVisible != null ? liveBackgroundLocationPermissionVisible.getValue() : null);
                if (visibleFlags != 0) {
                    dirtyFlags |= visible ? 256 : 128;
                }
                if (!visible) {
                    // A hidden card takes no layout space.
                    visibleInt = View.GONE;
                } else {
                    visibleInt = View.VISIBLE;
                }
            } else {
                visibleInt = 0;
            }
            // cardViewState keeps its null start when this bit is clear, but it is then never
            // pushed, because the write below uses the same mask.
            if ((dirtyFlags & 104) != 0) {
                LiveData<NotificationCardViewState> liveBackgroundLocationPermissionCard;
                if (viewModel != null) {
                    liveBackgroundLocationPermissionCard = viewModel.getBackgroundLocationPermissionCard();
                } else {
                    liveBackgroundLocationPermissionCard = null;
                }
                updateLiveDataRegistration(3, liveBackgroundLocationPermissionCard);
                if (liveBackgroundLocationPermissionCard != null) {
                    cardViewState = liveBackgroundLocationPermissionCard.getValue();
                }
            }
        } else {
            cardViewState = null;
            primaryLocationCommand = null;
            secondaryLocationCommand = null;
            visibleInt = 0;
        }
        // Commands and state go to the nested card before its bindings run at the end, so that run
        // uses the new values.
        if ((dirtyFlags & 104) != 0) {
            this.actionButton.setViewState(cardViewState);
        }
        if ((dirtyFlags & 97) != 0) {
            this.actionButton.setFirstCommand(primaryLocationCommand);
        }
        if ((98 & dirtyFlags) != 0) {
            this.actionButton.setSecondCommand(secondaryLocationCommand);
        }
        if ((dirtyFlags & 100) != 0) {
            this.container.setVisibility(visibleInt);
        }
        // Runs the nested card's pending bindings now, within this pass, on every call.
        ViewDataBinding.executeBindingsOn(this.actionButton);
    }
}
