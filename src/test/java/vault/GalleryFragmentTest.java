/*
 * Three Robolectric tests drive the Vault screens against a stubbed native core: NativeCore.on
 * answers a CppProxy native method with a lambda, and each test clears earlier answers and sets
 * the ContextHolder context before hosting a fragment in a bare FragmentActivity. The first lays
 * out the enable-subscription offer and clicks its button; the other two keep the observer that
 * the gallery registers with the core and call it to play the core's notifications. Answers are
 * registered before the fragment is added, because the fragment's creation already makes those
 * proxy calls.
 */
package vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingViewHolder;
import app.databinding.FragmentVaultEnableSubscriptionBinding;
import app.databinding.FragmentVaultGalleryBinding;
import app.databinding.ProgressOverlayBinding;
import com.garmin.android.apps.app.vm.VaultEnableSubscriptionViewState;
import com.garmin.android.apps.app.vm.VaultGalleryViewModelObserverIntf;
import com.garmin.android.apps.app.vm.VaultMediaItem;
import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.ButtonTextStyle;
import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.TextAlignment;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.ViewColors;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * The Vault offer shows the core's enable button at its bottom, and tapping it runs the core's
 * command that starts the subscription setup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GalleryFragmentTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.VaultEnableSubscriptionViewModelIntf$CppProxy";

    @Test
    public void enableButtonStartsTheSubscription()
    {
        // Drops answers an earlier test registered, so each stub below is the only one for its
        // method.
        NativeCore.reset();
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        List<String> run = new ArrayList<>();
        // Opaque black (alpha 1) serves every colour of the button style; the test reads text and
        // position, not colour.
        Color black = new Color(0f, 0f, 0f, 1f);
        TextButton enable = new TextButton(true, true, "Enable Vault", new ButtonTextStyle("", null, false, (byte) 14,
                new ViewColors(black, black, black), TextAlignment.values()[0]), null, null, null, null, 0f, null, null, null, null);
        // Only the enable button is given; every other part of the view state is null.
        NativeCore.on(VM, "native_getViewState", (self, args) -> new VaultEnableSubscriptionViewState(null, enable, null, null, null));
        // Each call hands out a new command whose execute records "enable", so the list shows
        // whether the click reached the core's command.
        NativeCore.on(VM, "native_enableSubscriptionClickedCommand", (self, args) -> new VMCommandIntf()
        {
            @Override public void execute() { run.add("enable"); }
        });

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GalleryFragment offer = new GalleryFragment();
        // commitNow runs the transaction at once, so requireView below already has the inflated,
        // bound view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, offer).commitNow();

        Button button = DataBindingUtil.<FragmentVaultEnableSubscriptionBinding>getBinding(offer.requireView()).actionButton;
        assertEquals("Enable Vault", button.getText().toString());
        // the button sits at the bottom of the offer, below its icon and texts
        View page = offer.requireView();
        // An exact 1080x1920 measure and layout gives the page a phone-sized frame, since nothing
        // lays it out otherwise.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        // With a height of 1920 the threshold is 960, so the button's top must fall in the lower
        // half.
        assertTrue(button.getTop() > page.getHeight() / 2);
        button.performClick();
        assertEquals(List.of("enable"), run);
    }

    @Test
    public void rowUploadButtonGetsItsClickListener()
    {
        NativeCore.reset();
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        String vm = "com.garmin.android.apps.app.vm.VaultGalleryViewModelIntf$CppProxy";
        // A one-element array lets the lambda store the observer, because locals a lambda captures
        // must stay effectively final.
        VaultGalleryViewModelObserverIntf[] observer = {null};
        NativeCore.on(vm, "native_registerViewModelObserver", (self, args) -> { observer[0] = (VaultGalleryViewModelObserverIntf) args[1]; return null; });
        // One media item, so the row built below is at position 0.
        NativeCore.on(vm, "native_getMedia", (self, args) -> new ArrayList<>(List.of((VaultMediaItem) NativeCore.valueOf(VaultMediaItem.class, 0))));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VaultGalleryOverviewFragment gallery = VaultGalleryOverviewFragment.Companion.newInstance(false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, gallery).commitNow();
        // Plays the core's reload notification; the test then expects the adapter to hold the
        // stubbed item.
        observer[0].reloadGallery();

        RecyclerView list = DataBindingUtil.<FragmentVaultGalleryBinding>getBinding(gallery.requireView()).galleryList;
        VaultMediaAdapter adapter = (VaultMediaAdapter) list.getAdapter();
        // The row is created and bound by hand, using position 0's view type, since no layout pass
        // creates rows here.
        BindingViewHolder<?> row = adapter.createViewHolder((android.view.ViewGroup) list.getParent(), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        // The cast requires that this item's row inflates the progress-overlay layout.
        assertTrue(((ProgressOverlayBinding) row.binding).actionButton.hasOnClickListeners());
    }

    /** After a view-state change, back runs the back command the core hands out then. */
    @Test
    public void backRunsTheCommandOfTheLatestViewState()
    {
        NativeCore.reset();
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        String vm = "com.garmin.android.apps.app.vm.VaultGalleryViewModelIntf$CppProxy";
        VaultGalleryViewModelObserverIntf[] observer = {null};
        NativeCore.on(vm, "native_registerViewModelObserver", (self, args) -> { observer[0] = (VaultGalleryViewModelObserverIntf) args[1]; return null; });
        List<String> run = new ArrayList<>();
        // Each command copies this value into its field when it is handed out, so a command
        // fetched before the change below records "close selection".
        String[] back = {"close selection"};
        NativeCore.on(vm, "native_backClickedCommand", (self, args) -> new VMCommandIntf()
        {
            final String name = back[0];
            @Override public void execute() { run.add(name); }
        });

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VaultGalleryOverviewFragment gallery = VaultGalleryOverviewFragment.Companion.newInstance(false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, gallery).commitNow();
        // Changed only after the fragment is shown, so a command carrying "leave gallery" must be
        // fetched after this point.
        back[0] = "leave gallery";
        // Plays the core's view-state change; the fragment has to fetch the back command again for
        // the click to record the new name.
        observer[0].viewStateChanged();

        FragmentVaultGalleryBinding binding = DataBindingUtil.getBinding(gallery.requireView());
        // Applies pending binding updates so the back button holds the latest command before the
        // click.
        binding.executePendingBindings();
        binding.backButton.performClick();
        // A click running the command fetched before the change would have recorded "close
        // selection" instead.
        assertEquals(List.of("leave gallery"), run);
    }
}
