/*
 * Holds the shared Retrofit instance that ApiRepository builds for the report service.
 */
package com.garlazo.api;

import retrofit2.Retrofit;

public class RetrofitClient {

    public static Retrofit instance;

    public RetrofitClient() {

    }
}
