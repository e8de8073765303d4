/*
 * Direction flag passed to the customer comparators: descending or ascending.
 */
package com.garlazo.activities.customer.sort;

public enum SortOrder {
    DESC,
    ASC
}
