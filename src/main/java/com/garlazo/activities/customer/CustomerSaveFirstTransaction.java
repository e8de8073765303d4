/*
 * Saves the first transaction for a customer created in AddCustomerActivity when run. The
 * constructor captures the amount, note and picture list; run reads the transaction date and
 * customer form from the activity at that moment and passes them, with the current business id, to
 * TransactionRepository.saveNewTransaction.
 */
package com.garlazo.activities.customer;

import com.garlazo.Application;
import com.garlazo.activities.addcustomer.CustomerForm;
import com.garlazo.activities.addcustomer.detail.AddCustomerActivity;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.session.User;

import java.util.ArrayList;

public final class CustomerSaveFirstTransaction implements Runnable {
    final AddCustomerActivity activity;
    final double amount;
    final String note;
    final ArrayList transactionPictureStrList;

    public CustomerSaveFirstTransaction(AddCustomerActivity addCustomerActivity, double amount, String note, ArrayList transactionPictureStrList) {
        this.activity = addCustomerActivity;
        this.amount = amount;
        this.note = note;
        this.transactionPictureStrList = transactionPictureStrList;
    }

    @Override
    public final void run() {
        // Read when the task runs rather than at construction, so it reflects the activity's state
        // at that time.
        String transactionDate = this.activity.transactionDate;
        TransactionRepository repository = TransactionRepository.getInstance(Application.appContext);
        String businessId = User.getBusinessId();
        CustomerForm customer = this.activity.getCustomer();
        // Unboxing throws a NullPointerException if getSmsEnabled returns null; the repository
        // takes the flag as 1 or 0.
        int smsEnabled = customer.getSmsEnabled().booleanValue() ? 1 : 0;
        repository.saveNewTransaction(businessId, customer.getId(), this.amount, transactionDate, this.note, smsEnabled);
    }
}
