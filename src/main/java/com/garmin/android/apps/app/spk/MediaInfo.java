/*
 * Holds one immutable snapshot of media state: five strings describing what is playing and seven
 * flags saying which playback controls are allowed. Values are set once in the constructor and are
 * only read afterwards, through the getters and toString.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public final class MediaInfo {
    /**
     * Fields are package-private and final, so code in this package can read them directly as well
     * as through the getters.
     */
    final String mType;
    final String mProvider;
    final String mTitle;
    final String mArtist;
    final String mAlbumTitle;
    /**
     * Each flag is independent; nothing here keeps related flags, such as next and previous track,
     * consistent with each other.
     */
    final boolean mPlayPauseAllowed;
    final boolean mNextTrackAllowed;
    final boolean mPreviousTrackAllowed;
    final boolean mSkipForwardAllowed;
    final boolean mSkipBackwardAllowed;
    final boolean mThumbsUpAllowed;
    final boolean mThumbsDownAllowed;

    /**
     * Argument order matters: the five strings and then the seven booleans sit beside values of
     * the same type, so swapping two compiles and silently mixes up, for example, the next and
     * previous flags. Nothing is checked, so any string may be null.
     */
    public MediaInfo(
            String type,
            String provider,
            String title,
            String artist,
            String albumTitle,
            boolean playPauseAllowed,
            boolean nextTrackAllowed,
            boolean previousTrackAllowed,
            boolean skipForwardAllowed,
            boolean skipBackwardAllowed,
            boolean thumbsUpAllowed,
            boolean thumbsDownAllowed) {
        this.mType = type;
        this.mProvider = provider;
        this.mTitle = title;
        this.mArtist = artist;
        this.mAlbumTitle = albumTitle;
        this.mPlayPauseAllowed = playPauseAllowed;
        this.mNextTrackAllowed = nextTrackAllowed;
        this.mPreviousTrackAllowed = previousTrackAllowed;
        this.mSkipForwardAllowed = skipForwardAllowed;
        this.mSkipBackwardAllowed = skipBackwardAllowed;
        this.mThumbsUpAllowed = thumbsUpAllowed;
        this.mThumbsDownAllowed = thumbsDownAllowed;
    }

    /**
     * Getters return the stored values unchanged; a null passed in comes back as null.
     */
    public String getType() {
        return mType;
    }

    public String getProvider() {
        return mProvider;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getArtist() {
        return mArtist;
    }

    public String getAlbumTitle() {
        return mAlbumTitle;
    }

    public boolean getPlayPauseAllowed() {
        return mPlayPauseAllowed;
    }

    public boolean getNextTrackAllowed() {
        return mNextTrackAllowed;
    }

    public boolean getPreviousTrackAllowed() {
        return mPreviousTrackAllowed;
    }

    public boolean getSkipForwardAllowed() {
        return mSkipForwardAllowed;
    }

    public boolean getSkipBackwardAllowed() {
        return mSkipBackwardAllowed;
    }

    public boolean getThumbsUpAllowed() {
        return mThumbsUpAllowed;
    }

    public boolean getThumbsDownAllowed() {
        return mThumbsDownAllowed;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null, so a missing title shows as
        // mTitle=null.
        return "MediaInfo{" +
                "mType=" + mType +
                ",mProvider=" + mProvider +
                ",mTitle=" + mTitle +
                ",mArtist=" + mArtist +
                ",mAlbumTitle=" + mAlbumTitle +
                ",mPlayPauseAllowed=" + mPlayPauseAllowed +
                ",mNextTrackAllowed=" + mNextTrackAllowed +
                ",mPreviousTrackAllowed=" + mPreviousTrackAllowed +
                ",mSkipForwardAllowed=" + mSkipForwardAllowed +
                ",mSkipBackwardAllowed=" + mSkipBackwardAllowed +
                ",mThumbsUpAllowed=" + mThumbsUpAllowed +
                ",mThumbsDownAllowed=" + mThumbsDownAllowed +
                "}";
    }
}
