/*
 * Holds the displayable parts of a troubleshooter attachment as LiveData. Each bindAttachmentState
 * call splits one view state into a background, a static image, a text label, a progress indicator
 * and a list of dynamic image strings. The public getters return the mutable holders themselves,
 * so callers can observe and also write the same instances.
 */
package app.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.startup.SingleEventLiveData
import com.garmin.android.apps.app.trouble.TroubleshooterAttachmentViewState
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.View

class TroubleshooterAttachmentViewModel : ViewModel(), AttachmentStateListener {

    private val textLabelState = MutableLiveData<Label>()
    val textLabel get() = textLabelState

    private val progressBarState = MutableLiveData<ProgressBar>()
    val progressBar get() = progressBarState

    private val staticImageState = MutableLiveData<ImageView>()
    val staticImage get() = staticImageState

    private val backgroundViewState = MutableLiveData<View>()
    val backgroundView get() = backgroundViewState

    private val dynamicImageListState = SingleEventLiveData<List<String>>()
    val dynamicImageList get() = dynamicImageListState

    /**
     * Assigning value goes through LiveData.setValue, so this must be called on the main thread.
     */
    override fun bindAttachmentState(attachmentViewState: TroubleshooterAttachmentViewState) {
        backgroundViewState.value = attachmentViewState.header?.backgroundView
        staticImageState.value = attachmentViewState.header?.staticImage
        textLabelState.value = attachmentViewState.textLabel
        progressBarState.value = attachmentViewState.progressIndicator
        // A missing header gives an empty list rather than null here, while the header-derived
        // fields above become null instead.
        dynamicImageListState.setValue(attachmentViewState.header?.dynamicImageList ?: emptyList())
    }
}
