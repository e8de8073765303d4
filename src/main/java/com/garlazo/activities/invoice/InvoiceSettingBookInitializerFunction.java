/*
 * Binds an activity and a book into one function that applies the book's data to a receipt
 * initializer through static helpers on InvoiceSettingActivity.
 */
package com.garlazo.activities.invoice;

import com.garlazo.activities.print.CashTransactionOldReceipt;
import com.garlazo.activities.print.CashTransactionReceipt;
import com.garlazo.database.entity.BookEntity;

import kotlin.jvm.functions.Function1;

// The constructor's argument order selects the new (activity first) or old (book first) receipt.
public final class InvoiceSettingBookInitializerFunction implements Function1 {
    /**
     * Set by the constructor that ran: 0 for the activity-first one, 1 for the book-first one.
     */
    public final int type;

    public final InvoiceSettingActivity activity;

    public final BookEntity book;

    public InvoiceSettingBookInitializerFunction(InvoiceSettingActivity invoiceSettingActivity, BookEntity bookEntity) {
        this.type = 0;
        this.activity = invoiceSettingActivity;
        this.book = bookEntity;
    }

    @Override
    public final Object invoke(Object receiptTransaction) {
        // Type 0 expects a new receipt initializer and type 1 an old one, and the cast throws
        // ClassCastException if a caller passes the other kind. The two helpers take activity and
        // book in opposite orders.
        switch (this.type) {
            case 0: {
                CashTransactionReceipt.Initializer receipt = (CashTransactionReceipt.Initializer) receiptTransaction;
                return InvoiceSettingActivity.applyBookToReceipt(this.activity, this.book, receipt);
            }
            default: {
                CashTransactionOldReceipt.Initializer receipt = (CashTransactionOldReceipt.Initializer) receiptTransaction;
                return InvoiceSettingActivity.applyBookToOldReceipt(this.book, this.activity, receipt);
            }
        }
    }

    /**
     * Sets type 1, so invoke routes to applyBookToOldReceipt.
     */
    public InvoiceSettingBookInitializerFunction(BookEntity bookEntity, InvoiceSettingActivity invoiceSettingActivity) {
        this.type = 1;
        this.book = bookEntity;
        this.activity = invoiceSettingActivity;
    }
}
