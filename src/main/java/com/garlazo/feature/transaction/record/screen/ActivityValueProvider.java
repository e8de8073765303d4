/*
 * Defers a read from a TransactionRecordActivity: the activity and a case number are captured at
 * construction, but the static read runs only when invoke is called.
 */
package com.garlazo.feature.transaction.record.screen;

import kotlin.jvm.functions.Function0;

// Reads one of the activity's values, chosen by the selector.
public final class ActivityValueProvider implements Function0 {
    public final int selector;
    public final TransactionRecordActivity receiver;

    public ActivityValueProvider(TransactionRecordActivity receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 3 call the cash transaction id, cash category id, transaction type and
        // daily-business readers in that order, while 4 and any other value call readFrom.
        switch (this.selector) {
            case 0:
                return TransactionRecordActivity.readCashTransactionId(this.receiver);
            case 1:
                return TransactionRecordActivity.readCashCategoryId(this.receiver);
            case 2:
                return TransactionRecordActivity.readTransactionType(this.receiver);
            case 3:
                return TransactionRecordActivity.readIsFromDailyBusiness(this.receiver);
            default:
                return TransactionRecordActivity.readFrom(this.receiver);
        }
    }
}
