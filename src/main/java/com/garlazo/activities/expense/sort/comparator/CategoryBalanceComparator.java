/*
 * Orders cash transactions by the size of their amount, ignoring sign. With ASC the smaller
 * magnitude comes first, and with any other order the larger one does. Example: amounts -50 and 30
 * compare as 50 and 30, so ASC puts 30 first.
 */
package com.garlazo.activities.expense.sort.comparator;

import com.garlazo.activities.customer.sort.SortOrder;
import com.garlazo.database.dto.CashTransactionDto;

import java.util.Comparator;

public final class CategoryBalanceComparator implements Comparator<CashTransactionDto> {
   SortOrder sortOrder;

   public CategoryBalanceComparator(SortOrder sortOrder) {
      this.sortOrder = sortOrder;
   }

   @Override
   public int compare(CashTransactionDto t1, CashTransactionDto t2) {
      double two = Math.abs(t2.transactionAmount);
      double one = Math.abs(t1.transactionAmount);

      if(sortOrder == SortOrder.ASC) {
         return Double.compare(one,two);
      }

      return Double.compare(two, one);
   }
}
