/*
 * Orders customers by the size of their balance, ignoring its sign, in the direction given at
 * construction.
 */
package com.garlazo.activities.customer.sort.comparator;

import com.garlazo.activities.customer.sort.SortOrder;
import com.garlazo.database.entity.CustomerEntity;

import java.util.Comparator;

public final class CustomerBalanceComparator implements Comparator<CustomerEntity> {

    public CustomerBalanceComparator(SortOrder sortOrder) {
        this.sortOrder = sortOrder;
    }

    SortOrder sortOrder;

    @Override
    public int compare(CustomerEntity a, CustomerEntity b) {
        // The arguments are read swapped, so ASC compares |a| with |b|. For example, balances 5
        // and -8 give 5 < 8, so a comes first. DESC, or a null order, reverses this.
        double balance1 = Math.abs(b.balance.doubleValue());
        double balance2 = Math.abs(a.balance.doubleValue());

        if (sortOrder == SortOrder.ASC) {
            return Double.compare(balance2, balance1);
        } else {
            return Double.compare(balance1, balance2);
        }
    }
}
