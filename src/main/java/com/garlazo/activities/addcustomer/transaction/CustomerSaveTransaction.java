/*
 * Runnable that saves a new transaction for the customer of a CustomerActivity, with the amount,
 * note, SMS status and optional date fixed at construction. When run, it replaces a null date with
 * the current time and takes the business id from the session. If the activity's customer form
 * still has an empty id, it writes the constructor's customerId into that form before saving, so
 * the form and the saved transaction then carry the same id.
 */
package com.garlazo.activities.addcustomer.transaction;

import com.garlazo.Application;
import com.garlazo.activities.addcustomer.CustomerForm;
import com.garlazo.activities.addcustomer.detail.CustomerActivity;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.session.User;
import com.garlazo.utils.Utility;

import java.util.Date;

/**
 * Background task that saves a new transaction for the customer, using the given
 * customer id when the customer form has none yet.
 */
public final class CustomerSaveTransaction implements Runnable {
    final CustomerActivity activity;

    final double amount;
    final String note;
    final int smsStatus;
    final String storableDate;
    /**
     * Fallback id, used only when the form's id is empty at run time; a non-empty form id always
     * wins.
     */
    final String customerId;

    public CustomerSaveTransaction(final CustomerActivity activity,
                                   final double amount,
                                   final String note,
                                   final int smsStatus,
                                   final String storableDate,
                                   final String customerId) {
        this.activity = activity;
        this.amount = amount;
        this.note = note;
        this.smsStatus = smsStatus;
        this.storableDate = storableDate;
        this.customerId = customerId;
    }

    @Override
    public final void run() {
        String initialDate = this.storableDate;
        if (initialDate == null) {
            initialDate = Utility.formatIsoDate(new Date());
        }
        final TransactionRepository repo = TransactionRepository.getInstance(Application.appContext);
        final String businessId = User.getBusinessId();
        final CustomerForm form = activity.getCustomer();
        if (Utility.isEmptyString(form.getId())) form.setId(customerId);
        repo.saveNewTransaction(businessId, form.getId(), this.amount, initialDate, this.note, this.smsStatus);
    }
}
