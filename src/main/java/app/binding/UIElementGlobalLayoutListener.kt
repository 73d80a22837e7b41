/*
 * Re-binds a button's user interface element to its view once the view has been laid out.
 * Construction hooks the instance into the view's ViewTreeObserver. The first global layout
 * callback unhooks it and hands the view and element to the matching ViewBinder method, while
 * detach unhooks it early and drops both references. View and element are held weakly, so the
 * listener never keeps either alive, and if one has been collected the callback only logs.
 */
package app.binding

import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageButton

import com.garmin.android.lib.userinterface.ButtonViewComponent
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.TextButton

import java.lang.ref.WeakReference

/**
 * Helper class that registers itself as a {@link OnGlobalLayoutListener} on a view and, on the next layout,
 * removes itself and binds the held user interface element to the view again
 */

class UIElementGlobalLayoutListener(aView: View, aUserInterfaceType: Any) : ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        private val logTag = UIElementGlobalLayoutListener::class.java.simpleName
    }

    private val viewRef: WeakReference<View> = WeakReference(aView)
    private val userInterfaceRef: WeakReference<Any> = WeakReference(aUserInterfaceType)
    private var cachedTitle: String? = null

    /**
     * The first computed title is cached, including the text "null" when the element is already
     * gone, so later calls keep returning it even after the element is cleared. A null title is
     * not cached and yields an empty string.
     */
    private fun describe(): String {
        return cachedTitle ?: userInterfaceRef.get().let {
            when (it) {
                is TextButton -> it.title
                is IconTextButton -> it.text
                is IconButton -> it.resource
                is ButtonViewComponent -> it.toString()
                null -> "null"
                else -> it::class.java.simpleName
            }
        }.also { title ->
            cachedTitle = title
        } ?: ""
    }

    private fun log(s: String) {}

    init {
        log("init ${describe()}")
        viewRef.get()?.let {
            log("adding listener ${describe()}")
            val vt = it.viewTreeObserver
            vt.addOnGlobalLayoutListener(this)
        } ?: log("Null view ${describe()}")
    }

    /**
     * Clearing the references means any later callback finds no view and only logs.
     * GlobalLayoutListenerManager calls this before it replaces an entry with the same id.
     */
    fun detach() {
        // remove the layout listener from the view
        viewRef.get()?.let {
            val vt = it.viewTreeObserver
            vt?.removeOnGlobalLayoutListener(this)
        }
        viewRef.clear()
        userInterfaceRef.clear()
    }

    override fun onGlobalLayout() {
        log("onGlobalLayout ${describe()}")
        val theView = viewRef.get()
        // stop listening before binding the element again
        theView?.let {
            val vt = it.viewTreeObserver
            vt?.removeOnGlobalLayoutListener(this)
        }

        // The listener has removed itself before binding, so it binds at most once per
        // registration. The references are kept, so a later detach can still run.
        val theUserInterfaceElement = userInterfaceRef.get()
        // ImageButton extends ImageView, not Button, so at most one of these branches applies.
        if (theView is Button) {
            when (theUserInterfaceElement) {
                is TextButton -> ViewBinder.bindTextButton(theView, theUserInterfaceElement)
                is IconTextButton -> ViewBinder.bindIconTextButton(theView, theUserInterfaceElement)
                else -> log("Unexpected userinterface type for Button ${describe()}")
            }
        } else if (theView is ImageButton) {
            when (theUserInterfaceElement) {
                is IconButton -> ViewBinder.bindIconButton(theView, theUserInterfaceElement)
                else -> log("Unexpected userinterface tpe for ImageButton ${describe()}")
            }
        } else if (theView == null) {
            log("theView is null ${describe()}")
        } else {
            log("theView is not an expected type ${describe()}")
        }
    }
}
