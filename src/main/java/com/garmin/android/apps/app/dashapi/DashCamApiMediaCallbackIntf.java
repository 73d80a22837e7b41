/*
 * Java-implemented receiver passed to DashCamApiMediaIntf.activate. It receives export progress as
 * a percent, export and delete completions tagged with a request id, and live preview URL and lens
 * results.
 */
package com.garmin.android.apps.app.dashapi;

import androidx.annotation.Keep;

@Keep
public abstract class DashCamApiMediaCallbackIntf {

    // methods
    public abstract void onMediaExportWorking(int percent);

    public abstract void onMediaExportCompleted(int requestId, java.util.ArrayList<String> fileNames);

    public abstract void onMediaDeleteCompleted(int requestId);

    public abstract void onPipExportWorking(int percent);

    public abstract void onPipExportCompleted(int requestId, String fileName);

    public abstract void onLivePreviewUrlRetrieved(String url);

    public abstract void onLivePreviewLensRetrieved(int cameraId);

}
