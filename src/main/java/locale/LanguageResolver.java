package locale;

import com.garmin.android.lib.base.system.SystemLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Resolves the default locale to one of a fixed set of entries, falling back to US English when
 * nothing matches.
 */
public class LanguageResolver {

    /**
     * Entries returned by resolve() are the shared map instances, so changing their fields changes
     * every later result.
     */
    public static class LanguageEntry {
        public LanguageEntry(String languageCode, String localeTag) {
            this.languageCode = languageCode;
            this.localeTag = localeTag;
        }
        public String languageCode;
        public String localeTag;
    }

    private static final String logTag = "a";
    /**
     * Keys are lower-case, with the region or script joined by a hyphen, so they match the strings
     * that resolve() builds.
     */
    private static Map<String,LanguageEntry> languageMap = new HashMap<>();

    // Maps locale keys to a language code and a locale tag
    static {
        languageMap.put("ar", new LanguageEntry("ar", "ar-AE"));
        languageMap.put("af", new LanguageEntry("af", "af-ZA"));
        languageMap.put("bg", new LanguageEntry("bg", "bg-BG"));
        languageMap.put("cs", new LanguageEntry("cs", "cs-CZ"));
        languageMap.put("da", new LanguageEntry("da", "da-DK"));
        languageMap.put("de", new LanguageEntry("de", "de-DE"));
        languageMap.put("el", new LanguageEntry("el", "el-GR"));
        // A bare "en" resolves to British English; only an explicit US region gives en-US.
        languageMap.put("en", new LanguageEntry("en-GB", "en-GB"));
        languageMap.put("en-us", new LanguageEntry("en-US", "en-US"));
        languageMap.put("en-gb", new LanguageEntry("en-GB", "en-GB"));
        languageMap.put("es", new LanguageEntry("es", "es-ES"));
        languageMap.put("et", new LanguageEntry("et", "et-EE"));
        languageMap.put("fi", new LanguageEntry("fi", "fi-FI"));
        languageMap.put("fr", new LanguageEntry("fr", "fr-FR"));
        languageMap.put("hr", new LanguageEntry("hr", "hr-HR"));
        languageMap.put("hu", new LanguageEntry("hu", "hu-HU"));
        languageMap.put("id", new LanguageEntry("id", "id"));
        languageMap.put("in", languageMap.get("id"));
        languageMap.put("is", new LanguageEntry("is", "is-IS"));
        languageMap.put("it", new LanguageEntry("it", "it-IT"));
        languageMap.put("ja", new LanguageEntry("ja", "ja-JP"));
        languageMap.put("ko", new LanguageEntry("ko", "ko"));
        languageMap.put("lv", new LanguageEntry("lv", "lv-LV"));
        languageMap.put("lt", new LanguageEntry("lt", "lt-LT"));
        languageMap.put("ms", new LanguageEntry("ms-my", "ms-MY"));
        languageMap.put("nb", new LanguageEntry("no-no", "nn-NO"));
        languageMap.put("nl", new LanguageEntry("nl", "nl-NL"));
        languageMap.put("pl", new LanguageEntry("pl", "pl-PL"));
        languageMap.put("pt", new LanguageEntry("pt", "pt-PT"));
        // Brazilian Portuguese keeps the plain "pt" language code and differs only in its locale
        // tag.
        languageMap.put("pt-br", new LanguageEntry("pt", "pt-BR"));
        languageMap.put("ro", new LanguageEntry("ro", "ro-RO"));
        languageMap.put("ru", new LanguageEntry("ru", "ru-RU"));
        languageMap.put("sk", new LanguageEntry("sk", "sk-SK"));
        languageMap.put("sl", new LanguageEntry("sl", "sl-SL"));
        languageMap.put("sv", new LanguageEntry("sv", "sv-SE"));
        languageMap.put("th", new LanguageEntry("th", "th-TH"));
        languageMap.put("tr", new LanguageEntry("tr", "tr-TR"));
        languageMap.put("vi", new LanguageEntry("vi", "vi"));
        languageMap.put("zh-hans", new LanguageEntry("zh-cn", "zh-CN"));
        languageMap.put("zh-hant", new LanguageEntry("zh-tw", "zh-TW"));
        // Chinese locales without a script fall back on their region, or on simplified Chinese.
        languageMap.put("zh", languageMap.get("zh-hans"));
        languageMap.put("zh-cn", languageMap.get("zh-hans"));
        languageMap.put("zh-sg", languageMap.get("zh-hans"));
        languageMap.put("zh-tw", languageMap.get("zh-hant"));
        languageMap.put("zh-hk", languageMap.get("zh-hant"));
        languageMap.put("zh-mo", languageMap.get("zh-hant"));
    }

    /*
        Resolve the current locale into a language entry - the default
        if nothing resolved is US English
     */
    public static LanguageEntry resolve() {
        // Returned language code
        LanguageEntry buf = null;

        // Get the language and the country
        Locale currentLocale = Locale.getDefault();
        String lang = currentLocale.getLanguage();
        String country = currentLocale.getCountry();
        String script = currentLocale.getScript();

        // Use a hyphen to separate them.
        String languagCountry = lang + "-" + country.toLowerCase();
        // The script key is what matches Chinese locales, for example zh_CN_#Hans giving
        // "zh-hans".
        String languageScript = lang + "-" + script.toLowerCase();

        // With no country the country key reduces to the bare language; the script key stays, so
        // zh_#Hant still finds "zh-hant".
        if (country.isEmpty()) {
            languagCountry = lang;
        }

        // Look up the known keys.
        if (languageMap.containsKey(languageScript)) {
            buf = languageMap.get(languageScript);
        } else if (languageMap.containsKey(languagCountry)) {
            buf = languageMap.get(languagCountry);
        } else if (languageMap.containsKey(lang)) {
            buf = languageMap.get(lang);
        } else {
            // Search for partial language only match
            Set<String> keys = languageMap.keySet();
            // HashMap iteration order is not defined, so when several keys share the prefix, which
            // one wins is not fixed.
            for (String key:keys) {
                if (key.startsWith(lang)) {
                    // Match - we'll take the first one that starts with our resolved language
                    buf = languageMap.get(key);
                    break;
                }
            }

            // Try match again with the first part of something like "en-US"
            if (buf == null && lang.contains("-")) {
                String[] tokens = lang.split("-");
                for (String key : keys) {
                    if (key.startsWith(tokens[0].toLowerCase())) {
                        // Match - we'll take the first one that starts with our resolved language
                        buf = languageMap.get(key);
                        break;
                    }
                }
            }

            if (buf == null) {
                // None found, use the general English default
                SystemLog.log(logTag, "Could not find language codes for language: " + languagCountry);
                // This default is a new instance each call, not a map entry.
                buf = new LanguageEntry("en-US","en-US");
            }
        }

        // Every branch above assigns buf, so it is never null here.
        SystemLog.log(logTag, "Settled on language " + buf.languageCode);

        return buf;
    }

}
