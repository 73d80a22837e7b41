/*
 * Picks the pair of language codes used to fetch EULA and privacy policy documents for the
 * device's default locale. A static table is filled once, keyed by a lowercase language,
 * language-region or language-script tag. getLanguageCodes builds candidate keys from the default
 * Locale and tries them from most to least specific. If none is a key, it scans for a key starting
 * with the language, and finally falls back to an en-US pair.
 */
package com.garmin.android.apps.gecko.eula;

import com.garmin.android.lib.base.system.Logger;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Maps the default locale to the language codes used when retrieving
 * EULA and privacy policy documents.
 */
public class LanguageCodeMap {
    private static final String TAG = "LanguageCodeMap";

    /**
     * Container class that holds two language codes:
     * First is the language code used for EULA documents
     * Second is the language code used for privacy policies
     */
    public static class LanguageCodes {
        public String eulaLanguageCode;
        public String privacyLanguageCode;

        public LanguageCodes(String eulaLanguageCode, String privacyLanguageCode) {
            this.eulaLanguageCode = eulaLanguageCode;
            this.privacyLanguageCode = privacyLanguageCode;
        }
    }

    /**
     * Keys are all lowercase, and lookups are built to match that. Callers get the stored instance
     * itself, and its fields are public and not final, so changing a returned object changes the
     * table for every later lookup.
     */
    private static Map<String, LanguageCodes> mLanguageCodesMap = new HashMap<>();

    static {
        mLanguageCodesMap.put("bg", new LanguageCodes("bg","bg-BG"));
        mLanguageCodesMap.put("cs", new LanguageCodes("cs","cs-CZ"));
        mLanguageCodesMap.put("da", new LanguageCodes("da","da-DK"));
        mLanguageCodesMap.put("de", new LanguageCodes("de","de-DE"));
        mLanguageCodesMap.put("el", new LanguageCodes("el","el-GR"));
        mLanguageCodesMap.put("en", new LanguageCodes("en-GB","en-GB"));
        mLanguageCodesMap.put("en-us", new LanguageCodes("en-US","en-US"));
        mLanguageCodesMap.put("en-gb", new LanguageCodes("en-GB", "en-GB"));
        mLanguageCodesMap.put("es", new LanguageCodes("es","es-ES"));
        mLanguageCodesMap.put("fi", new LanguageCodes("fi","fi-FI"));
        mLanguageCodesMap.put("fr", new LanguageCodes("fr","fr-FR"));
        mLanguageCodesMap.put("hr", new LanguageCodes("hr","hr-HR"));
        mLanguageCodesMap.put("hu", new LanguageCodes("hu","hu-HU"));
        mLanguageCodesMap.put("id", new LanguageCodes("id","id"));
        // Both keys point to the same instance, so Indonesian resolves the same way under either
        // code. This must come after the id put, because get would otherwise return null.
        mLanguageCodesMap.put("in", mLanguageCodesMap.get("id"));
        mLanguageCodesMap.put("it", new LanguageCodes("it","it-IT"));
        mLanguageCodesMap.put("ja", new LanguageCodes("ja","ja-JP"));
        mLanguageCodesMap.put("ko", new LanguageCodes("ko","ko"));
        mLanguageCodesMap.put("ms", new LanguageCodes("ms-my","ms-MY"));

        mLanguageCodesMap.put("nl", new LanguageCodes("nl","nl-NL"));

        mLanguageCodesMap.put("nb", new LanguageCodes("no-no", "nn-NO"));

        mLanguageCodesMap.put("pl", new LanguageCodes("pl","pl-PL"));
        mLanguageCodesMap.put("pt", new LanguageCodes("pt","pt-PT"));

        mLanguageCodesMap.put("ro", new LanguageCodes("ro","ro-RO"));
        mLanguageCodesMap.put("ru", new LanguageCodes("ru","ru-RU"));
        mLanguageCodesMap.put("sk", new LanguageCodes("sk","sk-SK"));
        mLanguageCodesMap.put("sl", new LanguageCodes("sl","sl-SL"));
        mLanguageCodesMap.put("sv", new LanguageCodes("sv","sv-SE"));
        mLanguageCodesMap.put("th", new LanguageCodes("th","th-TH"));
        mLanguageCodesMap.put("tr", new LanguageCodes("tr","tr-TR"));
        mLanguageCodesMap.put("vi", new LanguageCodes("vi","vi"));

        mLanguageCodesMap.put("zh-hans", new LanguageCodes("zh-cn","zh-CN"));
        mLanguageCodesMap.put("zh-hant", new LanguageCodes("zh-tw","zh-TW"));
    }

