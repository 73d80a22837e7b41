/*
 * Shows one vehicle's devices as a bound list and lets the user press and hold a row to start a
 * system drag of it. Binding tags each row's root layout with its DeviceItemBinder and attaches
 * the shared VehicleDragListener and a touch handler. A press held for 250 ms starts the drag,
 * carrying the row layout as local state. VehicleDragListener then reads that tag to removeItem
 * the device from its source adapter and insertItem it into the target, while getDeviceIds reports
 * the resulting order.
 */
package brironix

import adapter.BindingAdapter
import adapter.BindingViewHolder
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipDescription.MIMETYPE_TEXT_PLAIN
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.PanelBinding
import com.garmin.android.apps.app.vm.DeviceItem
import com.garmin.android.apps.gecko.R
import java.lang.ref.WeakReference

class DeviceListAdapter private constructor(
        aItems: List<DeviceItemBinder>,
        aController: VehicleDragListener
) : BindingAdapter<PanelBinding>(
        208,
        *aItems.toTypedArray()
) {
    /**
     * Held weakly; if the listener has been collected, get() returns null and rows are bound with
     * no drag listener.
     */
    private val dragListenerRef = WeakReference(aController)

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(
            holder: BindingViewHolder<PanelBinding>,
            position: Int,
            payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        val item = getViewModels()[position] as DeviceItemBinder
        val theLayout = holder?.binding?.rootLayout
        // This tag is how VehicleDragListener finds the binder, both on the dragged view and on
        // the row it is dropped on.
        theLayout?.tag = item
        theLayout?.setOnDragListener(dragListenerRef.get())
        // handleItemTouch returns true, so every touch on the row is consumed here.
        theLayout?.setOnTouchListener { theView, aEvent ->
            handleItemTouch(item, theView, theLayout, aEvent)
        }
    }

    override fun getLayoutId(aPosition: Int): Int {
        return R.layout.vehicle_device_item
    }

    companion object Factory {
        private val TAG = DeviceListAdapter::class.java.simpleName

        // Drag start still waiting for the long press; cancelled when the touch ends first
        private var pendingDragStart: Runnable? = null

        private fun toBinders(aItems: List<DeviceItem>): List<DeviceItemBinder> {
            return aItems.map { DeviceItemBinder(it) }
        }

        fun create(
                aItems: List<DeviceItem>,
                aController: VehicleDragListener
        ): DeviceListAdapter {
            return DeviceListAdapter(toBinders(aItems), aController)
        }

        private fun handleItemTouch(
                theBinder: DeviceItemBinder,
                theView: View,
                theLayout: ConstraintLayout,
                aEvent: MotionEvent?
        ): Boolean {
            when (aEvent?.action) {
                MotionEvent.ACTION_DOWN -> {
                    val theDragStart = Runnable { startDrag(theView, theBinder, theLayout) }
                    pendingDragStart = theDragStart
                    // The drag starts only if no ACTION_UP or ACTION_CANCEL arrives first; a tap
                    // released after 120 ms removes the runnable before its 250 ms delay ends.
                    theView.postDelayed(theDragStart, 250)
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    // ACTION_MOVE is not handled, so moving the finger does not cancel a pending
                    // drag.
                    theView.removeCallbacks(pendingDragStart)
                    pendingDragStart = null
                }
            }
            return true
        }

        private fun startDrag(
                theView: View,
                theBinder: DeviceItemBinder,
                theLayout: ConstraintLayout
        ) {
            theView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            // The device id serves as both the clip label and its single plain-text item.
            val clipData = ClipData(
                    theBinder.deviceId,
                    arrayOf(MIMETYPE_TEXT_PLAIN),
                    ClipData.Item(theBinder.deviceId)
            )
            // Passing the layout as local state lets drag listeners read its tag; flags 0 keeps
            // the drag inside this app.
            theLayout.startDragAndDrop(
                    clipData,
                    View.DragShadowBuilder(theLayout),
                    theLayout,
                    0
            )
        }
    }

    fun insertItem(aBinder: DeviceItemBinder?, aIndex: Int): Boolean {
        // A null binder returns false and leaves the list untouched; otherwise the binder goes in
        // at aIndex (0 puts it first) and the view is notified.
        return aBinder?.let { getViewModels().add(aIndex, it); notifyItemInserted(aIndex); true } ?: false
    }

    /**
     * Ids come back in the current list order, so they include drops already made; entries that
     * are not DeviceItemBinder are skipped.
     */
    fun getDeviceIds(): ArrayList<String> {
        val theIds = arrayListOf<String>()
        getViewModels().forEach {
            val theBinder = it as? DeviceItemBinder
            theBinder?.let { theIds.add(theBinder.deviceId.toString()) }
        }
        return theIds
    }

    fun removeItem(aBinder: DeviceItemBinder?): Boolean {
        // Returns false and changes nothing when the binder is not in this list, which lets the
        // drag listener tell whether this adapter owned the dragged device.
        val theIndex = indexOf(aBinder) ?: return false
        getViewModels().removeAt(theIndex)
        notifyItemRemoved(theIndex)
        return true
    }

    private fun indexOf(aBinder: DeviceItemBinder?): Int? {
        for ((theIndex, theBinder) in getViewModels().withIndex()) {
            // Linear scan; the first matching position is returned.
            if ((theBinder as? DeviceItemBinder) == aBinder) return theIndex
        }
        return null
    }

}
