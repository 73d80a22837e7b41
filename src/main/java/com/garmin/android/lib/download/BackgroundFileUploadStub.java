package com.garmin.android.lib.download;

import android.content.Context;

/**
 * Upload service for builds without background uploads: it only keeps the context it was made
 * with.
 */
public class BackgroundFileUploadStub extends BackgroundFileUploadIntf {

    private final Context context;

    public BackgroundFileUploadStub(Context aContext) {
        context = aContext;
    }
}
