package com.garlazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Generated data binding for a single header TextView; mDirtyFlags is only read or written inside
 * synchronized (this).
 */
public class ItemListSectionBindingImpl extends ItemListSectionBinding {

    // Bit 0x1: title changed, bit 0x2: full rebind requested.
    public long mDirtyFlags;

    public ItemListSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemListSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (TextView) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemListSectionBindingImpl(DataBindingComponent bindingComponent, View root, TextView headerText) {
        super(bindingComponent, root, headerText);
    }

    // Pushes the pending title into the header view.
    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a setTitle that runs during this pass
        // sets 0x1 again and is applied on the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = this.mTitle;
        // Mask 3L covers both bits, so either a title change or a full rebind writes the header.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, title);
        }
    }

    // Reports whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending 0x1, which is harmless because 0x2 alone passes
            // the 3L check in executeBindings().
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 8 is the property id of the title variable
        notifyPropertyChanged(8);
        requestRebind();
    }
}
