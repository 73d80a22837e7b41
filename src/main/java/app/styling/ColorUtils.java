package app.styling;

import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.helper.ColorHelper;

/**
 * Colour conversions for the view binders.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour as an Android ARGB int; no colour gives transparent. */
    public static int toArgb(Color color) {
        return color == null ? android.graphics.Color.TRANSPARENT : ColorHelper.convertColorToInt(color);
    }
}
