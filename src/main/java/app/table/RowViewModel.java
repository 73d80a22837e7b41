/*
 * Bindable view model for one entry of a settings table: a table row, a section header or a
 * spacer, depending on which constructor built it. Each getter reads the wrapped object and
 * returns null, GONE, 0 or false when that object is absent, so one layout can bind every kind. A
 * row's index and count within its section set its position, which hides the separator after the
 * last row. Context and listener are held weakly, so icon lookups, spacing and callbacks have no
 * effect once either has been collected. The slider value is cached as seek bar progress, and only
 * real changes are reported.
 */
package app.table;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BaseObservable;

import com.garmin.android.lib.base.ResourceLookup;
import com.garmin.android.lib.userinterface.AccessoryType;
import com.garmin.android.lib.userinterface.ButtonCoordinator;
import com.garmin.android.lib.userinterface.ButtonTextComponent;
import com.garmin.android.lib.userinterface.ButtonViewComponent;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.Slider;
import com.garmin.android.lib.userinterface.TableRow;
import com.garmin.android.lib.userinterface.TableSection;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.View;

import java.lang.ref.WeakReference;

public class RowViewModel extends BaseObservable {

    /**
     * Returned by getRowType; the adapter uses it to pick a per-type value for each item.
     */
    public enum RowType {
        SPACING,
        SECTION,
        ROW
    }
    /**
     * Where a row sits in its section, derived from rowIndex and rowCount by getPosition.
     */
    private enum RowPosition {
        FIRST,
        MIDDLE,
        LAST,
        ONLY
    }

    /**
     * Weak, so the model does not keep the context alive; every lookup that needs it first checks
     * for null.
     */
    private final WeakReference<Context> contextRef;
    /**
     * Set only by the row constructor.
     */
    private WeakReference<RowListener> listenerRef;

    /**
     * Zero-based position of the row within its section; together with rowCount it feeds
     * getPosition.
     */
    private int rowIndex;
    private int rowCount;
    /**
     * Stored as seek bar progress, not as a slider value. Null until getSliderValue first runs,
     * and updated when a drag ends on a different progress.
     */
    private Integer cachedSliderValue = null;
    /**
     * Each constructor sets one of these three; getRowType checks them to tell the kinds apart.
     */
    private TableRow tableRow = null;
    private TableSection tableSection = null;
    private SpacingItem spacingItem = null;


    /**
     * Model for a table row; rowIndex and rowCount place it within its section for separator
     * handling.
     */
    public RowViewModel(Context context, TableRow tableRow, int rowIndex, int rowCount, RowListener listener) {
        this.contextRef = new WeakReference<>(context);
        this.tableRow = tableRow;
        this.rowIndex = rowIndex;
        this.rowCount = rowCount;
        this.listenerRef = new WeakReference<>(listener);
    }

    /**
     * Section header model; its row index and count stay 0 and it keeps no listener.
     */
    public RowViewModel(Context context, TableSection tableSection) {
        this.contextRef = new WeakReference<>(context);
        this.tableSection = tableSection;
    }

    /**
     * Spacer model whose only data is the item's height, which getSpacingPixels reads.
     */
    public RowViewModel(Context context, SpacingItem item) {
        this.contextRef = new WeakReference<>(context);
        this.spacingItem = item;
    }


    /**
     * With rowCount 3, index 0 gives FIRST, 1 gives MIDDLE and 2 gives LAST; with rowCount 1,
     * index 0 gives ONLY. Section and spacer models keep index 0 and count 0, match none of the
     * earlier branches and end as FIRST.
     */
    private RowPosition getPosition() {
        RowPosition position;
        if (rowIndex == 0 && rowIndex == rowCount - 1) {
            position = RowPosition.ONLY;
        } else if (rowIndex > 0 && rowIndex != rowCount - 1) {
            position = RowPosition.MIDDLE;
        } else if (rowIndex == rowCount - 1) {
            position = RowPosition.LAST;
        } else {
            position = RowPosition.FIRST;
        }
        return position;
    }

