/*
 * Concrete data binding for the business card screen, in which mapBindings fills a 22-slot array
 * from the view hierarchy and the constructor takes its typed views from fixed slots. One included
 * business card layout is held as a nested binding and driven from this one. invalidateAll marks
 * this binding dirty, invalidates the nested binding and requests a rebind, and executeBindings
 * clears the flags and runs the nested binding. No variables or observable fields are handled, so
 * those callbacks always return false.
 */
package com.garlazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlazo.R;

public class ActivityBusinessCardBindingImpl extends ActivityBusinessCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the size of the bindings array. The highest slot used is 21 (the share view), plus
        // slot 0 for the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // business_card_layout is included at binding index 2 inside the view at index 1
        sIncludes.setIncludes(
            1, new String[] {"business_card_layout"}, new int[] {2},
            new int[] {R.layout.business_card_layout});
        // Maps view IDs to their slots in the bindings array, so mapBindings can store each view
        // found under an ID at a known index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back_icon, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.view_44, 6);
        sViewsWithIds.put(R.id.view_47, 7);
        sViewsWithIds.put(R.id.view_9, 8);
        sViewsWithIds.put(R.id.view_10, 9);
        sViewsWithIds.put(R.id.view_11, 10);
        sViewsWithIds.put(R.id.view_12, 11);
        sViewsWithIds.put(R.id.view_13, 12);
        sViewsWithIds.put(R.id.first_input_3, 13);
        sViewsWithIds.put(R.id.third_input, 14);
        sViewsWithIds.put(R.id.view_19, 15);
        sViewsWithIds.put(R.id.view_20, 16);
        sViewsWithIds.put(R.id.view_17, 17);
        sViewsWithIds.put(R.id.view_18, 18);
        sViewsWithIds.put(R.id.divider_4, 19);
        sViewsWithIds.put(R.id.save_button, 20);
        sViewsWithIds.put(R.id.share, 21);
    }
    @Nullable
    public final BusinessCardLayoutBinding mboundView2;

    public ActivityBusinessCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view hierarchy once and returns the array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the container LinearLayout, slot 0 the root ConstraintLayout, and slot 19 the
        // divider_4 view.
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[19]
            );
        // Clears the tag on mapped views after mapping, so tag values the library read during
        // mapping do not stay on the views.
        this.container.setTag(null);
        this.mboundView2 = (BusinessCardLayoutBinding) bindings[2];
        if (this.mboundView2 != null) {
            // Registers the included binding as a child of this one, so it can be executed and
            // tracked with this binding.
            setContainedBinding(this.mboundView2);
        }
        this.cardContainer.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same root can find it.
        setRootTag(root);
        // Leaves the binding dirty right after construction, so its first executeBindings pass
        // runs the included layout's bindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Only the nested binding is executed, because this layout has no expressions of its own.
        executeBindingsOn(mboundView2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout also counts as pending here.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so the whole screen rebinds together on the next
        // pass.
        mboundView2.invalidateAll();
            requestRebind();
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces this with 0x2, and executeBindings()
     * resets it to 0, both under the instance lock.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Declares no layout variables, so any variable ID is rejected by returning false.
        return false;
    }
}
