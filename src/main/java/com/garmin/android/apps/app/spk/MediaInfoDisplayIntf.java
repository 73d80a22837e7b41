/*
 * Declares the calls a media display takes: new media info, an artwork path string, and a clear.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public abstract class MediaInfoDisplayIntf {
    public abstract void updateMediaInfo(MediaInfo aMediaInfo);

    public abstract void updateAlbumArtwork(String aArtworkPath);

    public abstract void clearMediaInfo();
}
