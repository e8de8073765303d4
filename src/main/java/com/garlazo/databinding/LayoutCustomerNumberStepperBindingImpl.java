/*
 * Concrete binding for the stepper layout: its public constructor collects the root and three
 * views by ID through mapBindings and hands them to the base class. The layout has no variables or
 * observable fields, so setVariable and onFieldChange always return false and executeBindings only
 * clears the dirty flag. invalidateAll sets that flag under the instance lock and then requests a
 * rebind.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class LayoutCustomerNumberStepperBindingImpl extends LayoutCustomerNumberStepperBinding {

    // Maps the layout's view IDs to their binding indexes.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 0 is kept for the root, so the constructor below maps four slots.
        sViewsWithIds.put(R.id.view_15, 1);
        sViewsWithIds.put(R.id.view_41, 2);
        sViewsWithIds.put(R.id.view_16, 3);
    }

    public LayoutCustomerNumberStepperBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutCustomerNumberStepperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes are not in parameter order: decrementImage is view_15 (1), incrementImage is
        // view_16 (3) and numberInput is view_41 (2).
        this(bindingComponent, root,
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (EditText) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending rebind runs executeBindings.
        invalidateAll();
    }

    public LayoutCustomerNumberStepperBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView decrementImage, ImageView incrementImage, EditText numberInput) {
        super(bindingComponent, root, decrementImage, incrementImage, numberInput);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to views, so this only resets the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
