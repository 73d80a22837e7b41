/*
 * Holds one notification's identity, text, flags, action list and delivery status, and moves it
 * between components as a Parcelable. The no-argument constructor gives every field a non-null
 * default. The Parcel constructor starts from those defaults and then overwrites each field in the
 * exact order that writeToParcel writes them. Status decides whether a notification counts as
 * active and should be sent, while contentMatches and contentMatchingRawSMS compare two
 * notifications by their text.
 */
package com.garmin.android.gncs;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.garmin.android.gncs.persistence.GNCSNotificationAction;

import java.util.ArrayList;
import java.util.List;

//*****************************************************************************
//! Represents a notification.
//*****************************************************************************
public class GNCSNotificationInfo implements Parcelable
{
    //*****************************************************************************
    // CLASS CONSTANTS AND MEMBERS
    //*****************************************************************************
    
    //! Name of the table in which we store notification info
    public static final String TABLE_NAME = "notification_info";

    /**
     * Starts as an empty string, with cacheId at -1, and these two fields come first in the
     * parcel.
     */
    public String cacheKey;
    public long   cacheId;
    
    //! ID of the notification
    public int notificationId;

    //! Key of the notification
    public String notificationKey;

    //! Package name of the notification
    public String packageName;

    //! Tag for the notification
    public String tag;
    
    public String groupKey;
    
    public String overrideGroupKey;
    
    public NotificationType type;

    //! PostTime of the notification
    public long postTime;

    //! When of the notification
    public long when;

    public int visibility;

    //! Text for the notification ticker 
    public String tickerText;

    //! Title of the notification
    public String title;

    //! Subtitle of the notification
    public String subTitle;
    
    //! Message of the notification
    public String message;

    //! Text for the notification positive action
    public String positiveAction;

    //! Text for the notification negative action
    public String negativeAction;    
    
    public int positiveActionIndex;
    public int negativeActionIndex;
    
    public int notificationFlags;
    
    public int eventFlags;
    
    public int extraFlags;
    
    public String category;
    
    public int priority;
    
    public int numEvents;
    
    public boolean isGroup;    
    
    //! Phone number
    public String phoneNumber;

    //! List of actions that can be performed on the notification on the device
    public List<GNCSNotificationAction> actions;

    //! Status of the notification on the device
    public NotificationStatus status;

    //! Timestamp for the most recent status notification
    public long statusTimestamp;
        
    //*****************************************************************************
    // PUBLIC INTERFACE
    //*****************************************************************************   
    
    public enum NotificationStatus
    {
        /**
         * Parceled by ordinal, so inserting or reordering constants changes which status an
         * existing parcel reads back. NEW, NEW_SILENT and UPDATED count as active; the others do
         * not.
         */
        NEW,
        NEW_SILENT,
        UPDATED,
        DISMISSED,
        REMOVED,
        DNS,
    }

    public enum NotificationType
    {
        /**
         * Also parceled by ordinal; OTHER is the default for a new instance.
         */
        OTHER,
        INCOMING_CALL,
        MISSED_CALL,
        VOICEMAIL,
        SOCIAL,
        SCHEDULE,
        EMAIL,
        NEWS,
        HEALTH_AND_FITNESS,
        BUSINESS_AND_FINANCE,
        LOCATION,
        ENTERTAINMENT,
        SMS,
    }

    
    /**
     * Joins the parts with colons and leaves out the group key when it is null: createKey(5, null,
     * "t") gives "5:t" and createKey(5, "g", "t") gives "5:g:t". A null tag becomes the text
     * "null" through string concatenation.
     */
    public static String createKey(long timezone, String groupKey, String tag)
    {
        if (groupKey == null)
        {
            return new String(timezone + ":" + tag);
        }
        else
        {
            return new String(timezone + ":" + groupKey + ":" + tag);
        }
    }
    
