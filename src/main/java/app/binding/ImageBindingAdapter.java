package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.garmin.android.lib.base.ContextHolder;

/**
 * Turns the image models of the user-interface layer into drawables: a model names a drawable
 * resource of the app, and an unknown or missing name gives no drawable.
 */
public final class ImageBindingAdapter {
    private ImageBindingAdapter() {
    }

    /** The drawable resource with this name, or null. */
    public static Drawable drawableFor(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        Context context = ContextHolder.getContext();
        int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return resId > 0 ? ContextCompat.getDrawable(context, resId) : null;
    }

    public static Drawable getDrawable(String name) {
        return drawableFor(name);
    }

    public static Drawable getDrawable(com.garmin.android.lib.userinterface.ImageView image) {
        return image == null ? null : drawableFor(image.getResource());
    }

    public static Drawable toDrawable(com.garmin.android.lib.userinterface.ImageView image) {
        return getDrawable(image);
    }

    @BindingAdapter("imageDrawable")
    public static void bindImage(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
