package touchinput;

import android.view.View;

import com.garmin.android.lib.userinterface.TouchEventHandlerIntf;

import java.lang.ref.WeakReference;

/**
 * Supplies the touch handler through which a stream player follows the touches on its (flat, mono)
 * stream view. StreamView keeps one source for all its instances and moves it to the current view
 * with setStreamView. The handler belongs to the native core; it is made on first use and kept.
 */
public class MonoProjectionSource {

    private WeakReference<View> streamView;
    private TouchEventHandlerIntf touchHandler;

    public MonoProjectionSource(View view) {
        setStreamView(view);
    }

    public void setStreamView(View view) {
        streamView = new WeakReference<>(view);
    }

    public synchronized TouchEventHandlerIntf getTouchHandler() {
        if (touchHandler == null) {
            touchHandler = createTouchHandler();
        }
        return touchHandler;
    }

    private static native TouchEventHandlerIntf createTouchHandler();
}
