package com.garmin.android.apps.gecko.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garmin.android.apps.gecko.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J32: the connection help page gives the hints for the kind of connection that failed, and its
 * back button leaves it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectionHelpTest
{
    @Test
    public void alexaHelpGivesInternetHintsInsteadOfBluetoothOnes()
    {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.main_fragment);
        activity.setContentView(container);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.main_fragment, ConnectionHelpFragment.newInstance(ConnectionHelpFragment.ConnectionType.AVS), "help")
                .addToBackStack("help").commit();
        shadowOf(Looper.getMainLooper()).idle();

        View page = activity.getSupportFragmentManager().findFragmentByTag("help").getView();
        assertEquals(activity.getString(R.string.troubleshoot_internet),
                ((TextView) page.findViewById(R.id.common_bullet_text_1)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.common_bullet_2).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.common_bullet_3).getVisibility());

        page.findViewById(R.id.prev).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("help"));
    }
}
