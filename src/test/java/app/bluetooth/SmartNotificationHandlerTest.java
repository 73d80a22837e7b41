/*
 * Installs a SmartNotificationHandler over fresh SmartNotificationSettings as the default GNCS
 * application handler, then asks GNCSSettings whether notifications with a given package, category
 * and type go to the device. setUp gives the settings to the handler's companion and installs the
 * handler before any test asks, and each test enables categories on that shared settings object
 * before its checks.
 */
package app.bluetooth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.garmin.android.apps.gecko.settings.SmartNotificationSettings;
import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.handlers.GNCSApplicationHandler;
import com.garmin.android.gncs.settings.GNCSConfig;
import com.garmin.android.gncs.settings.GNCSSettings;
import com.garmin.android.lib.base.ContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The per-category filter that decides which phone notifications go to the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartNotificationHandlerTest
{
    private SmartNotificationSettings settings;

    @Before
    public void setUp()
    {
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.setContext(app);
        GNCSConfig.init(app, null);
        settings = new SmartNotificationSettings(app.getSharedPreferences("smart_notification_settings", Context.MODE_PRIVATE));
        SmartNotificationHandler.Companion.setSettings(settings);
        GNCSApplicationHandler.setDefaultApplicationHandler(new SmartNotificationHandler(app));
        // a GeckoApplication test may have left a handler class registered for it (AppInitializer): use the default one
        GNCSApplicationHandler.registerApplicationHandler("com.prepass.motion", 0, null);
    }

    /**
     * Builds a notification with only package, category and type set and returns the verdict of
     * shouldSendToDevice.
     */
    private static boolean forwarded(String packageName, String category, GNCSNotificationInfo.NotificationType type)
    {
        GNCSNotificationInfo info = new GNCSNotificationInfo();
        info.packageName = packageName;
        info.category = category;
        info.type = type;
        return GNCSSettings.getSettings().shouldSendToDevice(info);
    }

    @Test
    public void onlyEnabledCategoriesAreForwarded()
    {
        // Only the email category is enabled here.
        settings.setCategoryEnabled(SmartNotificationSettings.Category.EMAIL, true);

        assertTrue(forwarded("com.example.mail", "email", GNCSNotificationInfo.NotificationType.EMAIL));
        // A message notification is dropped because only email is on.
        assertFalse(forwarded("com.example.chat", "msg", GNCSNotificationInfo.NotificationType.SMS));
    }

    @Test
    public void hiddenSocialCategoryStaysOffEvenWhenEnabled()
    {
        settings.setCategoryEnabled(SmartNotificationSettings.Category.SOCIAL, true);
        // Hiding social categories overrides the enabled flag for them.
        settings.setHideSocialCategories(true);

        assertFalse(forwarded("com.example.social", "social", GNCSNotificationInfo.NotificationType.SOCIAL));
    }

    @Test
    public void typeStandsInForAMissingCategoryAndUnmappedTypesAreDropped()
    {
        settings.setCategoryEnabled(SmartNotificationSettings.Category.MESSAGE, true);

        // With no category string, the SMS type is enough to place it in the enabled message
        // category, while the incoming call type maps to no enabled category and is dropped.
        assertTrue(forwarded("com.example.sms", null, GNCSNotificationInfo.NotificationType.SMS));
        assertFalse(forwarded("com.example.dialer", null, GNCSNotificationInfo.NotificationType.INCOMING_CALL));
        // The package registered in setUp with no handler class, and so handled by the default
        // one, is forwarded with category "alarm" and type OTHER.
        assertTrue(forwarded("com.prepass.motion", "alarm", GNCSNotificationInfo.NotificationType.OTHER));
    }
}
