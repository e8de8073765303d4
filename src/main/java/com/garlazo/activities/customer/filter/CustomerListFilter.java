/*
 * Integer codes for the customer list filters, from all customers through debit, credit, nil,
 * all-due and overdue.
 */
package com.garlazo.activities.customer.filter;

public final class CustomerListFilter {

    public static final int ALL = 0;
    public static final int DEBIT = 1;
    public static final int CREDIT = 2;
    public static final int NIL = 3;
    public static final int ALLDUE = 4;
    public static final int OVERDUE = 5;
}
