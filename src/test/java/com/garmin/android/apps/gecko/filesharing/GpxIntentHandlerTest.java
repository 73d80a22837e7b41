/*
 * Checks GpxIntentHandler while the file sharing proxy's native_handleFileFromApp records each
 * path it receives. handleIntent only reports whether it takes the intent; the later
 * maybeStartFileSharing call passes the path on, and a second call sends nothing more.
 */
package com.garmin.android.apps.gecko.filesharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.garmin.android.apps.app.filesharing.GpxFileSharingServiceNativeIntf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * A GPX file handed over by the import screen is passed to the native file sharing service once
 * the main screen resumes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GpxIntentHandlerTest
{
    private static final String SERVICE = "com.garmin.android.apps.app.filesharing.GpxFileSharingServiceNativeIntf$CppProxy";

    /**
     * Paths passed to the native service, in call order.
     */
    private final List<String> handled = new ArrayList<>();
    private GpxIntentHandler handler;

    @Before
    public void setUp()
    {
        NativeCore.reset();
        NativeCore.on(SERVICE, "native_handleFileFromApp", (self, args) -> { handled.add((String) args[1]); return null; });
        handler = new GpxIntentHandler(GpxFileSharingServiceNativeIntf.getSingleton());
    }

    @Test
    public void anImportedGpxFileReachesTheNativeServiceOnce()
    {
        final Intent intent = new Intent(GpxIntentHandler.Companion.getGPX_FROM_APP_ACTION());
        // The file_path extra carries the path that must reach the service unchanged.
        intent.putExtra("file_path", "/data/files/trip.gpx");

        assertTrue(handler.handleIntent(intent));
        handler.maybeStartFileSharing();
        // Called twice, yet the list must hold a single entry.
        handler.maybeStartFileSharing();

        assertEquals(1, handled.size());
        assertEquals("/data/files/trip.gpx", handled.get(0));
    }

    @Test
    public void otherIntentsAreLeftToTheMainScreen()
    {
        // false leaves the intent to the main screen, and the later call then sends nothing.
        assertFalse(handler.handleIntent(new Intent(Intent.ACTION_VIEW)));
        handler.maybeStartFileSharing();

        assertTrue(handled.isEmpty());
    }
}
