package com.garmin.android.apps.gecko.navigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.databinding.FragmentWhereToBinding;
import com.garmin.android.lib.base.ContextHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.NativeCore;

/**
 * J35: a typed place name, the search key and the Go button reach the core's Where To model, which
 * finds the place and sends it to the navigator.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WhereToTest
{
    private static final String VM = "com.garmin.android.apps.app.spkvm.WhereToViewModelIntf$CppProxy";

    @After
    public void tearDown()
    {
        NativeCore.reset();
    }

    @Test
    public void searchAndGoReachTheCore()
    {
        List<String> core = new ArrayList<>();
        NativeCore.on(VM, "native_placeNameEntered", (self, args) -> core.add("name " + args[1]));
        NativeCore.on(VM, "native_searchClicked", (self, args) -> core.add("search"));
        NativeCore.on(VM, "native_goClicked", (self, args) -> core.add("go"));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ContextHolder.setContext(activity.getApplication());
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.main_fragment);
        activity.setContentView(container);
        WhereToFragment whereTo = WhereToFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, whereTo).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        FragmentWhereToBinding binding = DataBindingUtil.getBinding(whereTo.requireView());
        binding.searchText.setText("Coffee");
        binding.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        binding.goButton.performClick();

        assertEquals(List.of("name Coffee", "search", "go"), core);
    }
}
