package com.garmin.android.lib.download

import android.annotation.SuppressLint
import android.app.Application
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import com.garmin.android.lib.base.system.SystemLog
import java.io.File
import java.net.HttpURLConnection
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A file download interface implementation using Android's DownloadManager framework.
 */
internal class BackgroundDownloadDelegate(private val mContext: Application) : BackgroundFileDownloadIntf() {
    companion object {
        private val logTag = BackgroundDownloadDelegate::class.java.simpleName
    }
    private var downloadManager = mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    /**
     * Optional observer to receive download status updates.
     * Only the last set instance will receive the notifications.
     */
    private var observer: BackgroundFileDownloadObserverIntf? = null
    /**
     * Guards observer. Callbacks run while the lock is held, so setObserver and clearObserver wait
     * for any callback in progress.
     */
    private val observerLock = ReentrantLock()
    /**
     * Download groups by client specified identifier, each holding the ids of its [DownloadManager] requests.
     */
    private val requestGroups = ConcurrentHashMap<String, BackgroundRequestGroup>()
    /**
     * Map of requests this class is tracking with client identifiers.
     */
    private val requests = ConcurrentHashMap<Long, BackgroundRequestStatus>()

    /**
     * Checks every request of the group. Once none is pending any more, the group result is reported to the observer
     * and the group and its requests are no longer tracked.
     */
    @Synchronized
    private fun finishGroup(groupId: String) {
        // The full list of download requests is tracked to determine when there will be no downloads in progress
        val isMapPrePopulated = requests.isNotEmpty()

        var failed = false

        requestGroups[groupId]?.let {
            // Loop through all requests to see if they are still in progress or if there was an error
            it.requestIds.forEach { requestId ->
                requests[requestId]?.let { request ->
                    when (request.state) {
                        null -> {
                            SystemLog.d(logTag, "${request.localPath} has null status")
                            // A pending request ends the whole finishGroup call, not just this
                            // lambda, so the group stays tracked and unreported until a later
                            // broadcast finds every request settled.
                            return
                        }
                        BackgroundDownloadState.DOWNLOADING -> {
                            SystemLog.d(logTag, "${request.localPath} is downloading")
                            // Same early exit: one request still downloading keeps the group and
                            // all its requests tracked.
                            return
                        }
                        BackgroundDownloadState.ERROR -> {
                            SystemLog.d(logTag, "${request.localPath} has an error")
                            failed = true
                        }
                        BackgroundDownloadState.SUCCESS -> {
                            SystemLog.d(logTag, "${request.localPath} download successful")
                        }
                        else -> {}
                    }
                }
            }
        }

        val details: ArrayList<BackgroundDownloadResult> = ArrayList()

        requestGroups[groupId]?.let {
            // remove each request status object, optionally adding the HTTP status code if there was an error
            it.requestIds.forEach { requestId ->
                if (failed) {
                    // Details are collected only for failed groups, so success always gets an
                    // empty list. A request with no recorded status code is listed as 200.
                    requests[requestId]?.let { request ->
                        details.add(
                            BackgroundDownloadResult(
                                request.url,
                                request.statusCode ?: HttpURLConnection.HTTP_OK
                            )
                        )
                    }
                }
                requests.remove(requestId)
            }
        }

        // If there is an entry here we haven't previously reported status so report it now
        if (requestGroups[groupId] != null) {
            if (failed) {
                SystemLog.error(logTag, "Reporting completion failure for background download group $groupId")
                observerLock.withLock {
                    // The observer receives its own copy of the list.
                    observer?.failure(groupId, ArrayList<BackgroundDownloadResult>(details))
                }
            } else {
                SystemLog.d(logTag, "Reporting completion success for background download group $groupId")
                observerLock.withLock {
                    observer?.success(groupId, ArrayList(details))
                }
            }
        }

        requestGroups.remove(groupId)

        SystemLog.d(
            logTag,
            "hadData: $isMapPrePopulated mRequestGroups.size = ${requestGroups.size}, mRequests.size = ${requests.size}"
        )
        if (isMapPrePopulated && requests.isEmpty()) {
            unregisterReceiverSafely(mContext, downloadCompleteReceiver)
        }
    }

    /**
     * Only reports whether the group is known; DownloadManager requests are not paused or resumed.
     */
    override fun resumeDownloads(aGroupId: String): Boolean = requestGroups.containsKey(aGroupId)

