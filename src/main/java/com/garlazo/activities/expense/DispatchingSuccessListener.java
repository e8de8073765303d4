/*
 * Passes a successful task's result, uncast, to one of three static CashTransactionViewModel
 * callbacks chosen by kind, along with the captured function.
 */
package com.garlazo.activities.expense;

// Success listener that hands the result to the callback selected by kind.
public final class DispatchingSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final int kind;
    /**
     * Typed as Function1, but every branch casts it to CashTransactionFunction, so any other
     * Function1 makes onSuccess throw ClassCastException.
     */
    public final kotlin.jvm.functions.Function1 function;

    public DispatchingSuccessListener(kotlin.jvm.functions.Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onSuccess(java.lang.Object obj) {
        switch (kind) {
            case 0:
                CashTransactionViewModel.invokeUploadCallback((CashTransactionFunction) function, obj);
                return;
            case 1:
                CashTransactionViewModel.invokeDeleteCallback((CashTransactionFunction) function, obj);
                return;
            default:
                CashTransactionViewModel.invokeUploadUrlCallback((CashTransactionFunction) function, obj);
                return;
        }
    }
}
