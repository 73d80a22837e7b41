package app.ui.layout;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.garmin.android.lib.userinterface.TextButton;

import org.robolectric.shadows.ShadowLooper;

/**
 * Runs a screen's frames as a phone does, a bounded number at a time: a screen that lays itself
 * out again on every frame fails here instead of hanging the run (the looper's idle() never
 * returns for it).
 */
public final class Frames
{
    /** Robolectric qualifiers of a phone's screen: 1080 x 1920 px. */
    public static final String PHONE = "w360dp-h640dp-xxhdpi";

    private Frames() {}

    /** The core's view v, shown (the stand-in's neutral views are hidden, and so is all that lies on them). */
    public static com.garmin.android.lib.userinterface.View shown(com.garmin.android.lib.userinterface.View v)
    {
        return new com.garmin.android.lib.userinterface.View(true, v.getBackgroundFill(), v.getBackgroundColor(), v.getBorderColor(),
                v.getBorderWidth(), v.getCornerRadius(), v.getViewShadow(), null);
    }

    /** The core's text button b, shown and enabled with this title. */
    public static TextButton shown(TextButton b, String title)
    {
        return new TextButton(true, true, title, b.getTextStyle(), b.getType(), b.getBackgroundFills(), b.getButtonShadow(),
                b.getBorderColor(), b.getBorderWidth(), b.getCornerRadius(), b.getClipShape(), null, null);
    }

    /** Runs the main looper's tasks until it is idle; fails when it is still busy after 500 tasks. */
    public static void settle()
    {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 500 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        if (!looper.isIdle()) {
            fail("the screen never settles: the main looper is still busy after 500 tasks");
        }
    }

    /**
     * Lays root out at width x height (its height wraps when height is 0), a frame at a time as the
     * window does (measure, layout, global-layout listeners); fails when a view still asks for
     * another layout after ten frames.
     */
    public static void layOut(View root, int width, int height)
    {
        for (int frame = 0; frame < 10; frame++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    height == 0 ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                            : View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, root.getMeasuredHeight());
            root.getViewTreeObserver().dispatchOnGlobalLayout();
            if (!root.isLayoutRequested()) {
                return;
            }
        }
        fail("the screen never settles: it asks for another layout after ten frames");
    }

    /**
     * A finger's tap at the centre of target, handed to root (laid out at 0,0) as a touch down and
     * up at that point, as the window hands it; whatever lies on top there takes it.
     */
    public static void tap(View root, View target)
    {
        int[] at = new int[2];
        int[] origin = new int[2];
        target.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        float x = at[0] - origin[0] + target.getWidth() / 2f;
        float y = at[1] - origin[1] + target.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        settle();
    }
}
