/*
 * Forwards each view click to a shared Listener, together with the sourceId fixed at construction,
 * so one listener can handle clicks from several views and tell them apart.
 */
package com.garmin.android.apps.gecko.generated.callback;

import android.view.View;

/**
 * A callback for a view click event.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
