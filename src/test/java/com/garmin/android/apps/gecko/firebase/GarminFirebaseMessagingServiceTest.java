/*
 * Starts the Firebase messaging service with answers registered for the core's messaging proxy,
 * each of which records its call as text. It then feeds the service two messages and a token. The
 * expected list shows only the message with data reaching native_parseNotification, as its id and
 * data map, followed by the token.
 */
package com.garmin.android.apps.gecko.firebase;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.NativeCore;

/**
 * Push messages with data and a new push token reach the core's messaging service; a message
 * without data is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GarminFirebaseMessagingServiceTest
{
    @After
    public void tearDown()
    {
        // Clears the registered answers after the test, since this class has no setUp that does
        // it.
        NativeCore.reset();
    }

    @Test
    public void messagesAndTokenReachTheCore()
    {
        List<String> core = new ArrayList<>();
        String service = "com.garmin.android.apps.app.service.FirebaseMessagingServiceIntf$CppProxy";
        NativeCore.on(service, "native_parseNotification", (self, args) -> core.add(args[1] + " " + args[2]));
        NativeCore.on(service, "native_updatePushToken", (self, args) -> core.add("token " + args[1]));
        // The default FirebaseApp has to exist before the messaging service is created.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        GarminFirebaseMessagingService messaging = Robolectric.setupService(GarminFirebaseMessagingService.class);

        messaging.onMessageReceived(new RemoteMessage.Builder("app").setMessageId("m1").addData("clip", "42").build());
        // m2 carries no data and must not reach the core.
        messaging.onMessageReceived(new RemoteMessage.Builder("app").setMessageId("m2").build());
        messaging.onNewToken("t-1");

        // m1 {clip=42} is args[1], the message id, followed by args[2], the data map printed with
        // its toString.
        assertEquals(List.of("m1 {clip=42}", "token t-1"), core);
    }
}
