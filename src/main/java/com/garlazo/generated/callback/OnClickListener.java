package com.garlazo.generated.callback;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Turns a view click into a call on a Listener, passing along the view id fixed at construction so
 * one listener can tell many views apart.
 */
public final class OnClickListener implements View.OnClickListener {
    public final ViewDataBinding mListener;
    public final int mViewId;

    public OnClickListener(Listener listener, int viewId) {
        // The listener must also be a ViewDataBinding; any other Listener makes this cast throw
        // ClassCastException.
        mListener = (ViewDataBinding) listener;
        mViewId = viewId;
    }

    @Override
    public final void onClick(View view) {
        ((Listener) mListener).onViewClicked(mViewId);
    }

    public interface Listener {
        void onViewClicked(int viewId);
    }
}
