/*
 * Declares the Retrofit endpoints for supplier management. Each one is a suspend call: the caller
 * supplies the X-Request-Source header value and receives an ApiResponse. Adding a supplier goes
 * by POST with a request body. Reading a summary and editing both put the supplier id into the URL
 * path.
 */
package com.garlazo.activities.supplier

import com.garlazo.activities.supplier.model.AddSupplierRequestBody
import com.garlazo.activities.supplier.model.AddSupplierResponse
import com.garlazo.activities.supplier.model.EditSupplierRequestBody
import com.garlazo.activities.supplier.model.GetSupplierResponse
import com.garlazo.activities.supplier.model.VerifyPhoneNumberResponseBody
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.restclient.ResponseWrapper
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * [AddSupplierRemoteDataSource] provides the methods which makes api call to supplier management module
 */
interface AddSupplierRemoteDataSource {
    /**
     * The phone number is sent as the phone query parameter on the stores path, not in a body.
     */
    @GET("/tokoko/stores")
    suspend fun verifyPhoneNumber(
        @Header("X-Request-Source") header: String, @Query("phone") phoneNumber: String
    ): ApiResponse<VerifyPhoneNumberResponseBody>

    @POST("/b2b/supplier/api/v1")
    suspend fun addSupplier(
        @Header("X-Request-Source") header: String, @Body request: AddSupplierRequestBody
    ): ApiResponse<AddSupplierResponse>

    /**
     * This is the only call that nests its payload in ResponseWrapper, so callers unwrap one more
     * level here than for add or edit.
     */
    @GET("/b2b/supplier/api/v1/summary/{supplierId}")
    suspend fun getSupplierDetails(
        @Header("X-Request-Source") header: String,
        @Path(value = "supplierId") supplierId: String
    ): ApiResponse<ResponseWrapper<GetSupplierResponse>>

    /**
     * Edit reuses AddSupplierResponse, so callers read the same result flag for both add and edit.
     */
    @PUT("/b2b/supplier/api/v1/{supplierId}")
    suspend fun editSupplier(
        @Header("X-Request-Source") header: String,
        @Path(value = "supplierId") supplierId: String,
        @Body request: EditSupplierRequestBody,
    ): ApiResponse<AddSupplierResponse>

}
