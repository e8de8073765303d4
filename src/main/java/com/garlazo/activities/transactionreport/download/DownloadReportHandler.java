/*
 * Checks a transaction report request from the report screen, then builds the file in the
 * background and hands the result to a share step or a display step on the main thread.
 * processReport runs its checks in order: network, then a non-empty list, then storage permission
 * on API 23 to 32. It then reads both dates from the activity's text views and calls
 * downloadReportPdf. downloadReportPdf shows a progress dialog and copies the list without its
 * last entry. It passes that copy to PrepareBookTransactionsReportPayLoad, whose Task is continued
 * by ShareDownloadedReportPDF or DisplayDownloadedReportPDF, and the dialog goes along with it.
 * Each early exit shows a toast and logs a reason through ReportUtils.
 */
package com.garlazo.activities.transactionreport.download;

import android.app.ProgressDialog;
import android.os.Build;
import android.util.Log;
import android.widget.TextView;

import com.garlazo.R;
import com.garlazo.activities.selfreminder.PermissionHelper;
import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.activities.transactionreport.TransactionReportActivity;
import com.garlazo.activities.transactionreport.download.PrepareBookTransactionsReportPayLoad.ReportTaskResult;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.constants.PermissionConst;
import com.garlazo.utils.ComponentUtil;
import com.garlazo.utils.DateTimeUtils;
import com.garlazo.utils.ListUtils;
import com.garlazo.utils.NotificationUtils;
import com.garlazo.utils.PermissonUtil;
import com.garlazo.utils.ReportUtils;
import com.garlazo.utils.Utility;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.List;

public final class DownloadReportHandler {

    private static final String TAG = "BUKU-13412";
    /**
     * Supplies the file type, the transaction list, the date text views and the string resources
     * for every step here.
     */
    final TransactionReportActivity reportTab;

    public DownloadReportHandler(final TransactionReportActivity reportTab) {
        this.reportTab = reportTab;
    }

    /**
     * A null date or a null list ends the call with a toast and a "null_input" log before any
     * dialog appears. The flag share picks the continuation: true sends the file through a
     * chooser, and false passes it to the display step with the file type read at call time.
     */
    public final void downloadReportPdf(
            final String startDateStr,
            final String endDateStr,
            final List<? extends DataHolder> tList,
            final boolean share,
            final String businessSogID,
            final boolean isFromTransactionPage
    ) throws Exception {
        Log.d(TAG, "DownloadReportHandler.downloadReportPdf share=" + share + " startDate=" + startDateStr
                + " endDate=" + endDateStr + " listSize=" + (tList == null ? -1 : tList.size())
                + " fileType=" + reportTab.fileType);
        if (startDateStr == null || endDateStr == null || tList == null) {
            NotificationUtils.showToast(reportTab.getString(R.string.msg_whoops));
            ReportUtils.logDownloadFailure("null_input", reportTab.fileType.name(),
                    TransactionReportActivity.REPORT_TARGET, share, null);
            return;
        }
        // The dialog is handed to the continuation, which dismisses it once the background task
        // completes.
        final ProgressDialog progressDialog = ComponentUtil.showProgressDialog(reportTab, reportTab.getString(R.string.loading));
        AppAnalytics.trackStatusEvent("download_report", "target", String.valueOf(TransactionReportActivity.REPORT_TARGET));

        // The report is built from a copy, so the activity's own list keeps its entries.
        final List<DataHolder> reportList = new ArrayList<>(tList);
        try {
            // Removes the last entry, the list's closing row, before the report is built. An
            // out-of-range index is caught and ignored, and the download still goes ahead.
            reportList.remove(reportList.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        final PrepareBookTransactionsReportPayLoad payLoad =
                new PrepareBookTransactionsReportPayLoad(TransactionReportActivity.REPORT_TARGET,
                        reportTab.fileType);

        // getTask starts its own thread and returns at once. A continuation added afterwards still
        // runs if the task has already finished.
        final Task<ReportTaskResult> task = payLoad.getTask(
                reportTab, startDateStr, endDateStr, reportList, businessSogID, isFromTransactionPage
        );

        // Both continuations run on MAIN_THREAD so they can dismiss the dialog, show toasts and
        // start activities.
        if (share) {
            task.continueWith(
                    TaskExecutors.MAIN_THREAD, new ShareDownloadedReportPDF(reportTab, progressDialog));
        } else {
            task.continueWith(
                    TaskExecutors.MAIN_THREAD,
                    new DisplayDownloadedReportPDF(reportTab, progressDialog, reportTab.fileType));
        }
    }

    /**
     * When permission is missing, this call only sends the request and returns without building a
     * report.
     */
    public final void processReport(boolean share, String businessSogID, boolean isFromTransactionPage) throws Exception {
        Log.d(TAG, "DownloadReportHandler.processReport share=" + share + " target=" + TransactionReportActivity.REPORT_TARGET
                + " fileType=" + reportTab.fileType + " listSize=" + (reportTab.transactionList == null ? -1 : reportTab.transactionList.size())
                + " hasInternet=" + Utility.isNetworkConnected());
        if (!Utility.isNetworkConnected()) {
            NotificationUtils.showToastAtTop(reportTab.getString(R.string.msg_no_internet));
            ReportUtils.logDownloadFailure("no_internet", reportTab.fileType.name(),
                    TransactionReportActivity.REPORT_TARGET, share, null);
            return;
        }
        if (ListUtils.isEmptyList(reportTab.transactionList)) {
            NotificationUtils.showToast(reportTab.getString(R.string.msg_no_transactions));
            ReportUtils.logDownloadFailure("empty_list", reportTab.fileType.name(),
                    TransactionReportActivity.REPORT_TARGET, share, null);
            return;
        }
        // The permission request is only made on API levels 23 to 32
        if ((!PermissonUtil.hasStoragePermission()) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&  Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)) {
            PermissionHelper.requestTransactionReportPermissions(reportTab, PermissionConst.storagePermissions);
            return;
        }

        // The text views hold day-month-year text, which is converted here into the ISO strings
        // the report task receives.
        downloadReportPdf(dateStrFromTextView(reportTab.tvStartDate),
                dateStrFromTextView(reportTab.tvEndDate), reportTab.transactionList, share, businessSogID, isFromTransactionPage);
    }

    /**
     * Parses the view's text with parseDateDmy and formats the parsed date with formatIsoDate.
     */
    private String dateStrFromTextView(final TextView view) {
        return Utility.formatIsoDate(DateTimeUtils.parseDateDmy(view.getText().toString()));
    }
}
