/*
 * Forwards each text change to a string callback as the full current text, sending an empty string
 * when the platform passes null.
 */
package app.ui.compose

import android.text.Editable
import android.text.TextWatcher

class TextInputWatcher(private val callback: (String) -> Unit) : TextWatcher {
    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        callback(s?.toString() ?: "")
    }
}
