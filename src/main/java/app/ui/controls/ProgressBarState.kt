/*
 * Exposes primary and secondary ProgressBar LiveData holders. Both fields start null, so either
 * getter may return null and callers must check.
 */
package app.ui.controls

import androidx.lifecycle.MutableLiveData
import com.garmin.android.lib.userinterface.ProgressBar

class ProgressBarState
{
    companion object {
    }

    fun getSecondaryProgress(): MutableLiveData<ProgressBar>? = secondaryProgress
    fun getPrimaryProgress(): MutableLiveData<ProgressBar>? = primaryProgress

    private var primaryProgress: MutableLiveData<ProgressBar>? = null
    private var secondaryProgress: MutableLiveData<ProgressBar>? = null
}
