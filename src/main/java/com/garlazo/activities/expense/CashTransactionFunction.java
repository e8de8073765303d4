/*
 * Adapts three static CashTransactionViewModel handlers to one Kotlin Function1. The kind fixed at
 * construction picks the handler, and the single argument is cast to that handler's input type: an
 * upload snapshot, a Void, or a Uri.
 */
package com.garlazo.activities.expense;

// Function that forwards to the view model step selected by kind.
public final class CashTransactionFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final CashTransactionViewModel model;

    public CashTransactionFunction(CashTransactionViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (kind) {
            case 0:
                return CashTransactionViewModel.requestDownloadUrl(model, (com.google.firebase.storage.UploadTask.TaskSnapshot) obj);
            case 1:
                return CashTransactionViewModel.onAttachmentDeleted(model, (java.lang.Void) obj);
            default:
                // Every kind other than 0 or 1 reaches this branch, so the argument must be a Uri
                // or the cast throws ClassCastException.
                return CashTransactionViewModel.onDownloadUrlReceived(model, (android.net.Uri) obj);
        }
    }
}
