/*
 * Static helpers for transition code. Alpha, matrix, bounds and visibility calls are forwarded to
 * a ViewUtilsImpl picked once by API level. Property objects let animators drive clip bounds and
 * transition alpha. Window id and ghost view providers are built directly instead of through that
 * implementation.
 */
package transition;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Helpers for views, backed by an implementation chosen by API level.
 */

class ViewUtils {

    private static ViewUtilsImpl impl;

    static {
        // Picked when the class is first initialized: API 29 (Q) and above get ViewUtilsApi29,
        // anything lower gets ViewUtilsApi19, and the choice never changes afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            impl = new ViewUtilsApi29();
        } else {
            impl = new ViewUtilsApi19();
        }
    }

    static float getTransitionAlpha(View view) {
        return impl.getTransitionAlpha(view);
    }

    static void setTransitionAlpha(View view, float alpha) {
        impl.setTransitionAlpha(view, alpha);
    }

    static void saveNonTransitionAlpha(View view) {
        impl.saveNonTransitionAlpha(view);
    }

    static void clearNonTransitionAlpha(View view) {
        impl.clearNonTransitionAlpha(view);
    }

    static void transformMatrixToLocal(View view, Matrix matrix) {
        impl.transformMatrixToLocal(view, matrix);
    }

    static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    static void setAnimationMatrix(View view, Matrix matrix) {
        impl.setAnimationMatrix(view, matrix);
    }

    static void setTransitionVisibility(View view, int visibility) {
        impl.setTransitionVisibility(view, visibility);
    }

    static WindowIdProvider createWindowIdProvider(View view) {
        return new WindowIdProviderImpl(view);
    }

    static GhostViewProvider createGhostView(View view) {
        return new GhostViewProviderImpl(view);
    }

    /**
     * The property named clipBounds reads and writes through ViewCompat rather than calling View
     * directly.
     */
    static final Property<View, Rect> clipBoundsProperty = new Property<View, Rect>(Rect.class, "clipBounds") {

        @Override
        public Rect get(View v) {
            return ViewCompat.getClipBounds(v);
        }

        @Override
        public void set(View v, Rect value) {
            ViewCompat.setClipBounds(v, value);
        }
    };

    /**
     * Wrap {@link ViewUtilsImpl#setTransitionAlpha(View, float)} and
     * {@link ViewUtilsImpl#getTransitionAlpha(View)} in a Property.
     */
    static final Property<View, Float> translationAlphaProperty = new Property<View, Float>(Float.class, "translationAlpha") {

        @Override
        public Float get(View view) {
            // Delegates to the static helpers, so the value comes from whichever implementation
            // was chosen at class load.
            return getTransitionAlpha(view);
        }

        @Override
        public void set(View view, Float value) {
            // The Float is unboxed for the float parameter, so value must be non-null.
            setTransitionAlpha(view, value);
        }
    };
}
