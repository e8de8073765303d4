/*
 * Builds a Retrofit service whose OkHttp client never opens a connection. An interceptor either
 * makes up a response with a chosen status and JSON body or throws IOException, and
 * ApiResponseCallAdapterFactory wraps what the suspend method returns. The one test checks how
 * each outcome is sorted: 200 becomes ApiSuccessResponse, 204 ApiEmptyResponse, 403
 * ApiErrorResponse with the body's message and code, and a thrown IOException ApiErrorResponse
 * with the shared network message.
 */
package com.garlazo.data.restclient

import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/** Every answer of a service call, and a failed call, reaches the repositories as an ApiResponse. */
class ApiResponseCallAdapterFactoryTest {

    interface Service {
        @GET("item")
        suspend fun item(): ApiResponse<Map<String, String>>
    }

    /**
     * A null body stands for a call that never reaches a server. Any other body is answered under
     * the given code without dialling the localhost base URL.
     */
    private fun serviceAnswering(code: Int, body: String?): Service {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            if (body == null) throw IOException("no route")
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(code).message("HTTP $code")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        // Gson turns the JSON into the map, and the added call adapter factory wraps each result
        // of item() in an ApiResponse.
        return Retrofit.Builder().baseUrl("http://127.0.0.1/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiResponseCallAdapterFactory())
            .client(client).build().create(Service::class.java)
    }

    @Test
    fun answersMapToSuccessEmptyAndError() = runBlocking {
        val success = serviceAnswering(200, """{"name":"Toko"}""").item()
        assertEquals(mapOf("name" to "Toko"), (success as ApiSuccessResponse).body)

        assertTrue(serviceAnswering(204, "").item() is ApiEmptyResponse)

        // The body's code field is a JSON object, and the check below parses error.code back into
        // a JSONObject, so it arrives as that object's text.
        val error = serviceAnswering(403, """{"message":"Diblokir","code":{"isBlocked":true}}""").item()
        error as ApiErrorResponse
        assertEquals(403, error.statusCode)
        assertEquals("Diblokir", error.errorMessage)
        assertTrue(JSONObject(error.code).getBoolean("isBlocked"))

        // The code 0 is never used, because the interceptor throws before any response is built.
        val offline = serviceAnswering(0, null).item() as ApiErrorResponse
        assertEquals(ApiResponse.NETWORK_ERROR_MESSAGE, offline.errorMessage)
    }
}
