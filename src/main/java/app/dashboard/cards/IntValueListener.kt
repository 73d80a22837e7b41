package app.dashboard.cards

/**
 * Single-method callback that receives the value as a non-null Int.
 */
interface IntValueListener {
    /**
     * Handles an event carrying an integer value
     */
    fun accept(value: Int)
}
