/*
 * Implements the header binding for a layout with no variables and no observed fields, so its only
 * work is tracking whether a rebind is pending. The constructor maps the root's views, records
 * this binding on the root and calls invalidateAll. invalidateAll sets a flag and requests a
 * rebind, and executeBindings clears the flag. The methods here read and write pendingFlags only
 * while holding the instance lock.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class LayoutPosProductListHeaderBindingImpl extends LayoutPosProductListHeaderBinding {

    /**
     * Maps three view ids to slots 1 to 3 of the array that mapBindings fills. Slot 0 is the root,
     * which is why four slots are requested below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long pendingFlags;

    static {
        sViewsWithIds.put(R.id.view_103, 1);
        sViewsWithIds.put(R.id.view_104, 2);
        sViewsWithIds.put(R.id.view_102, 3);
    }

    public LayoutPosProductListHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root's slot plus the three entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutPosProductListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (LinearLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public LayoutPosProductListHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout headerLayout) {
        super(bindingComponent, root, headerLayout);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every flag under the same lock that invalidateAll() and hasPendingBindings() use.
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. After invalidateAll the value is 0x1, so this
            // returns true until executeBindings resets it to 0.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all flags with bit 0x1 before requestRebind() runs. From then on hasPendingBindings() reports true until
            // executeBindings() clears it.
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, so no change is ever reported as handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused; false tells the caller that nothing was set.
        return false;
    }
}
