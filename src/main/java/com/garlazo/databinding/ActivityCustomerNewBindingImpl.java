package com.garlazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlazo.R;

/**
 * Tracks pending changes in mDirtyFlags, guarded by this object's lock, and forwards each step to
 * the included success animation binding.
 */
public class ActivityCustomerNewBindingImpl extends ActivityCustomerNewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // 46 slots cover index 0 up to 45, the highest index put into sViewsWithIds below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(46);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"transaction_success_animation_layout"}, new int[]{1}, new int[]{2131559443});
        // Indices 2 to 45 are mapped here. Index 1 appears only in the include entry above.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131366028, 2);
        sparseIntArray.put(2131362809, 3);
        sparseIntArray.put(R.id.title, 4);
        sparseIntArray.put(2131363425, 5);
        sparseIntArray.put(R.id.scrollView, 6);
        sparseIntArray.put(2131363418, 7);
        sparseIntArray.put(2131366154, 8);
        sparseIntArray.put(2131364872, 9);
        sparseIntArray.put(2131364775, 10);
        sparseIntArray.put(2131364772, 11);
        sparseIntArray.put(2131362972, 12);
        sparseIntArray.put(2131363982, 13);
        sparseIntArray.put(2131366610, 14);
        sparseIntArray.put(2131362934, 15);
        sparseIntArray.put(2131366082, 16);
        sparseIntArray.put(2131362940, 17);
        sparseIntArray.put(2131364182, 18);
        sparseIntArray.put(2131364440, 19);
        sparseIntArray.put(2131363352, 20);
        sparseIntArray.put(2131365939, 21);
        sparseIntArray.put(2131367276, 22);
        sparseIntArray.put(2131362873, 23);
        sparseIntArray.put(2131367191, 24);
        sparseIntArray.put(2131366611, 25);
        sparseIntArray.put(2131364369, 26);
        sparseIntArray.put(2131363362, 27);
        sparseIntArray.put(2131364890, 28);
        sparseIntArray.put(2131367133, 29);
        sparseIntArray.put(2131362006, 30);
        sparseIntArray.put(2131362953, 31);
        sparseIntArray.put(2131364633, 32);
        sparseIntArray.put(2131362952, 33);
        sparseIntArray.put(2131364152, 34);
        sparseIntArray.put(2131363029, 35);
        sparseIntArray.put(2131363035, 36);
        sparseIntArray.put(2131365060, 37);
        sparseIntArray.put(2131364454, 38);
        sparseIntArray.put(2131364459, 39);
        sparseIntArray.put(2131364453, 40);
        sparseIntArray.put(2131362204, 41);
        sparseIntArray.put(2131364965, 42);
        sparseIntArray.put(2131364967, 43);
        sparseIntArray.put(2131363999, 44);
        sparseIntArray.put(2131362871, 45);
    }

    public ActivityCustomerNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private ActivityCustomerNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (TransactionSuccessAnimationLayoutBinding) bindings[1],
                (View) bindings[22],
                (View) bindings[19],
                (View) bindings[17]);
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityCustomerNewBindingImpl(DataBindingComponent dataBindingComponent, View view, TransactionSuccessAnimationLayoutBinding transactionSuccessAnimationLayoutBinding, View topView, View middleView, View bottomView) {
        super(dataBindingComponent, view, transactionSuccessAnimationLayoutBinding, topView, middleView, bottomView);
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared before the included binding is called, so a bit set by n during that
        // call survives for the next pass. The call itself runs outside the lock.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(successAnimation);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked first. The included binding is only asked when they are all zero.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (successAnimation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so any bit set earlier by n is replaced by this single
            // value.
            mDirtyFlags = 8L;
        }
        successAnimation.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast runs for every field id, so object must be null or of this type even when the
        // id is ignored.
        TransactionSuccessAnimationLayoutBinding binding = (TransactionSuccessAnimationLayoutBinding) object;
        boolean changed;
        // field 0 is the included success animation layout
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        } else {
            // Any field id other than 0 leaves mDirtyFlags untouched and reports no change.
            changed = false;
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
