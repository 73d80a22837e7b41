package com.garmin.android.lib.download

/**
 * A tracked download request: its group, source URL, target path, and the last known state and
 * HTTP status code (null until known).
 */
data class BackgroundRequestStatus(
    val groupId: String,
    val url: String,
    val localPath: String,
    var state: BackgroundDownloadState? = null,
    var statusCode: Int? = null
)
