package app.styling;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.garmin.android.lib.userinterface.ButtonFills;
import com.garmin.android.lib.userinterface.Fill;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.ViewColors;

import app.binding.ImageBindingAdapter;

/**
 * The content of a button apart from its background: the icon named by the model, and for flat
 * buttons, whose background is not drawn, the text colours taken from the button's fills.
 */
public final class ButtonContent {
    private ButtonContent() {
    }

    public static Drawable iconDrawable(IconTextButton button) {
        return ImageBindingAdapter.drawableFor(button.getResource());
    }

    public static Drawable imageDrawable(IconButton button) {
        return ImageBindingAdapter.drawableFor(button.getResource());
    }

    /** The fill colours per state; a state without a colour fill uses the text style's colour. */
    public static ColorStateList textColor(TextButton button) {
        ViewColors text = button.getTextStyle() == null ? null : button.getTextStyle().getTextColors();
        ButtonFills fills = button.getBackgroundFills();
        return BackgroundDrawables.textColorStates(
                colorOf(fills == null ? null : fills.getHighlightedFill(), text == null ? null : text.getHighlightedColor()),
                colorOf(fills == null ? null : fills.getDisabledFill(), text == null ? null : text.getDisabledColor()),
                colorOf(fills == null ? null : fills.getNormalFill(), text == null ? null : text.getNormalColor()));
    }

    private static com.garmin.android.lib.userinterface.Color colorOf(Fill fill,
            com.garmin.android.lib.userinterface.Color fallback) {
        return fill != null && fill.getColorFill() != null ? fill.getColorFill() : fallback;
    }
}
