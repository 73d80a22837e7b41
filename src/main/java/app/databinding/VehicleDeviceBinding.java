/*
 * Binds one vehicle entry to a VehicleItemViewModel whose values are each exposed as LiveData.
 * setVehicleDevice stores the model and sets bit 1024; executeBindings then fetches each LiveData
 * from the model, registers it in its own observable slot 0 to 9, and pushes its current value
 * into a view through ViewBinder or, for the two commands, through CommandBindingAdapters together
 * with the model's id. Later LiveData updates come back through onFieldChange, set that slot's
 * single dirty bit, and cause only that value to be read and bound again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;
import brironix.VehicleItemViewModel;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

public class VehicleDeviceBinding extends RecyclerLayoutBinding {

    /**
     * No layouts are included; viewsWithIds gives slots 8 to 12 to views that carry an id but no
     * binding expression: four guidelines and the RecyclerView.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final TextView titleView;
    // One bit per observed LiveData or variable that still has to be bound; 0x800 rebinds everything
    private long dirtyFlags = -1;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.garmin.android.apps.gecko.R.id.top_bumper, 8);
        viewsWithIds.put(com.garmin.android.apps.gecko.R.id.bottom_bumper, 9);
        viewsWithIds.put(com.garmin.android.apps.gecko.R.id.left_bumper, 10);
        viewsWithIds.put(com.garmin.android.apps.gecko.R.id.right_bumper, 11);
        viewsWithIds.put(com.garmin.android.apps.gecko.R.id.vehicle_device_item_recycler_view, 12);
    }

    public VehicleDeviceBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots in all: 0 is the root, 1 to 7 the bound views, 8 to 12 the views listed in
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private VehicleDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 10 observable slots, one for each LiveData registered in executeBindings, so slot
        // numbers there and in onFieldChange must stay below 10.
        super(bindingComponent, root, 10,
                (Guideline) objects[9],
                (ImageButton) objects[4],
                (android.widget.ImageView) objects[1],
                (FrameLayout) objects[5],
                (TextView) objects[7],
                (Guideline) objects[10],
                (ImageButton) objects[3],
                (Guideline) objects[11],
                (Guideline) objects[8],
                (RecyclerView) objects[12],
                (ConstraintLayout) objects[0],
                (TextView) objects[2]);

        this.backButton.setTag(null);
        this.iconImage.setTag(null);
        this.contentFrame.setTag(null);
        this.titleText.setTag(null);
        // objects[6] is not handed to the superclass, so this class keeps it as titleView; it
        // shows the model's title LiveData.
        this.titleView = (TextView) objects[6];
        this.titleView.setTag(null);
        this.menuButton.setTag(null);
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flags count.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is bit 0x800, present in every mask of executeBindings, so the next pass
            // refetches and re-registers all ten LiveData.
            this.dirtyFlags = 2048;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number is the one passed to updateLiveDataRegistration for that LiveData, and
        // each handler sets 1 shifted left by the slot: slot 0 sets 1, slot 9 sets 512. The order
        // of the cases has no effect.
        switch (localFieldId) {
            case 1:
                return this.onChangeImage((MutableLiveData<ImageView>) object, fieldId);
            case 2:
                return this.onChangeLabel((MutableLiveData<Label>) object, fieldId);
            case 5:
                return this.onChangeButtonCommand((MutableLiveData<VMStringCommandIntf>) object, fieldId);
            case 3:
                return this.onChangeVehicleStatus((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 0:
                return this.onChangeDevice((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 8:
                return this.onChangeCommand((MutableLiveData<VMStringCommandIntf>) object, fieldId);
            case 9:
                return this.onChangeAnnouncement((MutableLiveData<IconButton>) object, fieldId);
            case 4:
                return this.onChangeRecordingState((MutableLiveData<IconButton>) object, fieldId);
            case 6:
                return this.onChangeSubtitle((MutableLiveData<Label>) object, fieldId);
            case 7:
                return this.onChangeStatusLabel((MutableLiveData<Label>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler below marks its slot only for BR._all; any other field id returns false and
     * schedules nothing.
     */
    private boolean onChangeAnnouncement(MutableLiveData<IconButton> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeRecordingState(MutableLiveData<IconButton> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCommand(MutableLiveData<VMStringCommandIntf> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeStatusLabel(MutableLiveData<Label> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSubtitle(MutableLiveData<Label> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeButtonCommand(MutableLiveData<VMStringCommandIntf> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLabel(MutableLiveData<Label> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeImage(MutableLiveData<ImageView> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeVehicleStatus(MutableLiveData<com.garmin.android.lib.userinterface.View> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeDevice(MutableLiveData<com.garmin.android.lib.userinterface.View> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 166 is accepted; any other id returns false.
        if (166 == variableId) {
            this.setVehicleDevice((VehicleItemViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setVehicleDevice(VehicleItemViewModel vehicleDevice) {
        // The model itself is not observed; only its LiveData are, once executeBindings registers
        // them.
        this.viewModel = vehicleDevice;
        synchronized (this) {
            // Bit 1024 is in every value mask, so a new model, or null, refetches all ten LiveData
            // and re-registers each slot against the new instances.
            this.dirtyFlags |= 1024;
        }
        this.notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copy-and-clear under the lock, so updates arriving during the pass set new bits and
            // schedule another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        VehicleItemViewModel model = this.viewModel;
        com.garmin.android.lib.userinterface.View contentView = null;
        ImageView iconImage = null;
        Label headerLabel = null;
        com.garmin.android.lib.userinterface.View backgroundView = null;
        String commandArgument = null;
        IconButton menuButton = null;
        VMStringCommandIntf menuCommand = null;
        Label titleLabel = null;
        Label footerLabel = null;
        VMStringCommandIntf backCommand = null;
        IconButton backButton = null;

        // 4095 is all twelve bits, so any dirty bit enters this block.
        if ((dirty & 4095) != 0) {

            // 3073 is 2048 + 1024 + 1: a full rebind, a new model, or a change in slot 0. Each
            // block below pairs 3072 with its own slot bit in the same way, e.g. 3584 is 3072 +
            // 512 for slot 9.
            if ((dirty & 3073) != 0) {
                LiveData contentViewData = null;
                if (model != null) {
                    contentViewData = model.getDevicesEmptyBackgroundLiveData();
                }
                // Called even when the model is null: registering null drops the observation held
                // for slot 0, so a replaced model's LiveData no longer dirties this row.
                this.updateLiveDataRegistration(0, contentViewData);
                if (contentViewData != null) {
                    // A LiveData that holds no value yet gives null, which is bound as it is.
                    contentView = (com.garmin.android.lib.userinterface.View) contentViewData.getValue();
                }
            }
            if ((dirty & 3074) != 0) {
                LiveData iconImageData = null;
                if (model != null) {
                    iconImageData = model.getDragBarLiveData();
                }
                this.updateLiveDataRegistration(1, iconImageData);
                if (iconImageData != null) {
                    iconImage = (ImageView) iconImageData.getValue();
                }
            }
            if ((dirty & 3076) != 0) {
                LiveData headerLabelData = null;
                if (model != null) {
                    headerLabelData = model.getTitleLiveData();
                }
                this.updateLiveDataRegistration(2, headerLabelData);
                if (headerLabelData != null) {
                    headerLabel = (Label) headerLabelData.getValue();
                }
            }
            if ((dirty & 3080) != 0) {
                LiveData backgroundViewData = null;
                if (model != null) {
                    backgroundViewData = model.getBackgroundLiveData();
                }
                this.updateLiveDataRegistration(3, backgroundViewData);
                if (backgroundViewData != null) {
                    backgroundView = (com.garmin.android.lib.userinterface.View) backgroundViewData.getValue();
                }
            }
            // The argument is shared by the back and the menu command
            if ((dirty & 3360) != 0) {
                // 3360 is 2048 + 1024 + 256 + 32, so the id is read whenever either command slot
                // (8 or 5) changes, not only on a new model; otherwise a command update alone
                // would be bound with a null argument.
                if (model != null) {
                    commandArgument = model.getId();
                }
            }
            if ((dirty & 3088) != 0) {
                LiveData menuButtonData = null;
                if (model != null) {
                    menuButtonData = model.getChangeNameButtonLiveData();
                }
                this.updateLiveDataRegistration(4, menuButtonData);
                if (menuButtonData != null) {
                    menuButton = (IconButton) menuButtonData.getValue();
                }
            }
            if ((dirty & 3104) != 0) {
                LiveData menuCommandData = null;
                if (model != null) {
                    menuCommandData = model.getRenameVehicleCommandLiveData();
                }
                this.updateLiveDataRegistration(5, menuCommandData);
                if (menuCommandData != null) {
                    menuCommand = (VMStringCommandIntf) menuCommandData.getValue();
                }
            }
            if ((dirty & 3136) != 0) {
                LiveData titleLabelData = null;
                if (model != null) {
                    titleLabelData = model.getDevicesEmptyMessageLiveData();
                }
                this.updateLiveDataRegistration(6, titleLabelData);
                if (titleLabelData != null) {
                    titleLabel = (Label) titleLabelData.getValue();
                }
            }
            if ((dirty & 3200) != 0) {
                LiveData footerLabelData = null;
                if (model != null) {
                    footerLabelData = model.getFooterLiveData();
                }
                this.updateLiveDataRegistration(7, footerLabelData);
                if (footerLabelData != null) {
                    footerLabel = (Label) footerLabelData.getValue();
                }
            }
            if ((dirty & 3328) != 0) {
                LiveData backCommandData = null;
                if (model != null) {
                    backCommandData = model.getDeleteVehicleCommandLiveData();
                }
                this.updateLiveDataRegistration(8, backCommandData);
                if (backCommandData != null) {
                    backCommand = (VMStringCommandIntf) backCommandData.getValue();
                }
            }
            if ((dirty & 3584) != 0) {
                LiveData backButtonData = null;
                if (model != null) {
                    backButtonData = model.getDeleteButtonLiveData();
                }
                this.updateLiveDataRegistration(9, backButtonData);
                if (backButtonData != null) {
                    backButton = (IconButton) backButtonData.getValue();
                }
            }
        }
        if ((dirty & 3584) != 0) {
            // The field named backButton is bound from the delete button LiveData and, just below,
            // to the delete command; menuButton gets the change-name button and the rename
            // command.
            ViewBinder.bindIconButton(this.backButton, backButton);
        }
        if ((dirty & 3328) != 0) {
            // The command is bound with the model's id as its string argument, read in the same
            // pass.
            CommandBindingAdapters.bindStringCommand(this.backButton, backCommand, commandArgument);
        }
        if ((dirty & 3074) != 0) {
            ViewBinder.bindImageView(this.iconImage, iconImage);
        }
        if ((dirty & 3073) != 0) {
            // contentFrame shows the devices-empty background view, while rootLayout further down
            // shows the general background.
            ViewBinder.bindView(this.contentFrame, contentView);
        }
        if ((dirty & 3136) != 0) {
            ViewBinder.bindLabel(this.titleText, titleLabel);
        }
        if ((dirty & 3076) != 0) {
            // The title LiveData goes to titleView (objects[6]), while titleText above shows the
            // devices-empty message.
            ViewBinder.bindLabel(this.titleView, headerLabel);
        }
        if ((dirty & 3088) != 0) {
            ViewBinder.bindIconButton(this.menuButton, menuButton);
        }
        if ((dirty & 3104) != 0) {
            CommandBindingAdapters.bindStringCommand(this.menuButton, menuCommand, commandArgument);
        }
        if ((dirty & 3080) != 0) {
            ViewBinder.bindView(this.rootLayout, backgroundView);
        }
        if ((dirty & 3200) != 0) {
            ViewBinder.bindLabel(this.footerText, footerLabel);
        }
    }

}
