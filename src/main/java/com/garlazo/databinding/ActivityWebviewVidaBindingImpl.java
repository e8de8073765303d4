/*
 * Concrete data binding for activity_webview_vida with no variables: setVariable and onFieldChange
 * always return false, and executeBindings only clears the dirty flag. Construction maps the root
 * into a two-slot array, with slot 0 the root and slot 1 the web view, and passes the web view to
 * the parent. It then clears the root's tag, tags the root with this binding and marks everything
 * dirty, which requests a rebind.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;

public class ActivityWebviewVidaBindingImpl extends ActivityWebviewVidaBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 means a rebind is pending; every read and write happens under the object's lock.
     */
    public long mDirtyFlags;

    static {
        // Maps the web view's id to its binding slot.
        sViewsWithIds.put(R.id.view_118, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the only flag bit, so hasPendingBindings() reports true until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Always false: no observable field is ever registered.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so every id is rejected.
        return false;
    }

    public ActivityWebviewVidaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for two slots: index 0 for the root and index 1 for the id mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityWebviewVidaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (WebView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the view can be mapped back to it.
        setRootTag(root);
        // Comes last so the flag is set and the rebind requested only once the view fields are in
        // place.
        invalidateAll();
    }

    public ActivityWebviewVidaBindingImpl(DataBindingComponent bindingComponent, View root, WebView webView) {
        super(bindingComponent, root, webView);
    }
}
