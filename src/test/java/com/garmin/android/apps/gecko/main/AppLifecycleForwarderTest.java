package com.garmin.android.apps.gecko.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.NativeCore;

/**
 * The app going to the foreground and back to the background reaches the core's application
 * lifecycle, through the process lifecycle that the manifest's startup provider sets up and the
 * observer that the application adds to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class AppLifecycleForwarderTest
{
    @After
    public void releaseAppServices() throws ReflectiveOperationException
    {
        AppSingletons.release();
    }

    @Test
    public void foregroundAndBackgroundReachTheCore() throws PackageManager.NameNotFoundException
    {
        NativeCore.reset();
        List<String> core = new ArrayList<>();
        String proxy = "com.garmin.android.lib.platform.ApplicationLifecycleIntf$CppProxy";
        NativeCore.on(proxy, "native_onApplicationForegrounded", (self, args) -> core.add("foreground"));
        NativeCore.on(proxy, "native_onApplicationBackgrounded", (self, args) -> core.add("background"));

        // Android creates the manifest's providers at start; Robolectric doesn't, so the startup
        // provider is created here from its manifest entry.
        Context app = RuntimeEnvironment.getApplication();
        ProviderInfo startup = app.getPackageManager().getProviderInfo(new ComponentName(app, InitializationProvider.class), 0);
        Robolectric.buildContentProvider(InitializationProvider.class).create(startup);
        assertTrue(core.isEmpty());

        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertEquals("foreground", core.get(core.size() - 1));
        screen.pause().stop();
        // the process lifecycle reports the pause after a short delay (a rotation is no background)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("background", core.get(core.size() - 1));
    }
}
