/*
 * Static helpers that turn notification enums and action lists into strings and back, for storage
 * in text columns. Enums map through name() and valueOf: the type lookup falls back to OTHER,
 * while the status lookup throws on unknown names. An action list becomes a JSON array of objects,
 * and the encoder and decoder must use the same key names. Both JSON methods log failures through
 * CoreUtil instead of throwing.
 */
package com.garmin.android.gncs.persistence;

import app.logging.LoggerProvider;
import app.telephony.CoreUtil;

import com.garmin.android.gncs.GNCSNotificationInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class is responsible for handling the conversion between types and Objects and String Representations of those objects
 */
class GNCSConverters {

    /**
     * Convert a list of GNCSNotificationAction's into a stringified JSON array.
     * If the JSON encoding fails, an empty string is returned.
     */
    public static String actionsToString(final List<GNCSNotificationAction> actions)
    {
        // The result stays empty if anything inside the try throws, including a null actions list
        // or an action whose actionType is null; an empty list gives "[]".
        String result = "";
        try
        {
            final JSONArray jsonActions = new JSONArray();
            for (GNCSNotificationAction action : actions)
            {
                final JSONObject jsonAction = new JSONObject();
                jsonAction.put("id", action.id);
                jsonAction.put("title", action.title);
                jsonAction.put("requiresInput", action.requiresInput);
                jsonAction.put("dismissAction", action.dismissAction);
                // The enum is stored by name, so renaming a constant breaks decoding of stored
                // text, while reordering constants does not.
                jsonAction.put("actionType", action.actionType.name());
                jsonActions.put(jsonAction);
            }
            result = jsonActions.toString();
        }
        catch (Exception e)
        {
            CoreUtil.logException(e);
        }
        return result;
    }

    public static GNCSNotificationInfo.NotificationStatus fromNotificationStatusValue(final String value)
    {
        // valueOf throws IllegalArgumentException for a name that is not a constant and
        // NullPointerException for null, and nothing here catches either.
        return GNCSNotificationInfo.NotificationStatus.valueOf(value);
    }

    public static GNCSNotificationInfo.NotificationType fromNotificationTypeValue(final String value)
    {
        GNCSNotificationInfo.NotificationType result;
        try
        {
            // Only IllegalArgumentException is caught, so an unknown name maps to OTHER, while a
            // null value still throws NullPointerException.
            result = GNCSNotificationInfo.NotificationType.valueOf(value);
        }
        catch (IllegalArgumentException iae)
        {
            LoggerProvider.getLogger("GNCSTrace").debug("Failed to convert value " + value + " to NotificationType");
            result = GNCSNotificationInfo.NotificationType.OTHER;
        }

        return result;
    }

    /**
     * Convert a stringified JSON array of notification actions into a list of GNCSNotificationAction
     *
     * @return List<GNCSNotificationAction> of notification actions. Empty list if none found / no json
     */
    public static List<GNCSNotificationAction> stringToActions(final String value)
    {
        // Created outside the try so that a failure part way through still returns the actions
        // decoded before it. For example, an array whose second element lacks id returns a
        // one-element list.
        final List<GNCSNotificationAction> actions = new ArrayList<>();
        try
        {
            final JSONArray jsonActions = new JSONArray(value);
            for (int idx = 0; idx < jsonActions.length(); idx++)
            {
                final JSONObject object = jsonActions.getJSONObject(idx);
                final int id = object.getInt("id");
                final String title = object.getString("title");
                // requiresInput and dismissAction default to false when absent, but a missing id,
                // title or actionType throws JSONException. For example,
                // [{"id":1,"title":"Reply","actionType":"POSITIVE"}] decodes to one POSITIVE
                // action with both flags false.
                final boolean inputRequired = object.optBoolean("requiresInput", false);
                final boolean dismissAction = object.optBoolean("dismissAction", false);
                final GNCSNotificationAction.ActionType actionType = GNCSNotificationAction.ActionType.valueOf(object.getString("actionType"));


                actions.add(new GNCSNotificationAction(
                        id,
                        title,
                        inputRequired,
                        actionType,
                        dismissAction
                ));
            }
        }
        catch (Exception e)
        {
            CoreUtil.logException(e);
        }

        return actions;
    }

    public static String toNotificationStatus(final GNCSNotificationInfo.NotificationStatus type)
    {
        return type.name();
    }

    public static String toNotificationType(final GNCSNotificationInfo.NotificationType type)
    {
        return type.name();
    }
}
