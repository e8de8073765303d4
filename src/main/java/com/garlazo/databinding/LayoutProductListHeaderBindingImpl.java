package com.garlazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * The only mutable state is dirtyFlags, which the methods shown read and write only under the
 * instance lock.
 */
public class LayoutProductListHeaderBindingImpl extends LayoutProductListHeaderBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131366763, 1);
        viewIdMap.put(2131366802, 2);
        viewIdMap.put(2131366748, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean i() {
        synchronized (this) {
            // Any nonzero value counts as pending, not only 1.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void k() {
        synchronized (this) {
            // Sets the flag to 1 outright, dropping any other bits. p() runs after the lock is
            // released.
            this.dirtyFlags = 1;
        }
        p();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean n(int variableId, Object variable) {
        // Accepts no variables: every variable id returns false.
        return false;
    }

    public LayoutProductListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout listHeaderContainer, TextView productPriceLabel) {
        super(bindingComponent, root, listHeaderContainer, productPriceLabel);
    }
}
