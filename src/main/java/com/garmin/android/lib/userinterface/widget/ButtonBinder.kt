/*
 * Connects a coordinator widget to its image, text and view children. Construction pushes the
 * coordinator's visibility and enabled flag into the widget. Each bind call gives a child its
 * model before registering it, so the state sent on registration draws that model.
 */
package com.garmin.android.lib.userinterface.widget

import android.view.View
import com.garmin.android.lib.userinterface.ButtonCoordinator

class ButtonBinder(coordinator: ButtonCoordinatorWidget, aUiCoordinator: ButtonCoordinator) {

    private val widget: ButtonCoordinatorWidget = coordinator

    init {
        coordinator.onCoordinatorChanged(aUiCoordinator)
    }

    fun bindImage(
        component: ButtonImageComponent?,
        model: com.garmin.android.lib.userinterface.ButtonImageComponent?
    ) {
        component?.let { image ->
            model?.let { image.setModel(model = it) }
                ?: let { image.visibility = View.GONE }
            widget.addChild(image)
        }
    }

    fun bindText(
        component: ButtonTextComponent?,
        model: com.garmin.android.lib.userinterface.ButtonTextComponent?
    ) {
        component?.let { text ->
            model?.let { text.setModel(model = it) }
                ?: let { text.visibility = View.GONE }
            widget.addChild(text)
        }
    }

    fun bindView(
        component: ButtonViewComponent?,
        model: com.garmin.android.lib.userinterface.ButtonViewComponent?
    ) {
        component?.let {button ->
            model?.let { button.setModel(model = it) }
                ?: let { button.visibility = View.GONE }
            widget.addChild(button)
        }

    }

}
