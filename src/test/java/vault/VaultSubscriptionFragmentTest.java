/*
 * Shows VaultSubscriptionFragment with a scripted core view state and checks what it binds.
 * native_getViewState returns a VaultSubscriptionStatusViewState built by position from the label
 * and button helpers. Every string is different, so each assertion shows which field lands in
 * which view. The three command getters return commands that log a name. After the fragment is
 * added and its bindings run, the test checks texts, typefaces and plan rows. Clicking three
 * buttons must then log plans, privacy and retry in that order.
 */
package vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Typeface;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.FragmentVaultSubscriptionStatusBinding;
import com.garmin.android.apps.app.vm.VaultSubscriptionPlanDetails;
import com.garmin.android.apps.app.vm.VaultSubscriptionStatusViewState;
import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.ButtonTextStyle;
import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextAlignment;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextStyle;
import com.garmin.android.lib.userinterface.TextWeight;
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
 * The subscription screen shows the core's texts, buttons and plan features in their places, and
 * each button runs its own core command (view plans, privacy policy, retry).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VaultSubscriptionFragmentTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.VaultSubscriptionStatusViewModelIntf$CppProxy";

    @Test
    public void screenShowsStatusAndButtonsRunTheirCommands()
    {
        NativeCore.reset();
        // Sets the shared context to the application before the fragment is created, so anything
        // reading ContextHolder during setup gets one.
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        List<String> run = new ArrayList<>();
        // Fields are positional: seven nulls, then three labels, then plan details with two
        // features, then nine buttons, then a null. Position decides the view, so "Privacy", the
        // sixth button, shows on retryButton.
        NativeCore.on(VM, "native_getViewState", (self, args) -> new VaultSubscriptionStatusViewState(null, null, null, null,
                null, null, null, label("Vault", TextWeight.BOLD), label("No subscription"), label("Clips are kept 24 hours"),
                new VaultSubscriptionPlanDetails(label("Plan"), new ArrayList<>(List.of(label("Cloud storage"), label("Live view")))),
                button("View plans"), button("Choose device"), button("Retry"), button("Support"), button("Sign in"),
                button("Privacy"), button("Maybe later"), button("Vault access"), null));
        NativeCore.on(VM, "native_getViewPlansCommand", (self, args) -> command(run, "plans"));
        NativeCore.on(VM, "native_getPrivacyPolicyCommand", (self, args) -> command(run, "privacy"));
        NativeCore.on(VM, "native_getRetryCommand", (self, args) -> command(run, "retry"));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VaultSubscriptionFragment fragment = VaultSubscriptionFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Gets the binding attached to the fragment's root; executePendingBindings applies the
        // state at once, so the texts are set before they are read.
        FragmentVaultSubscriptionStatusBinding binding = DataBindingUtil.getBinding(fragment.requireView());
        binding.executePendingBindings();

        assertEquals("Vault", binding.detailText.getText().toString());
        assertEquals("No subscription", binding.statusText.getText().toString());
        // The BOLD label gives the detail text a bold typeface, and the REGULAR default gives the
        // status text a normal one.
        assertEquals(Typeface.BOLD, binding.detailText.getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, binding.statusText.getTypeface().getStyle());
        assertEquals("Clips are kept 24 hours", binding.subtitleText.getText().toString());
        // View ids don't match their content: rightButton shows "View plans", retryButton shows
        // "Privacy" and closeButton shows "Retry".
        assertEquals("View plans", binding.rightButton.getText().toString());
        assertEquals("Privacy", binding.retryButton.getText().toString());
        assertEquals("Retry", binding.closeButton.getText().toString());
        // the plan's features are laid out as rows
        binding.itemList.measure(0, 0);
        // measure(0, 0) leaves both sizes unspecified, and the layout then gives the list real
        // bounds so it can create rows for the two features.
        binding.itemList.layout(0, 0, 1000, 2000);
        assertTrue(binding.itemList.getChildCount() > 0);

        // Clicked in this order, each button must run its own command, giving plans, privacy,
        // retry.
        binding.rightButton.performClick();
        binding.retryButton.performClick();
        binding.closeButton.performClick();
        assertEquals(List.of("plans", "privacy", "retry"), run);
    }

    private static VMCommandIntf command(List<String> run, String name)
    {
        return new VMCommandIntf() {
            @Override public void execute() { run.add(name); }
        };
    }

    /**
     * Opaque black, used for every label and button color.
     */
    private static Color black()
    {
        return new Color(0f, 0f, 0f, 1f);
    }

    private static Label label(String text)
    {
        return label(text, TextWeight.REGULAR);
    }

    private static Label label(String text, TextWeight weight)
    {
        // A label of text size 14 in black with the given weight, an empty font name and the first
        // TextAlignment value.
        return new Label(true, false, text, new TextStyle("", weight, false, (byte) 14, black(), TextAlignment.values()[0]));
    }

    private static TextButton button(String title)
    {
        ButtonTextStyle style = new ButtonTextStyle("", null, false, (byte) 14,
                new ViewColors(black(), black(), black()), TextAlignment.values()[0]);
        // Only the title and text style are set; the other object fields are null and the number
        // is 0.
        return new TextButton(true, true, title, style, null, null, null, null, 0f, null, null, null, null);
    }
}
