/*
 * Converts density-independent pixels to screen pixels; at a density of 2.0, 10 dips give 20.0
 * pixels.
 */
package com.garmin.android.apps.gecko.util;

import android.content.res.Resources;
import android.util.TypedValue;

public class PixelUtil
{
   public static float convertDipsToPixels(Resources resources, int aDips)
   {
      return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, aDips, resources.getDisplayMetrics());
   }
}
