package com.garmin.android.lib.download

import com.garmin.android.lib.download.service.FirmwareTransferServiceHelper

/**
 * The file transfer status source AppInitializer hands to the core; it holds the helper that
 * keeps the app in the foreground during firmware transfers.
 */
class FileTransferStatusMonitor(private val serviceHelper: FirmwareTransferServiceHelper) : FileTransferStatusIntf()
