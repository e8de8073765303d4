/*
 * Adapts a BookEntity into a one-argument function that a receipt builder can call with its
 * initializer. The actual filling is delegated to static helpers on InvoiceSettingActivity.
 */
package com.garlazo.activities.invoice;

import com.garlazo.activities.print.CashTransactionOldReceipt;
import com.garlazo.activities.print.CashTransactionReceipt;
import com.garlazo.database.entity.BookEntity;

import kotlin.jvm.functions.Function1;

// Fills a receipt initializer from a book, old or new receipt chosen by type.
public final class BookEntityInitializerFunction implements Function1 {
    public final int type;

    public final BookEntity book;

    public BookEntityInitializerFunction(BookEntity bookEntity, int type) {
        this.type = type;
        this.book = bookEntity;
    }

    @Override
    public final Object invoke(Object transactionData) {
        // Type 0 casts the argument to the old receipt initializer and every other type to the new
        // one, so an argument of the other kind throws ClassCastException.
        switch (this.type) {
            case 0:
                return InvoiceSettingActivity.fillOldReceiptFromBook(this.book, (CashTransactionOldReceipt.Initializer) transactionData);
            default:
                return InvoiceSettingActivity.fillReceiptFromBook(this.book, (CashTransactionReceipt.Initializer) transactionData);
        }
    }
}
