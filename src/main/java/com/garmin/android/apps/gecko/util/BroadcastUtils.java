/*
 * Sends intents through LocalBroadcastManager, so only receivers registered in this app's process
 * get them.
 */
package com.garmin.android.apps.gecko.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BroadcastUtils
{
   /**
    * Sends the broadcast through the LocalBroadcastManager
    */
   public static void broadcastLocal(String aAction, Context aContext)
   {
      broadcastLocal(aAction, null, aContext);
   }


   /**
    * Sends the broadcast through the LocalBroadcastManager
    */
   public static void broadcastLocal(String aAction, Bundle aBundle, Context aContext)
   {
      // A null context or a null or empty action sends nothing; the two-argument overload sends an
      // intent with no extras.
      if ((aContext != null) && !TextUtils.isEmpty(aAction))
      {
         Intent theIntent = new Intent(aAction);
         if (aBundle != null)
         {
            theIntent.putExtras(aBundle);
         }
         LocalBroadcastManager.getInstance(aContext).sendBroadcast(theIntent);
      }
   }
}
