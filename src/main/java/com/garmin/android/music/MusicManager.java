/*
 * Keeps one process-wide copy of the current media session's state and pushes it to remote devices
 * that have subscribed with a byte of capability flags. Each setter stores a value, notifies local
 * Observers with a kind code, and then builds entity updates for every registered device. Updates
 * are built only for the kinds a device's flags allow, and go out through that device's own
 * transport. init loads everything from a MediaController at once and sends one combined batch per
 * device. subscribeToMetaData adds or removes devices and announces the change with a local
 * broadcast.
 */
package com.garmin.android.music;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.logging.LoggerProvider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.text.TextUtils;

import org.slf4j.Logger;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds and manages information about the current media controller.
 */
public class MusicManager extends Observable
{
    /**
     * Per-device subscription record: the capability mask decides which updates are built, and the
     * transport is how they are delivered.
     */
    private class DeviceMetaData
    {
        /**
         * Bitmask of the CAPABILITY_ flags; stored as a signed byte, so the 0x80 flag is the sign
         * bit.
         */
        byte capabilities;
        IMusicControlTransport transport;

        DeviceMetaData(byte capabilities, IMusicControlTransport transport)
        {
            this.capabilities = capabilities;
            this.transport = transport;
        }
    }

    static final String LOGTAG_PREFIX = "MC#";

    public static final String EXTRA_DEVICE_ID = "com.garmin.android.gfdi.musiccontrol.MusicManager.EXTRA_DEVICE_ID";
    public static final String ACTION_DEVICE_SUBSCRIBED = "com.garmin.android.gfdi.musiccontrol.MusicManager.ACTION_DEVICE_SUBSCRIBED";
    public static final String ACTION_DEVICE_UNSUBSCRIBED = "com.garmin.android.gfdi.musiccontrol.MusicManager.ACTION_DEVICE_UNSUBSCRIBED";

    /**
     * These kind codes serve two purposes: they are the argument passed to Observers, and they
     * select which builder constructEntityUpdates runs.
     */
    static final int PLAYER_NAME = 0;
    static final int PLAYBACK_INFO = 1;
    static final int EXTRAS = 2;
    static final int METADATA = 3;
    static final int PLAYBACK_STATE = 4;
    static final int QUEUE = 5;
    static final int QUEUE_TITLE = 6;
    /**
     * Private, yet still passed to Observers from init and setAlbumArt, so observers may see the
     * value 7.
     */
    private static final int ALBUM_ART = 7;

    /**
     * Static and built once by the first constructor call; it is sent whenever there is no real
     * artwork.
     */
    private static byte[] defaultAlbumArtBytes;

    //----------------------------------------------------------------------------------------------------------
    // Music control capabilities.
    //----------------------------------------------------------------------------------------------------------

    public static int CAPABILITY_TRACK_INFO         = 0x01;
    public static int CAPABILITY_PLAYBACK_INFO      = 0x02;
    public static int CAPABILITY_VOLUME             = 0x04;
    public static int CAPABILITY_PLAYER_NAME        = 0x08;
    /**
     * Gates both the QUEUE and QUEUE_TITLE kinds in constructEntityUpdates.
     */
    private static int CAPABILITY_QUEUE_INFO        = 0x10;
    public static int CAPABILITY_REPEAT_MODE        = 0x20;
    public static int CAPABILITY_SHUFFLE_MODE       = 0x40;
    /**
     * Bit 7 of the byte mask; deviceHasCapability still matches it because the byte is
     * sign-extended to an int. For example, (byte)0x80 becomes 0xFFFFFF80, and ANDing that with
     * 0x80 gives 0x80, which is non-zero.
     */
    public static int CAPABILITY_ALBUM_ART          = 0x80;

    //----------------------------------------------------------------------------------------------------------

    private final Map<Long, DeviceMetaData> registeredDevices = new ConcurrentHashMap<>();

    /**
     * Last known session state, filled by init and the setters and reset by clear; the getters
     * return these references as they are.
     */
    private Bitmap albumArt;
    private int currentVolume;
    private Bundle extras;
    private MediaMetadata metadata;
    private int maxVolume;
    private PlaybackState playbackState;
    private String playerName;
    private List<MediaSession.QueueItem> queue;
    private CharSequence queueTitle;

