package com.garmin.android.lib.streams;

/**
 * Told by a StreamWriterTask when it can take more data or writing failed.
 */
interface WriteListener {
    void onReadyForData();

    void onError(Error error);
}
