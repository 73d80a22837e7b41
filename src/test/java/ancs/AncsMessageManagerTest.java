/*
 * Feeds raw command bytes from a device straight into the singleton AncsMessageManager and watches
 * what comes back through a recording sink: single status bytes land in results, whole responses
 * in responses. setUp subscribes the device before any processCommand call, and notifications are
 * put into the GNCS cache first so that their cache ids can serve as ANCS uids in the requests.
 */
package ancs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSNotificationManager;
import com.garmin.android.gncs.settings.GNCSConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests from the device that the ANCS message manager must refuse.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AncsMessageManagerTest
{
    private static final long DEVICE = 7L;

    private final List<Byte> results = new ArrayList<>();
    private final List<byte[]> responses = new ArrayList<>();
    /**
     * sendData is ignored; only the sendByte status codes and the sendBytes responses are recorded
     * for the assertions.
     */
    private final NotificationDataSink sink = new NotificationDataSink()
    {
        @Override public void sendByte(byte b, long uuid) { results.add(b); }
        @Override public void sendData(byte[] buffer, long uuid) { }
        @Override public void sendBytes(byte[] buffer, long uuid) { responses.add(buffer); }
    };

    private Application app;

    @Before
    public void setUp()
    {
        app = RuntimeEnvironment.getApplication();
        GNCSConfig.init(app, null);
        AncsMessageManager.getInstance().subscribeDevice(app, DEVICE, sink, false);
    }

    /**
     * Returns the cache id the GNCS manager assigns when caching, which the tests then use as the
     * notification uid.
     */
    private long postNotification(String title, String message)
    {
        GNCSNotificationInfo info = new GNCSNotificationInfo();
        info.packageName = "com.example.mail";
        info.title = title;
        info.message = message;
        Injector.getInstance(GNCSNotificationManager.class).cacheNotification(info);
        return info.cacheId;
    }

    @Test
    public void requestForUnknownNotificationGetsNoAttributes()
    {
        // Adding 1000 to a freshly cached id points at a notification that is not in the cache.
        long uid = postNotification("Lunch", "Noon") + 1000;
        // Command 0, then the uid low byte first, then attribute 1 with a two-byte length of 7;
        // only the low 32 bits of the uid fit in the four bytes.
        byte[] request = {0, (byte) uid, (byte) (uid >> 8), (byte) (uid >> 16), (byte) (uid >> 24), 1, 7, 0};

        AncsMessageManager.getInstance().processCommand(app, request, DEVICE);

        assertTrue(responses.isEmpty());
    }

    @Test
    public void androidActionWithEmptyPaddedTextIsAccepted()
    {
        long uid = postNotification("Lunch", "Noon");
        byte[] request = {(byte) 0x80, (byte) uid, (byte) (uid >> 8), (byte) (uid >> 16), (byte) (uid >> 24), 0, 0};

        AncsMessageManager.getInstance().processCommand(app, request, DEVICE);

        // The last status byte sent is the one for this command.
        assertEquals(Message2.ErrorCode.NO_ERROR.getCode(), (byte) results.get(results.size() - 1));
    }

    @Test
    public void unknownCommandIsRejected()
    {
        AncsMessageManager.getInstance().processCommand(app, new byte[]{5, 1, 0, 0, 0}, DEVICE);

        // Command byte 5 is not one the manager handles, so it answers with the unknown-command
        // status and sends no response.
        assertEquals(Message2.ErrorCode.UNKNOWN_ANCS_COMMAND.getCode(), (byte) results.get(results.size() - 1));
        assertTrue(responses.isEmpty());
    }
}
