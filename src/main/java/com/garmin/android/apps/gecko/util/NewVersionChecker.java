/*
 * Decides once, at construction, whether the installed app version is newer than the one last
 * recorded in SettingsManager, and records the new one when it is.
 */
package com.garmin.android.apps.gecko.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class NewVersionChecker
{
   private final Context   mContext;
   private boolean         mIsNewVersion = false;


   public NewVersionChecker(Context aContext)
   {
      mContext = aContext;
      final int            theCurrentVersion = SettingsManager.getCurrentVersion(mContext);
      int                  theNewVersion = Integer.MIN_VALUE;
      PackageManager       theManager = mContext.getPackageManager();

      try
      {
         PackageInfo theInfo = theManager.getPackageInfo(mContext.getPackageName(), 0);
         theNewVersion = theInfo.versionCode;
      }
      catch (PackageManager.NameNotFoundException aE)
      {
         // Keeps Integer.MIN_VALUE as the new version
      }

      // Example: a recorded 41 and a versionCode of 42 store 42 and report a new version, and a
      // later check of 42 against 42 does not. If the package lookup failed, only a negative
      // recorded value counts, and Integer.MIN_VALUE is stored.
      if (theCurrentVersion < 0 || theCurrentVersion < theNewVersion)
      {
         SettingsManager.setCurrentVersion(mContext, theNewVersion);

         mIsNewVersion = true;
      }
   }


   public boolean isNewVersion()
   {
      return mIsNewVersion;
   }
}
