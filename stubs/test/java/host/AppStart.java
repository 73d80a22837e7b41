package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import com.garmin.android.apps.app.vm.EulaDisplayMode;
import com.garmin.android.apps.app.vm.EulaViewState;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.lib.userinterface.ButtonTextStyle;
import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextAlignment;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextStyle;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.ViewColors;

import stubs.NativeCore;

/**
 * The host part that stands in for Android's launcher: Robolectric creates the manifest's
 * Application (named here too, as the tests' default is a plain one); this class launches the manifest's launcher activity, follows each activity it
 * starts (answering a runtime permission request the way a user who declines would; a request
 * shows no screen of the app), then prints
 * the visible texts of the screen it ends on and saves that screen as start-screen.png in the build
 * folder (target/ unless -DbuildDir says otherwise).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class AppStart {
    private static final int MAX_SCREENS = 5;
    private static final long WAIT_MS = 10_000;

    @Test
    public void start() throws Exception {
        // A first start after installing: the core has no accepted EULA yet.
        NativeCore.on("com.garmin.android.apps.app.vm.EulaViewModelIntf$CppProxy", "shouldDisplayEula", (self, args) -> true);
        NativeCore.on("com.garmin.android.apps.app.vm.EulaViewModelIntf$CppProxy", "native_getViewState", (self, args) -> firstStartEula());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        for (int screen = 0; intent != null && screen < MAX_SCREENS; screen++) {
            activity = launch(intent);
            System.out.println("Screen: " + activity.getClass().getName());
            intent = awaitNextStart(activity);
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        savePng(root, new File(buildDir(), "start-screen.png"));
    }

    private static final Color BLACK = new Color(0f, 0f, 0f, 1f);
    private static final Color GREY = new Color(0.6f, 0.6f, 0.6f, 1f);
    private static final ButtonTextStyle BUTTON_TEXT =
            new ButtonTextStyle("", null, false, (byte) 16, new ViewColors(BLACK, BLACK, GREY), TextAlignment.CENTER);

    /**
     * The EULA page as the core shows it on a first start: a visible page with the licence and
     * privacy texts and their buttons, the agreement check box not ticked yet and Continue not enabled yet.
     */
    private static EulaViewState firstStartEula() {
        EulaViewState n = (EulaViewState) NativeCore.valueOf(EulaViewState.class, 0);
        com.garmin.android.lib.userinterface.View page = n.getBackground();
        return new EulaViewState(n.getLogo(), new com.garmin.android.lib.userinterface.View(true, page.getBackgroundFill(),
                        new Color(1f, 1f, 1f, 1f), page.getBorderColor(), 0f, page.getCornerRadius(), page.getViewShadow(), null),
                n.getAndroidNavBar(), EulaDisplayMode.DEFAULT,
                label("Please read the License Agreement. You must accept it to use the app."),
                button(n.getLicenseButton(), "License Agreement", true),
                label("The Privacy Policy tells how the app uses your data."),
                button(n.getPrivacyButton(), "Privacy Policy", true),
                new ToggleButton(true, true, false, "I accept the License Agreement", BUTTON_TEXT, BLACK, BLACK, GREY),
                button(n.getNextButton(), "Continue", false),
                n.getDrivingWarningHeader(), n.getDrivingWarningDescription(), n.getDrivingWarningButton());
    }

    private static Label label(String text) {
        return new Label(true, false, text, new TextStyle("", null, false, (byte) 16, BLACK, TextAlignment.LEADING));
    }

    /** A flat button without fills: its text takes the text colours (a flat button's fill colours its text). */
    private static TextButton button(TextButton n, String title, boolean enabled) {
        return new TextButton(true, enabled, title, BUTTON_TEXT, n.getType(), null, n.getButtonShadow(),
                n.getBorderColor(), 0f, n.getCornerRadius(), n.getClipShape(), null, null);
    }

    /** The build folder: where the build put the app's resources. */
    private static File buildDir() throws IOException {
        Properties config = new Properties();
        try (InputStream in = AppStart.class.getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        return new File(config.getProperty("android_resource_apk")).getParentFile();
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main thread until the activity starts another one, or nothing more happens. */
    private static Intent awaitNextStart(Activity activity) throws InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest answered = null;
        long end = System.currentTimeMillis() + WAIT_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadow.getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void savePng(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getPath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
