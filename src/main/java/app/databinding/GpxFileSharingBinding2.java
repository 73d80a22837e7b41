/*
 * Connects a GpxFileSharingVM to nine views of a sharing screen by observing thirteen LiveData
 * values the view model exposes. Each LiveData has a local field id from 0 to 12 and its own dirty
 * bit. When one emits, onFieldChange routes it to a handler that sets that bit, and
 * executeBindings then re-reads only that LiveData and rebinds only the views it feeds. Setting a
 * view model sets 0x2000 and invalidateAll sets 0x4000. Either one makes every LiveData be fetched
 * from the view model again, re-registered and rebound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.filesharing.GpxFileSharingVM;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

public class GpxFileSharingBinding2 extends GpxFileSharingBinding {

    private static final ViewDataBinding.IncludedLayouts  includes        = null;
    private static final SparseIntArray                   viewIdMap       = new SparseIntArray();
    static {
        // The two guidelines are found by id into slots 10 and 11; mapBindings fills the other
        // slots of the twelve-entry array, with slot 0 kept as the root layout.
        viewIdMap.put( R.id.left_bumper,    10 );
        viewIdMap.put( R.id.right_bumper,   11 );
    }
    // One bit per observed LiveData (0x1..0x1000), 0x2000 for the view model itself.
    private long mDirtyFlags = -1L;
    private final ConstraintLayout
                                rootLayout;
    // Properties for the view model, by local field id
    // [0] titleLabel
    // [1] routeIcon
    // [2] shareButton
    // [3] deviceSelectionLabel
    // [4] shareButtonCommand
    // [5] deviceSelectionNextCommand
    // [6] messageLabel
    // [7] deviceSelectionNextButton
    // [8] deviceSelectionBackButton
    // [9] deviceSelectionBackCommand
    // [10] routeNameLabel
    // [11] dismissButtonCommand
    // [12] closeButton
    public GpxFileSharingBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size 12 counts views, while the 13 passed to super below counts observed
        // LiveData fields; the two are unrelated.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }
    private GpxFileSharingBinding2(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Thirteen local fields reserve one observer slot for each id that
        // updateLiveDataRegistration uses, 0 through 12.
        super(bindingComponent, root, 13
            , (ImageButton) bindings[6]
            , (TextView) bindings[7]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[1]
            , (Guideline) bindings[10]
            , (TextView) bindings[5]
            , (Guideline) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (TextView) bindings[4]
            , (Button) bindings[9]
            , (TextView) bindings[2]
            );
        // The tags only served mapBindings to locate views, so each bound view and the root have
        // theirs cleared once referenced.
        this.shareButton.setTag(null);
        this.fileNameText.setTag(null);
        this.copyButton.setTag(null);
        this.deleteButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fileSizeText.setTag(null);
        this.fileIcon.setTag(null);
        this.dateText.setTag(null);
        this.doneButton.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which runs even before a view model is set; every LiveData is
        // then null and each view is bound with null.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the full-rebind bit; every mask in executeBindings includes it, so all
                // thirteen values are refetched.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 221, the view model, is accepted; any other id returns false and
        // nothing changes.
        if (221 == variableId) {
            setViewModel((GpxFileSharingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(GpxFileSharingVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 appears in every per-field mask, so a new view model makes every LiveData be
            // fetched from it and re-registered, which drops observers on the old one's LiveData.
            mDirtyFlags |= 0x2000L;
        }
        // This notifies observers of this binding that its view-model variable changed, before the
        // rebind is requested.
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local field id given to updateLiveDataRegistration for that
        // LiveData, so each id reaches the handler that sets its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLabel((LiveData<Label>) object, fieldId);
            case 1 :
                return onChangeRouteIcon((LiveData<ImageView>) object, fieldId);
            case 2 :
                return onChangeShareButton((LiveData<TextButton>) object, fieldId);
            case 3 :
                return onChangeDeviceSelectionLabel((LiveData<Label>) object, fieldId);
            case 4 :
                return onChangeShareButtonCommand((LiveData<VMCommandIntf>) object, fieldId);
            case 5 :
                return onChangeDeviceSelectionNextCommand((LiveData<VMCommandIntf>) object, fieldId);
            case 6 :
                return onChangeMessageLabel((LiveData<Label>) object, fieldId);
            case 7 :
                return onChangeDeviceSelectionNextButton((LiveData<IconButton>) object, fieldId);
            case 8 :
                return onChangeDeviceSelectionBackButton((LiveData<IconButton>) object, fieldId);
            case 9 :
                return onChangeDeviceSelectionBackCommand((LiveData<VMCommandIntf>) object, fieldId);
            case 10 :
                return onChangeRouteNameLabel((LiveData<Label>) object, fieldId);
            case 11 :
                return onChangeDismissButtonCommand((LiveData<VMCommandIntf>) object, fieldId);
            case 12 :
                return onChangeCloseButton((LiveData<IconButton>) object, fieldId);
            // Ids outside 0 to 12 are never registered here; returning false schedules no rebind.
            default :
                return false;
        }
    }
    // A field id of 0 means the whole observed value changed.
    private boolean onChangeTitleLabel(LiveData<Label> data, int fieldId) {
        // Changes to a single property id are ignored; only a whole-value change marks the field
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the binding is dirty, so it requests a
            // rebind that runs executeBindings.
            return true;
        }
        return false;
    }
    /**
     * The remaining handlers follow the same pattern, each setting the next power of two, up to
     * 0x1000 for the close button.
     */
    private boolean onChangeRouteIcon(LiveData<ImageView> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareButton(LiveData<TextButton> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceSelectionLabel(LiveData<Label> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareButtonCommand(LiveData<VMCommandIntf> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceSelectionNextCommand(LiveData<VMCommandIntf> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageLabel(LiveData<Label> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceSelectionNextButton(LiveData<IconButton> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceSelectionBackButton(LiveData<IconButton> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceSelectionBackCommand(LiveData<VMCommandIntf> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRouteNameLabel(LiveData<Label> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDismissButtonCommand(LiveData<VMCommandIntf> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCloseButton(LiveData<IconButton> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together under the lock means an emission that arrives
        // during binding sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GpxFileSharingVM vm = mViewModel;
        Label titleLabel = null;
        ImageView routeIcon = null;
        TextButton shareTextButton = null;
        Label deviceSelectionLabel = null;
        VMCommandIntf shareButtonCommand = null;
        VMCommandIntf deviceSelectionNextCommand = null;
        Label messageLabel = null;
        IconButton deviceSelectionNextButton = null;
        IconButton deviceSelectionBackButton = null;
        VMCommandIntf deviceSelectionBackCommand = null;
        Label routeNameLabel = null;
        VMCommandIntf dismissButtonCommand = null;
        IconButton closeButton = null;

        // 0x7fff covers all fifteen bits, so this guard skips value fetching only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {
                // Each mask is the field's own bit plus 0x6000. For example, if only the title
                // LiveData emitted, the flags are 0x1: 0x1 & 0x6001 is nonzero, but 0x1 & 0x6002
                // is 0, so only this block runs.
                if ((dirtyFlags & 0x6001L) != 0) {
                        LiveData<Label> data = vm != null ? vm.getTitleLabel() : null;
                        // Registration runs even when data is null, so losing the view model
                        // unregisters observation of the old LiveData for this id.
                        updateLiveDataRegistration(0, data);
                        // A null LiveData leaves the value null, and that null is still passed to
                        // the binder below.
                        if (data != null) {
                            titleLabel = data.getValue();
                        }
                }
                if ((dirtyFlags & 0x6002L) != 0) {
                        LiveData<ImageView> data = vm != null ? vm.getRouteIcon() : null;
                        updateLiveDataRegistration(1, data);
                        if (data != null) {
                            routeIcon = data.getValue();
                        }
                }
                if ((dirtyFlags & 0x6004L) != 0) {
                        LiveData<TextButton> data = vm != null ? vm.getShareButton() : null;
                        updateLiveDataRegistration(2, data);
                        if (data != null) {
                            shareTextButton = data.getValue();
                        }
                }
                if ((dirtyFlags & 0x6008L) != 0) {
                        LiveData<Label> data = vm != null ? vm.getDeviceSelectionLabel() : null;
                        updateLiveDataRegistration(3, data);
                        if (data != null) {
                            deviceSelectionLabel = data.getValue();
                        }
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                        LiveData<VMCommandIntf> data = vm != null ? vm.getShareButtonCommand() : null;
                        updateLiveDataRegistration(4, data);
                        if (data != null) {
                            shareButtonCommand = data.getValue();
                        }
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                        LiveData<VMCommandIntf> data = vm != null ? vm.getDeviceSelectionNextCommand() : null;
                        updateLiveDataRegistration(5, data);
                        if (data != null) {
                            deviceSelectionNextCommand = data.getValue();
                        }
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                        LiveData<Label> data = vm != null ? vm.getMessageLabel() : null;
                        updateLiveDataRegistration(6, data);
                        if (data != null) {
                            messageLabel = data.getValue();
                        }
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                        LiveData<IconButton> data = vm != null ? vm.getDeviceSelectionNextButton() : null;
                        updateLiveDataRegistration(7, data);
                        if (data != null) {
                            deviceSelectionNextButton = data.getValue();
                        }
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                        LiveData<IconButton> data = vm != null ? vm.getDeviceSelectionBackButton() : null;
                        updateLiveDataRegistration(8, data);
                        if (data != null) {
                            deviceSelectionBackButton = data.getValue();
                        }
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                        LiveData<VMCommandIntf> data = vm != null ? vm.getDeviceSelectionBackCommand() : null;
                        updateLiveDataRegistration(9, data);
                        if (data != null) {
                            deviceSelectionBackCommand = data.getValue();
                        }
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                        LiveData<Label> data = vm != null ? vm.getRouteNameLabel() : null;
                        updateLiveDataRegistration(10, data);
                        if (data != null) {
                            routeNameLabel = data.getValue();
                        }
                }
                if ((dirtyFlags & 0x6800L) != 0) {
                        LiveData<VMCommandIntf> data = vm != null ? vm.getDismissButtonCommand() : null;
                        updateLiveDataRegistration(11, data);
                        if (data != null) {
                            dismissButtonCommand = data.getValue();
                        }
                }
                // 0x7000 is 0x1000 for the close button plus the 0x6000 view-model and full-rebind
                // bits.
                if ((dirtyFlags & 0x7000L) != 0) {
                        LiveData<IconButton> data = vm != null ? vm.getCloseButton() : null;
                        updateLiveDataRegistration(12, data);
                        if (data != null) {
                            closeButton = data.getValue();
                        }
                }
        }
        // Each view update below repeats its field's mask, so a view is touched only when the
        // value feeding it was refetched above.
        if ((dirtyFlags & 0x6100L) != 0) {
                // shareButton shows the device-selection back button, and the next block gives it
                // the device-selection back command.
                ViewBinder.bindIconButton(this.shareButton, deviceSelectionBackButton);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
                CommandBindingAdapters.bindCommand(this.shareButton, deviceSelectionBackCommand);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
                // fileNameText shows the device-selection label.
                ViewBinder.bindLabel(this.fileNameText, deviceSelectionLabel);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
                // copyButton takes the device-selection next button and, below, the
                // device-selection next command.
                ViewBinder.bindIconButton(this.copyButton, deviceSelectionNextButton);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
                CommandBindingAdapters.bindCommand(this.copyButton, deviceSelectionNextCommand);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
                // deleteButton takes the close button, and the next block gives it the dismiss
                // command.
                ViewBinder.bindIconButton(this.deleteButton, closeButton);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
                CommandBindingAdapters.bindCommand(this.deleteButton, dismissButtonCommand);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
                // fileSizeText shows the message label, and fileIcon below shows the route icon.
                ViewBinder.bindLabel(this.fileSizeText, messageLabel);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
                ViewBinder.bindImageView(this.fileIcon, routeIcon);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
                // dateText shows the route name label.
                ViewBinder.bindLabel(this.dateText, routeNameLabel);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
                // doneButton shows the share TextButton, and the next block gives it the share
                // command.
                ViewBinder.bindTextButton(this.doneButton, shareTextButton);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
                CommandBindingAdapters.bindCommand(this.doneButton, shareButtonCommand);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
                // statusText shows the title label.
                ViewBinder.bindLabel(this.statusText, titleLabel);
        }
    }
}
