/*
 * Main-thread continuation that receives the ReportTaskResult from the background download. It
 * closes the progress dialog, then either opens the PDF in a viewer chosen by the user or shares
 * it to a given app package addressed to the customer's phone. When no URI came back, it shows an
 * error toast and logs the failure, wrapping any error text in an exception.
 */
package com.garlazo.activities.transaction.customer.download;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.garlazo.R;
import com.garlazo.activities.transaction.customer.CustomerTransactionActivity;
import com.garlazo.session.SessionManager;
import com.garlazo.utils.NotificationUtils;
import com.garlazo.utils.ReportUtils;
import com.garlazo.utils.ShareUtils;
import com.garlazo.utils.Utility;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class DisplayDownloadedReportPDF implements Continuation<PrepareCustomerTransactionPayLoad.ReportTaskResult, Object> {
    final boolean isPdfDownload;
    final ProgressDialog progressDialog;
    final String packageName;
    final CustomerTransactionActivity transactionActivity;
    private static final String TAG = "BUKU-13412-customer";

    public DisplayDownloadedReportPDF(CustomerTransactionActivity transactionActivity, ProgressDialog progressDialog, boolean isPdfDownload, String packageName) {
        this.transactionActivity = transactionActivity;
        this.progressDialog = progressDialog;
        this.isPdfDownload = isPdfDownload;
        this.packageName = packageName;
    }

    /**
     * The target number is the session country code followed by the customer's phone with its
     * prefix removed. If the session has no country code, the method returns without sharing and
     * without any message.
     */
    public final void shareFileOnWhatsapp(String packageName, Uri contentUri, String caption, String phoneNumber) {
        StringBuilder phoneNumberBuilder = new StringBuilder();
        String country_code = SessionManager.getInstance().getCountryCode();
        if (country_code != null) {
            phoneNumberBuilder.append(country_code).append(Utility.stripPhoneNumberPrefix(phoneNumber));
            try {
                Intent whatsAppIntent = ShareUtils.createPackageShareIntent(packageName, contentUri, phoneNumberBuilder.toString(), caption);
                this.transactionActivity.startActivity(Intent.createChooser(whatsAppIntent, "Choose an app"));
            } catch (ActivityNotFoundException e) {
                NotificationUtils.showToast("WhatApp Not Installed");
                e.printStackTrace();
            }
        }
    }

    @Override
    public Object then(Task<PrepareCustomerTransactionPayLoad.ReportTaskResult> task) {
        try {
            // Dismissed before anything else, so the dialog closes even when getResult or
            // startActivity throws below.
            this.progressDialog.dismiss();
            // getResult throws if the task itself failed; the generic catch then only prints the
            // stack trace.
            PrepareCustomerTransactionPayLoad.ReportTaskResult result = task.getResult();
            Log.d(TAG, "DisplayDownloadedReportPDF[transaction/customer].then apiResult=" + result + " contentUri=" + (result == null ? "<null result>" : result.contentUri) + " error=" + (result == null ? "<null result>" : result.error));
            if (result != null && result.contentUri != null) {
                if (this.isPdfDownload) {
                    Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
                    pdfOpenintent.setDataAndType(result.contentUri, "application/pdf");
                    // Without this flag the chosen viewer app could not read the content URI that
                    // belongs to this app.
                    pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    this.transactionActivity.startActivity(Intent.createChooser(pdfOpenintent, "Open with"));
                } else {
                    shareFileOnWhatsapp(this.packageName, result.contentUri, null, this.transactionActivity.getCustomerPhone());
                }
            } else {
                NotificationUtils.showToast(this.transactionActivity.getString(R.string.error_downloading_report));
                // The fourth argument is the negated isPdfDownload flag, so it is false for a view
                // request and true for a share request.
                ReportUtils.logDownloadFailure(
                        "null_content_uri",
                        "PDF_CUSTOMER_TRANSACTION",
                        -1,
                        !this.isPdfDownload,
                        result != null && result.error != null ? new Exception(result.error) : null
                );
            }
        } catch (ActivityNotFoundException exception) {
            NotificationUtils.showToast("PDF viewer not found.");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The continuation's value is not used by DownloadPdfClickHandler, so null is returned on
        // every path.
        return null;
    }

}
