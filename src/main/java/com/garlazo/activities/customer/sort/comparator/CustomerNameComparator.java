/*
 * Orders customers by name, ignoring case; ASC gives alphabetical order.
 */
package com.garlazo.activities.customer.sort.comparator;

import com.garlazo.activities.customer.sort.SortOrder;
import com.garlazo.database.entity.CustomerEntity;

import java.util.Comparator;

public final class CustomerNameComparator implements Comparator<CustomerEntity> {

    public CustomerNameComparator(SortOrder sortOrder) {
        this.sortOrder = sortOrder;
    }

    SortOrder sortOrder;

    @Override
    public int compare(CustomerEntity a, CustomerEntity b) {
        String name1 = b.name;
        String name2 = a.name;

        // Missing or empty names are grouped first whatever the order. Boolean.compare puts false
        // before true, and b's test is passed first, so a blank-named a gets -1 against a named b.
        // Two blank names compare equal.
        if (null == name1 || null == name2 || name1.isEmpty() || name2.isEmpty()) {
            return Boolean.compare(null == name1 || name1.isEmpty(), null == name2 || name2.isEmpty());
        }

        if (sortOrder == SortOrder.ASC) {
            return name2.toLowerCase().compareTo(name1.toLowerCase());
        } else {
            return name1.toLowerCase().compareTo(name2.toLowerCase());
        }
    }
}
