/*
 * Declares four Retrofit POST report endpoints, each sending a Gson JsonObject body and returning
 * a PostAccountReport call. The leading "/" makes Retrofit resolve each path from the host root,
 * ignoring any path in the base URL.
 */
package com.garlazo.api;

import com.garlazo.api.model.PostAccountReport;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    @POST("/bookreport")
    Call<PostAccountReport> postAccountReportPdfRequest(@Body JsonObject postBody);

    @POST("/bookcustomers")
    Call<PostAccountReport> postAccountCustomersPdfRequest(@Body JsonObject postBody);

    @POST("/expenseReport")
    Call<PostAccountReport> postExpenseReportPdfRequest(@Body JsonObject postBody);

    @POST("/customerreport")
    Call<PostAccountReport> generateCustomerTransactionsReport(@Body JsonObject postBody);
}
