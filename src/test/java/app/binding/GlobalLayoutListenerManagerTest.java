/*
 * Binds TextButton models made from NativeCore to plain Buttons through ViewBinder.bindTextButton
 * and fires a global layout by hand, checking that a gradient binding made before the button had a
 * size is applied again afterwards. setUp resets NativeCore and puts the application into
 * ContextHolder before any binding takes place.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.widget.Button;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.ButtonFills;
import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.Fill;
import com.garmin.android.lib.userinterface.LinearGradientFill;
import com.garmin.android.lib.userinterface.TextButton;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * A button with a gradient bound before it has a size is bound again after its first layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlobalLayoutListenerManagerTest
{
    private Application app;

    @Before
    public void setUp()
    {
        NativeCore.reset();
        app = RuntimeEnvironment.getApplication();
        ContextHolder.setContext(app);
    }

    @Test
    public void eachButtonWithoutIdIsBoundAgainAfterLayout()
    {
        Button first = new Button(app);
        Button second = new Button(app);
        // Both buttons have no id and carry a gradient, so each must get its own rebind after
        // layout.
        ViewBinder.bindTextButton(first, button("A", true));
        ViewBinder.bindTextButton(second, button("B", true));
        Drawable before = first.getBackground();

        // Only the first button is laid out; its background must be a new drawable, which shows
        // the binding ran again.
        first.getViewTreeObserver().dispatchOnGlobalLayout();

        assertNotSame(before, first.getBackground());
    }

    @Test
    public void rebindingAfterGarbageCollectionDropsTheOldBinding()
    {
        Button b = new Button(app);
        // This button gets an explicit id, unlike the ones in the first test.
        b.setId(0x7f0a0042);
        TextButton old = button("Old", true);
        ViewBinder.bindTextButton(b, old);
        // The probe object is collectable at once; looping until its weak reference clears, at
        // most 10 times, makes it likely a collection ran between the two bindings.
        WeakReference<Object> probe = new WeakReference<>(new Object());
        for (int i = 0; i < 10 && probe.get() != null; i++) {
            System.gc();
        }
        // The second binding has no gradient and a new title; after layout the button must show
        // "New", not the title of the old model.
        ViewBinder.bindTextButton(b, button("New", false));

        b.getViewTreeObserver().dispatchOnGlobalLayout();
        Reference.reachabilityFence(old); // the screen's view model still holds its old model

        assertEquals("New", b.getText().toString());
    }

    /**
     * Takes the default TextButton from NativeCore and copies its style, type, shadow, border,
     * corner and clip fields, setting only the title and, when gradient is true, a two-color
     * linear gradient fill.
     */
    private static TextButton button(String title, boolean gradient)
    {
        TextButton b = (TextButton) NativeCore.valueOf(TextButton.class, 0);
        Fill fill = gradient ? new Fill(null, new LinearGradientFill(new ArrayList<>(Arrays.asList(
                new Color(1, 0, 0, 1), new Color(0, 0, 1, 1))))) : null;
        return new TextButton(true, true, title, b.getTextStyle(), b.getType(), new ButtonFills(fill, null, null),
                b.getButtonShadow(), b.getBorderColor(), b.getBorderWidth(), b.getCornerRadius(), b.getClipShape(), null, null);
    }
}
