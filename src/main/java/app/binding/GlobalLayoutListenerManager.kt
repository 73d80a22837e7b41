package app.binding

import android.view.View
import android.widget.Button
import android.widget.ImageButton

import com.garmin.android.lib.userinterface.ButtonFills
import com.garmin.android.lib.userinterface.Fill
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.Rect
import com.garmin.android.lib.userinterface.TextButton

import java.util.HashMap

/**
 * Manager class for [UIElementGlobalLayoutListener] which holds and handles these listeners from UserInterface elements
 */

class GlobalLayoutListenerManager {
    companion object {
        private val logTag = GlobalLayoutListenerManager::class.java.simpleName
    }

    /**
     * Holds at most one listener per view id.
     */
    private val registeredButtons: HashMap<Int, UIElementGlobalLayoutListener> = HashMap()

    /**
     * Detaches and removes the listener registered for the given view id, if any
     */
    private fun releaseById(id: Int){
        when(id){
            // A view without an id (NO_ID) is only logged, and nothing registered under it is
            // detached here, as views without an id share it.
            View.NO_ID -> log("Id equals NO_ID")
            else -> {
                if(registeredButtons.containsKey(id)){
                    log("Replacing item with id $id")
                    val oldObject = registeredButtons[id]
                    // Detach before dropping the entry, so the old listener stops firing on the
                    // view.
                    oldObject?.detach()
                    registeredButtons.remove(id)
                }
            }
        }
    }

    /**
     * Registers a [IconTextButton]/[Button] binding with a [UIElementGlobalLayoutListener] when the view has no size yet
     * and one of its background fills is a linear gradient, so the binding is applied again after the next layout
     */
    fun registerIconTextButton(aButton: Button, aIconTextButton: IconTextButton){
        val id = aButton.id
        // Release first, so binding the same view again replaces its listener instead of stacking
        // another. A button that no longer qualifies is left with no listener.
        releaseById(id)
        if(aIconTextButton.isVisible && hasLinearGradient(ViewBounds.getDrawingRect(aButton), collectBackgroundFills(aIconTextButton.backgroundFills))) {
            registeredButtons[id] = UIElementGlobalLayoutListener(aButton, aIconTextButton)
            log("Registering IconTextButton with Id $id")
        }
    }

    /**
     * Registers a [TextButton]/[Button] binding with a [UIElementGlobalLayoutListener] when the view has no size yet
     * and one of its background fills is a linear gradient, so the binding is applied again after the next layout
     */
    fun registerTextButton(aButton: Button, aTextButton: TextButton){
        val id = aButton.id
        releaseById(id)
        if(aTextButton.isVisible && hasLinearGradient(ViewBounds.getDrawingRect(aButton), collectBackgroundFills(aTextButton.backgroundFills))) {
            registeredButtons[id] = UIElementGlobalLayoutListener(aButton, aTextButton)
            log("Registering TextButton with Id $id")
        }
    }

    /**
     * Registers a [IconButton]/[ImageButton] binding with a [UIElementGlobalLayoutListener] when the view has no size yet
     * and one of its background fills is a linear gradient, so the binding is applied again after the next layout
     */
    fun registerIconButton(aButton: ImageButton, aIconButton: IconButton){
        val id = aButton.id
        releaseById(id)
        if(aIconButton.isVisible && hasLinearGradient(ViewBounds.getDrawingRect(aButton), collectBackgroundFills(aIconButton.backgroundFills))) {
            registeredButtons[id] = UIElementGlobalLayoutListener(aButton, aIconButton)
            log("Registering IconButton with Id $id")
        }
    }


    /**
     * The order is highlighted, normal, disabled. A null ButtonFills yields three nulls, which
     * hasLinearGradient skips.
     */
    private fun collectBackgroundFills(aFills: ButtonFills?) = ArrayList<Fill?>(listOf(
            aFills?.highlightedFill,
            aFills?.normalFill,
            aFills?.disabledFill
    ))

    private fun hasLinearGradient(aRect: Rect, aFills: ArrayList<Fill?>) : Boolean {
        // If the view already has both a width and a height, the binding has a size to work with
        // and no relayout pass is needed. A listener is registered only when either dimension is
        // zero.
        if (aRect.height != 0.0f && aRect.width != 0.0f) {
            return false // early return if rect values are already given
        }
        for (fill in aFills) {
            if (fill?.linearGradientFill != null) {
                return true
            }
        }
        return false
    }

    /**
     * Logging is a no-op, so every log call here has no effect.
     */
    private fun log(s: String) {}
}
