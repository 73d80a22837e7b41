/*
 * Holds the parts of an item dialog: a main View, header items, scrolling items, AlertDialogAction
 * buttons and a dismissable flag. The constructor keeps the three list references without copying,
 * and the getters return them unchanged, so a caller that edits a list edits this dialog. No
 * equals or hashCode is defined, so dialogs are compared by identity.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * State of a dialog made of header items, scrolling items and buttons.
 */
@Keep
public final class AlertItemDialog
{
    final View mMainView;

    /**
     * Header and scroll items share the AlertItem type; only the list they sit in separates them.
     */
    final ArrayList<AlertItem> mHeaderItems;

    final ArrayList<AlertItem> mScrollItems;

    final ArrayList<AlertDialogAction> mButtonList;

    /**
     * Stored as a primitive, so unlike the other fields it can never be null.
     */
    final boolean mIsDismissable;

    public AlertItemDialog(View mainView,
                           ArrayList<AlertItem> headerItems,
                           ArrayList<AlertItem> scrollItems,
                           ArrayList<AlertDialogAction> buttonList,
                           boolean isDismissable)
    {
        this.mMainView = mainView;
        this.mHeaderItems = headerItems;
        this.mScrollItems = scrollItems;
        this.mButtonList = buttonList;
        this.mIsDismissable = isDismissable;
    }

    public View getMainView()
    {
        return mMainView;
    }

    public ArrayList<AlertItem> getHeaderItems()
    {
        return mHeaderItems;
    }

    public ArrayList<AlertItem> getScrollItems()
    {
        return mScrollItems;
    }

    public ArrayList<AlertDialogAction> getButtonList()
    {
        return mButtonList;
    }

    public boolean getIsDismissable()
    {
        return mIsDismissable;
    }

    @Override
    public String toString()
    {
        return "AlertItemDialog{" +
                "mMainView=" + mMainView + "," +
                "mHeaderItems=" + mHeaderItems + "," +
                "mScrollItems=" + mScrollItems + "," +
                "mButtonList=" + mButtonList + "," +
                "mIsDismissable=" + mIsDismissable +
                "}";
    }
}
