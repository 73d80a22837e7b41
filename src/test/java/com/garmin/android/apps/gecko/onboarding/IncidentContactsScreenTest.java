package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.app.OnboardingState;
import com.garmin.android.apps.app.vm.IncidentMessagingConfigurationViewState;
import com.garmin.android.apps.app.vm.IncidentMessagingContactView;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;
import com.garmin.android.lib.userinterface.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.databinding.IncidentMessagingBinding;
import app.databinding.OnboardingPageBinding;
import stubs.NativeCore;

/**
 * J22: the incident-messaging step lists the core's emergency contacts, and tapping a contact's row
 * hands its id to the core.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class IncidentContactsScreenTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.IncidentMessagingConfigurationViewModelIntf$CppProxy";

    @After
    public void tearDown() throws ReflectiveOperationException
    {
        NativeCore.reset();
        AppSingletons.release();
    }

    @Test
    public void contactRowShowsTheNameAndTapReachesTheCore()
    {
        IncidentMessagingConfigurationViewState state = (IncidentMessagingConfigurationViewState) NativeCore.valueOf(IncidentMessagingConfigurationViewState.class, 0);
        Label name = new Label(true, false, "Ada Lovelace", ((Label) NativeCore.valueOf(Label.class, 0)).getStyle());
        View plain = (View) NativeCore.valueOf(View.class, 0);
        state.getEmergencyContacts().add(new IncidentMessagingContactView("c7", plain, name, null, null, null, null, null, plain));
        List<Object> core = new ArrayList<>();
        NativeCore.on("com.garmin.android.apps.app.vm.IncidentMessagingStartViewModel$CppProxy", "skipToConfiguration", (self, args) -> true);
        NativeCore.on(VM, "native_getViewState", (self, args) -> state);
        NativeCore.on(VM, "native_setViewStateChangedHandler", (self, args) -> core.add(args[1]));
        NativeCore.on(VM, "native_getContactRowClickedCommand", (self, args) -> new VMStringCommandIntf()
        {
            @Override
            public void execute(String id)
            {
                core.add("row " + id);
            }
        });

        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ((GeckoApplication) onboarding.getApplication()).getOnboardingController()
                .transitionToOnboardingState(OnboardingState.INCIDENTMESSAGING, OnboardingState.INIT, false);
        shadowOf(Looper.getMainLooper()).idle();
        ((VMEventHandlerIntf) core.get(0)).execute();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment screen = onboarding.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        RecyclerView list = ((IncidentMessagingBinding) DataBindingUtil.getBinding(screen.requireView())).messageList;
        // on a phone's screen the contacts list fills the page below the texts
        android.view.View page = screen.requireView();
        page.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        assertTrue("list height " + list.getHeight(), list.getHeight() > 1920 / 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        OnboardingPageBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        row.getRoot().performClick();

        assertEquals("Ada Lovelace", row.titleText.getText().toString());
        assertEquals("row c7", core.get(1));
    }
}
