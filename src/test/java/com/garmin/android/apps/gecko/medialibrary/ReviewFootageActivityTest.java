/*
 * Each test builds ReviewFootageActivity against the stubbed core and inspects what it inflates.
 * The first checks that the media library fragment's view sits directly in the screen's main view.
 * The second checks that footage rows bind the adapter's items and that both footage lists sit
 * inside the fragment's scroll view. The third lays out the options panel and a list picker opened
 * through the captured options delegate. The last checks the toast raised when the core asks to
 * open the camera's Wi-Fi settings.
 */
package com.garmin.android.apps.gecko.medialibrary;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentOptionsListDialogBinding;
import app.databinding.MediaLibraryFragmentBinding;
import app.databinding.OptionsPanelBinding;
import com.garmin.android.apps.app.vm.MediaLibraryFootageItem;
import com.garmin.android.apps.app.vm.MediaLibraryViewModelObserverIntf;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.databinding.MediaLibraryFootageItemBinding;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.lib.userinterface.ListOptionItem;
import com.garmin.android.lib.userinterface.ListOptionViewState;
import com.garmin.android.lib.userinterface.OptionsPanelDelegateIntf;
import com.garmin.android.lib.userinterface.OptionsPanelItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.NativeCore;

/**
 * The footage review screen opens with its own layout and shows the media library in its main
 * view, whose footage lists lie in its scrolling page and whose options panel and option choices are
 * laid out as rows; the prompt to forget the camera's Wi-Fi names the network and the camera.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class ReviewFootageActivityTest
{
    /**
     * Releases the app singletons that GeckoApplication sets up, after every test.
     */
    @After
    public void releaseAppServices() throws ReflectiveOperationException
    {
        AppSingletons.release();
    }

    @Test
    public void reviewScreenShowsTheMediaLibrary()
    {
        NativeCore.reset();
        ReviewFootageActivity screen = Robolectric.buildActivity(ReviewFootageActivity.class).setup().get();

        MediaLibraryFragment library = (MediaLibraryFragment) screen.getSupportFragmentManager().findFragmentByTag("MEDIALIBRARYFRAGMENT");
        View main = screen.findViewById(R.id.review_footage_main_view);
        // The fragment's root must have the main view as its direct parent, which shows the
        // library was added to that container.
        assertSame(main, library.requireView().getParent());
    }

    @Test
    public void footageRowBindsItsClip()
    {
        NativeCore.reset();
        String vm = "com.garmin.android.apps.app.vm.MediaLibraryViewModelIntf$CppProxy";
        MediaLibraryViewModelObserverIntf[] observer = {null};
        NativeCore.on(vm, "native_registerMediaLibraryViewModelObserver", (self, args) -> { observer[0] = (MediaLibraryViewModelObserverIntf) args[1]; return null; });
        // Every group request gets one stub footage item, so the list has a row to bind.
        NativeCore.on(vm, "native_getFootageItemsForGroup", (self, args) -> new ArrayList<>(List.of(NativeCore.valueOf(MediaLibraryFootageItem.class, 0))));
        ReviewFootageActivity screen = Robolectric.buildActivity(ReviewFootageActivity.class).setup().get();
        MediaLibraryFragment library = (MediaLibraryFragment) screen.getSupportFragmentManager().findFragmentByTag("MEDIALIBRARYFRAGMENT");

        // Reloading makes the fragment's view model fetch the stubbed groups.
        observer[0].reloadMediaLibrary();
        MediaLibraryFragmentBinding binding = DataBindingUtil.getBinding(library.requireView());
        RecyclerView list = binding.itemList;
        // the footage grids don't scroll themselves: they lie in the library's scrolling page
        assertSame(binding.scrollView, list.getParent().getParent());
        assertSame(binding.scrollView, binding.secondList.getParent().getParent());
        // Plain ints act as unspecified measure specs, so the list sizes to its content; the
        // layout pass then creates the visible rows.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        MediaLibraryFootageItemBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        // The first row's binding must carry the very item object the adapter holds at position 0.
        assertSame(((MediaLibraryAdapter) list.getAdapter()).getItem(0), row.getMediaLibraryFootageItem());
    }

    /** The library's options panel lays out the core's options, and a list option's picker lays out its choices. */
    @Test
    public void optionsAndTheirChoicesAreLaidOut()
    {
        NativeCore.reset();
        String panel = "com.garmin.android.lib.userinterface.OptionsPanelViewModelIntf$CppProxy";
        OptionsPanelDelegateIntf[] delegate = {null};
        // One stub option fills the panel.
        NativeCore.on(panel, "native_getOptions", (self, args) -> new ArrayList<>(List.of(NativeCore.valueOf(OptionsPanelItem.class, 0))));
        // Captures the delegate so the test can ask for a list picker as the core would.
        NativeCore.on(panel, "native_setDelegate", (self, args) -> { delegate[0] = (OptionsPanelDelegateIntf) args[1]; return null; });
        ReviewFootageActivity screen = Robolectric.buildActivity(ReviewFootageActivity.class).setup().get();
        // The panel fragment is added through the main looper, so the looper is idled before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // The options panel and the list picker are child fragments of the library fragment.
        FragmentManager library = screen.getSupportFragmentManager().findFragmentByTag("MEDIALIBRARYFRAGMENT").getChildFragmentManager();
        RecyclerView options = DataBindingUtil.<OptionsPanelBinding>getBinding(library.findFragmentByTag("media_library_options").requireView()).optionsList;
        // Zero, unspecified specs let the list size to its rows; any child after layout means an
        // option row was laid out.
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        assertTrue(options.getChildCount() > 0);

        ListOptionItem choice = (ListOptionItem) NativeCore.valueOf(ListOptionItem.class, 0);
        // The delegate opens a picker for a list option with one choice; idling the looper lets
        // that fragment appear under its tag.
        delegate[0].showListSelection("resolution", new ListOptionViewState("resolution", null, null, null, new ArrayList<>(List.of(choice))));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView choices = DataBindingUtil.<FragmentOptionsListDialogBinding>getBinding(library.findFragmentByTag("list_fragment_tag").requireView()).optionsList;
        choices.measure(0, 0);
        choices.layout(0, 0, 1080, 1920);
        assertTrue(choices.getChildCount() > 0);
    }

    @Test
    public void cameraWifiPromptNamesTheNetworkAndCamera()
    {
        NativeCore.reset();
        String vm = "com.garmin.android.apps.app.vm.MediaLibraryViewModelIntf$CppProxy";
        MediaLibraryViewModelObserverIntf[] observer = {null};
        NativeCore.on(vm, "native_registerMediaLibraryViewModelObserver", (self, args) -> { observer[0] = (MediaLibraryViewModelObserverIntf) args[1]; return null; });
        // The activity isn't kept, because only the observer it registers is needed.
        Robolectric.buildActivity(ReviewFootageActivity.class).setup();

        observer[0].openDeviceWiFiSettings("Cam-5678", "Dash Cam");
        String prompt = ShadowToast.getTextOfLatestToast();
        // The message must hold the network name, the camera name and the word Forget; the full
        // text is the failure message.
        assertTrue(prompt, prompt.contains("Cam-5678") && prompt.contains("Dash Cam") && prompt.contains("Forget"));
    }
}
