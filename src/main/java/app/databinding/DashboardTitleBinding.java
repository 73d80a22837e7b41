/*
 * Binds a dashboard view model to a container and two text views. Three LiveData values from the
 * item are observed in slots 0 to 2, and each slot marks its own bit in dirtyFlags when its value
 * changes; setting the item marks bit 0x8 and invalidateAll marks 0x10. executeBindings rereads
 * only the sources whose mask matches, then passes one view value to the container and two labels
 * to the text views through ViewBinder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;
import com.garmin.android.lib.userinterface.Label;

public class DashboardTitleBinding extends TwoLineTextBinding  {

	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	private static final SparseIntArray sViewsWithIds;
	static
	{
		sViewsWithIds = null;
	}
	// views
	@NonNull
	private final ConstraintLayout titleContainer;
    // LiveData invalidation flags
    private static final int INVALIDATE_CONTACT_SYNC_TITLE_LABEL = 1;
    private static final int INVALIDATE_CONTACT_SYNC_BACKGROUND = 1 << 1;
    private static final int INVALIDATE_CONTACT_SYNC_DESCRIPTION_LABEL = 1 << 2;
	// dirty flag
	private  long dirtyFlags = -1L;

	public DashboardTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
	}
	private DashboardTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Three is the number of observer slots handled in onFieldChange.
		super(bindingComponent, root, 3
			, (TextView) bindings[2]
			, (TextView) bindings[1]
			);
		this.titleText.setTag(null);
		// The root container is kept in this class's own field because the parent constructor
		// receives only the two TextViews.
		this.titleContainer = (ConstraintLayout) bindings[0];
		this.titleContainer.setTag(null);
		this.subtitleText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x10 is part of all three masks, so the first pass after construction reads every
			// source and sets every view.
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// There is no child binding, so only this binding's own flags count.
			if (dirtyFlags != 0) {
				return true;
			}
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
		this.item = Item;
		synchronized(this) {
			// 0x8 is part of all three masks, so a new item makes every LiveData be fetched from
			// it again and re-registered.
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(221);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateLiveDataRegistration; a true result makes the
		// base class schedule a rebind.
		switch (localFieldId) {
			case 0 :
				return onChangeContactSyncTitleLabel((LiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
			case 1 :
				return onChangeContactSyncBackground((LiveData<Label>) object, fieldId);
			case 2 :
				return onChangeContactSyncDescriptionLabel((LiveData<Label>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeContactSyncTitleLabel(LiveData<com.garmin.android.lib.userinterface.View> ContactSyncTitleLabel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					dirtyFlags |= INVALIDATE_CONTACT_SYNC_TITLE_LABEL;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeContactSyncBackground(LiveData<Label> ContactSyncBackground, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					dirtyFlags |= INVALIDATE_CONTACT_SYNC_BACKGROUND;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeContactSyncDescriptionLabel(LiveData<Label> ContactSyncDescriptionLabel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					dirtyFlags |= INVALIDATE_CONTACT_SYNC_DESCRIPTION_LABEL;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlagsLocal = 0;
		synchronized(this) {
			// Copying and clearing under the lock means updates that arrive during the pass set
			// bits for the next pass.
			dirtyFlagsLocal = dirtyFlags;
			dirtyFlags = 0;
		}
		DashboardViewModel item = this.item;
		Label contactSyncDescriptionLabelGetValue = null;
		com.garmin.android.lib.userinterface.View contactSyncTitleLabelGetValue = null;
		Label contactSyncBackgroundGetValue = null;

		if ((dirtyFlagsLocal & 0x1fL) != 0) {
			// 0x19 combines slot 0, the item bit and invalidate-all. Slot 0 holds the LiveData
			// from getContactSyncBackground; with a null item, null is registered, which drops the
			// earlier observer, and the value stays null.
			if ((dirtyFlagsLocal & 0x19L) != 0) {
				LiveData<com.garmin.android.lib.userinterface.View> contactSyncTitleLabel;
				if (item != null) {
					contactSyncTitleLabel = item.getContactSyncBackground();
				} else {
					contactSyncTitleLabel = null;
				}
				updateLiveDataRegistration(0, contactSyncTitleLabel);
				if (contactSyncTitleLabel != null) {
					contactSyncTitleLabelGetValue = contactSyncTitleLabel.getValue();
				}
			}
			// Slot 1 holds the LiveData from getContactSyncTitleLabel; its value goes to
			// subtitleText below.
			if ((dirtyFlagsLocal & 0x1aL) != 0) {
				LiveData<Label> contactSyncBackground;
				if (item != null) {
					contactSyncBackground = item.getContactSyncTitleLabel();
				} else {
					contactSyncBackground = null;
				}
				updateLiveDataRegistration(1, contactSyncBackground);
				if (contactSyncBackground != null) {
					contactSyncBackgroundGetValue = contactSyncBackground.getValue();
				}
			}
			// Slot 2 holds the description label LiveData; its value goes to titleText below.
			if ((dirtyFlagsLocal & 0x1cL) != 0) {
				LiveData<Label> contactSyncDescriptionLabel;
				if (item != null) {
					contactSyncDescriptionLabel = item.getContactSyncDescriptionLabel();
				} else {
					contactSyncDescriptionLabel = null;
				}
				updateLiveDataRegistration(2, contactSyncDescriptionLabel);
				if (contactSyncDescriptionLabel != null) {
					contactSyncDescriptionLabelGetValue = contactSyncDescriptionLabel.getValue();
				}
			}
		}
		// Example: if only slot 2 changed, flags are 0x4; 0x4 & 0x1c is nonzero, so only titleText
		// is rebound, while 0x19 and 0x1a give zero and the container and subtitle keep their
		// values.
		if ((dirtyFlagsLocal & 0x1cL) != 0) {
			ViewBinder.bindLabel(this.titleText, contactSyncDescriptionLabelGetValue);
		}
		if ((dirtyFlagsLocal & 0x19L) != 0) {
			ViewBinder.bindView(this.titleContainer, contactSyncTitleLabelGetValue);
		}
		if ((dirtyFlagsLocal & 0x1aL) != 0) {
			ViewBinder.bindLabel(this.subtitleText, contactSyncBackgroundGetValue);
		}
	}
	/* flag mapping
        flag 0 (0x1L): contactSyncTitleLabel
        flag 1 (0x2L): contactSyncBackground
        flag 2 (0x4L): contactSyncDescriptionLabel
        flag 3 (0x8L): item
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
