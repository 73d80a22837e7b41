/*
 * Text view that shows one label per button state from a model with idle, pressed and disabled
 * entries, bound through ViewBinder.bindLabel. State arrives from the coordinator through
 * onStateChanged and models arrive through setModel. Both end in applyState, so whichever comes
 * second draws the label. Progress messages go to log, whose body is empty.
 */
package com.garmin.android.lib.userinterface.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.binding.ViewBinder

class ButtonTextComponent : AppCompatTextView, ButtonCoordinatorWidget.ButtonChild {

    companion object {
        private val tag = ButtonTextComponent::class.java.simpleName
    }

    private var state: ButtonCoordinatorWidget.ButtonState? = null
    private var model: com.garmin.android.lib.userinterface.ButtonTextComponent? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private fun log(message: String) {
    }

    private fun applyDisabled() {
        log("setDisabled")
        ViewBinder.bindLabel(this, this.model?.disabled)
    }

    private fun applyIdle() {
        log("setIdle ${this.model?.idle?.text}")
        ViewBinder.bindLabel(this, this.model?.idle)
    }

    private fun applyPressed() {
        log("setPressed")
        ViewBinder.bindLabel(this, this.model?.pressed)
    }

    private fun applyState(newState: ButtonCoordinatorWidget.ButtonState?) {
        log("syncState")
        when (newState) {
            ButtonCoordinatorWidget.ButtonState.IDLE -> applyIdle()
            ButtonCoordinatorWidget.ButtonState.PRESSED -> applyPressed()
            ButtonCoordinatorWidget.ButtonState.DISABLED -> applyDisabled()
            // A null state, the value before the first onStateChanged call, leaves the current
            // text unchanged.
            null -> Unit
        }
    }

    override fun onStateChanged(aNewState: ButtonCoordinatorWidget.ButtonState) {
        log("componentsStateChanged $aNewState")
        // Equal states are ignored so the label is not rebound on each repeated IDLE, such as the
        // one the coordinator resends when it is attached to a window.
        if (this.state != aNewState) {
            this.state = aNewState
            applyState(aNewState)
        }
    }

    fun setModel(model: com.garmin.android.lib.userinterface.ButtonTextComponent?) {
        this.model = model
        applyState(this.state)
    }
}
