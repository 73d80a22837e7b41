/*
 * Checks CallController.callPhoneNumber against the CALL_PHONE permission and the number given:
 * with both it starts an ACTION_CALL activity for a tel: URI and tells observers the number,
 * otherwise it does neither. Started activities are read back from the application shadow.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.garmin.android.apps.app.spk.CallControlObserverIntf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls placed by voice through the native call control.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallControllerTest
{
    private final List<String> called = new ArrayList<>();

    /**
     * Each controller gets an observer that appends every reported number to called, so an empty
     * list means no report was made.
     */
    private CallController controllerFor(Application app)
    {
        CallController controller = new CallController(app);
        controller.addObserver(new CallControlObserverIntf()
        {
            @Override
            public void callingPhoneNumber(String phoneNumber)
            {
                called.add(phoneNumber);
            }
        });
        return controller;
    }

    @Test
    public void numberIsDialledAndReportedWhenCallingIsAllowed()
    {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);

        controllerFor(app).callPhoneNumber("5550100");

        // The tel: URI carries the number unchanged.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:5550100", dial.getDataString());
        assertEquals("5550100", called.get(0));
    }

    @Test
    public void nothingIsDialledWithoutPermissionOrNumber()
    {
        Application app = RuntimeEnvironment.getApplication();
        CallController controller = controllerFor(app);

        // First without the permission, then with it but with a blank number; neither call may
        // start an activity or notify the observer.
        controller.callPhoneNumber("5550100");
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        controller.callPhoneNumber("  ");

        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(called.isEmpty());
    }
}
