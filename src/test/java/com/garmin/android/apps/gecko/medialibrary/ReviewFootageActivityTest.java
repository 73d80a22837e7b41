package com.garmin.android.apps.gecko.medialibrary;

import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * J41: the footage review screen opens with its own layout and shows the media library in its main
 * view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class ReviewFootageActivityTest
{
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
        assertSame(main, library.requireView().getParent());
    }
}
