package events

import base.BaseListener

/**
 * Class to listen for events.
 */
interface EventListener : BaseListener {
    /**
     * @param event an event
     */
    fun onMediaEvent(event: Event): Boolean

    /**
     * @param event an event
     */
    fun consumeEvent(event: Event): Boolean

}
