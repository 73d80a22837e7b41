/*
 * Callbacks a table row view model sends for row clicks, accessory toggles and slider changes.
 */
package app.table;

import com.garmin.android.lib.userinterface.TableRow;

public interface RowListener {
    public void onRowClicked(TableRow row);
    public void onAccessoryToggled(TableRow row);
    public void onSliderChanged(TableRow row, float value);
}
