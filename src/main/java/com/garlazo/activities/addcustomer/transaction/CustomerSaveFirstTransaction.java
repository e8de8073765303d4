/*
 * Runnable that records a newly added customer's first transaction: it saves the amount, note, SMS
 * status and optional date given at construction, adds today's date when none was given, and
 * passes them with the session's business id and the activity customer's id to the transaction
 * repository. The customer id is read from the activity only when run() executes, not when the
 * task is built.
 */
package com.garlazo.activities.addcustomer.transaction;

import com.garlazo.Application;
import com.garlazo.activities.addcustomer.detail.AddCustomerActivity;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.session.User;
import com.garlazo.utils.Utility;

import java.util.Date;

/**
 * Background task that saves the first transaction of a newly added customer.
 */
public final class CustomerSaveFirstTransaction implements Runnable {
    final AddCustomerActivity activity;

    final double amount;
    final String note;
    final int smsStatus;
    final String storableDate;
    public CustomerSaveFirstTransaction(final AddCustomerActivity activity,
                                        final double amount,
                                        final String note,
                                        final int smsStatus,
                                        final String storableDate) {
        this.activity = activity;
        this.amount = amount;
        this.note = note;
        this.smsStatus = smsStatus;
        this.storableDate = storableDate;
    }

    @Override
    public final void run() {
        // Only null falls back to the current time formatted by Utility.formatIsoDate; an empty
        // string is passed on unchanged.
        String initialDate = this.storableDate;
        if (initialDate == null) {
            initialDate = Utility.formatIsoDate(new Date());
        }
        final TransactionRepository repo = TransactionRepository.getInstance(Application.appContext);
        repo.saveNewTransaction(User.getBusinessId(), activity.getCustomer().getId(), this.amount, initialDate, this.note, this.smsStatus);
    }
}
