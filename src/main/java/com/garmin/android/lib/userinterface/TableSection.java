/*
 * Groups the rows of one table section with an optional title, a background view and a string id;
 * TableViewModelIntf.getSections returns a list of these. The fields are final, but the row list
 * stays mutable through getRows.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * A section of a table: an optional title, a background, an id and rows.
 */
@Keep
public final class TableSection
{
    final Label mTitle;

    final View mSectionBackground;

    final String mId;

    /**
     * Row order in this list is the order readers get back. Changes made through getRows alter
     * this section.
     */
    final ArrayList<TableRow> mRows;

    public TableSection(Label title,
                        View sectionBackground,
                        String id,
                        ArrayList<TableRow> rows)
    {
        this.mTitle = title;
        this.mSectionBackground = sectionBackground;
        this.mId = id;
        this.mRows = rows;
    }

    public Label getTitle()
    {
        return mTitle;
    }

    public View getSectionBackground()
    {
        return mSectionBackground;
    }

    public String getId()
    {
        return mId;
    }

    public ArrayList<TableRow> getRows()
    {
        return mRows;
    }

    @Override
    public String toString()
    {
        return "TableSection{" +
                "mTitle=" + mTitle + "," +
                "mSectionBackground=" + mSectionBackground + "," +
                "mId=" + mId + "," +
                "mRows=" + mRows +
                "}";
    }
}
