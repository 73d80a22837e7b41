package app.ui.controls

import androidx.lifecycle.x_2
import com.garmin.android.lib.userinterface.Color
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.View

/**
 * Exposes view and progress bar holders, null until assigned.
 */
class ViewState
{
    companion object {
        /**
         * Fully transparent: every channel 0, alpha included.
         */
        private val transparentColor = Color(0f,0f,0f,0f)
    }
    fun getView(): x_2<View>? {
        return view
    }

    fun getProgressBar(): x_2<ProgressBar>? {
        return progressBar
    }

    private var view: x_2<View>? = null
    private var progressBar: x_2<ProgressBar>? = null
}
