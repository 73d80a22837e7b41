/*
 * Describes one action button of a notification: an id, a title, input and dismiss flags, and a
 * NEUTRAL, POSITIVE or NEGATIVE type. The shorter constructors chain to the full one, filling in
 * NEUTRAL and false. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order, or every field after a mismatch is read wrongly.
 */
package com.garmin.android.gncs.persistence;

import android.os.Parcel;
import android.os.Parcelable;

public class GNCSNotificationAction implements Parcelable
{

    /**
     * Type enum that tracks the purpose of the notification action
     */
    public enum ActionType
    {
        NEUTRAL,

        POSITIVE,

        NEGATIVE
    }
    /**
     * The action specific identification key
     */
    public int id;

    /**
     * The text related to the action
     */
    public String title;

    /**
     * flag indicating whether this action requires additional input
     */
    public boolean requiresInput;
    public boolean dismissAction;

    public ActionType actionType;

    public GNCSNotificationAction(final int idKey, final String actionText, final boolean inputRequired)
    {
        this(idKey, actionText, inputRequired, ActionType.NEUTRAL);
    }

    public GNCSNotificationAction(final int idKey, final String actionText, final boolean inputRequired, final ActionType actionType)
    {
        this(idKey, actionText, inputRequired, actionType, false);
    }

    /**
     * The only constructor that sets fields directly; the other two end here through this(...)
     * calls.
     */
    public GNCSNotificationAction(final int idKey, final String actionText, final boolean inputRequired, final ActionType actionType,
                                  boolean dismissAction)
    {
        this.id = idKey;
        this.title = actionText;
        this.requiresInput = inputRequired;
        this.actionType = actionType;
        this.dismissAction = dismissAction;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(id);
        dest.writeString(title);
        // Booleans travel as the ints 1 and 0, and the reader treats only 1 as true.
        dest.writeInt(requiresInput ? 1 : 0);
        // The type travels as its ordinal, so the order of ActionType constants must be the same
        // for writer and reader; a null actionType throws NullPointerException here.
        dest.writeInt(actionType.ordinal());
        dest.writeInt(dismissAction ? 1 : 0);
    }

    public static final Creator<GNCSNotificationAction> CREATOR = new Creator<GNCSNotificationAction>() {
        @Override
        public GNCSNotificationAction createFromParcel(Parcel in) {
            return new GNCSNotificationAction(in);
        }

        @Override
        public GNCSNotificationAction[] newArray(int size) {
            return new GNCSNotificationAction[size];
        }
    };

    protected GNCSNotificationAction(Parcel in)
    {
        id = in.readInt();
        title = in.readString();
        requiresInput = in.readInt() == 1;
        // With three constants, an ordinal outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        actionType = ActionType.values()[in.readInt()];
        dismissAction = in.readInt() == 1;
    }
}
