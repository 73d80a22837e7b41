/*
 * Declares three callbacks a card can implement: show, hide and reset.
 */
package app.dashboard.cards

interface CardActions {
    fun onShow()
    fun onHide()
    fun onReset()
}
