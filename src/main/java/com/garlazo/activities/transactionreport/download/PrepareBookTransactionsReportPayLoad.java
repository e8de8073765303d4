/*
 * Starts the background job that produces a report file for a date range and a list of rows.
 * getTask creates a TaskCompletionSource and passes it, with the inputs and a cash flag, to a
 * BookReportTaskExecutor run on a new thread. It returns the source's Task at once, and that Task
 * completes only when the executor sets a result or an exception on the source.
 */
package com.garlazo.activities.transactionreport.download;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.activities.transactionreport.TransactionReportActivity;
import com.garlazo.enums.ReportFileType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class PrepareBookTransactionsReportPayLoad {

    /**
     * Holds the report's content Uri and an error message. The share continuation treats a null
     * contentUri as failure and wraps error, when present, in an Exception for logging.
     */
    public static class ReportTaskResult {
        public String error;
        public Uri contentUri;
        public ReportTaskResult(final Uri contentUri, final String error) {
            this.contentUri = contentUri;
            this.error = error;
        }
    }

    /**
     * Used only to compute the cash flag, which is true when it equals REPORT_TARGET_CASH.
     */
    public int reportTarget;
    public ReportFileType reportFileType;

    public PrepareBookTransactionsReportPayLoad(final int reportTarget, final ReportFileType reportFileType) {
        this.reportTarget = reportTarget;
        this.reportFileType = reportFileType;
    }

    public final Task<ReportTaskResult> getTask(final LifecycleOwner lifecycleOwner,
                                          final String startDateStr,
                                          final String endDateStr,
                                          final List<? extends DataHolder> tList,
                                          final String bussinesSogID,
                                          final Boolean fromTransactionPage
                                          ) throws Exception {
        final TaskCompletionSource<ReportTaskResult> taskCompletionSource = new TaskCompletionSource<>();
        BookReportTaskExecutor taskExecutor;
        taskExecutor = new BookReportTaskExecutor(
                lifecycleOwner,
                this,
                startDateStr,
                endDateStr,
                tList,
                taskCompletionSource,
                reportTarget == TransactionReportActivity.REPORT_TARGET_CASH,
                reportFileType,
                bussinesSogID,
                fromTransactionPage);
        // Each call starts one new plain Thread, not a pooled one.
        new Thread(taskExecutor).start();
        return taskCompletionSource.getTask();
    }
}
