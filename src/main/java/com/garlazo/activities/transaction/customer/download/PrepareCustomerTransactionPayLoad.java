/*
 * Starts a customer report job and exposes its outcome as a Play Services Task that completes with
 * a ReportTaskResult.
 */
package com.garlazo.activities.transaction.customer.download;

import android.net.Uri;

import com.garlazo.database.entity.TransactionEntity;
import com.garlazo.preference.FeaturePrefManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class PrepareCustomerTransactionPayLoad {
    final String customerId;

    public PrepareCustomerTransactionPayLoad(String customerId) {
        this.customerId = customerId;
    }


    /**
     * Reads the selected filter from preferences at call time and starts a new thread for each
     * call. The returned task completes once CustomerTransactionTaskExecutor sets its result.
     */
    public final Task<ReportTaskResult> getTask(List<TransactionEntity> listForDownload) {
        TaskCompletionSource tcs = new TaskCompletionSource();
        Runnable runnable = new CustomerTransactionTaskExecutor(
                this,
                FeaturePrefManager.getInstance().getCstSelectedFilter(), listForDownload, tcs, customerId);
        Thread thread = new Thread(runnable);
        thread.start();
        return tcs.getTask();
    }


    /**
     * On success it holds a URI and a null error. On failure it holds a null URI and the exception
     * message, which may also be null.
     */
    public static class ReportTaskResult {
        public Uri contentUri;
        public String error;

        public ReportTaskResult(Uri uri, String error) {
            this.contentUri = uri;
            this.error = error;
        }
    }
}
