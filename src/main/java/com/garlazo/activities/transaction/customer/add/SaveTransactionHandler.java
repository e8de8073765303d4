/*
 * Handles the save button of the add-transaction screen. A tap must first pass a login check and a
 * 600 ms repeat guard. The date and then the amount are validated, and the first failure shows an
 * error on its input field. A valid amount loads the customer and asks the activity to save. It
 * then either sends a transaction SMS and turns SMS alerts on for that customer, or turns them
 * off.
 */
package com.garlazo.activities.transaction.customer.add;

import com.garlazo.R;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.AnalyticsHelper;

import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.session.AuthHelper;
import com.garlazo.session.User;
import com.garlazo.utils.Utility;

final class SaveTransactionHandler implements View.OnClickListener {
    final AddTransactionActivity addTransactionActivity;
    /**
     * Elapsed-realtime time of the last accepted tap. Its starting value of 0 lets the first tap
     * through.
     */
    private long lastButtonSaveClicked = 0L;

    public SaveTransactionHandler(AddTransactionActivity addTransactionActivity) {
        this.addTransactionActivity = addTransactionActivity;
    }

    @Override
    public final void onClick(View view) {
        // The login sheet is shown only for a new transaction (empty transactionId) when there is
        // no valid session. Editing an existing transaction skips this check.
        if (!AuthHelper.isValidSessionOperation() && Utility.isEmptyString(addTransactionActivity.transactionId)) {
            addTransactionActivity.callLoginBottomsheet(false, "utang");
        } else if (SystemClock.elapsedRealtime() - lastButtonSaveClicked < (long)600) {
            // ignore repeated taps within 600 ms
        } else {
            // The timestamp is stored before validation, so a tap that fails validation still
            // starts the 600 ms window. A tap at 1000 ms blocks one at 1400 ms but not one at 1700
            // ms.
            lastButtonSaveClicked =  SystemClock.elapsedRealtime();
            // The keyboard's amount is restored before it is read.
            addTransactionActivity.keyboardView.restoreAmount();
            String trxnGrandTotalAmountAsString = addTransactionActivity.keyboardView.getInputAmount();
            Double amount;
            boolean sendNewSms = false;
            // Without the checkbox no SMS is sent and alerts are stored as off.
            if (addTransactionActivity.cbSendNewTransaction != null) {
                sendNewSms = addTransactionActivity.cbSendNewTransaction.isChecked();
            }
            if (TextUtils.isEmpty(addTransactionActivity.transactionDate)) {
                addTransactionActivity.mTransactionInputDate.setError(addTransactionActivity.getString(R.string.save_transaction_error_4));
            } else if (TextUtils.isEmpty(trxnGrandTotalAmountAsString)) {
                addTransactionActivity.mTransactionInputAmount.setError(addTransactionActivity.getString(R.string.save_transaction_error_3));
            } else {
                try {
                    amount = Double.parseDouble(trxnGrandTotalAmountAsString);
                    // Zero passes this check and is saved like any other amount.
                    if (amount < 0.0) {
                        addTransactionActivity.mTransactionInputAmount.setError(addTransactionActivity.getString(R.string.save_transaction_error));
                    } else {
                        // The customer is loaded before saveTransaction is called. Its country
                        // code and phone are joined with no separator to form the SMS number.
                        CustomerEntity customerEntity = CustomerRepository.getInstance(addTransactionActivity).getCustomerById(addTransactionActivity.customerId);
                        addTransactionActivity.saveTransaction();
                        String mobileNum = customerEntity.countryCode + customerEntity.phone;
                        if (sendNewSms) {
                            Utility.sendTransactionSms(mobileNum, amount, addTransactionActivity.TRANSACTION_TYPE, addTransactionActivity, customerEntity.altCustomerId, customerEntity.language, customerEntity.balance);
                            // The checkbox choice is saved per customer: 1 when an SMS was sent, 0
                            // otherwise.
                            CustomerRepository.getInstance(addTransactionActivity).updateEnableSmsAlertsForCustomer(User.getUserId(), User.getDeviceId(), addTransactionActivity.customerId, 1);
                        } else {
                            CustomerRepository.getInstance(addTransactionActivity).updateEnableSmsAlertsForCustomer(User.getUserId(), User.getDeviceId(), addTransactionActivity.customerId, 0);
                        }
                    }
                } catch (NumberFormatException e) {
                    // Text that is not a number gets its own error message. Any other failure
                    // during saving is reported to analytics, and no error is shown on the form.
                    addTransactionActivity.mTransactionInputAmount.setError(addTransactionActivity.getString(R.string.save_transaction_error_2));
                } catch (Exception e) {
                    AnalyticsHelper.reportException(e, e);
                }
            }

        }
    }
}
