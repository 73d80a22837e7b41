package com.garmin.android.apps.gecko.util;

import android.os.Environment;

import java.io.File;

public class FileUtils
{
   private static final String JPG_EXTENSION = "jpg";
   private static final String PNG_EXTENSION = "png";


   /**
    * Returns a path to the test data directory.
    */
   public static String getTestDataDirectory()
   {
      return Environment.getExternalStorageDirectory() + File.separator + "TestData/";
   }


   /**
    * Returns whether the file matches one of the supported photo extensions.
    */
   public static boolean isPhotoFile(File aFile)
   {
      final String theExtension = com.garmin.android.lib.base.FileUtils.getFileExtension(aFile);

      return theExtension.equalsIgnoreCase(JPG_EXTENSION) ||
             theExtension.equalsIgnoreCase(PNG_EXTENSION);
   }
}
