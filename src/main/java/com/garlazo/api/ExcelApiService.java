/*
 * Declares one Retrofit POST endpoint: bookId fills the path segment, the request object becomes
 * the Gson body, and the reply maps to PostAccountReport.
 */
package com.garlazo.api;

import com.garlazo.api.model.DownloadReortRequest;
import com.garlazo.api.model.PostAccountReport;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ExcelApiService {

    @POST("/ac/api/v1/books/{bookId}/download_report")
    Call<PostAccountReport> postAccountReportExcelRequest(@Path("bookId") String bookId, @Body DownloadReortRequest downloadReortRequest);

}
