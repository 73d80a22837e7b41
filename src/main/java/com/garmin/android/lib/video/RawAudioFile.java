/*
 * Owns a native audio-file object identified by a long handle. The constructors create it, getters
 * and setters pass the handle to static native methods, and close or finalization destroys it at
 * most once. One constructor takes a file path directly. The other resolves a content URI to a
 * path through the media store and rejects the file when creation yields no handle. After close
 * the handle is 0, and later access goes through getNativeHandle, which logs an error but still
 * hands 0 to the native call.
 */
package com.garmin.android.lib.video;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.Keep;

import com.garmin.android.lib.base.NativeObject;
import com.garmin.android.lib.base.system.SystemLog;

import java.io.Closeable;

/**
 * An instance of a RawAudioFile represents an audio file backed by a native handle.
 */
@Keep
public class RawAudioFile extends NativeObject implements Closeable {

    /**
     * 0 means there is no native object, either because close has run or because create returned
     * 0.
     */
    protected long mNativeHandle = 0;

    private static final String TAG = RawAudioFile.class.getSimpleName();

    /**
     * Creates an audio file.
     *
     * @param deviceId A unique device id
     * @param deviceItemId An ID to identify this file on the device
     * @param path The path to the source file.
     * @param duration The playback duration for this file.
     */
    public RawAudioFile(String deviceId, String deviceItemId, String path, double duration) {
        // Unlike the URI constructor, this one keeps a zero handle from create without throwing.
        mNativeHandle = create(deviceId, deviceItemId, path, duration);
    }

    private static native long create(String deviceId, String deviceItemId, String path, double duration);

    @Override
    public void close() {
        // The zero check makes close idempotent. A second call, or the finalizer after an explicit
        // close, does nothing, so destroy runs at most once per handle.
        if (mNativeHandle != 0) {
            destroy(mNativeHandle);
            mNativeHandle = 0;
        }
    }

    private static native void destroy(long aPtr);

    private static native String getArtistName(long aPtr);

    public String getArtistName() {
        return getArtistName(getNativeHandle());
    }

    private static native long getCreationDate(long aPtr);

    public long getCreationDate() {
        return getCreationDate(getNativeHandle());
    }

    private static native String getDeviceId(long aPtr);

    public String getDeviceId() {
        return getDeviceId(getNativeHandle());
    }

    private static native String getDeviceItemId(long aPtr);

    public String getDeviceItemId() {
        return getDeviceItemId(getNativeHandle());
    }

    private static native double getDuration(long aPtr);

    public double getDuration() {
        return getDuration(getNativeHandle());
    }

    private static native String getId(long aPtr);

    public String getId() {
        return getId(getNativeHandle());
    }

    private static native String getName(long aPtr);

    public String getName() {
        return getName(getNativeHandle());
    }

    /**
     * Returns the native handle, logging an error when it has already been released.
     */
    @Override
    public long getNativeHandle() {
        // The error is logged with a new exception so the caller's stack shows up in the log.
        // Nothing is thrown, and 0 is still returned.
        if (mNativeHandle == 0) {
            SystemLog.error(TAG, "mNativeHandle == 0", new IllegalArgumentException("mNativeHandle == 0"));
        }
        return mNativeHandle;
    }

    private static native String getPath(long aPtr);

    public String getPath() {
        return getPath(getNativeHandle());
    }

    private static native String getSongName(long aPtr);

    public String getSongName() {
        return getSongName(getNativeHandle());
    }

    private static native String getThumbnailPath(long aPtr);

    public String getThumbnailPath() {
        return getThumbnailPath(getNativeHandle());
    }

    @Override
    protected void finalize() throws Throwable {
        // Frees the native object if the caller never closed this file.
        close();
        super.finalize();
    }

    @Override
    public boolean equals(Object rhs) {
        if (rhs instanceof RawAudioFile) {
            // Both handles are read through getNativeHandle, so comparing a closed file logs an
            // error and passes 0 to native code.
            return equals(getNativeHandle(), ((RawAudioFile) rhs).getNativeHandle());
        }
        if (rhs instanceof ImmutableRawAudioFile) {
            return equalsImmutable(getNativeHandle(), ((ImmutableRawAudioFile) rhs).getNativeHandle());
        }
        return super.equals(rhs);
    }

    @Override
    public int hashCode() {
        // Equality is decided in native code, so a constant keeps hashCode consistent with equals.
        return 0;
    }

    private static native boolean equals(long aPtr, long rhsPtr);
    private static native boolean equalsImmutable(long aPtr, long rhsPtr);

    public RawAudioFile(String deviceId, String deviceItemId, double aDuration, Uri aAudioFileURI, Context context) {
        // The path lookup runs first and throws IllegalArgumentException for a URI it cannot
        // resolve, before any native object is created.
        String aAudioFilePath = getRealPathFromURI(context, aAudioFileURI);
        mNativeHandle = create(deviceId, deviceItemId, aAudioFilePath, aDuration);
        // A zero handle means native creation refused the path, and it is reported with the same
        // message as a failed lookup.
        if (mNativeHandle == 0) {
            throw new IllegalArgumentException("Invalid audio file/type.");
        }
    }

    private RawAudioFile(long aNativeHandle) {
        // The given handle goes to createNative, and the handle that call returns, not the given
        // one, is stored and later destroyed by close.
        mNativeHandle = createNative(aNativeHandle);
    }

    private static native long createNative(long srcHandle);

    /**
     * Get the real path from the URI
     */
    private String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            // Only the DATA column is requested, since it holds the file's path on disk.
            String[] proj = {MediaStore.Audio.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor == null) {
                throw new IllegalArgumentException("Invalid audio file/type.");
            }
            // getColumnIndexOrThrow raises IllegalArgumentException if the provider has no such
            // column.
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
            // An empty result means the URI matched no row, which is treated like an invalid file.
            if (!cursor.moveToFirst()) {
                throw new IllegalArgumentException("Invalid audio file/type.");
            }
            return cursor.getString(column_index);
        } finally {
            // Closing in finally releases the cursor on every path, including the exceptions
            // thrown above.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static native boolean hasThumbnail(long aPtr);

    private static native void setArtistName(long aPtr, String artistName);

    public void setArtistName(String artistName) {
        setArtistName(getNativeHandle(), artistName);
    }

    private static native void setSongName(long aPtr, String songName);

    public void setSongName(String songName) {
        setSongName(getNativeHandle(), songName);
    }

}
