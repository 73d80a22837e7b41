/*
 * Groups seek bar state: two ProgressBar models, and the max and progress values as integer
 * LiveData. It also keeps a platform seek listener and an image view as plain references. Every
 * field starts null, and each getter returns its field directly.
 */
package app.ui.controls

import android.widget.SeekBar
import androidx.lifecycle.MutableLiveData
import com.garmin.android.lib.userinterface.Color
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.ProgressBar

class SeekBarState
{
    companion object {
        private val blackColor = Color(0f,0f,0f,1f)
    }
    fun getSecondaryProgressBar(): MutableLiveData<ProgressBar>?
        = secondaryProgressBar

    fun getSeekListener(): SeekBar.OnSeekBarChangeListener?
        = seekListener

    fun getProgressValue(): MutableLiveData<Int>?
        = progressValue

    fun getMaxValue() : MutableLiveData<Int>?
        = maxValue

    private var progressBar : MutableLiveData<ProgressBar>? = null
    private var secondaryProgressBar : MutableLiveData<ProgressBar>? = null
    private var maxValue : MutableLiveData<Int>? = null
    private var progressValue : MutableLiveData<Int>? = null
    // The listener and the image view below are plain references, not LiveData, so observers are
    // not told when they change.
    private var seekListener: SeekBar.OnSeekBarChangeListener? = null
    private var imageView: ImageView? = null

    fun getImageView() : ImageView?
        = imageView

    fun getProgressBar(): MutableLiveData<ProgressBar>?
        = progressBar

}
