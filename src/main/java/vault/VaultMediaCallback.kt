package vault

/**
 * Receives the taps on the Vault gallery items; each call names the item by its id.
 */
interface VaultMediaCallback {
    fun onItemClick(aItemId: String)

    fun onItemLongClick(aItemId: String)

    fun onUploadClick(aItemId: String)
}
