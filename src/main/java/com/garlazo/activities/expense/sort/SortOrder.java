/*
 * Defines int codes 0 through 8 for sort orders; the cash sort menu handler stores one of these
 * under CASH_SORT_ORDER.
 */
package com.garlazo.activities.expense.sort;

public final class SortOrder {

    public final static int MOST_RECENT = 0;
    public final static int NAME_ASC = 1;
    public final static int NAME_DSC = 2;
    public final static int MOST_AMOUNT = 3;
    public final static int LEAST_AMOUNT = 4;
    public final static int MOST_OUT = 5;
    public final static int LEAST_OUT = 6;
    public final static int MOST_IN = 7;
    public final static int LEAST_IN = 8;
}
