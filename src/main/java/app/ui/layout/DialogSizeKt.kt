/*
 * Caps a dialog fragment's window height at a percentage of the system display height, leaving the
 * width as wrap content.
 */
package app.ui.layout

import android.content.res.Resources
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.garmin.android.lib.userinterface.Rect

// Limits the dialog height to the given percentage of the screen height.
fun DialogFragment.setDialogHeightPercent(percent: Int) {
    val shortDuration = dialog?.window?.decorView?.height ?: 0
    val percentValue = percent.toFloat() / 100
    val visibleRect =
        Rect(
            0f,
            0f,
            Resources.getSystem().displayMetrics.widthPixels.toFloat(),
            Resources.getSystem().displayMetrics.heightPixels.toFloat()
        )
    val dialogHeight = visibleRect.height * percentValue
    // A zero shortDuration, as before layout, also applies the cap; e.g. 50 on a 2000px display
    // sets 1000px.
    if (shortDuration > dialogHeight || shortDuration == 0) {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, dialogHeight.toInt())
    }
}
