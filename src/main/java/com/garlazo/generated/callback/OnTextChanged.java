package com.garlazo.generated.callback;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Adapts text-change events to a Listener keyed by view id, forwarding only the id and the current
 * text.
 */
public final class OnTextChanged implements TextViewBindingAdapter.OnTextChanged {
    public final ViewDataBinding mListener;
    public final int mViewId;

    public OnTextChanged(Listener listener, int viewId) {
        // The cast requires the listener to be a ViewDataBinding as well, otherwise
        // ClassCastException is thrown here.
        mListener = (ViewDataBinding) listener;
        mViewId = viewId;
    }

    /**
     * start, before and count are dropped; the listener sees only the full text s.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        ((Listener) mListener).onTextEdited(mViewId, s);
    }

    public interface Listener {
        void onTextEdited(int viewId, CharSequence input);
    }
}