    public GNCSNotificationInfo()
    {
        notificationId = 0;
        notificationKey = "";
        packageName = "";
        tag = "";
        groupKey = "";
        overrideGroupKey = "";
        type = NotificationType.OTHER;
        postTime = 0;
        when = 0;
        // visibility, both action indexes and cacheId start at -1, while the other numeric fields
        // start at 0.
        visibility = -1;
        positiveActionIndex = -1;
        negativeActionIndex = -1;
        notificationFlags = 0;
        eventFlags = 0;
        extraFlags = 0;
        category = "";
        priority = 0;
        numEvents = 0;
        isGroup = false;
        tickerText = "";
        status = NotificationStatus.NEW;
        statusTimestamp = 0L;
        title = "";
        subTitle = "";
        message = "";
        positiveAction = "";
        negativeAction = "";
        phoneNumber = "";
        // Starts as an empty mutable list, so writeToParcel can call actions.size() without a null
        // check.
        actions = new ArrayList<GNCSNotificationAction>();
        cacheKey = "";
        cacheId = -1;
    }

    public boolean isRemoved()
    {
        return (status == NotificationStatus.REMOVED);
    }

    public boolean isDismissed()
    {
        return (status == NotificationStatus.DISMISSED);
    }
    
    public boolean isActive()
    {
        return (status == NotificationStatus.NEW ||
                status == NotificationStatus.NEW_SILENT ||
                status == NotificationStatus.UPDATED);
    }

    /**
     * Same as isActive: true only for NEW, NEW_SILENT and UPDATED.
     */
    public boolean shouldSend()
    {        
        return isActive();
    }
    
    public boolean contentMatches(GNCSNotificationInfo that)
    {
        return contentMatches(that, true);
    }

    public boolean contentMatches(GNCSNotificationInfo that, boolean withTimecheck)
    {
        boolean match;
        if (withTimecheck)
        {
            // With the time check on, the two when values may differ by at most 5000 in either
            // direction, inclusive. For example, 10000 against 14000 gives a delta of -4000 and
            // passes, while 10000 against 15001 fails.
            long delta = when - that.when;
            boolean closeInTime = (delta >= -5000) && (delta <= 5000);
            
            // Each text field matches when both sides are null or both hold equal strings; a null
            // on only one side never matches.
            match = (title == null && that.title == null || title != null && title.equals(that.title)) &&
                    (subTitle == null && that.subTitle == null || subTitle != null && subTitle.equals(that.subTitle)) &&
                    (message == null && that.message == null || message != null && message.equals(that.message)) && closeInTime;
        }
        else
        {
            match = (title == null && that.title == null || title != null && title.equals(that.title)) &&
                    (subTitle == null && that.subTitle == null || subTitle != null && subTitle.equals(that.subTitle)) &&
                    (message == null && that.message == null || message != null && message.equals(that.message));
        }
        
        return match;
    }    
    
    public boolean contentMatchingRawSMS(GNCSNotificationInfo that)
    {
        boolean match = false;
        
        // Only runs when this notification's package is the fixed SMS package and the other one
        // has a non-empty message; otherwise the result is false.
        if ((that.message != null) && !TextUtils.isEmpty(that.message) && "com.garmin.gncs.sms".equals(packageName))
        {
            String data = that.message;
            // For the MMS placeholder text, the other side's title becomes the comparison text
            // instead. An empty title ends the check with false, and a non-empty one is also
            // tested against this notification's title.
            if ("New MMS Received".equals(data))
            {
                data = that.title;
                if (TextUtils.isEmpty(data))
                {
                    return match;
                }
                if (!TextUtils.isEmpty(title))
                {
                    match |= (title.contains(data) || data.contains(title));
                }
            }
            // A match is containment in either direction. For example, this message "Hello there"
            // against the other message "Hello" matches, and so does the reverse.
            if (!TextUtils.isEmpty(subTitle))
            {
                match |= (subTitle.contains(data) || data.contains(subTitle));
            }
            if (!TextUtils.isEmpty(message))
            {
                match |= (message.contains(data) || data.contains(message));                
            }
       }
        
        return match;
    }
    
