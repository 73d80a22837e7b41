/*
 * Holds what parsing one status bar notification produced: the built info, any cached entry with
 * the same key, extras, content strings and action lists. parseStatusBarNotification returns a
 * bare instance for a null notification and otherwise passes the filled object to a data mapper.
 */
package com.garmin.android.gncs;

import android.os.Bundle;

import com.garmin.android.gncs.persistence.GNCSContentStrings;
import com.garmin.android.gncs.persistence.GNCSNotificationAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Return object for {@link com.garmin.android.gncs.parsers.GNCSNotificationParser}
 */
public class GNCSParsedNotification
{
    public GNCSNotificationInfo existingInfo;
    public GNCSNotificationInfo notificationInfo;
    public Bundle extras;
    public GNCSContentStrings bigContentStrings;
    public GNCSContentStrings contentStrings;
    public List<GNCSNotificationAction> wearableActions;
    public List<GNCSNotificationAction> actions;
    
    public GNCSParsedNotification()
    {
        existingInfo = null;
        notificationInfo = null;
        extras = null;
        bigContentStrings = null;
        contentStrings = null;
        // The action lists start empty, not null, so they can be iterated even when parsing adds
        // no actions.
        actions = new ArrayList<GNCSNotificationAction>();
        wearableActions = new ArrayList<GNCSNotificationAction>();    
    }
}
