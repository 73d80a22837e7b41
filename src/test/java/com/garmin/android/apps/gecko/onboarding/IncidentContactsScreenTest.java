/*
 * Holds three tests that move OnboardingActivity from INIT to INCIDENTMESSAGING under
 * GeckoApplication and read the fragment in main_fragment through its data binding. Each native
 * view state starts from a NativeCore.valueOf default in which only the fields a test needs are
 * replaced, and every answer is registered before the activity starts. The first test reaches the
 * contact list by having the start view model skip to configuration and then firing the recorded
 * view-state handler. The other two tap through the start and terms pages with the Frames helpers
 * on a 1080x1920 phone layout, and share termsShowBackAndAccept.
 */
package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.app.OnboardingState;
import com.garmin.android.apps.app.vm.IncidentMessagingConfigurationViewState;
import com.garmin.android.apps.app.vm.IncidentMessagingContactView;
import com.garmin.android.apps.app.vm.IncidentMessagingStartViewState;
import com.garmin.android.apps.app.vm.IncidentMessagingTermsOfUseViewState;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.lib.userinterface.EdgeInsets;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.LayoutInsets;
import com.garmin.android.lib.userinterface.NavigationBar;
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
import app.databinding.IncidentMessagingStartBinding;
import app.databinding.IncidentTermsOfUseBinding;
import app.databinding.NavigationBarBinding;
import app.databinding.OnboardingPageBinding;
import app.ui.layout.Frames;
import stubs.NativeCore;

