package app.dashboard.cards

/**
 * Actions the status cards hand to the screen that shows them: refresh the Wi-Fi state, ask to
 * turn Bluetooth on, open the Wi-Fi permission details, and report a network owned by another app.
 */
interface CardCallbacks {
    fun onRefresh()
    fun onDismiss()
    fun onDetailsClicked()
    fun onActionSelected(aSSID: String, aAppName: String)
}
