package app.ui.controls

import androidx.lifecycle.x_2
import com.garmin.android.lib.userinterface.ProgressBar

/**
 * Exposes primary and secondary progress holders; each getter returns null until its field is
 * assigned.
 */
class ProgressBarState
{
    companion object {
    }

    fun getSecondaryProgress(): x_2<ProgressBar>? = secondaryProgress
    fun getPrimaryProgress(): x_2<ProgressBar>? = primaryProgress

    private var primaryProgress: x_2<ProgressBar>? = null
    private var secondaryProgress: x_2<ProgressBar>? = null
}
