package app.ui.controls

import android.widget.SeekBar
import androidx.lifecycle.x_2
import com.garmin.android.lib.userinterface.Color
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.ProgressBar

/**
 * State for a seek bar: progress bars, max and progress values, change listener and image view.
 * Every getter may return null.
 */
class SeekBarState
{
    companion object {
        /**
         * Opaque black: red, green and blue 0, alpha 1.
         */
        private val blackColor = Color(0f,0f,0f,1f)
    }
    fun getSecondaryProgressBar(): x_2<ProgressBar>?
        = secondaryProgressBar

    fun getSeekListener(): SeekBar.OnSeekBarChangeListener?
        = seekListener

    fun getProgressValue(): x_2<Int>?
        = progressValue

    fun getMaxValue() : x_2<Int>?
        = maxValue

    private var progressBar : x_2<ProgressBar>? = null
    private var secondaryProgressBar : x_2<ProgressBar>? = null
    private var maxValue : x_2<Int>? = null
    private var progressValue : x_2<Int>? = null
    private var seekListener: SeekBar.OnSeekBarChangeListener? = null
    private var imageView: ImageView? = null

    fun getImageView() : ImageView?
        = imageView

    fun getProgressBar(): x_2<ProgressBar>?
        = progressBar

}
