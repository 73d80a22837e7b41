/*
 * Pairs whether the navigation bar drop-down is expanded with the currently selected
 * NavigationBarOption, both final and set by the constructor. Equality is identity, since only
 * toString is overridden.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * State of a navigation bar's drop-down: whether it is open and the chosen entry.
 */
@Keep
public final class NavigationBarOptions
{
    final boolean mIsExpanded;

    /**
     * Refers to the same NavigationBarOption object that was passed in, without validation.
     */
    final NavigationBarOption mSelectedOption;

    public NavigationBarOptions(boolean isExpanded,
                                NavigationBarOption selectedOption)
    {
        this.mIsExpanded = isExpanded;
        this.mSelectedOption = selectedOption;
    }

    public boolean getIsExpanded()
    {
        return mIsExpanded;
    }

    public NavigationBarOption getSelectedOption()
    {
        return mSelectedOption;
    }

    @Override
    public String toString()
    {
        return "NavigationBarOptions{" +
                "mIsExpanded=" + mIsExpanded + "," +
                "mSelectedOption=" + mSelectedOption +
                "}";
    }
}
