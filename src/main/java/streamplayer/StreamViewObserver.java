/*
 * Forwards stream player callbacks to a StreamView, mapping each event to one view call:
 * invalidation to a render request, a rendered frame to playing, an open error to closed, video
 * end to stopped. Each callback drops the event once the weakly held view has been collected.
 */
package streamplayer;

import com.garmin.android.lib.video.StreamPlayerObserverIntf;
import com.garmin.android.lib.video.livepreview.StreamView;

import java.lang.ref.WeakReference;

public class StreamViewObserver extends StreamPlayerObserverIntf {

    /**
     * Weak so this observer never keeps the view alive; get() may return null, hence the check in
     * every callback.
     */
    WeakReference<StreamView> viewRef;

    public StreamViewObserver(StreamView view) {
        super();
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void invalidateRequested() {
        StreamView view = viewRef.get();
        if (view != null) {
            view.requestRender2();
        }
    }

    @Override
    public void streamPlayerFrameRendered() {
        StreamView view = viewRef.get();
        if (view != null) {
            view.notifyPlaying();
        }
    }

    @Override
    public void streamPlayerOpenErrorOccured(String message) {
        StreamView view = viewRef.get();
        if (view != null) {
            view.notifyClosed();
        }
    }

    @Override
    public void streamPlayerOpened() {
        StreamView view = viewRef.get();
        if (view != null) {
            view.notifyStateOpened();
        }
    }

    @Override
    public void streamPlayerStateChanged() {
        StreamView view = viewRef.get();
        if (view != null) {
            view.notifyStateChanged();
        }
    }

    @Override
    public void streamPlayerVideoEnded() {
        StreamView view = viewRef.get();
        if (view != null) {
            view.notifyStopped();
        }
    }
}
