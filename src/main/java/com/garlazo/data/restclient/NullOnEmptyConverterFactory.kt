/*
 * Converter factory that turns a zero-length response body into null and hands every other body to
 * the next converter Retrofit finds after this factory.
 */
package com.garlazo.data.restclient

import java.io.IOException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class NullOnEmptyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val delegate = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
        return Converter<ResponseBody, Any?> { body: ResponseBody ->
            convertBody(
                delegate,
                body
            )
        }
    }

    companion object {
        @Throws(IOException::class)
        fun convertBody(delegate: Converter<ResponseBody, *>, body: ResponseBody): Any? {
            // contentLength is -1 when the length is unknown, as with chunked replies, so those
            // still go to the delegate; only an explicit 0 yields null.
            return if (body.contentLength() == 0L) {
                null
            } else delegate.convert(body)
        }
    }
}
