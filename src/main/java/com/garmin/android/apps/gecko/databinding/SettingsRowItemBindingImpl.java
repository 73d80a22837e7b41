/*
 * Binds one settings row to a SettingsBindableItem and a SettingsItemCallbackIntf, keeping the
 * visibility, text, images, checkbox state and slider values of the row's views in step with the
 * item. Setters and item property notifications only mark bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits, reads just the item properties whose
 * bits are set and writes them to the matching views. Taps on the row, the checkbox and the button
 * enter through _internalCallbackOnClick, which passes the item's table row to the callback.
 * Slider moves are written back into the item's seek value. Every access to mDirtyFlags
 * synchronizes on the binding itself.
 */
package com.garmin.android.apps.gecko.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters;
import com.garmin.android.lib.userinterface.settings.SettingsBindableItem;
import com.garmin.android.lib.userinterface.settings.SettingsItemCallbackIntf;

public class SettingsRowItemBindingImpl extends SettingsRowItemBinding implements com.garmin.android.apps.gecko.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound into this row, so the included-layout table stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expression, mapped to slots 21 through 26 of the
     * bindings array so mapBindings still collects them for the base class fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_element, 21);
        sViewsWithIds.put(R.id.center_layout, 22);
        sViewsWithIds.put(R.id.right_elements, 23);
        sViewsWithIds.put(R.id.detail_layout, 24);
        sViewsWithIds.put(R.id.description_left_element, 25);
        sViewsWithIds.put(R.id.right_item_icon, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * ImageView shown only when the item's radio type is non-null; no other property reaches it.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Button whose text is the item's button text and whose taps go through listener id 3.
     */
    @NonNull
    private final android.widget.Button mboundView13;
    /**
     * CheckBox whose checked state mirrors the item's checked flag, shown only when the item has
     * an accessory, with taps routed through listener id 2.
     */
    @NonNull
    private final android.widget.CheckBox mboundView9;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Listener ids 1, 2 and 3 are dispatched by _internalCallbackOnClick: 1 is attached to
     * clickableRow, 2 to the checkbox and 3 to the button.
     */
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback69;
    // listeners
    private InverseBindingListener seekbarandroidProgressAttrChanged = new InverseBindingListener() {
        // Reverse path for the slider: when the seekbar progress changes, the new value is pushed
        // into the current item; with no item bound the change is dropped.
        @Override
        public void onChange() {
            // Inverse of mRowItem.getSeekValue()
            int progress = seekbar.getProgress();
            // Copies the field once so a concurrent setRowItem cannot null it between the check
            // and the call.
            SettingsBindableItem rowItem = mRowItem;
            if (rowItem != null) {
                rowItem.setSeekValue(progress);
            }
        }
    };
    // Dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 27-slot array, slots 0 to 26, with the ids
     * listed in sViewsWithIds landing in 21 to 26.
     */
    public SettingsRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private SettingsRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 given to the base class is the number of observable fields this binding tracks;
        // slot 0 is the one setRowItem registers the item under.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            );
        // Each view's tag is reset to null once the view has been captured in its field.
        this.backgroundLayout.setTag(null);
        this.bottomBarLine.setTag(null);
        this.buttonLayout.setTag(null);
        this.clickableRow.setTag(null);
        this.descriptionLayout.setTag(null);
        this.descriptionTextViewSlider.setTag(null);
        this.details.setTag(null);
        this.maxIcon.setTag(null);
        // Views without a base class field are kept in private fields here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        this.minIcon.setTag(null);
        this.rowLayout.setTag(null);
        this.seekbar.setTag(null);
        this.settingsLaunchArrow.setTag(null);
        this.sliderRow.setTag(null);
        this.stylizedTextLabel.setTag(null);
        this.titleImage.setTag(null);
        this.titleText.setTag(null);
        this.titleTextSlider.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback70 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 3);
        // Listener ids must match the cases in _internalCallbackOnClick; all three listeners exist
        // before invalidateAll so the first full binding can attach them.
        mCallback68 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 1);
        mCallback69 = new com.garmin.android.apps.gecko.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass reads every property and attaches the click and
        // seekbar listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them, leaving only bit 0x400000; every mask
     * tested in executeBindings contains that bit, so one pass refreshes every view and
     * re-attaches the fixed listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit, including the callback bit 0x2, is still waiting for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by binding id: 109 sets the row item and 136 the callback. Any other id
     * leaves the binding untouched and returns false so the caller knows the variable does not
     * belong here. A value of the wrong type under one of these ids fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (109 == variableId) {
            setRowItem((com.garmin.android.lib.userinterface.settings.SettingsBindableItem) variable);
        }
        else if (136 == variableId) {
            setCallback((com.garmin.android.lib.userinterface.settings.SettingsItemCallbackIntf) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observation to the new item before storing it, so changes on the previous item stop
     * reaching onFieldChange. Then marks bit 0x1, which every item-driven mask includes, so all
     * item-driven views refresh. A null item is allowed; executeBindings then falls back to null
     * text, zero values and hidden optional views.
     */
    @Override
    public void setRowItem(@Nullable com.garmin.android.lib.userinterface.settings.SettingsBindableItem RowItem) {
        updateRegistration(0, RowItem);
        this.mRowItem = RowItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that property 109 changed, then schedules the
        // rebind.
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    /**
     * Only stores the callback and sets bit 0x2. That bit is outside 0x7ffffd and outside every
     * view mask, so the rebind it requests changes no view; the callback is read fresh at tap time
     * instead.
     */
    @Override
    public void setCallback(@Nullable com.garmin.android.lib.userinterface.settings.SettingsItemCallbackIntf Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    /**
     * Only local field 0, the row item registered in setRowItem, is observed; notifications from
     * any other slot are reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowItem((com.garmin.android.lib.userinterface.settings.SettingsBindableItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each item property id to its own dirty bit and returns true so the base class schedules
     * a rebind; BR._all marks bit 0x1 and so refreshes everything item-driven. For example, a
     * change on id 4 sets 0x100, and in executeBindings only the 0x400101 block reads the title,
     * so only titleText and titleTextSlider are rewritten.
     */
    private boolean onChangeRowItem(com.garmin.android.lib.userinterface.settings.SettingsBindableItem RowItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // Unrecognised ids leave the flags alone and report the change as not handled.
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, so changes arriving
     * during the pass set fresh bits for a later pass rather than being lost. Each property is
     * read only when one of its bits is set, and each view is written only under that same mask,
     * so a value left at its default is never pushed to a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into locals once so the whole pass works on one item and one callback.
        SettingsBindableItem rowItem = mRowItem;
        SettingsItemCallbackIntf callback = mCallback;
        int rowItemSeekValue = 0;
        int accessoryVisibility = 0;
        int buttonLayoutVisibility = 0;
        int rowLayoutVisibility = 0;
        java.lang.String rowItemTitle = null;
        int clickableRowVisibility = 0;
        int sliderRowVisibility = 0;
        int rowItemMaxValue = 0;
        java.lang.String rowItemSubTitleText = null;
        int settingsLaunchArrowVisibility = 0;
        java.lang.String rowItemDetail = null;
        int detailsVisibility = 0;
        java.lang.String rowItemButtonText = null;
        int radioTypeVisibility = 0;
        Drawable rowItemIcon = null;
        int titleImageVisibility = 0;
        Drawable rowItemMinIcon = null;
        Drawable rowItemMaxIcon = null;
        boolean rowItemShouldAllowSelection = false;
        int titleTextColor = 0;
        int rowItemSubtitleVisibility = 0;
        int rowItemBottomBarVisibility = 0;
        Label rowItemTextLabel = null;
        int backgroundLayoutVisibility = 0;
        int stylizedTextLabelVisibility = 0;
        boolean rowItemChecked = false;

        // 0x7ffffd covers bits 0 through 22 except 0x2, so a pass caused only by setCallback skips
        // every read below. With a null item, every null test comes out true: the checkbox,
        // mboundView10, titleImage, details, stylizedTextLabel, buttonLayout and sliderRow end up
        // GONE, while backgroundLayout, rowLayout and clickableRow stay VISIBLE.
        if ((dirtyFlags & 0x7ffffdL) != 0) {

            // Each block reads one property when its own bit, bit 0x1 (new item) or bit 0x400000
            // (full refresh) is set; 0x480001 is seek value bit 0x80000 plus those two.
            if (((dirtyFlags & 0x480001L) != 0)) {
                    if (rowItem != null) {
                        // read rowItem.seekValue
                        rowItemSeekValue = rowItem.getSeekValue();
                    }
            }
            // The accessory object is used only in a null test: null hides the checkbox, anything
            // else shows it.
            if (((dirtyFlags & 0x402001L) != 0)) {
                    // read rowItem.Accessory == null
                    boolean rowItemAccessoryNull = (rowItem != null ? rowItem.getAccessory() : null) == null;
                // The high bits set in these branches record, in the local copy only, which branch
                // was taken; mDirtyFlags is not touched.
                if ((dirtyFlags & 0x402001L) != 0) {
                    if (rowItemAccessoryNull) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                    // read rowItem.Accessory == null ? View.GONE : View.VISIBLE
                    accessoryVisibility = ((rowItemAccessoryNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Button and row layout are exclusive: a true button flag shows buttonLayout and hides
            // rowLayout, false does the reverse.
            if (((dirtyFlags & 0x400021L) != 0)) {
                    boolean rowItemButton = false;
                    if (rowItem != null) {
                        // read rowItem.Button
                        rowItemButton = rowItem.getButton();
                    }
                if ((dirtyFlags & 0x400021L) != 0) {
                    if (rowItemButton) {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }

                    // read rowItem.Button?View.VISIBLE:View.GONE
                    buttonLayoutVisibility = ((rowItemButton)? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read rowItem.Button?View.GONE:View.VISIBLE
                    rowLayoutVisibility = ((rowItemButton)? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // One title read feeds both the plain and the slider title views.
            if (((dirtyFlags & 0x400101L) != 0)) {
                    if (rowItem != null) {
                        // read rowItem.Title
                        rowItemTitle = rowItem.getTitle();
                    }
            }
            // A true slider flag shows sliderRow and hides clickableRow, false does the reverse,
            // so whenever this block runs exactly one of the two is visible.
            if (((dirtyFlags & 0x400009L) != 0)) {
                    boolean rowItemRowSlider = false;
                    if (rowItem != null) {
                        // read rowItem.rowSlider
                        rowItemRowSlider = rowItem.getRowSlider();
                    }
                if ((dirtyFlags & 0x400009L) != 0) {
                    if (rowItemRowSlider) {
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                }

                    // read rowItem.rowSlider?android.view.View.VISIBLE:android.view.View.GONE
                    sliderRowVisibility = ((rowItemRowSlider)? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read rowItem.rowSlider?android.view.View.GONE:android.view.View.VISIBLE
                    clickableRowVisibility = ((rowItemRowSlider)? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The maximum is written to the seekbar before the progress further down, so when both
            // change in one pass a progress above the old maximum is not clamped to it.
            if (((dirtyFlags & 0x440001L) != 0)) {
                    if (rowItem != null) {
                        // read rowItem.getMaxValue()
                        rowItemMaxValue = rowItem.getMaxValue();
                    }
            }
            // One subtitle read feeds both descriptionLayout and descriptionTextViewSlider.
            if (((dirtyFlags & 0x400201L) != 0)) {
                    if (rowItem != null) {
                        // read rowItem.SubTitleText
                        rowItemSubTitleText = rowItem.getSubTitleText();
                    }
            }
            // The arrow flag maps straight to settingsLaunchArrow visibility.
            if (((dirtyFlags & 0x408001L) != 0)) {
                    boolean rowItemIsArrowVisible = false;
                    if (rowItem != null) {
                        // read rowItem.IsArrowVisible
                        rowItemIsArrowVisible = rowItem.getIsArrowVisible();
                    }
                if ((dirtyFlags & 0x408001L) != 0) {
                    if (rowItemIsArrowVisible) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read rowItem.IsArrowVisible ? View.VISIBLE : View.GONE
                    settingsLaunchArrowVisibility = ((rowItemIsArrowVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Detail is read first and then null-tested, so a null item and a null detail both
            // hide details and clear its text.
            if (((dirtyFlags & 0x400801L) != 0)) {
                    if (rowItem != null) {
                        // read rowItem.Detail
                        rowItemDetail = rowItem.getDetail();
                    }

                    // read rowItem.Detail == null
                    boolean rowItemDetailNull = (rowItemDetail) == (null);
                if ((dirtyFlags & 0x400801L) != 0) {
                    if (rowItemDetailNull) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }

                    // read rowItem.Detail == null ? View.GONE : View.VISIBLE
                    detailsVisibility = ((rowItemDetailNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Button text is read only when its bit, a new item or a full refresh asks for it.
            if (((dirtyFlags & 0x410001L) != 0)) {
                    if (rowItem != null) {
                        // read rowItem.ButtonText
                        rowItemButtonText = rowItem.getButtonText();
                    }
            }
            // The radio type is used only in a null test deciding mboundView10's visibility.
            if (((dirtyFlags & 0x404001L) != 0)) {
                    // read rowItem.RadioType == null
                    boolean rowItemRadioTypeNull = (rowItem != null ? rowItem.getRadioType() : null) == null;
                if ((dirtyFlags & 0x404001L) != 0) {
                    if (rowItemRadioTypeNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // read rowItem.RadioType == null ? View.GONE : View.VISIBLE
                    radioTypeVisibility = ((rowItemRadioTypeNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null icon hides titleImage; this read also supplies the enabled drawable when
            // selection is allowed.
            if (((dirtyFlags & 0x400041L) != 0)) {
                    if (rowItem != null) {
                        // read rowItem.getIcon()
                        rowItemIcon = rowItem.getIcon();
                    }

                    // read rowItem.getIcon() == null
                    boolean rowItemIconNull = (rowItemIcon) == (null);
                if ((dirtyFlags & 0x400041L) != 0) {
                    if (rowItemIconNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read rowItem.getIcon() == null ? View.GONE : View.VISIBLE
                    titleImageVisibility = ((rowItemIconNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Min and max icons go to the drawables at the two ends of the slider.
            if (((dirtyFlags & 0x500001L) != 0)) {
                    if (rowItem != null) {
                        // read rowItem.MinIcon
                        rowItemMinIcon = rowItem.getMinIcon();
                    }
            }
            if (((dirtyFlags & 0x600001L) != 0)) {
                    if (rowItem != null) {
                        // read rowItem.MaxIcon
                        rowItemMaxIcon = rowItem.getMaxIcon();
                    }
            }
            // The selection flag is read when any of bits 0x1, 0x10, 0x40, 0x80 or 0x400000 is
            // set. It chooses the title image through 0x40000000 (allowed) or 0x20000000 (not
            // allowed).
            if (((dirtyFlags & 0x4000d1L) != 0)) {
                    if (rowItem != null) {
                        // read rowItem.shouldAllowSelection
                        rowItemShouldAllowSelection = rowItem.getShouldAllowSelection();
                    }
                if ((dirtyFlags & 0x4000d1L) != 0) {
                    if (rowItemShouldAllowSelection) {
                            dirtyFlags |= 0x40000000L;
                    } else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // Narrower mask 0x400011: only a new item, a selection change or a full refresh
                // recolours the title and changes row clickability.
                if ((dirtyFlags & 0x400011L) != 0) {
                    if (rowItemShouldAllowSelection) {
                            dirtyFlags |= 0x1000000000L;
                    } else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // Colours are resolved through titleText's context; false gives primaryGrey.
                if ((dirtyFlags & 0x400011L) != 0) {
                    // read rowItem.shouldAllowSelection ? @color/card_primary_text_temp : @color/primaryGrey
                    titleTextColor = ((rowItemShouldAllowSelection) ? (getColorFromResource(titleText, R.color.card_primary_text_temp)) : (getColorFromResource(titleText, R.color.primaryGrey)));
                }
            }
            // The subtitle visibility is an int applied as given to both description views; with
            // no item it stays 0, which equals View.VISIBLE.
            if (((dirtyFlags & 0x400401L) != 0)) {
                    if (rowItem != null) {
                        // read rowItem.SubtitleVisibility
                        rowItemSubtitleVisibility = rowItem.getSubtitleVisibility();
                    }
            }
            // Bottom bar visibility is also taken as a raw int, 0 (VISIBLE) with no item.
            if (((dirtyFlags & 0x420001L) != 0)) {
                    if (rowItem != null) {
                        // read rowItem.BottomBarVisibility
                        rowItemBottomBarVisibility = rowItem.getBottomBarVisibility();
                    }
            }
            // The label drives two opposite views: with a label, stylizedTextLabel shows it and
            // backgroundLayout is hidden; without one, the label view is hidden and
            // backgroundLayout shows.
            if (((dirtyFlags & 0x400005L) != 0)) {
                    if (rowItem != null) {
                        // read rowItem.TextLabel
                        rowItemTextLabel = rowItem.getTextLabel();
                    }

                    // read rowItem.TextLabel == null
                    boolean rowItemTextLabelNull = (rowItemTextLabel) == (null);
                    // read rowItem.TextLabel != null
                    boolean rowItemTextLabelNotNull = (rowItemTextLabel) != (null);
                if ((dirtyFlags & 0x400005L) != 0) {
                    if (rowItemTextLabelNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x400005L) != 0) {
                    if (rowItemTextLabelNotNull) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                    // read rowItem.TextLabel == null ? View.GONE : View.VISIBLE
                    stylizedTextLabelVisibility = ((rowItemTextLabelNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read rowItem.TextLabel != null ? View.GONE : View.VISIBLE
                    backgroundLayoutVisibility = ((rowItemTextLabelNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Checked state defaults to false when no item is bound.
            if (((dirtyFlags & 0x401001L) != 0)) {
                    if (rowItem != null) {
                        // read rowItem.Checked
                        rowItemChecked = rowItem.getChecked();
                    }
            }
        }
        // title image shows the regular icon when selection is allowed, otherwise the disabled icon
        Drawable rowItemDisabledIcon = null;
        // The disabled icon is fetched only when this pass found selection not allowed.
        if (((dirtyFlags & 0x20000000L) != 0) && (rowItem != null)) {
            rowItemDisabledIcon = rowItem.getDisabledIcon();
        }
        // Starts from the icon read above but re-reads getIcon when selection is allowed, since
        // the icon block may not have run in this pass, as when only bit 0x80 is dirty.
        Drawable rowItemEnabledIcon = rowItemIcon;
        if (((dirtyFlags & 0x40000000L) != 0) && (rowItem != null)) {
            rowItemEnabledIcon = rowItem.getIcon();
        }
        // Chosen only under 0x4000d1, the same mask that applies it to titleImage below.
        Drawable titleImageDrawable = null;
        if (((dirtyFlags & 0x4000d1L) != 0)) {
            titleImageDrawable = (rowItemShouldAllowSelection) ? (rowItemEnabledIcon) : (rowItemDisabledIcon);
        }
        // batch finished
        if (((dirtyFlags & 0x400005L) != 0)) {
            // View writes follow, each under the same mask as the read that produced its value.
            this.backgroundLayout.setVisibility(backgroundLayoutVisibility);
            UiElementDataBindingAdapters.setLabel(this.stylizedTextLabel, rowItemTextLabel);
            this.stylizedTextLabel.setVisibility(stylizedTextLabelVisibility);
        }
        if (((dirtyFlags & 0x420001L) != 0)) {
            this.bottomBarLine.setVisibility(rowItemBottomBarVisibility);
        }
        if (((dirtyFlags & 0x400021L) != 0)) {
            this.buttonLayout.setVisibility(buttonLayoutVisibility);
            this.rowLayout.setVisibility(rowLayoutVisibility);
        }
        if (((dirtyFlags & 0x400009L) != 0)) {
            this.clickableRow.setVisibility(clickableRowVisibility);
            this.sliderRow.setVisibility(sliderRowVisibility);
        }
        if (((dirtyFlags & 0x400011L) != 0)) {
            // Attaches listener id 1 and sets the row's clickable state from shouldAllowSelection,
            // so whether the row reacts to taps follows the item.
            ViewBindingAdapter.setOnClick(this.clickableRow, this.mCallback68, rowItemShouldAllowSelection);
            this.titleText.setTextColor(titleTextColor);
        }
        if (((dirtyFlags & 0x400201L) != 0)) {
            TextViewBindingAdapter.setText(this.descriptionLayout, rowItemSubTitleText);
            TextViewBindingAdapter.setText(this.descriptionTextViewSlider, rowItemSubTitleText);
        }
        // Both description views share one visibility value.
        if (((dirtyFlags & 0x400401L) != 0)) {
            this.descriptionLayout.setVisibility(rowItemSubtitleVisibility);
            this.descriptionTextViewSlider.setVisibility(rowItemSubtitleVisibility);
        }
        // Visibility and text of details are set together from the same detail read.
        if (((dirtyFlags & 0x400801L) != 0)) {
            this.details.setVisibility(detailsVisibility);
            TextViewBindingAdapter.setText(this.details, rowItemDetail);
        }
        if (((dirtyFlags & 0x600001L) != 0)) {
            ImageViewBindingAdapter.setImageDrawable(this.maxIcon, rowItemMaxIcon);
        }
        if (((dirtyFlags & 0x404001L) != 0)) {
            this.mboundView10.setVisibility(radioTypeVisibility);
        }
        if (((dirtyFlags & 0x410001L) != 0)) {
            TextViewBindingAdapter.setText(this.mboundView13, rowItemButtonText);
        }
        // Runs only on a full refresh, so these listeners are attached after construction and
        // after any invalidateAll, not on each item change. The seekbar gets only the listener
        // that writes progress back to the item.
        if (((dirtyFlags & 0x400000L) != 0)) {
            this.mboundView13.setOnClickListener(mCallback70);
            this.mboundView9.setOnClickListener(mCallback69);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbar, null, null, null, seekbarandroidProgressAttrChanged);
        }
        // Sets the checkbox from the item without passing through the tap listener.
        if (((dirtyFlags & 0x401001L) != 0)) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView9, rowItemChecked);
        }
        if (((dirtyFlags & 0x402001L) != 0)) {
            this.mboundView9.setVisibility(accessoryVisibility);
        }
        if (((dirtyFlags & 0x500001L) != 0)) {
            ImageViewBindingAdapter.setImageDrawable(this.minIcon, rowItemMinIcon);
        }
        // Maximum first, then progress, as explained where the maximum is read.
        if (((dirtyFlags & 0x440001L) != 0)) {
            this.seekbar.setMax(rowItemMaxValue);
        }
        if (((dirtyFlags & 0x480001L) != 0)) {
            SeekBarBindingAdapter.setProgress(this.seekbar, rowItemSeekValue);
        }
        if (((dirtyFlags & 0x408001L) != 0)) {
            this.settingsLaunchArrow.setVisibility(settingsLaunchArrowVisibility);
        }
        if (((dirtyFlags & 0x400041L) != 0)) {
            this.titleImage.setVisibility(titleImageVisibility);
        }
        // The title image shows whichever of the enabled or disabled icons the selection flag
        // picked.
        if (((dirtyFlags & 0x4000d1L) != 0)) {
            ImageViewBindingAdapter.setImageDrawable(this.titleImage, titleImageDrawable);
        }
        // One title value goes to both title views.
        if (((dirtyFlags & 0x400101L) != 0)) {
            TextViewBindingAdapter.setText(this.titleText, rowItemTitle);
            TextViewBindingAdapter.setText(this.titleTextSlider, rowItemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by listener id: 1 (row) calls ItemClicked, while 2 (checkbox) and 3 (button)
        // both call RowAccessoryToggled, each with the item's table row. Nothing happens unless
        // both item and callback are set.
        switch(sourceId) {
            // Both fields are copied first so the null checks and the call use the same objects
            // even if they are replaced on another thread.
            case 1: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull1 = false;
                // rowItem != null
                boolean rowItemJavaLangObjectNull1 = false;
                // rowItem
                SettingsBindableItem rowItem1 = mRowItem;
                // callback
                SettingsItemCallbackIntf callback1 = mCallback;
                // rowItem != null && callback != null
                boolean rowItemJavaLangObjectNullCallbackJavaLangObjectNull = false;
                // callback != null
                callbackJavaLangObjectNull1 = (callback1) != (null);
                // rowItem != null
                rowItemJavaLangObjectNull1 = (rowItem1) != (null);
                // rowItem != null && callback != null
                rowItemJavaLangObjectNullCallbackJavaLangObjectNull = (callbackJavaLangObjectNull1) && (rowItemJavaLangObjectNull1);


                if (rowItemJavaLangObjectNullCallbackJavaLangObjectNull) {


                    // Only the item's table row reaches the callback, not the item itself.
                    callback1.ItemClicked(rowItem1.getTableRow());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // rowItem != null
                boolean rowItemJavaLangObjectNull = false;
                // rowItem
                SettingsBindableItem rowItem = mRowItem;
                // callback
                SettingsItemCallbackIntf callback = mCallback;
                // rowItem != null && callback != null
                boolean rowItemJavaLangObjectNullCallbackJavaLangObjectNull = false;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // rowItem != null
                rowItemJavaLangObjectNull = (rowItem) != (null);
                // rowItem != null && callback != null
                rowItemJavaLangObjectNullCallbackJavaLangObjectNull = (callbackJavaLangObjectNull) && (rowItemJavaLangObjectNull);


                if (rowItemJavaLangObjectNullCallbackJavaLangObjectNull) {


                    // Checkbox taps report a toggle with only the table row; the new checked state
                    // is not passed.
                    callback.RowAccessoryToggled(rowItem.getTableRow());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // rowItem != null
                boolean rowItemJavaLangObjectNull = false;
                // rowItem
                SettingsBindableItem rowItem = mRowItem;
                // callback
                SettingsItemCallbackIntf callback = mCallback;
                // rowItem != null && callback != null
                boolean rowItemJavaLangObjectNullCallbackJavaLangObjectNull = false;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // rowItem != null
                rowItemJavaLangObjectNull = (rowItem) != (null);
                // rowItem != null && callback != null
                rowItemJavaLangObjectNullCallbackJavaLangObjectNull = (callbackJavaLangObjectNull) && (rowItemJavaLangObjectNull);


                if (rowItemJavaLangObjectNullCallbackJavaLangObjectNull) {


                    // Button taps use the same RowAccessoryToggled call as the checkbox, so the
                    // callback cannot tell the two apart by method.
                    callback.RowAccessoryToggled(rowItem.getTableRow());
                }
                break;
            }
        }
    }
}
