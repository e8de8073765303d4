/*
 * Repaints the category transactions screen each time the observed cash category changes. It
 * updates the toolbar and shows the balance as an unsigned amount with the currency symbol. The
 * balance sign then picks one of two view setups: profit (green, money-in column shown, profit
 * summary loaded) or loss (red, profit layout and money-in column hidden). A null emission leaves
 * every view as it was.
 */
package com.garlazo.activities.transaction.category.observer;

import android.view.View;

import androidx.lifecycle.Observer;

import com.garlazo.R;
import com.garlazo.activities.transaction.category.CategoryTransactionsActivity;
import com.garlazo.activities.transaction.category.LoadCategoryProfitSummary;
import com.garlazo.database.entity.CashCategoryEntity;
import com.garlazo.utils.InputUtils;
import com.garlazo.utils.Utility;

public final class CategoryLiveDataObserver<T> implements Observer<CashCategoryEntity> {
    final CategoryTransactionsActivity activity;

    public CategoryLiveDataObserver(CategoryTransactionsActivity activity) {
        this.activity = activity;
    }

    /**
     * Drops the sign with Math.abs, so balances of -1500 and 1500 give the same text; only the
     * colour and the label set in onChanged tell them apart.
     */
    private String getFormattedBalance(CashCategoryEntity cashCategoryEntity) {
        return Utility.getCurrencySymbol() + " " + Utility.formatAmount(Math.abs(cashCategoryEntity.balance.doubleValue()));
    }

    @Override
    public final void onChanged(CashCategoryEntity cashCategoryEntity) {
        if (cashCategoryEntity != null) {
            // Runs before the branch, so the toolbar refreshes for profit and loss alike.
            activity.refreshToolbar(cashCategoryEntity);
            activity.effectiveBalanceTv.setText(getFormattedBalance(cashCategoryEntity));
            // getSign gives 1 for zero as well, so a zero balance counts as profit; only negative
            // balances fall into the loss branch.
            if (InputUtils.getSign(cashCategoryEntity.balance) == 1) {
                StringBuilder balanceTypeNotation = new StringBuilder();
                balanceTypeNotation.append(activity.getString(R.string.keuntungan));
                // The profit layout is shown here and hidden in the loss branch, so its visibility
                // always matches the current sign even when the balance crosses zero between
                // emissions.
                activity.profitLayout.setVisibility(View.VISIBLE);
                activity.balanceTypeStr.setText(balanceTypeNotation.toString());
                activity.tvRowStatus.setText(activity.getText(R.string.all_money_in));
                activity.tvColMoneyIn.setText(balanceTypeNotation.toString());
                activity.tvColMoneyIn.setVisibility(View.VISIBLE);
                activity.effectiveBalanceTv.setTextColor(
                        activity.getResources().getColor(R.color.green_400));
                // A new summary task starts on every profit emission, so repeated updates start it
                // again each time.
                new LoadCategoryProfitSummary(activity, cashCategoryEntity.cashCategoryId,
                        activity).execute();
            } else {
                StringBuilder balanceTypeNotation = new StringBuilder();
                balanceTypeNotation.append(activity.getString(R.string.rugi));
                // The money-in column is hidden as well, so a loss shows only the loss label in
                // the row status.
                activity.profitLayout.setVisibility(View.GONE);
                activity.tvColMoneyIn.setVisibility(View.GONE);
                activity.balanceTypeStr.setText(balanceTypeNotation.toString());
                activity.tvRowStatus.setText(balanceTypeNotation.toString());
                activity.effectiveBalanceTv.setTextColor(
                        activity.getResources().getColor(R.color.red));
            }
        }
    }
}
