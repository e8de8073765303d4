/*
 * Implements the data binding for a customer list row: setCustomer and setClickListener store
 * their variable, mark a dirty bit and request a rebind, and executeBindings later copies the
 * customer's name and phone into two text views and installs the row's click handler. The dirty
 * bits are the state shared between the setters and executeBindings, guarded by synchronizing on
 * the instance. setVariable routes generic variable ids to the two setters. Because no observable
 * fields are tracked, a change inside a customer object shows only after the customer is set again
 * or everything is invalidated.
 */
package com.garlazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlazo.R;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.payments.adapters.CustomerListAdapter;

/**
 * Binds a customer row: the name and phone show the bound customer, and a click on the row hands
 * the customer to the click listener's select function.
 */
public class ItemListCustomerBindingImpl extends ItemListCustomerBinding {

    /**
     * Maps five view ids to slots 1 to 5 of the array that mapBindings fills; slot 0 is the root,
     * hence the array size of 6 in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_name, 1);
        sViewsWithIds.put(R.id.txt_modified_date, 2);
        sViewsWithIds.put(R.id.txt_udhar_amount, 3);
        sViewsWithIds.put(R.id.txt_adavance_amount, 4);
        sViewsWithIds.put(R.id.txt_phone_number, 5);
    }

    // Bit 0x1: customer changed, bit 0x2: click listener changed, bit 0x4: full rebind.
    public long mDirtyFlags = -1L;

    public ItemListCustomerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemListCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
            (TextView) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and reset under the lock, so a setter running during this pass sets
        // fresh bits that trigger a later rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final CustomerEntity customer = mCustomer;
        final CustomerListAdapter.OnCustomerClickListener clickListener = mClickListener;
        // 0x5 covers a customer change or a full rebind; for example, after setClickListener alone
        // the flags are 0x2, 0x2 & 0x5 is 0, so the texts are left alone and only the click
        // handler below is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(firstText, customer == null ? null : customer.name);
            TextViewBindingAdapter.setText(fifthText, customer == null ? null : customer.phone);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any of the three bits reinstalls the handler; with no customer or no listener the
            // row gets a null listener, which drops any earlier one.
            getRoot().setOnClickListener(customer == null || clickListener == null ? null
                : view -> clickListener.getViewModel().invoke(customer));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing pending bits with the full-rebind bit, which
            // alone passes both masks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 2 and 7 are the property ids of customer and onCustomerClick in the app's BR lookup.
        if (variableId == 2) {
            setCustomer((CustomerEntity) variable);
        } else if (variableId == 7) {
            setClickListener((CustomerListAdapter.OnCustomerClickListener) variable);
        } else {
            // Unknown ids leave the binding unchanged and report that the variable was not
            // handled.
            return false;
        }
        return true;
    }

    @Override
    public final void setCustomer(CustomerEntity customer) {
        // The field is written before the dirty bit is set, so a rebind triggered by that bit
        // reads the new customer.
        this.mCustomer = customer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setClickListener(CustomerListAdapter.OnCustomerClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear about property 7 before the rebind is scheduled.
        notifyPropertyChanged(7);
        requestRebind();
    }
}
