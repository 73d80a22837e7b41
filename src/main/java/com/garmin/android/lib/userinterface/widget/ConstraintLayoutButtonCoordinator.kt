/*
 * ConstraintLayout that acts as a button. It turns a ButtonCoordinator's flags and its own touch
 * events into IDLE, PRESSED or DISABLED and pushes them to registered children. Children are held
 * through weak references, so a collected child is skipped. Registration, attaching and
 * coordinator changes resend the state derived from the enabled flag, while touches switch between
 * pressed and idle.
 */
package com.garmin.android.lib.userinterface.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.garmin.android.lib.userinterface.ButtonCoordinator
import java.lang.ref.WeakReference
import java.util.HashSet

class ConstraintLayoutButtonCoordinator(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), ButtonCoordinatorWidget {

    companion object {
        private val tag = ConstraintLayoutButtonCoordinator::class.java.simpleName
    }

    /**
     * WeakReference does not override equals, so registering the same child twice stores two
     * entries and notifies it twice; the child's own duplicate check absorbs the second call.
     */
    private val childRefs = HashSet<WeakReference<ButtonCoordinatorWidget.ButtonChild>>()

    init {
        this.clipChildren = false
    }

    private fun log(message: String) {
    }

    private fun updateEnabledState() {
        log("notifyEnabledState $isEnabled")
        if (this.isEnabled) {
            notifyChildren(ButtonCoordinatorWidget.ButtonState.IDLE)
        } else {
            notifyChildren(ButtonCoordinatorWidget.ButtonState.DISABLED)
        }
    }

    private fun notifyChildren(state: ButtonCoordinatorWidget.ButtonState) {
        log("notifyNewState $state children size ${this.childRefs.size}")
        for (ref: WeakReference<ButtonCoordinatorWidget.ButtonChild> in this.childRefs) {
            ref.get()?.onStateChanged(state)
        }
    }

    override fun onCoordinatorChanged(coordinator: ButtonCoordinator?) {
        // A null coordinator hides and disables the layout, since both comparisons with true fail.
        this.visibility = if (coordinator?.isVisible == true) View.VISIBLE else View.GONE
        this.isEnabled = coordinator?.isEnabled == true
        updateEnabledState()
    }

    override fun addChild(aChild: ButtonCoordinatorWidget.ButtonChild) {
        this.childRefs.add(WeakReference(aChild))
        updateEnabledState()
    }

    /**
     * The name the button binders use for addChild.
     */
    fun addComponent(aChild: ButtonCoordinatorWidget.ButtonChild) = addChild(aChild)

    fun getChildren(): Set<WeakReference<ButtonCoordinatorWidget.ButtonChild>> {
        return this.childRefs
    }

    override fun onAttachedToWindow() {
        updateEnabledState()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Once detached, the registry is empty, so a reattached layout notifies nobody until
        // children are added again.
        childRefs.clear()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(aEvent: MotionEvent?): Boolean {
        log("Coordinator onTouchEvent ${aEvent?.action}")
        if (this.isClickable) {
            when {
                // A disabled layout answers every touch with DISABLED. When enabled, DOWN maps to
                // PRESSED, UP or CANCEL map to IDLE, and moves change nothing.
                !this.isEnabled -> notifyChildren(ButtonCoordinatorWidget.ButtonState.DISABLED)
                aEvent != null -> when (aEvent.action) {
                    MotionEvent.ACTION_DOWN -> notifyChildren(ButtonCoordinatorWidget.ButtonState.PRESSED)
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> notifyChildren(ButtonCoordinatorWidget.ButtonState.IDLE)
                    else -> run {}
                }
                else -> run {}

            }
        }
        // The event is always passed on, so normal click handling still runs.
        return super.onTouchEvent(aEvent)
    }
}
