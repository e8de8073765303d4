/*
 * Runs on the main thread after the report task to share the finished file. It dismisses the
 * progress dialog first. If the result has a content Uri, it opens a system chooser with an
 * ACTION_SEND intent that carries the file as EXTRA_STREAM, a subject picked by report target, and
 * an info text. A null result, a null Uri or a failed task each show a toast and are logged
 * through ReportUtils with share set to true. When no app can handle the intent, only a toast is
 * shown and nothing is logged.
 */
package com.garlazo.activities.transactionreport.download;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

import com.garlazo.R;
import com.garlazo.activities.transactionreport.TransactionReportActivity;
import com.garlazo.activities.transactionreport.download.PrepareBookTransactionsReportPayLoad.ReportTaskResult;
import com.garlazo.utils.NotificationUtils;
import com.garlazo.utils.ReportUtils;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ShareDownloadedReportPDF implements
        Continuation<ReportTaskResult, Object> {

    private static final String TAG = "BUKU-13412";
    final TransactionReportActivity activity;
    final ProgressDialog progressDialog;

    public ShareDownloadedReportPDF(final TransactionReportActivity activity,
                                    final ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public Object then(final Task<ReportTaskResult> task) {
        try {
            // Dismissing before anything else means the dialog closes on every path, including
            // when getResult throws.
            progressDialog.dismiss();
            // getResult throws if the task failed. That exception is caught below.
            final ReportTaskResult apiResult = task.getResult();
            Log.d(TAG, "ShareDownloadedReportPDF.then apiResult=" + apiResult
                    + " contentUri=" + (apiResult == null ? "<null result>" : apiResult.contentUri)
                    + " error=" + (apiResult == null ? "<null result>" : apiResult.error));
            if (apiResult != null && apiResult.contentUri != null) {

                Intent emailIntent = new Intent();
                emailIntent.setAction(Intent.ACTION_SEND);

                // The MIME type comes from the content resolver. When the provider reports none,
                // the intent falls back to text/csv.
                final String mimeType = activity.getContentResolver().getType(apiResult.contentUri);
                emailIntent.setType(mimeType != null ? mimeType : "text/csv");
                // The subject depends on the static REPORT_TARGET, not on the payload's own
                // target.
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                        TransactionReportActivity.REPORT_TARGET == TransactionReportActivity.REPORT_TARGET_CASH ? activity.getString(R.string.laporan_kas_subject) :
                        activity.getString(R.string.laporan_catatan_subject));
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,  activity.getString(R.string.share_trx_info));
                emailIntent.putExtra(android.content.Intent.EXTRA_STREAM,apiResult.contentUri);
                // An ActivityNotFoundException from here is caught separately, so it gets its own
                // toast and is not logged as a download failure.
                activity.startActivity(Intent.createChooser(emailIntent, "Bagikan Dengan"));

            } else {

                NotificationUtils.showToast(activity.getString(R.string.msg_whoops));
                // The error text, if any, is wrapped in an Exception so the log carries it. With a
                // null result or no error, the cause passed is null.
                ReportUtils.logDownloadFailure("null_content_uri", activity.fileType.name(),
                        TransactionReportActivity.REPORT_TARGET, true,
                        apiResult != null && apiResult.error != null ?
                                new Exception(apiResult.error) : null);
            }
        } catch (ActivityNotFoundException ex) {
            NotificationUtils.showToast("Compatible application not found");
        } catch (Exception e) {
            e.printStackTrace();
            NotificationUtils.showToast(activity.getString(R.string.msg_whoops));
            ReportUtils.logDownloadFailure("task_exception", activity.fileType.name(),
                    TransactionReportActivity.REPORT_TARGET, true, e);
        }
        // The continuation's value is not read by DownloadReportHandler, so null is returned on
        // every path.
        return null;
    }
}