    public List<GNCSNotificationAction> getNoReplyActions()
    {
        // Builds a new list on each call and keeps only the actions whose requiresInput is false;
        // a null action list gives an empty result.
        List<GNCSNotificationAction> actions = new ArrayList<GNCSNotificationAction>();
        if (this.actions != null)
        {
            for (GNCSNotificationAction action : this.actions)
            {
                if (!action.requiresInput)
                {
                    actions.add(action);
                }
            }
        }
        
        return actions;
    }
    
    //*****************************************************************************
    // GNCSNotificationInfo PARCELABLE INTERFACE
    //*****************************************************************************
    // Constructor used for parcelable
    public GNCSNotificationInfo(Parcel in)
    {
        this();

        cacheKey = in.readString();
        cacheId = in.readLong();
        notificationId = in.readInt();
        notificationKey = in.readString();
        packageName = in.readString();
        tag = in.readString();
        groupKey = in.readString();
        overrideGroupKey = in.readString();
        // Ordinals are read back as indexes into values(), so an ordinal outside the current enum
        // throws ArrayIndexOutOfBoundsException.
        type = NotificationType.values()[in.readInt()];
        postTime = in.readLong();
        when = in.readLong();
        visibility = in.readInt();
        notificationFlags = in.readInt();
        eventFlags = in.readInt();
        extraFlags = in.readInt();
        category = in.readString();
        priority = in.readInt();
        numEvents = in.readInt();
        // Booleans travel as an int, 1 for true and 0 for false; any other value reads as false.
        isGroup = (in.readInt() == 1);
        status = NotificationStatus.values()[in.readInt()];
        statusTimestamp = in.readLong();
        tickerText = in.readString();
        title = in.readString();
        subTitle = in.readString();
        message = in.readString();
        positiveAction = in.readString();
        negativeAction = in.readString();
        positiveActionIndex = in.readInt();
        negativeActionIndex = in.readInt();
        phoneNumber = in.readString();
       
        // The action count comes before the actions, as in writeToParcel, and each action is read
        // with GNCSNotificationAction's class loader.
        int numActions = in.readInt();
        actions = new ArrayList<GNCSNotificationAction>();
        for (int i = 0; i < numActions; ++i)
        {
            GNCSNotificationAction action = in.readParcelable(GNCSNotificationAction.class.getClassLoader());
            actions.add(action);
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The order of the writes here must stay identical to the reads in the Parcel constructor,
     * because values are read back by position with no names. Adding, removing or swapping a write
     * without the matching read shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {    
        dest.writeString(cacheKey);
        dest.writeLong(cacheId);
        dest.writeInt(notificationId);
        dest.writeString(notificationKey);
        dest.writeString(packageName);
        dest.writeString(tag);
        dest.writeString(groupKey);
        dest.writeString(overrideGroupKey);
        dest.writeInt(type.ordinal());
        dest.writeLong(postTime);
        dest.writeLong(when);
        dest.writeInt(visibility);
        dest.writeInt(notificationFlags);
        dest.writeInt(eventFlags);
        dest.writeInt(extraFlags);
        dest.writeString(category);
        dest.writeInt(priority);
        dest.writeInt(numEvents);
        dest.writeInt(isGroup ? 1 : 0);
        dest.writeInt(status.ordinal());
        dest.writeLong(statusTimestamp);
        dest.writeString(tickerText);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(message);
        dest.writeString(positiveAction);
        dest.writeString(negativeAction);
        dest.writeInt(positiveActionIndex);
        dest.writeInt(negativeActionIndex);
        dest.writeString(phoneNumber);
        
        dest.writeInt(actions.size());
        for (GNCSNotificationAction action : actions)
        {
            dest.writeParcelable(action, 0);
        }
    }

    /**
     * Lets Parcel and Intent extras rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<GNCSNotificationInfo> CREATOR = new Parcelable.Creator<GNCSNotificationInfo>()
    {
        public GNCSNotificationInfo createFromParcel(Parcel in)
        {
            return new GNCSNotificationInfo(in);
        }

        public GNCSNotificationInfo[] newArray(int size)
        {
            return new GNCSNotificationInfo[size];
        }
    };
}