    private Logger logger;

    private static MusicManager instance;

    /**
     * Lazily creates the single instance on its first call; every later call returns that same
     * object.
     */
    public static MusicManager getInstance()
    {
        if( instance == null )
        {
            instance = new MusicManager();
        }

        return instance;
    }

    private MusicManager()
    {
        this.logger = LoggerProvider.getLogger( LOGTAG_PREFIX + "MusicManager" );

        // create a small, transparent bitmap that we can use for cases where we don't have artwork but still want to
        // send an update to remote devices
        if( defaultAlbumArtBytes == null )
        {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // A 1x1 ALPHA_8 bitmap encoded as PNG; PNG is lossless, so the quality argument of 1
            // has no effect on the output.
            Bitmap.createBitmap( 1, 1, Bitmap.Config.ALPHA_8 ).compress( Bitmap.CompressFormat.PNG, 1, outputStream );
            defaultAlbumArtBytes = outputStream.toByteArray();
        }
   }

    /**
     * Always returns exactly one album-art update, so a capable device receives art even when none
     * is known.
     */
    private ArrayList<EntityUpdate> constructAlbumArtEntityUpdates()
    {
        ArrayList<EntityUpdate> entityUpdates;

        byte[] bytes;

        // Real art is sent only when both metadata and a bitmap are present. After clear, or with
        // null metadata, the 1x1 default bytes are sent instead.
        if( this.metadata != null && this.albumArt != null )
        {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            this.albumArt.compress( Bitmap.CompressFormat.PNG, 100, outputStream );
            bytes = outputStream.toByteArray();
        }
        else
        {
            bytes = defaultAlbumArtBytes;
        }

        entityUpdates = new ArrayList<>( 1 );
        entityUpdates.add( new EntityUpdate( Entity.ENTITY_ID_TRACK, Entity.TRACK_ATTRIBUTE_ID_ALBUM_ART, 0, bytes ) );

        return entityUpdates;
    }

    /**
     * Builds the updates of one kind for one device, and only when that device's mask holds the
     * flag the kind needs. An unregistered device, a missing flag or an unknown kind all give an
     * empty list, never null, so callers can call isEmpty and addAll directly.
     */
    private ArrayList<EntityUpdate> constructEntityUpdates( int what, Long deviceId )
    {
        ArrayList<EntityUpdate> entityUpdates = null;

        switch( what )
        {
            case PLAYER_NAME:

                if( deviceHasCapability( deviceId, CAPABILITY_PLAYER_NAME ) )
                {
                    entityUpdates = constructPlayerNameEntityUpdates();
                }

                break;

            case PLAYBACK_INFO:

                if( deviceHasCapability( deviceId, CAPABILITY_PLAYBACK_INFO ) )
                {
                    entityUpdates = constructPlaybackInfoEntityUpdates();
                }

                break;

            case EXTRAS:

                // EXTRAS, METADATA and PLAYBACK_STATE are all gated by the playback-info flag, not
                // by a flag of their own.
                if( deviceHasCapability( deviceId, CAPABILITY_PLAYBACK_INFO ) )
                {
                    entityUpdates = constructExtrasEntityUpdates();
                }

                break;

            case METADATA:

                if( deviceHasCapability( deviceId, CAPABILITY_PLAYBACK_INFO ) )
                {
                    entityUpdates = constructMetaDataEntityUpdates();
                }

                break;

            case PLAYBACK_STATE:

                if( deviceHasCapability( deviceId, CAPABILITY_PLAYBACK_INFO ) )
                {
                    entityUpdates = constructPlaybackStateEntityUpdates();
                }

                break;

            case QUEUE:

                if( deviceHasCapability( deviceId, CAPABILITY_QUEUE_INFO ) )
                {
                    entityUpdates = constructQueueEntityUpdates();
                }

                break;

            case QUEUE_TITLE:

                if( deviceHasCapability( deviceId, CAPABILITY_QUEUE_INFO ) )
                {
                    entityUpdates = constructQueueTitleEntityUpdates();
                }

                break;

            case ALBUM_ART:

                if( deviceHasCapability( deviceId, CAPABILITY_ALBUM_ART ) )
                {
                    entityUpdates = constructAlbumArtEntityUpdates();
                }

                break;

            default:

                break;
        }

        if( entityUpdates == null )
        {
            entityUpdates = new ArrayList<>( 0 );
        }

        return entityUpdates;
    }

