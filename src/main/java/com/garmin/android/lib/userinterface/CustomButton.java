/*
 * Assembles a button from parts: a background with one view per state, an image component for the
 * icon, two text components for the title and subtitle, an icon location, and visibility and
 * enabled flags. It is a plain holder filled once in the constructor. It defines no equals or
 * hashCode, so comparisons go by identity, and toString nests each part's own string.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * A button built from a background, an icon, a title and a subtitle.
 */
@Keep
public final class CustomButton
{
    final boolean mIsVisible;

    /**
     * Kept separate from mIsVisible, so a button that is shown can still be disabled.
     */
    final boolean mIsEnabled;

    final ButtonViewComponent mBackground;

    final ButtonImageComponent mIcon;

    final ButtonTextComponent mTitle;

    /**
     * Has the same type as mTitle, and the two are told apart only by their position in the
     * constructor, so swapping the title and subtitle arguments still compiles.
     */
    final ButtonTextComponent mSubtitle;

    final IconTextImageLocation mIconLocation;

    public CustomButton(boolean isVisible,
                        boolean isEnabled,
                        ButtonViewComponent background,
                        ButtonImageComponent icon,
                        ButtonTextComponent title,
                        ButtonTextComponent subtitle,
                        IconTextImageLocation iconLocation)
    {
        this.mIsVisible = isVisible;
        this.mIsEnabled = isEnabled;
        this.mBackground = background;
        this.mIcon = icon;
        this.mTitle = title;
        this.mSubtitle = subtitle;
        this.mIconLocation = iconLocation;
    }

    public boolean getIsVisible()
    {
        return mIsVisible;
    }

    public boolean getIsEnabled()
    {
        return mIsEnabled;
    }

    public ButtonViewComponent getBackground()
    {
        return mBackground;
    }

    public ButtonImageComponent getIcon()
    {
        return mIcon;
    }

    public ButtonTextComponent getTitle()
    {
        return mTitle;
    }

    public ButtonTextComponent getSubtitle()
    {
        return mSubtitle;
    }

    public IconTextImageLocation getIconLocation()
    {
        return mIconLocation;
    }

    @Override
    public String toString()
    {
        return "CustomButton{" +
                "mIsVisible=" + mIsVisible + "," +
                "mIsEnabled=" + mIsEnabled + "," +
                "mBackground=" + mBackground + "," +
                "mIcon=" + mIcon + "," +
                "mTitle=" + mTitle + "," +
                "mSubtitle=" + mSubtitle + "," +
                "mIconLocation=" + mIconLocation +
                "}";
    }
}
