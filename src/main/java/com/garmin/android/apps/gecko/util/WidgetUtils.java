/*
 * Enables or disables a view and fades it to the theme's disabledAlpha value while it is disabled.
 */
package com.garmin.android.apps.gecko.util;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

public class WidgetUtils
{
	/**
	 * Resolved from the first view's theme, then reused for every later call.
	 */
	private static Float sDisabledAlpha = null;

	public static void setViewEnabled(View view, boolean enabled) {
		if (sDisabledAlpha == null) {
			TypedValue outValue = new TypedValue();
			Resources.Theme theme = view.getContext().getTheme();
			theme.resolveAttribute(android.R.attr.disabledAlpha, outValue, true);
			sDisabledAlpha = outValue.getFloat();
		}
		view.setAlpha(enabled ? 1f : sDisabledAlpha);
		view.setEnabled(enabled);
	}
}
