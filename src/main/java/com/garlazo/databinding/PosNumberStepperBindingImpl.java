/*
 * Concrete data binding for the number stepper layout: it finds the three child views by id,
 * passes them to the abstract parent and tracks pending work through one dirty-flag field. The
 * layout has no variables, so setVariable and onFieldChange return false for every input and
 * executeBindings only clears the flag.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class PosNumberStepperBindingImpl extends PosNumberStepperBinding {

    // Child view ids and their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 goes to minusButton, 2 to quantityInput and 3 to plusButton in the private
        // constructor, so view_15 becomes the minus button, view_41 the input and view_16 the plus
        // button.
        sViewsWithIds.put(R.id.view_15, 1);
        sViewsWithIds.put(R.id.view_41, 2);
        sViewsWithIds.put(R.id.view_16, 3);
    }

    /**
     * invalidateAll sets it to 1 and executeBindings resets it to 0; any non-zero value makes
     * hasPendingBindings return true.
     */
    public long mDirtyFlags;

    public PosNumberStepperBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PosNumberStepperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (EditText) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The tag on bindings[0] is cleared before setRootTag tags the root with this binding, and
        // invalidateAll then marks the first pass as pending.
        setRootTag(root);
        invalidateAll();
    }

    public PosNumberStepperBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView minusButton, ImageView plusButton, EditText quantityInput) {
        super(bindingComponent, root, minusButton, plusButton, quantityInput);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind() runs after the lock is released, so this monitor is not held during that call.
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
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
