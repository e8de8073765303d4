/*
 * Builds and downloads the customer list PDF on a background thread. run puts business details and
 * the given customers into a JSON payload, posts it to the reports API, and saves the response
 * through ReportUtils.downloadReport. The shared TaskCompletionSource always receives a
 * ReportTaskResult. On success it holds a content uri; on any failure it holds a null uri and the
 * exception message, so the waiting task never fails outright. Analytics events mark the start and
 * a successful download, and failures are also reported through ReportUtils.logDownloadFailure.
 */
package com.garlazo.activities.customer.download;

import android.net.Uri;
import android.util.Log;

import com.garlazo.Application;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.api.ApiRepository;
import com.garlazo.api.model.PostAccountReport;
import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.entity.CustomerEntity;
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

final class CustomerListTaskExecutor implements Runnable {
    private static final String TAG = "BUKU-13412-customer";
    final PrepareBookCustomerListPayLoad prepareBookTransactionsReportPayLoad;

    final int filter;

    final List customerList;

    /**
     * run completes this once on either path, which releases the continuation waiting on the task.
     */
    final TaskCompletionSource tcs;

    public CustomerListTaskExecutor(PrepareBookCustomerListPayLoad prepareBookTransactionsReportPayLoad, int filter, List customerList, TaskCompletionSource taskCompletionSource) {
        this.prepareBookTransactionsReportPayLoad = prepareBookTransactionsReportPayLoad;
        this.filter = filter;
        this.customerList = customerList;
        this.tcs = taskCompletionSource;
    }

    /**
     * Called from run on the background thread, because the business and customer count come from
     * synchronous repository queries.
     */
    public final JsonObject customerListPayLoad(int filter, List<CustomerEntity> list) {
        String businessPhone = SessionManager.getInstance().getCountryCode() + User.getUserId();
        BookEntity businessByIdSync = BusinessRepository.getInstance(Application.appContext).getBusinessByIdSync(User.getBusinessId());
        // Counts every visible customer of the business, so totalCustomers can differ from the
        // size of the list sent below.
        Integer countAllVisibleCustomersSync = CustomerRepository.getInstance(Application.appContext).countAllVisibleCustomersSync(User.getBusinessId());
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("language", SessionManager.getInstance().getAppLanguage());
        jsonObject.addProperty("filter", filter);
        jsonObject.addProperty("businessName", businessByIdSync.businessName);
        jsonObject.addProperty("businessCaption", businessByIdSync.businessTagLine);
        jsonObject.addProperty("businessPhone", businessPhone);
        jsonObject.addProperty("businessImage", businessByIdSync.businessImage);
        jsonObject.addProperty("totalCustomers", countAllVisibleCustomersSync);
        JsonArray jsonArray = new JsonArray();
        // Each customer adds its name, address, phone, country code and balance; an empty list
        // gives an empty customers array.
        for (CustomerEntity customerEntity : list) {
            JsonObject customerObject = new JsonObject();
            customerObject.addProperty("name", customerEntity.name);
            customerObject.addProperty("address", customerEntity.address);
            customerObject.addProperty("phone", customerEntity.phone);
            customerObject.addProperty("country_code", customerEntity.countryCode);
            customerObject.addProperty("balance", customerEntity.balance);
            jsonArray.add(customerObject);
        }
        jsonObject.add("customers", jsonArray);
        return jsonObject;
    }

    @Override
    public final void run() {
        StringBuilder sb = new StringBuilder("CustomerListTaskExecutor.run() start filter=");
        sb.append(this.filter);
        sb.append(" listSize=");
        List list = this.customerList;
        // A null list is logged as size -1.
        sb.append(list == null ? -1 : list.size());
        Log.d("BUKU-13412-customer", sb.toString());
        try {
            JsonObject customerListPayLoad = customerListPayLoad(this.filter, this.customerList);
            AppAnalytics.trackConditionalEvent(true, true, true, "download_customer_list");
            Call<PostAccountReport> postAccountCustomersPdfRequest = ApiRepository.getReportsApiService().postAccountCustomersPdfRequest(customerListPayLoad);
            Log.d("BUKU-13412-customer", "CustomerListTaskExecutor.run() before callReportApi");
            // Runs the HTTP call and saves the PDF under the given base name; a null uri is
            // treated as a failure just below.
            Uri downloadReport = ReportUtils.downloadReport(null, postAccountCustomersPdfRequest, "Catatku_Pelanggan", ReportFileType.PDF);
            Log.d("BUKU-13412-customer", "CustomerListTaskExecutor.run() after callReportApi uri=" + downloadReport);
            if (downloadReport != null) {
                AppAnalytics.trackConditionalEvent(true, true, true, "download_customer_list_success");
                this.tcs.setResult(new PrepareBookCustomerListPayLoad.ReportTaskResult(downloadReport, (String) null));
                return;
            }
            // Thrown so that the null-uri case gets the same error result and failure logging as
            // other exceptions.
            throw new Exception("Customer list report URL is null");
        } catch (Exception e) {
            StringBuilder errorLog = new StringBuilder("CustomerListTaskExecutor.run() exception: ");
            errorLog.append(e.getMessage());
            Log.d("BUKU-13412-customer", errorLog.toString());
            // The result is set before logging, so the waiting dialog is released even if the
            // failure reporting that follows throws.
            this.tcs.setResult(new PrepareBookCustomerListPayLoad.ReportTaskResult(null, e.getMessage()));
            e.printStackTrace();
            ReportUtils.logDownloadFailure("null_url", "PDF_CUSTOMER_LIST", -1, (Boolean) null, e);
            return;
        }
    }
}
