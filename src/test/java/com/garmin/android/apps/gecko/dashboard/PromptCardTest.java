package com.garmin.android.apps.gecko.dashboard;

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
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.dashboard.cards.ForgottenDeviceCardFragment;
import app.databinding.ForgottenDeviceCardBinding;
import stubs.NativeCore;

/**
 * J27: the buttons of a prompt card on the dashboard run the core's commands for that card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PromptCardTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.ForgottenDeviceCardViewModelIntf$CppProxy";

    private final List<String> ran = new ArrayList<>();

    @Before
    public void setUp()
    {
        NativeCore.reset();
        NativeCore.on(VM, "native_getFinishButtonCommand", (self, args) -> command("finish"));
        NativeCore.on(VM, "native_getDismissButtonCommand", (self, args) -> command("dismiss"));
    }

    @Test
    public void theForgottenDeviceCardButtonsRunTheCoreCommands()
    {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as the application does at start
        ContextHolder.setContext(activity.getApplication());
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.main_fragment);
        activity.setContentView(container);
        ForgottenDeviceCardFragment card = new ForgottenDeviceCardFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, card).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ForgottenDeviceCardBinding binding = DataBindingUtil.getBinding(card.getView());
        binding.executePendingBindings();
        binding.actionButton.performClick();
        binding.closeButton.performClick();

        assertEquals(List.of("finish", "dismiss"), ran);
    }

    private VMCommandIntf command(String name)
    {
        return new VMCommandIntf() {
            @Override
            public void execute() { ran.add(name); }
        };
    }
}
