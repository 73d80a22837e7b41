/*
 * Image view that shows one image per button state, taken from a model with idle, pressed and
 * disabled entries. The coordinator drives onStateChanged, and setModel swaps the model. Both
 * paths end in applyState, which hands the matching entry to ViewBinder.
 */
package com.garmin.android.lib.userinterface.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.binding.ViewBinder

class ButtonImageComponent : AppCompatImageView, ButtonCoordinatorWidget.ButtonChild {

    private var state: ButtonCoordinatorWidget.ButtonState? = null
    private var model: com.garmin.android.lib.userinterface.ButtonImageComponent? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private fun applyDisabled() {
        ViewBinder.bindImageView(this, this.model?.disabled)
    }

    private fun applyIdle() {
        ViewBinder.bindImageView(this, this.model?.idle)
    }

    private fun applyPressed() {
        ViewBinder.bindImageView(this, this.model?.pressed)
    }

    private fun applyState(newState: ButtonCoordinatorWidget.ButtonState?) {
        when (newState) {
            ButtonCoordinatorWidget.ButtonState.IDLE -> applyIdle()
            ButtonCoordinatorWidget.ButtonState.PRESSED -> applyPressed()
            ButtonCoordinatorWidget.ButtonState.DISABLED -> applyDisabled()
            // The stored state is null until the first notification, so a model set before then
            // draws nothing.
            null -> Unit
        }
    }

    override fun onStateChanged(aNewState: ButtonCoordinatorWidget.ButtonState) {
        // A repeated state is dropped, e.g. IDLE then IDLE binds once; setModel skips this check
        // so a new model always redraws.
        if (this.state != aNewState) {
            this.state = aNewState
            applyState(aNewState)
        }
    }

    fun setModel(model: com.garmin.android.lib.userinterface.ButtonImageComponent?) {
        this.model = model
        applyState(this.state)
    }
}
