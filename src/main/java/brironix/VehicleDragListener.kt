/*
 * Handles drag events for device rows and for whole device lists, moving a dragged device from one
 * list to another. When a drag starts, the list that owns the dragged row removes its binder and a
 * drop is marked pending. A drop on a row inserts the binder at that row's index, and a drop on an
 * empty list inserts it at 0. At drag end, finishDrag reports completion or cancellation and
 * resets the flags. Throughout the drag, the listener also reports when the pointer is near the
 * top or bottom of the screen.
 */
package brironix

import android.view.DragEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class VehicleDragListener(aResultHandler: DragCallback) : View.OnDragListener {

    interface DragCallback {
        fun onDragCancelled()
        fun onDragCompleted()
        fun onNearTopEdge()
        fun onNearBottomEdge()
    }

    private val callbackRef = WeakReference(aResultHandler)

    /**
     * Set once the dragged binder has been removed from its list; cleared in finishDrag.
     */
    private var hasPendingDrop = false
    /**
     * True after a drop has put the binder into a list; cleared only when completion is reported.
     */
    private var wasInserted = false

    override fun onDrag(aView: View?, aEvent: DragEvent?): Boolean {
        when (aView) {
            is RecyclerView -> handleRecyclerDrag(aView, aEvent)
            else -> if (aView != null) handleViewDrag(aView, aEvent)
        }
        // Report when the drag comes near the top or bottom part of the screen
        if (aView != null && aEvent?.action != DragEvent.ACTION_DRAG_ENDED &&
            aEvent?.action != DragEvent.ACTION_DRAG_ENTERED &&
            aEvent?.action != DragEvent.ACTION_DRAG_EXITED) {
            val theScreenHeight = aView.context.resources.displayMetrics.heightPixels
            val theLocation = IntArray(2)
            aView.getLocationOnScreen(theLocation)
            // Converts the event's view-local y to screen y; a view at 900 px with y 50 gives 950.
            val theGlobalY = theLocation[1] + (aEvent?.y?.toInt() ?: 0)
            // On a 2000 px screen the bottom threshold is 1400 and the top threshold is 800, so y
            // 950 triggers neither callback, 700 triggers the top one and 1500 the bottom one.
            val theBottomThreshold = theScreenHeight - (theScreenHeight * .3).toInt()
            val theTopThreshold = (theScreenHeight * .4).toInt()
            if (theGlobalY < theTopThreshold) {
                callbackRef.get()?.onNearTopEdge()
            }
            if (theGlobalY > theBottomThreshold) {
                callbackRef.get()?.onNearBottomEdge()
            }
        }
        // Returning true for every event keeps this view receiving the rest of the drag, including
        // the drop.
        return true
    }

    private fun handleRecyclerDrag(aRecycler: RecyclerView, aEvent: DragEvent?) {
        val theAdapter = aRecycler.adapter as? DeviceListAdapter
        when (aEvent?.action) {
            DragEvent.ACTION_DROP -> {
                theAdapter?.let {
                    val theList = it.getViewModels()
                    if (theList?.isEmpty() == true) {    // we want to add only in empty lists
                        // localState is the row layout passed to startDragAndDrop, and its tag is
                        // the binder.
                        val theView = aEvent.localState as? View
                        val theBinder = theView?.tag as? DeviceItemBinder
                        wasInserted = theAdapter.insertItem(theBinder, 0)
                    }
                }
            }
            DragEvent.ACTION_DRAG_ENDED -> finishDrag()
            else -> {}
        }
    }

    private fun handleViewDrag(aView: View, aEvent: DragEvent?) {
        val theView = aEvent?.localState as? View
        val theBinder = theView?.tag as? DeviceItemBinder
        when (aEvent?.action) {
            DragEvent.ACTION_DROP -> {
                val theTargetBinder = aView.tag as? DeviceItemBinder
                // The dropped device takes the target row's position and pushes that row down; a
                // target with no binder tag inserts at 0.
                val theNearestIndex = theTargetBinder?.index ?: 0
                val theAdapter = (aView.parent as? RecyclerView)?.adapter as? DeviceListAdapter
                theAdapter?.let { aResult ->
                    wasInserted = aResult.insertItem(theBinder, theNearestIndex)
                }
            }
            DragEvent.ACTION_DRAG_STARTED -> {
                val theAdapter = (theView?.parent as? RecyclerView)?.adapter as? DeviceListAdapter
                // ACTION_DRAG_STARTED reaches every listening row, so removeItem runs once per
                // row; only the first call finds the binder, and the later false results leave
                // hasPendingDrop set.
                if (theAdapter?.removeItem(theBinder) == true)
                    hasPendingDrop = true
            }
            DragEvent.ACTION_DRAG_ENDED -> finishDrag()
            else -> {}
        }

    }

    private fun finishDrag() {
        // ACTION_DRAG_ENDED also reaches every listening view, so the first call reports and
        // clears hasPendingDrop, and later calls report nothing.
        if (hasPendingDrop) {
            if (wasInserted) {
                callbackRef.get()?.onDragCompleted()
                wasInserted = false
            } else {
                callbackRef.get()?.onDragCancelled()
            }
        }
        hasPendingDrop = false
    }

    companion object {
        private val TAG = VehicleDragListener::class.java.simpleName
    }
}
