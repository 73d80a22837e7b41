/*
 * Holds one row of the tour list: the three views are looked up once when the holder is made, and
 * bind copies a NormeTroSelectionInfo's name, description and background onto them through
 * ViewBinder.
 */
package app.normetro

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewBinder
import com.garmin.android.apps.app.hsvm.NormeTroSelectionInfo
import com.garmin.android.apps.gecko.R

class NormeTroRowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
	/**
	 * Public, unlike the text views, so code outside the holder can reach the row layout.
	 */
	val rowLayout: View
	private val detailText: TextView
	private val nameText: TextView

	init {
		this.rowLayout = view.findViewById(R.id.product_tour_row_layout)
		this.nameText = view.findViewById(R.id.product_tour_text)
		this.detailText = view.findViewById(R.id.product_tour_detail)
	}

	fun bind(info: NormeTroSelectionInfo) {
		ViewBinder.bindLabel(this.nameText, info.getNameLabel())
		ViewBinder.bindLabel(this.detailText, info.getDescriptionLabel())
		ViewBinder.bindView(this.rowLayout, info.getBackground())
	}
}