    /**
     * Both checkbox states share one view, so either one makes it visible; a null or any other
     * accessory gives GONE.
     */
    private int getCheckboxVisibility(AccessoryType accessoryType) {
        int visibility = android.view.View.GONE;
        if (accessoryType != null) {
            switch (accessoryType) {
                case CHECKBOXON:
                case CHECKBOXOFF:
                    visibility = android.view.View.VISIBLE;
                    break;
                default:
                    visibility = android.view.View.GONE;
                    break;
            }
        }
        return visibility;
    }

    private int getDisclosureVisibility(AccessoryType accessoryType) {
        int visibility = android.view.View.GONE;
        if (accessoryType != null) {
            switch (accessoryType) {
                case DISCLOSURE:
                    visibility = android.view.View.VISIBLE;
                    break;
                default:
                    visibility = android.view.View.GONE;
                    break;
            }
        }
        return visibility;
    }

    private int getEndButtonVisibility(AccessoryType accessoryType) {
        int visibility = android.view.View.GONE;
        if (accessoryType != null) {
            switch (accessoryType) {
                case ENDBUTTON:
                    visibility = android.view.View.VISIBLE;
                    break;
                default:
                    visibility = android.view.View.GONE;
                    break;
            }
        }
        return visibility;
    }

    private int getInfoVisibility(AccessoryType accessoryType) {
        int visibility = android.view.View.GONE;
        if (accessoryType != null) {
            switch (accessoryType) {
                case INFO:
                    visibility = android.view.View.VISIBLE;
                    break;
                default:
                    visibility = android.view.View.GONE;
                    break;
            }
        }
        return visibility;
    }

    /**
     * Both radio states show the same view; getRadioIcon chooses which image appears in it.
     */
    private int getRadioVisibility(AccessoryType accessoryType) {
        int visibility = android.view.View.GONE;
        if (accessoryType != null) {
            switch (accessoryType) {
                case RADIOOFF:
                case RADIOON:
                    visibility = android.view.View.VISIBLE;
                    break;
                default:
                    visibility = android.view.View.GONE;
                    break;
            }
        }
        return visibility;
    }

    /**
     * Primary and secondary accessories each drive their own set of visibility getters.
     */
    private AccessoryType getPrimaryAccessory() {
        return tableRow != null ? tableRow.getAccessory() : null;
    }
    private AccessoryType getSecondaryAccessory() {
        return tableRow != null ? tableRow.getAccessory2() : null;
    }

    /**
     * Visible whenever the row has any primary accessory, whatever its type.
     */
    public int getAccessoryVisibility() {
        int visibility = android.view.View.GONE;
        if (tableRow != null && tableRow.getAccessory() != null) {
            visibility = android.view.View.VISIBLE;
        }
        return visibility;
    }

    public ButtonViewComponent getBackgroundView() {
        return tableRow != null ? tableRow.getBackgroundView() : null;
    }

    /**
     * True only when the primary accessory is BODYBUTTON; getBodyButton supplies the button
     * itself.
     */
    public boolean isBodyButton() {
        return tableRow != null && tableRow.getAccessory() == AccessoryType.BODYBUTTON;
    }

    public TextButton getBodyButton() {
        return tableRow != null ? tableRow.getBodyButton() : null;
    }

    private boolean isLastInSection(RowPosition position) {
        switch (position) {
            case LAST:
            case ONLY:
                return true;
            case FIRST:
            case MIDDLE:
            default:
                return false;
        }
    }

    /**
     * Hides the separator under the last or only row of a section. Section and spacer models count
     * as FIRST, so they keep it visible.
     */
    public int getSeparatorVisibility() {
        int visibility;
        if (isLastInSection(getPosition())) {
            visibility = android.view.View.GONE;
        } else {
            visibility = android.view.View.VISIBLE;
        }
        return visibility;
    }

    public ToggleButton getToggle() {
        return tableRow != null ? tableRow.getToggle() : null;
    }

