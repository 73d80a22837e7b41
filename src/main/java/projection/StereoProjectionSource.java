package projection;

import android.view.View;

import com.garmin.android.lib.userinterface.TouchEventHandlerIntf;

import java.lang.ref.WeakReference;

/**
 * Supplies the touch handler through which a spherical player follows the touches on its (stereo)
 * video view. VideoView keeps one source for all its instances and moves it to the current view
 * with attachView. The handler belongs to the native core; it is made on first use and kept.
 */
public class StereoProjectionSource {

    private WeakReference<View> videoView;
    private TouchEventHandlerIntf projection;

    public StereoProjectionSource(View view) {
        attachView(view);
    }

    public void attachView(View view) {
        videoView = new WeakReference<>(view);
    }

    public synchronized TouchEventHandlerIntf getProjection() {
        if (projection == null) {
            projection = createProjection();
        }
        return projection;
    }

    private static native TouchEventHandlerIntf createProjection();
}
