/*
 * Runs off the main thread and returns true when a running process named after this app's package
 * has foreground importance. The caller passes at least one Context, and only the first is used,
 * through its application context. A null process list from the system counts as not in the
 * foreground.
 */
package com.garmin.android.apps.gecko.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

/**
 * Answers whether this app's process is the one in the foreground.
 */
public class ForegroundCheckTask extends AsyncTask<Context, Void, Boolean>
{
   @Override
   protected Boolean doInBackground(Context... aContexts)
   {
      final Context theContext = aContexts[0].getApplicationContext();
      final ActivityManager theActivityManager = (ActivityManager) theContext.getSystemService(Context.ACTIVITY_SERVICE);
      final List<ActivityManager.RunningAppProcessInfo> theProcesses = theActivityManager.getRunningAppProcesses();
      if (theProcesses == null)
      {
         return false;
      }

      final String thePackageName = theContext.getPackageName();
      for (ActivityManager.RunningAppProcessInfo theProcess : theProcesses)
      {
         // The process name has to equal the package name exactly, so a separate process such as
         // "pkg:remote" never matches.
         if (theProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
               && thePackageName.equals(theProcess.processName))
         {
            return true;
         }
      }
      return false;
   }
}
