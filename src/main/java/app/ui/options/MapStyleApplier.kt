package app.ui.options

import android.content.Context
import com.garmin.android.apps.gecko.R
import maps.MapController
import mapstyle.MapStyle

/**
 * Applies the default map style to a map.
 *
 */
class MapStyleApplier {
    fun apply(aContext: Context, aMap: MapController) {
        // The style is read from the raw resource on every call.
        val mapStyleOptions = MapStyle.fromRawResource(aContext, R.raw.default_map_style)
        aMap.setStyle(mapStyleOptions)
    }
}
