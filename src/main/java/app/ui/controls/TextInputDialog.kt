/*
 * Builds an alert dialog whose message area hosts an AdaptiveEditTextHolder built from the text
 * input, suffix label and interactor. The holder's submittableLiveData drives whether submitting
 * is enabled. inflateView places the holder's views into the message container after the base
 * layout is inflated.
 */
package app.ui.controls

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import com.garmin.android.lib.userinterface.AlertDialog
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextInput
import com.garmin.android.lib.userinterface.TextInputInteractionIntf

class TextInputDialog(
    aTag: String,
    aAlertDialog: AlertDialog,
    aTextInput: TextInput,
    aTextSuffixLabel: Label?,
    aInteractor: TextInputInteractionIntf?,
    aCallbackIntf: AlertDialogWrapper.ButtonActionListener)
: AlertDialogWrapper(aTag, aAlertDialog, aCallbackIntf)
{
    private val mEditTextHolder: AdaptiveEditTextHolder = AdaptiveEditTextHolder(aTag, aInteractor, aTextInput, aTextSuffixLabel)
    private var interactor: TextInputInteractionIntf? = aInteractor

    /**
     * Ignores aTag and returns the same holder LiveData for every tag.
     */
    override fun getSubmitEnabledLive(aTag: String): LiveData<Boolean> {
        return mEditTextHolder.submittableLiveData
    }

    override fun inflateView() {
        super.inflateView()

        // Shows the message area and stacks its children vertically.
        messageContainer.visibility = View.VISIBLE
        messageContainer.orientation = LinearLayout.VERTICAL

        // Only one of the two views is added: the container when the holder has one, otherwise the
        // edit text alone.
        if (mEditTextHolder.getContainer() != null) {
            messageContainer.addView(mEditTextHolder.getContainer())
        } else {
            messageContainer.addView(mEditTextHolder.getEditText())
        }
    }

    companion object {
        private val TAG = TextInputDialog::class.java.name
    }
}
