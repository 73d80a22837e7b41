package com.garmin.android.apps.gecko.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.garmin.android.apps.app.OnboardingState;
import com.garmin.android.apps.app.vm.DashboardSection;
import com.garmin.android.apps.app.vm.DashboardViewState;
import com.garmin.android.apps.app.vm.DashcamCardViewState;
import com.garmin.android.apps.app.vm.DashcamRecordOptionButton;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.apps.gecko.main.MainActivity;
import com.garmin.android.lib.userinterface.HtmlLabel;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.databinding.DashCamCardBinding;
import app.databinding.DashboardBinding3;
import app.ui.layout.Frames;
import stubs.NativeCore;

/**
 * When the core lists every dashboard section, the main screen's dashboard adds each supported
 * section's card, and each card opens with its view and its data binding; the dashboard's title stays in
 * its nav bar when the core hides the bar's left button; the destination card's position updates end with its view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class DashboardAllCardsTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.DashboardViewModelIntf$CppProxy";

    @After
    public void tearDown() throws ReflectiveOperationException
    {
        NativeCore.reset();
        AppSingletons.release();
    }

    @Test
    public void everyCardOpens() throws ReflectiveOperationException
    {
        // the dash cam card shows its record options with the record-audio row's background and title
        NativeCore.on("com.garmin.android.apps.app.vm.DashcamCardViewModelIntf$CppProxy", "native_getViewState", (self, args) -> {
            DashcamCardViewState n = (DashcamCardViewState) NativeCore.valueOf(DashcamCardViewState.class, 0);
            DashcamRecordOptionButton audio = n.getRecordAudioButton();
            return new DashcamCardViewState(n.getClipPictureButtonsDivider(), n.getLocateVehicleButton(),
                    new DashcamRecordOptionButton(Frames.shown(audio.getBackgroundView()), audio.getIconImage(),
                            new HtmlLabel(true, false, "Record audio", audio.getTitle().getStyle()), audio.getToggle()),
                    n.getRecordOptionsDivider(), Frames.shown(n.getRecordOptionsGroupView()), n.getRecordVideoButton(),
                    n.getReviewFootageButton(), n.getSaveClipButton(), n.getTakePictureButton(), n.getVaultFootageButton());
        });
        Fragment dashboard = openDashboard((self, args) -> {
            DashboardViewState state = (DashboardViewState) NativeCore.valueOf(DashboardViewState.class, 0);
            state.getVisibleCardList().addAll(List.of(DashboardSection.values()));
            return state;
        });
        for (DashboardSection section : DashboardSection.values()) {
            if (section == DashboardSection.ENABLESMARTNOTIFICATIONSCARD) continue; // no card on Android
            Fragment card = dashboard.getChildFragmentManager().findFragmentByTag(section.toString());
            assertNotNull(section + " added", card);
            assertNotNull(section + " view", card.getView());
            // every card's layout is a data-binding layout
            ViewDataBinding binding = DataBindingUtil.getBinding(card.getView());
            assertNotNull(section + " binding", binding);
            binding.executePendingBindings();
        }

        // the shown cards stand one below the other across the dashboard's list (the destination card's map
        // takes its height from the width)
        View screen = dashboard.getView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        ViewGroup list = screen.findViewById(R.id.dashboardCardsLinearLayout);
        int bottom = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            if (card.getVisibility() == View.GONE) continue;
            assertEquals("card " + i + " top", bottom, card.getTop());
            assertEquals("card " + i + " width", 1080, card.getWidth());
            bottom = card.getBottom();
        }
        assertTrue("cards end at " + bottom, bottom > 0);

        // the record-audio title fills its row across the dash cam card (its background took the width before)
        DashCamCardBinding dashCam = DataBindingUtil.getBinding(dashboard.getChildFragmentManager().findFragmentByTag("DASHCAMCARD").getView());
        View title = dashCam.nameText;
        assertTrue("record-audio title " + title.getWidth() + "x" + title.getHeight(), title.getWidth() > 540 && title.getHeight() > 0);
    }

    @Test
    public void theDestinationCardStopsItsPositionUpdatesWithItsView() throws ReflectiveOperationException
    {
        GeckoApplication app = (GeckoApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Fragment dashboard = openDashboard((self, args) -> {
            DashboardViewState state = (DashboardViewState) NativeCore.valueOf(DashboardViewState.class, 0);
            state.getVisibleCardList().add(DashboardSection.DESTINATIONCARD);
            return state;
        });
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        assertFalse(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());

        // the card leaves the dashboard: no position updates go on for its destroyed view
        Fragment card = dashboard.getChildFragmentManager().findFragmentByTag("DESTINATIONCARD");
        dashboard.getChildFragmentManager().beginTransaction().remove(card).commitNow();
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    @Config(qualifiers = Frames.PHONE)
    public void theTitleStaysInTheNavBarWithTheLeftButtonHidden() throws ReflectiveOperationException
    {
        // the core shows the nav bar and the title, and hides the left button (its neutral button)
        Fragment dashboard = openDashboard((self, args) -> {
            DashboardViewState n = (DashboardViewState) NativeCore.valueOf(DashboardViewState.class, 0);
            return new DashboardViewState(n.getBackgroundImage(), n.getBackground(), Frames.shown(n.getNavBar()), n.getNavBarLeftButton(),
                    n.getNavBarRightButton(), new Label(true, false, "Dashboard", n.getAndroidTitleLabel().getStyle()), n.getAddDeviceCard(),
                    n.getWhereToCard(), n.getAlexaAppLauncherCard(), n.getSavedPlacesCard(), n.getAudioCalibrationCard(),
                    n.getWifiConfigurationNeededCard(), n.getContactSyncNeededCard(), n.getAddVehicleCard(), n.getTheftAlertCard(),
                    n.getBluetoothPermissionCard(), n.getLocationPermissionCard(), n.getBackgroundLocationPermissionCard(),
                    n.getWiFiPermissionCard(), n.getAppRedirectionCard(), n.getNoLTESubscriptionCard(), n.getVisibleCardList(),
                    n.getSettingsButton(), n.getTitleLabel(), n.getUserRatingCard());
        });
        Frames.layOut(dashboard.getView(), 1080, 1920);

        DashboardBinding3 binding = DataBindingUtil.getBinding(dashboard.getView());
        View bar = binding.dividerView;
        View title = binding.textView;
        assertEquals(View.GONE, binding.leftButton.getVisibility());
        // the bar keeps its height and the title lies within it (the bar was 0 high and the title half above the screen)
        assertTrue("title " + title.getTop() + ".." + title.getBottom() + " in bar " + bar.getTop() + ".." + bar.getBottom(),
                title.getHeight() > 0 && title.getTop() >= bar.getTop() && title.getBottom() <= bar.getBottom() && title.getTop() >= 0);
    }

    /** Starts the main screen after onboarding with the core's dashboard view state; returns the dashboard. */
    private static Fragment openDashboard(NativeCore.Answer viewState) throws ReflectiveOperationException
    {
        VMEventHandlerIntf[] changed = new VMEventHandlerIntf[1];
        AppSingletons.forgetOpenActivities();
        NativeCore.on("com.garmin.android.apps.app.vm.EulaViewModelIntf$CppProxy", "shouldDisplayEula", (self, args) -> false);
        NativeCore.on(VM, "native_setViewStateChangedHandler", (self, args) -> changed[0] = (VMEventHandlerIntf) args[1]);
        NativeCore.on(VM, "native_getViewState", viewState);
        GeckoApplication app = (GeckoApplication) RuntimeEnvironment.getApplication();
        app.getOnboardingController().transitionToOnboardingState(OnboardingState.ONBOARDINGCOMPLETE, OnboardingState.INIT, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        app.getAppLifecycleHelper().onAppEnteredForeground();
        shadowOf(Looper.getMainLooper()).idle();
        changed[0].execute(); // the core reports its view state
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("MAINDASHBOARDFRAGMENT");
    }
}
