/*
 * Contract between a button coordinator and its children: it accepts a ButtonCoordinator and
 * pushes one of three states to each registered child.
 */
package com.garmin.android.lib.userinterface.widget

import com.garmin.android.lib.userinterface.ButtonCoordinator

interface ButtonCoordinatorWidget {
    interface ButtonChild {
        fun onStateChanged(state: ButtonState)
    }

    enum class ButtonState {
        IDLE, PRESSED, DISABLED
    }

    fun onCoordinatorChanged(coordinator: ButtonCoordinator?)
    fun addChild(child: ButtonChild)
}
