/*
 * Immutable holder for the parts of an alert dialog: a title Label, a list of message Labels, a
 * View, a list of AlertDialogAction buttons and a dismissable flag. The fields are final, but the
 * two lists are the caller's own objects. Neither the constructor nor the getters copy them, so
 * changes to those lists show through.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * State of an alert dialog: title, messages, optional main view and buttons.
 */
@Keep
public final class AlertDialog
{
    final Label mTitleLabel;

    final ArrayList<Label> mMessageLabels;

    final View mMainView;

    final ArrayList<AlertDialogAction> mButtonList;

    final boolean mIsDismissable;

    public AlertDialog(Label titleLabel,
                       ArrayList<Label> messageLabels,
                       View mainView,
                       ArrayList<AlertDialogAction> buttonList,
                       boolean isDismissable)
    {
        this.mTitleLabel = titleLabel;
        this.mMessageLabels = messageLabels;
        this.mMainView = mainView;
        this.mButtonList = buttonList;
        this.mIsDismissable = isDismissable;
    }

    public Label getTitleLabel()
    {
        return mTitleLabel;
    }

    public ArrayList<Label> getMessageLabels()
    {
        return mMessageLabels;
    }

    public View getMainView()
    {
        return mMainView;
    }

    public ArrayList<AlertDialogAction> getButtonList()
    {
        return mButtonList;
    }

    public boolean getIsDismissable()
    {
        return mIsDismissable;
    }

    /**
     * No equals or hashCode is defined, so two dialogs with the same parts compare by identity;
     * toString relies on each part's own toString.
     */
    @Override
    public String toString()
    {
        return "AlertDialog{" +
                "mTitleLabel=" + mTitleLabel + "," +
                "mMessageLabels=" + mMessageLabels + "," +
                "mMainView=" + mMainView + "," +
                "mButtonList=" + mButtonList + "," +
                "mIsDismissable=" + mIsDismissable +
                "}";
    }
}