    /**
     * Returns no updates, so an EXTRAS change reaches no device.
     */
    private ArrayList<EntityUpdate> constructExtrasEntityUpdates()
    {
        return new ArrayList<>( 0 );
    }

    private ArrayList<EntityUpdate> constructMetaDataEntityUpdates()
    {
        // The display title is preferred; the plain title is used when the display title is
        // missing or empty.
        String title = this.metadata != null ? this.metadata.getString( MediaMetadata.METADATA_KEY_DISPLAY_TITLE ) : null;
        if( TextUtils.isEmpty( title ) )
        {
            title = this.metadata != null ? this.metadata.getString( MediaMetadata.METADATA_KEY_TITLE ) : null;
        }

        String artist = this.metadata != null ? this.metadata.getString( MediaMetadata.METADATA_KEY_ARTIST ) : "";
        String album = this.metadata != null ? this.metadata.getString( MediaMetadata.METADATA_KEY_ALBUM ) : "";
        // MediaMetadata returns 0 for a missing duration key. The milliseconds are cut to whole
        // seconds, for example 215500 ms becomes 215.
        long durationSeconds = this.metadata != null ? this.metadata.getLong( MediaMetadata.METADATA_KEY_DURATION ) / 1000 : 0;

        ArrayList<EntityUpdate> entityUpdates = new ArrayList<>( 4 );
        // Missing or null strings become "", so exactly four updates are always produced.
        entityUpdates.add( new EntityUpdate( Entity.ENTITY_ID_TRACK, Entity.TRACK_ATTRIBUTE_ID_TITLE, 0, TextUtils.isEmpty( title ) ? "" : title ) );
        entityUpdates.add( new EntityUpdate( Entity.ENTITY_ID_TRACK, Entity.TRACK_ATTRIBUTE_ID_ARTIST, 0, TextUtils.isEmpty( artist ) ? "" : artist ) );
        entityUpdates.add( new EntityUpdate( Entity.ENTITY_ID_TRACK, Entity.TRACK_ATTRIBUTE_ID_ALBUM, 0, TextUtils.isEmpty( album ) ? "" : album ) );
        entityUpdates.add( new EntityUpdate( Entity.ENTITY_ID_TRACK, Entity.TRACK_ATTRIBUTE_ID_DURATION, 0, "" + durationSeconds ) );

        return entityUpdates;
    }

    private ArrayList<EntityUpdate> constructPlaybackInfoEntityUpdates()
    {
        // The value is a fraction from 0 to 1, not scaled to 100: a volume of 7 out of 15 gives
        // 0.46666667. A maxVolume of 0, as after clear, gives 0 instead of dividing by zero.
        float volumePercent = this.maxVolume != 0 ? (float)this.currentVolume / (float)this.maxVolume : 0;

        ArrayList<EntityUpdate> entityUpdates = new ArrayList<>( 1 );
        entityUpdates.add( new EntityUpdate( Entity.ENTITY_ID_PLAYER, Entity.PLAYER_ATTRIBUTE_ID_VOLUME, 0, "" + volumePercent ) );

        return entityUpdates;
    }

