/*
 * Serves configuration values read once, at construction, from a local XML resource of key and
 * value elements, with no network fetch. The constructor fills a map through
 * parseDefaultConfigAsMap, and every getter and display method reads only that map. fetchConfig,
 * reached through reload, logs the map and notifies observers at once, since the values cannot
 * change. getInfo returns null, so callers that share code with the Firebase-backed version must
 * handle that.
 */
package com.garmin.android.runtimeconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * This class is an implementation of {@link RemoteConfiguration} and is simply used to read from the local
 * default xml remote config file.
 */
public class LocalXmlRemoteConfiguration extends RemoteConfiguration {

    private static final String TAG = "DummyRemoteConfig";

    /**
     * Filled once by the constructor and never modified afterwards; empty when parsing fails. As a
     * HashMap it has no defined iteration order.
     */
    private Map<String, String> mDefaulConfigMap;

    public LocalXmlRemoteConfiguration(Context context, int defaultRemoteConfigFileResId) {
        mDefaulConfigMap = parseDefaultConfigAsMap(context, defaultRemoteConfigFileResId);
    }

    @Override
    protected void fetchConfig() {
        // Notification is synchronous here: observers run inside the reload call, before it
        // returns.
        dump();
        setChanged();
        notifyObservers();
        clearChanged();
    }

    @Override
    public String getConfiguration() {
        try {
            StringBuilder sb = new StringBuilder();
            // Lines come out in the map's unspecified order, each formatted as key, colon, value
            // and CRLF.
            for (Map.Entry<String, String> entry : mDefaulConfigMap.entrySet()) {
                sb.append(entry.getKey()).append(": ").append(entry.getValue()).append("\r\n");
            }
            return sb.toString();
        } catch (Exception e) {
            Log.e(TAG, "getConfiguration", e);
            return "";
        }
    }

    @Override
    public Pair<String, String>[] getConfigurationPairs(boolean formatJsonStrings) {
        Pair<String, String>[] configurationPairs = null;
        try {
            List<Pair<String, String>> configurationPairsList = new ArrayList<>(mDefaulConfigMap.size());
            for (Map.Entry<String, String> entry : mDefaulConfigMap.entrySet()) {
                // Uses the same rendering as the Firebase version: empty keys are skipped, and
                // listed JSON keys are pretty-printed with a three-space indent or replaced by a
                // marker if unparsable. The pairs are then sorted by case-sensitive key, and any
                // other exception yields null.
                if (!TextUtils.isEmpty(entry.getKey())) {
                    String jsonString = entry.getValue();
                    if (formatJsonStrings) {
                        if (KEY_NAMES_WITH_JSON_ARRAY_AS_VALUE.contains(entry.getKey())) {
                            JSONArray jsonArray = null;
                            try {
                                jsonArray = new JSONArray(jsonString);
                                configurationPairsList.add(new Pair<String, String>(entry.getKey(), jsonArray.toString(3)));
                            } catch (JSONException e) {
                                configurationPairsList.add(new Pair<String, String>(entry.getKey(), "!!! BAD JSON ARRAY !!!"));
                            }
                        } else {
                            if (KEY_NAMES_WITH_JSON_OBJECT_AS_VALUE.contains(entry.getKey())) {
                                JSONObject jsonObject = null;
                                try {
                                    jsonObject = new JSONObject(jsonString);
                                    configurationPairsList.add(new Pair<String, String>(entry.getKey(), jsonObject.toString(3)));
                                } catch (JSONException e) {
                                    configurationPairsList.add(new Pair<String, String>(entry.getKey(), "!!! BAD JSON OBJECT !!!"));
                                }
                            } else {
                                configurationPairsList.add(new Pair<String, String>(entry.getKey(), jsonString)); // the jsonString is actually just a plain string in this case
                            }
                        }
                    } else {
                        configurationPairsList.add(new Pair<String, String>(entry.getKey(), jsonString)); // the jsonString is actually just a plain string
                    }
                }
            }
            Collections.sort(configurationPairsList, new Comparator<Pair<String, String>>() {
                @Override
                public int compare(Pair<String, String> o1, Pair<String, String> o2) {
                    return o1.first.compareTo(o2.first);
                }
            });
            configurationPairs = configurationPairsList.toArray(new Pair[configurationPairsList.size()]);
        } catch (Exception e) {
            Log.e(TAG, "getConfigurationPairs", e);
        }
        return configurationPairs;
    }

    @Override
    public String getString(String key) {
        // Returns null for a key missing from the XML.
        return mDefaulConfigMap.get(key);
    }

    @Override
    public boolean getBoolean(String key) {
        // Boolean.valueOf is true only for "true" in any letter case; a missing key (null), "1" or
        // "yes" all give false.
        return Boolean.valueOf(mDefaulConfigMap.get(key));
    }

    @Override
    public long getLong(String key) {
        // Long.valueOf throws NumberFormatException for a missing key or a non-numeric value such
        // as "1.5".
        return Long.valueOf(mDefaulConfigMap.get(key));
    }

    @Override
    public FirebaseRemoteConfigInfo getInfo() {
        // Local data has no Firebase metadata.
        return null;
    }

    /**
     * Parse the remote config defaults file to return a map of key/value pairs.
     */
    private Map<String, String> parseDefaultConfigAsMap(Context context, int resourceId) {
        Map<String, String> configMap = new HashMap<>();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        String key = null;
        String value = null;
        try {
            // Walks the pull-parser events, pairing each key with the next value read, whichever
            // element comes first, and resets both once stored. A key element with text a followed
            // by a value element with text 1 adds a -> 1, and a repeated key keeps its last value.
            while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    String tagName = parser.getName();
                    if (tagName.equals("key")) {
                        // nextText consumes the element's text and leaves the parser on its end
                        // tag, which the parser.next() call below steps past.
                        key = parser.nextText();
                    } else if (tagName.equals("value")) {
                        value = parser.nextText();
                    }
                }
                if (key != null && value != null) {
                    configMap.put(key, value);
                    key = null;
                    value = null;
                }
                parser.next();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception when parsing default remote config.", e);
            // A malformed resource discards any pairs already read and leaves the instance with an
            // empty map, so every getter sees missing keys.
            return new HashMap<String, String>();
        } finally {
            // The parser is closed on both the normal and the failing path.
            parser.close();
        }
        return configMap;
    }
}
