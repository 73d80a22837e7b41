package handlers

import com.garmin.android.lib.userinterface.VMInt32EventHandlerIntf

/**
 * Event handler that passes the event's integer to the given function each time the event fires.
 */
class LambdaInt32EventHandler(private val handler: (Int) -> Unit) : VMInt32EventHandlerIntf() {
    override fun execute(arg0: Int) {
        handler(arg0)
    }
}
