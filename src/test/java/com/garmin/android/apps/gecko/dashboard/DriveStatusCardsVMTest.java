/*
 * Binds DriveStatusCardsVM's card adapter to a RecyclerView and checks that the list holds one
 * card per status card in the core's view state, headed with the device name the core gave, and
 * that it follows a change the core reports. Each native_getViewState answer reads the mutable
 * state field, so the test reassigns state and then calls the delegate captured from
 * native_setStatusCardsDelegate. That delegate must have been registered by the time
 * statusCardsViewStateChanged is called, or delegate[0] is still null. headers measures and lays
 * out the list so its children exist, then reads each card's title through its data binding.
 */
package com.garmin.android.apps.gecko.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.app.vm.DriveStatusCardsViewState;
import com.garmin.android.apps.app.vm.StatusCardViewState;
import com.garmin.android.apps.app.vm.StatusCardsViewModelDelegateIntf;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.Label;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.databinding.DevicesScreenBinding;
import stubs.NativeCore;

/**
 * The dashboard shows one status card per device the native view model reports, and follows its changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DriveStatusCardsVMTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.DriveStatusCardsViewModelIntf$CppProxy";

    /**
     * One-element array so the lambda in setUp can store the delegate the view model registers.
     */
    private final StatusCardsViewModelDelegateIntf[] delegate = {null};
    /**
     * Read afresh by every native_getViewState answer, so reassigning it changes what the next
     * read returns.
     */
    private DriveStatusCardsViewState state;

    @Before
    public void setUp()
    {
        NativeCore.reset();
        state = viewState(card("cam-1", "Front camera"));
        NativeCore.on(VM, "native_getViewState", (self, args) -> state);
        // Keeps the second argument as the delegate and returns null.
        NativeCore.on(VM, "native_setStatusCardsDelegate", (self, args) -> { delegate[0] = (StatusCardsViewModelDelegateIntf) args[1]; return null; });
    }

    @Test
    public void eachReportedDeviceGetsAStatusCard()
    {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // as the application does at start; the card views read their density through it
        ContextHolder.setContext(activity.getApplication());
        DriveStatusCardsVM vm = new DriveStatusCardsVM();
        // Called before getCardList, whose result becomes the list's adapter.
        vm.initVehicleCardAdapter(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(vm.getCardList());
        activity.setContentView(list);

        // After onResume the list is expected to hold one card per status card in state: here one,
        // headed "Front camera".
        vm.onResume(activity);
        assertEquals(Arrays.asList("Front camera"), headers(list));
        // the card's description block lies below its header (at 0, over the header, before)
        View card = list.getChildAt(0);
        // Read after headers has laid out the list; a bottom above 0 shows the header was laid
        // out, and the description items must start at or below it.
        int headerBottom = card.findViewById(R.id.status_card_header).getBottom();
        assertTrue("header ends at " + headerBottom, headerBottom > 0
                && card.findViewById(R.id.status_card_description_items).getTop() >= headerBottom);

        // the core reports a second device and tells the screen
        state = viewState(card("cam-1", "Front camera"), card("assistant-2", "Voice assistant"));
        // state was reassigned first, so the view state read after this call returns both cards,
        // and the list shows them in the state's order.
        delegate[0].statusCardsViewStateChanged();
        assertEquals(Arrays.asList("Front camera", "Voice assistant"), headers(list));
    }

    private static ArrayList<String> headers(RecyclerView list)
    {
        // Measure specs of 0 are UNSPECIFIED with size 0; the layout that follows, 1080 by 4000,
        // makes the RecyclerView create its children, with room for several cards.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each child is the root view of a devices-screen binding, so getBinding finds the
            // card's fields.
            DevicesScreenBinding card = DataBindingUtil.getBinding(list.getChildAt(i));
            TextView header = card.titleText;
            titles.add(header.getText().toString());
        }
        return titles;
    }

    private static DriveStatusCardsViewState viewState(StatusCardViewState... cards)
    {
        // The first two lists stay empty; only the third, the status cards, is read here. Each is
        // a new ArrayList so it can be changed.
        return new DriveStatusCardsViewState(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(Arrays.asList(cards)));
    }

    private static StatusCardViewState card(String id, String deviceName)
    {
        // Starts from NativeCore's value for a status card and replaces only the id and the header
        // label, whose text becomes the device name while its style is kept.
        StatusCardViewState n = (StatusCardViewState) NativeCore.valueOf(StatusCardViewState.class, 0);
        Label header = new Label(true, false, deviceName, n.getHeaderLabel().getStyle());
        return new StatusCardViewState(id, n.getBackgroundView(), n.getStatusAccentView(), n.getDeviceImage(),
                n.getDeviceOverlayImage(), n.getThumbnailImage(), header, n.getStatusIcon(), n.getSubtitleLabel(),
                n.getDetailLabel(), n.getBatteryLevelImage(), n.getProgressBar(), n.getChevronButton(), n.getInfoIcon(),
                n.getInfoLabel(), n.getDivider(), n.getTopRows(), n.getBottomRows(), n.getButtonDivider(),
                n.getDetailButton(), n.getLeftButton(), n.getRightButton());
    }
}
