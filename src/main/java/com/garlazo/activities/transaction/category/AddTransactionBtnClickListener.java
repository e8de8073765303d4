/*
 * Handles taps on the add-transaction buttons of the category screen. It builds an intent for the
 * new cash transaction screen that carries the chosen direction and the category's own type and
 * id. It then logs a tap event and starts that screen.
 */
package com.garlazo.activities.transaction.category;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garlazo.activities.expense.NewCashTransactionActivity;
import com.garlazo.analytics.AppAnalytics;

/**
 * Opens the new cash transaction screen for the category with the given transaction type.
 */
final class AddTransactionBtnClickListener implements View.OnClickListener {

    final CategoryTransactionsActivity cashTransactionsActivity;

    /**
     * Direction written under TRANSACTION_TYPE; the activity passes DEBIT (-1) or CREDIT (1).
     */
    final int type;

    public AddTransactionBtnClickListener(CategoryTransactionsActivity cashTransactionsActivity, int type) {
        this.cashTransactionsActivity = cashTransactionsActivity;
        this.type = type;
    }


    @Override
    public final void onClick(View view) {
        Intent intent = NewCashTransactionActivity.createIntent(cashTransactionsActivity);
        Bundle extras = new Bundle();
        extras.putInt("TRANSACTION_TYPE", this.type);
        // The category is read at click time, so categoryEntity must be non-null by then. Its
        // numeric type goes out as a string, e.g. -1 becomes "-1".
        extras.putString(CategoryTransactionsActivity.TRANS_TYPE_EXTRA, String.valueOf(this.cashTransactionsActivity.categoryEntity.type));
        extras.putString(CategoryTransactionsActivity.CASH_CATEGORY_ID, this.cashTransactionsActivity.categoryEntity.cashCategoryId);
        intent.putExtras(extras);
        AppAnalytics.trackConditionalEvent(true, true, true, "tap_new_cash_category_button");
        cashTransactionsActivity.startActivity(intent);
    }

}
