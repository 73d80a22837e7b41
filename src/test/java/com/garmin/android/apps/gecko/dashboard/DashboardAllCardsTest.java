package com.garmin.android.apps.gecko.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import app.ui.layout.Frames;
import stubs.NativeCore;

/**
 * J26/J27: when the core lists every dashboard section, the main screen's dashboard adds each supported
 * section's card, and each card opens with its view and its data binding.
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
        VMEventHandlerIntf[] changed = new VMEventHandlerIntf[1];
        AppSingletons.forgetOpenActivities();
        NativeCore.on("com.garmin.android.apps.app.vm.EulaViewModelIntf$CppProxy", "shouldDisplayEula", (self, args) -> false);
        NativeCore.on(VM, "native_setViewStateChangedHandler", (self, args) -> changed[0] = (VMEventHandlerIntf) args[1]);
        NativeCore.on(VM, "native_getViewState", (self, args) -> {
            DashboardViewState state = (DashboardViewState) NativeCore.valueOf(DashboardViewState.class, 0);
            state.getVisibleCardList().addAll(List.of(DashboardSection.values()));
            return state;
        });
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
        GeckoApplication app = (GeckoApplication) RuntimeEnvironment.getApplication();
        app.getOnboardingController().transitionToOnboardingState(OnboardingState.ONBOARDINGCOMPLETE, OnboardingState.INIT, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        app.getAppLifecycleHelper().onAppEnteredForeground();
        shadowOf(Looper.getMainLooper()).idle();
        changed[0].execute(); // the core reports its view state
        shadowOf(Looper.getMainLooper()).idle();

        Fragment dashboard = main.getSupportFragmentManager().findFragmentByTag("MAINDASHBOARDFRAGMENT");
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
}
