/*
 * Registers native handlers that return recording commands for the two command getters and hosts
 * the fragment in a container with id main_fragment. It then clicks the two bound buttons and
 * compares the recorded names in order. The command helper builds each VMCommandIntf so that
 * execute appends its label to the shared commands list.
 */
package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AppRedirectionBinding;
import stubs.NativeCore;

/**
 * On the app-redirection step, "open app" and "close" run the core's commands for them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppRedirectionFragmentTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.AppRedirectionViewModelIntf$CppProxy";

    /**
     * Filled in click order, which the assertion depends on.
     */
    private final List<String> commands = new ArrayList<>();

    @Before
    public void setUp()
    {
        NativeCore.reset();
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        // Each getter call returns a new recording command; the label "back" is what the close
        // button is expected to produce.
        NativeCore.on(VM, "native_getOpenAppClickedCommand", (self, args) -> command("open app"));
        NativeCore.on(VM, "native_getBackButtonClickedCommand", (self, args) -> command("back"));
    }

    @Test
    public void buttonsRunTheCoreCommands()
    {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The activity has no layout of its own, so this container carries the id that the add
        // transaction below targets.
        container.setId(R.id.main_fragment);
        activity.setContentView(container);
        AppRedirectionFragment fragment = AppRedirectionFragment.newInstance(true);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, fragment).commitNow();
        // Runs work posted during commitNow before the binding is read.
        shadowOf(Looper.getMainLooper()).idle();
        AppRedirectionBinding binding = DataBindingUtil.getBinding(fragment.requireView());
        // Applies pending bindings now, so the buttons have their click handlers before
        // performClick.
        binding.executePendingBindings();

        binding.redirectButton.performClick();
        // The close button is bound to the back-button command, which is why the expected list
        // holds "back" and not "close".
        binding.closeButton.performClick();

        assertEquals(List.of("open app", "back"), commands);
    }

    /**
     * Returns an anonymous command whose only effect is to record its label in commands.
     */
    private VMCommandIntf command(String name)
    {
        return new VMCommandIntf()
        {
            @Override
            public void execute()
            {
                commands.add(name);
            }
        };
    }
}
