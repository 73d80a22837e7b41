/*
 * Drives the TelephonyManager shadow through ringing, off-hook and idle, and checks the
 * CallEventArgs a started CallStatusMonitor passes to its observer, plus currentlyInPhoneCall
 * during and after the call. The monitor gets its context from ContextHolder and needs
 * READ_PHONE_STATE granted, and it is observed and started before the call states change so that
 * no state is missed.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.garmin.android.apps.app.spk.CallEventArgs;
import com.garmin.android.apps.app.spk.CallStatusObserverIntf;
import com.garmin.android.lib.base.ContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The phone's call state reaches the native observers of the call status monitor that AppInitializer hands to the core.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallStatusMonitorTest
{
    @Test
    public void ringingAnsweredAndEndedCallReachesTheObserver() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.setContext(app);
        // Android grants only a permission that the manifest declares.
        String[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // Checked first, so a missing manifest entry fails here rather than showing up later as
        // missing events.
        assertTrue(Arrays.asList(declared).contains(Manifest.permission.READ_PHONE_STATE));
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        List<String> events = new ArrayList<>();
        CallStatusObserverIntf observer = new CallStatusObserverIntf()
        {
            @Override
            public void callEventOccurred(CallEventArgs event)
            {
                events.add(event.toString());
            }
        };
        // Built as AppInitializer builds it; the core adds its observer and starts it.
        CallStatusMonitor monitor = new CallStatusMonitor(ContextHolder.getContext());
        monitor.addObserver(observer);
        monitor.start();
        ShadowTelephonyManager phone = shadowOf(app.getSystemService(TelephonyManager.class));

        // Only the ringing state carries a number; the answer and stop events report an empty one,
        // as the expected strings show.
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK, null);
        // Off-hook counts as being in a call.
        assertTrue(monitor.currentlyInPhoneCall());
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, null);

        // Ringing followed by off-hook is reported as an inbound call answered, and idle as a
        // stop; the name stays empty throughout.
        assertEquals("[CallEventArgs{mType=INBOUNDCALLRINGING,mNumber=5550100,mName=}, "
                + "CallEventArgs{mType=INBOUNDCALLANSWERED,mNumber=,mName=}, "
                + "CallEventArgs{mType=CALLSTOPPED,mNumber=,mName=}]", events.toString());
        assertFalse(monitor.currentlyInPhoneCall());
    }
}
