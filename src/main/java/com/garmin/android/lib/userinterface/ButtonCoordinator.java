/*
 * Two primitive flags set once in the constructor; with no equals or hashCode, two coordinators
 * holding the same flags are still different objects to equals.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Visibility and enabled state shared by the parts of a coordinated button.
 */
@Keep
public final class ButtonCoordinator
{
    final boolean mIsVisible;

    final boolean mIsEnabled;

    public ButtonCoordinator(boolean isVisible,
                             boolean isEnabled)
    {
        this.mIsVisible = isVisible;
        this.mIsEnabled = isEnabled;
    }

    public boolean getIsVisible()
    {
        return mIsVisible;
    }

    public boolean getIsEnabled()
    {
        return mIsEnabled;
    }

    @Override
    public String toString()
    {
        // Prints the field names with their m prefix, for example
        // ButtonCoordinator{mIsVisible=true,mIsEnabled=false}.
        return "ButtonCoordinator{" +
                "mIsVisible=" + mIsVisible + "," +
                "mIsEnabled=" + mIsEnabled +
                "}";
    }
}
