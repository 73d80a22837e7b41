/*
 * Wraps one popup menu entry as a tagged union: mType names the kind of entry, and one of three
 * payload fields holds the matching entry object. The constructor accepts any combination of
 * arguments, so readers should branch on getType() and then use the one getter that matches it. No
 * equals is defined, so entries compare by identity.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * One popup menu entry; the part matching its type is set.
 */
@Keep
public final class PopupMenuItem
{
    /**
     * Caller-chosen identifier; nothing here checks that it is unique within a menu.
     */
    final int mId;

    final PopupMenuItemType mType;

    final PopupMenuActionItem mActionItem;

    final PopupMenuToggleItem mToggleItem;

    final PopupMenuDividerItem mDividerItem;

    /**
     * Stores every argument as given, with no null check and no check that the set payload matches
     * type.
     */
    public PopupMenuItem(int id,
                         PopupMenuItemType type,
                         PopupMenuActionItem actionItem,
                         PopupMenuToggleItem toggleItem,
                         PopupMenuDividerItem dividerItem)
    {
        this.mId = id;
        this.mType = type;
        this.mActionItem = actionItem;
        this.mToggleItem = toggleItem;
        this.mDividerItem = dividerItem;
    }

    public int getId()
    {
        return mId;
    }

    public PopupMenuItemType getType()
    {
        return mType;
    }

    public PopupMenuActionItem getActionItem()
    {
        return mActionItem;
    }

    public PopupMenuToggleItem getToggleItem()
    {
        return mToggleItem;
    }

    public PopupMenuDividerItem getDividerItem()
    {
        return mDividerItem;
    }

    @Override
    public String toString()
    {
        // Prints all three payload slots, so the slots that were passed as null appear as "null".
        return "PopupMenuItem{" +
                "mId=" + mId + "," +
                "mType=" + mType + "," +
                "mActionItem=" + mActionItem + "," +
                "mToggleItem=" + mToggleItem + "," +
                "mDividerItem=" + mDividerItem +
                "}";
    }
}
