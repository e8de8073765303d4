/*
 * Runs once the report task finishes. It dismisses the progress dialog, then opens the downloaded
 * file with an ACTION_VIEW intent; when there is no Uri, it shows a failure toast and logs the
 * failure with the task's error text. If no app can view the file, an Excel report falls back to a
 * share chooser, while a PDF only gets a toast. Other exceptions end in the same failure toast
 * plus a task_exception log entry.
 */
package com.garlazo.activities.transactionreport.download;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

import com.garlazo.R;
import com.garlazo.activities.transactionreport.TransactionReportActivity;
import com.garlazo.enums.ReportFileType;
import com.garlazo.utils.NotificationUtils;
import com.garlazo.utils.ReportUtils;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class DisplayDownloadedReportPDF implements Continuation<PrepareBookTransactionsReportPayLoad.ReportTaskResult, Object> {

    final TransactionReportActivity activity;

    final ProgressDialog progressDialog;
    final ReportFileType fileType;
    private static final String TAG = "BUKU-13412";

    public DisplayDownloadedReportPDF(TransactionReportActivity activity, ProgressDialog progressDialog, ReportFileType fileType) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.fileType = fileType;
    }

    @Override
    public Object then(Task<PrepareBookTransactionsReportPayLoad.ReportTaskResult> task) {
        try {
            // Dismissed first, so the dialog goes away before anything below can fail.
            progressDialog.dismiss();
            // If the task itself failed, this call throws, and only the last catch handles it.
            PrepareBookTransactionsReportPayLoad.ReportTaskResult apiResult = task.getResult();
            Log.d(TAG, "DisplayDownloadedReportPDF.then apiResult=" + apiResult
                    + " contentUri=" + (apiResult == null ? "<null result>" : apiResult.contentUri)
                    + " error=" + (apiResult == null ? "<null result>" : apiResult.error));
            // A missing result and a result without a Uri are both treated as a failed download.
            if (apiResult != null && apiResult.contentUri != null) {
                Intent intent = new Intent("android.intent.action.VIEW", apiResult.contentUri);
                // Intent.FLAG_GRANT_READ_URI_PERMISSION lets the viewer app read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            } else {
                NotificationUtils.showToast(activity.getString(R.string.report_download_failed));
                // The error text, when present, is wrapped in a new Exception only to carry it
                // into the failure log; with no text, null is passed.
                ReportUtils.logDownloadFailure("null_content_uri", fileType.name(),
                        TransactionReportActivity.REPORT_TARGET, false,
                        (apiResult != null && apiResult.error != null)
                                ? new Exception(apiResult.error) : null);
            }
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles ACTION_VIEW for the Uri.
            if (this.fileType == ReportFileType.EXCEL) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Excel files are shared with the text/csv type, and the subject string depends on
                // whether REPORT_TARGET equals REPORT_TARGET_CASH.
                shareIntent.setType("text/csv");
                shareIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        activity.getString(TransactionReportActivity.REPORT_TARGET == TransactionReportActivity.REPORT_TARGET_CASH ?
                                R.string.issue_tracking_uncatogorised_incoming_cash_report_file_title_text :
                                R.string.issue_tracking_uncatogorised_credit_report_file_title_text)
                );
                shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        activity.getString(R.string.report_csv_body_text)
                );
                // getResult() returns the same result already read in the try, whose Uri was
                // non-null; an exception thrown in this fallback is not caught by the later catch
                // and leaves then().
                shareIntent.putExtra(Intent.EXTRA_STREAM, task.getResult().contentUri);
                activity.startActivity(Intent.createChooser(shareIntent, "Bagikan Dengan"));
            } else {
                NotificationUtils.showToast("PDF viewer not found.");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            NotificationUtils.showToast(activity.getString(R.string.report_download_failed));
            // Unlike null_content_uri, this entry carries the thrown exception itself rather than
            // only the result's error text.
            ReportUtils.logDownloadFailure("task_exception", fileType.name(),
                    TransactionReportActivity.REPORT_TARGET, false, ex);
        }
        // The continuation's own value is not used, so null is returned.
        return null;
    }
}