    public ButtonCoordinator getCoordinator() {
        return tableRow != null ? tableRow.getCoordinator() : null;
    }

    public Label getDetail() {
        return tableRow != null ? tableRow.getDetail() : null;
    }

    /**
     * Uses the disabled icon when its name resolves to a drawable. If the name is missing or
     * unresolved, or the context is gone, it falls back to getIcon, which can itself return null.
     */
    public Drawable getDisabledIcon() {
        final Context context = contextRef.get();
        if (context != null && tableRow != null && tableRow.getDisabledIcon() != null) {
            Integer iconId = ResourceLookup.getDrawableResourceId(context, tableRow.getDisabledIcon());
            if (iconId != null) {
                return ResourcesCompat.getDrawable(context.getResources(), iconId, null);
            }
        }
        return getIcon();
    }

    public TextButton getEndButton() {
        return tableRow != null ? tableRow.getEndButton() : null;
    }

    /**
     * Resolves the row's icon name to a drawable resource through ResourceLookup. Returns null
     * when the context has been collected, the row has no icon, or the name matches no resource.
     */
    public Drawable getIcon() {
        Drawable drawable = null;
        final Context context = contextRef.get();
        if (context != null && tableRow != null && tableRow.getIcon() != null) {
            Integer iconId = ResourceLookup.getDrawableResourceId(context, tableRow.getIcon());
            if (iconId != null) {
                drawable = ResourcesCompat.getDrawable(context.getResources(), iconId, null);
            }
        }
        return drawable;
    }

    public ImageView getInfoIcon() {
        return tableRow != null ? tableRow.getInfoIcon() : null;
    }

    /**
     * Checks the section first, then the spacer, and otherwise reports ROW, so a model built by
     * the row constructor counts as ROW even with a null row.
     */
    public RowType getRowType() {
        RowType rowType = RowType.ROW;
        if (tableSection != null) {
            rowType = RowType.SECTION;
        } else if (spacingItem != null) {
            rowType = RowType.SPACING;
        }
        return rowType;
    }

    /**
     * Same lookup as getIcon, but for the slider's max icon; null when the row has no slider.
     */
    public Drawable getMaxIcon2() {
        Drawable drawable = null;
        final Context context = contextRef.get();
        if (context != null && tableRow != null && tableRow.getSlider() != null && tableRow.getSlider().getMaxIcon() != null) {
            Integer iconId = ResourceLookup.getDrawableResourceId(context, tableRow.getSlider().getMaxIcon());
            if (iconId != null) {
                drawable = ResourcesCompat.getDrawable(context.getResources(), iconId, null);
            }
        }
        return drawable;
    }

    /**
     * Computed by SliderConversions from the row's slider; models without a row return 0.
     */
    public int getSliderProgress() {
        return tableRow != null ? sliders.SliderConversions.getProgress(tableRow.getSlider()) : 0;
    }

    public int getSliderMax() {
        return tableRow != null ? sliders.SliderConversions.getMax(tableRow.getSlider()) : 0;
    }

    public Drawable getMinIcon2() {
        Drawable drawable = null;
        final Context context = contextRef.get();
        if (context != null && tableRow != null && tableRow.getSlider() != null && tableRow.getSlider().getMinIcon() != null) {
            Integer iconId = ResourceLookup.getDrawableResourceId(context, tableRow.getSlider().getMinIcon());
            if (iconId != null) {
                drawable = ResourcesCompat.getDrawable(context.getResources(), iconId, null);
            }
        }
        return drawable;
    }

    public ImageView getNextIcon() {
        return tableRow != null ? tableRow.getNextIcon() : null;
    }

