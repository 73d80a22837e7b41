/*
 * Maps user interface library models onto platform views. applyLabel binds a Label and then sets
 * the TextView's gravity from the label's alignment. toLabel and toImageView split an
 * IconTextButton into label and image models for its text and icon parts.
 */
package app.binding

import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextAlignment

fun applyLabel(view: TextView?, label: Label?) {
    label?.let { uiLabel ->
        ViewBinder.bindLabel(view, uiLabel)
        // Runs only for a non-null view, after ViewBinder.bindLabel, which receives the view even
        // when it is null. LEADING sets no horizontal flag, TRAILING adds END, and CENTER centers
        // both ways.
        view?.let { realView ->
            val gravity = when (uiLabel.style.alignment) {
                TextAlignment.LEADING -> Gravity.CENTER_VERTICAL
                TextAlignment.TRAILING -> Gravity.END or Gravity.CENTER_VERTICAL
                TextAlignment.CENTER -> Gravity.CENTER
            }
            realView.gravity = gravity
            // TEXT_ALIGNMENT_GRAVITY makes the text alignment follow the gravity set just above.
            realView.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        }
    }
}

/**
 * Returns null for a null button. The text color is the normal color when the button is enabled
 * and the disabled color otherwise, so highlighted colors are not carried over.
 */
fun toLabel( aIconTextButton : IconTextButton? ): Label? {
    aIconTextButton ?: run { return null }
    return Label(
            aIconTextButton.isVisible,
            false,
            aIconTextButton.text,
            com.garmin.android.lib.userinterface.TextStyle(
                    aIconTextButton.textStyle.fontFamily,
                    aIconTextButton.textStyle.weight,
                    aIconTextButton.textStyle.underline,
                    aIconTextButton.textStyle.size,
                    if (aIconTextButton.isEnabled) aIconTextButton.textStyle.textColors.normalColor else aIconTextButton.textStyle.textColors.disabledColor,
                    aIconTextButton.textStyle.alignment
            )
    )
}
fun toImageView( aIconTextButton : IconTextButton? ): ImageView? {
    aIconTextButton ?: run { return null }
    return ImageView(
        aIconTextButton.isVisible,
        1F,
        aIconTextButton.resource,
        aIconTextButton.imagePath,
        aIconTextButton.imageFileModificationDate,
        null,
        null
    )
}
