/*
 * Relaunches the app: it sets an exact wall-clock alarm that opens the package's launch activity
 * five seconds later, then finishes and removes every task of the app and ends the process, so the
 * alarm starts it afresh.
 */
package com.garmin.android.apps.gecko.main;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class Restart
{
   private static final int RESTART_REQUEST_CODE = 777; // Some Random Number
   private static final int RESTART_TIME_MILLISECONDS = 5000;
   private Context mContext;

   public Restart( Context context )
   {
      mContext = context;
   }

   public void restartApplication()
   {
      Intent mStartActivity = mContext.getPackageManager().getLaunchIntentForPackage( mContext.getPackageName() );

      PendingIntent mPendingIntent = PendingIntent.getActivity( mContext, RESTART_REQUEST_CODE, mStartActivity, 0 );

      AlarmManager mAlarmManager = ( AlarmManager )mContext.getSystemService( Context.ALARM_SERVICE );

      // For example, if the clock reads 1000000 ms, the alarm fires at 1005000 ms.
      long triggerTImeMilliseconds = System.currentTimeMillis() + RESTART_TIME_MILLISECONDS;
      mAlarmManager.setExact( AlarmManager.RTC, triggerTImeMilliseconds, mPendingIntent );

      ActivityManager activityManager = ( ActivityManager )mContext.getSystemService( Context.ACTIVITY_SERVICE );

      List<ActivityManager.AppTask> taskList = activityManager.getAppTasks();
      for( ActivityManager.AppTask appTask : taskList )
      {
         appTask.finishAndRemoveTask();
      }

      // The process ends only after the alarm is set, since the system keeps the alarm and fires
      // it with no process running.
      System.exit( 0 );
   }
}