    /**
     * @return language codes for the default locale, or en-US codes if none match
     */
    public static LanguageCodes getLanguageCodes() {
        LanguageCodes languageCodes = null; // What we return

        Locale systemDefaultLocale = Locale.getDefault();
        String lang = systemDefaultLocale.getLanguage();
        String country = systemDefaultLocale.getCountry();
        String script = systemDefaultLocale.getScript();

        // For en_US this gives "en-us". With no country it would give "en-", which the
        // empty-country branch below replaces.
        String langCountry = lang + "-" + country.toLowerCase();
        String langScript = lang + "-" + script.toLowerCase();

        /*
         * Country and script are lowercased to match the map keys,
         * e.g. en-US becomes en-us and zh-Hans becomes zh-hans.
         */

        if (country.isEmpty()) {
            // With no country, both candidates become the bare language, for example "de". This
            // also drops any script, so zh with a Hans script but no country is looked up as plain
            // "zh".
            langScript = lang;
            langCountry = langScript;
        }

        // Example: zh_TW with no script gives langCountry "zh-tw", which is not a key. langScript
        // becomes "zh-hant", which maps to the zh-tw/zh-TW pair. zh_CN gives "zh-hans" instead.
        if (script.isEmpty() && "zh".equals(lang)) {
            // Chinese with no script: infer the script from the region, simplified without one.
            langScript = ("TW".equals(country) || "HK".equals(country) || "MO".equals(country))
                    ? "zh-hant" : "zh-hans";
        }

        // Country is tried before script and bare language, so en_US picks the en-US entry rather
        // than the en entry, which maps to en-GB.
        if (mLanguageCodesMap.containsKey(langCountry)) {
            languageCodes = mLanguageCodesMap.get(langCountry);
        } else if (mLanguageCodesMap.containsKey(langScript)) {
            languageCodes = mLanguageCodesMap.get(langScript);
        } else if(mLanguageCodesMap.containsKey(lang)) {
            languageCodes = mLanguageCodesMap.get(lang);
        } else {
            // Fall back to the first key starting with the language
            Set<String> keys = mLanguageCodesMap.keySet();

            // HashMap iteration order is unspecified, so when several keys share the prefix, which
            // one wins is not fixed by the order of the puts. An empty language matches every key,
            // so the first key iterated is returned.
            for (String key : keys) {
                if (key.startsWith(lang)) {
                    languageCodes = mLanguageCodesMap.get(key);
                    break;
                }
            }

            // This retries with only the part before the first hyphen, lowercased, for a language
            // value that itself contains a hyphen.
            if (languageCodes == null && lang.contains("-")) {
                String[] tempLocaleArray = lang.split("-");
                for (String key : keys) {
                    if (key.startsWith(tempLocaleArray[0].toLowerCase())) {
                        languageCodes = mLanguageCodesMap.get(key);
                        break;
                    }
                }
            }

            // Example: an unknown language "xx" with no prefix match ends here and gets the en-US
            // pair, not the en entry.
            if (languageCodes == null) {
                Logger.e(TAG,"Could not find language codes for language: " + langCountry);
                languageCodes = new LanguageCodes("en-US", "en-US");
            }
        }

        Logger.e(TAG, "Settled on language " + languageCodes.eulaLanguageCode);
        return languageCodes;
    }
}
