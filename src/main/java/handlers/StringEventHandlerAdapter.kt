package handlers

import com.garmin.android.lib.userinterface.VMStringEventHandlerIntf

/**
 * Event handler that passes the event's string to the given function each time the event fires.
 */
class StringEventHandlerAdapter(private val handler: (String) -> Unit) : VMStringEventHandlerIntf() {
    override fun execute(arg0: String) {
        handler(arg0)
    }
}
