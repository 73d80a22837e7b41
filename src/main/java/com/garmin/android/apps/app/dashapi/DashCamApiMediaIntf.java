/*
 * Native-backed access to dash camera media. getSingleton returns a proxy from native code,
 * activate registers a DashCamApiMediaCallbackIntf, and the remaining calls list, inspect, export
 * or delete videos and photos and control live preview. Listing and metadata calls return their
 * results directly. Calls named start* return only an int, and the callback type declares progress
 * and completion methods tagged with a request id. Every call forwards the proxy's non-zero native
 * handle and returns the native result unchanged. The native object is freed at most once.
 */
package com.garmin.android.apps.app.dashapi;

import androidx.annotation.Keep;

@Keep
public abstract class DashCamApiMediaIntf {

    // methods
    public abstract void activate(DashCamApiMediaCallbackIntf callback);

    public abstract void deactivate();

    public abstract java.util.ArrayList<String> getVideoList(int cameraId);

    /**
     * Video listing is done per camera id, and this variant bounds it by start and end times given
     * as doubles. getPhotoListByTime takes the same bounds but no camera id.
     */
    public abstract java.util.ArrayList<String> getVideoListByTime(int cameraId, double epochTimeStart, double epochTimeEnd);

    /**
     * A whole list of file names is deleted in one call, and the callback type reports
     * onMediaDeleteCompleted with a request id.
     */
    public abstract int startVideoDelete(java.util.ArrayList<String> fileNameList);

    public abstract int startPhotoExport(String fileName);

    public abstract int startVideoExport(String fileName);

    public abstract int startVideoExportByTime(int cameraId, double epochTime);

    /**
     * Combines two named files into one export. videoPosition and videoSplitPercent reach native
     * code as given, and progress and completion arrive through onPipExportWorking and
     * onPipExportCompleted.
     */
    public abstract int startPipVideoExport(String fileName1, String fileName2, int videoPosition, double videoSplitPercent);

    public abstract int startPhotoDelete(java.util.ArrayList<String> fileNameList);

    public abstract java.util.ArrayList<String> getPhotoList();

    public abstract java.util.ArrayList<String> getPhotoListByTime(double epochTimeStart, double epochTimeEnd);

    public abstract MediaMetadata getVideoMetadata(String fileName);

    public abstract MediaMetadata getSnapshotMetadata(String fileName);

    /**
     * Returns an int, not the URL itself. The URL string is what onLivePreviewUrlRetrieved on the
     * callback carries.
     */
    public abstract int getLivePreviewUrl(String handle);

    public abstract int setLivePreviewLens(String handle, int lens);

    public abstract int getLivePreviewLens(String handle);

