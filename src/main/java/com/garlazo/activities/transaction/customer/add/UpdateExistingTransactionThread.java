/*
 * Runnable that writes an edit or a deletion of an existing customer transaction from the
 * add-transaction screen. The amount is re-read from the keyboard and negated for debits. A flag
 * set at construction then picks the path: 0 saves the screen's edited date and description, and
 * any other value keeps the entity's stored date and description. Both paths log the same update
 * event and pass the flag on to the repository.
 */
package com.garlazo.activities.transaction.customer.add;

import androidx.lifecycle.AnalyticsHelper;

import com.garlazo.analytics.AppAnalytics;
import com.garlazo.database.entity.TransactionEntity;
import com.garlazo.database.entity.TransactionEntityType;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.session.User;
import com.garlazo.utils.Utility;

final class UpdateExistingTransactionThread implements Runnable {
    final AddTransactionActivity activity;
    /**
     * 0 selects the update path. Any other value selects the delete path and is passed unchanged
     * to the repository.
     */
    final int deleteFlg;

    public UpdateExistingTransactionThread(
            AddTransactionActivity activity,
            int flag) {
        this.activity = activity;
        this.deleteFlg = flag;
    }

    @Override
    public final void run() {
        double amount = 0.0;
        String amountString = activity.keyboardView.getInputAmount();
        TransactionEntity transactionEntity = activity.transaction;
        if(!Utility.isEmptyString(amountString)) {
            amount = Double.parseDouble(amountString);
        }

        if (activity.TRANSACTION_TYPE == AddTransactionActivity.DEBIT) {
            amount = 0.0D - amount;
        }

        String actionBy;
        // Payment-type transactions are logged as changed by "payments", all others by
        // "accounting".
        if (transactionEntity.transactionType == TransactionEntityType.PAYMENT) {
            actionBy = "payments";
        }else{
            actionBy = "accounting";
        }

        if (this.deleteFlg == 0) {
            String userId = User.getUserId();
            String deviceId = User.getDeviceId();
            AnalyticsHelper.propsOf("update_type","update_details", "action_by", actionBy).putValue("transaction_id", transactionEntity.transactionId);
            AppAnalytics.trackConditionalEvent(true, true, true, "customer_transaction_update");
            TransactionRepository instance = TransactionRepository.getInstance(activity);
            String transactionId = transactionEntity.transactionId;
            String customerId = transactionEntity.customerId;
            double finalAmount = amount;
            // This local shadows the field but refers to the same activity. The date and
            // description come from the screen's current inputs.
            AddTransactionActivity activity = this.activity;
            instance.updateExistingTransaction(userId, deviceId, transactionId, customerId, finalAmount, activity.transactionDate, activity.mTransactionInputDescription.getText().toString(), deleteFlg);
        } else {
            String userId = User.getUserId();
            String deviceId = User.getDeviceId();
            AnalyticsHelper.propsOf("update_type", "delete", "action_by", actionBy).putValue("transaction_id", transactionEntity.transactionId);
            AppAnalytics.trackConditionalEvent(true, true, true, "customer_transaction_update");
            TransactionRepository instance = TransactionRepository.getInstance(activity);
            String transactionId = transactionEntity.transactionId;
            String customerId = transactionEntity.customerId;
            double finalAmount = amount;
            // A deletion keeps the stored date and description, but the amount still comes from
            // the keyboard, signed as above.
            String date = transactionEntity.date;
            String description = transactionEntity.description;
            instance.updateExistingTransaction(userId, deviceId, transactionId, customerId, finalAmount, date, description, deleteFlg);
        }

    }
}
