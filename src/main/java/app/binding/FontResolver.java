package app.binding;

import android.graphics.Typeface;
import android.util.Pair;

import com.garmin.android.lib.userinterface.TextWeight;

import java.util.Locale;

/**
 * Turns a text weight and font family of the user-interface layer into an Android typeface and
 * style. No family keeps the view's typeface; semibold, bold, heavy and black weights give the bold
 * style.
 */
public final class FontResolver {
    private FontResolver() {
    }

    public static Pair<Typeface, Integer> resolve(TextWeight weight, String fontFamily) {
        int style = Typeface.NORMAL;
        if (weight != null) {
            String name = weight.name().toUpperCase(Locale.ROOT);
            if (name.contains("BOLD") || name.contains("HEAVY") || name.contains("BLACK")) {
                style = Typeface.BOLD;
            }
        }
        Typeface typeface = fontFamily == null || fontFamily.isEmpty() ? null : Typeface.create(fontFamily, style);
        return new Pair<>(typeface, style);
    }
}
