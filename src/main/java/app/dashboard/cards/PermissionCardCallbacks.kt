package app.dashboard.cards

/**
 * Outcome of a permission asked for from a status card, keyed by the card's identifier.
 */
interface PermissionCardCallbacks {
    fun onPermissionGranted(aIdentifier: String)
    fun onPermissionDenied(aIdentifier: String)
    fun onPermissionRationale(aIdentifier: String)
    fun onPermissionsRequested()
}
