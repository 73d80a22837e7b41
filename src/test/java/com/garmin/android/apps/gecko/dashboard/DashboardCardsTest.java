/*
 * Opens the My Locations card in a bare fragment activity and checks that clicking its action
 * button runs the saved-places command the core hands out. setUp clears NativeCore, answers
 * native_getSavedPlacesButtonCommand with a command that records into ran, and gives the activity
 * a container with the main_fragment id. open then adds a card into that container, lets the main
 * looper run, and returns the card view's data binding with its pending bindings applied.
 */
package com.garmin.android.apps.gecko.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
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

import app.databinding.DashboardCardBinding7;
import stubs.NativeCore;

/**
 * The My Locations card's button runs the core's command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DashboardCardsTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.DashboardViewModelIntf$CppProxy";

    /**
     * Commands that ran, in order; the test compares it to a one-element list, so a second run of
     * the command would fail it.
     */
    private final List<String> ran = new ArrayList<>();
    private FragmentActivity activity;

    @Before
    public void setUp()
    {
        // Clears answers left by earlier tests so only the ones set here apply.
        NativeCore.reset();
        NativeCore.on(VM, "native_getSavedPlacesButtonCommand", (self, args) -> new VMCommandIntf() {
            @Override
            public void execute() { ran.add("saved places"); }
        });
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as the application does at start
        ContextHolder.setContext(activity.getApplication());
        FrameLayout container = new FrameLayout(activity);
        // open adds cards into this id, so it needs setUp to have run first.
        container.setId(R.id.main_fragment);
        activity.setContentView(container);
    }

    @Test
    public void theMyLocationsButtonRunsTheCoreCommand()
    {
        DashboardCardBinding7 binding = open(new MyLocationsCardFragment());
        binding.actionButton.performClick();

        assertEquals(List.of("saved places"), ran);
    }

    private <T extends ViewDataBinding> T open(Fragment card)
    {
        // commitNow creates the card's view before it returns; idling the looper then runs any
        // posted work before the binding is read.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, card).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        T binding = DataBindingUtil.getBinding(card.getView());
        // Applies pending bindings so the card's bound values are in place before the test clicks.
        binding.executePendingBindings();
        return binding;
    }
}
