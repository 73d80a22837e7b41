package sliders;

import com.garmin.android.lib.userinterface.Slider;
import com.garmin.android.lib.userinterface.TableRowSlider;

/**
 * Converts between a table row slider's value and the progress of its SeekBar. The scale matches
 * the slider binding: with a maximum the value is the progress, rounded; without one the value
 * is a fraction shown on a 0..10000 scale.
 */
public final class SliderConversions {
    private static final float FRACTION_SCALE = 10000.0f;

    private SliderConversions() {
    }

    private static boolean hasMaxValue(TableRowSlider slider) {
        Slider seekbarSlider = slider.getSeekbarSlider();
        return seekbarSlider != null && seekbarSlider.getMaxValue() != null;
    }

    public static int toProgress(float value, TableRowSlider slider) {
        return hasMaxValue(slider) ? Math.round(value) : (int) (value * FRACTION_SCALE);
    }

    public static float toValue(int progress, TableRowSlider slider) {
        return hasMaxValue(slider) ? (float) progress : progress / FRACTION_SCALE;
    }

    /** The progress for the slider's current value; 0 without a slider. */
    public static int getProgress(TableRowSlider slider) {
        return slider != null ? toProgress(slider.getValue(), slider) : 0;
    }

    /** The SeekBar maximum for the slider: its maximum value, else the fraction scale; 0 without a slider. */
    public static int getMax(TableRowSlider slider) {
        if (slider == null) {
            return 0;
        }
        return hasMaxValue(slider) ? slider.getSeekbarSlider().getMaxValue() : (int) FRACTION_SCALE;
    }
}
