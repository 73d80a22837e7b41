/*
 * Sets the JVM default locale, calls LanguageResolver.resolve and checks the language code and
 * locale tag of the entry it returns. The cases cover a language-and-country match, Chinese
 * resolved by script or by region, a language whose country is not listed, and an unknown
 * language. The default locale is global to the JVM, so it is restored after each test.
 */
package locale;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanguageResolverTest {

    /**
     * JUnit makes a new instance for each test, so this holds the locale from before the current
     * test.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    /**
     * resolve takes no argument and reads the default locale, so the default must be set first.
     */
    private static LanguageResolver.LanguageEntry resolve(Locale locale) {
        Locale.setDefault(locale);
        return LanguageResolver.resolve();
    }

    @Test
    public void languageAndCountryKeyWins() {
        LanguageResolver.LanguageEntry entry = resolve(new Locale("pt", "BR"));
        assertEquals("pt", entry.languageCode);
        assertEquals("pt-BR", entry.localeTag);
    }

    @Test
    public void scriptKeyResolvesChinese() {
        Locale traditional = new Locale.Builder().setLanguage("zh").setRegion("HK").setScript("Hant").build();
        // zh-Hant-HK is expected to give zh-TW: the traditional script decides, not the Hong Kong
        // region.
        assertEquals("zh-TW", resolve(traditional).localeTag);
    }

    @Test
    public void chineseRegionWithoutScriptGivesItsScript() {
        // Without a script, the region CN alone leads to zh-CN.
        assertEquals("zh-CN", resolve(new Locale("zh", "CN")).localeTag);
    }

    @Test
    public void languageAloneIsUsedForAnUnknownCountry() {
        // en-AU has no entry of its own, so the English entry is used; its language code is en-GB.
        assertEquals("en-GB", resolve(new Locale("en", "AU")).languageCode);
    }

    @Test
    public void unknownLanguageFallsBackToUsEnglish() {
        // Both fields fall back to en-US when neither the language nor the country is known.
        LanguageResolver.LanguageEntry entry = resolve(new Locale("xx", "YY"));
        assertEquals("en-US", entry.languageCode);
        assertEquals("en-US", entry.localeTag);
    }
}
