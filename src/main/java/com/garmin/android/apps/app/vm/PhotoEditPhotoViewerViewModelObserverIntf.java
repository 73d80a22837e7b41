/*
 * Callbacks for the photo viewer. One signals a view state change; the other asks the view to
 * swipe to a given photo path in a given direction.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class PhotoEditPhotoViewerViewModelObserverIntf {
    public abstract void photoViewerViewStateChanged();

    public abstract void swipeToPhotoView(String aPhotoFilePath, PhotoEditPhotoViewerSwipeDirection aSwipeDirection);
}
