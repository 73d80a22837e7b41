package app.callback;

import android.view.View;

/**
 * Click listener that a settings row binding creates for one clickable view: it hands the click to
 * the binding together with the id the binding gave that view.
 */
public final class ClickCallbacks implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickCallbacks(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onClick(mSourceId, view);
    }

    public interface Listener {
        void onClick(int sourceId, View view);
    }
}
