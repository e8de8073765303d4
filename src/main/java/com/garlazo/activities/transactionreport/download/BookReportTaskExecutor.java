/*
 * Builds and downloads a book transaction report as a PDF or Excel file on whatever thread runs
 * it. It reports the outcome through a TaskCompletionSource whose ReportTaskResult holds either a
 * content Uri or an error message. run() first turns the transactions into JSON with
 * reportPayload, logs an analytics event, and then branches on the file type. The PDF branch
 * downloads synchronously and sets the result itself, while the Excel branch leaves the result to
 * a one-shot observer of ReportUtils.reportLiveData. Exceptions reaching run()'s catch become an
 * error result and a logged download failure.
 */
package com.garlazo.activities.transactionreport.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.garlazo.Application;
import com.garlazo.activities.transactionreport.TransactionReportActivity;
import com.garlazo.activities.transactionreport.adapter.dataholder.TransactionDataHolder;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.api.ApiRepository;
import com.garlazo.api.model.DownloadReortRequest;
import com.garlazo.api.model.PostAccountReport;
import com.garlazo.database.dto.ReportTranasctionModel;
import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.entity.ProductEntity;
import com.garlazo.database.entity.TransactionItemsEntity;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.database.repository.ProductRepository;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.enums.ReportFileType;
import com.garlazo.enums.ReportType;
import com.garlazo.preference.AppConfigManager;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.garlazo.utils.DateTimeUtils;
import com.garlazo.utils.ReportUtils;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;

final class BookReportTaskExecutor implements Runnable {
    final PrepareBookTransactionsReportPayLoad prepareBookTransactionsReportPayLoad;
    final String startDate;
    final String endDate;
    /**
     * Raw list that reportPayload iterates as TransactionDataHolder, so any other element type
     * throws ClassCastException, which run() turns into an error result.
     */
    final List transactions;
    /**
     * Completed with a ReportTaskResult by run() on the PDF path or on an exception, and by the
     * report live data observer on the Excel path.
     */
    final TaskCompletionSource tcs;
    final boolean isExpense;
    final ReportFileType reportFileType;
    final String dateFilterSelected;
    final Boolean defaultFilter;
    final LifecycleOwner lifecycle;

    /**
     * Same log tag string as in DisplayDownloadedReportPDF, so both sides of a download appear
     * under one filter.
     */
    private static final String TAG = "BUKU-13412";

    public BookReportTaskExecutor(LifecycleOwner lifecycle,
                                  PrepareBookTransactionsReportPayLoad prepareBookTransactionsReportPayLoad,
                                  String startDate, String endDate, List transactions, TaskCompletionSource tcs,
                                  boolean isExpense, ReportFileType reportFileType, String dateFilterSelected,
                                  Boolean defaultFilter) {
        this.prepareBookTransactionsReportPayLoad = prepareBookTransactionsReportPayLoad;
        this.startDate = startDate;
        this.endDate = endDate;
        this.transactions = transactions;
        this.tcs = tcs;
        this.isExpense = isExpense;
        this.reportFileType = reportFileType;
        this.dateFilterSelected = dateFilterSelected;
        this.defaultFilter = defaultFilter;
        this.lifecycle = lifecycle;
    }

    /**
     * Builds the Excel request metadata; the file type is fixed to EXCEL whatever the
     * reportFileType field holds, and rows are requested newest first by createdAt.
     */
    public final DownloadReortRequest excelReportPayload() {
        DownloadReortRequest postAccountReportRequest = new DownloadReortRequest();
        // Both dates pass through DateTimeUtils with the pattern dd-MM-yyyy before being sent.
        postAccountReportRequest.endDate = DateTimeUtils.formatDateIndonesian(this.endDate, "dd-MM-yyyy");
        postAccountReportRequest.startDate = DateTimeUtils.formatDateIndonesian(this.startDate, "dd-MM-yyyy");
        postAccountReportRequest.reportFileType = ReportFileType.EXCEL;
        // Expense reports ask for the cash transaction report type, and all other reports ask for
        // the utang type.
        postAccountReportRequest.reportType = this.isExpense ?
                ReportType.CASH_TRANSACTION_REPORT : ReportType.UTANG_TRANSACTION_REPORT;
        postAccountReportRequest.sortBy = "createdAt";
        postAccountReportRequest.sortDirection = "DESC";
        return postAccountReportRequest;
    }

