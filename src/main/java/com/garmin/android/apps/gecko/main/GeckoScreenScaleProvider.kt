package com.garmin.android.apps.gecko.main

import android.util.DisplayMetrics
import com.garmin.android.apps.app.service.ScreenScaleProviderIntf
import com.garmin.android.lib.base.ContextHolder

/**
 * Implementation of 'ScreenScaleProviderIntf' in order to return the current screen scale.
 */
class GeckoScreenScaleProvider : ScreenScaleProviderIntf() {

    /**
     * @see ScreenScaleProviderIntf.screenScale
     */
    override fun screenScale(): Float {
        // The float divisor avoids integer division. For example, 480 dpi / 160 gives 3.0, and 240
        // dpi gives 1.5, not 1.
        return ContextHolder.getContext().applicationContext.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat()
    }
}
