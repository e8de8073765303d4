package com.garlazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;

/**
 * In this class, mDirtyFlags is read and written only while holding this object's lock.
 */
public class ActivityWebviewVidaBindingImpl extends ActivityWebviewVidaBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Maps the web view's id to its binding slot.
        sViewsWithIds.put(2131367374, 1);
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized(this) {
            // Sets the only flag bit, so i() reports true until e() clears it.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released.
        p();
    }

    @Override
    public final boolean n(int localFieldId, Object variable) {
        // Accepts no variables and always returns false.
        boolean variableSet = false;
        return variableSet;
    }

    public ActivityWebviewVidaBindingImpl(DataBindingComponent bindingComponent, View root, WebView webView) {
        super(bindingComponent, root, webView);
    }
}
