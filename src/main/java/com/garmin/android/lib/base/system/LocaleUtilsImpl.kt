package com.garmin.android.lib.base.system

import android.view.View
import com.garmin.android.lib.base.ContextHolder
import java.util.Locale

class LocaleUtilsImpl : LocaleUtilsIntf() {
    /**
     * Given ISO 3166 Alpha-2 code, return current language localized short country name.
     */
    override fun countryNameFromIsoCode(aIsoCode: String): String {
        // displayCountry is localized to the default display locale. An unrecognised code comes
        // back as the code itself.
        return Locale(Locale.getDefault().displayLanguage, aIsoCode).displayCountry
    }

    /**
     * Tests whether the system uses right to left layout.
     * @return `true` if right to left layout is active.
     */
    override fun isRtl(): Boolean {
        // Left-to-right is assumed when no context is available.
        val context = ContextHolder.getContext() ?: return false
        return context.resources.configuration.layoutDirection ==
                View.LAYOUT_DIRECTION_RTL
    }
}
