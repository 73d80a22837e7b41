/*
 * Holds one immutable set of track metadata: title, artist, album, an artwork file path and an int
 * duration.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public final class MusicMetadata {
    /**
     * There are no getters, so these package-private fields are readable only by code in this
     * package, or through reflection or JNI.
     */
    final String mTitle;
    final String mArtist;
    final String mAlbum;
    final String mAlbumArtFilePath;
    final int mDuration;

    public MusicMetadata(
            String title,
            String artist,
            String album,
            String albumArtFilePath,
            int duration) {
        // Nothing is checked; any of the strings may be null and then prints as null in toString.
        this.mTitle = title;
        this.mArtist = artist;
        this.mAlbum = album;
        this.mAlbumArtFilePath = albumArtFilePath;
        this.mDuration = duration;
    }

    @Override
    public String toString() {
        return "MusicMetadata{" +
                "mTitle=" + mTitle +
                ",mArtist=" + mArtist +
                ",mAlbum=" + mAlbum +
                ",mAlbumArtFilePath=" + mAlbumArtFilePath +
                ",mDuration=" + mDuration +
                "}";
    }
}
