package com.garmin.android.apps.gecko.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.garmin.android.lib.platform.PlatformLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.NativeCore;

/**
 * N26: the app going to the foreground and back to the background reaches the core's application
 * lifecycle, as the application wires it (the process lifecycle's observer and the forwarder).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLifecycleForwarderTest
{
    @Test
    public void foregroundAndBackgroundReachTheCore()
    {
        NativeCore.reset();
        List<String> core = new ArrayList<>();
        String proxy = "com.garmin.android.lib.platform.ApplicationLifecycleIntf$CppProxy";
        NativeCore.on(proxy, "native_onApplicationForegrounded", (self, args) -> core.add("foreground"));
        NativeCore.on(proxy, "native_onApplicationBackgrounded", (self, args) -> core.add("background"));

        LifecycleOwner owner = new LifecycleOwner()
        {
            @NonNull @Override public Lifecycle getLifecycle() { throw new UnsupportedOperationException(); }
        };
        LifecycleRegistry process = new LifecycleRegistry(owner);
        ApplicationLifecycleObserver observer = new ApplicationLifecycleObserver();
        process.addObserver(observer);
        AppLifecycleForwarder forwarder = new AppLifecycleForwarder(PlatformLocator.getApplicationLifecycle());
        observer.addObserver(forwarder);
        assertFalse(forwarder.isForeground());

        process.setCurrentState(Lifecycle.State.RESUMED);
        assertTrue(forwarder.isForeground());
        process.setCurrentState(Lifecycle.State.STARTED);
        assertFalse(forwarder.isForeground());

        assertEquals(List.of("foreground", "background"), core);
    }
}
