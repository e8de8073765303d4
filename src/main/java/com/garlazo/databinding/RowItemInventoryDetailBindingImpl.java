/*
 * Implements the inventory detail row binding. The constructor maps the inflated views into an
 * 11-slot array, passes selected slots to the typed fields and marks everything dirty. setItem and
 * invalidateAll record dirty bits under the instance lock and request a rebind. executeBindings
 * later clears the bits and copies the item's readable time, name and stock strings into three
 * text views. Only the item variable is handled; setVariable and onFieldChange ignore their input.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlazo.activities.inventory.model.InventoryHistoryData;

public class RowItemInventoryDetailBindingImpl extends RowItemInventoryDetailBinding {

    /**
     * Pairs seven view ids with slots 4 through 10; built once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is set by setItem and bit 2 by invalidateAll(); the mask 3 in executeBindings() covers both.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_transaction_analytics_with_filter, 4);
        sViewsWithIds.put(R.id.view_111, 5);
        sViewsWithIds.put(R.id.view_88, 6);
        sViewsWithIds.put(R.id.date_2, 7);
        sViewsWithIds.put(com.garlazo.R.id.price_text, 8);
        sViewsWithIds.put(com.garlazo.R.id.title_text, 9);
        sViewsWithIds.put(com.garlazo.R.id.detail_text, 10);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a setItem that overlaps this
        // call sets a new bit, and its own rebind request brings another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // mItem is read once, after the flags, so all three strings come from the same item.
        InventoryHistoryData inventoryHistoryData = this.mItem;
        String readableTimeStr = null;
        String name = null;
        String stok = null;
        if ((dirtyFlags & 3) != 0) {
            // A null item leaves all three strings null, so the three views below get null text.
            if (inventoryHistoryData != null) {
                name = inventoryHistoryData.getName();
                stok = inventoryHistoryData.getStok();
                readableTimeStr = inventoryHistoryData.getReadableTimeStr();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The names cross: the readable time goes to tvPrice, the name to tvProductType and
            // the stock to tvTime. tvName, tvStok, tvUnit, priceText, titleText and detailText are
            // not written here.
            TextViewBindingAdapter.setText(this.tvPrice, readableTimeStr);
            TextViewBindingAdapter.setText(this.tvProductType, name);
            TextViewBindingAdapter.setText(this.tvTime, stok);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, for example right after construction, because the
            // constructor calls invalidateAll().
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing, dropping a pending bit 1; both bits lead to the same
            // writes in executeBindings(), so nothing is skipped.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // Always reports no change, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the item can only be set through setItem.
        return false;
    }

    @Override
    public final void setItem(@Nullable InventoryHistoryData Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers are notified after mItem and the dirty bit are updated, so they see the new
        // item.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public RowItemInventoryDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 11 slots, numbered 0 to 10, and slots 4 to 10 come from the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private RowItemInventoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: tvName gets slot 7 (date_2), tvPrice slot 2,
        // tvProductType slot 1, tvStok slot 6 (view_88), tvTime slot 3, tvUnit slot 5 (view_111),
        // and priceText, titleText and detailText get slots 8 to 10. Slot 4 is not passed on.
        this(bindingComponent, root,
                (TextView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        // The tags of slots 0 to 3 are cleared first, then setRootTag stores this binding on the
        // root view.
        setRootTag(root);
        // Sets dirty bit 2, so the first executeBindings writes the item's strings, or nulls while
        // no item is set.
        invalidateAll();
    }

    public RowItemInventoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, TextView view1, TextView view2, TextView view3, TextView view4, TextView view5, TextView view6, TextView priceText, TextView titleText, TextView detailText) {
        // The argument order here decides which view each field name refers to.
        super(bindingComponent, root, view1, view2, view3, view4, view5, view6, priceText, titleText, detailText);
    }
}
