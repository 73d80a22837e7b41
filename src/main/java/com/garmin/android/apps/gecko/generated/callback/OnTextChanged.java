/*
 * Adapts the data-binding text-changed callback to a shared Listener. It passes text, start,
 * before and count through unchanged, along with the sourceId fixed at construction, so one
 * listener can serve several text views and tell which one fired.
 */
package com.garmin.android.apps.gecko.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * A callback for text value changed event.
 */
public final class OnTextChanged implements TextViewBindingAdapter.OnTextChanged {
    final Listener mListener;
    final int mSourceId;

    public OnTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        mListener._internalCallbackOnTextChanged(mSourceId, text, start, before, count);
    }
    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId, CharSequence text, int start, int before, int count);
    }
}
