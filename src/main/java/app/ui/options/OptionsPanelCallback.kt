/*
 * Receives the id of the options-panel row the user clicked.
 */
package app.ui.options

interface OptionsPanelCallback {
    fun onOptionSelected(aId: String)
}
