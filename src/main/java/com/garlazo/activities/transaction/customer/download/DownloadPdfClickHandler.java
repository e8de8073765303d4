/*
 * Click listener that starts a customer transaction PDF download from the activity's view model
 * list. onClick checks, in this order, network access, a non-empty list and storage permission.
 * Only when all three pass does downloadReportPdf run. That method shows a progress dialog and
 * starts the background task through PrepareCustomerTransactionPayLoad. It then attaches
 * DisplayDownloadedReportPDF on the main thread, which dismisses the dialog and opens the result.
 */
package com.garlazo.activities.transaction.customer.download;

import android.app.ProgressDialog;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.garlazo.R;
import com.garlazo.activities.selfreminder.PermissionHelper;
import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.activities.transaction.customer.CustomerTransactionActivity;
import com.garlazo.constants.PermissionConst;
import com.garlazo.utils.ComponentUtil;
import com.garlazo.utils.ListUtils;
import com.garlazo.utils.NotificationUtils;
import com.garlazo.utils.PermissonUtil;
import com.garlazo.utils.ReportUtils;
import com.garlazo.utils.Utility;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.List;

public final class DownloadPdfClickHandler implements View.OnClickListener {
    final CustomerTransactionActivity transactionActivity;

    public DownloadPdfClickHandler(CustomerTransactionActivity transactionActivity) {
        this.transactionActivity = transactionActivity;
    }

    private static final String TAG = "BUKU-13412-customer";

    public final void downloadReportPdf(List<? extends DataHolder> list) {
        Log.d(TAG, "DownloadPdfClickHandler[transaction/customer].downloadReportPdf listSize=" + list.size());
        // The dialog stays up until DisplayDownloadedReportPDF.then dismisses it on the main
        // thread.
        ProgressDialog progressDialog = ComponentUtil.showProgressDialog(
                transactionActivity,
                transactionActivity.getString(R.string.pdf_downloading)
        );
        try {
            // Drops the last entry from a copy, so the caller's list from the view model is not modified.
            // On an empty or non-removable list the exception is swallowed and the download goes
            // on with the list unchanged.
            list = new ArrayList<>(list);
            list.remove(list.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getTask starts its worker thread at once, so the continuation is attached after the work
        // may already be running.
        Task<PrepareCustomerTransactionPayLoad.ReportTaskResult> task =  new PrepareCustomerTransactionPayLoad(transactionActivity.getCustomerId()).getTask(list);
        // The true flag means the result is always opened in a viewer, and the package name is
        // only read by the share branch.
        task.continueWith(TaskExecutors.MAIN_THREAD, new DisplayDownloadedReportPDF(
                        transactionActivity,
                        progressDialog, true, "com.whatsapp"
                )
        );
    }

    @Override
    public final void onClick(View view) {
        List<? extends DataHolder> list = transactionActivity.transactionListViewModel.getTransactionList();
        Log.d(TAG, "DownloadPdfClickHandler[transaction/customer].onClick listSize=" + (list == null ? -1 : list.size()) + " hasInternet=" + Utility.isNetworkConnected());
        if (!Utility.isNetworkConnected()) {
            NotificationUtils.showToastAtTop(
                    transactionActivity.getString(R.string.no_internet_connection)
            );
            ReportUtils.logDownloadFailure("no_internet", "PDF_CUSTOMER_TRANSACTION", -1, false, null);
            return;
        }
        // Emptiness is checked before downloadReportPdf drops the last entry, so a one-entry list
        // passes here and yields a report with no transactions.
        if (ListUtils.isEmptyList(list)) {
            NotificationUtils.showToast(
                    transactionActivity.getString(R.string.no_data_to_download)
            );
            ReportUtils.logDownloadFailure("empty_list", "PDF_CUSTOMER_TRANSACTION", -1, false, null);
            return;
        }
        // Permission is only requested on API 23 and above; older versions download directly.
        // After the request this click returns without downloading.
        if (!PermissonUtil.hasStoragePermission() &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionHelper.requestCustomerTransactionPermissions(
                    transactionActivity,
                    PermissionConst.storagePermissions
            );
        } else {
            downloadReportPdf(list);
        }
    }

}
