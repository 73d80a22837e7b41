/*
 * Integer codes for the three kinds of entity (player, queue and track), for the attribute ids
 * inside each, and for the playback-state, shuffle and repeat values. The nested @IntDef
 * annotations use SOURCE retention, so they only let lint check int arguments and leave nothing
 * behind at run time.
 */
package com.garmin.android.music;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Entity
{
   public static final int ENTITY_ID_PLAYER = 0;
   public static final int ENTITY_ID_QUEUE = 1;
   public static final int ENTITY_ID_TRACK = 2;
   /**
    * The only flag bit; EntityUpdateFlags is declared with flag = true, so values of this kind may
    * be OR-combined.
    */
   public static final int ENTITY_UPDATE_FLAG_TRUNCATED = 1;
   /**
    * The numbering does not follow the listing order: PAUSED is 0 and FASTFORWARDING is 3.
    */
   public static final int PLAYBACK_STATE_FASTFORWARDING = 3;
   public static final int PLAYBACK_STATE_PAUSED = 0;
   public static final int PLAYBACK_STATE_PLAYING = 1;
   public static final int PLAYBACK_STATE_REWINDING = 2;
   /**
    * Attribute ids are scoped by entity: the value 1 means PLAYBACK_INFO for the player, COUNT for
    * the queue and ALBUM for the track, so an attribute id has meaning only together with its
    * entity id.
    */
   public static final int PLAYER_ATTRIBUTE_ID_NAME = 0;
   public static final int PLAYER_ATTRIBUTE_ID_PLAYBACK_INFO = 1;
   public static final int PLAYER_ATTRIBUTE_ID_VOLUME = 2;
   public static final int QUEUE_ATTRIBUTE_ID_COUNT = 1;
   public static final int QUEUE_ATTRIBUTE_ID_INDEX = 0;
   public static final int QUEUE_ATTRIBUTE_ID_REPEAT_MODE = 3;
   public static final int QUEUE_ATTRIBUTE_ID_SHUFFLE_MODE = 2;
   /**
    * Repeat and shuffle share the same pattern: 0 means off, 1 means one and 2 means all.
    */
   public static final int REPEAT_MODE_ALL = 2;
   public static final int REPEAT_MODE_OFF = 0;
   public static final int REPEAT_MODE_ONE = 1;
   public static final int SHUFFLE_MODE_ALL = 2;
   public static final int SHUFFLE_MODE_OFF = 0;
   public static final int SHUFFLE_MODE_ONE = 1;
   public static final int TRACK_ATTRIBUTE_ID_ALBUM = 1;
   public static final int TRACK_ATTRIBUTE_ID_ALBUM_ART = 4;
   public static final int TRACK_ATTRIBUTE_ID_ARTIST = 0;
   public static final int TRACK_ATTRIBUTE_ID_DURATION = 3;
   public static final int TRACK_ATTRIBUTE_ID_TITLE = 2;

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({ENTITY_ID_PLAYER, ENTITY_ID_QUEUE, ENTITY_ID_TRACK})
   public @interface EntityID {

   }

   @IntDef(flag = true, value = {ENTITY_UPDATE_FLAG_TRUNCATED})
   @Retention(RetentionPolicy.SOURCE)
   public @interface EntityUpdateFlags {

   }

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({PLAYER_ATTRIBUTE_ID_NAME, PLAYER_ATTRIBUTE_ID_PLAYBACK_INFO, PLAYER_ATTRIBUTE_ID_VOLUME})
   public @interface PlayerAttributeId {

   }

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({PLAYBACK_STATE_PAUSED, PLAYBACK_STATE_PLAYING, PLAYBACK_STATE_REWINDING, PLAYBACK_STATE_FASTFORWARDING})
   public @interface PlaybackState {

   }

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({QUEUE_ATTRIBUTE_ID_INDEX, QUEUE_ATTRIBUTE_ID_COUNT, QUEUE_ATTRIBUTE_ID_SHUFFLE_MODE, QUEUE_ATTRIBUTE_ID_REPEAT_MODE})
   public @interface QueueAttributeId {

   }

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({SHUFFLE_MODE_OFF, SHUFFLE_MODE_ONE, SHUFFLE_MODE_ALL})
   public @interface ShuffleMode {

   }

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({REPEAT_MODE_OFF, REPEAT_MODE_ONE, REPEAT_MODE_ALL})
   public @interface RepeatMode {

   }

   /**
    * Track ids run ARTIST 0, ALBUM 1, TITLE 2, DURATION 3, ALBUM_ART 4, which is not the order in
    * which the constants are declared above.
    */
   @Retention(RetentionPolicy.SOURCE)
   @IntDef({TRACK_ATTRIBUTE_ID_ARTIST, TRACK_ATTRIBUTE_ID_ALBUM, TRACK_ATTRIBUTE_ID_TITLE, TRACK_ATTRIBUTE_ID_DURATION, TRACK_ATTRIBUTE_ID_ALBUM_ART})
   public @interface TrackAttributeId {

   }
}
