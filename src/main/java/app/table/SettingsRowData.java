package app.table;

import com.garmin.android.lib.userinterface.TableRow;

/**
 * A table row with its index inside its section and the section's row count.
 */
public class SettingsRowData extends RowItem {
    private final TableRow row;
    private final int index;
    private final int count;

    public SettingsRowData(TableRow row, int index, int count) {
        this.row = row;
        this.index = index;
        this.count = count;
    }

    public TableRow getRow() {
        return row;
    }

    public int getIndex() {
        return index;
    }

    public int getCount() {
        return count;
    }
}
