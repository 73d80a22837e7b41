/*
 * Read-only access to an audio file's metadata held by native code under a long handle, where each
 * getter passes that handle to a static native method. Equality is delegated to native comparisons
 * against either a RawAudioFile or another ImmutableRawAudioFile. The handle is readable within
 * the package so the two classes can compare each other. This class has no close or finalize, so
 * freeing the native object is not its job.
 */
package com.garmin.android.lib.video;

import androidx.annotation.Keep;

@Keep
public class ImmutableRawAudioFile {

    /**
     * Set only by the constructor. A zero pointer is stored as is, and the getters pass the value
     * on without checking it.
     */
    protected long mNativeHandle = 0;

    /**
     * Package-private, so instances are built inside this package from an existing native pointer.
     */
    ImmutableRawAudioFile(long aPtr) {
        mNativeHandle = aPtr;
    }

    private static native String getArtistName(long aPtr);

    public String getArtistName() {
        return getArtistName(mNativeHandle);
    }

    private static native long getCreationDate(long aPtr);

    public long getCreationDate() {
        return getCreationDate(mNativeHandle);
    }

    private static native String getDeviceId(long aPtr);

    public String getDeviceId() {
        return getDeviceId(mNativeHandle);
    }

    private static native String getDeviceItemId(long aPtr);

    public String getDeviceItemId() {
        return getDeviceItemId(mNativeHandle);
    }

    private static native double getDuration(long aPtr);

    private static native String getId(long aPtr);

    public String getId() {
        return getId(mNativeHandle);
    }

    private static native String getName(long aPtr);

    public String getName() {
        return getName(mNativeHandle);
    }

    long getNativeHandle() {
        return mNativeHandle;
    }

    private static native String getPath(long aPtr);

    public String getPath() {
        return getPath(mNativeHandle);
    }

    private static native String getSongName(long aPtr);

    public String getSongName() {
        return getSongName(mNativeHandle);
    }

    private static native String getThumbnailPath(long aPtr);

    public String getThumbnailPath() {
        return getThumbnailPath(mNativeHandle);
    }

    @Override
    public boolean equals(Object rhs) {
        // A RawAudioFile is compared with the native equals and another immutable file with
        // equalsImmutable. Any other object falls back to identity from Object.equals.
        if (rhs instanceof RawAudioFile) {
            return equals(mNativeHandle, ((RawAudioFile) rhs).getNativeHandle());
        }
        if (rhs instanceof ImmutableRawAudioFile) {
            return equalsImmutable(mNativeHandle, ((ImmutableRawAudioFile) rhs).getNativeHandle());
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

}
