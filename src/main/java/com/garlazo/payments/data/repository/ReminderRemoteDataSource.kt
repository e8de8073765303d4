/*
 * Declares the finpro reminder endpoints as Retrofit suspend functions. Each one is keyed by an
 * accountId path segment, except getList, which takes its whole URL from the caller.
 */
package com.garlazo.payments.data.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.ppob.CheckBillResponse
import com.garlazo.payments.data.model.ppob.MarkRemindedRequest
import com.garlazo.payments.data.model.ppob.ReminderEligibilityResponse
import com.garlazo.payments.data.model.ppob.ReminderFilterResponse
import com.garlazo.payments.data.model.ppob.ReminderResponse
import com.garlazo.payments.data.model.ppob.RemindersItem

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit interface for Reminder APIs
 */
interface ReminderRemoteDataSource {

    /**
     * tab is a required query value, so filters are always requested for one tab.
     */
    @GET("finpro/api/reminder/{accountId}/filters")
    suspend fun getFilters(
        @Path("accountId") accountId: String,
        @Query("tab") tab: String
    ): ApiResponse<ReminderFilterResponse>

    @GET
    suspend fun getList(@Url url: String): ApiResponse<ReminderResponse>

    /**
     * Uses the same MarkRemindedRequest body type as checkout below, but decodes a RemindersItem
     * instead of an order.
     */
    @POST("finpro/api/reminder/{accountId}/remind/{id}")
    suspend fun markAsReminded(
        @Path("accountId") accountId: String,
        @Path("id") reminderId: String,
        @Body request: MarkRemindedRequest
    ): ApiResponse<RemindersItem>

    @GET("finpro/api/reminder/{accountId}/bill-check/{id}")
    suspend fun checkBill(
        @Path("accountId") accountId: String,
        @Path("id") reminderId: String
    ): ApiResponse<CheckBillResponse>

    @POST("finpro/api/reminder/{accountId}/create-order/{id}")
    suspend fun checkout(
        @Path("accountId") accountId: String,
        @Path("id") reminderId: String,
        @Body request: MarkRemindedRequest
    ): ApiResponse<FinproOrderResponse>

    /**
     * Path sits under finpro/api/flags rather than the reminder prefix.
     */
    @GET("finpro/api/flags/{accountId}")
    suspend fun checkEligibility(@Path("accountId") accountId: String): ApiResponse<ReminderEligibilityResponse>
}
