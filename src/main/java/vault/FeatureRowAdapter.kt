/*
 * Shows a list of labels as RecyclerView rows, one row layout per label. Each view holder gets its
 * label through a lambda that checks the position against the list, then binds that label to the
 * row's text view.
 */
package vault

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewBinder
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.userinterface.Label

class FeatureRowAdapter(private val mContext: Context,
                        private val mValues: List<Label>) :
    RecyclerView.Adapter<FeatureRowAdapter.FeatureRowViewHolder>()
{
    /**
     * The holder keeps no reference to the list and asks the provider on every bind. If the
     * provider returns null or the row has no matching text view, nothing is bound and the row
     * keeps whatever a recycled view last showed.
     */
    class FeatureRowViewHolder(private val mRowView: View,
        private val mValueProvider: (aPosition: Int) -> Label?) :
        RecyclerView.ViewHolder(mRowView)
    {
        fun bind(aPosition: Int)
        {
            mValueProvider(aPosition)?.let{ label ->
                mRowView.findViewById<TextView>(R.id.feature_line_item)?.let {
                    ViewBinder.bindLabel(it, label)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureRowViewHolder
    {
        // The inflater comes from the context passed to the adapter, not from the parent's
        // context.
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rowView = inflater.inflate(R.layout.fragment_vault_subscription_feature_row, parent, false)
        // With three labels, positions 0 to 2 return a label and position 3 or higher returns
        // null.
        return FeatureRowViewHolder(rowView) { lPosition -> if (mValues.size > lPosition) mValues[lPosition] else null }
    }

    override fun onBindViewHolder(holder: FeatureRowViewHolder, position: Int)
    {
        holder.bind(position)
    }

    override fun getItemCount() = mValues.size
}