    /**
     * Delegates to CppProxy's static native getSingleton, with no caching on the Java side.
     */
    public static DashCamApiMediaIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends DashCamApiMediaIntf
    {
        /**
         * Native handle, checked non-zero at construction and passed first to every native call.
         */
        private final long nativeRef;
        /**
         * Ensures that explicit destruction and finalization together free the native object only
         * once.
         */
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle so that no proxy ever points at a missing native object.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // getAndSet is atomic, so only the first of repeated or concurrent calls reaches
            // nativeDestroy.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }


        protected void finalize() throws java.lang.Throwable
        {
            // Frees the native object unless it was already destroyed, then continues with Object
            // finalization.
            _djinni_private_destroy();
            super.finalize();
        }

        public void activate(DashCamApiMediaCallbackIntf callback)
        {
            native_activate(this.nativeRef, callback);
        }

        public void deactivate()
        {
            native_deactivate(this.nativeRef);
        }

        /**
         * This method and every one after it pass this.nativeRef first and return the native
         * result unchanged.
         */
        public java.util.ArrayList<String> getVideoList(int cameraId)
        {
            return native_getVideoList(this.nativeRef, cameraId);
        }

        public java.util.ArrayList<String> getVideoListByTime(int cameraId, double epochTimeStart, double epochTimeEnd)
        {
            return native_getVideoListByTime(this.nativeRef, cameraId, epochTimeStart, epochTimeEnd);
        }

        public int startVideoDelete(java.util.ArrayList<String> fileNameList)
        {
            return native_startVideoDelete(this.nativeRef, fileNameList);
        }

        public int startPhotoExport(String fileName)
        {
            return native_startPhotoExport(this.nativeRef, fileName);
        }

        public int startVideoExport(String fileName)
        {
            return native_startVideoExport(this.nativeRef, fileName);
        }

        public int startVideoExportByTime(int cameraId, double epochTime)
        {
            return native_startVideoExportByTime(this.nativeRef, cameraId, epochTime);
        }

        public int startPipVideoExport(String fileName1, String fileName2, int videoPosition, double videoSplitPercent)
        {
            return native_startPipVideoExport(this.nativeRef, fileName1, fileName2, videoPosition, videoSplitPercent);
        }

        public int startPhotoDelete(java.util.ArrayList<String> fileNameList)
        {
            return native_startPhotoDelete(this.nativeRef, fileNameList);
        }

        public java.util.ArrayList<String> getPhotoList()
        {
            return native_getPhotoList(this.nativeRef);
        }

        public java.util.ArrayList<String> getPhotoListByTime(double epochTimeStart, double epochTimeEnd)
        {
            return native_getPhotoListByTime(this.nativeRef, epochTimeStart, epochTimeEnd);
        }

        public MediaMetadata getVideoMetadata(String fileName)
        {
            return native_getVideoMetadata(this.nativeRef, fileName);
        }

        public MediaMetadata getSnapshotMetadata(String fileName)
        {
            return native_getSnapshotMetadata(this.nativeRef, fileName);
        }

        public int getLivePreviewUrl(String handle)
        {
            return native_getLivePreviewUrl(this.nativeRef, handle);
        }

        public int setLivePreviewLens(String handle, int lens)
        {
            return native_setLivePreviewLens(this.nativeRef, handle, lens);
        }

        public int getLivePreviewLens(String handle)
        {
            return native_getLivePreviewLens(this.nativeRef, handle);
        }

        private native void nativeDestroy(long nativeRef);
        private native void native_activate(long _nativeRef, DashCamApiMediaCallbackIntf callback);
        private native void native_deactivate(long _nativeRef);
        private native java.util.ArrayList<String> native_getVideoList(long _nativeRef, int cameraId);
        private native java.util.ArrayList<String> native_getVideoListByTime(long _nativeRef, int cameraId, double epochTimeStart, double epochTimeEnd);
        private native int native_startVideoDelete(long _nativeRef, java.util.ArrayList<String> fileNameList);
        private native int native_startPhotoExport(long _nativeRef, String fileName);
        private native int native_startVideoExport(long _nativeRef, String fileName);
        private native int native_startVideoExportByTime(long _nativeRef, int cameraId, double epochTime);
        private native int native_startPipVideoExport(long _nativeRef, String fileName1, String fileName2, int videoPosition, double videoSplitPercent);
        private native int native_startPhotoDelete(long _nativeRef, java.util.ArrayList<String> fileNameList);
        private native java.util.ArrayList<String> native_getPhotoList(long _nativeRef);
        private native java.util.ArrayList<String> native_getPhotoListByTime(long _nativeRef, double epochTimeStart, double epochTimeEnd);
        private native MediaMetadata native_getVideoMetadata(long _nativeRef, String fileName);
        private native MediaMetadata native_getSnapshotMetadata(long _nativeRef, String fileName);
        private native int native_getLivePreviewUrl(long _nativeRef, String handle);
        private native int native_setLivePreviewLens(long _nativeRef, String handle, int lens);
        private native int native_getLivePreviewLens(long _nativeRef, String handle);
        public static native DashCamApiMediaIntf getSingleton();
    }
}
