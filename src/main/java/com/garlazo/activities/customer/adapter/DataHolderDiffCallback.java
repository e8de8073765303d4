/*
 * Tells DiffUtil how old and new customer-list holders match: items match by tag and, for
 * customers, by customer id, and contents match by name, address, due date, image and balance. A
 * stale due-date display makes every customer row with a due date report changed contents, so its
 * label is rebound.
 */
package com.garlazo.activities.customer.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.garlazo.activities.customer.adapter.dataholder.CustomerDataHolder;
import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.database.entity.CustomerEntity;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public final class DataHolderDiffCallback extends DiffUtil.Callback {
    private final boolean dueDateDisplayStale;
    private final List<? extends DataHolder> newList;
    private final List<? extends DataHolder> oldList;

    /**
     * A null old list is treated as empty; the new list must be non-null, which CustomerAdapter
     * ensures.
     */
    public DataHolderDiffCallback(List<? extends DataHolder> list, List<? extends DataHolder> newList, boolean dueDateDisplayStale) {
        this.oldList = list == null ? new ArrayList<>() : list;
        this.newList = newList;
        this.dueDateDisplayStale = dueDateDisplayStale;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        DataHolder dataHolder = this.oldList.get(oldItemPosition);
        DataHolder dataHolder2 = this.newList.get(newItemPosition);
        if (!(dataHolder instanceof CustomerDataHolder) || !(dataHolder2 instanceof CustomerDataHolder)) {
            // When either row is not a customer row there are no fields to compare, so it reports
            // no change.
            return true;
        }
        CustomerEntity customerEntity = ((CustomerDataHolder) dataHolder).getCustomerEntity();
        CustomerEntity customerEntity2 = ((CustomerDataHolder) dataHolder2).getCustomerEntity();
        // A shown due date must be redrawn when its display has gone stale
        if (this.dueDateDisplayStale && customerEntity2.dueDate != null && !customerEntity2.dueDate.isEmpty()) {
            return false;
        }
        // Customer id is not compared here because areItemsTheSame already matched it;
        // Objects.equals treats two nulls as equal.
        return Objects.equals(customerEntity.name, customerEntity2.name) && Objects.equals(customerEntity.address, customerEntity2.address) && Objects.equals(customerEntity.dueDate, customerEntity2.dueDate) && Objects.equals(customerEntity.image, customerEntity2.image) && Objects.equals(customerEntity.balance, customerEntity2.balance);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        DataHolder dataHolder = this.oldList.get(oldItemPosition);
        DataHolder dataHolder2 = this.newList.get(newItemPosition);
        // Rows with different tags, and so different view types, never match, so a row that
        // changes kind is removed and reinserted.
        if (dataHolder.getTag() != dataHolder2.getTag()) {
            return false;
        }
        if (!(dataHolder instanceof CustomerDataHolder) || !(dataHolder2 instanceof CustomerDataHolder)) {
            // Two non-customer rows with the same tag are treated as the same item.
            return true;
        }
        return Objects.equals(((CustomerDataHolder) dataHolder).getCustomerEntity().customerId, ((CustomerDataHolder) dataHolder2).getCustomerEntity().customerId);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getOldListSize() {
        return this.oldList.size();
    }
}
