/*
 * Builds the Retrofit services used for report generation. Each getter runs its init step, which
 * reads a base URL from the app preferences (falling back to a default) and passes it through
 * RestClient.onApiHost. It then creates the service from a Retrofit instance held in a static
 * field of RetrofitClient or ReportRetrofitClient. That instance is built only while the field is
 * null, so once it is set it is reused, and a later base-URL preference no longer changes where
 * requests go.
 */
package com.garlazo.api;

import com.garlazo.data.restclient.RestClient;
import com.garlazo.data.restclient.HeadersInterceptor;
import com.garlazo.data.restclient.SecuredInterceptor;
import com.garlazo.preference.AppConfigManager;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiRepository {

    private static ApiService service;
    private static ExcelApiService excelService;
    private static boolean initialized = false;
    private static boolean excelInitialized = false;

    public static ApiService getReportsApiService() {
        init();
        return service;
    }

    private static void init() {
        if (!initialized) {
            String baseUrl = RestClient.onApiHost(AppConfigManager.getInstance().preferences.getString("reportApi", "https://pdf.example"));
            if (RetrofitClient.instance == null) {
                // Connect, read and write timeouts are each 100 seconds, and this client adds no
                // interceptors.
                OkHttpClient client = new OkHttpClient.Builder().connectTimeout(100L, TimeUnit.SECONDS)
                        .readTimeout(100L, TimeUnit.SECONDS).writeTimeout(100L, TimeUnit.SECONDS).build();
                RetrofitClient.instance = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create(new Gson())).build();
            }
            // The service proxy is created from whichever Retrofit instance the field holds,
            // including one assigned elsewhere.
            service = RetrofitClient.instance.create(ApiService.class);
        }
    }

    public static ExcelApiService getExcelReportsApiService() {
        initExcelReport();
        return excelService;
    }

    private static void initExcelReport() {
        if (!excelInitialized) {
            String baseUrl = RestClient.onApiHost(AppConfigManager.getInstance().preferences.getString("excelReportApi", "https://pwa-api.example/"));
            if (ReportRetrofitClient.instance == null) {
                // Only the Excel client adds these. OkHttp runs application interceptors in the
                // order they are added, so the headers interceptor runs before the secured one.
                HeadersInterceptor headersInterceptor = new HeadersInterceptor();
                SecuredInterceptor securedInterceptor = new SecuredInterceptor();
                OkHttpClient client = new OkHttpClient.Builder().connectTimeout(100L, TimeUnit.SECONDS)
                        .readTimeout(100L, TimeUnit.SECONDS).writeTimeout(100L, TimeUnit.SECONDS)
                        .addInterceptor(headersInterceptor)
                        .addInterceptor(securedInterceptor).build();
                ReportRetrofitClient.instance = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create(new Gson())).build();
            }
            excelService = ReportRetrofitClient.instance.create(ExcelApiService.class);
        }
    }
}
