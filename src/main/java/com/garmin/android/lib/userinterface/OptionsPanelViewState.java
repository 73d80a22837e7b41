/*
 * Holds the drawn state of an options panel: a background View, the expand/collapse button
 * ImageView and whether the panel is expanded. Fields are final and set by the constructor, and
 * only toString is overridden, so equality is identity. OptionsPanelViewModelIntf.getViewState
 * returns this type.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * State of an options panel.
 */
@Keep
public final class OptionsPanelViewState
{
    final View mBackground;

    final ImageView mExpandCollapseButton;

    /**
     * A plain flag; nothing in this class ties it to the button image.
     */
    final boolean mExpanded;

    public OptionsPanelViewState(View background,
                                 ImageView expandCollapseButton,
                                 boolean expanded)
    {
        this.mBackground = background;
        this.mExpandCollapseButton = expandCollapseButton;
        this.mExpanded = expanded;
    }

    public View getBackground()
    {
        return mBackground;
    }

    public ImageView getExpandCollapseButton()
    {
        return mExpandCollapseButton;
    }

    public boolean getExpanded()
    {
        return mExpanded;
    }

    @Override
    public String toString()
    {
        return "OptionsPanelViewState{" +
                "mBackground=" + mBackground + "," +
                "mExpandCollapseButton=" + mExpandCollapseButton + "," +
                "mExpanded=" + mExpanded +
                "}";
    }
}
