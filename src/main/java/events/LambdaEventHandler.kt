package events

import com.garmin.android.lib.userinterface.VMEventHandlerIntf

/**
 * Event handler that runs the given function each time the event fires.
 */
class LambdaEventHandler(private val handler: () -> Unit) : VMEventHandlerIntf() {
    override fun execute() {
        handler()
    }
}

/**
 * The same handler under the name some view models use.
 */
typealias FunctionEventHandler = LambdaEventHandler
