/*
 * Wires a SmartNotificationListener between the singleton AncsMessageManager and the native smart
 * notification manager, with the two native notify methods of the manager's proxy intercepted by
 * NativeCore hooks that record their second argument. One test sends a native attribute request
 * and checks the response handed to native; the other feeds ANCS notification source bytes to the
 * listener and checks what reaches native. The listener is also subscribed as device 0's data
 * sink, so the manager's replies come back through it.
 */
package app.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garmin.android.apps.app.smartnotif.SmartNotificationAttributeParameter;
import com.garmin.android.apps.app.smartnotif.SmartNotificationAttributesRequest;
import com.garmin.android.apps.app.smartnotif.SmartNotificationManagerIntf;
import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSNotificationManager;
import com.garmin.android.gncs.settings.GNCSConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ancs.AncsMessageManager;
import ancs.Message2;
import ancs.NotificationSourceMessage;
import stubs.NativeCore;

/**
 * The bridge between the native smart notification manager and the ANCS messages, wired as the
 * application start does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartNotificationListenerTest
{
    /**
     * The fully qualified name of the proxy class whose native methods NativeCore intercepts.
     */
    private static final String MANAGER = "com.garmin.android.apps.app.smartnotif.SmartNotificationManagerIntf$CppProxy";

    /**
     * Copy-on-write so the hooks can add while the test reads.
     */
    private final List<Object> responses = new CopyOnWriteArrayList<>();
    private final List<Object> sources = new CopyOnWriteArrayList<>();
    private SmartNotificationListener listener;

    @Before
    public void setUp()
    {
        NativeCore.reset();
        // Only the second argument of each call is kept; its toString is what the assertions
        // compare.
        NativeCore.on(MANAGER, "native_notifyNotificationDataSource", (self, args) -> { responses.add(args[1]); return null; });
        NativeCore.on(MANAGER, "native_notifyNotificationSource", (self, args) -> { sources.add(args[1]); return null; });
        Application app = RuntimeEnvironment.getApplication();
        GNCSConfig.init(app, null);
        AncsMessageManager ams = AncsMessageManager.getInstance();
        listener = new SmartNotificationListener(app, ams, SmartNotificationManagerIntf.getSingleton());
        // Subscribed as device 0, the id the source test below sends on.
        ams.subscribeDevice(app, 0L, listener, false);
    }

    @Test
    public void nativeAttributeRequestIsAnsweredWithTheNotificationText()
    {
        GNCSNotificationInfo info = new GNCSNotificationInfo();
        info.packageName = "com.example.mail";
        info.title = "Ann";
        // Caching assigns the cache id, which then serves as the notification uid in the request.
        Injector.getInstance(GNCSNotificationManager.class).cacheNotification(info);

        // Asks for attribute 1, which comes back as the cached title "Ann".
        listener.onNotificationAttributesRequestReceived(new SmartNotificationAttributesRequest(info.cacheId,
                new ArrayList<>(Collections.singletonList(new SmartNotificationAttributeParameter(1, 20)))));

        assertEquals("SmartNotificationAttributesResponse{mNotificationUID=" + info.cacheId
                + ",mAttributes=[SmartNotificationAttribute{mAttributeId=1,mValue=Ann}]}", responses.get(0).toString());
    }

    @Test
    public void textMessageSourceReachesNativeAsOtherCategory()
    {
        // An SMS added-event with count 1 and uid 42.
        byte[] source = new NotificationSourceMessage(Message2.EventType.NotificationAdded, 0,
                Message2.CategoryId.SMS, 1, 42, 0).toBytes();

        listener.sendData(source, 0L);

        // The SMS category arrives at native as category 0, with its count and uid unchanged.
        assertTrue(sources.toString().contains(
                "SmartNotification{mEventId=0,mEventFlags=0,mCategoryId=0,mCategoryCount=1,mNotificationUID=42}"));
    }
}
