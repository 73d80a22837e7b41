/*
 * Binds one settings-table row layout to a RowViewModel and a RowListener using androidx data
 * binding. Setting the view model or handler, and each observable property change the view model
 * reports, sets a bit in the shared mDirtyFlags mask under the binding's own lock. The framework
 * later calls executeBindings, which copies and clears that mask, reads only the view-model
 * getters whose bits are set, and pushes the results into the views. Clicks arrive through
 * ClickCallbacks instances carrying ids 1 to 8, and onClick routes them either to the view model
 * or to the handler with the view model's table row. Slider movement flows back through
 * mSeekBarListener into the view model's row count, and the included divider binding is flushed at
 * the end of every executeBindings pass.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBinder;
import app.callback.ClickCallbacks;
import app.table.RowListener;
import app.table.RowViewModel;

import com.garmin.android.lib.userinterface.BR;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.Slider;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.widget.ButtonTextComponent;
import com.garmin.android.lib.userinterface.widget.ButtonViewComponent;
import com.garmin.android.lib.userinterface.widget.ConstraintLayoutButtonCoordinator;

/**
 * Keeps the view-model and handler references in the inherited fields navBarViewModel and
 * settingsViewModel, together with the views that mapBindings located. It also acts as the
 * ClickCallbacks listener, so all eight click sources funnel into one onClick switch.
 */
public class SettingsBinding extends SettingsItemBindingBase implements ClickCallbacks.Listener {

