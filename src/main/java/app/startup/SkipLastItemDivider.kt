package app.startup

import android.content.Context
import android.graphics.Rect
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

    init {
        // A null drawable keeps the default divider of DividerItemDecoration.
        aDrawable?.let { setDrawable(it) }
    }

    override fun getItemOffsets(aOutRect: Rect, aView: View, aParent: RecyclerView, state: RecyclerView.State) {
        val adapter = aParent.adapter
        // The last adapter item gets an empty rect, so no divider space follows it; without an
        // adapter every item gets the default offset.
        if (adapter != null && aParent.getChildAdapterPosition(aView) + 1 == adapter.itemCount) {
            aOutRect.setEmpty()
        } else {
            super.getItemOffsets(aOutRect, aView, aParent, state)
        }
    }
}
