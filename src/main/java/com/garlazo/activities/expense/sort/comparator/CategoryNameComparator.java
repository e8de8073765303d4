/*
 * Orders cash transactions by category name, ignoring letter case through toLowerCase, ascending
 * for ASC and descending for any other order.
 */
package com.garlazo.activities.expense.sort.comparator;

import com.garlazo.activities.customer.sort.SortOrder;
import com.garlazo.database.dto.CashTransactionDto;

import java.util.Comparator;

public final class CategoryNameComparator implements Comparator<CashTransactionDto> {

   SortOrder sortOrder;

   public CategoryNameComparator(SortOrder sortOrder) {
      this.sortOrder = sortOrder;
   }

   @Override
   public int compare(CashTransactionDto t1, CashTransactionDto t2) {
      String two = t2.categoryName;
      String one = t1.categoryName;

      // Null names are placed first whatever the order.
      if(two ==null || one == null) {
         // Example: t1 null and t2 "Food" gives 0 - 1 = -1, so t1 sorts first; two nulls give 0
         // and count as equal.
         return (one == null ? 0 : 1) - (two == null ? 0 : 1);
      }

      if(sortOrder == SortOrder.ASC) {
          return one.toLowerCase().compareTo(two.toLowerCase());
      }

      return two.toLowerCase().compareTo(one.toLowerCase());
   }
}
