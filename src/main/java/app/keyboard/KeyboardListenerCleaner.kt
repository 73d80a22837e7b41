/*
 * Detaches a global-layout listener from an activity's root view when released. It holds both the
 * activity and the listener through weak references, so this object does not keep either of them
 * alive.
 */
package app.keyboard

import android.app.Activity
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

internal class KeyboardListenerCleaner(activity: Activity, globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener) :
    Releasable {

    private val activityRef = WeakReference(activity)
    private val listenerRef =
        WeakReference(globalLayoutListener)

    override fun release() {
        activityRef.get()?.let { activity ->
            listenerRef.get()?.let { listener ->
                KeyboardVisibilityEvent.getActivityRoot(activity).viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }

        // Clearing both references means any later call to release finds nothing to detach and
        // does nothing.
        activityRef.clear()
        listenerRef.clear()
    }
}
