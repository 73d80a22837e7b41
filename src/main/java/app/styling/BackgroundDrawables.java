/*
 * Turns model fills, borders and corners into GradientDrawables sized in pixels by the screen
 * density, and wraps them in StateListDrawables or ColorStateLists where the look changes with the
 * pressed or disabled state. The builders for buttons, plain views and text fields all go through
 * shape, so fill precedence, border and corner rules are the same for each. Right-to-left layouts
 * flip both the gradient direction and which physical corners count as leading.
 */
package app.styling;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.garmin.android.lib.userinterface.ButtonFills;
import com.garmin.android.lib.userinterface.ClipShape;
import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.CornerStyle;
import com.garmin.android.lib.userinterface.Corners;
import com.garmin.android.lib.userinterface.Fill;
import com.garmin.android.lib.userinterface.Rect;
import com.garmin.android.lib.userinterface.Shadow;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;
import java.util.HashSet;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBinder;

/**
 * Builds the background drawables of the user-interface elements: a fill (one colour or a linear
 * gradient running from the leading to the trailing edge), a border and rounded corners. Sizes
 * from the models are in dp. The view bounds and names are accepted for the callers' logging.
 */
public final class BackgroundDrawables {
    /**
     * A negative attribute matches when the state is absent, so this matches disabled views; the
     * empty DEFAULT set matches any state.
     */
    private static final int[] DISABLED = {-android.R.attr.state_enabled};
    private static final int[] PRESSED = {android.R.attr.state_pressed};
    private static final int[] DEFAULT = {};

    private BackgroundDrawables() {
    }

    /** Pressed shows the highlighted fill, disabled the disabled fill, any other state the normal one. */
    public static Drawable buttonBackground(ButtonFills fills, Shadow shadow, Color borderColor, float borderWidth,
            CornerStyle corners, ClipShape clipShape, Rect bounds, boolean rtl, String name) {
        // A StateListDrawable uses the first entry that matches, so DEFAULT is added last;
        // disabled is added before pressed, so a disabled view never shows the highlighted fill.
        // With no fills only the default entry exists, and its null fill ends up transparent.
        StateListDrawable states = new StateListDrawable();
        if (fills != null) {
            states.addState(DISABLED, shape(fills.getDisabledFill(), null, borderColor, borderWidth, corners, rtl));
            states.addState(PRESSED, shape(fills.getHighlightedFill(), null, borderColor, borderWidth, corners, rtl));
        }
        states.addState(DEFAULT, shape(fills == null ? null : fills.getNormalFill(), null, borderColor, borderWidth, corners, rtl));
        return states;
    }

    public static Drawable viewBackground(View view, Rect bounds, boolean rtl, String name) {
        // The background fill wins; the plain background colour is used only when the fill has
        // neither a gradient nor a colour.
        return shape(view.getBackgroundFill(), view.getBackgroundColor(), view.getBorderColor(), view.getBorderWidth(),
                view.getCornerRadius(), rtl);
    }

    public static Drawable editTextBackground(Fill fill, Color backgroundColor, Color borderColor, float borderWidth,
            CornerStyle corners, ClipShape clipShape, Rect bounds, boolean rtl, String name) {
        return shape(fill, backgroundColor, borderColor, borderWidth, corners, rtl);
    }

    /** Text colours per state: pressed, disabled, and the normal colour otherwise. */
    public static ColorStateList textColorStates(Color highlighted, Color disabled, Color normal) {
        int normalArgb = ColorUtils.toArgb(normal);
        // Same first-match order as the drawables; a null highlighted or disabled colour reuses
        // the normal one, and a null normal colour gives transparent.
        return new ColorStateList(new int[][]{PRESSED, DISABLED, DEFAULT}, new int[]{
                highlighted == null ? normalArgb : ColorUtils.toArgb(highlighted),
                disabled == null ? normalArgb : ColorUtils.toArgb(disabled), normalArgb});
    }

