package com.garmin.android.apps.gecko.main;

import com.garmin.android.apps.gecko.device.BluetoothConnection;
import com.garmin.android.apps.gecko.device.SpeakConnectionService;
import com.garmin.android.apps.gecko.speak.audioplayer.MediaNotificationManager;

import java.lang.reflect.Field;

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
        clear(BluetoothConnection.class, "mInstance");
    }

    private static void clear(Class<?> owner, String name) throws ReflectiveOperationException
    {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
