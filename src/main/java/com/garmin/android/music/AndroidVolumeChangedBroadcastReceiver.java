/*
 * Keeps MusicManager's stored volume in step with the system stream volume carried by the
 * platform's volume-changed broadcast, which the module registers on its background thread.
 */
package com.garmin.android.music;

import app.logging.LoggerProvider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.slf4j.Logger;

class AndroidVolumeChangedBroadcastReceiver extends BroadcastReceiver {

   private static final String ANDROID_CURRENT_VOLUME_INTENT_EXTRA = "android.media.EXTRA_VOLUME_STREAM_VALUE";
   private Logger logger = LoggerProvider.getLogger("MC#AndroidVolumeChangedBroadcastReceiver");

   public AndroidVolumeChangedBroadcastReceiver() {
   }

      public void onReceive(Context context, Intent intent) {
         if (!intent.hasExtra(ANDROID_CURRENT_VOLUME_INTENT_EXTRA)) {
            this.logger.warn("intent missing extra [android.media.EXTRA_VOLUME_STREAM_VALUE]");
         } else {
            // The default of 0 is never used, because the extra was checked above.
            int androidCurrentVolume = intent.getIntExtra(ANDROID_CURRENT_VOLUME_INTENT_EXTRA, 0);
            int garminCurrentVolume = MusicManager.getInstance().getCurrentVolume();
            // Writes only when the values differ; for example, a system value of 7 against a
            // stored 5 sets 7, while equal values are left alone.
            if (androidCurrentVolume != garminCurrentVolume) {
               this.logger.debug("garminVolume " + garminCurrentVolume + " != androidVolume " + androidCurrentVolume + ", updating garminVolume to " + androidCurrentVolume);
                  MusicManager.getInstance().setCurrentVolume(androidCurrentVolume);
            }

         }
      }
}
