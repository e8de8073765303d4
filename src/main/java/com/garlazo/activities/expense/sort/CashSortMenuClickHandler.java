/*
 * Handles picks from the cash sort popup menu by saving a SortOrder code under the shared
 * preference key CASH_SORT_ORDER and then closing the popup. onMenuItemClick maps the chosen item
 * id to a code and passes it to actionMenuItem, and any unlisted id falls back to MOST_RECENT.
 * apply updates the in-memory preferences at once and writes them to disk in the background.
 */
package com.garlazo.activities.expense.sort;

import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.garlazo.R;
import com.garlazo.activities.expense.IncomeExpenseTab;
import com.garlazo.preference.FeaturePrefManager;

public class CashSortMenuClickHandler implements PopupMenu.OnMenuItemClickListener {

   private IncomeExpenseTab cashTab;
   private PopupMenu sortPopupMenu;

   public CashSortMenuClickHandler(IncomeExpenseTab cashTab, PopupMenu sortPopupMenu) {
      this.cashTab = cashTab;
      this.sortPopupMenu = sortPopupMenu;
   }

   public final void actionMenuItem(PopupMenu popupMenu, int order) {
      SharedPreferences.Editor editor = FeaturePrefManager.getInstance().editor;
      editor.putInt("CASH_SORT_ORDER", order);
      editor.apply();
      popupMenu.dismiss();
   }

   @Override
   public boolean onMenuItemClick(MenuItem menuItem) {
      // byRanking stores NAME_ASC and byAlphabet stores NAME_DSC; for example, picking byAmount
      // saves 3.
      switch (menuItem.getItemId()) {
         case R.id.byRecent:
            this.actionMenuItem(sortPopupMenu, SortOrder.MOST_RECENT);
            break;
         case R.id.byRanking:
            this.actionMenuItem(sortPopupMenu, SortOrder.NAME_ASC);
            break;
         case R.id.byAmount:
            this.actionMenuItem(sortPopupMenu, SortOrder.MOST_AMOUNT);
            break;
         case R.id.byAlphabet:
            this.actionMenuItem(sortPopupMenu, SortOrder.NAME_DSC);
            break;
         case R.id.byLeastAmount:
            this.actionMenuItem(sortPopupMenu, SortOrder.LEAST_AMOUNT);
            break;
         default:
             this.actionMenuItem(sortPopupMenu, SortOrder.MOST_RECENT);
             break;
      }

      // Always reports the click as handled, including the fallback case.
      return true;
   }
}
