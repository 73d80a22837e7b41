package app.ui.options

/**
 * Receives the position of the tapped option row.
 */
interface ListOptionCallback {
    fun onItemClicked(aPosition: Int)
}
