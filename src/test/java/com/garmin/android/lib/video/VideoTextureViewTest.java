/*
 * Finds the render thread that a VideoTextureView starts in its constructor by comparing the JVM's
 * live threads before and after, matched by name. It then attaches and detaches the view and
 * checks that the thread has ended within two seconds.
 */
package com.garmin.android.lib.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The video view's render thread lives while the view is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTextureViewTest {
    @Test
    public void removingTheViewEndsItsRenderThread() throws InterruptedException {
        // Taken before the activity exists, so threads already running are left out of the
        // comparison.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        VideoTextureView view = new VideoTextureView(activity, Robolectric.buildAttributeSet().build());
        // Copied into a HashSet because removeAll and removeIf change the set in place.
        Set<Thread> started = new HashSet<>(Thread.getAllStackTraces().keySet());
        started.removeAll(before);
        started.removeIf(t -> !t.getName().equals("VideoTextureView GL Thread"));
        // Exactly one new thread with that name must exist, otherwise the test cannot tell which
        // one to watch.
        assertEquals(1, started.size());
        Thread renderThread = started.iterator().next();
        root.addView(view);

        // as when the screen closes or turns
        root.removeView(view);

        // Waits up to 2000 ms and returns early as soon as the thread ends; isAlive then tells
        // whether it ended in time.
        renderThread.join(2000);
        assertFalse(renderThread.isAlive());
    }
}
