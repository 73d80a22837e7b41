/*
 * Robolectric tests of PermissionsViewModel and its layout, with NativeCore handlers in place of
 * the native permission view model and onboarding manager. The setUp handlers capture the delegate
 * that the view model registers and record each onboarding state reported as completed. The first
 * test plays the native side through that delegate and checks what reaches the screen's listener
 * and the onboarding manager. The other tests serve view states with their own texts and check
 * which views show them, once in a bare activity and once inside the onboarding activity after a
 * layout pass.
 */
package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.garmin.android.apps.app.OnboardingManagerIntf;
import com.garmin.android.apps.app.OnboardingState;
import com.garmin.android.apps.app.service.PermissionType;
import com.garmin.android.apps.app.vm.PermissionsViewModelDelegateIntf;
import com.garmin.android.apps.app.vm.PermissionsViewModelFactoryIntf;
import com.garmin.android.apps.app.vm.PermissionsViewState;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.Label;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.databinding.PermissionsBinding;
import app.ui.layout.Frames;
import stubs.NativeCore;

/**
 * A permission screen passes the native request for a permission on to the screen, goes back
 * when the native side is done, and during onboarding marks its onboarding step completed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionsViewModelTest
{
    /** The view model holds it weakly (the screen holds it in the program), so the test keeps it. */
    private PermissionsViewModel.PermissionsListener listener;

    /**
     * Delegates the view model registers with the native side, in order; the tests drive the first
     * one.
     */
    private final List<PermissionsViewModelDelegateIntf> delegates = new ArrayList<>();
    /**
     * Onboarding states passed to stateCompleted.
     */
    private final List<Object> completed = new ArrayList<>();
    /**
     * What the listener receives: a PermissionType for each permission request, and "back" for
     * each onBack.
     */
    private final List<Object> screen = new ArrayList<>();

    @Before
    public void setUp()
    {
        NativeCore.reset();
        // Index 1 is the delegate argument; unlike the other tests' handlers, a null one is added
        // as well.
        NativeCore.on("com.garmin.android.apps.app.vm.PermissionsViewModelIntf$CppProxy", "native_setDelegate",
                (self, args) -> { delegates.add((PermissionsViewModelDelegateIntf) args[1]); return null; });
        // Index 1 carries the completed onboarding state.
        NativeCore.on("com.garmin.android.apps.app.OnboardingManagerIntf$CppProxy", "native_stateCompleted",
                (self, args) -> { completed.add(args[1]); return null; });
    }

    @After
    public void tearDown() throws ReflectiveOperationException
    {
        // The reset here, as well as in setUp, keeps the getViewState handlers of one test from
        // answering in the next.
        NativeCore.reset();
        AppSingletons.release();
    }

    @Test
    public void contactsRequestReachesTheScreenAndCompletesTheStep()
    {
        // Contacts view model and onboarding manager, both created through their native proxies so
        // that their calls reach the setUp handlers.
        PermissionsViewModel viewModel = new PermissionsViewModel(
                PermissionsViewModelFactoryIntf.getSingleton().createContactsPermissionsVM(true),
                new AndroidOnboardingManager(OnboardingManagerIntf.create()), true);
        listener = new PermissionsViewModel.PermissionsListener() {
            @Override
            public void onBack() {
                screen.add("back");
            }

            @Override
            public void onPermission(PermissionType permissionType) {
                screen.add(permissionType);
            }
        };
        // The listener must be set before the delegate calls below, or they have no screen to
        // reach.
        viewModel.setListener(listener);
        // Starting the view model is what registers the delegate captured in setUp.
        viewModel.onStart(() -> null);

        // Acts as the native side: a permission request and then completion. They reach the
        // listener as onPermission(CONTACTS) and then onBack.
        delegates.get(0).requestPermission(PermissionType.CONTACTS);
        delegates.get(0).permissionsRequestComplete();
        // Marks the contacts step done, which the manager reports as the CONTACTPERMISSIONS state.
        viewModel.updateOnboardingState(PermissionType.CONTACTS);

        assertEquals(List.of(PermissionType.CONTACTS, "back"), screen);
        assertEquals(List.of(OnboardingState.CONTACTPERMISSIONS), completed);
    }

    /** The page's title shows in its title view and the description in the scrolling text below it. */
    @Test
    public void titleAndDescriptionShowInTheirOwnViews()
    {
        // Builds on the default view state, putting the title text in the title label slot and the
        // description text in the description label slot.
        NativeCore.on("com.garmin.android.apps.app.vm.PermissionsViewModelIntf$CppProxy", "native_getViewState", (self, args) -> {
            PermissionsViewState n = (PermissionsViewState) NativeCore.valueOf(PermissionsViewState.class, 0);
            return new PermissionsViewState(n.getBackground(), n.getToolbar(), n.getAndroidBackButton(),
                    n.getAndroidToolbarTitle(), n.getHeaderBackground(), n.getHeaderImage(),
                    new Label(true, false, "Contacts", n.getTitleLabel().getStyle()),
                    new Label(true, false, "Allow access so messages reach your contacts.", n.getDescriptionLabel().getStyle()),
                    n.getPermissionsButton(), n.getSkipButton());
        });
        // The same contacts view model, here with the false arguments.
        PermissionsViewModel viewModel = new PermissionsViewModel(
                PermissionsViewModelFactoryIntf.getSingleton().createContactsPermissionsVM(false),
                new AndroidOnboardingManager(OnboardingManagerIntf.create()), false);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The application context goes to ContextHolder before the layout is inflated and bound.
        ContextHolder.setContext(activity.getApplication());
        PermissionsBinding page = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_permissions, null, false);
        page.setViewModel(viewModel);
        page.executePendingBindings();

        // The title slot's text appears in the permissions_title view.
        TextView title = page.getRoot().findViewById(R.id.permissions_title);
        assertEquals("Contacts", title.getText().toString());
        // titleLabel is the field that holds the scrolling text below the title
        assertEquals("Allow access so messages reach your contacts.", page.titleLabel.getText().toString());
    }

    /** While onboarding the back button is hidden, and the page's title still lies within its bar on the screen. */
    @Test
    @Config(application = GeckoApplication.class, qualifiers = Frames.PHONE)
    public void onboardingTitleLiesWithinItsBar()
    {
        // Shows the toolbar and puts "Contacts" in the Android toolbar title, keeping every other
        // part of the default state.
        NativeCore.on("com.garmin.android.apps.app.vm.PermissionsViewModelIntf$CppProxy", "native_getViewState", (self, args) -> {
            PermissionsViewState n = (PermissionsViewState) NativeCore.valueOf(PermissionsViewState.class, 0);
            return new PermissionsViewState(n.getBackground(), Frames.shown(n.getToolbar()), n.getAndroidBackButton(),
                    new Label(true, false, "Contacts", n.getAndroidToolbarTitle().getStyle()), n.getHeaderBackground(),
                    n.getHeaderImage(), n.getTitleLabel(), n.getDescriptionLabel(), n.getPermissionsButton(), n.getSkipButton());
        });
        // Runs the real onboarding activity, and the controller moves it from INIT to the contacts
        // permission step.
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ((GeckoApplication) onboarding.getApplication()).getOnboardingController()
                .transitionToOnboardingState(OnboardingState.CONTACTPERMISSIONS, OnboardingState.INIT, false);
        Frames.settle();
        // The binding is looked up on the view of the fragment now in main_fragment.
        PermissionsBinding page = DataBindingUtil.getBinding(onboarding.getSupportFragmentManager()
                .findFragmentById(R.id.main_fragment).requireView());
        // Lays the page out at 1080×1920 so the views have real positions.
        Frames.layOut(page.getRoot(), 1080, 1920);

        View bar = page.toolbar;
        View title = page.toolbarTitle;
        assertEquals(View.GONE, page.androidBackButton.getVisibility());
        // Passes when the bar starts on screen, both views have height, and the title's top and
        // bottom fall within the bar. For example, a bar spanning 0..168 with a title spanning
        // 50..110 passes.
        assertTrue("bar " + bar.getTop() + ".." + bar.getBottom() + ", title " + title.getTop() + ".." + title.getBottom(),
                bar.getTop() >= 0 && bar.getHeight() > 0 && title.getHeight() > 0
                        && title.getTop() >= bar.getTop() && title.getBottom() <= bar.getBottom());
    }
}
