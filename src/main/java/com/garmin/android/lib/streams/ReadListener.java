package com.garmin.android.lib.streams;

/**
 * Told by a StreamReaderTask when a chunk was read or reading failed.
 */
interface ReadListener {
    void onDataRead(byte[] bytes);

    void onError(Error error);
}
