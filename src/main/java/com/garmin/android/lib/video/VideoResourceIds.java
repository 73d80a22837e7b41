/*
 * Holds the resource id R.id.videoview as a public constant.
 */
package com.garmin.android.lib.video;

public final class VideoResourceIds {
    public static final int viewId = R.id.videoview;
}
