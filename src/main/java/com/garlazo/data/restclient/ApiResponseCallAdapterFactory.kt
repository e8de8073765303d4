/*
 * Retrofit asks get about each service method's return type. This factory claims only
 * Call<ApiResponse<X>>, tells Retrofit to convert bodies as X, and wraps each call in
 * ApiResponseCall. That wrapper turns every outcome, delivered or failed, into a successful
 * Retrofit Response whose body comes from ApiResponse.create. It forwards every other Call method
 * to the wrapped call.
 */
package com.garlazo.data.restclient

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets service methods return ApiResponse<T> (suspend) or Call<ApiResponse<T>>: every answer and
 * every failure arrives as an ApiResponse, so callers never see an exception from the call.
 */
class ApiResponseCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next adapter factory; a Call<User> or a raw Call is
        // declined here.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        // For Call<ApiResponse<User>>, responseType is ApiResponse<User> and bodyType is User.
        if (getRawType(responseType) != ApiResponse::class.java || responseType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, responseType)
        return object : CallAdapter<Any, Call<ApiResponse<Any>>> {
            // Retrofit picks the body converter by this type, so the converter sees X, not the
            // ApiResponse wrapper.
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<ApiResponse<Any>> = ApiResponseCall(call)
        }
    }

    private class ApiResponseCall<T>(private val delegate: Call<T>) : Call<ApiResponse<T>> {
        override fun enqueue(callback: Callback<ApiResponse<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // HTTP error statuses also arrive here as success; ApiResponse.create sorts
                    // them into body, empty or error.
                    callback.onResponse(this@ApiResponseCall, Response.success<ApiResponse<T>>(ApiResponse.create(response)))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Transport failures are reported through onResponse too, so this wrapper
                    // never calls the callback's onFailure.
                    callback.onResponse(this@ApiResponseCall, Response.success<ApiResponse<T>>(ApiResponse.create<T>(t)))
                }
            })
        }

        /**
         * Mirrors enqueue: any exception thrown by execute becomes an ApiErrorResponse instead of
         * propagating.
         */
        override fun execute(): Response<ApiResponse<T>> = try {
            Response.success<ApiResponse<T>>(ApiResponse.create(delegate.execute()))
        } catch (e: Exception) {
            Response.success<ApiResponse<T>>(ApiResponse.create<T>(e))
        }

        /**
         * Wraps the delegate's clone, so a retried call keeps the ApiResponse wrapping.
         */
        override fun clone(): Call<ApiResponse<T>> = ApiResponseCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
