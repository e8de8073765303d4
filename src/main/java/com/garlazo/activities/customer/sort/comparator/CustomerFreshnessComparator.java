/*
 * Orders customers by lastModifiedAt, and DESC puts the most recently modified first.
 */
package com.garlazo.activities.customer.sort.comparator;

import com.garlazo.activities.customer.sort.SortOrder;
import com.garlazo.database.entity.CustomerEntity;

import java.util.Comparator;

public final class CustomerFreshnessComparator implements Comparator<CustomerEntity> {

        public CustomerFreshnessComparator(SortOrder sortOrder) {
            this.sortOrder = sortOrder;
        }

        SortOrder sortOrder;

        @Override
        public int compare(CustomerEntity a, CustomerEntity b) {
            long lastModified1 = b.lastModifiedAt;
            long lastModified2 = a.lastModifiedAt;

            // Any value other than DESC, null included, sorts oldest first. Under DESC, with a at
            // 100 and b at 200, compare(200, 100) is positive, so a goes after b.
            if (sortOrder == SortOrder.DESC) {
                return Long.compare(lastModified1, lastModified2);
            } else {
                return Long.compare(lastModified2, lastModified1);
            }
        }
}
