/*
 * Tests SmartNotificationSettings in two ways. First it is used directly, on its own
 * SharedPreferences file: enabled categories, the hiding of social categories, and reset. Then it
 * is used through the notification category screen that the settings table opens for
 * "settings-smartnotifications". The screen test reads the app's own SmartNotificationSettings, so
 * the state it sets before opening the screen is the state the rows must show. It also checks that
 * scrolling rows out of view and back does not change that state. The class-level config uses a
 * plain Application; only the screen test switches to GeckoApplication.
 */
package com.garmin.android.apps.gecko.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SmartNotificationsSettingsBinding;
import app.ui.options.SettingsFragmentFactory;

import com.garmin.android.apps.app.spkvm.SmartNotificationsSettingsViewState;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.lib.userinterface.TableViewModelObserverIntf;
import com.garmin.android.lib.userinterface.ToggleButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * The categories the user turns on are the ones forwarded, and the core can hide the social ones;
 * the settings row opens the category list, one line a category, and scrolling it changes no category.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartNotificationSettingsTest
{
    @After
    public void releaseAppServices() throws ReflectiveOperationException
    {
        // Stub handlers are cleared before app services are released, so this test's handlers do
        // not reach the next test.
        NativeCore.reset();
        AppSingletons.release();
    }

    @Test
    public void enabledCategoriesAreKeptAndSocialOnesCanBeHidden()
    {
        Context context = RuntimeEnvironment.getApplication();
        // Built over a private preferences file named "smart_notifications". This test needs no
        // app services, which is why it runs under a plain Application.
        SmartNotificationSettings settings =
                new SmartNotificationSettings(context.getSharedPreferences("smart_notifications", Context.MODE_PRIVATE));

        settings.setCategoryEnabled(SmartNotificationSettings.Category.EMAIL, true);
        settings.setHideSocialCategories(true);

        // Only EMAIL was turned on, so "email" reads true and "msg", never set, reads false.
        assertTrue(settings.isCategoryEnabled("email"));
        assertFalse(settings.isCategoryEnabled("msg"));
        // With setHideSocialCategories(true), "social" is no longer visible while "email" still
        // is.
        assertTrue(settings.isCategoryVisible("email"));
        assertFalse(settings.isCategoryVisible("social"));

        // After resetCategories the EMAIL flag set above reads false again.
        settings.resetCategories();
        assertFalse(settings.isCategoryEnabled("email"));
    }

    @Test
    @Config(application = GeckoApplication.class)
    public void categoryListShowsRowsAndScrollingKeepsTheirSettings()
    {
        TableViewModelObserverIntf[] observer = {null};
        // Catches the settings table's observer so the test can trigger the row's action.
        NativeCore.on("com.garmin.android.lib.userinterface.TableViewModelIntf$CppProxy", "native_registerObserver",
                (self, args) -> { observer[0] = (TableViewModelObserverIntf) args[1]; return null; });
        // the core shows each row's check box
        NativeCore.on("com.garmin.android.apps.app.spkvm.SmartNotificationsSettingsViewModelIntf$CppProxy", "native_getViewState",
                (self, args) -> {
            // Keeps the default view state and swaps in a ToggleButton built from the default
            // check box's styling, with flags true, true, false and an empty title.
            SmartNotificationsSettingsViewState n =
                    (SmartNotificationsSettingsViewState) NativeCore.valueOf(SmartNotificationsSettingsViewState.class, 0);
            ToggleButton box = n.getNotificationsEnabledCheckBox();
            return new SmartNotificationsSettingsViewState(n.getToolbar(), n.getToolbarTitle(), n.getBackButton(), n.getBackgroundColor(),
                    n.getAndroidNavBar(), n.getCategoryBackground(), n.getCategoryButtonCoordinator(), n.getDescriptionBackground(),
                    n.getDescriptionLabel(), new ToggleButton(true, true, false, "", box.getTextStyling(), box.getOnColor(),
                    box.getOffColor(), box.getDisabledColor()), n.getSeparatorView());
        });
        GeckoApplication app = (GeckoApplication) RuntimeEnvironment.getApplication();
        // notification access granted
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, "app.Listener").flattenToString());
        SmartNotificationSettings settings = app.getSmartNotificationSettings();
        // The app's settings start from reset with only ALARM turned on, so a checked box in a row
        // has to come from that one setting.
        settings.resetCategories();
        settings.setCategoryEnabled(SmartNotificationSettings.Category.ALARM, true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.main_fragment);
        activity.setContentView(host);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.main_fragment, new SettingsFragmentFactory().createForDevice("3344556677")).commitNow();

        // The row action opens the category screen under the tag "NOTIFICATIONS_FRAG" once the
        // main looper has run the posted work.
        observer[0].performAction("settings-smartnotifications");
        shadowOf(Looper.getMainLooper()).idle();

        Fragment categories = activity.getSupportFragmentManager().findFragmentByTag("NOTIFICATIONS_FRAG");
        RecyclerView list = ((SmartNotificationsSettingsBinding) DataBindingUtil.getBinding(categories.requireView())).list;
        // Exact specs of 1000x150 give a list short enough that it has to scroll, yet tall enough
        // that more than one row is shown.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 150);
        assertTrue("rows shown: " + list.getChildCount(), list.getChildCount() > 1);
        CheckBox firstBox = list.getChildAt(0).findViewById(R.id.categoryItemNotificationsEnabledCheckBox);
        // The test expects the first row's box to reflect the ALARM setting, the only category
        // turned on.
        assertTrue(firstBox.isChecked());
        // the box sits at the row's end, beside the category's name
        assertTrue("box at " + firstBox.getLeft(), firstBox.getLeft() > list.getWidth() / 2);

        // the user scrolls to the end and back: rows that leave the list are bound to other categories
        for (int dy : new int[] {30, -30}) {
            for (int i = 0; i < 20; i++) {
                list.scrollBy(0, dy);
            }
        }
        // A recycled row that wrote its box state into another category would turn ALARM off. Both
        // the stored setting and the first row's box must still be on.
        assertTrue(settings.isCategoryEnabled("alarm"));
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.categoryItemNotificationsEnabledCheckBox)).isChecked());
    }
}
