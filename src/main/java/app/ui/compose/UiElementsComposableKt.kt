/*
 * Wraps Android widgets in AndroidView composables and binds each one to a UI library model
 * through the app.binding helpers. Each wrapper binds once in factory, when the widget is created,
 * and again in update on every recomposition, so model changes reach the widget that already
 * exists. A separate modifier extension turns a library view's visibility, fill, border and corner
 * radius into Compose background and border modifiers.
 */
package app.ui.compose

import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.binding.bindIconButton
import app.binding.bindIconTextButton
import app.binding.bindImage
import app.binding.bindLabel
import app.binding.bindTextButton
import app.binding.bindTextInput
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.TextInput
import com.garmin.android.lib.userinterface.View as GarminView

@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    aButton: TextButton,
    aOnClick: () -> Unit,
) {
    // The factory runs only once per widget, so the click listener reads this state holder instead
    // of capturing aOnClick directly, and a handler passed on a later recomposition is still the
    // one that gets called.
    val currentOnClick = rememberUpdatedState(aOnClick)
    AndroidView(
        factory = { context -> Button(context).apply {
            bindTextButton(aButton)
            setOnClickListener { currentOnClick.value() }
        }},
        modifier = modifier,
        update = { addressButton -> addressButton.bindTextButton(aButton) }
    )
}

@Composable
fun IconButton(
    modifier: Modifier = Modifier,
    aButton: IconButton,
    aOnClick: () -> Unit,
) {
    val currentOnClick = rememberUpdatedState(aOnClick)
    AndroidView(
        factory = { context -> ImageButton(context).apply {
            bindIconButton(aButton)
            setOnClickListener { currentOnClick.value() }
        }},
        modifier = modifier,
        update = { addressButton -> addressButton.bindIconButton(aButton) }
    )
}

@Composable
fun IconTextButton(
    modifier: Modifier = Modifier,
    aButton: IconTextButton,
    aOnClick: () -> Unit,
) {
    val currentOnClick = rememberUpdatedState(aOnClick)
    AndroidView(
        factory = { context -> android.widget.Button(context).apply {
            bindIconTextButton(aButton)
            setOnClickListener { currentOnClick.value() }
        }},
        modifier = modifier,
        update = { button -> button.bindIconTextButton(aButton) }
    )
}

@Composable
fun ImageView(
    modifier: Modifier = Modifier,
    aImageView: ImageView,
) {
    AndroidView(
        factory = { context -> android.widget.ImageView(context).apply {
            bindImage(aImageView)
        }},
        modifier = modifier,
        update = { image -> image.bindImage(aImageView) }
    )
}

@Composable
fun Label(
    modifier: Modifier = Modifier,
    aLabel: Label,
    maxLines: Int? = null,
    ellipsize: TextUtils.TruncateAt? = null,
) {
    AndroidView(
        factory = { context -> TextView(context).apply {
            bindLabel(aLabel)
        }},
        modifier = modifier,
        update = { label ->
            label.bindLabel(aLabel)
            maxLines?.let { label.maxLines = it }
            ellipsize?.let { label.ellipsize = it }
        }
    )
}

@Composable
fun TextInput(
    modifier: Modifier = Modifier,
    aTextInput: TextInput,
    aOnTextChanged: (String) -> Unit,
) {
    AndroidView(
        factory = { context -> EditText(context).apply {
            bindTextInput(aTextInput)
            addTextChangedListener(TextInputWatcher(aOnTextChanged))
        }},
        modifier = modifier,
        update = { editText -> editText.bindTextInput(aTextInput) }
    )
}

// Adds the view's background fill (solid color or linear gradient) and border, clipped to its corner shape
fun Modifier.applyViewStyle(
    aView: GarminView
) : Modifier {

    // An invisible view gets no background or border, and the incoming modifier chain is returned
    // unchanged.
    if (! aView.isVisible) {
        return this
    }

    val clip = aView.cornerRadius.toRoundedShape()

    // A solid colorFill takes precedence over a gradient. The gradient is used only when colorFill
    // is null, and when both are absent the background is null.
    val background = aView.backgroundFill.colorFill?.let { colorFill ->
        Modifier.background(colorFill.toComposeColor(), clip)
    } ?: aView.backgroundFill.linearGradientFill?.let {
        // The gradient colors are converted in list order and passed to Brush.linearGradient with
        // its default start and end points.
        Modifier.background(Brush.linearGradient(it.colors.map { it.toComposeColor() }), clip)
    }

    // A border needs both a positive width and a non-null color. The width is read as dp, so 2.0
    // becomes a 2.dp stroke that follows the same corner shape.
    val border = if (aView.borderWidth > 0.0f) {
        aView.borderColor?.toComposeColor()?.let { borderColor ->
            Modifier.border(aView.borderWidth.dp, borderColor, clip)
        }
    } else null

    // The background is chained before the border, so the border draws over the fill. A missing
    // part becomes the empty Modifier, which adds nothing.
    return this.then(background ?: Modifier).then(border ?: Modifier)
}
