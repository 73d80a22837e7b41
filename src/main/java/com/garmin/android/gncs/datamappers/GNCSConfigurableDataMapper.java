/*
 * Lets a JSON config choose, per package, which notification extras fill the title, subtitle and
 * message, and which no-reply action index is used as the simple action. The config is parsed once
 * in the constructor from a static string set by setRemoteConfig. mapExtras applies the mappings
 * after the generic mapping, and mapSimpleActions records the package name that
 * getSimpleActionIndex later uses to look up the action index.
 */
package com.garmin.android.gncs.datamappers;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSParsedNotification;
import com.garmin.android.gncs.persistence.GNCSNotificationAction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.telephony.CoreUtil;

public class GNCSConfigurableDataMapper extends GNCSGenericDataMapper {

    /**
     * Read only when a mapper is constructed, so a new config reaches mappers created after
     * setRemoteConfig and not existing ones.
     */
    private static String sJsonConfig = "[]";
    
    private Map<String, GNCSDataMapperConfig> mMapperConfig = new HashMap<String, GNCSDataMapperConfig>();
    
    /**
     * Package of the last notification passed to mapSimpleActions; until that call it is null and
     * the config lookup finds nothing.
     */
    private String mPackageName;
    
    public GNCSConfigurableDataMapper() {
        loadConfig();
    }
    
    /**
     * For the plain text keys, returns the value's toString or "" when missing; EXTRA_TEXT_LINES
     * joins the lines with newlines, e.g. ["a","b"] gives "a\nb". A missing lines array, like any
     * unknown key, drops out of the switch and returns "".
     */
    private String getValue(String key, Bundle extras) {
        switch (key) {
            case Notification.EXTRA_TITLE:
            case Notification.EXTRA_TITLE_BIG:
            case Notification.EXTRA_SUMMARY_TEXT:
            case Notification.EXTRA_INFO_TEXT:
            case Notification.EXTRA_BIG_TEXT:
            case Notification.EXTRA_CONVERSATION_TITLE:
            case Notification.EXTRA_SUB_TEXT:
            case Notification.EXTRA_TEXT: {
                // An empty String instead of null when the key is missing.
                Object omitAppName                = extras.get(key);
                String omitAppNameString          = omitAppName != null ? omitAppName.toString() : "";
                return omitAppNameString;
            }

            case Notification.EXTRA_TEXT_LINES: {
                CharSequence[] textLines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
                if (textLines != null) {
                    StringBuilder textLinesBuilder = new StringBuilder();
                    
                    for (CharSequence line : textLines) {
                        if (textLinesBuilder.length() > 0) textLinesBuilder.append("\n");
                        
                        textLinesBuilder.append(line);
                    }
                    
                    return textLinesBuilder.toString();
                }
            }
        }
        
        return "";
    }
    
    /**
     * Each entry needs a packageName; absent mappings stay null and actionIndex defaults to -1. A
     * later entry for the same package replaces an earlier one, and any JSON error clears the
     * whole map so a partly read config is never used.
     */
    private void loadConfig() {
        try {
            JSONArray configs = new JSONArray(sJsonConfig);
            for (int i = 0; i < configs.length(); i++) {
                JSONObject config = configs.getJSONObject(i);
                String packageName          = config.getString("packageName");
                JSONArray titleMapping      = config.optJSONArray("titleMapping");
                JSONArray subTitleMapping   = config.optJSONArray("subTitleMapping");
                JSONArray messageMapping    = config.optJSONArray("messageMapping");
                int actionIndex             = config.optInt("actionIndex", -1);
                
                mMapperConfig.put(packageName, new GNCSDataMapperConfig(titleMapping, subTitleMapping, messageMapping, actionIndex));
            }
        } catch (JSONException e) {
            CoreUtil.logDebug("Invalid json configuration for GNCSConfigurableDataMapper");
            mMapperConfig.clear();
        }
    }
    
    public static void setRemoteConfig(String jsonRemoteConfig) {
        GNCSConfigurableDataMapper.sJsonConfig = jsonRemoteConfig;
    }
    
    /**
     * A configured index other than -1 overrides the superclass choice for the package recorded by
     * mapSimpleActions.
     */
    @Override
    protected int getSimpleActionIndex(List<GNCSNotificationAction> noReplyActions) {
        GNCSDataMapperConfig config = mMapperConfig.get(mPackageName);
        if (config != null && config.mActionIndex != -1) {
            return config.mActionIndex;
        }

        return super.getSimpleActionIndex(noReplyActions);
    }

    @Override
    protected void mapExtras(GNCSParsedNotification parsedNotification) {
        // The superclass mapping runs first, so the config only overrides fields it finds
        // non-empty values for.
        super.mapExtras(parsedNotification);
        
        GNCSDataMapperConfig config = mMapperConfig.get(parsedNotification.notificationInfo.packageName);
        if (config == null) return;
        
        Bundle extras                 = parsedNotification.extras;
        GNCSNotificationInfo info     = parsedNotification.notificationInfo;
        
        // With no extras the superclass results are kept as they are.
        if (extras == null || extras.size() == 0) return;

        // The first mapping that yields a non-empty value wins, because of the break.
        if (config.mTitleMapping != null && config.mTitleMapping.length() > 0) {
            for (int i = 0; i < config.mTitleMapping.length(); i++) {
                try {
                    // Config names lack the prefix, so "title" becomes "android.title", the value
                    // of Notification.EXTRA_TITLE.
                    String title = getValue("android." + config.mTitleMapping.get(i), extras);
                    if (!TextUtils.isEmpty(title)) {
                        info.title = title;
                        break;
                    }
                } catch (JSONException e) {}
            }
        }
        
        // No break here, so the last non-empty mapping wins: with ["subText","summaryText"] both
        // present, the summary text is kept.
        if (config.mSubTitleMapping != null && config.mSubTitleMapping.length() > 0) {
            for (int i = 0; i < config.mSubTitleMapping.length(); i++) {
                try {
                    String subTitle = getValue("android." + config.mSubTitleMapping.get(i), extras);
                    if (!TextUtils.isEmpty(subTitle)) {
                        info.subTitle = subTitle;
                    }
                } catch (JSONException e) {}
            }
        }
        
        // As with the subtitle, the last mapping that yields a non-empty value becomes the
        // message.
        if (config.mMessageMapping != null && config.mMessageMapping.length() > 0) {
            for (int i = 0; i < config.mMessageMapping.length(); i++) {
                try {
                    String message = getValue("android." + config.mMessageMapping.get(i), extras);
                    if (!TextUtils.isEmpty(message)) {
                        info.message = message;
                    }
                } catch (JSONException e) {}
            }
        }
    }

    @Override
    protected void mapSimpleActions(Context context, GNCSNotificationInfo info) {
        // Recorded before delegating so getSimpleActionIndex can find this package's config if the
        // superclass consults it.
        mPackageName = info.packageName;
        super.mapSimpleActions(context, info);
    }
    
    /**
     * Holds one package's parsed settings; mapping arrays are null when the config omits them and
     * mActionIndex is -1 when unset.
     */
    private class GNCSDataMapperConfig {
        private JSONArray mTitleMapping;
        private JSONArray mSubTitleMapping;
        private JSONArray mMessageMapping;
        private int mActionIndex;
        
        GNCSDataMapperConfig(JSONArray titleMapping, JSONArray subTitleMapping, JSONArray messageMapping, int actionIndex) {
            mTitleMapping = titleMapping;
            mSubTitleMapping = subTitleMapping;
            mMessageMapping = messageMapping;
            mActionIndex = actionIndex;
        }
    }
}
