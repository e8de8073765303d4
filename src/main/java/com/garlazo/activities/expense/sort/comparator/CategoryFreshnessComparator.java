/*
 * Orders cash transactions by their transactionDate text, ascending unless the order is DESC.
 * Strings compare character by character, so the result follows time only if the stored text puts
 * larger units first. Both dates must be non-null.
 */
package com.garlazo.activities.expense.sort.comparator;

import com.garlazo.activities.customer.sort.SortOrder;
import com.garlazo.database.dto.CashTransactionDto;

import java.util.Comparator;

public final class CategoryFreshnessComparator implements Comparator<CashTransactionDto> {

   SortOrder sortOrder;

   public CategoryFreshnessComparator(SortOrder sortOrder) {
      this.sortOrder = sortOrder;
   }

   @Override
   public int compare(CashTransactionDto t1, CashTransactionDto t2) {
      String one = t1.transactionDate;
      String two = t2.transactionDate;

      if(sortOrder == SortOrder.DESC) {
         return two.compareTo(one);
      }

      return one.compareTo(two);
   }
}
