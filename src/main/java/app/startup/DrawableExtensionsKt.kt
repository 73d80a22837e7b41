/*
 * Context and launcher helpers: one looks up a drawable by its resource name, and the other starts
 * a launcher that takes Unit.
 */
package app.startup

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.activity.result.ActivityResultLauncher

fun Context.getDrawableByName(aDrawableId: String): Drawable? {
    val resourceId = resources.getIdentifier(aDrawableId, "drawable", packageName)
    // getIdentifier returns 0 when no drawable has that name.
    if (resourceId <= 0) {
        return null
    }

    return getDrawable(resourceId)
}

fun ActivityResultLauncher<Unit>.launchEnableSystemAccess() {
    launch(Unit)
}
