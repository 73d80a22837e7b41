package app.dashboard.cards

/**
 * Single-method callback that receives the id as a non-null String.
 */
interface DeviceIdListener {
    /**
     * Handles an event carrying a string id
     */
    fun accept(deviceId: String)
}
