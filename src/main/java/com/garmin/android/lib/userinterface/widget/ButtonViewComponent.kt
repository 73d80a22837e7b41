/*
 * Plain view whose per-state appearance comes from a model with idle, pressed and disabled
 * entries, applied through ViewBinder.bindView. onStateChanged records the coordinator's latest
 * state and setModel swaps the model. Both feed applyState, which binds the entry for the stored
 * state.
 */
package com.garmin.android.lib.userinterface.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.binding.ViewBinder

class ButtonViewComponent : View, ButtonCoordinatorWidget.ButtonChild {

    private var state: ButtonCoordinatorWidget.ButtonState? = null
    private var model: com.garmin.android.lib.userinterface.ButtonViewComponent? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private fun applyDisabled() {
        ViewBinder.bindView(this, this.model?.disabled)
    }

    private fun applyIdle() {
        ViewBinder.bindView(this, this.model?.idle)
    }

    private fun applyPressed() {
        ViewBinder.bindView(this, this.model?.pressed)
    }

    private fun applyState(newState: ButtonCoordinatorWidget.ButtonState?) {
        when (newState) {
            ButtonCoordinatorWidget.ButtonState.IDLE -> applyIdle()
            ButtonCoordinatorWidget.ButtonState.PRESSED -> applyPressed()
            ButtonCoordinatorWidget.ButtonState.DISABLED -> applyDisabled()
            null -> Unit
        }
    }

    override fun onStateChanged(aNewState: ButtonCoordinatorWidget.ButtonState) {
        // Only a change of state rebinds; a duplicate, e.g. two PRESSED calls to a child
        // registered twice, is skipped.
        if (state != aNewState) {
            state = aNewState
            applyState(aNewState)
        }
    }

    fun setModel(model: com.garmin.android.lib.userinterface.ButtonViewComponent?) {
        this.model = model
        // Rebinds with the stored state, which stays null until the first notification, so nothing
        // is drawn before that.
        applyState(this.state)
    }
}
