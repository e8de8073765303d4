/*
 * Links each target to an activity class; DEFAULT links to MainActivity. getClassValue returns the
 * raw Class, so callers get an unchecked type.
 */
package com.garlazo.enums;

import com.garlazo.activities.addcustomer.detail.AddCustomerActivity;
import com.garlazo.activities.expense.NewCashTransactionActivity;
import com.garlazo.activities.home.MainActivity;
import com.garlazo.feature.transaction.record.screen.TransactionRecordActivity;

public enum GamifyTarget {
    UTANG_TRANSACTION(AddCustomerActivity.class),
    NEW_TRANSAKSI_TRANSACTION(NewCashTransactionActivity.class),
    NEW_TRANSACTION_FORM(TransactionRecordActivity.class),
    DEFAULT(MainActivity.class);

    private Class classValue;

    GamifyTarget(Class classValue) {
        this.classValue = classValue;
    }

    public Class getClassValue() {
        return this.classValue;
    }
}
