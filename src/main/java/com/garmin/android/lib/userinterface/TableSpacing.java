/*
 * Holds five vertical gaps for laying out a table: separate top and between-section gaps for
 * sections with and without a title, plus a bottom gap. Choosing the title or no-title value is
 * left to the caller; this class only stores the numbers.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Vertical spacing of a table in dp, with and without section titles.
 */
@Keep
public final class TableSpacing
{
    /**
     * Paired with mNoTitleTopSpacing; the caller picks one depending on whether the first section
     * has a title.
     */
    final float mTitleTopSpacing;

    final float mNoTitleTopSpacing;

    /**
     * Paired with mNoTitleTableSectionSpacing for the gap before a section with or without a
     * title.
     */
    final float mTitleTableSectionSpacing;

    final float mNoTitleTableSectionSpacing;

    final float mBottomSpacing;

    /**
     * Five float arguments of the same type, so swapping two of them still compiles; argument
     * order must match the field order.
     */
    public TableSpacing(float titleTopSpacing,
                        float noTitleTopSpacing,
                        float titleTableSectionSpacing,
                        float noTitleTableSectionSpacing,
                        float bottomSpacing)
    {
        this.mTitleTopSpacing = titleTopSpacing;
        this.mNoTitleTopSpacing = noTitleTopSpacing;
        this.mTitleTableSectionSpacing = titleTableSectionSpacing;
        this.mNoTitleTableSectionSpacing = noTitleTableSectionSpacing;
        this.mBottomSpacing = bottomSpacing;
    }

    public float getTitleTopSpacing()
    {
        return mTitleTopSpacing;
    }

    public float getNoTitleTopSpacing()
    {
        return mNoTitleTopSpacing;
    }

    public float getTitleTableSectionSpacing()
    {
        return mTitleTableSectionSpacing;
    }

    public float getNoTitleTableSectionSpacing()
    {
        return mNoTitleTableSectionSpacing;
    }

    public float getBottomSpacing()
    {
        return mBottomSpacing;
    }

    @Override
    public String toString()
    {
        return "TableSpacing{" +
                "mTitleTopSpacing=" + mTitleTopSpacing + "," +
                "mNoTitleTopSpacing=" + mNoTitleTopSpacing + "," +
                "mTitleTableSectionSpacing=" + mTitleTableSectionSpacing + "," +
                "mNoTitleTableSectionSpacing=" + mNoTitleTableSectionSpacing + "," +
                "mBottomSpacing=" + mBottomSpacing +
                "}";
    }
}
