/*
 * Checks that SendToGpsHandler turns shared text into a LocationInfo through an Android Geocoder
 * while the native shared-content parser is stubbed. Each test builds a Geocoder whose Robolectric
 * shadow supplies either one address or an error. It passes that Geocoder and a stub
 * SharedContentHandlerIntf to the handler, then calls the suspend method getLocationInfo from Java
 * through runBlocking. One test expects the name kept and the coordinates converted to
 * semicircles; the other expects null.
 */
package com.garmin.android.apps.gecko.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;

import com.garmin.android.apps.app.service.LocationInfo;
import com.garmin.android.apps.app.service.SharedContentHandlerIntf;

import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * A place shared as text from another app is looked up to a position for the navigator.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SendToGpsHandlerTest
{
    private static final String HANDLER = "com.garmin.android.apps.app.service.SharedContentHandlerIntf$CppProxy";

    @Before
    public void setUp()
    {
        NativeCore.reset();
        // The native parser answers null, so the expected position is the one the shadowed
        // Geocoder returns.
        NativeCore.on(HANDLER, "native_parseLocationFromSharedContent", (self, args) -> null);
    }

    @Test
    public void aSharedAddressIsLookedUpToItsPosition() throws Exception
    {
        final Geocoder geocoder = new Geocoder(RuntimeEnvironment.getApplication(), Locale.US);
        final Address address = new Address(Locale.US);
        address.setLatitude(45.0);
        address.setLongitude(-93.0);
        // The shadow's result list is this one address, at 45 degrees latitude and -93 degrees
        // longitude.
        shadowOf(geocoder).setFromLocation(Collections.singletonList(address));
        final SharedContentHandlerIntf shared =
                (SharedContentHandlerIntf) NativeCore.valueOf(SharedContentHandlerIntf.class, 0);
        final SendToGpsHandler handler = new SendToGpsHandler(geocoder, shared);

        // runBlocking drives the suspend function: the lambda passes its continuation as
        // getLocationInfo's last parameter, and the call returns the LocationInfo once the
        // coroutine completes.
        final LocationInfo info = (LocationInfo) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> handler.getLocationInfo("1200 Main Street", continuation));

        assertNotNull(info);
        assertEquals("1200 Main Street", info.getName());
        // 45.0 degrees times 11930464.711111112, which is 2^31 / 180, is exactly 536870912, the
        // latitude in semicircles.
        assertEquals(536870912, info.getLatlng().getLat());
        assertEquals((int) (-93.0 * 1.1930464711111112E7), info.getLatlng().getLng());
    }

    @Test
    public void aFailedLookupEndsWithNoPosition() throws Exception
    {
        final Geocoder geocoder = new Geocoder(RuntimeEnvironment.getApplication(), Locale.US);
        shadowOf(geocoder).setErrorMessage("service not available");
        final SendToGpsHandler handler = new SendToGpsHandler(geocoder,
                (SharedContentHandlerIntf) NativeCore.valueOf(SharedContentHandlerIntf.class, 0));

        ExecutorService executor = Executors.newSingleThreadExecutor();
        try
        {
            // The lookup runs on its own thread with a 10-second limit, so a lookup that never
            // completes fails with a TimeoutException instead of blocking the runner. shutdownNow
            // in the finally block interrupts the thread either way.
            Future<Object> lookup = executor.submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> handler.getLocationInfo("1200 Main Street", continuation)));
            assertNull(lookup.get(10, TimeUnit.SECONDS));
        }
        finally
        {
            executor.shutdownNow();
        }
    }
}
