/*
 * Feeds DetectedActivity readings into MotionEventHandler and counts its calls to the native
 * motion listener, whose begin and finish methods are stubbed through NativeCore. The counters are
 * one-element arrays so the stub lambdas can increment them. Each test gets fresh counters and a
 * fresh handler from setUp.
 */
package com.garmin.android.apps.gecko.main;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.android.gms.location.DetectedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * Driving start and stop, told to the native motion listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MotionEventHandlerTest
{
    private static final String LISTENER = "com.garmin.android.apps.app.service.MotionActivityListenerIntf$CppProxy";

    private final int[] begins = {0};
    private final int[] finishes = {0};
    private MotionEventHandler handler;

    @Before
    public void setUp()
    {
        // Reset first so stubs left by an earlier test don't answer these calls.
        NativeCore.reset();
        NativeCore.on(LISTENER, "native_didBeginDriving", (self, args) -> { begins[0]++; return null; });
        NativeCore.on(LISTENER, "native_didFinishDriving", (self, args) -> { finishes[0]++; return null; });
        handler = new MotionEventHandler();
    }

    @Test
    public void drivingBeginsInTheVehicleAndEndsOnFoot()
    {
        // A single in-vehicle reading at confidence 80 is enough to begin a drive.
        handler.onMotionActivity(new DetectedActivity(DetectedActivity.IN_VEHICLE, 80));
        assertEquals(1, begins[0]);

        // On foot at confidence 90 ends the drive.
        handler.onMotionActivity(new DetectedActivity(DetectedActivity.ON_FOOT, 90));

        assertEquals(1, finishes[0]);
    }

    @Test
    public void unsureReadingsAndAStopAtALightDoNotEndTheDrive()
    {
        // One in-vehicle reading at 70 alone begins nothing. After further in-vehicle readings at
        // 75 and 90, with STILL at 90 between them, exactly one begin and no finish are counted.
        handler.onMotionActivity(new DetectedActivity(DetectedActivity.IN_VEHICLE, 70));
        assertEquals(0, begins[0]);
        handler.onMotionActivity(new DetectedActivity(DetectedActivity.IN_VEHICLE, 75));
        handler.onMotionActivity(new DetectedActivity(DetectedActivity.STILL, 90));
        handler.onMotionActivity(new DetectedActivity(DetectedActivity.IN_VEHICLE, 90));

        assertEquals(1, begins[0]);
        assertEquals(0, finishes[0]);
    }
}
