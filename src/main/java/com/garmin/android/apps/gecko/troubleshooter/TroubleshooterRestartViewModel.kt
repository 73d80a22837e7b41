package com.garmin.android.apps.gecko.troubleshooter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.trouble.TroubleshooterAttachmentViewState
import com.garmin.android.apps.app.trouble.TroubleshooterInput
import com.garmin.android.lib.userinterface.TextButton

class TroubleshooterRestartViewModel : ViewModel(), TroubleshooterAttachmentViewModelIntf {
    val restartButton = MutableLiveData<TextButton?>()
    val cancelButton = MutableLiveData<TextButton?>()
    val cancelButtonResult = MutableLiveData<String?>()

    /**
     * The number of inputs decides the mapping. Any count other than 1 or 2 leaves all three
     * values unchanged. Every input must be a TroubleshooterInput, or the cast throws.
     */
    override fun updateViewState(attachmentViewState: TroubleshooterAttachmentViewState) {
        when (attachmentViewState.inputs.size) {
            // With one input, cancelButton and cancelButtonResult keep whatever they held before.
            1 -> {
//                Restart: if there's only one button then it's the restart button
                restartButton.value = (attachmentViewState.inputs[0] as TroubleshooterInput).button
            }
            2 -> {
//                Cancel: if there are two buttons then the 1st is the cancel and 2nd is the restart
                cancelButton.value = (attachmentViewState.inputs[0] as TroubleshooterInput).button
                // Only the first result code is kept. With none, cancelButtonResult keeps its
                // earlier value.
                if ((attachmentViewState.inputs[0] as TroubleshooterInput).resultCodes.isNotEmpty()) {
                    cancelButtonResult.value = (attachmentViewState.inputs[0] as TroubleshooterInput).resultCodes[0]
                }
                restartButton.value = (attachmentViewState.inputs[1] as TroubleshooterInput).button
            }
        }
    }
}
