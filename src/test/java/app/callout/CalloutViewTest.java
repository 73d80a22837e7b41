package app.callout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Parcel;
import android.util.Size;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A callout shown on screen dims everything but the soft hole around its anchor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalloutViewTest
{
    @Test
    public void shownCalloutDimsTheScreenAwayFromTheAnchor()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CalloutView callout = new CalloutView(activity);
        activity.setContentView(callout);
        callout.setContent(content(new Rect(100, 200, 140, 240), "Tap here"));
        shadowOf(Looper.getMainLooper()).idle();

        View parent = (View) callout.getParent();
        Bitmap screen = Bitmap.createBitmap(parent.getWidth(), parent.getHeight(), Bitmap.Config.ARGB_8888);
        parent.draw(new Canvas(screen));

        // The overlay colour is #B3000000; the top-left corner is far from the anchor and the text box.
        assertEquals(0xB3, Color.alpha(screen.getPixel(1, 1)));
    }

    /** A step with the given anchor and title, read back from its parcel form (it has no setters). */
    private static CalloutContent content(Rect anchor, String title)
    {
        Parcel parcel = Parcel.obtain();
        parcel.writeSerializable(new ArrayList<Integer>());
        anchor.writeToParcel(parcel, 0);
        parcel.writeSize(new Size(0, 0));
        parcel.writeString(title);
        parcel.writeString(null);
        parcel.writeString(null);
        parcel.setDataPosition(0);
        CalloutContent content = CalloutContent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return content;
    }
}
