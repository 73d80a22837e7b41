/*
 * Drives GpxFileImportActivity with a VIEW intent for a plain file and a SEND intent for a content
 * URI. Each test then checks the activity started next, including a file_path extra naming a copy
 * inside a folder called Gpx. importAndAwait polls the main looper because the follow-on start may
 * happen only after setup has returned. The real GeckoApplication is built for each test, so the
 * @After hook releases its process-wide singletons before the next test builds it again.
 */
package com.garmin.android.apps.gecko.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A GPX file opened from another app is copied into the app's Gpx folder and handed on with its path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class GpxFileImportActivityTest
{
    /**
     * A one-waypoint GPX document; the first test compares the copy's bytes to it, so its exact
     * text matters.
     */
    private static final String GPX = "<gpx><wpt lat=\"45.0\" lon=\"-93.0\"/></gpx>";

    @After
    public void releaseAppSingletons() throws ReflectiveOperationException
    {
        // Runs after every test, pass or fail, so the next test's application starts without these
        // singletons set.
        AppSingletons.release();
    }

    @Test
    public void anOpenedFileIsCopiedAndHandedOn() throws Exception
    {
        File source = new File(RuntimeEnvironment.getApplication().getFilesDir(), "trip.gpx");
        Files.write(source.toPath(), GPX.getBytes(StandardCharsets.UTF_8));

        Intent next = importAndAwait(new Intent(Intent.ACTION_VIEW, Uri.fromFile(source)));

        // onboarding is not complete, so the file goes through the splash screen
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The action and the file_path extra are what the started activity receives to pick up the
        // import.
        assertEquals("GPX_FROM_APP_ACTION", next.getAction());
        File copy = new File(next.getStringExtra("file_path"));
        // The copy keeps the source file's name, trip.gpx, and is written byte for byte.
        assertEquals("trip.gpx", copy.getName());
        assertEquals("Gpx", copy.getParentFile().getName());
        assertEquals(GPX, new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aSharedNameCannotLeaveTheGpxFolder() throws Exception
    {
        Robolectric.setupContentProvider(NamedFileProvider.class, "gpx.test");
        // the file's bytes (a ParcelFileDescriptor can't be closed on this JVM)
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(
                Uri.parse("content://gpx.test/1"), new ByteArrayInputStream(GPX.getBytes(StandardCharsets.UTF_8)));

        // SEND carries the file in EXTRA_STREAM rather than as the intent's data, unlike the VIEW
        // case above.
        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.parse("content://gpx.test/1"));
        Intent next = importAndAwait(send);

        File copy = new File(next.getStringExtra("file_path"));
        // The provider names the file ../../evil.gpx, yet the copy is called evil.gpx and its
        // parent is still the Gpx folder. Only the last segment of the name is kept.
        assertEquals("evil.gpx", copy.getName());
        assertEquals("Gpx", copy.getParentFile().getName());
        assertTrue(copy.exists());
    }

    /**
     * Builds and fully sets up the import activity, then for up to 10 seconds idles the main
     * looper and checks for a started activity every 20 ms. The first one found is returned once
     * the import activity is confirmed finishing. If nothing starts in time, the test fails with
     * an AssertionError.
     */
    private static Intent importAndAwait(Intent intent) throws InterruptedException
    {
        Activity activity = Robolectric.buildActivity(GpxFileImportActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end)
        {
            // Idling runs any work posted to the main thread before the queue of started
            // activities is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null)
            {
                assertTrue(activity.isFinishing());
                return next;
            }
            // The pause lets work on other threads progress between polls.
            Thread.sleep(20);
        }
        throw new AssertionError("the import started nothing");
    }

    /** Another app's provider whose display name tries to climb out of the folder. */
    public static class NamedFileProvider extends ContentProvider
    {
        @Override
        public boolean onCreate()
        {
            // Returning true marks the provider as loaded; it has no state to build.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
        {
            // Offers only the DISPLAY_NAME column with one row, whatever URI or projection is
            // asked for.
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[] {"../../evil.gpx"});
            return cursor;
        }

        @Override
        public String getType(Uri uri)
        {
            return "application/gpx+xml";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values)
        {
            // The provider is read-only for the test: insert returns null, and delete and update
            // report no rows changed.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs)
        {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
        {
            return 0;
        }
    }
}
