package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters that put ready-made drawables on views: as a view's background, or as the icon
 * at the start of a text view. A null drawable clears what was there.
 */
public final class DrawableBindingAdapter {
    private DrawableBindingAdapter() {
    }

    @BindingAdapter("startDrawable")
    public static void setDrawable(TextView view, Drawable drawable) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    @BindingAdapter("backgroundDrawable")
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void bindBackground(View view, Drawable drawable) {
        setBackground(view, drawable);
    }
}
