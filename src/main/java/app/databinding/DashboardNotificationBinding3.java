/*
 * Binds a dashboard view model to a layout whose root ConstraintLayout wraps an included
 * notification card binding. Setting the item marks a bit in dirtyFlags and requests a rebind.
 * Each of four LiveData values read from the item is registered in its own observer slot, and a
 * change in any of them marks its own bit. executeBindings then rereads only the sources whose
 * bits are set, hands the card state and two commands to the child binding, sets the root's
 * visibility and runs the child's bindings at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class DashboardNotificationBinding3 extends DashboardItemBinding3  {

	private static final ViewDataBinding.IncludedLayouts INCLUDES =
			new ViewDataBinding.IncludedLayouts(2);
	static {
		// The view in slot 0 includes the notification_card layout, whose binding lands in slot 1
		// of the array that mapBindings returns; the constructor casts that entry to
		// NotificationCardBinding2.
		INCLUDES.setIncludes(
				0, new String[] {"notification_card"}, new int[] {1}, new int[] {R.layout.notification_card});
	}
	private static final SparseIntArray sViewsWithIds;
	static
	{
		sViewsWithIds = null;
	}
    // LiveData invalidation flags
    private static final int INVALIDATE_VISIBLE_LIVE_DATA = 1;
    private static final int INVALIDATE_COMMAND_LIVE_DATA = 1 << 1;
    private static final int INVALIDATE_NOTIFICATION_BINDING = 1 << 2;
    private static final int INVALIDATE_CARD_STATE = 1 << 3;
    private static final int INVALIDATE_COMMAND_STATE = 1 << 4;
	// dirty flag
	private  long dirtyFlags = -1L;

	public DashboardNotificationBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the view tree under root and fills a two-entry array, which the
		// private constructor then splits into the card binding and the root layout.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, sViewsWithIds));
	}
	private DashboardNotificationBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Five is the number of observer slots, numbered 0 to 4 as in onFieldChange.
		super(bindingComponent, root, 5
			, (NotificationCardBinding2) bindings[1]
			, (ConstraintLayout) bindings[0]
			);
		// Makes this binding the parent of the card binding, so that changes in the child reach
		// this binding.
		setContainedBinding(this.contentBinding);
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x40 is part of every mask tested in executeBindings, so assigning it instead of
			// ORing still rereads every source and sets every view.
			dirtyFlags = 0x40L;
		}
		// The child is invalidated as well, so its views do not keep old values until one of its
		// own inputs changes.
		contentBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// The child's pending work counts here because executeBindings runs the child's bindings
		// in the same pass.
		if (contentBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 221 is the binding id of the item variable
		if (221 == variableId) {
			setItem((DashboardViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(@Nullable DashboardViewModel Item) {
		this.dashboardItem = Item;
		synchronized(this) {
			// 0x20 is part of all four source masks, so a new item, null included, makes every
			// LiveData be fetched from it again and re-registered.
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(221);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The case number is the observer slot given to updateLiveDataRegistration in
		// executeBindings; returning true tells the base class to schedule a rebind.
		switch (localFieldId) {
			case 0 :
				return onChangeVisibleLiveData((LiveData<Boolean>) object, fieldId);
			case 1 :
				return onChangeCommandLiveData((LiveData<VMCommandIntf>) object, fieldId);
			case 2 :
				return onChangeNotificationBinding((NotificationCardBinding2) object, fieldId);
			case 3 :
				return onChangeCardState((LiveData<NotificationCardViewState>) object, fieldId);
			case 4 :
				return onChangeCommandState((LiveData<VMCommandIntf>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeVisibleLiveData(LiveData<Boolean> VisibleLiveData, int fieldId) {
		// Only a whole-value change (BR._all) marks the bit; any other field id returns false.
		if (fieldId == BR._all) {
			synchronized(this) {
					dirtyFlags |= INVALIDATE_VISIBLE_LIVE_DATA;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeCommandLiveData(LiveData<VMCommandIntf> CommandLiveData, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					dirtyFlags |= INVALIDATE_COMMAND_LIVE_DATA;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeNotificationBinding(NotificationCardBinding2 NotificationBinding, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					dirtyFlags |= INVALIDATE_NOTIFICATION_BINDING;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeCardState(LiveData<NotificationCardViewState> CardState, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					dirtyFlags |= INVALIDATE_CARD_STATE;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeCommandState(LiveData<VMCommandIntf> CommandState, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					dirtyFlags |= INVALIDATE_COMMAND_STATE;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		contentBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected void executeBindings() {
		long dirtyFlagsLocal = 0;
		// Flags are copied and cleared under the lock, so a change that arrives while this method
		// runs sets a bit for the next pass and is not lost.
		synchronized(this) {
			dirtyFlagsLocal = dirtyFlags;
			dirtyFlags = 0;
		}
		DashboardViewModel item = dashboardItem;
		int viewVisibleLiveDataViewVISIBLEViewGONE = View.VISIBLE;
		VMCommandIntf commandStateGetValue = null;
		VMCommandIntf commandLiveDataGetValue = null;
		NotificationCardViewState cardStateGetValue = null;

		// 0x7b is every source bit plus item and invalidate-all, leaving out only the
		// child-binding bit 0x4.
		if ((dirtyFlagsLocal & 0x7bL) != 0) {
			long visibleFlags = dirtyFlagsLocal & 0x61L;
			if (visibleFlags != 0) {
				LiveData<Boolean> dashboardItemAppRedirectionVisible;
				if (item != null) {
					dashboardItemAppRedirectionVisible = item.getAppRedirectionVisible();
				} else {
					dashboardItemAppRedirectionVisible = null;
				}
				// Registering a null LiveData drops any observer in slot 0, so a null item stops
				// updates coming from an earlier item's data.
				updateLiveDataRegistration(0, dashboardItemAppRedirectionVisible);
				// A null item, null LiveData or null value unboxes to false, which hides the root.
				// Example: after only slot 0 changes, flags are 0x1; 0x1 & 0x61 is nonzero, so
				// visibility is recomputed, while 0x62, 0x68 and 0x70 each give zero and the card
				// values are left alone.
				boolean viewVisibleLiveData = safeUnbox(
						dashboardItemAppRedirectionVisible != null ? dashboardItemAppRedirectionVisible.getValue() : null);
				if (visibleFlags != 0) {
					dirtyFlagsLocal |= viewVisibleLiveData ? 0x100L : 0x80L;
				}
				if (!viewVisibleLiveData) {
					viewVisibleLiveDataViewVISIBLEViewGONE = View.GONE;
				}
			}
			if ((dirtyFlagsLocal & 0x62L) != 0) {
				LiveData<VMCommandIntf> dashboardItemAppRedirectionDismissCommand;
				if (item != null) {
					dashboardItemAppRedirectionDismissCommand = item.getAppRedirectionDismissCommand();
				} else {
					dashboardItemAppRedirectionDismissCommand = null;
				}
				updateLiveDataRegistration(1, dashboardItemAppRedirectionDismissCommand);
				if (dashboardItemAppRedirectionDismissCommand != null) {
					commandLiveDataGetValue = dashboardItemAppRedirectionDismissCommand.getValue();
				}
			}
			if ((dirtyFlagsLocal & 0x68L) != 0) {
				LiveData<NotificationCardViewState> dashboardItemAppRedirectionCard;
				if (item != null) {
					dashboardItemAppRedirectionCard = item.getAppRedirectionCard();
				} else {
					dashboardItemAppRedirectionCard = null;
				}
				updateLiveDataRegistration(3, dashboardItemAppRedirectionCard);
				if (dashboardItemAppRedirectionCard != null) {
					cardStateGetValue = dashboardItemAppRedirectionCard.getValue();
				}
			}
			if ((dirtyFlagsLocal & 0x70L) != 0) {
				LiveData<VMCommandIntf> dashboardItemAppRedirectionPrimaryCommand;
				if (item != null) {
					dashboardItemAppRedirectionPrimaryCommand = item.getAppRedirectionPrimaryCommand();
				} else {
					dashboardItemAppRedirectionPrimaryCommand = null;
				}
				updateLiveDataRegistration(4, dashboardItemAppRedirectionPrimaryCommand);
				if (dashboardItemAppRedirectionPrimaryCommand != null) {
					commandStateGetValue = dashboardItemAppRedirectionPrimaryCommand.getValue();
				}
			}
		}
		if ((dirtyFlagsLocal & 0x68L) != 0) {
			this.contentBinding.setViewState(cardStateGetValue);
		}
		if ((dirtyFlagsLocal & 0x70L) != 0) {
			this.contentBinding.setFirstCommand(commandStateGetValue);
		}
		if ((dirtyFlagsLocal & 0x62L) != 0) {
			this.contentBinding.setSecondCommand(commandLiveDataGetValue);
		}
		if ((dirtyFlagsLocal & 0x61L) != 0) {
			this.rootLayout.setVisibility(viewVisibleLiveDataViewVISIBLEViewGONE);
		}
		// Runs the card binding's pending work now, so the card and the root are updated in the
		// same pass.
		executeBindingsOn(contentBinding);
	}
	/* flag mapping
        flag 0 (0x1L): appRedirectionVisible
        flag 1 (0x2L): appRedirectionDismissCommand
        flag 2 (0x4L): contentBinding
        flag 3 (0x8L): appRedirectionCard
        flag 4 (0x10L): appRedirectionPrimaryCommand
        flag 5 (0x20L): item
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): visible == false
        flag 8 (0x100L): visible == true
    flag mapping end*/
}
