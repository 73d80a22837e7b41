/*
 * Declares the operations the platform downloader provides, each keyed by a group id: a group is
 * made, files are queued into it, and the group as a whole can be cancelled, suspended, resumed
 * and polled for progress. Outcomes reach the observer set through setObserver.
 */
package com.garmin.android.lib.download;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Platform background downloader: files are queued in groups and a group reports once all its files are done.
 */
@Keep
public abstract class BackgroundFileDownloadIntf {
    public abstract boolean createDownloadGroup(String groupId, boolean wiFiOnly);

    public abstract String queueDownload(String groupId, String sourceUrl, HashMap<String, String> headers, Long expectedSize, String localPath);

    public abstract boolean cancelDownloads(String groupId);

    public abstract boolean suspendDownloads(String groupId);

    public abstract boolean resumeDownloads(String groupId);

    /**
     * The result is a boxed Float, so an implementation may return null instead of a number.
     */
    public abstract Float downloadProgress(String groupId);

    public abstract void restore(ArrayList<BackgroundDownloadGroup> groups, ArrayList<BackgroundDownloadFile> files);

    public abstract void setObserver(BackgroundFileDownloadObserverIntf observer);

    public abstract void clearObserver();
}
