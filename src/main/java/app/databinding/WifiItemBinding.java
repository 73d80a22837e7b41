/*
 * Binds a Wi-Fi network row to a WifiNetworkViewState, sending the network name, configured status
 * and configured image to the subtitle, title and icon views. Changes are kept as bits in
 * dirtyFlags under the binding's own lock. These bits are set by setOnboardingItem, by property
 * notices from the observed state and by invalidateAll. executeBindings takes and clears all bits
 * at once and refreshes only the views whose bits are set. The views come from mapBindings, which
 * fills an eight-slot array, slots 4 to 7 from the id table below.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.WifiNetworkViewState;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.widget.ButtonViewComponent;
import com.garmin.android.lib.userinterface.widget.ConstraintLayoutButtonCoordinator;

import app.binding.ViewBinder;

public class WifiItemBinding extends ButtonPanelBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Every bit starts set, so hasPendingBindings reports true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.background_view_component, 4);
        sViewsWithIds.put(R.id.left_bumper, 5);
        sViewsWithIds.put(R.id.right_bumper, 6);
        sViewsWithIds.put(R.id.wifi_item_divider, 7);
    }

    public WifiItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private boolean onChangeItem(WifiNetworkViewState wifiNetworkViewState, int fieldId) {
        // Bit 1 marks the whole item as changed, while bits 2, 4 and 8 mark the single fields with
        // ids 105, 37 and 36. Any other field id returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 105) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId != 36) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so bit 16 alone stands for a full refresh, and each
            // view mask in executeBindings includes 16.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeItem((WifiNetworkViewState) object, fieldId);
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (223 != variableId) {
            return false;
        }
        setOnboardingItem((WifiNetworkViewState) variable);
        return true;
    }

    public void setOnboardingItem(WifiNetworkViewState wifiNetworkViewState) {
        // Registers slot 0 for change notices from the new state, and onFieldChange routes those
        // to onChangeItem.
        updateRegistration(0, wifiNetworkViewState);
        this.mViewModel = wifiNetworkViewState;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        ImageView imageView;
        Label statusLabel;
        Label networkNameLabel;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WifiNetworkViewState wifiNetworkViewState = this.mViewModel;
        // 31 covers all five bits. The per-view masks are 21 = 1|4|16 for the status label, 25 =
        // 1|8|16 for the image and 19 = 1|2|16 for the network name. For example, a change to
        // field 37 sets only bit 4, so only the title view is rebound.
        if ((31 & flags) != 0) {
            // A null state leaves the value null, and the bind call below still runs with that
            // null.
            if ((flags & 21) == 0 || wifiNetworkViewState == null) {
                statusLabel = null;
            } else {
                statusLabel = wifiNetworkViewState.getConfiguredNetworkStatus();
            }
            if ((flags & 25) == 0 || wifiNetworkViewState == null) {
                imageView = null;
            } else {
                imageView = wifiNetworkViewState.getConfiguredNetworkImage();
            }
            if ((flags & 19) == 0 || wifiNetworkViewState == null) {
                networkNameLabel = null;
            } else {
                networkNameLabel = wifiNetworkViewState.getNetworkName();
            }
        } else {
            networkNameLabel = null;
            statusLabel = null;
            imageView = null;
        }
        if ((flags & 25) != 0) {
            ViewBinder.bindImageView(this.icon, imageView);
        }
        if ((flags & 21) != 0) {
            ViewBinder.bindLabel(this.title, statusLabel);
        }
        if ((flags & 19) != 0) {
            ViewBinder.bindLabel(this.subtitle, networkNameLabel);
        }
    }

    private WifiItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The array slots map to the superclass arguments: 0 is the coordinator, 1 the subtitle, 2
        // the title, 3 the icon, and 4 to 7 come from the id table. The 1 is the number of
        // observed local fields, matching slot 0.
        super(dataBindingComponent, view, 1, (ButtonViewComponent) objArr[4], (android.widget.ImageView) objArr[3], (TextView) objArr[2], (ConstraintLayoutButtonCoordinator) objArr[0], (Guideline) objArr[5], (Guideline) objArr[6], (ButtonViewComponent) objArr[7], (TextView) objArr[1]);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.buttonCoordinator.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(view);
        // Sets bit 16 so the first executeBindings fills every view.
        invalidateAll();
    }
}