    private ArrayList<EntityUpdate> constructPlaybackStateEntityUpdates()
    {
        // Any session state other than playing, rewinding or fast-forwarding, such as stopped,
        // buffering or no state at all, is reported as paused.
        int playbackState = Entity.PLAYBACK_STATE_PAUSED;

        float playbackRate = 0.0f;
        float elapsedSeconds = 0.0f;

        if( this.playbackState != null )
        {
            switch( this.playbackState.getState() )
            {
                case PlaybackState.STATE_PLAYING:
                    playbackState = Entity.PLAYBACK_STATE_PLAYING;
                    break;

                case PlaybackState.STATE_REWINDING:
                    playbackState = Entity.PLAYBACK_STATE_REWINDING;
                    break;

                case PlaybackState.STATE_FAST_FORWARDING:
                    playbackState = Entity.PLAYBACK_STATE_FASTFORWARDING;
                    break;

            }

            // The rate is forced to 0 when paused, so the device does not advance its position
            // while nothing is playing.
            playbackRate = playbackState != Entity.PLAYBACK_STATE_PAUSED ? this.playbackState.getPlaybackSpeed() : 0.0f;
            // getPosition is a long, so the division truncates before widening to float: 12345 ms
            // becomes 12, which is sent as "12.0".
            elapsedSeconds = this.playbackState.getPosition() / 1000;
        }

        ArrayList<EntityUpdate> entityUpdates = new ArrayList<>( 1 );
        // Sent as one comma-joined value "state,rate,seconds". For example, playing at speed 1.0
        // at 12 s gives "<playing code>,1.0,12.0".
        entityUpdates.add( new EntityUpdate( Entity.ENTITY_ID_PLAYER, Entity.PLAYER_ATTRIBUTE_ID_PLAYBACK_INFO, 0, playbackState + "," + playbackRate + "," + elapsedSeconds ) );

        return entityUpdates;
    }

    private ArrayList<EntityUpdate> constructPlayerNameEntityUpdates()
    {
        ArrayList<EntityUpdate> entityUpdates = new ArrayList<>( 1 );
        entityUpdates.add( new EntityUpdate( Entity.ENTITY_ID_PLAYER, Entity.PLAYER_ATTRIBUTE_ID_NAME, 0, TextUtils.isEmpty( this.playerName ) ? "" : this.playerName ) );

        return entityUpdates;
    }

    /**
     * Both queue builders return empty lists, so QUEUE and QUEUE_TITLE changes send nothing to
     * devices.
     */
    private ArrayList<EntityUpdate> constructQueueEntityUpdates()
    {
        return new ArrayList<>( 0 );
    }

    private ArrayList<EntityUpdate> constructQueueTitleEntityUpdates()
    {
        return new ArrayList<>( 0 );
    }

    /**
     * A device that is not registered has no capabilities, so it never receives updates.
     */
    private boolean deviceHasCapability( long deviceId, int capability )
    {
        boolean hasCapability = false;

        DeviceMetaData deviceMetaData = this.registeredDevices.get( deviceId );
        if( deviceMetaData != null )
        {
            hasCapability = (deviceMetaData.capabilities & capability) != 0;
        }

        return hasCapability;
    }

    /**
     * Builds and sends per device, because each device's mask can yield a different set. Iterating
     * the ConcurrentHashMap key set does not throw if devices subscribe or unsubscribe during the
     * loop.
     */
    private void sendEntityUpdates( int what )
    {
        for( Long deviceId : registeredDevices.keySet() )
        {
            ArrayList<EntityUpdate> entityUpdates = constructEntityUpdates( what, deviceId );
            // Empty lists are skipped, so a device without the needed flag gets no transport call
            // at all.
            if( !entityUpdates.isEmpty() )
            {
                sendEntityUpdatesToDevice( deviceId, entityUpdates );
           }
        }
    }

    /**
     * Looks the device up again, so a device removed since the key set was read is quietly
     * skipped. A null transport is skipped the same way.
     */
    private void sendEntityUpdatesToDevice( long deviceId, ArrayList<EntityUpdate> entityUpdates )
    {
        DeviceMetaData deviceMetaData = this.registeredDevices.get( deviceId );
        if( deviceMetaData != null )
        {
            IMusicControlTransport transport = deviceMetaData.transport;
            if( transport != null )
            {
                // The capability mask goes along with the updates, so the transport receives the
                // device's flags with every batch.
                transport.sendEntityUpdate( deviceId, entityUpdates, deviceMetaData.capabilities );

                this.logger.debug( "sent " + entityUpdates.size() + " update(s) to device " + deviceId );
            }
        }
    }

