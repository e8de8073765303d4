/*
 * Holds int codes for the cash tab's filter choices; each constant has a distinct value, so a code
 * maps back to exactly one choice, though values do not follow declaration order.
 */
package com.garlazo.activities.expense.filter;

public final class CashTabFilter {

   public final static int DAILY = 0;
   public final static int WEEKLY = 1;
   public final static int MONTHLY = 2;
   public final static int CURRENT_MONTH = 12;
   public final static int LAST_MONTH = 13;
   public final static int RANGED = 11;
   public final static int BY_DATE = 4;
   public final static int ALL = 6;
   public final static int IN = 8;
   public final static int OUT = 7;
   public final static int BY_CATEGORY = 5;
   public final static int CURRENT_WEEK = 14;
   public final static int TODAY = 15;
}
