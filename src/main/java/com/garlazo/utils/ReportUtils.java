/*
 * Fetches account reports in two ways, chosen by file type. Excel requests are posted
 * asynchronously over one shared Volley queue, and their outcome arrives through
 * ProfileCallbackDispatcher instances, so downloadReport returns null for them at once. Other
 * types run the supplied Retrofit call and then the file download synchronously on the calling
 * thread, returning the content Uri or null. logDownloadFailure tags Crashlytics with failure
 * details and keeps a process-wide count that caps how many failures become recorded exceptions.
 */
package com.garlazo.utils;

import com.garlazo.data.restclient.RestClient;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.garlazo.Application;
import com.garlazo.activities.profile.businessprofile.ProfileCallbackDispatcher;
import com.garlazo.api.model.DownloadReortRequest;
import com.garlazo.api.model.PostAccountReport;
import com.garlazo.downloads.DownloadManager;
import com.garlazo.downloads.DownloadResult;
import com.garlazo.enums.ReportFileType;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ReportUtils {

    public static final MutableLiveData reportLiveData = new MutableLiveData<>();

    /** The request kind of a customer's transaction report (CustomerTransactionTaskExecutor). */
    public static final int CUSTOMER_TRANSACTION_REPORT_REQUEST = 1;

    /**
     * Created lazily by getExcelRequestQueue and then reused for the life of the process.
     */
    private static RequestQueue excelRequestQueue;

    /**
     * synchronized so that two first callers cannot each build their own queue.
     */
    private static synchronized RequestQueue getExcelRequestQueue() {
        if (excelRequestQueue == null) {
            excelRequestQueue = Volley.newRequestQueue(Application.appContext);
        }
        return excelRequestQueue;
    }

    /**
     * Both the Retrofit execute() and Tasks.await block, so this must run off the main thread;
     * Tasks.await throws when called on it, and the catch below turns that into a null result.
     * reportRequest is used only for Excel and result only for the other types.
     */
    public static final Uri downloadReport(final DownloadReortRequest reportRequest, Call<PostAccountReport> result, String fileNm, final ReportFileType fileType) {
        Log.d("LEDGER-13412", "ReportUtils.callReportApi start fileType=" + fileType + " fileNm=" + fileNm + " saveFile=true");
        Uri uri = null;
        try {
            if (fileType == ReportFileType.EXCEL) {
                Log.d("LEDGER-13412", "ReportUtils.callReportApi Excel — delegating to generateExcelReport");
                // Returns right after queueing, so uri stays null here even when the request later
                // succeeds.
                ReportUtils.generateExcelReport(reportRequest);
                Log.d("LEDGER-13412", "ReportUtils.callReportApi Excel — generateExcelReport returned (callback-driven)");
            } else {
                Log.d("LEDGER-13412", "ReportUtils.callReportApi PDF — resolved request URL: " + result.request().url());
                Log.d("LEDGER-13412", "ReportUtils.callReportApi PDF — request method: " + result.request().method());
                Log.d("LEDGER-13412", "ReportUtils.callReportApi PDF — before retrofit call.execute()");
                Response<PostAccountReport> response = result.execute();
                okhttp3.Response httpResponse = response.raw();
                Log.d("LEDGER-13412", "ReportUtils.callReportApi PDF — after call.execute() successful=" + httpResponse.isSuccessful() + " code=" + httpResponse.code());
                if (httpResponse.isSuccessful()) {
                    PostAccountReport postAccountReport = response.body();
                    // Only non-Excel types reach this branch, so any type other than PDF is saved
                    // with the xls extension.
                    String format = fileType == ReportFileType.PDF ? "pdf" : "xls";
                    Context appContext = Application.appContext;
                    String fileName = Utility.buildFileName(fileNm, format);
                    Log.d("LEDGER-13412", "ReportUtils.callReportApi PDF — before DownloadManager.download url=" + (postAccountReport == null ? null : postAccountReport.url));
                    // A null body makes the url read throw; the exception is caught below,
                    // recorded, and null is returned.
                    DownloadResult downloadResult = (DownloadResult) Tasks.await(new DownloadManager(appContext, postAccountReport.url, fileName).download());
                    Log.d("LEDGER-13412", "ReportUtils.callReportApi PDF — after DownloadManager.download result=" + downloadResult + " success=" + (downloadResult != null && downloadResult.success) + " destination=" + (downloadResult == null ? null : downloadResult.uri));
                    uri = downloadResult != null && downloadResult.success ? downloadResult.uri : null;
                    // A failed or empty download is turned into an exception so that it is
                    // recorded to Crashlytics like other failures; an unsuccessful HTTP response
                    // instead returns null without recording anything.
                    if (uri == null) {
                        throw new Exception("Error during report generation");
                    }
                } else {
                    Log.d("LEDGER-13412", "ReportUtils.callReportApi PDF — response not successful, returning null");
                }
            }
        } catch (Exception e) {
            Log.d("LEDGER-13412", "ReportUtils.callReportApi exception: " + e.getClass().getSimpleName() + ": " + e.getMessage());
            // Callers cannot tell an exception from an unsuccessful HTTP status, because both
            // yield null.
            uri = null;
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return uri;
    }

    /**
     * Posts the report request as JSON. Success goes to ProfileCallbackDispatcher(23) and errors
     * to ProfileCallbackDispatcher(24). All calls share one request queue.
     */
    public static final void generateExcelReport(DownloadReortRequest reportRequest) {
        Log.d("LEDGER-13412", "ReportUtils.generateExcelReport start");
        // The payload DTO is serialized to a JSON string and sent as one string field, not as a
        // nested object.
        Map params = new HashMap();
        String reportPayload = new Gson().toJson(reportRequest.reportJsonPayloadDto);
        params.put("endDate", reportRequest.endDate);
        params.put("startDate", reportRequest.startDate);
        params.put("reportFileType", reportRequest.reportFileType.name());
        params.put("reportType", reportRequest.reportType.name());
        params.put("sortBy", reportRequest.sortBy);
        params.put("sortDirection", reportRequest.sortDirection);
        params.put("reportPayload", reportPayload);
        RequestQueue requestQueue = getExcelRequestQueue();
        String url = RestClient.onApiHost("https://api-v4.ledger.example/ac/api/v1/books/" + User.getBusinessId() + "/download_report");
        Request jsonObjectRequest = new JsonObjectRequest(url, new JSONObject(params), new ProfileCallbackDispatcher(23), new ProfileCallbackDispatcher(24)) {
            @Override
            public Map getHeaders() {
                Map headers = new HashMap();
                headers.put("Content-Type", "application/json; charset=UTF-8");
                headers.put("Authorization", "Bearer " + SessionManager.getInstance().getGarlazoToken());
                headers.put("X-APP-VERSION-NAME", "3.93.1");
                headers.put("buku-origin", "ledger-app");
                headers.put("X-CLIENT-NAME", "BW-ANDROID");
                headers.put("X-APP-VERSION-CODE", String.valueOf(5563));
                headers.put("X-TIMEZONE", TimeZone.getDefault().getID());
                return headers;
            }
        };
        // A zero initial timeout and a negative retry limit: Volley's retry check (attempts so far
        // <= limit) fails on the first timeout, so the request is never resent.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, -1, 1.0F));
        requestQueue.add(jsonObjectRequest);
    }

    // -------------------------------------------------------------------------
    // Firebase failure logging helper.
    // -------------------------------------------------------------------------
    public static int failureLogCount;

    /**
     * Crashlytics custom keys are process-wide, so each call overwrites the previous failure's
     * values, and a null isShare leaves any earlier is_share value in place. The breadcrumb line
     * is logged for every failure; for example, with failureLogCount already at 3, a fourth
     * failure adds only the keys and the log line.
     */
    public static void logDownloadFailure(String reason,
                                          String fileType,
                                          int target,
                                          Boolean isShare,
                                          Exception exception) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey("download_report_failure_reason", reason);
        crashlytics.setCustomKey("download_report_file_type", fileType);
        crashlytics.setCustomKey("download_report_target", Integer.toString(target));
        if (isShare != null) {
            crashlytics.setCustomKey("download_report_is_share", Boolean.toString(isShare));
        }
        crashlytics.log("download_report failure reason=" + reason + " fileType=" + fileType
                + " target=" + target + " isShare=" + isShare);

        // Only the first few failures are reported as exceptions
        if (failureLogCount < 3) {
            if (exception == null) {
                // Without a caught exception, a synthetic one carrying the reason is recorded; for
                // example, reason "timeout" gives "download_report failed: timeout".
                exception = new Exception("download_report failed: ".concat(reason));
            }
            crashlytics.recordException(exception);
            failureLogCount++;
        }
    }
}
