/*
 * Relays text-input delegate updates to a TextInputCallback. The callback is held weakly, so
 * updates that arrive after it is collected are dropped silently.
 */
package app.ui.controls

import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextInputInteractionDelegateIntf
import java.lang.ref.WeakReference

class TextInputDelegate(
    aCallbackIntf: TextInputCallback)
    : TextInputInteractionDelegateIntf()
{
    private val callbackRef = WeakReference<TextInputCallback>(aCallbackIntf)

    override fun updateErrorMessage(aLabel: Label?) {
        // A null label is forwarded as a null message rather than skipped.
        callbackRef.get()?.onErrorChanged(aLabel?.text)
    }

    override fun updateTextValue(aNewValue: String) {
        callbackRef.get()?.onTextValueChanged(
            aNewValue,
        )
    }

    interface TextInputCallback {
        fun onTextValueChanged(value: String)
        fun onErrorChanged(message: String?)
    }
}
