/*
 * Feeds audio routes into a RecyclerView. The route list is replaced as a whole by setRoutes,
 * which redraws every row. Text colour and checkbox styling are applied once when each row is
 * created, not on each bind. Each bound row reports its route id when its checkbox becomes
 * checked, then all rows are rebound so they show isSelected from the current list.
 */
package app.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewBinder
import app.databinding.RouteListItemBinding
import com.garmin.android.lib.userinterface.helper.ColorHelper
import com.garmin.android.apps.app.spk.AudioRoute
import com.garmin.android.lib.userinterface.TextStyle
import com.garmin.android.lib.userinterface.ToggleButton

/**
 * Displays an audio route in a recycler view list via a view holder.
 */

class AudioRouteAdapter(
    mRoutes: List<AudioRoute>,
    mOnAudioOutputSelectedListener: (aId: String) -> Unit,
    mTextStyle: TextStyle?,
    mRouteCheckbox: ToggleButton?) :
    RecyclerView.Adapter<AudioRouteViewHolder>() {
    private var routes: List<AudioRoute> = mRoutes
    private val onSelectListener = mOnAudioOutputSelectedListener
    private val textStyle = mTextStyle
    private val routeCheckbox = mRouteCheckbox

    override fun getItemCount(): Int {
        return routes.size
    }

    override fun onBindViewHolder(aHolder: AudioRouteViewHolder, i: Int) {
        // An out-of-range position leaves the holder as it was instead of throwing.
        val route = routes.getOrNull(i)
        route?.let {
            // Unchecking a row is not reported; only a change to checked calls the listener.
            aHolder.bind(it.name, it.isSelected, onCheckChangeListener = { isChecked ->
                if (isChecked) {
                    onSelectListener(it.id)
                    // only one checkbox can be checked at a time. Notify dataset changed to uncheck the other rows.
                    notifyDataSetChanged()
                }
            })
        }
    }

    override fun onCreateViewHolder(
        aParent: ViewGroup,
        aViewType: Int,
    ): AudioRouteViewHolder {
        val inflater = LayoutInflater.from(aParent.context)
        val binding = RouteListItemBinding.inflate(inflater, aParent, false)
        textStyle?.let {
            binding.label.setTextColor(ColorHelper.convertColorToInt(it.textColor))
        }
        routeCheckbox?.let {
            ViewBinder.bindCheckBox(binding.checkBox, it)
        }

        return AudioRouteViewHolder(binding)
    }

    /**
     * The fragment calls this whenever the view model's route list changes.
     */
    fun setRoutes(aRoutes: List<AudioRoute>) {
        routes = aRoutes
        notifyDataSetChanged()
    }
}
