/*
 * Starts the customer list PDF download from a click. onClick checks network access first, then
 * that the tab's view model holds customers, then storage permission. Only when all three pass
 * does downloadReportPdf show a progress dialog and start the background report task.
 * DisplayDownloadedReportPDF then handles the task's result on the main thread.
 */
package com.garlazo.activities.customer.download;

import android.app.ProgressDialog;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garlazo.R;
import com.garlazo.activities.customer.CustomerTab;
import com.garlazo.activities.settings.CommonConfirmationBottomSheet;
import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.constants.PermissionConst;
import com.garlazo.utils.ComponentUtil;
import com.garlazo.utils.DateTimeUtils;
import com.garlazo.utils.ListUtils;
import com.garlazo.utils.NotificationUtils;
import com.garlazo.utils.PermissonUtil;
import com.garlazo.utils.ReportUtils;
import com.garlazo.utils.Utility;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.List;

public final class DownloadPdfClickHandler implements View.OnClickListener {
    private static final String TAG = "BUKU-13412-customer";
    final CustomerTab customerTab;

    public DownloadPdfClickHandler(CustomerTab customerTab) {
        this.customerTab = customerTab;
    }

    private String dateStrFromTextView(TextView textView) {
        return Utility.formatIsoDate(DateTimeUtils.parseDateDmy(textView.getText().toString()));
    }

    public final void downloadReportPdf(List<? extends DataHolder> list) {
        Log.d("BUKU-13412-customer", "DownloadPdfClickHandler[customer].downloadReportPdf listSize=" + list.size());
        ProgressDialog dialog = ComponentUtil.showProgressDialog(this.customerTab.getActivity(), this.customerTab.getString(R.string.pdf_download_loading));
        // The report task runs on its own thread. The continuation runs on the main thread because
        // it dismisses a dialog and starts an activity.
        new PrepareBookCustomerListPayLoad().getTask(list).continueWith(TaskExecutors.MAIN_THREAD, new DisplayDownloadedReportPDF(this.customerTab, dialog));
    }

    @Override
    public final void onClick(View view) {
        List customerList = this.customerTab.customerListViewModel.getCustomerList();
        Log.d("BUKU-13412-customer", "DownloadPdfClickHandler[customer].onClick listSize=" + (customerList == null ? -1 : customerList.size()) + " hasInternet=" + Utility.isNetworkConnected());
        // Network access is checked first, so an empty list is reported only when the device is
        // online.
        if (!Utility.isNetworkConnected()) {
            new CommonConfirmationBottomSheet().showNoInternetBottomSheet(this.customerTab.getActivity(), this.customerTab.getActivity().getSupportFragmentManager());
            ReportUtils.logDownloadFailure("no_internet", "PDF_CUSTOMER_LIST", -1, Boolean.FALSE, (Exception) null);
        } else if (ListUtils.isEmptyList(customerList)) {
            NotificationUtils.showToast(this.customerTab.getString(R.string.download_to_email_download_got_empty_list));
            ReportUtils.logDownloadFailure("empty_list", "PDF_CUSTOMER_LIST", -1, Boolean.FALSE, (Exception) null);
        } else if (PermissonUtil.hasStoragePermission() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            downloadReportPdf(customerList);
        } else {
            // No download starts on this path; the user's answer arrives in the tab's
            // onRequestPermissionsResult with request code 331.
            this.customerTab.requestPermissions(PermissionConst.storagePermissions, 331);
        }
    }
}
