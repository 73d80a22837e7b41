package app.keyboard

/**
 * A listener that responds to the keyboard visibility state changing.
 */
interface KeyboardVisibilityCallback {

    /**
     * Called when keyboard visibility state changes.
     * @param visible True if the keyboard is visible.
     */
    fun onVisibilityChanged(visible: Boolean)
}
