package com.garmin.android.apps.gecko.main;

import com.garmin.android.apps.gecko.device.SpeakConnectionService;
import com.garmin.android.apps.gecko.speak.audioplayer.MediaNotificationManager;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.reflect.Field;
import java.util.Collection;

/**
 * GeckoApplication.onCreate sets up a few services that may be set up only once per process; Robolectric builds the
 * application anew for each test in the same process, so a test that uses it releases them afterwards.
 */
public final class AppSingletons
{
    private AppSingletons()
    {
    }

    public static void release() throws ReflectiveOperationException
    {
        clear(SpeakConnectionService.class, "instance");
        clear(MediaNotificationManager.class, "mInstance");
        forgetOpenActivities();
    }

    /** Activities a test left open would otherwise be recreated when the main screen sets its night mode. */
    public static void forgetOpenActivities() throws ReflectiveOperationException
    {
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    private static void clear(Class<?> owner, String name) throws ReflectiveOperationException
    {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
