/*
 * Answers from a fixed, read-only set of device model names.
 */
package com.garmin.android.apps.gecko.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DeviceUtil
{
   private static Map<String, Boolean> mDeviceMap;


   static
   {
      Map<String, Boolean> tmp = new HashMap<>();
      tmp.put("SAMSUNG NEXUS S", true);

      mDeviceMap = Collections.unmodifiableMap(tmp);
   }


   public static boolean canHandleHigherFrameRate(String aModel)
   {
      // Only the key matters; the model must match an entry exactly, including case.
      return mDeviceMap.containsKey(aModel);
   }
}
