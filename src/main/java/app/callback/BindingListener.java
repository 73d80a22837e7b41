package app.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Text-change listener that a binding creates for one text field: it hands each change to the
 * binding together with the id the binding gave that field.
 */
public final class BindingListener implements TextViewBindingAdapter.OnTextChanged {
    final ClickCallback mListener;
    final int mSourceId;

    public BindingListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mListener.onTextChanged(mSourceId, s, start, before, count);
    }

    public interface ClickCallback {
        void onTextChanged(int sourceId, CharSequence s, int start, int before, int count);
    }
}
