/*
 * Attaches VaultPlayerFragment to a plain activity and checks its download and share buttons and
 * the download button's layout. The share proxy's command getters return commands that log a name
 * into a list. The view state is copied field by field from an instance got from
 * NativeCore.valueOf, with only the download button swapped for one with a leading icon and the
 * title "Download". The test clicks both buttons and checks the log order. It then lays out the
 * root at a fixed size and checks that the icon sits left of the text.
 */
package vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.apps.app.vm.VaultShareViewState;
import com.garmin.android.lib.userinterface.ButtonImageComponent;
import com.garmin.android.lib.userinterface.ButtonTextComponent;
import com.garmin.android.lib.userinterface.CustomButton;
import com.garmin.android.lib.userinterface.IconTextImageLocation;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextStyle;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * The Vault clip screen opens with its layout, and its download and share buttons run the
 * core's commands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class VaultPlayerFragmentTest
{
    /**
     * Runs after the test, so the next test does not see app services from this one.
     */
    @After
    public void releaseAppServices() throws ReflectiveOperationException
    {
        AppSingletons.release();
    }

    private static final String VM = "com.garmin.android.apps.app.vm.VaultShareViewModelIntf$CppProxy";

    @Test
    public void downloadAndShareButtonsRunTheCoreCommands()
    {
        NativeCore.reset();
        List<String> run = new ArrayList<>();
        // Each fetch of a command returns a new command that appends its name to run when
        // executed, so the list shows which click reached which command.
        NativeCore.on(VM, "native_getDownloadCommand", (self, args) -> command(run, "download"));
        NativeCore.on(VM, "native_getShareLinkCommand", (self, args) -> command(run, "share"));
        // The getters of this instance fill every field of the view state below except the
        // download button.
        VaultShareViewState n = (VaultShareViewState) NativeCore.valueOf(VaultShareViewState.class, 0);
        // The same ImageView is used for all three images of the button component.
        ImageView icon = new ImageView(true, 1f, "gecko_icon_forward_nrml", null, null, null, null);
        ButtonTextComponent title = new ButtonTextComponent(new Label(true, false, "Download", (TextStyle) NativeCore.valueOf(TextStyle.class, 0)), null, null);
        CustomButton download = new CustomButton(true, true, null, new ButtonImageComponent(icon, icon, icon), title, null, IconTextImageLocation.LEADING);
        NativeCore.on(VM, "native_getViewState", (self, args) -> new VaultShareViewState(n.getAndroidNavBar(), n.getAndroidScrollbarColor(),
                n.getBeginPlaybackButton(), n.getDisableButton(), download, n.getDownloadUnavailableLabel(), n.getExpirationDateValueLabel(),
                n.getExpiresLabel(), n.getExtendSubscriptionButton(), n.getLandscapePageBackground(), n.getPageBackground(), n.getRemoveButton(),
                n.getSetupWiFiButton(), n.getShareLinkButton(), n.getSubscriptionUrl()));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VaultPlayerFragment player = new VaultPlayerFragment();
        // commitNow creates the view at once, so requireView works on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, player).commitNow();

        // The clicks come in this order, so run must read download then share; a button bound to
        // the other command would change the list.
        player.requireView().findViewById(R.id.download_button).performClick();
        player.requireView().findViewById(R.id.share_link_button).performClick();
        assertEquals(List.of("download", "share"), run);

        // the download button's icon leads and its title follows it
        View root = player.requireView();
        // An exact 1080 by 1920 measure and layout give the views real bounds; without them every
        // width is 0 and the check below fails.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View button = root.findViewById(R.id.download_button);
        View shownIcon = button.findViewById(R.id.button_icon);
        // The icon needs a width above 0, and the text container must begin at or after the icon's
        // right edge: with the icon's right edge at 96, the text's left edge must be 96 or more.
        assertTrue(shownIcon.getWidth() > 0 && button.findViewById(R.id.text_container).getLeft() >= shownIcon.getRight());
    }

    /**
     * Wraps a name in a VMCommandIntf whose execute appends that name to log.
     */
    private static VMCommandIntf command(List<String> log, String name)
    {
        return new VMCommandIntf()
        {
            @Override public void execute() { log.add(name); }
        };
    }
}
