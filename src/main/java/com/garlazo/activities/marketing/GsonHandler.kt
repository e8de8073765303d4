/*
 * Turns JSON into objects of a caller-given class using the shared gson, with the JSON taken
 * either from a file in the app's assets, read through the stored context, or from a string passed
 * in.
 */
package com.garlazo.activities.marketing

import android.content.Context
import java.io.IOException

class GsonHandler(private val context: Context) {

    /**
     * A read failure prints the stack trace and returns null instead of throwing.
     */
    private fun getJsonDataFromAsset(context: Context, fileName: String): String? {
        val jsonString: String
        try {
            jsonString = context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            return null
        }
        return jsonString
    }

    fun <T> load(clazz: Class<T>, file: String): T {
        val json = getJsonDataFromAsset(context, file)
        // When the asset cannot be read, json is null and Gson returns null, despite the non-null
        // T.
        return gson.fromJson(json, clazz)
    }

    fun <T> loadJson(clazz: Class<T>, json: String): T {
        return gson.fromJson(json, clazz)
    }
}
