/*
 * Adapter for a settings table list. It turns a mixed list of row, section and spacing items into
 * RowViewModel objects and hands them to BindingAdapter, both on creation and whenever setItems
 * replaces the list. Every view model shares one row listener, so clicks and slider changes from
 * any row reach the same place. Binding a holder runs the base binding, sets a variable on it,
 * then resets the reusable button views and rewires them through a ButtonBinder built from the
 * row's coordinator.
 */
package app.table;

import android.content.Context;
import android.view.View;

import com.garmin.android.lib.userinterface.ViewIds;
import com.garmin.android.lib.userinterface.widget.ButtonBinder;
import com.garmin.android.lib.userinterface.widget.ButtonCoordinatorWidget;
import com.garmin.android.lib.userinterface.widget.ButtonTextComponent;
import com.garmin.android.lib.userinterface.widget.ButtonViewComponent;

import adapter.BindingAdapter;
import adapter.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TableRowAdapter extends BindingAdapter {

    /**
     * Per-type values chosen in getLayoutId; create assigns them once.
     */
    private int rowSpacing = 0;
    private int sectionSpacing = 0;
    private int spacingHeight = 0;
    private int columnCount = 0;

    private RowListener rowListener = null;

    /**
     * Returns the configured value for the item's row type; an item that is not a RowViewModel
     * gives 0.
     */
    @Override
    public int getLayoutId(int index) {
        int rowHeight = 0;
        Object object = getViewModels().get(index);
        if (object instanceof RowViewModel) {
            RowViewModel rvm = (RowViewModel) object;
            switch (rvm.getRowType()) {
                case ROW:
                    rowHeight = rowSpacing;
                    break;
                case SECTION:
                    rowHeight = sectionSpacing;
                    break;
                case SPACING:
                    rowHeight = spacingHeight;
                    break;
            }
        }
        return rowHeight;
    }


    /**
     * The only way to construct the adapter, since the constructor is private. The models are
     * built first so the base class receives them up front, and the per-type values are assigned
     * afterwards.
     */
    public static TableRowAdapter create(final Context context,
                                         RowListener rowListener,
                                         int layoutResourceId,
                                         int columnCount,
                                         int rowSpacing,
                                         int sectionSpacing,
                                         int spacingHeight,
                                         ArrayList<RowItem> itemList) {
        final ArrayList<RowViewModel> rows = TableRowAdapter.createRows(context, itemList, rowListener);
        TableRowAdapter rowAdapter = new TableRowAdapter(rowListener, rows, layoutResourceId);
        rowAdapter.columnCount = columnCount;
        rowAdapter.rowSpacing = rowSpacing;
        rowAdapter.sectionSpacing = sectionSpacing;
        rowAdapter.spacingHeight = spacingHeight;
        return rowAdapter;
    }

    private TableRowAdapter(RowListener rowListener, List<RowViewModel> rows, int layoutResourceId) {
        // The base class receives the models as a plain object array.
        super(layoutResourceId, rows.toArray());
        this.rowListener = rowListener;
    }

    /**
     * Keeps the input order and makes one model per item. SettingsRowData carries its own index
     * and count within its section, and spacers map directly. Any other item is cast to
     * SectionItem, so an unsupported RowItem subtype throws ClassCastException.
     */
    private static ArrayList<RowViewModel> createRows(Context context,
                                                      ArrayList<RowItem> itemList,
                                                      RowListener rowListener) {
        ArrayList<RowViewModel> rows = new ArrayList<>();
        for (RowItem item : itemList) {
            if (item instanceof SettingsRowData) {
                // Item is a row
                SettingsRowData row = (SettingsRowData) item;
                rows.add(new RowViewModel(context, row.getRow(), row.getIndex(), row.getCount(), rowListener));
            } else if (item instanceof SpacingItem) {
                // Item is spacing
                rows.add(new RowViewModel(context, (SpacingItem) item));
            } else {
                // Item is section
                SectionItem sectionItem = (SectionItem) item;
                rows.add(new RowViewModel(context, sectionItem.getSection()));
            }
        }
        return rows;
    }

    /**
     * Null views, from layouts that lack a given id, fail both instanceof checks and are skipped.
     */
    private void clearButtonListeners(View view) {
        if (view instanceof ButtonTextComponent) {
            ((ButtonTextComponent) view).setModel(null);
        } else if (view instanceof ButtonViewComponent) {
            ((ButtonViewComponent) view).setModel(null);
        }
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int index, List payloads) {
        super.onBindViewHolder(holder, index, payloads);
        holder.binding.setVariable(columnCount, rowListener);
        final ButtonCoordinatorWidget buttonHost = holder.itemView.findViewById(ViewIds.buttonHost);
        final ButtonViewComponent viewButton = holder.itemView.findViewById(ViewIds.backgroundButton);
        final ButtonTextComponent titleButton = holder.itemView.findViewById(ViewIds.titleButton);
        final ButtonTextComponent titleButton2 = holder.itemView.findViewById(ViewIds.titleButton2);
        final ButtonTextComponent subtitleButton = holder.itemView.findViewById(ViewIds.subtitleButton);
        final ButtonTextComponent subtitleButton2 = holder.itemView.findViewById(ViewIds.subtitleButton2);

        // Clears models left on these reused views by an earlier binding before any new ones are
        // set, so a layout without a button host does not keep another row's buttons.
        clearButtonListeners(viewButton);
        clearButtonListeners(titleButton);
        clearButtonListeners(titleButton2);
        clearButtonListeners(subtitleButton);
        clearButtonListeners(subtitleButton2);

        Object object = getViewModels().get(index);
        // Buttons are rebound only when the layout has a button host; otherwise they stay cleared.
        if (object instanceof RowViewModel && buttonHost != null) {
            RowViewModel rvm = (RowViewModel)object;
            final ButtonBinder coordinator = new ButtonBinder(buttonHost, rvm.getCoordinator());
            coordinator.bindView(viewButton, rvm.getBackgroundView());
            // Both title views and both subtitle views receive the same component.
            coordinator.bindText(titleButton, rvm.getTitle());
            coordinator.bindText(titleButton2, rvm.getTitle());
            coordinator.bindText(subtitleButton, rvm.getSubTitle());
            coordinator.bindText(subtitleButton2, rvm.getSubTitle());
        }
    }

    /**
     * Rebuilds every model from scratch with the stored listener; the earlier models, including
     * their cached slider values, are dropped.
     */
    public void setItems(Context context, ArrayList<RowItem> list) {
        ArrayList<RowViewModel> rowList = createRows(context, list, rowListener);
        setViewModels(rowList.toArray(new RowViewModel[0]));
    }
}
