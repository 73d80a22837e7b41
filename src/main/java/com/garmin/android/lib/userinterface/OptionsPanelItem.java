/*
 * Holds one row of an options panel: a string id, a background View, a category Label and a Label
 * showing the current value. OptionsPanelViewModelIntf.getOptions returns these in an ArrayList,
 * and its optionItemClicked takes an id string. Fields are final and set by the constructor, and
 * equality is identity.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * One option of an options panel: its category and current value.
 */
@Keep
public final class OptionsPanelItem
{
    final String mId;

    final View mBackground;

    final Label mCategory;

    final Label mCurrentValue;

    public OptionsPanelItem(String id,
                            View background,
                            Label category,
                            Label currentValue)
    {
        this.mId = id;
        this.mBackground = background;
        this.mCategory = category;
        this.mCurrentValue = currentValue;
    }

    public String getId()
    {
        return mId;
    }

    public View getBackground()
    {
        return mBackground;
    }

    public Label getCategory()
    {
        return mCategory;
    }

    public Label getCurrentValue()
    {
        return mCurrentValue;
    }

    @Override
    public String toString()
    {
        return "OptionsPanelItem{" +
                "mId=" + mId + "," +
                "mBackground=" + mBackground + "," +
                "mCategory=" + mCategory + "," +
                "mCurrentValue=" + mCurrentValue +
                "}";
    }
}