    /**
     * Describes the one included layout: slot 28 of the bindings array is the container that holds
     * list_item_divider, and that layout's binding lands in slot 29.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 30 to 37, for views that have an id but no binding
     * expression here, so mapBindings still places them in the array.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * The Button in slot 22 has no inherited field, so this binding keeps it itself. It shows the
     * body button and sends its clicks with id 8.
     */
    private final Button mboundView22;
    /**
     * Click listeners, each built once in the constructor with this binding and the id that
     * onClick switches on, then reused on every rebind.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;
    /**
     * Two-way path from the slider back to the view model. executeBindings installs it once
     * through SeekBarBindingAdapter, which calls onChange when the seek bar's progress changes.
     */
    private InverseBindingListener mSeekBarListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int progress = slider.getProgress();
            // The field is read on each change, so a later setViewModel is honoured. With no view
            // model, the progress is dropped.
            RowViewModel viewModel = navBarViewModel;
            if (viewModel != null) {
                viewModel.setRowCount(progress);
            }
        }
    };
    /**
     * One bit per source of change, from bit 0 (the whole view model) up to bit 40 (invalidate
     * everything). The change methods set it under synchronized(this), and executeBindings reads
     * and clears it. The initial all-ones value is overwritten by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // 38 is the total number of slots in the bindings array, covering indices 0 to 37 as used
        // by the constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(38);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(28, new String[]{"list_item_divider"}, new int[]{29}, new int[]{R.layout.list_item_divider});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rowButtonView, 30);
        sViewsWithIds.put(R.id.titleContainer, 31);
        sViewsWithIds.put(R.id.accessoryContainer, 32);
        sViewsWithIds.put(R.id.titleText, 33);
        sViewsWithIds.put(R.id.subtitleText, 34);
        sViewsWithIds.put(R.id.secondaryTitleContainer, 35);
        sViewsWithIds.put(R.id.secondaryTitleText, 36);
        sViewsWithIds.put(R.id.secondarySubtitleText, 37);
    }

    /**
     * Public entry point: mapBindings walks the view tree and fills a 38-slot array, which the
     * private constructor then casts into typed view fields.
     */
    public SettingsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 38, sIncludes, sViewsWithIds));
    }

    /**
     * Only a whole-binding change on the included divider sets the value-2 bit. That bit is
     * outside every view-model mask in executeBindings, so it marks the binding pending without
     * re-reading view-model values. Returning true makes ViewDataBinding request a rebind.
     */
    private boolean onChangeListItemDivider(FrameBindingBase FrameBindingBase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each observable property id of the view model to its own dirty bit, so executeBindings
     * can refresh only what changed. For example, a BR.subtitle change sets 8; mask 0x10000000009
     * then matches, getInfoBannerLabel is read, and only the subtitle label and the button
     * coordinator visibility are rewritten.
     */
    private boolean onChangeViewModel(RowViewModel settingsViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.subtitle) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.rowEnabled) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == BR.hasSlider) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == BR.isBodyButton) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == BR.icon) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == BR.disabledIcon) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == BR.subTitleProgress) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == BR.detailContainerVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == BR.detail) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == BR.toggle) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId == BR.primaryCheckboxVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        } else if (fieldId == BR.shouldAllowAccessoryToggle) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        } else if (fieldId == BR.badgeIcon) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        } else if (fieldId == BR.badgeIconVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        } else if (fieldId == BR.nextIcon) {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        } else if (fieldId == BR.nextIconVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 262144;
            }
            return true;
        } else if (fieldId == BR.disclosureIcon) {
            synchronized (this) {
                this.mDirtyFlags |= 524288;
            }
            return true;
        } else if (fieldId == BR.primaryDisclosureVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 1048576;
            }
            return true;
        } else if (fieldId == BR.endButton) {
            synchronized (this) {
                this.mDirtyFlags |= 2097152;
            }
            return true;
        } else if (fieldId == BR.primaryEndButtonVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 4194304;
            }
            return true;
        } else if (fieldId == BR.secondaryRowVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 8388608;
            }
            return true;
        } else if (fieldId == BR.separatorView) {
            synchronized (this) {
                this.mDirtyFlags |= 16777216;
            }
            return true;
        } else if (fieldId == BR.secondaryCheckboxVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 33554432;
            }
            return true;
        } else if (fieldId == BR.secondaryRadioIcon) {
            synchronized (this) {
                this.mDirtyFlags |= 67108864;
            }
            return true;
        } else if (fieldId == BR.secondaryRadioVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 134217728;
            }
            return true;
        } else if (fieldId == BR.chevronIconVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 268435456;
            }
            return true;
        } else if (fieldId == BR.statusIconVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 536870912;
            }
            return true;
        } else if (fieldId == BR.secondaryEndButtonVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 1073741824;
            }
            return true;
        } else if (fieldId == BR.bodyButton) {
            synchronized (this) {
                // From 2^31 upward the constants need the long suffix, because an int literal
                // cannot hold them.
                this.mDirtyFlags |= 2147483648L;
            }
            return true;
        } else if (fieldId == BR.slider) {
            synchronized (this) {
                this.mDirtyFlags |= 4294967296L;
            }
            return true;
        } else if (fieldId == BR.seekBarChangeListener) {
            synchronized (this) {
                this.mDirtyFlags |= 8589934592L;
            }
            return true;
        } else if (fieldId == BR.sliderMax) {
            synchronized (this) {
                this.mDirtyFlags |= 17179869184L;
            }
            return true;
        } else if (fieldId == BR.sliderProgress) {
            synchronized (this) {
                this.mDirtyFlags |= 34359738368L;
            }
            return true;
        } else if (fieldId == BR.maxIcon) {
            synchronized (this) {
                this.mDirtyFlags |= 68719476736L;
            }
            return true;
        } else if (fieldId == BR.minIcon) {
            synchronized (this) {
                this.mDirtyFlags |= 137438953472L;
            }
            return true;
        } else if (fieldId == BR.sliderValueLabel) {
            synchronized (this) {
                this.mDirtyFlags |= 274877906944L;
            }
            return true;
        } else if (fieldId != BR.contentVisibility) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 549755813888L;
            }
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the handler bit (value 4) and the divider
            // bit (value 2), even though those bits alone make executeBindings write no view of
            // this layout.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with nothing dirty here, the row is still pending if the included divider binding
        // has work.
        return includedView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 40 alone is enough. Every mask in
            // executeBindings includes it, so all values are re-read and every view is rewritten,
            // including the listener setup guarded by bit 40 alone.
            this.mDirtyFlags = 1099511627776L;
        }
        // The included divider is invalidated too, so its own bindings rerun when
        // executeBindingsOn reaches it.
        includedView.invalidateAll();
        // Schedules executeBindings for a later pass rather than running it now.
        requestRebind();
    }

    /**
     * localFieldId 0 is the view model, registered by setViewModel through updateRegistration(0,
     * ...). Id 1 is the included divider binding. The super constructor was told there are 2 such
     * fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModel((RowViewModel) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeListItemDivider((FrameBindingBase) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Lets callers set this layout's variables by BR id. False signals that the id belongs to
        // no variable of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((RowViewModel) variable);
        } else if (BR.handler != variableId) {
            return false;
        } else {
            setHandler((RowListener) variable);
        }
        return true;
    }

    /**
     * Stores the listener and sets the value-4 bit. No view write depends on that bit, because
     * onClick reads the handler only when a click arrives.
     */
    public void setHandler(RowListener settingsViewModel) {
        this.settingsViewModel = settingsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Notifies observers of this binding that the handler variable changed, then schedules a
        // pass.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Ids 1 and 3 (buttonCoordinator and badgeIcon) go to the view model's own onRowClicked. Ids 2
     * and 4 to 8 (checkBox, actionButton, rootLayout, toggle, secondaryButton and mboundView22) go
     * to the handler with the view model's table row. A missing view model, or a missing handler
     * where one is needed, makes the click a no-op.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        if (sourceId == 1) {
            // Fields are read at click time, so the latest setViewModel or setHandler wins.
            RowViewModel viewModel = this.navBarViewModel;
            if (viewModel != null) {
                viewModel.onRowClicked();
            }
        } else if (sourceId == 2) {
            RowViewModel viewModel = this.navBarViewModel;
            RowListener handler = this.settingsViewModel;
            // Both must be set: the table row comes from the view model, and the callback goes to
            // the handler.
            if (handler != null && viewModel != null) {
                handler.onRowClicked(viewModel.getTableRow());
            }
        } else if (sourceId == 3) {
            RowViewModel viewModel = this.navBarViewModel;
            if (viewModel != null) {
                viewModel.onRowClicked();
            }
        } else if (sourceId == 4) {
            RowViewModel viewModel = this.navBarViewModel;
            RowListener handler = this.settingsViewModel;
            if (handler != null && viewModel != null) {
                handler.onRowClicked(viewModel.getTableRow());
            }
        } else if (sourceId == 5) {
            RowViewModel viewModel = this.navBarViewModel;
            RowListener handler = this.settingsViewModel;
            if (handler != null && viewModel != null) {
                handler.onRowClicked(viewModel.getTableRow());
            }
        } else if (sourceId == 6) {
            RowViewModel viewModel = this.navBarViewModel;
            RowListener handler = this.settingsViewModel;
            if (handler != null && viewModel != null) {
                handler.onRowClicked(viewModel.getTableRow());
            }
        } else if (sourceId == 7) {
            RowViewModel viewModel = this.navBarViewModel;
            RowListener handler = this.settingsViewModel;
            if (handler != null && viewModel != null) {
                handler.onRowClicked(viewModel.getTableRow());
            }
        } else if (sourceId == 8) {
            RowViewModel viewModel = this.navBarViewModel;
            RowListener handler = this.settingsViewModel;
            if (handler != null && viewModel != null) {
                handler.onRowClicked(viewModel.getTableRow());
            }
        }
    }

    /**
     * updateRegistration(0, ...) moves observation from any previous view model to this one, so
     * its property changes reach onChangeViewModel. The value-1 bit then forces every view-model
     * value to be re-read, because each mask that guards a getter contains bit 0.
     */
    public void setViewModel(RowViewModel settingsViewModel) {
        updateRegistration(0, settingsViewModel);
        this.navBarViewModel = settingsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of this binding are notified of the new viewModel variable before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The dirty mask is copied and cleared under the lock, so changes arriving during this pass
     * set fresh bits and cause another pass instead of being lost. Each value is read only if its
     * property bit, bit 0 or bit 40 is set. Each view is written under the same mask that guarded
     * its read, so the 0 and null placeholders in skipped branches never reach a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once; every getter below uses this snapshot of the view-model reference.
        RowViewModel viewModel = this.navBarViewModel;
        int primaryCheckboxVisibility;
        Drawable icon;
        boolean rowEnabled;
        int sliderContainerVisibility;
        ToggleButton toggleButton;
        int bodyButtonContainerVisibility;
        TextButton bodyButton;
        ProgressBar subTitleProgress;
        int standardContainerVisibility;
        int rowContainerVisibility;
        int primaryDisclosureVisibility;
        Label valueLabel;
        int badgeIconVisibility;
        int detailVisibility;
        Label detailLabel;
        int secondaryCheckboxVisibility;
        TextButton endButton;
        int secondaryRadioVisibility;
        Drawable minIcon;
        int primaryEndButtonVisibility;
        SeekBar.OnSeekBarChangeListener seekBarChangeListener;
        ImageView badgeImage;
        int statusIconVisibility;
        int buttonCoordinatorVisibility;
        Label subtitleLabel;
        int sliderProgress;
        int sliderMax;
        ImageView secondaryRadioIcon;
        int secondaryEndButtonVisibility;
        Slider sliderModel;
        int iconVisibility;
        Drawable maxIcon;
        int chevronIconVisibility;
        ImageView nextIcon;
        int contentVisibility;
        int detailContainerVisibility;
        int nextIconVisibility;
        ImageView disclosureIcon;
        int useEnabledIcon;
        boolean accessoryEnabled;
        com.garmin.android.lib.userinterface.View separatorView;
        int secondaryRowVisibility;
        // The mask covers bit 0 and bits 3 to 40, leaving out the divider bit (value 2) and the
        // handler bit (value 4). A pass triggered only by those skips every view-model read.
        // Example: after setHandler alone the flags are 4, 4 & mask is 0, and all locals take the
        // else defaults.
        if ((0x1fffffffff9L & dirtyFlags) != 0L) {
            // Shows the per-value pattern: mask 0x10000002001 combines bit 0 (new view model), bit
            // 13 (primaryCheckboxVisibility, value 8192) and bit 40 (invalidateAll).
            primaryCheckboxVisibility = (dirtyFlags & 0x10000002001L) != 0L && viewModel != null ? viewModel.getPrimaryCheckboxVisibility() : 0;
            if ((dirtyFlags & 0x10000800001L) != 0L && viewModel != null) {
                secondaryRowVisibility = viewModel.getSecondaryAccessoryVisibility();
            } else {
                secondaryRowVisibility = 0;
            }
            if ((dirtyFlags & 0x10000000201L) != 0L && viewModel != null) {
                subTitleProgress = viewModel.getSubTitleProgress();
            } else {
                subTitleProgress = null;
            }
            long sliderFlags = dirtyFlags & 0x10000000021L;
            // Starts at GONE; the body-button step below turns it VISIBLE only when the row is not
            // a body button.
            rowContainerVisibility = View.GONE;
            // Starts as shown, and is cleared below when there is no view model or the view model
            // is not a body button.
            int bodyButtonShown = 1;
            if (sliderFlags != 0L) {
                int sliderShown;
                // No view model counts as no slider.
                if (viewModel != null ? viewModel.hasSlider() : false) {
                    sliderShown = 1;
                } else {
                    sliderShown = 0;
                }
                if (sliderFlags != 0L) {
                    long flags1;
                    long flags2;
                    // The branch taken is recorded in high bits of this local copy only.
                    // mDirtyFlags was already cleared, so these bits never persist past the pass.
                    if (sliderShown != 0) {
                        flags1 = dirtyFlags | 0x1000000000000L;
                        flags2 = 72057594037927936L;
                    } else {
                        flags1 = dirtyFlags | 0x800000000000L;
                        flags2 = 36028797018963968L;
                    }
                    dirtyFlags = flags1 | flags2;
                }
                // Slider rows swap containers. hasSlider true gives trailingContainer GONE and
                // valueContainer VISIBLE; false gives the reverse. Both are written together at
                // the mask 0x10000000021 step.
                if (sliderShown != 0) {
                    standardContainerVisibility = View.GONE;
                } else {
                    standardContainerVisibility = View.VISIBLE;
                }
                if (sliderShown != 0) {
                    sliderContainerVisibility = View.VISIBLE;
                } else {
                    sliderContainerVisibility = View.GONE;
                }
            } else {
                sliderContainerVisibility = 0;
                standardContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x14000000001L) != 0L && viewModel != null) {
                valueLabel = viewModel.getSliderValueLabel();
            } else {
                valueLabel = null;
            }
            if ((dirtyFlags & 0x10000010001L) != 0L && viewModel != null) {
                badgeIconVisibility = viewModel.getPrimaryRadioVisibility();
            } else {
                badgeIconVisibility = 0;
            }
            // Covers bits 0, 11 (detail) and 40. Whether the detail label is present decides label
            // visibility: null from getDetail gives GONE, and any non-null label gives VISIBLE.
            long detailFlags = dirtyFlags & 0x10000000801L;
            if (detailFlags != 0L) {
                if (viewModel != null) {
                    detailLabel = viewModel.getDetail();
                } else {
                    detailLabel = null;
                }
                int detailMissing;
                if (detailLabel == null) {
                    detailMissing = 1;
                } else {
                    detailMissing = 0;
                }
                if (detailFlags != 0L) {
                    dirtyFlags |= detailMissing != 0 ? 70368744177664L : 35184372088832L;
                }
                if (detailMissing != 0) {
                    detailVisibility = View.GONE;
                } else {
                    detailVisibility = View.VISIBLE;
                }
            } else {
                detailVisibility = 0;
                detailLabel = null;
            }
            if ((dirtyFlags & 0x10002000001L) != 0L && viewModel != null) {
                secondaryCheckboxVisibility = viewModel.getSecondaryCheckboxVisibility();
            } else {
                secondaryCheckboxVisibility = 0;
            }
            if ((dirtyFlags & 0x10000200001L) != 0L && viewModel != null) {
                endButton = viewModel.getEndButton();
            } else {
                endButton = null;
            }
            // shouldAllowAccessoryToggle drives both the enablement and the clickability of the
            // accessory views at the mask 0x10000004001 step. Without a view model it is false, so
            // those views become non-clickable.
            accessoryEnabled = (dirtyFlags & 0x10000004001L) != 0L && viewModel != null ? viewModel.shouldAllowAccessoryToggle() : false;
            if ((dirtyFlags & 0x10008000001L) != 0L && viewModel != null) {
                secondaryRadioVisibility = viewModel.getSecondaryRadioVisibility();
            } else {
                secondaryRadioVisibility = 0;
            }
            if ((dirtyFlags & 0x12000000001L) != 0L && viewModel != null) {
                minIcon = viewModel.getMinIcon2();
            } else {
                minIcon = null;
            }
            if ((dirtyFlags & 0x10000400001L) != 0L && viewModel != null) {
                primaryEndButtonVisibility = viewModel.getPrimaryEndButtonVisibility();
            } else {
                primaryEndButtonVisibility = 0;
            }
            // A new listener is created on each matching pass and reaches the slider through
            // ViewBinder.setSeekListener.
            if ((dirtyFlags & 0x10200000001L) != 0L && viewModel != null) {
                seekBarChangeListener = viewModel.createSeekBarListener();
            } else {
                seekBarChangeListener = null;
            }
            if ((dirtyFlags & 0x10000008001L) != 0L && viewModel != null) {
                badgeImage = viewModel.getPrimaryRadioIcon();
            } else {
                badgeImage = null;
            }
            if ((dirtyFlags & 0x10020000001L) != 0L && viewModel != null) {
                statusIconVisibility = viewModel.getSecondaryDisclosureVisibility();
            } else {
                statusIconVisibility = 0;
            }
            // A subtitle hides the button coordinator: a non-null label from getInfoBannerLabel
            // gives GONE, and null gives VISIBLE.
            long subtitleFlags = dirtyFlags & 0x10000000009L;
            if (subtitleFlags != 0L) {
                if (viewModel != null) {
                    subtitleLabel = viewModel.getInfoBannerLabel();
                } else {
                    subtitleLabel = null;
                }
                int hasSubtitle;
                if (subtitleLabel != null) {
                    hasSubtitle = 1;
                } else {
                    hasSubtitle = 0;
                }
                if (subtitleFlags != 0L) {
                    dirtyFlags |= hasSubtitle != 0 ? 4503599627370496L : 2251799813685248L;
                }
                if (hasSubtitle != 0) {
                    buttonCoordinatorVisibility = View.GONE;
                } else {
                    buttonCoordinatorVisibility = View.VISIBLE;
                }
            } else {
                buttonCoordinatorVisibility = 0;
                subtitleLabel = null;
            }
            if ((dirtyFlags & 0x10001000001L) != 0L && viewModel != null) {
                separatorView = viewModel.getSeparatorView();
            } else {
                separatorView = null;
            }
            if ((dirtyFlags & 0x10800000001L) != 0L && viewModel != null) {
                sliderProgress = viewModel.getSliderValue();
            } else {
                sliderProgress = 0;
            }
            if ((dirtyFlags & 0x10400000001L) != 0L && viewModel != null) {
                sliderMax = viewModel.getSliderMax();
            } else {
                sliderMax = 0;
            }
            if ((dirtyFlags & 0x10004000001L) != 0L && viewModel != null) {
                secondaryRadioIcon = viewModel.getSecondaryRadioIcon();
            } else {
                secondaryRadioIcon = null;
            }
            if ((dirtyFlags & 0x10040000001L) != 0L && viewModel != null) {
                secondaryEndButtonVisibility = viewModel.getSecondaryEndButtonVisibility();
            } else {
                secondaryEndButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x10100000001L) != 0L && viewModel != null) {
                sliderModel = viewModel.getSlider();
            } else {
                sliderModel = null;
            }
            // Whether an icon is present decides loadingIcon visibility. The drawable shown is
            // chosen later, together with the enabled state.
            long iconFlags = dirtyFlags & 0x10000000081L;
            if (iconFlags != 0L) {
                if (viewModel != null) {
                    icon = viewModel.getIcon();
                } else {
                    icon = null;
                }
                int iconMissing;
                if (icon == null) {
                    iconMissing = 1;
                } else {
                    iconMissing = 0;
                }
                if (iconFlags != 0L) {
                    dirtyFlags |= iconMissing != 0 ? 1125899906842624L : 562949953421312L;
                }
                if (iconMissing != 0) {
                    iconVisibility = View.GONE;
                } else {
                    iconVisibility = View.VISIBLE;
                }
            } else {
                iconVisibility = 0;
                icon = null;
            }
            if ((dirtyFlags & 0x11000000001L) != 0L && viewModel != null) {
                maxIcon = viewModel.getMaxIcon2();
            } else {
                maxIcon = null;
            }
            // Covers bits 0, 4 (rowEnabled), 7 (icon), 8 (disabledIcon) and 40. Any of these can
            // change which drawable the row icon shows, so isClickable is re-read whenever any of
            // them is set.
            long enabledFlags = dirtyFlags & 0x10000000191L;
            if (enabledFlags != 0L) {
                if (viewModel != null) {
                    rowEnabled = viewModel.isClickable();
                } else {
                    rowEnabled = false;
                }
                if (rowEnabled) {
                    useEnabledIcon = 1;
                } else {
                    useEnabledIcon = 0;
                }
                // Bit 44 marks the enabled branch and bit 43 the disabled one. Only these two high
                // bits are read again below, to decide which drawable getter to call.
                if (enabledFlags != 0L) {
                    if (useEnabledIcon != 0) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
            } else {
                rowEnabled = false;
                useEnabledIcon = 0;
            }
            if ((dirtyFlags & 0x10010000001L) != 0L && viewModel != null) {
                chevronIconVisibility = viewModel.getSecondaryInfoVisibility();
            } else {
                chevronIconVisibility = 0;
            }
            long bodyButtonFlags = dirtyFlags & 0x10000000041L;
            if (bodyButtonFlags != 0L) {
                // A null view model is treated as not a body button.
                if (viewModel != null ? !viewModel.isBodyButton() : true) {
                    bodyButtonShown = 0;
                }
                if (bodyButtonFlags != 0L) {
                    long flags1;
                    long flags2;
                    if (bodyButtonShown != 0) {
                        flags1 = dirtyFlags | 0x40000000000L;
                        flags2 = 18014398509481984L;
                    } else {
                        flags1 = dirtyFlags | 0x20000000000L;
                        flags2 = 9007199254740992L;
                    }
                    dirtyFlags = flags1 | flags2;
                }
                // The two containers are exclusive: a body-button row shows topContainer and hides
                // endContainer, and any other row does the reverse.
                if (bodyButtonShown != 0) {
                    bodyButtonContainerVisibility = View.VISIBLE;
                } else {
                    bodyButtonContainerVisibility = View.GONE;
                }
                if (bodyButtonShown == 0) {
                    rowContainerVisibility = View.VISIBLE;
                }
            } else {
                bodyButtonContainerVisibility = 0;
                rowContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x10000001001L) != 0L && viewModel != null) {
                toggleButton = viewModel.getToggle();
            } else {
                toggleButton = null;
            }
            if ((dirtyFlags & 0x10080000001L) != 0L && viewModel != null) {
                bodyButton = viewModel.getBodyButton();
            } else {
                bodyButton = null;
            }
            if ((dirtyFlags & 0x10000020001L) != 0L && viewModel != null) {
                nextIcon = viewModel.getNextIcon();
            } else {
                nextIcon = null;
            }
            // Covers bits 0, 39 (contentVisibility) and 40. The value comes from
            // getSeparatorVisibility and is applied to contentContainer.
            if ((dirtyFlags & 0x18000000001L) != 0L && viewModel != null) {
                contentVisibility = viewModel.getSeparatorVisibility();
            } else {
                contentVisibility = 0;
            }
            if ((dirtyFlags & 0x10000000401L) != 0L && viewModel != null) {
                detailContainerVisibility = viewModel.getDetailVisibility();
            } else {
                detailContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x10000040001L) != 0L && viewModel != null) {
                nextIconVisibility = viewModel.getPrimaryInfoVisibility();
            } else {
                nextIconVisibility = 0;
            }
            if ((dirtyFlags & 0x10000080001L) != 0L && viewModel != null) {
                disclosureIcon = viewModel.getInfoIcon();
            } else {
                disclosureIcon = null;
            }
            if ((dirtyFlags & 0x10000100001L) != 0L && viewModel != null) {
                primaryDisclosureVisibility = viewModel.getPrimaryDisclosureVisibility();
            } else {
                primaryDisclosureVisibility = 0;
            }
        } else {
            primaryCheckboxVisibility = 0;
            endButton = null;
            minIcon = null;
            nextIcon = null;
            disclosureIcon = null;
            toggleButton = null;
            accessoryEnabled = false;
            nextIconVisibility = 0;
            useEnabledIcon = 0;
            primaryEndButtonVisibility = 0;
            icon = null;
            primaryDisclosureVisibility = 0;
            badgeIconVisibility = 0;
            buttonCoordinatorVisibility = 0;
            rowEnabled = false;
            contentVisibility = 0;
            bodyButtonContainerVisibility = 0;
            rowContainerVisibility = 0;
            detailVisibility = 0;
            standardContainerVisibility = 0;
            sliderContainerVisibility = 0;
            detailContainerVisibility = 0;
            secondaryCheckboxVisibility = 0;
            chevronIconVisibility = 0;
            secondaryRowVisibility = 0;
            secondaryEndButtonVisibility = 0;
            statusIconVisibility = 0;
            secondaryRadioVisibility = 0;
            sliderMax = 0;
            sliderProgress = 0;
            iconVisibility = 0;
            bodyButton = null;
            subTitleProgress = null;
            valueLabel = null;
            detailLabel = null;
            seekBarChangeListener = null;
            badgeImage = null;
            subtitleLabel = null;
            separatorView = null;
            secondaryRadioIcon = null;
            sliderModel = null;
            maxIcon = null;
        }
        // The row icon shows the regular icon while the row is enabled and the disabled icon otherwise.
        Drawable disabledIcon = (dirtyFlags & 0x80000000000L) != 0L && viewModel != null ? viewModel.getDisabledIcon() : null;
        // Re-reads getIcon instead of reusing the local icon, because icon is loaded only when bit
        // 7, bit 0 or bit 40 is set. A rowEnabled-only change (value 16) on an enabled row sets
        // bit 44 here but leaves the local icon null.
        Drawable enabledIcon = (dirtyFlags & 0x100000000000L) != 0L && viewModel != null ? viewModel.getIcon() : icon;
        long rowIconFlags = dirtyFlags & 0x10000000191L;
        // Example: the row is disabled and disabledIcon changed (value 256). enabledFlags matches
        // and isClickable is false, so bit 43 is set. getDisabledIcon is then read and becomes
        // rowIconDrawable for loadingIcon.
        Drawable rowIconDrawable = rowIconFlags != 0L ? useEnabledIcon != 0 ? enabledIcon : disabledIcon : null;
        // The same toggle model feeds both checkBox and toggle. Their visibilities are set
        // separately below, from the primary and secondary checkbox visibilities.
        if ((dirtyFlags & 0x10000001001L) != 0L) {
            ViewBinder.bindCheckBox(this.checkBox, toggleButton);
            ViewBinder.bindCheckBox(this.toggle, toggleButton);
        }
        if ((dirtyFlags & 0x10000002001L) != 0L) {
            this.checkBox.setVisibility(primaryCheckboxVisibility);
        }
        if ((dirtyFlags & 0x10000004001L) != 0L) {
            // setOnClick both installs the listener and sets the view's clickable state to
            // accessoryEnabled. Disabled accessories therefore ignore taps while keeping their
            // listener.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.checkBox, this.mCallback2, accessoryEnabled);
            this.actionButton.setEnabled(accessoryEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.actionButton, this.mCallback4, accessoryEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.badgeIcon, this.mCallback3, accessoryEnabled);
            this.mboundView22.setEnabled(accessoryEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView22, this.mCallback8, accessoryEnabled);
        }
        // nextIcon feeds both icon and chevronIcon, whose visibilities come from different
        // getters.
        if ((dirtyFlags & 0x10000020001L) != 0L) {
            ViewBinder.bindImageView(this.icon, nextIcon);
            ViewBinder.bindImageView(this.chevronIcon, nextIcon);
        }
        if ((0x10000040001L & dirtyFlags) != 0L) {
            this.icon.setVisibility(nextIconVisibility);
        }
        // endButton likewise feeds both actionButton and secondaryButton, each with its own
        // visibility getter.
        if ((0x10000200001L & dirtyFlags) != 0L) {
            ViewBinder.bindTextButton(this.actionButton, endButton);
            ViewBinder.bindTextButton(this.secondaryButton, endButton);
        }
        if ((0x10000400001L & dirtyFlags) != 0L) {
            this.actionButton.setVisibility(primaryEndButtonVisibility);
        }
        // disclosureIcon feeds both arrowIcon and statusIcon, with visibilities from the primary
        // and secondary disclosure getters.
        if ((0x10000080001L & dirtyFlags) != 0L) {
            ViewBinder.bindImageView(this.arrowIcon, disclosureIcon);
            ViewBinder.bindImageView(this.statusIcon, disclosureIcon);
        }
        if ((0x10000100001L & dirtyFlags) != 0L) {
            this.arrowIcon.setVisibility(primaryDisclosureVisibility);
        }
        if ((0x10000008001L & dirtyFlags) != 0L) {
            ViewBinder.bindImageView(this.badgeIcon, badgeImage);
        }
        if ((dirtyFlags & 0x10000010001L) != 0L) {
            this.badgeIcon.setVisibility(badgeIconVisibility);
        }
        if ((0x10000000009L & dirtyFlags) != 0L) {
            this.buttonCoordinator.setVisibility(buttonCoordinatorVisibility);
            ViewBinder.bindLabel(this.subtitle, subtitleLabel);
        }
        // The whole-row coordinator is clickable only while the row is enabled, and its clicks
        // carry id 1.
        if ((0x10000000011L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.buttonCoordinator, this.mCallback1, rowEnabled);
        }
        if ((0x18000000001L & dirtyFlags) != 0L) {
            this.contentContainer.setVisibility(contentVisibility);
        }
        // separatorView goes both into the included divider binding and into the divider view.
        if ((0x10001000001L & dirtyFlags) != 0L) {
            this.includedView.setView(separatorView);
            ViewBinder.bindView(this.divider, separatorView);
        }
        // Writes the two exclusive containers computed in the body-button step.
        if ((0x10000000041L & dirtyFlags) != 0L) {
            this.topContainer.setVisibility(bodyButtonContainerVisibility);
            this.endContainer.setVisibility(rowContainerVisibility);
        }
        if ((0x10000000801L & dirtyFlags) != 0L) {
            ViewBinder.bindLabel(this.label, detailLabel);
            this.label.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0x10000000021L) != 0L) {
            this.trailingContainer.setVisibility(standardContainerVisibility);
            this.valueContainer.setVisibility(sliderContainerVisibility);
        }
        if ((0x12000000001L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.trailingIcon, minIcon);
        }
        if ((0x10080000001L & dirtyFlags) != 0L) {
            ViewBinder.bindTextButton(this.mboundView22, bodyButton);
        }
        if ((0x11000000001L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leadingIcon, maxIcon);
        }
        if ((0x10000000401L & dirtyFlags) != 0L) {
            this.startContainer.setVisibility(detailContainerVisibility);
        }
        // Bit 40 alone guards this block. These listeners depend on no view-model value, so they
        // are installed only on invalidateAll, which the constructor triggers before the first
        // pass.
        if ((0x10000000000L & dirtyFlags) != 0L) {
            this.toggle.setOnClickListener(this.mCallback6);
            this.secondaryButton.setOnClickListener(this.mCallback7);
            this.rootLayout.setOnClickListener(this.mCallback5);
            // Only the attribute-changed callback is supplied, so progress changes reach the view
            // model through mSeekBarListener; no start, stop or progress callbacks are attached
            // here.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.slider, null, null, null, this.mSeekBarListener);
        }
        if ((0x10002000001L & dirtyFlags) != 0L) {
            this.toggle.setVisibility(secondaryCheckboxVisibility);
        }
        if ((0x10010000001L & dirtyFlags) != 0L) {
            this.chevronIcon.setVisibility(chevronIconVisibility);
        }
        // secondaryRowVisibility controls both the divider and rootLayout together.
        if ((dirtyFlags & 0x10000800001L) != 0L) {
            this.divider.setVisibility(secondaryRowVisibility);
            this.rootLayout.setVisibility(secondaryRowVisibility);
        }
        if ((0x10040000001L & dirtyFlags) != 0L) {
            this.secondaryButton.setVisibility(secondaryEndButtonVisibility);
        }
        if ((0x10020000001L & dirtyFlags) != 0L) {
            this.statusIcon.setVisibility(statusIconVisibility);
        }
        if ((0x10004000001L & dirtyFlags) != 0L) {
            ViewBinder.bindImageView(this.thumbIcon, secondaryRadioIcon);
        }
        if ((0x10008000001L & dirtyFlags) != 0L) {
            this.thumbIcon.setVisibility(secondaryRadioVisibility);
        }
        // Slider settings are applied in order: model, listener, max, then progress.
        if ((0x10100000001L & dirtyFlags) != 0L) {
            ViewBinder.bindSlider(this.slider, sliderModel);
        }
        if ((0x10200000001L & dirtyFlags) != 0L) {
            ViewBinder.setSeekListener(this.slider, seekBarChangeListener);
        }
        // Max is written before progress, so a new progress above the old max is not clamped by
        // the seek bar. With max going from 10 to 20 and progress to 15, the reverse order would
        // leave 10.
        if ((0x10400000001L & dirtyFlags) != 0L) {
            this.slider.setMax(sliderMax);
        }
        if ((0x10800000001L & dirtyFlags) != 0L) {
            // The adapter skips setProgress when the value already matches, which avoids redundant
            // progress-change callbacks into mSeekBarListener.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.slider, sliderProgress);
        }
        if ((dirtyFlags & 0x14000000001L) != 0L) {
            ViewBinder.bindLabel(this.valueText, valueLabel);
        }
        if ((dirtyFlags & 0x10000000201L) != 0L) {
            ViewBinder.bindProgressBar(this.progressBar, subTitleProgress);
        }
        // rowIconFlags uses the same mask as enabledFlags, so rowIconDrawable has always been
        // computed when this write runs.
        if (rowIconFlags != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.loadingIcon, rowIconDrawable);
        }
        if ((dirtyFlags & 0x10000000081L) != 0L) {
            this.loadingIcon.setVisibility(iconVisibility);
        }
        // Runs whether or not anything here was dirty, so pending work in the included divider is
        // flushed with this row.
        ViewDataBinding.executeBindingsOn(this.includedView);
    }

    /**
     * Each bindings slot is cast to the type the base constructor expects. Slot indices come from
     * mapBindings and the sIncludes and sViewsWithIds tables. The 2 passed to super is the number
     * of observed local fields: the view model and the divider.
     */
    private SettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (AppCompatCheckBox) bindings[9], (android.widget.ImageView) bindings[11], (Button) bindings[13],
                (android.widget.ImageView) bindings[12], (RelativeLayout) bindings[35], (android.widget.ImageView) bindings[10],
                (ConstraintLayoutButtonCoordinator) bindings[2], (ButtonViewComponent) bindings[30], (RelativeLayout) bindings[28],
                (FrameBindingBase) bindings[29], (RelativeLayout) bindings[21], (RelativeLayout) bindings[32], (RelativeLayout) bindings[0],
                (ButtonTextComponent) bindings[34], (ButtonTextComponent) bindings[37], (TextView) bindings[8], (RelativeLayout) bindings[31],
                (RelativeLayout) bindings[3], (android.widget.ImageView) bindings[26], (android.widget.ImageView) bindings[25],
                (RelativeLayout) bindings[7], (RelativeLayout) bindings[4], (AppCompatCheckBox) bindings[16],
                (android.widget.ImageView) bindings[18], (View) bindings[15], (Button) bindings[20], (android.widget.ImageView) bindings[19],
                (ConstraintLayout) bindings[14], (android.widget.ImageView) bindings[17], (SeekBar) bindings[24], (TextView) bindings[27],
                (RelativeLayout) bindings[23], (TextView) bindings[1], (android.widget.ProgressBar) bindings[6],
                (android.widget.ImageView) bindings[5], (ButtonTextComponent) bindings[33], (ButtonTextComponent) bindings[36]);
        // Clears the tags mapBindings used to find these views.
        this.checkBox.setTag(null);
        this.icon.setTag(null);
        this.actionButton.setTag(null);
        this.arrowIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.buttonCoordinator.setTag(null);
        this.contentContainer.setTag(null);
        // Links the included divider binding to this one instead of clearing a tag.
        setContainedBinding(this.includedView);
        this.topContainer.setTag(null);
        this.bottomContainer.setTag(null);
        this.label.setTag(null);
        this.trailingContainer.setTag(null);
        this.trailingIcon.setTag(null);
        // Slot 22 is the only bound view without an inherited field, so it is assigned here before
        // its tag is cleared.
        this.mboundView22 = (Button) bindings[22];
        this.mboundView22.setTag(null);
        this.leadingIcon.setTag(null);
        this.startContainer.setTag(null);
        this.endContainer.setTag(null);
        this.toggle.setTag(null);
        this.chevronIcon.setTag(null);
        this.divider.setTag(null);
        this.secondaryButton.setTag(null);
        this.statusIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.thumbIcon.setTag(null);
        this.slider.setTag(null);
        this.valueText.setTag(null);
        this.valueContainer.setTag(null);
        this.subtitle.setTag(null);
        this.progressBar.setTag(null);
        this.loadingIcon.setTag(null);
        // Tags the root so the binding can be found from the view.
        setRootTag(view);
        // Each listener carries the id that onClick switches on. The views each one is attached to
        // are wired in executeBindings.
        this.mCallback2 = new ClickCallbacks(this, 2);
        this.mCallback1 = new ClickCallbacks(this, 1);
        this.mCallback8 = new ClickCallbacks(this, 8);
        this.mCallback7 = new ClickCallbacks(this, 7);
        this.mCallback6 = new ClickCallbacks(this, 6);
        this.mCallback5 = new ClickCallbacks(this, 5);
        this.mCallback4 = new ClickCallbacks(this, 4);
        this.mCallback3 = new ClickCallbacks(this, 3);
        // Must stay last: it marks everything dirty and schedules the first pass only after every
        // field above has been assigned.
        invalidateAll();
    }
}