/**
 * The incident-messaging step lists the core's emergency contacts, and tapping a contact's row
 * hands its id to the core; its terms of use's nav bar keeps back and Accept apart, and Accept opens
 * a configuration page that settles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class IncidentContactsScreenTest
{
    /**
     * Class name of the configuration view model's native proxy, used for all of that proxy's
     * answers.
     */
    private static final String VM = "com.garmin.android.apps.app.vm.IncidentMessagingConfigurationViewModelIntf$CppProxy";

    @After
    public void tearDown() throws ReflectiveOperationException
    {
        // Runs after every test, so native answers and app singletons from one test never reach
        // the next.
        NativeCore.reset();
        AppSingletons.release();
    }

    @Test
    public void contactRowShowsTheNameAndTapReachesTheCore()
    {
        // The default state's contact list is changed in place, and the view-state answer below
        // returns this same object, so the added contact appears in it.
        IncidentMessagingConfigurationViewState state = (IncidentMessagingConfigurationViewState) NativeCore.valueOf(IncidentMessagingConfigurationViewState.class, 0);
        // Keeps the default label's style and sets only the shown name.
        Label name = new Label(true, false, "Ada Lovelace", ((Label) NativeCore.valueOf(Label.class, 0)).getStyle());
        View plain = (View) NativeCore.valueOf(View.class, 0);
        // The id c7 is the value the row click must hand back to the core.
        state.getEmergencyContacts().add(new IncidentMessagingContactView("c7", plain, name, null, null, null, null, null, plain));
        // Holds, in order, the view-state handler at index 0 and then the row-click entry at index
        // 1.
        List<Object> core = new ArrayList<>();
        // skipToConfiguration answers true, so the step lands on the configuration page whose
        // binding is read below.
        NativeCore.on("com.garmin.android.apps.app.vm.IncidentMessagingStartViewModel$CppProxy", "skipToConfiguration", (self, args) -> true);
        NativeCore.on(VM, "native_getViewState", (self, args) -> state);
        // Records the handler the screen passes, so the test can fire it later.
        NativeCore.on(VM, "native_setViewStateChangedHandler", (self, args) -> core.add(args[1]));
        // The row command logs "row " followed by the id it receives.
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
        // Measures the page at exactly 1080x1920, the phone size, and lays it out at that size.
        page.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        // The list must be taller than half the page, which is 960 for a height of 1920, showing
        // that it fills the room below the texts.
        assertTrue("list height " + list.getHeight(), list.getHeight() > 1920 / 2);
        // The list is measured and laid out again on its own, so its first row exists as a child
        // view that can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        OnboardingPageBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        row.getRoot().performClick();

        assertEquals("Ada Lovelace", row.titleText.getText().toString());
        // Index 1 follows the handler at index 0 and shows that the click passed c7 to the core's
        // row command.
        assertEquals("row c7", core.get(1));
    }

    /**
     * The terms of use's nav bar shows back and Accept: on a phone's screen back lies at the start,
     * Accept at the end and the title between them, and a tap where back shows goes back to the
     * start page (Accept lay over back and took the tap before).
     */
    @Test
    @Config(qualifiers = Frames.PHONE)
    public void termsNavBarKeepsBackAndAcceptApart()
    {
        // Must run before the activity starts, so the terms page is built from this nav bar.
        termsShowBackAndAccept();
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ((GeckoApplication) onboarding.getApplication()).getOnboardingController()
                .transitionToOnboardingState(OnboardingState.INCIDENTMESSAGING, OnboardingState.INIT, false);
        Frames.settle();
        Fragment start = onboarding.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        ((IncidentMessagingStartBinding) DataBindingUtil.getBinding(start.requireView())).startButton.performClick();
        Frames.settle();

        android.view.View page = onboarding.getSupportFragmentManager().findFragmentById(R.id.main_fragment).requireView();
        NavigationBarBinding nav = ((IncidentTermsOfUseBinding) DataBindingUtil.getBinding(page)).includedNavBar;
        // The page is laid out at phone size, so the nav bar's positions can be read.
        Frames.layOut(page, 1080, 1920);
        int backRight = nav.backButton.getRight();
        // backRight > 0 shows that back takes up space; Accept starting at or after back's right
        // edge shows that the two do not overlap.
        assertTrue("back ends at " + backRight + ", Accept starts at " + nav.actionButton.getLeft(),
                backRight > 0 && nav.actionButton.getLeft() >= backRight);
        // The title must fit wholly between back's right edge and Accept's left edge.
        assertTrue(nav.titleText.getLeft() >= backRight && nav.titleText.getRight() <= nav.actionButton.getLeft());

        // Tapping where back shows must bring back the very fragment the start page had, which
        // assertSame checks.
        Frames.tap(page, nav.backButton);
        assertSame(start, onboarding.getSupportFragmentManager().findFragmentById(R.id.main_fragment));
    }

    /**
     * Continue on the start page, then Accept on the terms page, opens the emergency-contacts
     * configuration page: on a phone's screen it settles with its titles shown, though the core
     * gives them a margin (their start/end margins made them lay out again on every frame before).
     */
    @Test
    @Config(qualifiers = Frames.PHONE)
    public void continueThenAcceptOpensTheConfigurationPageAndItSettles()
    {
        // The start state is the default with a shown Continue button and a shown page background.
        IncidentMessagingStartViewState s = (IncidentMessagingStartViewState) NativeCore.valueOf(IncidentMessagingStartViewState.class, 0);
        NativeCore.on("com.garmin.android.apps.app.vm.IncidentMessagingStartViewModel$CppProxy", "getViewState", (self, args) -> new IncidentMessagingStartViewState(
                s.getBackButton(), Frames.shown(s.getContinueButton(), "Continue"), s.getDescriptionText(), s.getImage(), s.getImageBackground(), s.getMaybeLaterButton(), s.getNavBar(),
                Frames.shown(s.getPageBackground()), s.getTitle()));
        termsShowBackAndAccept();
        // Its parts are copied into the new state below, so only the titles, their backgrounds and
        // the page background change.
        IncidentMessagingConfigurationViewState c = (IncidentMessagingConfigurationViewState) NativeCore.valueOf(IncidentMessagingConfigurationViewState.class, 0);
        View bg = c.getPageBackground();
        // One title background is used for both titles: no border width and empty insets, with the
        // rest copied from the page background.
        View titleBg = new View(true, bg.getBackgroundFill(), bg.getBackgroundColor(), bg.getBorderColor(), 0f, bg.getCornerRadius(), bg.getViewShadow(), new LayoutInsets());
        // Every LayoutUtils margin query answers the same insets, none of them zero, so the titles
        // are laid out with margins.
        NativeCore.on("com.garmin.android.lib.userinterface.LayoutUtils$CppProxy", "margin", (self, args) -> new EdgeInsets(20, 24, 20, 8));
        // Replaces the two title labels and their backgrounds and shows the page background; every
        // other field is copied from the default.
        NativeCore.on(VM, "native_getViewState", (self, args) -> new IncidentMessagingConfigurationViewState(c.getAddEmergencyContactButton(),
                c.getAndroidScrollbarColor(), c.getBackButton(), c.getContinueButton(), c.getDescriptionText(), c.getEmergencyContacts(),
                c.getEmergencyContactsDescription(), new Label(true, false, "Emergency contacts", c.getEmergencyContactsTitle().getStyle()), titleBg, titleBg,
                new Label(true, false, "My information", c.getMyInformationtitle().getStyle()), c.getNameTextInput(), c.getNavBar(), c.getNotEnabledTitle(),
                Frames.shown(bg), c.getSetUpLteButton()));
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ((GeckoApplication) onboarding.getApplication()).getOnboardingController()
                .transitionToOnboardingState(OnboardingState.INCIDENTMESSAGING, OnboardingState.INIT, false);
        Frames.settle();
        android.view.View start = onboarding.getSupportFragmentManager().findFragmentById(R.id.main_fragment).requireView();
        // The start page is laid out before the tap, so the tap lands where the start button is
        // drawn.
        Frames.layOut(start, 1080, 1920);
        Frames.tap(start, ((IncidentMessagingStartBinding) DataBindingUtil.getBinding(start)).startButton);
        android.view.View terms = onboarding.getSupportFragmentManager().findFragmentById(R.id.main_fragment).requireView();
        Frames.layOut(terms, 1080, 1920);
        // Accept on the terms nav bar opens the configuration page.
        Frames.tap(terms, ((IncidentTermsOfUseBinding) DataBindingUtil.getBinding(terms)).includedNavBar.actionButton);

        android.view.View page = onboarding.getSupportFragmentManager().findFragmentById(R.id.main_fragment).requireView();
        IncidentMessagingBinding config = DataBindingUtil.getBinding(page);
        // The page is laid out at phone size and settled before its texts are measured.
        Frames.layOut(page, 1080, 1920);
        Frames.settle();
        // counterText holds the "My information" label given in the view state above.
        assertEquals("My information", config.counterText.getText().toString());
        assertTrue(config.counterText.getWidth() > 0 && config.counterText.getHeight() > 0);
        // A non-zero width and height for both texts show that they were laid out with their
        // margins.
        assertTrue(config.emptyText.getWidth() > 0 && config.emptyText.getHeight() > 0);
    }

    /** The terms of use's nav bar shows back and an Accept button. */
    private static void termsShowBackAndAccept()
    {
        // Starts from the default terms state and rebuilds only its nav bar.
        IncidentMessagingTermsOfUseViewState n = (IncidentMessagingTermsOfUseViewState) NativeCore.valueOf(IncidentMessagingTermsOfUseViewState.class, 0);
        NavigationBar bar = n.getNavBar();
        IconButton b = bar.getLeftIconButton();
        // The back button is rebuilt with two true flags, no icons and no border width, and keeps
        // the default's fills, shadow, corner radius and clip shape; Accept is the shown accept
        // button with that title.
        NavigationBar shown = new NavigationBar(Frames.shown(bar.getBackground()),
                new Label(true, false, "Terms of Use", bar.getTitle().getStyle()),
                new IconButton(true, true, null, null, b.getBackgroundFills(), b.getButtonShadow(), b.getBorderColor(), 0f, b.getCornerRadius(), b.getClipShape(), null, null),
                null, null, null, Frames.shown(n.getAcceptButton(), "Accept"), bar.getHandlebarColor());
        // The registered answer returns a state holding this nav bar, with every other field
        // copied from the default.
        NativeCore.on("com.garmin.android.apps.app.vm.IncidentMessagingTermsOfUseViewModel$CppProxy", "getViewState",
                (self, args) -> new IncidentMessagingTermsOfUseViewState(n.getAcceptButton(), n.getBackButton(), shown, n.getProgress(), n.getWebView()));
    }
}
