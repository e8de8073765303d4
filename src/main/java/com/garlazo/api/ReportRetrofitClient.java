/*
 * Holds the shared Retrofit instance that ApiRepository builds for the Excel service.
 */
package com.garlazo.api;

import retrofit2.Retrofit;

public class ReportRetrofitClient {

    public static Retrofit instance;
}
