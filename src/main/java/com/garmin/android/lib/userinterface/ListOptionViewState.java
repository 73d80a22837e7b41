/*
 * Holds what is needed to draw the list of choices for one option: an id, a background, a title
 * Label, a cancel TextButton and the ordered ListOptionItem rows.
 * OptionsPanelDelegateIntf.showListSelection receives one of these along with an id string. Only
 * toString is overridden, so instances compare by identity.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * State of the list of choices for one option of an options panel.
 */
@Keep
public final class ListOptionViewState
{
    final String mId;

    final View mBackground;

    final Label mTitle;

    final TextButton mCancelButton;

    /**
     * The list is stored and returned by reference, so changes made through getOptions show up in
     * this state.
     */
    final ArrayList<ListOptionItem> mOptions;

    public ListOptionViewState(String id,
                               View background,
                               Label title,
                               TextButton cancelButton,
                               ArrayList<ListOptionItem> options)
    {
        this.mId = id;
        this.mBackground = background;
        this.mTitle = title;
        this.mCancelButton = cancelButton;
        this.mOptions = options;
    }

    public String getId()
    {
        return mId;
    }

    public View getBackground()
    {
        return mBackground;
    }

    public Label getTitle()
    {
        return mTitle;
    }

    public TextButton getCancelButton()
    {
        return mCancelButton;
    }

    public ArrayList<ListOptionItem> getOptions()
    {
        return mOptions;
    }

    @Override
    public String toString()
    {
        return "ListOptionViewState{" +
                "mId=" + mId + "," +
                "mBackground=" + mBackground + "," +
                "mTitle=" + mTitle + "," +
                "mCancelButton=" + mCancelButton + "," +
                "mOptions=" + mOptions +
                "}";
    }
}
