/*
 * One Function1 serving two activity callbacks, chosen by caseId. 0 passes a Throwable to
 * handleError, and any other id passes a Boolean to onDeleteConfirmed. An argument of the wrong
 * type fails with ClassCastException at the cast.
 */
package com.garlazo.activities.transaction.customer;

import kotlin.jvm.functions.Function1;

public final class CustomerTransactionFunction implements Function1 {
    public final int caseId;
    public final CustomerTransactionActivity activity;

    public CustomerTransactionFunction(CustomerTransactionActivity activity, int i) {
        this.caseId = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return CustomerTransactionActivity.handleError(this.activity, (Throwable) obj);
            default:
                return CustomerTransactionActivity.onDeleteConfirmed(this.activity, (Boolean) obj);
        }
    }
}
