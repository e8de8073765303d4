/*
 * Handles the finished customer list report task on the main thread. It dismisses the progress
 * dialog, then either opens the PDF in a viewer app or shows an error toast and logs the failure.
 * It always returns null.
 */
package com.garlazo.activities.customer.download;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

import com.garlazo.R;
import com.garlazo.activities.customer.CustomerTab;
import com.garlazo.utils.NotificationUtils;
import com.garlazo.utils.ReportUtils;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class DisplayDownloadedReportPDF implements Continuation<PrepareBookCustomerListPayLoad.ReportTaskResult, Object> {
    private static final String TAG = "BUKU-13412-customer";
    final CustomerTab customerTab;

    final ProgressDialog progressDialog;

    public DisplayDownloadedReportPDF(CustomerTab customerTab, ProgressDialog progressDialog) {
        this.customerTab = customerTab;
        this.progressDialog = progressDialog;
    }

    @Override
    public Object then(Task<PrepareBookCustomerListPayLoad.ReportTaskResult> task) {
        try {
            // The dialog is dismissed first so it closes on every path, including the error toast
            // and a missing viewer.
            this.progressDialog.dismiss();
            PrepareBookCustomerListPayLoad.ReportTaskResult result = task.getResult();
            StringBuilder sb = new StringBuilder("DisplayDownloadedReportPDF[customer].then apiResult=");
            sb.append(result);
            sb.append(" contentUri=");
            sb.append(result == null ? "<null result>" : result.contentUri);
            sb.append(" error=");
            sb.append(result != null ? result.error : "<null result>");
            Log.d("BUKU-13412-customer", sb.toString());
            // A missing result or uri covers both the executor's error result and an empty task
            // result. The stored error message, if any, is wrapped in an exception for the failure
            // log.
            if (result == null || result.contentUri == null) {
                NotificationUtils.showToast(this.customerTab.getString(R.string.download_to_email_download_got_error));
                ReportUtils.logDownloadFailure("null_content_uri", "PDF_CUSTOMER_LIST", -1, Boolean.FALSE, (result == null || result.error == null) ? null : new Exception(result.error));
            } else {
                Intent intent = new Intent("android.intent.action.VIEW", result.contentUri);
                // The flag grants the viewer read access to the content uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                this.customerTab.getContext().startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            NotificationUtils.showToast("PDF viewer not found.");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
