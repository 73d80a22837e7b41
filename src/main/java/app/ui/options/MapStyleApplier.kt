/*
 * Loads the default_map_style raw JSON resource and sets it as the style of the given GoogleMap.
 * The resource is read again on every call.
 */
package app.ui.options

import android.content.Context
import com.garmin.android.apps.gecko.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions

/**
 * Applies the default map style to a map.
 *
 */
class MapStyleApplier {
    fun apply(aContext: Context, aMap: GoogleMap) {
        val mapStyleOptions = MapStyleOptions.loadRawResourceStyle(aContext, R.raw.default_map_style)
        aMap.setMapStyle(mapStyleOptions)
    }
}
