/*
 * Static helpers for starting one activity while finishing another, and for checking whether an
 * activity is in the foreground.
 */
package com.garmin.android.apps.gecko.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.Transition;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.concurrent.ExecutionException;

public class ActivityCompatUtils
{
   /**
    * Starts the given activity and finishes aActivity, after its exit transition if it has one.
    */
   public static void startActivityAndFinish(Activity aActivity, Intent aIntent, Bundle aBundle)
   {
      // Window transitions exist from Lollipop on; with an exit transition set, finishing waits
      // until that transition ends, otherwise the activity finishes at once.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
      {
         final Window       theWindow          = aActivity.getWindow();
         final Transition   theExitTransition  = theWindow.getExitTransition();

         if (theExitTransition != null)
         {
            theExitTransition.addListener(new SimpleTransitionListener()
            {
               @Override
               public void onTransitionEnd(Transition aTransition)
               {
                  ActivityCompat.finishAfterTransition(aActivity);
                  // Removes the listener so a later run of the same transition does not finish the
                  // activity again.
                  theExitTransition.removeListener(this);
               }
            });
         }
         else
         {
            ActivityCompat.finishAfterTransition(aActivity);
         }
      }
      else
      {
         ActivityCompat.finishAfterTransition(aActivity);
      }
      // Runs right after the finish is requested or deferred, so the new activity starts without
      // waiting for the transition.
      ContextCompat.startActivity(aActivity, aIntent, aBundle);
   }


   public static boolean isActivityInForeground(final Activity aActivity)
   {
      boolean theIsInForeground = false;

      // A finishing or destroyed activity counts as not in the foreground, without running the
      // check.
      if ((aActivity != null) && !aActivity.isFinishing() && !aActivity.isDestroyed())
      {
         try
         {
            // Blocks the caller until ForegroundCheckTask returns; an interrupt or task failure is
            // printed and leaves the result false.
            theIsInForeground = new ForegroundCheckTask().execute(aActivity.getApplicationContext()).get();
         }
         catch (InterruptedException | ExecutionException aE)
         {
            aE.printStackTrace();
         }
      }
      return theIsInForeground;
   }
}
