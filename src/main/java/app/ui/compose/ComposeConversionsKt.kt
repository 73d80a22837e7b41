/*
 * Converts the UI library's color and corner style types into Compose colors and shapes, which the
 * view-style modifier in this package uses for fills, borders and clipping.
 */
package app.ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.garmin.android.lib.userinterface.Color
import com.garmin.android.lib.userinterface.CornerStyle
import com.garmin.android.lib.userinterface.Corners

fun Color.toComposeColor(): ComposeColor {
    return ComposeColor(this.red, this.green, this.blue, this.alpha)
}

fun CornerStyle?.toRoundedShape(): Shape {
    if (this == null) {
        return RectangleShape
    }
    // Only the corners listed in affectedCorners get the radius and the rest stay square, so
    // radius 8 with TOPLEADING and TOPTRAILING gives 8.dp top corners and 0.dp bottom ones.
    val cornerRadius = this.radius.dp
    return RoundedCornerShape(
        topStart = if (this.affectedCorners.contains(Corners.TOPLEADING)) cornerRadius else 0.dp,
        topEnd =  if (this.affectedCorners.contains(Corners.TOPTRAILING)) cornerRadius else 0.dp,
        bottomEnd =  if (this.affectedCorners.contains(Corners.BOTTOMTRAILING)) cornerRadius else 0.dp,
        bottomStart = if (this.affectedCorners.contains(Corners.BOTTOMLEADING)) cornerRadius else 0.dp,
    )
}
