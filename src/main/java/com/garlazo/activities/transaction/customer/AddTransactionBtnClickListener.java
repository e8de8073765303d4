/*
 * Handles a tap on an add-transaction button on the customer transactions screen, and the remote
 * config flag chooses the flow. With the flag off, it opens CustomerActivity with the transaction
 * type and customer, then closes this screen. With the flag on, it opens AddTransactionActivity
 * with the type, an ADD_TRANSACTION operation and the customer id. It also logs a credit or debit
 * analytics event and survey trigger, chosen by the sign of the type.
 */
package com.garlazo.activities.transaction.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garlazo.activities.addcustomer.detail.CustomerActivity;
import com.garlazo.activities.transaction.customer.add.AddTransactionActivity;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.analytics.TalsanoAnalytics;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.utils.RemoteConfigUtils;

final class AddTransactionBtnClickListener implements View.OnClickListener {
    /**
     * Used as the context for both intents and for the customer id lookup; the separate activity
     * field is used only for the survey triggers.
     */
    final CustomerTransactionActivity transactionsActivity;
    final int type;
    final CustomerTransactionActivity activity;
    /**
     * Passed as an extra only in the old flow; the new flow sends the customer id taken from the
     * activity instead.
     */
    CustomerEntity entity;

    public AddTransactionBtnClickListener(
            CustomerTransactionActivity transactionsActivity,
            int type, CustomerEntity entity,
            CustomerTransactionActivity activity) {
        this.transactionsActivity = transactionsActivity;
        this.type = type;
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public final void onClick(View view) {
        // Despite its name, this holds whether the new transaction flow is enabled.
        boolean isCompleteProfileFragment =
                RemoteConfigUtils.isNewTransactionFlowEnabled();
        if (!isCompleteProfileFragment) {
            Intent cardHolder = new Intent(transactionsActivity,
                    CustomerActivity.class);
            cardHolder.putExtra(
                    "transaction_type", type);
            cardHolder.putExtra("transactingUserEntity", entity);
            cardHolder.putExtra("isEditTransaction", true);
            transactionsActivity.startActivity(cardHolder);
            // Finishing means Back from CustomerActivity does not return here, and the early
            // return skips the analytics below.
            transactionsActivity.finish();
            return;
        }

        Intent transaction = new Intent(transactionsActivity,
                AddTransactionActivity.class);
        Bundle transDetails = new Bundle();
        transDetails.putInt("TRANSACTION_TYPE", type);
        transDetails.putString("OPERATION_TYPE",
                                                    "ADD_TRANSACTION");
        transDetails.putString("customer_id",
                transactionsActivity.getCustomerId());
        transaction.putExtras(transDetails);
        // Any positive type counts as credit, and zero or negative as debit; for example type 1
        // logs customer_detail_tap_credit and type 0 logs customer_detail_tap_debit.
        if (type > 0) {
            AppAnalytics
                    .trackConditionalEvent(true,
                            true,
                            true,
                            "customer_detail_tap_credit");
            TalsanoAnalytics.Companion.triggerSurvey(activity,
                    "customer_detail_tap_credit");
        } else {
            AppAnalytics
                    .trackConditionalEvent(true,
                            true,
                            true,
                            "customer_detail_tap_debit");
            TalsanoAnalytics.Companion.triggerSurvey(activity,
                    "customer_detail_tap_debit");
        }
        // No finish here, unlike the old flow, so this screen stays on the back stack under the
        // add screen.
        transactionsActivity.startActivity(transaction);
    }
}
