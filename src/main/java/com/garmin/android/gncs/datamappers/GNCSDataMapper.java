/*
 * Base for turning a parsed notification into display fields and actions. mapData is the fixed
 * sequence: subclasses map extras, fill missing fields, then advanced actions, simple actions and
 * status, and a shared cleanup trims overlapping title, subtitle and message. getDataMapper picks
 * the subclass per notification from a static registry keyed by package and app version, filled by
 * registerDataMapper or a JSON list, falling back to the dialer or generic mapper.
 */
package com.garmin.android.gncs.datamappers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSParsedNotification;
import com.garmin.android.gncs.GNCSUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.telephony.CoreUtil;

public abstract class GNCSDataMapper {

    /**
     * Static and shared by every mapper; keys have the form "package:version", and version 0 acts
     * as the fallback for any version.
     */
    private static Map<String, Class<? extends GNCSDataMapper>> mPackageMappers = new HashMap<String, Class<? extends GNCSDataMapper>>();
    
    // Fills the title and message when the extras did not provide them.
    protected abstract void mapFields(GNCSParsedNotification pn);
    
    protected abstract void mapAdvancedActions(GNCSParsedNotification pn, GNCSNotificationInfo info, Context ctx);
    
    // Sets the positive and negative actions.
    protected abstract void mapSimpleActions(Context context, GNCSNotificationInfo info);
    
    /**
     * existingInfo is the notification's earlier info taken from the parsed notification.
     */
    protected abstract void mapStatus(GNCSNotificationInfo info, GNCSNotificationInfo existingInfo);
    
    protected abstract void mapExtras(GNCSParsedNotification pn);
    
    /**
     * Non-printable and non-ASCII characters are stripped only for comparison; if stripping
     * empties a field, e.g. a title made only of emoji, the original text is used instead.
     */
    private void cleanUpNotificationFields(Context context, GNCSNotificationInfo info) {

        // Remove any kind of non ASCII symbols from the fields
        
        String cleanTitle = "";
        if (!TextUtils.isEmpty(info.title)) {
            cleanTitle = info.title.replaceAll("[^\\x20-\\x7E]", "");
            if (TextUtils.isEmpty(cleanTitle)) {
                cleanTitle = info.title;
            }
        }
        
        String cleanSubTitle = "";
        if (!TextUtils.isEmpty(info.subTitle)) {
            cleanSubTitle = info.subTitle.replaceAll("[^\\x20-\\x7E]", "");
            if (TextUtils.isEmpty(cleanSubTitle)) {
                cleanSubTitle = info.subTitle;
            }
        }

        String cleanMessage = "";
        if (!TextUtils.isEmpty(info.message)) {
            cleanMessage = info.message.replaceAll("[^\\x20-\\x7E]", "");
            if (TextUtils.isEmpty(cleanMessage)) {
                cleanMessage = info.message;
            }
        }
        
        if (!TextUtils.isEmpty(cleanTitle) &&
                !TextUtils.isEmpty(cleanSubTitle) &&
                cleanSubTitle.startsWith(cleanTitle)) {
            
            // Uses the raw title length when the raw subtitle starts with the raw title, otherwise
            // cuts after the first occurrence of the cleaned title; e.g. title "Ann", subtitle
            // "Ann: hi" leaves "hi" once the leading ": " is stripped.
            int titleEnd = info.subTitle.startsWith(info.title) ? info.title.length() : info.subTitle.indexOf(cleanTitle) + cleanTitle.length();
            info.subTitle = stripSpecialCharacters(info.subTitle.substring(titleEnd));
            
            // Remove any kind of non ASCII symbols from the new subtitle
            cleanSubTitle = info.subTitle.replaceAll("[^\\x20-\\x7E]", "");
            if (TextUtils.isEmpty(cleanSubTitle)) {
                cleanSubTitle = info.subTitle;
            }
        }
        
        // An identical subtitle and message keeps only the message; a message that begins with the
        // subtitle loses that prefix, e.g. subtitle "Ann", message "Ann - hello" becomes "hello".
        if (!TextUtils.isEmpty(cleanSubTitle) && !TextUtils.isEmpty(cleanMessage) && cleanSubTitle.equals(cleanMessage)) {
            info.subTitle = "";
            cleanSubTitle = "";
        } else if (!TextUtils.isEmpty(cleanSubTitle) && !TextUtils.isEmpty(cleanMessage) && cleanMessage.startsWith(cleanSubTitle)) {
            int subTitleEnd = info.message.startsWith(info.subTitle) ? info.subTitle.length() : info.message.indexOf(cleanSubTitle) + cleanSubTitle.length();
            info.message = stripSpecialCharacters(info.message.substring(subTitleEnd));
        }
        
        // Some apps put main text as subtext
        if (TextUtils.isEmpty(cleanTitle) && !TextUtils.isEmpty(cleanSubTitle)) {
            info.title = info.subTitle;
            cleanTitle = cleanSubTitle;
            info.subTitle = "";
        }
        
        // Without a title, use the ticker text and then the app label
        if (TextUtils.isEmpty(cleanTitle) && !TextUtils.isEmpty(info.tickerText)) {
            info.title = info.tickerText;
            cleanTitle = info.tickerText.toString();
        }
        // As a last resort the app label is used; if the package lookup fails the error is logged
        // and the title stays empty.
        if (TextUtils.isEmpty(cleanTitle)) {
            try {
                PackageManager pm = context.getPackageManager();
                info.title = pm.getApplicationLabel(pm.getApplicationInfo(info.packageName, 0)).toString();
            } catch (Exception e) {
                CoreUtil.logException(e);
            }
        }
    }