    /**
     * Same as resumeDownloads: only reports whether the group is known.
     */
    override fun suspendDownloads(aGroupId: String): Boolean = requestGroups.containsKey(aGroupId)

    /**
     * Receiver which listens for the completion of requests.
     */
    private val downloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent!!.action) {
                SystemLog.error(logTag, "Download complete action received")
                try {
                    val requestId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                    SystemLog.error(logTag, "Download requestId=$requestId")
                    // getLongExtra yields -1 when the extra is missing, and that value is ignored.
                    if (requestId >= 0) {
                        // Check download status and take any actions required
                        queryDownloadStatus(requestId)

                        // Don't process a request group we don't know about
                        requests[requestId]?.groupId?.let {
                            // Check all downloads in the group to see whether they have all finished
                            finishGroup(it)
                        }
                    }
                } catch (e: Exception) {
                    SystemLog.error(logTag, "Error in intent.getLongExtra: ${e.message}")
                }
            }
        }
    }

    private fun notifyFileState(groupId: String, url: String, state: BackgroundDownloadState) {
        observerLock.withLock {
            // Update the observer of ongoing downloads as they change
            observer?.fileStateUpdated(groupId, url, state)
        }
    }

    /**
     * Query the download manager database to determine status of downloads and initiate any required actions for
     * completed and erroneous downloads.
     */
    private fun queryDownloadStatus(requestId: Long) {
        // Check what status the download is in, to determine if all requests in the group have finished
        val query = DownloadManager.Query().setFilterById(requestId)
        val queryData = downloadManager.query(query)

        if (queryData == null) {
            return
        } else if (queryData.moveToFirst()) {
            val statusIndex = queryData.getColumnIndex(DownloadManager.COLUMN_STATUS)
            // The cursor is closed on every early return as well as at the end.
            if (statusIndex == -1) {
                queryData.close()
                return
            }
            when (queryData.getInt(statusIndex)) {
                DownloadManager.STATUS_RUNNING -> {
                    requests[requestId]?.let {
                        val state = BackgroundDownloadState.DOWNLOADING
                        it.state = state
                        SystemLog.d(logTag, "${it.localPath} is downloading")
                        notifyFileState(it.groupId, it.url, state)
                    }
                }
                DownloadManager.STATUS_FAILED -> {
                    requests[requestId]?.let {
                        val state = BackgroundDownloadState.ERROR
                        it.state = state
                        val reasonIndex = queryData.getColumnIndex(DownloadManager.COLUMN_REASON)
                        if (reasonIndex == -1) {
                            queryData.close()
                            return
                        }
                        val reason = queryData.getInt(reasonIndex)
                        SystemLog.error(logTag, "Error response $reason for download to ${it.localPath}")
                        // Reasons below 1000 are taken as the HTTP status; DownloadManager's own
                        // ERROR_* reasons start at 1000 and are all reported as 400.
                        if (reason < 1000) {
                            it.statusCode = reason
                        } else {
                            it.statusCode = HttpURLConnection.HTTP_BAD_REQUEST
                        }
                        notifyFileState(it.groupId, it.url, state)
                    }
                }
                DownloadManager.STATUS_SUCCESSFUL -> {
                    // Hard coded 200 for file downloads that already exist.
                    requests[requestId]?.let {
                        // A file at the plain localPath means the copy from the external files
                        // directory has already happened.
                        val file = File(it.localPath)
                        if (file.exists()) {
                            // Already at requested location
                            SystemLog.d(logTag, "${it.localPath} was successfully downloaded and copied")
                            val state = BackgroundDownloadState.SUCCESS
                            it.state = state
                            it.statusCode = HttpURLConnection.HTTP_OK
                            notifyFileState(it.groupId, it.url, state)
                        } else {
                            // DownloadManager writes below the external files directory using
                            // localPath as a relative path (see queueDownload), so that is where a
                            // fresh download sits.
                            val localFile =
                                File(mContext.getExternalFilesDir(null), it.localPath)
                            if (!localFile.exists()) {
                                SystemLog.error(
                                    logTag,
                                    "${it.localPath} was supposed to be downloaded but source is missing"
                                )
                                val state = BackgroundDownloadState.ERROR
                                it.state = state
                                it.statusCode = HttpURLConnection.HTTP_BAD_REQUEST
                                notifyFileState(it.groupId, it.url, state)
                            } else {
                                // Downloads which were made by DownloadManager need to be copied to their requested
                                // location.
                                CoroutineScope(Dispatchers.IO).launch {
                                    SystemLog.d(
                                        logTag,
                                        "${it.localPath} is downloaded, being moved to requested location"
                                    )
                                    val state = try {
                                        moveDownloadedFile(it.localPath)
                                        it.statusCode = HttpURLConnection.HTTP_OK
                                        BackgroundDownloadState.SUCCESS
                                    } catch (e: Exception) {
                                        SystemLog.error(logTag, "Moving ${it.localPath} failed: ${e.message}")
                                        it.statusCode = HttpURLConnection.HTTP_BAD_REQUEST
                                        BackgroundDownloadState.ERROR
                                    }
                                    it.state = state
                                    notifyFileState(it.groupId, it.url, state)
                                    finishGroup(it.groupId)
                                }
                            }
                        }
                    }
                }
            }
        }

        queryData.close()
    }

    private fun moveDownloadedFile(localPath: String) {
        val source = File(mContext.getExternalFilesDir(null), localPath)
        val destination = File(localPath)
        if (source.exists()) {
            // The DownloadManager stores the file below the app's external files directory, so copy it to the
            // requested path and remove the original.
            source.copyTo(destination)
            source.delete()
        }
    }

    /**
     * Cancel all downloads of the group in the download manager and stop tracking them.
     *
     * Returns false if the group is unknown.
     */
    override fun cancelDownloads(aGroupId: String): Boolean {
        SystemLog.d(logTag, "cancelDownloads")

        val isMapPrePopulated = requests.isNotEmpty()

        // Unknown groups return false before anything is removed, so nothing is logged or
        // unregistered for them.
        if (!requestGroups.containsKey(aGroupId)) {
            return false
        }
        requestGroups[aGroupId]?.let {
            it.requestIds.forEach { requestId ->
                downloadManager.remove(requestId)
                requests.remove(requestId)
            }
        }
        requestGroups.remove(aGroupId)

        SystemLog.d(
            logTag,
            "hadData: $isMapPrePopulated mRequestGroups.size = ${requestGroups.size}, mRequests.size = ${requests.size}"
        )
        // Unregistered only if this cancel emptied a map that held requests, matching the
        // registration in queueDownload.
        if (isMapPrePopulated && requests.isEmpty()) {
            unregisterReceiverSafely(mContext, downloadCompleteReceiver)
        }

        return true
    }

    override fun clearObserver() {
        observerLock.withLock {
            observer = null
        }
    }

    override fun createDownloadGroup(aGroupId: String, aWiFiOnly: Boolean): Boolean {
        var useWiFiOnly = aWiFiOnly
        val connectivityManager: ConnectivityManager =
            mContext.baseContext.getSystemService(ConnectivityManager::class.java)
        // With background data restricted for this app, every group is forced to Wi-Fi only
        // whatever the caller asked.
        if (connectivityManager.restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED && !aWiFiOnly) {
            useWiFiOnly = true
        }
        requestGroups[aGroupId] = BackgroundRequestGroup(useWiFiOnly)
        return true
    }

    /**
     * Query the download manager database for the state of all requested downloads. Return a 0-1 value of the
     * proportion of bytes of the data which have been downloaded. If the sizes are not available, return null.
     */
    override fun downloadProgress(aGroupId: String): Float? {
        var sumBytesSoFar = 0f
        var sumTotalBytes = 0f
        requestGroups[aGroupId]?.let {
            it.requestIds.forEach { requestId ->
                val query = DownloadManager.Query().setFilterById(requestId)
                val queryData = downloadManager.query(query)
                if (queryData.moveToFirst()) {
                    sumBytesSoFar += queryData.getLong(queryData.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    sumTotalBytes += queryData.getLong(queryData.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                }
                queryData.close()
            }
        }
        // Returns null when no sizes are known. Example: 50 of 100 bytes plus 150 of 300 bytes
        // gives 200 / 400 = 0.5.
        return if (sumTotalBytes == 0f) {
            null
        } else {
            sumBytesSoFar / sumTotalBytes
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun queueDownload(
        aGroupId: String,
        aSourceUrl: String,
        aHeaders: HashMap<String, String>,
        aExpectedSize: Long?,
        aLocalPath: String
    ): String? {
        SystemLog.d(logTag, "queueDownload from $aSourceUrl")

        if (!requestGroups.containsKey(aGroupId)) {
            return null
        }
        try {
            val request =
                DownloadManager.Request(Uri.parse(aSourceUrl))
                    .setDestinationInExternalFilesDir(
                        mContext,
                        null,
                        aLocalPath
                    )
                    .setAllowedOverMetered(requestGroups[aGroupId]?.wifiOnly == false)

            aHeaders.forEach {
                request.addRequestHeader(it.key, it.value)
            }

            // Hook the completion handler when the first request is tracked
            SystemLog.d(logTag, "mRequestGroups.size = ${requestGroups.size}, mRequests.size = ${requests.size}")
            // The receiver is registered when the first request becomes tracked and before
            // enqueue, so no completion broadcast is missed. It is unregistered once the requests
            // map empties again.
            if (requests.isEmpty()) {
                registerReceiverSafely(
                    mContext,
                    downloadCompleteReceiver,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                )
            }

            val requestId = downloadManager.enqueue(request)
            requestGroups[aGroupId]?.requestIds?.add(requestId)
            requests[requestId] = BackgroundRequestStatus(aGroupId, aSourceUrl, aLocalPath)
            // The id is returned as decimal text; restore parses it back with toLongOrNull.
            return requestId.toString()
        } catch (e: IllegalStateException) {
            SystemLog.error(logTag, "Caught IllegalStateException ${e.message}")
        } catch (e: IllegalArgumentException) {
            SystemLog.error(logTag, "Caught IllegalArgumentException ${e.message}")
        } catch (e: NullPointerException) {
            SystemLog.error(logTag, "Caught NullPointerException ${e.message}")
        }

        return null
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerReceiverSafely(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        try {
            context.registerReceiver(receiver, filter)
        } catch (e: Exception) {
            SystemLog.error(logTag, "registerReceiver failed: ${e.message}")
        }
    }

    private fun unregisterReceiverSafely(context: Context, receiver: BroadcastReceiver) {
        try {
            SystemLog.d(logTag, "safeUnregisterReceiver")
            // Unregistering a receiver that is not registered throws; that exception is swallowed
            // here.
            context.unregisterReceiver(receiver)
        } catch (e: Exception) {
        }
    }

    /**
     * Restores the tracked groups and requests, then re-checks running downloads and reports the groups' results.
     */
    override fun restore(aGroups: ArrayList<BackgroundDownloadGroup>, aFiles: ArrayList<BackgroundDownloadFile>) {
        SystemLog.d(logTag, "Restoring background groups and requests")
        aGroups.forEach {
            val groupId = it.getGroupId()
            val wiFiOnly = it.getWiFiOnly()

            requestGroups[groupId] = BackgroundRequestGroup(wiFiOnly)
        }
        val hadRequests = requests.isNotEmpty()
        aFiles.forEach {
            // Entries whose id does not parse as a Long are dropped.
            val requestId = it.getRequestId().toLongOrNull()
            if (requestId != null) {
                val groupId = it.getGroupId()
                val url = it.getUrl()
                val localPath = it.getLocalPath()
                val state = it.getState()

                requests[requestId] = BackgroundRequestStatus(groupId, url, localPath, state)
                // A file whose group was not restored is still tracked in requests but belongs to
                // no group, so finishGroup never reports it.
                requestGroups[it.getGroupId()]?.requestIds?.add(requestId)
            }
        }

        // Hook the completion handler when restoring makes the first requests tracked
        if (!hadRequests && requests.isNotEmpty()) {
            registerReceiverSafely(
                mContext,
                downloadCompleteReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        }

        // Runs off the caller's thread. Requests restored as DOWNLOADING are queried first so that
        // finishGroup then sees their current state. Groups that completed while nothing was
        // observing them are reported here.
        CoroutineScope(Dispatchers.Default).launch {
            // Refresh downloads which were still running, and report statuses in case the restored application
            // wasn't observing the groups while downloads were completed
            requests.forEach {
                if (it.value.state == BackgroundDownloadState.DOWNLOADING) {
                    queryDownloadStatus(it.key)
                }
            }

            requestGroups.forEach {
                finishGroup(it.key)
            }
        }
    }

    /**
     * Attach the observer which will subscribe to updates about file download states.
     */
    override fun setObserver(observer: BackgroundFileDownloadObserverIntf?) {
        observerLock.withLock {
            this@BackgroundDownloadDelegate.observer = observer
        }
    }
}