    /**
     * Builds a new listener on each call. Only the end of a drag is acted on, and the progress is
     * converted back to a slider value before the listener is notified.
     */
    public SeekBar.OnSeekBarChangeListener createSeekBarListener() {
        return new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Reports only when the progress differs from the cached value, which getSliderValue
            // sets when the row's seek bar is bound.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                RowListener listener = RowViewModel.this.listenerRef.get();
                if (tableRow != null && tableRow.getSlider() != null && listener != null) {
                    // With a cached progress of 5, a drag ending at 8 stores 8 and reports
                    // toValue(8); a drag ending at 5 again reports nothing.
                    if (RowViewModel.this.cachedSliderValue != null && !cachedSliderValue.equals(seekBar.getProgress())) {
                        RowViewModel.this.cachedSliderValue = seekBar.getProgress();
                        listener.onSliderChanged(tableRow, sliders.SliderConversions.toValue(cachedSliderValue, tableRow.getSlider()));
                    }
                }
            }
        };
    }

    private boolean isVisible(int visibility) {
        return visibility == android.view.View.VISIBLE;
    }

    /**
     * Shows the detail area when there is a detail label or either accessory, so an accessory
     * alone keeps the area visible.
     */
    public int getDetailVisibility() {
        int visibility = android.view.View.GONE;
        if (getDetail() != null || isVisible(getAccessoryVisibility()) || isVisible(getSecondaryAccessoryVisibility())) {
            visibility = android.view.View.VISIBLE;
        }
        return visibility;
    }

    public boolean hasSlider() {
        return tableRow != null && tableRow.getSlider() != null;
    }

    public ButtonTextComponent getTitle() {
        return tableRow != null ? tableRow.getTitle() : null;
    }

    public int getPrimaryCheckboxVisibility() {
        return getCheckboxVisibility(getPrimaryAccessory());
    }

    public int getPrimaryDisclosureVisibility() {
        return getDisclosureVisibility(getPrimaryAccessory());
    }

    public int getPrimaryEndButtonVisibility() {
        return getEndButtonVisibility(getPrimaryAccessory());
    }

    public int getPrimaryInfoVisibility() {
        return getInfoVisibility(getPrimaryAccessory());
    }

    public ImageView getPrimaryRadioIcon() {
        return getRadioIcon(getPrimaryAccessory());
    }

    public int getPrimaryRadioVisibility() {
        return getRadioVisibility(getPrimaryAccessory());
    }

    public int getSecondaryCheckboxVisibility() {
        return getCheckboxVisibility(getSecondaryAccessory());
    }

    public int getSecondaryDisclosureVisibility() {
        return getDisclosureVisibility(getSecondaryAccessory());
    }

    public int getSecondaryEndButtonVisibility() {
        return getEndButtonVisibility(getSecondaryAccessory());
    }

    public int getSecondaryInfoVisibility() {
        return getInfoVisibility(getSecondaryAccessory());
    }

    public ImageView getSecondaryRadioIcon() {
        return getRadioIcon(getSecondaryAccessory());
    }

    public int getSecondaryRadioVisibility() {
        return getRadioVisibility(getSecondaryAccessory());
    }

    /**
     * Like getAccessoryVisibility, but for the second accessory slot.
     */
    public int getSecondaryAccessoryVisibility() {
        int visibility = android.view.View.GONE;
        if (tableRow != null && tableRow.getAccessory2() != null) {
            visibility = android.view.View.VISIBLE;
        }
        return  visibility;
    }

    /**
     * Picks the row's on or off radio image for the given accessory; any other accessory, or no
     * row, gives null.
     */
    private ImageView getRadioIcon(AccessoryType accessoryType) {
        ImageView imageView = null;
        if (accessoryType != null && tableRow != null) {
            switch (accessoryType) {
                case RADIOON:
                    imageView = tableRow.getRadioOnIcon();
                    break;
                case RADIOOFF:
                    imageView = tableRow.getRadioOffIcon();
                    break;
                default:
                    imageView = null;
                    break;
            }
        }
        return imageView;
    }

    public Label getSectionTitle() {
        return tableSection != null ? tableSection.getTitle() : null;
    }

    /**
     * Visible only when the section has a title flagged as visible; row and spacer models always
     * get GONE.
     */
    public int getSectionTitleVisibility() {
        int visibility = android.view.View.GONE;
        if (getSectionTitle() != null && getSectionTitle().getIsVisible()) {
            visibility = android.view.View.VISIBLE;
        }
        return visibility;
    }

    /**
     * Null unless the model wraps a row that has a slider.
     */
    public Label getSliderValueLabel() {
        return tableRow != null && tableRow.getSlider() != null ? tableRow.getSlider().getValueLabel() : null;
    }

    public void setRowCount(int rowCount) {
    }

    /**
     * Converts the slider's value to progress once and then serves the cache, so later changes to
     * the row's slider value are not picked up by this model.
     */
    public int getSliderValue() {
        int value = 0;
        if (tableRow != null && tableRow.getSlider() != null) {
            if (cachedSliderValue == null) {
                cachedSliderValue = sliders.SliderConversions.toProgress(tableRow.getSlider().getValue(), tableRow.getSlider());
            }
            value = cachedSliderValue;
        }
        return value;
    }

    public View getSeparatorView() {
        return tableRow != null ? tableRow.getSeparatorView() : null;
    }

    public boolean shouldAllowAccessoryToggle() {
        return tableRow != null && tableRow.getShouldAllowAccessoryToggle();
    }

    /**
     * Checks only the primary accessory; a checkbox in the secondary slot does not count.
     */
    private boolean isCheckboxAccessory() {
        boolean isCheckbox = false;
        if (tableRow != null) {
            if (tableRow.getAccessory() != null) {
                switch (tableRow.getAccessory()) {
                    case CHECKBOXON:
                    case CHECKBOXOFF:
                        isCheckbox = true;
                        break;
                }
            }
        }
        return isCheckbox;
    }

    /**
     * Checkbox rows are clickable when accessory toggling is allowed, other rows when selection is
     * allowed; a model without a row is never clickable.
     */
    public boolean isClickable() {
        boolean clickable = false;
        if (tableRow != null) {
            if (isCheckboxAccessory()) {
                clickable = tableRow.getShouldAllowAccessoryToggle();
            } else {
                clickable = tableRow.getShouldAllowSelection();
            }
        }
        return clickable;
    }

    /**
     * Checkbox rows notify the listener only when toggling is allowed, and other rows always
     * notify it. Nothing is sent once the listener has been collected.
     */
    public void onRowClicked() {
        RowListener rowListener = listenerRef.get();
        if (tableRow != null && rowListener != null) {
            if (isCheckboxAccessory()) {
                if (tableRow.getShouldAllowAccessoryToggle()) {
                    rowListener.onRowClicked(tableRow);
                }
            } else {
                rowListener.onAccessoryToggled(tableRow);
            }
        }
    }

    /**
     * The seek bar model nested in the row's slider, or null when the row has none.
     */
    public Slider getSlider() {
        return tableRow != null && tableRow.getSlider() != null ? tableRow.getSlider().getSeekbarSlider() : null;
    }

    /**
     * Converts the spacer height to pixels using the display density and truncates the result: a
     * height of 3.5 at density 1.5 gives 5.25, which becomes 5. Returns 0 for non-spacer models or
     * when the context is gone.
     */
    public int getSpacingPixels() {
        int pixels = 0;
        final Context context = contextRef.get();
        if (context != null && context.getResources() != null && context.getResources().getDisplayMetrics() != null && spacingItem != null) {
            float scale = context.getResources().getDisplayMetrics().density;
            pixels = ((int) (spacingItem.getHeight() * scale));
        }
        return pixels;
    }

    public ProgressBar getSubTitleProgress() {
        return tableRow != null ? tableRow.getSubTitleProgress() : null;
    }

    public ButtonTextComponent getSubTitle() {
        return tableRow != null ? tableRow.getSubTitle() : null;
    }

    /**
     * Returned as is, so callers get null for section and spacer models.
     */
    public TableRow getTableRow() {
        return tableRow;
    }

    public Label getInfoBannerLabel() {
        return tableRow != null ? tableRow.getInfoBannerLabel() : null;
    }

    public View getSectionBackground() {
        return tableSection != null ? tableSection.getSectionBackground() : null;
    }
}
