package app.binding;

import android.view.View;

import com.garmin.android.lib.userinterface.Rect;

/**
 * The area a view draws in, in pixels, as the user-interface layer's rectangle. Before the first
 * layout it is empty.
 */
public final class ViewBounds {
    private ViewBounds() {
    }

    public static Rect getDrawingRect(View view) {
        android.graphics.Rect rect = new android.graphics.Rect();
        view.getDrawingRect(rect);
        return new Rect(rect.left, rect.top, rect.width(), rect.height());
    }

    public static Rect getBounds(View view) {
        return getDrawingRect(view);
    }
}
