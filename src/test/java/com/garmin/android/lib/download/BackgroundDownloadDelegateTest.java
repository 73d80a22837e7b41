/*
 * Checks that the background download delegate follows a platform DownloadManager entry to
 * completion after being restored with a group and one file marked DOWNLOADING. The entry is
 * enqueued with Robolectric's download manager, and its status is set through the shadowed
 * request. The test waits by polling for the delegate to report the file as downloading. It then
 * switches the status to successful, creates the target file and sends the completion broadcast.
 */
package com.garmin.android.lib.download;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackgroundDownloadDelegateTest {

    /** A download still running when the app restarted finishes its group once it completes. */
    @Test
    public void restoredRunningDownloadFinishesItsGroup() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = "https://maps.example/north.img";
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // The id returned by enqueue becomes the restored file's id, as a string, which ties the
        // delegate's record to this platform entry.
        long id = ((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        // The shadowed request holds the status that later queries report, set here after the
        // request is enqueued.
        shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);
        File target = new File(app.getFilesDir(), "north.img");

        // Synchronized because the observer may be called from another thread while the loop below
        // reads the list.
        final List<String> events = Collections.synchronizedList(new ArrayList<>());
        BackgroundDownloadDelegate delegate = new BackgroundDownloadDelegate(app);
        delegate.setObserver(new BackgroundFileDownloadObserverIntf() {
            @Override
            public void fileStateUpdated(String groupId, String url, BackgroundDownloadState state) {
                events.add(state.name());
            }

            @Override
            public void success(String groupId, ArrayList<BackgroundDownloadResult> results) {
                events.add("success " + groupId);
            }

            @Override
            public void failure(String groupId, ArrayList<BackgroundDownloadResult> results) {
                events.add("failure " + groupId);
            }
        });
        delegate.restore(new ArrayList<>(Collections.singletonList(new BackgroundDownloadGroup("maps", false))),
                new ArrayList<>(Collections.singletonList(new BackgroundDownloadFile(String.valueOf(id), "maps", url,
                        target.getPath(), BackgroundDownloadState.DOWNLOADING))));
        // The loop only sleeps and never runs the main looper, so it ends early only if the
        // DOWNLOADING update arrives from another thread. On timeout the test simply carries on.
        long deadline = System.currentTimeMillis() + 5000;
        while (!events.contains("DOWNLOADING") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }

        // The status and the target file are both in place before the broadcast, so whatever the
        // delegate checks on completion already holds.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        assertTrue(target.createNewFile());
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();

        // The event list is the failure message, so a failed run shows every state that was
        // reported.
        assertTrue(events.toString(), events.contains("success maps"));
    }
}
