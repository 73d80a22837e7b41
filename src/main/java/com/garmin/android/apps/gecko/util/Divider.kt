/*
 * Item decoration that draws dividers between RecyclerView rows but leaves no gap after the final
 * row.
 */
package com.garmin.android.apps.gecko.util

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class Divider(aContext: Context, aOrientation: Int, drawable: Drawable?) :
            DividerItemDecoration(aContext, aOrientation) {
    init {
        // Without a drawable, the default one chosen by DividerItemDecoration stays in place.
        if (drawable != null) {
            super.setDrawable(drawable)
        }
    }

    override fun getItemOffsets(aOutRect: Rect, aView: View, aParent: RecyclerView, state: RecyclerView.State) {
        // Do not draw a divider after last item
        val nextPosition = aParent.getChildAdapterPosition(aView) + 1
        val adapter = aParent.adapter
        // With five items, the view at adapter position 4 gives nextPosition 5, equal to
        // itemCount, so its offset rect is emptied.
        if (adapter != null && nextPosition == adapter.itemCount) {
           aOutRect.setEmpty()
        } else {
            super.getItemOffsets(aOutRect, aView, aParent, state)
        }
    }
}
