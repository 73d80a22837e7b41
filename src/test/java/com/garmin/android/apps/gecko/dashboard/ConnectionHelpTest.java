/*
 * Covers three pages. Two tests host ConnectionHelpFragment with the AVS type in a plain
 * FragmentActivity: one checks which hint rows show and that the back button removes the page, the
 * other that the hints survive activity recreation. The third runs in the real application, where
 * NativeCore handlers skip the EULA, capture the dashboard's transition handler and name the
 * activity permission page as the target. Firing the handler shows MotionPermissionsFragment, and
 * granting the permission and resuming replaces it with DashboardFragment. tearDown clears the
 * handlers and singletons after each test.
 */
package com.garmin.android.apps.gecko.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garmin.android.apps.app.OnboardingState;
import com.garmin.android.apps.app.vm.DashboardTransitionInfo;
import com.garmin.android.apps.app.vm.DashboardTransitionView;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.apps.gecko.main.MainActivity;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * The connection help page gives the hints for the kind of connection that failed, and its
 * back button leaves it; the motion permission page closes once the permission is granted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectionHelpTest
{
    @Test
    public void alexaHelpGivesInternetHintsInsteadOfBluetoothOnes()
    {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // Gives the container the id that the transaction adds the fragment to.
        container.setId(R.id.main_fragment);
        activity.setContentView(container);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.main_fragment, ConnectionHelpFragment.newInstance(ConnectionHelpFragment.ConnectionType.AVS), "help")
                .addToBackStack("help").commit();
        // commit() is asynchronous; idling runs it, so the fragment has a view to look up.
        shadowOf(Looper.getMainLooper()).idle();

        View page = activity.getSupportFragmentManager().findFragmentByTag("help").getView();
        assertEquals(activity.getString(R.string.troubleshoot_internet),
                ((TextView) page.findViewById(R.id.common_bullet_text_1)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.common_bullet_2).getVisibility());
        // For AVS, the second hint row is hidden and the third shown.
        assertEquals(View.VISIBLE, page.findViewById(R.id.common_bullet_3).getVisibility());

        page.findViewById(R.id.prev).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("help"));
    }

    /** A recreated screen (rotation) keeps the Alexa hints; the type was lost and the Bluetooth ones showed. */
    @Test
    public void alexaHelpKeepsItsHintsAfterRecreation()
    {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ConnectionHelpFragment.newInstance(ConnectionHelpFragment.ConnectionType.AVS), "help")
                .commitNow();
        // Destroys and rebuilds the activity; the fragment manager restores the page from saved
        // state.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // After recreate, controller.get() returns the new activity; the earlier one is destroyed.
        FragmentActivity activity = controller.get();
        View page = activity.getSupportFragmentManager().findFragmentByTag("help").getView();
        assertEquals(activity.getString(R.string.troubleshoot_internet),
                ((TextView) page.findViewById(R.id.common_bullet_text_1)).getText().toString());
    }

    @After
    public void tearDown() throws ReflectiveOperationException
    {
        NativeCore.reset();
        AppSingletons.release();
    }

    /**
     * The dashboard opens the motion permission page; back on the main screen with the permission
     * granted, the page closes and the dashboard shows again.
     */
    @Test
    @Config(application = GeckoApplication.class)
    public void motionPageClosesOnceThePermissionIsGranted() throws ReflectiveOperationException
    {
        // Cleared at the start as well, since tearDown runs only after a test.
        NativeCore.reset();
        String vm = "com.garmin.android.apps.app.vm.DashboardViewModelIntf$CppProxy";
        VMEventHandlerIntf[] transition = new VMEventHandlerIntf[1];
        AppSingletons.forgetOpenActivities();
        NativeCore.on("com.garmin.android.apps.app.vm.EulaViewModelIntf$CppProxy", "shouldDisplayEula", (self, args) -> false);
        // Stores the handler only when it is non-null, so a later clearing call with null leaves
        // the captured one in place; the value returned is the handler or null.
        NativeCore.on(vm, "native_setTransitionToViewHandler", (self, args) -> args[1] == null ? null : (transition[0] = (VMEventHandlerIntf) args[1]));
        NativeCore.on(vm, "native_getTransitionInfo", (self, args) -> new DashboardTransitionInfo(DashboardTransitionView.ACTIVITYPERMISSIONPAGE, null, null));
        GeckoApplication app = (GeckoApplication) RuntimeEnvironment.getApplication();
        app.getOnboardingController().transitionToOnboardingState(OnboardingState.ONBOARDINGCOMPLETE, OnboardingState.INIT, true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Plays the core firing the transition; transition[0] is null unless MainActivity's setup
        // registered a handler.
        transition[0].execute();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = controller.get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_fragment) instanceof MotionPermissionsFragment);
        // on a phone's screen the page's buttons block runs from the end of its content to the bottom (both at 0 before)
        View page = main.getSupportFragmentManager().findFragmentById(R.id.main_fragment).requireView();
        // An exact 1080 by 1920 measure gives the page a phone-sized screen.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        View buttons = page.findViewById(R.id.permissionButtonsLayout);
        assertEquals(1920, buttons.getBottom());
        assertEquals(page.findViewById(R.id.permissionContentLayout).getBottom(), buttons.getTop());

        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        // Pausing then resuming takes the activity through the resume path again, now with the
        // permission granted.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        // The dashboard has replaced the permission page in the main container.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_fragment) instanceof DashboardFragment);
    }
}
