package app.onboarding

/**
 * Lets the hosting screen react to close and result commands.
 */
interface TroubleshooterCallbacks {

    /**
     * Callback for all close command being invoked
     */
    fun close()

    /**
     * Callback for result command being invoked with [resultCode] and [resultMessage]
     */
    fun onResult(resultCode: String, resultMessage: String?)
}