    /**
     * Tries the exact "package:version" key, then "package:0"; e.g. with only "com.app:0"
     * registered, version 42 gets that class. The class needs a public no-argument constructor,
     * and if creating it fails the default mappers are used.
     */
    public static GNCSDataMapper getDataMapper(Context context, GNCSParsedNotification pn, int appVersion) {
        String packageName = pn.notificationInfo.packageName;
        String key = packageName + ":" + appVersion;
        String defaultKey = packageName + ":0";
        
        Class<? extends GNCSDataMapper> mapperClass = null;
        if (mPackageMappers.containsKey(key)) {
            mapperClass = mPackageMappers.get(key);
        } else if (mPackageMappers.containsKey(defaultKey)) {
            mapperClass = mPackageMappers.get(defaultKey);
        }
        
        // If a specific application mapper was found, use it.
        if (mapperClass != null) {
            try {
                return mapperClass.getConstructor().newInstance();
            } catch (Exception e) {
                CoreUtil.logException(e);
            }
        }

        // Look for a default system mapper.
        if (GNCSUtil.isDialerPackage(context, pn.notificationInfo.packageName)) {
            return new GNCSDialerDataMapper();
        }

        // Otherwise just use generic.
        return new GNCSGenericDataMapper();
    }
    
    /**
     * Entries whose class cannot be found are skipped; any other error stops the loop, but entries
     * already registered stay in the registry.
     */
    public static void loadDynamicDataMappers(String jsonMappers) {
        try {
            JSONArray dataMappers = new JSONArray(jsonMappers);
            for (int i = 0; i < dataMappers.length(); i++) {
                JSONObject mapper = dataMappers.getJSONObject(i);
                String packageName = mapper.getString("packageName");
                int appVersion = mapper.optInt("appVersion", 0);
                String className = mapper.getString("className");
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends GNCSDataMapper> dynamicMapperClass = (Class<? extends GNCSDataMapper>)Class.forName(className);
                    GNCSDataMapper.registerDataMapper(packageName, appVersion, dynamicMapperClass);
                } catch (ClassNotFoundException e) {
                    // Skip mappers whose class is not present.
                }
            }
        } catch (Throwable t) {
            // Don't crash GNCS if a bad json config is retrieved.
            CoreUtil.logDebug("Error loading dynamic GNCS data mappers.   You should check the remote config.");
        }
    }
    
    /**
     * Registering the same package and version again replaces the earlier class.
     */
    public static void registerDataMapper(String packageName, int appVersion, Class<? extends GNCSDataMapper> mapper) {
        mPackageMappers.put(packageName + ":" + appVersion, mapper);
    }
    
    /**
     * Drops leading newlines, commas, hyphens, colons, semicolons and spaces, e.g. ": - hi"
     * becomes "hi"; a value made only of these becomes "".
     */
    private String stripSpecialCharacters(String value) {
        int i = 0;
        String specialCharLeft   = "\n,-:; ";

        // loop through and figure out where the good text starts.
        while (i < value.length() && specialCharLeft.contains("" + value.charAt(i))) {
            i++;
        }
            
        if (i > 0) {
            value = value.substring(i);
        }
        
        return value;
    }
    
    // Entry point for the class
    public final void mapData(Context ctx, GNCSParsedNotification pn) {
        // A null parsed notification fails here with NullPointerException before the argument
        // check.
        GNCSNotificationInfo info = pn.notificationInfo;
        
        if (info == null) {
            throw new IllegalArgumentException("Must have non-null parameters to mapExtras");
        }
        
        mapExtras(pn);
        
        // mapFields runs only when the extras left the title or the message empty.
        if (TextUtils.isEmpty(info.title) || TextUtils.isEmpty(info.message)) {
            mapFields(pn);
        }
        
        // An SMS without a number takes the title, or else the subtitle, when it looks like a
        // global phone number.
        if (info.type == GNCSNotificationInfo.NotificationType.SMS && TextUtils.isEmpty(info.phoneNumber)) {
            if (!TextUtils.isEmpty(info.title) && PhoneNumberUtils.isGlobalPhoneNumber(info.title)) {
                info.phoneNumber = info.title;
            } else if (!TextUtils.isEmpty(info.subTitle) && PhoneNumberUtils.isGlobalPhoneNumber(info.subTitle)) {
                info.phoneNumber = info.subTitle;
            }
        }
        
        // Cleanup runs last so it works on the final title, subtitle and message.
        mapAdvancedActions(pn, info, ctx);
        mapSimpleActions(ctx, info);
        mapStatus(info, pn.existingInfo);
        cleanUpNotificationFields(ctx, info);
    }
}
