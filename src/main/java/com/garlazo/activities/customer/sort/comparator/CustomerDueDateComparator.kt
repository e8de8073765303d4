/*
 * Orders customers by due date, reading the direction from a sortOrder that lives in the companion
 * and is shared by every instance; init sets it. Customers with a null or empty due date go after
 * dated ones in ascending order and before them in descending order. Two undated customers compare
 * as equal.
 */
package com.garlazo.activities.customer.sort.comparator

import com.garlazo.activities.customer.sort.SortOrder
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.utils.isNotNullOrEmpty

class CustomerDueDateComparator : Comparator<CustomerEntity> {

    override fun compare(customerEntity1: CustomerEntity, customerEntity2: CustomerEntity): Int {
        val date2 = customerEntity2.dueDate
        val date1 = customerEntity1.dueDate
        // When both dates are present, DESC swaps the operands so compareTo gives the reverse
        // order.
        val result: Int = if (date1.isNotNullOrEmpty() && date2.isNotNullOrEmpty()) {
            if (sortOrder == SortOrder.DESC) {
                date2!!.compareTo(date1!!)
            } else {
                date1!!.compareTo(date2!!)
            }
        } else if ((date1 == null || date1.isEmpty()) && date2.isNotNullOrEmpty()) {
            if (sortOrder == SortOrder.DESC) -1 else 1
        } else if ((date2 == null || date2.isEmpty()) && date1.isNotNullOrEmpty()) {
            if (sortOrder == SortOrder.DESC) 1 else -1
        } else {
            0
        }

        return result
    }

    companion object {
        // Shared sort order used by every comparator instance
        var sortOrder = SortOrder.ASC

        @JvmStatic
        fun init(order: SortOrder): CustomerDueDateComparator {
            // This changes the order of every comparator, including ones already created and in
            // use.
            sortOrder = order
            return CustomerDueDateComparator()
        }
    }
}
