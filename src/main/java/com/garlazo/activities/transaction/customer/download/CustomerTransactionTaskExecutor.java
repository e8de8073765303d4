/*
 * Builds the JSON request body for one customer's transaction report and downloads the generated
 * PDF off the main thread. run() first calls transactionListPayload, which reads the session, the
 * current business and the customer by id. It then posts that body through the reports API and
 * hands the call to ReportUtils.downloadReport. Success and failure both reach the shared
 * TaskCompletionSource as a ReportTaskResult rather than as a task failure, so the continuation
 * has to check contentUri and error itself.
 */
package com.garlazo.activities.transaction.customer.download;

import android.net.Uri;
import android.util.Log;

import com.garlazo.Application;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.api.ApiRepository;
import com.garlazo.api.model.PostAccountReport;
import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.entity.TransactionEntity;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.enums.ReportFileType;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.garlazo.utils.ReportUtils;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;

/**
 * Runs on the plain Thread started by PrepareCustomerTransactionPayLoad.getTask, so every database
 * and network call in it blocks that worker and not the UI.
 */
final class CustomerTransactionTaskExecutor implements Runnable {
    private static final String TAG = "BUKU-13412-customer";
    final int filter;
    final List transactionList;
    final TaskCompletionSource tcs;
    final String customerId;
    final PrepareCustomerTransactionPayLoad prepareBookTransactionsReportPayLoad;

    public CustomerTransactionTaskExecutor(PrepareCustomerTransactionPayLoad prepareBookTransactionsReportPayload, int filter, List transactionList, TaskCompletionSource tcs, String customerId) {
        this.prepareBookTransactionsReportPayLoad = prepareBookTransactionsReportPayload;
        this.filter = filter;
        this.transactionList = transactionList;
        this.tcs = tcs;
        this.customerId = customerId;
    }

    @Override
    public final void run() {
        Log.d(TAG, "CustomerTransactionTaskExecutor.run() start customerId=" + customerId + " filter=" + filter + " listSize=" + (transactionList == null ? -1 : transactionList.size()));
        try {
            JsonObject payLoad = transactionListPayload(filter, transactionList);

            // Tracked before the request is made, so the event is recorded even when the download
            // later fails.
            AppAnalytics.trackConditionalEvent(true, true, true, "download_customer_report");
            Call<PostAccountReport> callReportApi = ApiRepository.getReportsApiService().generateCustomerTransactionsReport(payLoad);
            Log.d(TAG, "CustomerTransactionTaskExecutor.run() before callReportApi");
            Uri contentUri = ReportUtils.downloadReport(null, callReportApi, "GarlaZo_Pelanggan", ReportFileType.PDF);
            Log.d(TAG, "CustomerTransactionTaskExecutor.run() after callReportApi uri=" + contentUri);
            // A null URI is turned into an exception so that every failure, including a missing
            // book or customer, ends in the single catch below.
            if (contentUri == null) {
                throw new Exception("Customer transaction report URL is null");
            } else {
                PrepareCustomerTransactionPayLoad.ReportTaskResult reportTaskResult = new PrepareCustomerTransactionPayLoad.ReportTaskResult(contentUri, null);
                tcs.setResult(reportTaskResult);
            }
        } catch (Exception e) {
            Log.d(TAG, "CustomerTransactionTaskExecutor.run() exception: " + e.getMessage());
            // e.getMessage() can be null, for example for a NullPointerException, so the result
            // may carry neither a URI nor an error.
            PrepareCustomerTransactionPayLoad.ReportTaskResult reportTaskResult = new PrepareCustomerTransactionPayLoad.ReportTaskResult(null, e.getMessage());
            tcs.setResult(reportTaskResult);
            e.printStackTrace();
            // Logged with the "null_url" reason for every exception caught here, not only for the
            // null-URI case.
            ReportUtils.logDownloadFailure("null_url", "PDF_CUSTOMER_TRANSACTION", -1, null, e);
        }
    }

    public final JsonObject transactionListPayload(int filter, List<TransactionEntity> list) {
        // The country code and the user id are joined with no separator, so code "62" and id "812"
        // give "62812".
        String userMobileNumber = SessionManager.getInstance().getCountryCode() + User.getUserId();
        // A missing business or customer makes the field reads below throw, and a null list fails
        // at the loop; run() catches each of these as an error result.
        BookEntity book = BusinessRepository.getInstance(Application.appContext).getBusinessByIdSync(User.getBusinessId());
        CustomerEntity customer = CustomerRepository.getInstance(Application.appContext).getCustomerById(customerId);
        JsonArray jsonArray = new JsonArray();
        JsonObject object = new JsonObject();
        object.addProperty("language", SessionManager.getInstance().getAppLanguage());
        object.addProperty("merchantName", book.businessName);
        object.addProperty("merchantPhone", userMobileNumber);
        object.addProperty("businessImage", "");
        object.addProperty("businessCaption", book.businessTagLine);
        object.addProperty("customerName", customer.name);
        object.addProperty("includeDescription", true);
        for (TransactionEntity transaction : list) {
            JsonObject header = new JsonObject();
            header.addProperty("amount", transaction.amount);
            // Positive amounts get type 1 and everything else gets -1, so 5000 gives 1, while
            // -2000 and 0 both give -1.
            header.addProperty("type", transaction.amount.doubleValue() > 0 ? 1 : -1);
            header.addProperty("date", transaction.date);
            header.addProperty("description", transaction.description);
            jsonArray.add(header);
        }

        object.add("transactions", jsonArray);
        return object;
    }

}
