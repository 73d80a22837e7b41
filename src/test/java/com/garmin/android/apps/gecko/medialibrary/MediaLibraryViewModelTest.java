/*
 * The first test stubs the library model with two groups of clips and captures its observer. It
 * checks that MediaLibraryViewModel's saved and unsaved binders follow those groups, that the
 * select and delete commands it exposes are the ones the core supplies, and that a removal notice
 * shrinks the saved list. The second test binds one MediaLibraryAdapter row to two items in turn
 * and then attaches it. The entered-view callback must then fire only for the item bound last.
 * Helpers build the core's commands and footage items.
 */
package com.garmin.android.apps.gecko.medialibrary;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import adapter.BindingViewHolder;

import com.garmin.android.apps.app.vm.MediaLibraryFootageItem;
import com.garmin.android.apps.app.vm.MediaLibraryItemIndex;
import com.garmin.android.apps.app.vm.MediaLibraryViewModelObserverIntf;
import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * The dash-cam footage is listed by group, selection and deletion are handed to the core, and a
 * deleted clip leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaLibraryViewModelTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.MediaLibraryViewModelIntf$CppProxy";

    @Test
    public void footageIsListedSelectedAndDeleted()
    {
        NativeCore.reset();
        // Group 0 holds two clips and group 1 holds one; the lists are mutable so that a deletion
        // can be mirrored below.
        List<ArrayList<MediaLibraryFootageItem>> groups = Arrays.asList(
                new ArrayList<>(Arrays.asList(clip("clip-1"), clip("clip-2"))),
                new ArrayList<>(Arrays.asList(clip("clip-3"))));
        MediaLibraryViewModelObserverIntf[] observer = {null};
        List<String> commands = new ArrayList<>();
        NativeCore.on(VM, "native_registerMediaLibraryViewModelObserver", (self, args) -> { observer[0] = (MediaLibraryViewModelObserverIntf) args[1]; return null; });
        // The second argument is the group index, and a copy is returned so the view model never
        // holds the test's own list.
        NativeCore.on(VM, "native_getFootageItemsForGroup", (self, args) -> new ArrayList<>(groups.get((Integer) args[1])));
        NativeCore.on(VM, "native_getSelectButtonClickedCommand", (self, args) -> command(commands, "select"));
        NativeCore.on(VM, "native_getDeleteButtonClickedCommand", (self, args) -> command(commands, "delete"));

        MediaLibraryViewModel vm = new MediaLibraryViewModel();
        vm.activate();
        // The observer's reload makes the view model fetch each group; group 0 feeds the saved
        // binder and group 1 the unsaved one, giving counts of 2 and 1.
        observer[0].reloadMediaLibrary();
        assertEquals(2, vm.getSavedBinder().getItemCount());
        assertEquals(1, vm.getUnsavedBinder().getItemCount());

        vm.getSelectCommandLive().getValue().execute();
        assertEquals(List.of("select"), commands);

        vm.getDeleteCommandLive().getValue().execute();
        assertEquals(List.of("select", "delete"), commands);
        // The stubbed data drops clip-2 as well, so whatever the view model reads afterwards
        // matches the removal notice.
        groups.get(0).remove(1);
        observer[0].mediaLibraryItemsRemoved(new ArrayList<>(List.of(new MediaLibraryItemIndex(0, "clip-2"))));
        assertEquals(1, vm.getSavedBinder().getItemCount());
        assertEquals("clip-1", ((MediaLibraryFootageItemBinder) vm.getSavedBinder().getItem(0)).getItemID());
    }

    @Test
    public void aRowBoundAgainReportsItsEntryOnce()
    {
        List<String> entered = new ArrayList<>();
        MediaItemActionCallbackIntf callback = new MediaItemActionCallbackIntf()
        {
            @Override public void onClick(String id) { }
            @Override public void onLongClick(String id) { }
            @Override public void onItemEnteredView(String id) { entered.add(id); }
            @Override public void onItemExitedView(String id) { }
        };
        MediaLibraryAdapter adapter = MediaLibraryAdapter.Companion.create(callback, Arrays.asList(row("clip-1"), row("clip-2")));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContextHolder.setContext(activity.getApplication());
        FrameLayout list = new FrameLayout(activity);
        BindingViewHolder<?> row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));

        // bound to one item, recycled and bound to the next, then scrolled into view
        adapter.onBindViewHolder(row, 0, new ArrayList<>());
        // Rebinding the same holder to position 1 must replace position 0's item, so clip-1 is
        // never reported.
        adapter.onBindViewHolder(row, 1, new ArrayList<>());
        list.addView(row.itemView);
        // Setting the content view attaches the row, which is when the entered-view callback is
        // expected to fire.
        activity.setContentView(list);

        assertEquals(List.of("clip-2"), entered);
    }

    private static VMCommandIntf command(List<String> log, String name)
    {
        return new VMCommandIntf()
        {
            @Override public void execute() { log.add(name); }
        };
    }

    private static MediaLibraryFootageItem row(String id)
    {
        // Copies the backgrounds, labels and icon from a stub footage item so the row layout has
        // values to bind, and pairs them with the given id and fixed remaining fields.
        MediaLibraryFootageItem shown = (MediaLibraryFootageItem) NativeCore.valueOf(MediaLibraryFootageItem.class, 0);
        return new MediaLibraryFootageItem(id, shown.getBackground(), shown.getSelectedBackground(), shown.getDateLabel(),
                shown.getTimeRangeLabel(), null, 1f, new ArrayList<>(), shown.getVideoTypeIcon());
    }

    private static MediaLibraryFootageItem clip(String id)
    {
        // A bare item with only an id, which is enough for the view model's counts and ids.
        return new MediaLibraryFootageItem(id, null, null, null, null, null, 1f, new ArrayList<>(), null);
    }
}