    /**
     * Resets the cached state only; it neither notifies Observers nor sends anything to devices.
     */
    public void clear()
    {
        this.playerName = null;
        this.currentVolume = 0;
        this.maxVolume = 0;
        this.extras = null;
        this.metadata = null;
        this.playbackState = null;
        this.queue = null;
        this.queueTitle = null;
        this.albumArt = null;
    }

    public Bitmap getAlbumArt()
    {
        return this.albumArt;
    }

    public int getCurrentVolume()
    {
        return this.currentVolume;
    }

    public Bundle getExtras()
    {
        return this.extras;
    }

    public int getMaxVolume()
    {
        return this.maxVolume;
    }

    public MediaMetadata getMetadata()
    {
        return this.metadata;
    }

    public PlaybackState getPlaybackState()
    {
        return this.playbackState;
    }

    public String getPlayerName()
    {
        return this.playerName;
    }

    public List<MediaSession.QueueItem> getQueue()
    {
        return this.queue;
    }

    public CharSequence getQueueTitle()
    {
        return this.queueTitle;
    }

    /**
     * Loads every field from the controller first and then sends, so devices receive one
     * consistent snapshot. Observers are then told about five kinds; EXTRAS, QUEUE and QUEUE_TITLE
     * get no notification here.
     */
    public void init( MediaController mediaController, String playerName )
    {
        this.playerName = playerName;

        MediaController.PlaybackInfo playbackInfo = mediaController.getPlaybackInfo();
        if( playbackInfo != null )
        {
            // setPlaybackInfo also notifies and sends PLAYBACK_INFO by itself, so devices may get
            // the volume once here and again inside sendAll.
            setPlaybackInfo( playbackInfo );
        }

        this.extras = mediaController.getExtras();
        this.metadata = mediaController.getMetadata();
        this.playbackState = mediaController.getPlaybackState();
        this.queue = mediaController.getQueue();
        this.queueTitle = mediaController.getQueueTitle();

        // Any exception while reading the artwork leaves albumArt null, so the default image is
        // sent instead of init failing.
        try
        {
            if( this.metadata != null )
            {
                this.albumArt = this.metadata.getBitmap( MediaMetadata.METADATA_KEY_ALBUM_ART );
            }
        }
        catch( Exception ex )
        {
            this.albumArt = null;
        }

        sendAll();

        // notifyObservers() clears the changed flag, so it has to be set again before each notification
        setChanged();
        notifyObservers( PLAYER_NAME );
        setChanged();
        notifyObservers( METADATA );
        setChanged();
        notifyObservers( PLAYBACK_INFO );
        setChanged();
        notifyObservers( PLAYBACK_STATE );
        setChanged();
        notifyObservers( ALBUM_ART );
    }

    /**
     * Gathers every kind into one list per device, so each device gets a single transport call
     * instead of up to eight. The kinds are always added in the same order, starting with the
     * player name.
     */
    void sendAll()
    {
        for( Long deviceId : registeredDevices.keySet() )
        {
            ArrayList<EntityUpdate> entityUpdates = new ArrayList<>();
            entityUpdates.addAll( constructEntityUpdates( PLAYER_NAME, deviceId ) );
            entityUpdates.addAll( constructEntityUpdates( PLAYBACK_INFO, deviceId ) );
            entityUpdates.addAll( constructEntityUpdates( EXTRAS, deviceId ) );
            entityUpdates.addAll( constructEntityUpdates( METADATA, deviceId ) );
            entityUpdates.addAll( constructEntityUpdates( PLAYBACK_STATE, deviceId ) );
            entityUpdates.addAll( constructEntityUpdates( QUEUE, deviceId ) );
            entityUpdates.addAll( constructEntityUpdates( QUEUE_TITLE, deviceId ) );
            entityUpdates.addAll( constructEntityUpdates( ALBUM_ART, deviceId ) );

            if( !entityUpdates.isEmpty() )
            {
                this.logger.debug( "sendAll (" + entityUpdates.size() + ")" );
                sendEntityUpdatesToDevice( deviceId, entityUpdates );
            }
        }
    }