    /** Slider knob: the highlighted image while pressed, the disabled one when disabled, else the normal one. */
    public static Drawable thumbDrawable(String highlightedResource, String disabledResource, String normalResource) {
        StateListDrawable states = new StateListDrawable();
        Drawable highlighted = ImageBindingAdapter.drawableFor(highlightedResource);
        Drawable disabled = ImageBindingAdapter.drawableFor(disabledResource);
        // Unlike buttonBackground, pressed is added before disabled here, so a pressed disabled
        // knob shows the highlighted image; an image that cannot be found leaves its state out.
        if (highlighted != null) {
            states.addState(PRESSED, highlighted);
        }
        if (disabled != null) {
            states.addState(DISABLED, disabled);
        }
        Drawable normal = ImageBindingAdapter.drawableFor(normalResource);
        if (normal != null) {
            states.addState(DEFAULT, normal);
        }
        return states;
    }

    /** A slider track coloured with the gradient from its first to its last colour. */
    public static Drawable trackGradient(ArrayList<Color> colors) {
        GradientDrawable track = new GradientDrawable();
        applyColors(track, colors, false);
        // Never flipped for right-to-left; corners are 2 dp, for example 6 px at density 3.
        track.setCornerRadius(2.0f * ViewBinder.getDensity());
        return track;
    }

    private static GradientDrawable shape(Fill fill, Color fallbackColor, Color borderColor, float borderWidth,
            CornerStyle corners, boolean rtl) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // A gradient takes precedence over a colour fill, and either over the fallback colour.
        if (fill != null && fill.getLinearGradientFill() != null) {
            applyColors(drawable, fill.getLinearGradientFill().getColors(), rtl);
        } else if (fill != null && fill.getColorFill() != null) {
            drawable.setColor(ColorUtils.toArgb(fill.getColorFill()));
        } else {
            drawable.setColor(ColorUtils.toArgb(fallbackColor));
        }
        float density = ViewBinder.getDensity();
        if (borderColor != null && borderWidth > 0.0f) {
            // Width is dp times density, rounded: 1.5 dp at density 2 gives 3 px, while 0.3 dp at
            // density 1 rounds to 0.
            drawable.setStroke(Math.round(borderWidth * density), ColorUtils.toArgb(borderColor));
        }
        if (corners != null && corners.getRadius() > 0.0f) {
            drawable.setCornerRadii(radii(corners.getRadius() * density, corners.getAffectedCorners(), rtl));
        }
        return drawable;
    }

    private static void applyColors(GradientDrawable drawable, ArrayList<Color> colors, boolean rtl) {
        if (colors == null || colors.isEmpty()) {
            drawable.setColor(android.graphics.Color.TRANSPARENT);
            return;
        }
        // One colour is drawn solid because a linear gradient needs at least two colours.
        if (colors.size() == 1) {
            drawable.setColor(ColorUtils.toArgb(colors.get(0)));
            return;
        }
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = ColorUtils.toArgb(colors.get(i));
        }
        // Under right-to-left the first colour starts at the right, keeping it on the leading
        // edge.
        drawable.setOrientation(rtl ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setColors(argb);
    }

    /** Corner radii in the order top-left, top-right, bottom-right, bottom-left; no corner set means all four. */
    private static float[] radii(float radius, HashSet<Corners> affected, boolean rtl) {
        boolean all = affected == null || affected.isEmpty();
        boolean topLeft = all || affected.contains(rtl ? Corners.TOPTRAILING : Corners.TOPLEADING);
        boolean topRight = all || affected.contains(rtl ? Corners.TOPLEADING : Corners.TOPTRAILING);
        boolean bottomRight = all || affected.contains(rtl ? Corners.BOTTOMLEADING : Corners.BOTTOMTRAILING);
        boolean bottomLeft = all || affected.contains(rtl ? Corners.BOTTOMTRAILING : Corners.BOTTOMLEADING);
        float tl = topLeft ? radius : 0.0f;
        float tr = topRight ? radius : 0.0f;
        float br = bottomRight ? radius : 0.0f;
        float bl = bottomLeft ? radius : 0.0f;
        // Each corner takes an x and a y radius. Example: radius 8, right-to-left, only TOPLEADING
        // set marks top-right, giving {0,0,8,8,0,0,0,0}.
        return new float[]{tl, tl, tr, tr, br, br, bl, bl};
    }
}
