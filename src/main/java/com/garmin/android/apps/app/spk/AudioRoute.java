/*
 * Immutable description of one audio route, with an id, a name and whether the route is currently
 * selected.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public final class AudioRoute {
    /**
     * AudioSessionIntf.getAudioRoutes returns a list of these objects.
     */
    final String mId;
    final String mName;
    final boolean mIsSelected;

    public AudioRoute(
            String id,
            String name,
            boolean isSelected) {
        this.mId = id;
        this.mName = name;
        this.mIsSelected = isSelected;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public boolean getIsSelected() {
        return mIsSelected;
    }

    @Override
    public String toString() {
        return "AudioRoute{" +
                "mId=" + mId +
                ",mName=" + mName +
                ",mIsSelected=" + mIsSelected +
                "}";
    }
}