    void setAlbumArt( Bitmap albumArt )
    {
        this.albumArt = albumArt;

        setChanged();
        notifyObservers( ALBUM_ART );
        sendEntityUpdates( ALBUM_ART );
    }

    /**
     * Observers are notified with no argument here, while the other setters pass a kind code.
     */
    void setCurrentAndMaxVolume( int currentVolume, int maxVolume )
    {
        this.currentVolume = currentVolume;
        this.maxVolume = maxVolume;

        setChanged();
        notifyObservers();
        sendEntityUpdates( PLAYBACK_INFO );
    }

    public void setCurrentVolume( int volume )
    {
        this.currentVolume = volume;

        setChanged();
        notifyObservers( PLAYBACK_INFO );
        sendEntityUpdates( PLAYBACK_INFO );
    }

    void setExtras( Bundle extras )
    {
        this.extras = extras;

        setChanged();
        notifyObservers( EXTRAS );
        sendEntityUpdates( EXTRAS );
    }

    void setMetadata( MediaMetadata metadata )
    {
        this.metadata = metadata;

        setChanged();
        notifyObservers( METADATA );
        sendEntityUpdates( METADATA );
    }

    /**
     * A null PlaybackInfo is ignored entirely: no state change, no notification and no send.
     */
    void setPlaybackInfo( MediaController.PlaybackInfo playbackInfo )
    {
        if( playbackInfo != null )
        {
            this.currentVolume = playbackInfo.getCurrentVolume();
            this.maxVolume = playbackInfo.getMaxVolume();

            setChanged();
            notifyObservers( PLAYBACK_INFO );
            sendEntityUpdates( PLAYBACK_INFO );
        }
    }

    void setPlaybackQueue( List<MediaSession.QueueItem> queue )
    {
        this.queue = queue;

        setChanged();
        notifyObservers( QUEUE );
        sendEntityUpdates( QUEUE );
    }

    void setPlaybackState( PlaybackState playbackState )
    {
        this.playbackState = playbackState;

        setChanged();
        notifyObservers( PLAYBACK_STATE );
        sendEntityUpdates( PLAYBACK_STATE );
    }

    public void setPlayerName( String playerName )
    {
        this.playerName = playerName;

        setChanged();
        notifyObservers( PLAYER_NAME );
        sendEntityUpdates( PLAYER_NAME );
    }

    void setQueueTitle( CharSequence queueTitle )
    {
        this.queueTitle = queueTitle;

        setChanged();
        notifyObservers( QUEUE_TITLE );
        sendEntityUpdates( QUEUE_TITLE );
    }

    /**
     * Notifies us that a device (identified by its device ID) has subscribed to metadata with the given
     * capabilities. Capabilities of 0 unsubscribe the device.
     *
     * @param context the local application context.
     * @param deviceId a unique device ID.
     * @param capabilities the capabilities that the device supports.
     * @param musicControlTransport the transport associated with the device, which is used
     * to send metadata to the device.
     */
    public void subscribeToMetaData( Context context, long deviceId, byte capabilities, IMusicControlTransport musicControlTransport )
    {
        // A capabilities value of 0 means unsubscribe: the record is removed, so every later
        // deviceHasCapability check for this id returns false.
        if( capabilities == 0 )
        {
            this.registeredDevices.remove( deviceId );

            // broadcast that the device is no longer active
            Intent intent = new Intent( MusicManager.ACTION_DEVICE_UNSUBSCRIBED );
            intent.putExtra( MusicManager.EXTRA_DEVICE_ID, deviceId );
            LocalBroadcastManager.getInstance( context ).sendBroadcast( intent );
        }
        else
        {
            // put replaces any earlier record, so subscribing again with new flags or a new
            // transport overwrites the old ones.
            this.registeredDevices.put(  deviceId, new DeviceMetaData( capabilities, musicControlTransport ) );

            // send an initial update to the device
            sendAll();

            // broadcast that we have an active device
            Intent intent = new Intent( MusicManager.ACTION_DEVICE_SUBSCRIBED );
            intent.putExtra( MusicManager.EXTRA_DEVICE_ID, deviceId );
            LocalBroadcastManager.getInstance( context ).sendBroadcast( intent );
        }
    }
}
