/*
 * Holds LiveData for an attachment view and refreshes all of it from a view state on each
 * updateViewState call. Background, static image and animations come from the optional header,
 * while text and progress come from the state itself.
 */
package com.garmin.android.apps.gecko.troubleshooter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.trouble.TroubleshooterAttachmentViewState
import com.garmin.android.apps.gecko.util.SingleLiveEvent
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.View

class TroubleshooterAttachmentViewModel : ViewModel(), TroubleshooterAttachmentViewModelIntf {

    val text = MutableLiveData<Label?>()
    val progressBar = MutableLiveData<ProgressBar?>()
    val background = MutableLiveData<View?>()
    val imageView = MutableLiveData<ImageView?>()
    val animations = SingleLiveEvent<List<String>>()

    override fun updateViewState(attachmentViewState: TroubleshooterAttachmentViewState) {
        background.value = attachmentViewState.header?.backgroundView
        imageView.value = attachmentViewState.header?.staticImage
        text.value = attachmentViewState.textLabel
        progressBar.value = attachmentViewState.progressIndicator
        // A null header or list becomes an empty list, so observers always receive a non-null
        // list, delivered once as an event.
        animations.value = attachmentViewState.header?.dynamicImageList.orEmpty()
    }
}
