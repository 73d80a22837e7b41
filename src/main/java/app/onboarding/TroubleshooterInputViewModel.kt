/*
 * Maps an attachment view state's input list onto up to two button LiveData values plus a result
 * code.
 */
package app.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.trouble.TroubleshooterAttachmentViewState
import com.garmin.android.lib.userinterface.TextButton

class TroubleshooterInputViewModel : ViewModel(), AttachmentStateListener {

    private val primaryButtonState = MutableLiveData<TextButton>()
    val primaryButton get() = primaryButtonState

    private val firstButtonState = MutableLiveData<TextButton>()
    val firstButton get() = firstButtonState

    private val resultCodeState = MutableLiveData<String>()
    val resultCode get() = resultCodeState

    override fun bindAttachmentState(attachmentViewState: TroubleshooterAttachmentViewState) {
        // One input fills only primaryButton. Two inputs put the first input into firstButton, its
        // first result code (if any) into resultCode, and the second input into primaryButton. Any
        // other count, including zero, changes nothing. Old values are never cleared, so going
        // from two inputs to one keeps the earlier firstButton.
        when (attachmentViewState.inputs.size) {
            1 -> primaryButtonState.value = attachmentViewState.inputs[0].button
            2 -> {
                firstButtonState.value = attachmentViewState.inputs[0].button
                val resultCodes = attachmentViewState.inputs[0].resultCodes
                if (resultCodes.isNotEmpty()) {
                    resultCodeState.value = attachmentViewState.inputs[0].resultCodes[0]
                }
                primaryButtonState.value = attachmentViewState.inputs[1].button
            }
        }
    }
}