    /**
     * Builds the JSON body for the report service from business details in the local database, the
     * date range and one object per transaction. Expense rows also get the buying price, their
     * product names and quantities, and the cash transaction id as txnId; other rows use the
     * transaction id as txnId.
     */
    public final JsonObject reportPayload(String startDate, String endDate, List<TransactionDataHolder> transactions) {
        // The phone is the session country code followed directly by the user id, with no
        // separator.
        String phoneNumber = SessionManager.getInstance().getCountryCode() + User.getUserId();
        // Synchronous database read; if no business matches, book is null and the following lines
        // throw, which run() reports as an error.
        BookEntity book = BusinessRepository.getInstance(Application.appContext).getBusinessByIdSync(User.getBusinessId());
        JsonObject reportPayloadJsonObject = new JsonObject();
        reportPayloadJsonObject.addProperty("language", SessionManager.getInstance().getAppLanguage());
        reportPayloadJsonObject.addProperty("businessName", book.businessName);
        reportPayloadJsonObject.addProperty("businessPhone", phoneNumber);
        reportPayloadJsonObject.addProperty("businessImage", book.businessImage);
        reportPayloadJsonObject.addProperty("businessCaption", book.businessTagLine);
        reportPayloadJsonObject.addProperty("startDate", startDate);
        // target is REPORT_TARGET_CREDIT for both expense and non-expense reports.
        reportPayloadJsonObject.addProperty("target", TransactionReportActivity.REPORT_TARGET_CREDIT);
        reportPayloadJsonObject.addProperty("endDate", endDate);
        JsonArray transactionDetailList = new JsonArray();
        for (TransactionDataHolder dataHolder: transactions) {
            ReportTranasctionModel report = dataHolder.getReportTranasctionModel();
            JsonObject transactionDetailJsonObject = new JsonObject();
            transactionDetailJsonObject.addProperty("date", report.getDate());
            transactionDetailJsonObject.addProperty("amount", report.getAmount());
            transactionDetailJsonObject.addProperty("name", report.getCustomerName());
            transactionDetailJsonObject.addProperty("description", report.getNotes());
            // Failures while adding the extra fields are only printed and the row is still added
            // with the properties set before the failure; e.g. a missing product leaves out
            // products and txnId but keeps buyingPrice.
            try {
                if(isExpense){
                    transactionDetailJsonObject.addProperty("buyingPrice", report.getBuyingPrice());
                    String cashTransactionId = dataHolder.getCashTransactionId();
                    List<TransactionItemsEntity> itemList =
                            TransactionRepository.getInstance(Application.appContext).getTransactionItems(cashTransactionId);
                    JsonArray productList = new JsonArray();
                    // Each line item needs its own product lookup to get a name, so this runs one
                    // query per item.
                    for(TransactionItemsEntity transactionItem : itemList){
                        ProductEntity item =
                                ProductRepository.getInstance(Application.appContext).
                                        getProductsById(transactionItem.productId);
                        JsonObject itemJsonObject = new JsonObject();
                        itemJsonObject.addProperty("name", item.name);
                        itemJsonObject.addProperty("quantity",transactionItem.quantity);
                        productList.add(itemJsonObject);
                    }
                    transactionDetailJsonObject.add("products",productList);
                    transactionDetailJsonObject.addProperty("txnId", report.cashTransactionId);
                }else {
                    transactionDetailJsonObject.addProperty("txnId", report.transactionId);
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
            transactionDetailList.add(transactionDetailJsonObject);
        }

        reportPayloadJsonObject.add("transactions", transactionDetailList);
        // includeDescription is always sent as true.
        reportPayloadJsonObject.addProperty("includeDescription", Boolean.TRUE);
        return reportPayloadJsonObject;
    }

    @Override
    public void run() {
        // listSize is logged as -1 when the list is null; reportPayload then throws on the loop
        // and the catch below reports it.
        Log.d(TAG, "BookReportTaskExecutor.run() start isExpense=" + isExpense
                + " fileType=" + reportFileType + " startDate=" + startDate + " endDate=" + endDate
                + " listSize=" + (transactions == null ? -1 : transactions.size()));
        try {
            JsonObject reportPayloadJsonObject = reportPayload(this.startDate, this.endDate, this.transactions);
            Log.d(TAG, "BookReportTaskExecutor.run() payload: " + reportPayloadJsonObject);
            // Analytics is logged once the payload is built and before the download starts, so the
            // event is sent even when the download later fails.
            AppAnalytics.PropBuilder propsProps = new AppAnalytics.PropBuilder();
            propsProps.putValue("source", isExpense ? "transaksi" : "utang");
            propsProps.putValue("start_date", startDate);
            propsProps.putValue("end_date", endDate);
            propsProps.putValue("file_type", reportFileType.name());
            propsProps.putValue("date_filter_selected", dateFilterSelected);
            propsProps.putValue("default_filter", defaultFilter);
            AppAnalytics.logEventWithProps("download_book_report", propsProps, true, true);
            if (this.reportFileType == ReportFileType.EXCEL) {
                DownloadReortRequest excelReportPayload = excelReportPayload();
                // The JSON built in the app is attached only while the use_payload_from_app
                // preference is true, which is also its value when unset.
                if (AppConfigManager.getInstance().preferences.getBoolean("use_payload_from_app", true)) {
                    excelReportPayload.reportJsonPayloadDto = reportPayloadJsonObject;
                }
                // The Excel request goes to a separate service, keyed by the current business id.
                Call<PostAccountReport> makeExcelReportApiService = ApiRepository.getExcelReportsApiService()
                        .postAccountReportExcelRequest(User.getBusinessId(), excelReportPayload);
                Log.d(TAG, "BookReportTaskExecutor.run() Excel branch — before callReportApi");
                // The Excel file location arrives later through the report live data, observed on the main thread
                Handler handler = new Handler(Looper.getMainLooper());
                // LiveData.observe must be called on the main thread, so registration is posted
                // there and runs asynchronously to the download call below.
                handler.post(() -> ReportUtils.reportLiveData.observe(this.lifecycle, new Observer<String>() {
                    // The value left by an earlier report, present when observing starts, is skipped.
                    private Object stale = ReportUtils.reportLiveData.getValue();

                    @Override
                    public void onChanged(String s) {
                        Log.d(TAG, "BookReportTaskExecutor excel observer fired s=" + s);
                        // Reference comparison: only the exact string object captured as stale is
                        // skipped, and only once; e.g. a stale "a" replayed on registration is
                        // ignored and the next delivered value is handled.
                        if (stale != null && s == stale) {
                            stale = null;
                            return;
                        }
                        stale = null;
                        // Removing itself makes the observer one-shot, so later reports do not
                        // complete this task again.
                        ReportUtils.reportLiveData.removeObserver(this);
                        // A non-empty string is parsed as the file Uri; null or empty becomes an
                        // error result.
                        if (s != null && !s.isEmpty()) {
                            tcs.setResult(new PrepareBookTransactionsReportPayLoad.ReportTaskResult(Uri.parse(s), null));
                        } else {
                            tcs.setResult(new PrepareBookTransactionsReportPayLoad.ReportTaskResult(null, "Excel report request failed"));
                        }
                    }
                }));
                // The Uri this call returns is not used here; the Excel result arrives through the
                // observer.
                ReportUtils.downloadReport(excelReportPayload,makeExcelReportApiService,
                        isExpense?"Cash_Transaksi":"GarlaZo_Laporan",reportFileType);
                Log.d(TAG, "BookReportTaskExecutor.run() Excel branch — after callReportApi (callback-driven, awaiting excelLiveData)");
            } else {
                // Expense reports use the expense PDF endpoint and others use the account report
                // endpoint, both with the same JSON payload.
                Call<PostAccountReport> reportService =
                        isExpense ? ApiRepository.getReportsApiService().postExpenseReportPdfRequest(reportPayloadJsonObject)
                                : ApiRepository.getReportsApiService().postAccountReportPdfRequest(reportPayloadJsonObject);
                Log.d(TAG, "BookReportTaskExecutor.run() PDF branch — before callReportApi");
                String fileName = isExpense ? "Cash_Transaksi" : "GarlaZo_Laporan";
                int callCount  = ReportUtils.failureLogCount;
                // Runs the call and returns the saved file's Uri directly, so the PDF branch
                // completes on this thread.
                Uri contentUri = ReportUtils.downloadReport(null, reportService, fileName, ReportFileType.PDF);
                Log.d(TAG, "BookReportTaskExecutor.run() PDF branch — after callReportApi uri=" + contentUri);
                // A null Uri is turned into an exception, so the catch below produces the error
                // result and the failure log.
                if (contentUri == null) {
                    throw new Exception("generatePdfBookTransactions result should not be null");
                }
                tcs.setResult(new PrepareBookTransactionsReportPayLoad.ReportTaskResult(contentUri, null));
            }
        } catch (Exception e) {
            Log.d(TAG, "BookReportTaskExecutor.run() exception: " + e.getMessage());
            // The exception message becomes the result's error text, which
            // DisplayDownloadedReportPDF reads when the Uri is null.
            tcs.setResult(new PrepareBookTransactionsReportPayLoad.ReportTaskResult(null, e.getMessage()));
            e.printStackTrace();
            // Logged under pdf_exception for both file types; the real type is passed as the
            // second argument.
            ReportUtils.logDownloadFailure("pdf_exception", this.reportFileType.name(),
                    this.prepareBookTransactionsReportPayLoad.reportTarget, null, e);
        }
    }
}
