/*
 * Shows a permission card by wiring an included notification-card binding to a dashboard view
 * model. The root layout's visibility, the card's view state and its second command each come from
 * a LiveData. Changes set bits in dirtyFlags and request a rebind. executeBindings takes and
 * clears the bits, rereads the matching values, pushes them into the root layout and the child
 * binding, and then runs the child's own pending bindings. invalidateAll, setLifecycleOwner and
 * hasPendingBindings also reach the child, so the card and its include stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.garmin.android.apps.app.vm.NotificationCardViewState;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DashboardViewModel;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class BluetoothPermissionCardBindingImpl extends BluetoothPermissionCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for the two slots mapBindings fills. The root view at index 0
        // contains one include of the notification_card layout, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"notification_card"},
            new int[] {1},
            new int[] {R.layout.notification_card});
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 32 before any
     * pass runs, and every access holds the instance lock.
     */
    private long dirtyFlags = -1L;
    public BluetoothPermissionCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Marks bit 1 only for fieldId 0, the LiveData's value change; returning true lets the base
     * class schedule a rebind.
     */
    private boolean onChangeBluetoothPermissionVisible(LiveData<Boolean> BluetoothPermissionVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBluetoothPermissionPrimaryCommand(LiveData<VMCommandIntf> BluetoothPermissionPrimaryCommand, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles changes reported for the included card binding in slot 2 and marks bit 4, which
     * keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangePermissionButton(NotificationCardBinding2 permissionButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBluetoothPermissionCard(LiveData<NotificationCardViewState> BluetoothPermissionCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Also returns true when only the included card has work pending, because that work runs
     * through this binding's executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (permissionButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets 32, a bit that every mask in executeBindings includes, and invalidates the included
     * card too, so both rebind fully on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 32L;
        }
        permissionButton.invalidateAll();
        requestRebind();
    }

    /**
     * Slots 0, 1 and 3 are the LiveData ids used in executeBindings; slot 2 is the included card
     * binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBluetoothPermissionVisible((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeBluetoothPermissionPrimaryCommand((LiveData<VMCommandIntf>) object, fieldId);
            case 2 :
                return onChangePermissionButton((NotificationCardBinding2) object, fieldId);
            case 3 :
                return onChangeBluetoothPermissionCard((LiveData<NotificationCardViewState>) object, fieldId);
        }
        return false;
    }

    /**
     * Forwards the owner so the included card's LiveData observation follows the same lifecycle as
     * this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        permissionButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only variable id 221, matching the id setViewModel announces; other ids return
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (221 == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 16 is in every mask of executeBindings, so a new or null view model rereads all three
     * values.
     */
    @Override
    public void setViewModel(@Nullable DashboardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under the lock, so changes that arrive while the views are
        // being written set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Boolean> BluetoothPermissionVisible = null;
        boolean BluetoothPermissionVisibleValue = false;
        int rootLayoutVISIBLERootLayoutGONE = 0;
        LiveData<VMCommandIntf> BluetoothPermissionPrimaryCommand = null;
        com.garmin.android.lib.userinterface.VMCommandIntf BluetoothPermissionPrimaryCommandValue = null;
        LiveData<NotificationCardViewState> BluetoothPermissionCard = null;
        com.garmin.android.apps.app.vm.NotificationCardViewState BluetoothPermissionCardValue = null;
        com.garmin.android.apps.gecko.dashboard.DashboardViewModel viewModel = this.viewModel;

        // Mask 59 is 32 | 16 | 8 | 2 | 1, the union of the three group masks. It leaves out bit 4,
        // so a change reported only by the included card skips every read here.
        if ((dirtyFlags & 59L) != 0) {



            // Mask 49 is 32 | 16 | 1. Example: a visibility change alone gives flags 1; 1 & 49 =
            // 1, while 1 & 50 and 1 & 56 are 0, so only visibility is reread.
            if ((dirtyFlags & 49L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bluetoothPermissionVisible
                            BluetoothPermissionVisible = viewModel.getBluetoothPermissionVisible();
                        }
                        // Registering the current LiveData, even a null one, replaces the earlier
                        // observation on slot 0, so only this view model's changes arrive.
                        updateLiveDataRegistration(0, BluetoothPermissionVisible);


                        // safeUnbox maps a null Boolean to false, so the card stays GONE until the
                        // value is true.
                        if (BluetoothPermissionVisible != null) {
                            // read viewModel.bluetoothPermissionVisible.getValue()
                            BluetoothPermissionVisibleValue = safeUnbox(BluetoothPermissionVisible.getValue());
                        }
                if((dirtyFlags & 49L) != 0) {
                    if(BluetoothPermissionVisibleValue) {
                                dirtyFlags |= 128L;
                    }
                    else {
                                dirtyFlags |= 64L;
                    }
                }
                        // read View.VISIBLE : View.GONE
                        rootLayoutVISIBLERootLayoutGONE = ((BluetoothPermissionVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 50 is 32 | 16 | 2, for the primary-command LiveData, which is registered on
            // slot 1.
            if ((dirtyFlags & 50L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bluetoothPermissionPrimaryCommand
                            BluetoothPermissionPrimaryCommand = viewModel.getBluetoothPermissionPrimaryCommand();
                        }
                        updateLiveDataRegistration(1, BluetoothPermissionPrimaryCommand);


                        if (BluetoothPermissionPrimaryCommand != null) {
                            // read viewModel.bluetoothPermissionPrimaryCommand.getValue()
                            BluetoothPermissionPrimaryCommandValue = BluetoothPermissionPrimaryCommand.getValue();
                        }
            }
            // Mask 56 is 32 | 16 | 8. The card state is registered on slot 3 because slot 2
            // belongs to the included binding.
            if ((dirtyFlags & 56L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bluetoothPermissionCard
                            BluetoothPermissionCard = viewModel.getBluetoothPermissionCard();
                        }
                        updateLiveDataRegistration(3, BluetoothPermissionCard);


                        if (BluetoothPermissionCard != null) {
                            // read viewModel.bluetoothPermissionCard.getValue()
                            BluetoothPermissionCardValue = BluetoothPermissionCard.getValue();
                        }
            }
        }
        // Each write uses the same mask as its read, so values that were not reread never
        // overwrite the card with the null defaults.
        if ((dirtyFlags & 56L) != 0) {

            this.permissionButton.setViewState(BluetoothPermissionCardValue);
        }
        if ((dirtyFlags & 50L) != 0) {

            this.permissionButton.setSecondCommand(BluetoothPermissionPrimaryCommandValue);
        }
        if ((dirtyFlags & 49L) != 0) {

            this.rootLayout.setVisibility(rootLayoutVISIBLERootLayoutGONE);
        }
        // Runs last, so the included card executes its pending bindings after the new state and
        // command have been handed to it.
        executeBindingsOn(permissionButton);
    }

    private BluetoothPermissionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root ConstraintLayout and bindings[1] the included card binding; 4 is
        // the number of observed slots.
        super(bindingComponent, root, 4, (NotificationCardBinding2) bindings[1], (ConstraintLayout) bindings[0]);
        setContainedBinding(this.permissionButton);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidation comes after the child is registered because it also invalidates that child.
        invalidateAll();
    }
/* flag mapping
        flag 0 (0x1L): viewModel.bluetoothPermissionVisible
        flag 1 (0x2L): viewModel.bluetoothPermissionPrimaryCommand
        flag 2 (0x4L): permissionButton
        flag 3 (0x8L): viewModel.bluetoothPermissionCard
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.bluetoothPermissionVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.bluetoothPermissionVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
