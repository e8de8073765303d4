/*
 * Holds one server sequence number for each of five record types, each starting at 0.
 */
package com.garlazo.database.entity;

public class AppSyncSequence {
    public Long bookServerSeq = 0L;
    public Long categoryServerSeq = 0L;
    public Long expenseTxnServerSeq = 0L;
    public Long customerServerSeq = 0L;
    public Long customerTxnServerSeq = 0L;

    /**
     * Takes the customer values before expense and category, unlike the field order. The long
     * arguments are boxed, so no field is null afterwards.
     */
    public AppSyncSequence(long bookServerSeq, long customerServerSeq, long customerTxnServerSeq, long expenseTxnServerSeq, long categoryServerSeq) {
        this.bookServerSeq = bookServerSeq;
        this.customerServerSeq = customerServerSeq;
        this.customerTxnServerSeq = customerTxnServerSeq;
        this.expenseTxnServerSeq = expenseTxnServerSeq;
        this.categoryServerSeq = categoryServerSeq;
    }

    public AppSyncSequence() {
    }
}
