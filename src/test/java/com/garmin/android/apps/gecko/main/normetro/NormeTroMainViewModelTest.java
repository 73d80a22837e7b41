package com.garmin.android.apps.gecko.main.normetro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.app.hsvm.NormeTroSelectionInfo;
import com.garmin.android.apps.app.hsvm.NormeTroSelectionType;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextStyle;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.normetro.NormeTroSelectionAdapter;
import stubs.NativeCore;

/**
 * Headset product tour: the row the user taps runs the core's command for that page, and the page
 * the core makes active is the one the tour shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NormeTroMainViewModelTest
{
    private static final String VM = "com.garmin.android.apps.app.hsvm.NormeTroMainViewModelIntf$CppProxy";

    @Test
    public void tappedRowRunsItsCommandAndActivePageIsShown()
    {
        NativeCore.reset();
        VMEventHandlerIntf[] pageChanged = {null};
        ArrayList<NormeTroSelectionType> ran = new ArrayList<>();
        NativeCore.on(VM, "native_setActiveNormeTroPageChangedHandler", (self, args) -> { pageChanged[0] = (VMEventHandlerIntf) args[1]; return null; });
        NativeCore.on(VM, "native_activeNormeTroPage", (self, args) -> NormeTroSelectionType.HEADSETCONTROLS);
        NativeCore.on(VM, "native_getTourSelectionCommand", (self, args) -> new VMCommandIntf() {
            @Override public void execute() { ran.add((NormeTroSelectionType) args[1]); }
        });

        NormeTroMainViewModel vm = new NormeTroMainViewModel(false);
        LifecycleOwner owner = () -> null;
        vm.activate();
        vm.onResume(owner);
        vm.onNormeTroSelected(new NormeTroSelectionInfo(null, null, null, NormeTroSelectionType.PHONECALLS));
        pageChanged[0].execute();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(NormeTroSelectionType.PHONECALLS, ran.get(0));
        assertEquals(NormeTroSelectionType.HEADSETCONTROLS, vm.getActiveTourPage().getValue());
    }

    @Test
    public void firstTourRowShowsItsNameAndTapsReportIt()
    {
        TextStyle style = (TextStyle) NativeCore.valueOf(TextStyle.class, 0);
        NormeTroSelectionInfo info = new NormeTroSelectionInfo(null, new Label(true, false, "Answer calls", style),
                new Label(true, false, "Phone calls", style), NormeTroSelectionType.PHONECALLS);
        List<NormeTroSelectionInfo> tapped = new ArrayList<>();
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new NormeTroSelectionAdapter(List.of(info), tapped::add));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        View row = list.getChildAt(0);
        assertEquals("Phone calls", ((TextView) row.findViewById(R.id.product_tour_text)).getText().toString());
        assertEquals("Answer calls", ((TextView) row.findViewById(R.id.product_tour_detail)).getText().toString());
        row.performClick();
        assertEquals(List.of(info), tapped);
    }
}
