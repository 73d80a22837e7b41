/*
 * Holds optional LiveData for a View model and a ProgressBar. Both start null and the getters
 * return them directly, so callers must check for null.
 */
package app.ui.controls

import androidx.lifecycle.MutableLiveData
import com.garmin.android.lib.userinterface.Color
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.View

class ViewState
{
    companion object {
        private val transparentColor = Color(0f,0f,0f,0f)
    }
    fun getView(): MutableLiveData<View>? {
        return view
    }

    fun getProgressBar(): MutableLiveData<ProgressBar>? {
        return progressBar
    }

    private var view: MutableLiveData<View>? = null
    private var progressBar: MutableLiveData<ProgressBar>? = null
}
