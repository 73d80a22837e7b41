/*
 * Draws a navigation bar from a NavigationBar model as a single Compose row, with an optional
 * handlebar drawn after it. renderNavBar reads the background, title and up to five buttons from
 * the model. A button is drawn only when both its model element and its click callback are
 * non-null. A weighted spacer pushes the right-side buttons to the end. When requested and the
 * model supplies a color, renderHandlebar is emitted after the row in the caller's layout.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import app.ui.compose.IconButton as NativeIconButton
import app.ui.compose.Label as NativeLabel
import app.ui.compose.TextButton as NativeTextButton
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.userinterface.Color
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.View

object NavBarComposable {

    @JvmStatic
    @Composable
    fun renderHandlebar(aColor: Color) {
        // The outer box spans the full width so the fixed-width inner bar can be centered
        // horizontally with TopCenter alignment.
        Box(
            Modifier.fillMaxWidth()
        ) {
            // This is the pill itself, offset from the top by half an item spacing, sized by
            // dimension resources and filled with rounded corners.
            Box(
                Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = dimensionResource(id = R.dimen.half_item_spacing))
                    .height(dimensionResource(id = R.dimen.handlebar_height))
                    .width(dimensionResource(id = R.dimen.handlebar_width))
                    .background(aColor.toComposeColor(), RoundedCornerShape(dimensionResource(id = R.dimen.handlebar_corner_radius)))
            )
        }
    }

    /**
     * With every callback left null, no buttons are drawn at all, and only the background and
     * title (if any) appear.
     */
    @JvmStatic
    @Composable
    fun renderNavBar(
        aNavBar: NavigationBar,
        fillMaxWidth: Boolean = false,
        hasLargeSpacing: Boolean = false,
        renderHandlebar: Boolean = false,
        onLeftIconClick: (() -> Unit)? = null,
        onLeftLabelClick: (() -> Unit)? = null,
        onRightIconClick: (() -> Unit)? = null,
        onRightLabelClick: (() -> Unit)? = null,
        onRightSecondIconClick: (() -> Unit)? = null
    ) {
        val background: View = aNavBar.background
        val leftIcon: IconButton? = aNavBar.leftIconButton
        val leftLabel: TextButton? = aNavBar.leftTextButton
        val title: Label? = aNavBar.title
        val rightIcon: IconButton? = aNavBar.rightIconButton
        val rightLabel: TextButton? = aNavBar.rightTextButton
        val rightSecondIcon: IconButton? = aNavBar.rightSecondIconButton
        // The flag only decides the vertical item-spacing padding, because the row below calls
        // fillMaxWidth in both cases. IntrinsicSize.Max makes the row as tall as its tallest
        // child's maximum intrinsic height.
        val navigationBarMod =
            if (!fillMaxWidth)
                Modifier.height(IntrinsicSize.Max).padding(vertical = dimensionResource(id = R.dimen.item_spacing))
            else
                Modifier.height(IntrinsicSize.Max)
        Row(
            navigationBarMod.applyViewStyle(background).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A left icon present in the model but given no callback is skipped, not drawn
            // disabled; the same rule holds for every button below.
            if (leftIcon != null && onLeftIconClick != null)
                NativeIconButton(
                    aButton = leftIcon,
                    aOnClick = onLeftIconClick,
                    modifier = Modifier.width(dimensionResource(R.dimen.button_minimum_width))
                        .height(dimensionResource(R.dimen.button_minimum_height))
                        .padding(start = dimensionResource(R.dimen.screen_edge_spacing))
                )
            if (leftLabel != null && onLeftLabelClick != null)
                NativeTextButton(
                    aButton = leftLabel,
                    aOnClick = onLeftLabelClick,
                    modifier = Modifier.height(dimensionResource(R.dimen.button_minimum_height))
                )
            // The title's weight of 1 with fill=true competes with the spacer's equal weight. If
            // 300dp are left over, each gets 150dp. Large spacing only widens the start padding;
            // the end padding stays at one item spacing.
            if (title != null)
                NativeLabel(
                    aLabel = title,
                    modifier = Modifier.weight(1.0f, true)
                        .padding(
                            start = if (hasLargeSpacing) dimensionResource(id = R.dimen.large_item_spacing) else dimensionResource(id = R.dimen.item_spacing),
                            end = dimensionResource(R.dimen.item_spacing)
                        )
                )
            // Without a title this spacer takes all the free space, so the right-side buttons
            // still sit at the end.
            Spacer(Modifier.weight(1.0f, true))
            if (rightIcon != null && onRightIconClick != null) {
                val rightButtonWidth = dimensionResource(R.dimen.button_minimum_width)
                // Large spacing widens the right icon button by the extra spacing.
                val rightIconWidth =
                    if (hasLargeSpacing) rightButtonWidth + dimensionResource(id = R.dimen.large_item_spacing) else rightButtonWidth
                NativeIconButton(
                    aButton = rightIcon,
                    aOnClick = onRightIconClick,
                    modifier = Modifier.width(rightIconWidth).height(dimensionResource(R.dimen.button_minimum_height))
                )
            }
            if (rightLabel != null && onRightLabelClick != null)
                NativeTextButton(
                    aButton = rightLabel,
                    aOnClick = onRightLabelClick,
                    modifier = Modifier.height(dimensionResource(R.dimen.button_minimum_height))
                )
            // As the last element, the second right icon carries the screen-edge end padding. When
            // it is absent, nothing on the right has edge padding.
            if (rightSecondIcon != null && onRightSecondIconClick != null)
                NativeIconButton(
                    aButton = rightSecondIcon,
                    aOnClick = onRightSecondIconClick,
                    modifier = Modifier.width(dimensionResource(R.dimen.button_minimum_width))
                        .height(dimensionResource(R.dimen.button_minimum_height))
                        .padding(end = dimensionResource(R.dimen.screen_edge_spacing))
                )
        }
        // The handlebar needs both the flag and a non-null model color; a null color silently
        // draws nothing.
        if (renderHandlebar) {
            val handlebarColor = aNavBar.handlebarColor
            handlebarColor?.let { renderHandlebar(it) }
        }
    }
}
