package com.garmin.android.apps.gecko.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J50: the categories the user turns on are the ones forwarded, and the core can hide the social ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartNotificationSettingsTest
{
    @Test
    public void enabledCategoriesAreKeptAndSocialOnesCanBeHidden()
    {
        Context context = RuntimeEnvironment.getApplication();
        SmartNotificationSettings settings =
                new SmartNotificationSettings(context.getSharedPreferences("smart_notifications", Context.MODE_PRIVATE));

        settings.setCategoryEnabled(SmartNotificationSettings.Category.EMAIL, true);
        settings.setHideSocialCategories(true);

        assertTrue(settings.isCategoryEnabled("email"));
        assertFalse(settings.isCategoryEnabled("msg"));
        assertTrue(settings.isCategoryVisible("email"));
        assertFalse(settings.isCategoryVisible("social"));

        settings.resetCategories();
        assertFalse(settings.isCategoryEnabled("email"));
    }
}
