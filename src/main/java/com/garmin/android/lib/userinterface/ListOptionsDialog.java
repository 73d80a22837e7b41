/*
 * Holds the drawable state of a dialog that lists options: background, title, cancel button, the
 * ordered ListOptionsDialogItem rows and whether the dialog may be dismissed. All five fields are
 * final and set once by the constructor. Only toString is overridden, so equality is identity.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * State of a dialog offering a list of options.
 */
@Keep
public final class ListOptionsDialog
{
    final View mBackground;

    final Label mTitle;

    final TextButton mCancelButton;

    /**
     * This is the same ArrayList the caller passed. Its order is the order given, and later edits
     * to it are visible through getOptions.
     */
    final ArrayList<ListOptionsDialogItem> mOptions;

    final boolean mIsDismissable;

    public ListOptionsDialog(View background,
                             Label title,
                             TextButton cancelButton,
                             ArrayList<ListOptionsDialogItem> options,
                             boolean isDismissable)
    {
        this.mBackground = background;
        this.mTitle = title;
        this.mCancelButton = cancelButton;
        this.mOptions = options;
        this.mIsDismissable = isDismissable;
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

    public ArrayList<ListOptionsDialogItem> getOptions()
    {
        return mOptions;
    }

    public boolean getIsDismissable()
    {
        return mIsDismissable;
    }

    @Override
    public String toString()
    {
        return "ListOptionsDialog{" +
                "mBackground=" + mBackground + "," +
                "mTitle=" + mTitle + "," +
                "mCancelButton=" + mCancelButton + "," +
                "mOptions=" + mOptions + "," +
                "mIsDismissable=" + mIsDismissable +
                "}";
    }
}
