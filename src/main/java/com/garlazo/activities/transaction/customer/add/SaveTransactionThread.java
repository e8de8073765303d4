/*
 * Runnable that stores a new customer transaction from the add-transaction screen's inputs, logs a
 * save event with its details, and awards referral points for large transactions. The amount is
 * read again from the keyboard view and signed by the transaction type before it is saved.
 */
package com.garlazo.activities.transaction.customer.add;

import com.garlazo.Application;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.database.repository.ReferralRepository;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.preference.AppConfigManager;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.garlazo.utils.RemoteConfigUtils;
import com.garlazo.utils.Utility;

final class SaveTransactionThread implements Runnable {
    final AddTransactionActivity addTransactionActivity;

    public SaveTransactionThread(AddTransactionActivity addTransactionActivity) {
        this.addTransactionActivity = addTransactionActivity;
    }

    @Override
    public final void run() {
        double amount = 0.0;
        String amountStr = addTransactionActivity.keyboardView.getInputAmount();
        // An empty amount is saved as 0.0.
        if (!Utility.isEmptyString(amountStr)) {
            amount = Double.parseDouble(amountStr);
        }

        // Debits are stored as negative amounts. An input of "5000" on a debit becomes -5000.0,
        // which the list adapter then shows in the debit column.
        if (addTransactionActivity.TRANSACTION_TYPE == AddTransactionActivity.DEBIT) {
            amount = 0.0 - amount;
        }

        String customerId = addTransactionActivity.getCustomerId();
        // The repository returns the new transaction's id; here it is used only in the analytics
        // event.
        String transactionId =
            TransactionRepository.getInstance(Application.appContext).saveNewTransaction(User.getBusinessId(), customerId, amount, addTransactionActivity.transactionDate, addTransactionActivity.mTransactionInputDescription.getText().toString(), 1);
        AppAnalytics.PropBuilder builder = new AppAnalytics.PropBuilder();
        builder.putValue("transaction_type", addTransactionActivity.TRANSACTION_TYPE == AddTransactionActivity.CREDIT ? "CREDIT" : "DEBIT");
        builder.putValue("transaction_amount",String.valueOf(amount));
        builder.putValue("cst_trans_seq", SessionManager.getInstance().getTransSeq());
        builder.putValue("cst_seq", SessionManager.getInstance().getCstSeq());
        builder.putValue("transaction_id", transactionId);
        builder.putValue("form",RemoteConfigUtils.TransactionTabConfig.useOldUtangForm() ? "old_utang_form" : "new_utang_form");
        AppAnalytics.logEventWithProps("customer_detail_tap_saved", builder, true, true);
        // Points need three things: referrals must be active, there must be a current book, and
        // the absolute amount must be strictly above the configured minimum (10000 if unset). So
        // -15000 qualifies, but exactly 10000 does not.
        if (
            AppConfigManager.getInstance().isReferralActive()
            && addTransactionActivity.getCurrentBook() != null
            && Math.abs(amount) > (double)AppConfigManager.getInstance().preferences.getInt("point_txn_min_value", 10000)
        ) {
            ReferralRepository.getInstance().addTransactionPoints(addTransactionActivity.getCurrentBook(), false);
        }
    }
}
