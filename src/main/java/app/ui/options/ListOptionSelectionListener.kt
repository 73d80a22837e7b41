/*
 * Reports a chosen option as a string id and an integer item id.
 */
package app.ui.options

interface ListOptionSelectionListener {
    fun onItemSelected(aId: String, aItemId: Int)
}
