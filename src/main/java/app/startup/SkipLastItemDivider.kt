/*
 * A RecyclerView divider decoration that gives the adapter's last item no divider space and keeps
 * divider drawing out of that item's area. getItemOffsets returns an empty rect for the last
 * position, and onDraw clips the canvas around the last item's decorated bounds before the
 * standard drawing runs.
 */
package app.startup

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Region
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * A [DividerItemDecoration] that gives the last item of the adapter no offset.
 */
class SkipLastItemDivider(
    aContext: Context, aOrientation: Int, aDrawable: Drawable?
) : DividerItemDecoration(aContext, aOrientation) {

    /**
     * With a null drawable, the base class keeps its default divider.
     */
    init {
        aDrawable?.let { setDrawable(it) }
    }

    override fun getItemOffsets(aOutRect: Rect, aView: View, aParent: RecyclerView, state: RecyclerView.State) {
        val adapter = aParent.adapter
        // For example, with 5 items only position 4 matches. A view with no position reports -1,
        // and -1 + 1 matches only an empty adapter.
        if (adapter != null && aParent.getChildAdapterPosition(aView) + 1 == adapter.itemCount) {
            aOutRect.setEmpty()
        } else {
            super.getItemOffsets(aOutRect, aView, aParent, state)
        }
    }

    override fun onDraw(aCanvas: Canvas, aParent: RecyclerView, state: RecyclerView.State) {
        val adapter = aParent.adapter
        // Only attached children are searched, so when the last item is off screen, last is null
        // and the drawing is not clipped.
        val last = if (adapter == null) null else (0 until aParent.childCount).map { aParent.getChildAt(it) }
            .firstOrNull { aParent.getChildAdapterPosition(it) + 1 == adapter.itemCount }
        if (last == null) {
            super.onDraw(aCanvas, aParent, state)
            return
        }
        // The last adapter item has no divider space, so its bounds are kept free of divider drawing.
        val bounds = Rect()
        aParent.getDecoratedBoundsWithMargins(last, bounds)
        // Adding the translation lets the clip follow an item while it animates.
        bounds.offset(Math.round(last.translationX), Math.round(last.translationY))
        // Save and restore keep the clip from affecting later drawing on this canvas.
        aCanvas.save()
        @Suppress("DEPRECATION")
        aCanvas.clipRect(bounds, Region.Op.DIFFERENCE)
        super.onDraw(aCanvas, aParent, state)
        aCanvas.restore()
    }
}
