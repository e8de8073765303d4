/*
 * Holds four totals: money in, money out, profit and customer unpaid. The fields are either filled
 * from Room columns or computed from a list of cash transactions.
 */
package com.garlazo.database.dto;

import androidx.room.ColumnInfo;

import java.util.List;

public class BookSummaryModel {
    @ColumnInfo
    public double amountIn = 0;
    @ColumnInfo
    public double amountOut = 0;
    @ColumnInfo
    public double profit = 0;

    @ColumnInfo
    public double customerUnpaid = 0;

    public BookSummaryModel(){

    }

    /**
     * A null list, or null entries in it, are skipped, so all totals stay at 0 for those cases.
     */
    public BookSummaryModel(List<CashTransactionDto> txnList){
        if(txnList == null) {
            return;
        }
        for(CashTransactionDto txn : txnList){
            if(txn == null) {
                continue;
            }
            double transactionAmount = txn.transactionAmount;
            // Positive amounts count as sales: the amount is added to amountIn and its buying
            // price is subtracted from amountOut. Zero and negative amounts are added to amountOut
            // as they are.
            if(transactionAmount > 0){
                amountIn+=transactionAmount;
                amountOut+=(txn.buyingPrice * -1);
                // The null check comes first because status is a boxed Integer. Only sales with
                // status 0 add to customerUnpaid.
                if(txn.status != null && txn.status == 0){
                    customerUnpaid+=txn.transactionAmount;
                }
            }else{
                amountOut+=transactionAmount;
            }
        }

        // Example: a sale of 100 with buying price 60 and status 0, plus an expense of -30, gives
        // amountIn 100, amountOut -90, customerUnpaid 100 and profit 100 - 90 = 10.
        profit = Math.abs(amountIn) - Math.abs(amountOut);
    }

    /**
     * Sets only the two amounts, so profit and customerUnpaid stay 0.
     */
    public BookSummaryModel(double amountIn, double amountOut){
        this.amountIn = amountIn;
        this.amountOut = amountOut;
    }

}
