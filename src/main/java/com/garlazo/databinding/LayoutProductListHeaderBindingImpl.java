/*
 * Concrete data binding for the product list header. It declares no variables, so executing
 * bindings does nothing beyond clearing a dirty flag. The public constructor maps the root's views
 * into a four-slot array using viewIdMap, takes the container from slot 0 and the price label from
 * slot 3, clears the container's tag, tags the root and marks everything dirty.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class LayoutProductListHeaderBindingImpl extends LayoutProductListHeaderBinding {
    /**
     * A nonzero value means bindings are pending; each read and write here happens under this
     * object's lock.
     */
    public long dirtyFlags;
    /**
     * Assigns view IDs to slots 1 to 3 of the bindings array; slot 3 becomes productPriceLabel,
     * while slots 1 and 2 are mapped but not kept.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.view_103, 1);
        viewIdMap.put(R.id.view_104, 2);
        viewIdMap.put(R.id.view_102, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so execution only clears the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means nothing is pending; any set bit, such as the 1 from invalidateAll, makes
            // this return true.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 1 outright, dropping any other bits. requestRebind() runs after the lock is
            // released.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // With no observable fields, a change is never reported as handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every ID because the layout declares no variables.
        return false;
    }

    public LayoutProductListHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the bindings array size: slot 0 plus one slot for each of the three viewIdMap
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private LayoutProductListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (LinearLayout) bindings[0],
                (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    public LayoutProductListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout listHeaderContainer, TextView productPriceLabel) {
        super(bindingComponent, root, listHeaderContainer, productPriceLabel);
    }
}
