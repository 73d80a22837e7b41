/*
 * Shows the vehicle cards as a bound list, gives each card its own device list with the shared
 * drag listener, and lets the user reorder cards by dragging an icon. Because long-press dragging
 * is turned off, touching the icon starts an ItemTouchHelper drag at once. Each onMove reorders
 * the backing list and notifies the view. When the card is released, clearView tells the
 * ReorderListener once if anything moved.
 */
package brironix

import adapter.BindingAdapter
import adapter.BindingViewHolder
import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerLayoutBinding
import com.garmin.android.apps.app.vm.VehicleViewState
import com.garmin.android.apps.gecko.R
import java.lang.ref.WeakReference
import java.util.Collections

class VehicleListAdapter private constructor(
        aItems: List<VehicleItemViewModel>,
        aController: VehicleDragListener
) : BindingAdapter<RecyclerLayoutBinding>(166,
        *aItems.toTypedArray()
) {
    interface ReorderListener { fun onOrderChanged() }

    private val dragListenerRef = WeakReference(aController)
    /**
     * Starts empty, so order changes go unreported until setCallback is called; held weakly.
     */
    private var callbackRef : WeakReference<ReorderListener?> = WeakReference(null)
    /**
     * Set by any onMove and cleared in clearView, so one drag gesture produces at most one report.
     */
    private var hasMoved = false

    private val itemTouchCallback = object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
          aRecyclerView: RecyclerView,
          aViewHolder: RecyclerView.ViewHolder
        ): Int {
            // Up and down dragging only; no swipe directions.
            return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        }

        override fun onMove(
          aRecyclerView: RecyclerView,
          aViewHolder: RecyclerView.ViewHolder,
          aTarget: RecyclerView.ViewHolder
        ): Boolean {
            // This can fire many times during one gesture, once for each target the card passes.
            moveItem(aViewHolder.adapterPosition, aTarget.adapterPosition)
            hasMoved = true
            return true
        }

        override fun isLongPressDragEnabled() = false

        override fun isItemViewSwipeEnabled() = false

        override fun onSwiped(
          aViewHolder: RecyclerView.ViewHolder,
          i: Int
        ) {
        }

        override fun clearView(
          aRecyclerView: RecyclerView,
          aViewHolder: RecyclerView.ViewHolder) {
            // Runs when the dragged card is released, after its last move.
            super.clearView(aRecyclerView, aViewHolder)
            if (hasMoved) {
                callbackRef.get()?.onOrderChanged()
                hasMoved = false
            }
        }
    }

    val itemTouchHelper = ItemTouchHelper(itemTouchCallback)


    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(
            holder: BindingViewHolder<RecyclerLayoutBinding>,
            position: Int,
            payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        val item = getViewModels()[position] as VehicleItemViewModel
        holder?.binding?.itemList?.adapter = item.deviceListAdapter
        holder?.binding?.itemList?.setTag(item.id)
        // The list itself receives drops only while the listener is alive; handleRecyclerDrag uses
        // those drops for empty lists.
        dragListenerRef.get()?.let { holder?.binding?.itemList?.setOnDragListener(it) }
        holder?.binding?.iconImage?.setOnTouchListener { _, aEvent ->  handleItemTouch(holder, aEvent) }
    }

    override fun getLayoutId(aPosition: Int): Int {
        return R.layout.vehicle
    }

    companion object Factory {
        private val TAG = DeviceListAdapter::class.java.simpleName

        private fun mapToViewModels(
                aItems: List<VehicleViewState>,
                aController: VehicleDragListener
        ): List<VehicleItemViewModel> {
            return aItems.map { VehicleItemViewModel(it, aController) }
        }

        fun create(
                aItems: List<VehicleViewState>,
                aController: VehicleDragListener
        ): VehicleListAdapter {
            return VehicleListAdapter(mapToViewModels(aItems, aController), aController)
        }
    }

    fun setItems(aItems: List<VehicleViewState>, aController: VehicleDragListener) {
        // Each call creates new view models, and with them new device adapters, for every state.
        super.setViewModels(*mapToViewModels(aItems, aController).toTypedArray())
    }

    fun setCallback(aCallback: ReorderListener) {
        callbackRef = WeakReference(aCallback)
    }

    private fun moveItem(aFromIndex: Int, aToIndex: Int) {
        // Moves the item one slot at a time so the others keep their order: moving 0 to 2 in
        // [A,B,C] swaps 0-1, then 1-2, giving [B,C,A].
        if (aFromIndex < aToIndex) {
            for (i in aFromIndex until aToIndex) {
                Collections.swap(getViewModels(), i, i + 1)
            }
        } else {
            // Moving 2 to 0 in [A,B,C]: i=2 gives [A,C,B], then i=1 gives [C,A,B].
            for (i in aFromIndex downTo aToIndex + 1) {
                Collections.swap(getViewModels(), i, i - 1)
            }
        }
        // One notifyItemMoved covers the whole move, because the swaps add up to a single remove
        // and insert.
        notifyItemMoved(aFromIndex, aToIndex)
    }

    private fun handleItemTouch(
            theHolder: BindingViewHolder<RecyclerLayoutBinding>,
            aEvent: MotionEvent?
    ): Boolean {
        when (aEvent?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only ACTION_DOWN starts the drag; other events are consumed and otherwise
                // ignored.
                itemTouchHelper.startDrag(theHolder)
            }
        }
        return true
    }

}
