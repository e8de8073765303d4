/*
 * Concrete binding for the new-customer layout. It maps the inflated tree into a 46-slot array,
 * takes the included success-animation binding and three views from fixed slots, and tracks a
 * dirty-flag word. The layout has no variables of its own, so executeBindings only clears the
 * flags and forwards to the included binding. invalidateAll and hasPendingBindings likewise
 * combine this binding's flags with the included one's. mDirtyFlags is read and written only
 * inside synchronized(this) blocks.
 */
package com.garlazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlazo.R;

public class ActivityCustomerNewBindingImpl extends ActivityCustomerNewBinding {

    /**
     * Tells mapBindings which views are include points and which slot of the bindings array
     * receives each child binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to their slot in the bindings array. Slots 2 through 45 are assigned here;
     * slot 0 is the root and slot 1 is the included binding.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while work is pending: onFieldChange ORs in 1, invalidateAll writes a nonzero value,
     * and executeBindings resets it to 0.
     */
    public long mDirtyFlags;

    static {
        // The size of 46 must equal the count passed to mapBindings in the constructor, because
        // both describe the same array.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(46);
        sIncludes = includedLayouts;
        // The include sits inside the view in slot 0, which is the root, and its binding is placed
        // in slot 1.
        includedLayouts.setIncludes(0, new String[]{"transaction_success_animation_layout"}, new int[]{1}, new int[]{R.layout.transaction_success_animation_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.img_back, 3);
        sparseIntArray.put(R.id.title, 4);
        sparseIntArray.put(R.id.main_layout_container, 5);
        sparseIntArray.put(R.id.scrollView, 6);
        sparseIntArray.put(R.id.btn_save, 7);
        sparseIntArray.put(R.id.tv_amount_information, 8);
        sparseIntArray.put(R.id.rg_type_method, 9);
        sparseIntArray.put(R.id.view_73, 10);
        sparseIntArray.put(R.id.view_72, 11);
        sparseIntArray.put(R.id.view_29, 12);
        sparseIntArray.put(R.id.view_50, 13);
        sparseIntArray.put(R.id.rightview, 14);
        sparseIntArray.put(R.id.middle_text, 15);
        sparseIntArray.put(R.id.txt_from_account_title, 16);
        sparseIntArray.put(R.id.bottom_spacer, 17);
        sparseIntArray.put(R.id.view_59, 18);
        sparseIntArray.put(R.id.ref_code_product, 19);
        sparseIntArray.put(R.id.rb_in_background, 20);
        sparseIntArray.put(R.id.warang_icon, 21);
        sparseIntArray.put(R.id.view, 22);
        sparseIntArray.put(R.id.toolbar_title_layout, 23);
        sparseIntArray.put(R.id.clear_icon, 24);
        sparseIntArray.put(R.id.text_payment_info, 25);
        sparseIntArray.put(R.id.info, 26);
        sparseIntArray.put(R.id.view_43, 27);
        sparseIntArray.put(R.id.raya_view, 28);
        sparseIntArray.put(R.id.txt_time_new, 29);
        sparseIntArray.put(R.id.bottom_bank, 30);
        sparseIntArray.put(R.id.view_28, 31);
        sparseIntArray.put(R.id.fourth_icon, 32);
        sparseIntArray.put(R.id.view_27, 33);
        sparseIntArray.put(R.id.view_58, 34);
        sparseIntArray.put(R.id.bottom_cash_tick, 35);
        sparseIntArray.put(R.id.view_33, 36);
        sparseIntArray.put(R.id.view_80, 37);
        sparseIntArray.put(R.id.view_notes, 38);
        sparseIntArray.put(R.id.image_view_34, 39);
        sparseIntArray.put(R.id.textview_textbox_text, 40);
        sparseIntArray.put(R.id.view_14, 41);
        sparseIntArray.put(R.id.view_line0, 42);
        sparseIntArray.put(R.id.view_78, 43);
        sparseIntArray.put(R.id.view_51, 44);
        sparseIntArray.put(R.id.frame_layout_3, 45);
    }

    public ActivityCustomerNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns 46 entries, each holding a view or an
        // included binding at the slot given by sIncludes or sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private ActivityCustomerNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes successAnimation, and slots 22, 19 and 17 become topView, middleView and
        // bottomView. Per sViewsWithIds, those three slots belong to R.id.view,
        // R.id.ref_code_product and R.id.bottom_spacer.
        this(bindingComponent, root,
                (TransactionSuccessAnimationLayoutBinding) bindings[1],
                (View) bindings[22],
                (View) bindings[19],
                (View) bindings[17]);
        // Marks this binding as the container of the included one, so rebind requests from the
        // included binding are routed through this one.
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks everything dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    public ActivityCustomerNewBindingImpl(DataBindingComponent dataBindingComponent, View view, TransactionSuccessAnimationLayoutBinding transactionSuccessAnimationLayoutBinding, View topView, View middleView, View bottomView) {
        super(dataBindingComponent, view, transactionSuccessAnimationLayoutBinding, topView, middleView, bottomView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before forwarding, so a change that arrives
            // during the forward marks the binding dirty again instead of being lost.
            mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work; this binding has nothing else to apply.
        executeBindingsOn(successAnimation);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock, while the included binding is
            // asked outside it; pending work in either one makes the method return true.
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
            // Overwrites the flags instead of ORing them, then invalidates the included binding
            // before scheduling a single rebind with requestRebind.
            mDirtyFlags = 8L;
        }
        successAnimation.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        TransactionSuccessAnimationLayoutBinding binding = (TransactionSuccessAnimationLayoutBinding) object;
        boolean changed;
        // field 0 is the included success animation layout
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variableId is reported as not handled.
        return false;
    }
}
