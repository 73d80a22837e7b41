/*
 * List entry carrying a table section, from which the adapter builds a section header model.
 */
package app.table;

import com.garmin.android.lib.userinterface.TableSection;

public class SectionItem extends RowItem {
    private final TableSection section;

    public SectionItem(final TableSection section) {
        this.section = section;
    }

    public TableSection getSection() {
        return section;
    }
}
