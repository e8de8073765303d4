package com.garlazo.lib.webview.util

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.google.gson.JsonObject

import org.json.JSONObject

object AnalyticsUtil {
    // Parses a JSON object string and copies each top-level entry into the map as its JSON text
    fun putJsonEntries(json: String?, map: LinkedHashMap<String, String>) {
        json?.let {
            // Each value is stored as JSON text, so a string "a" keeps its quotes. Existing keys
            // are overwritten, and a null json leaves the map unchanged.
            Gson().fromJson(it, JsonObject::class.java)?.entrySet()
                ?.forEach { entry -> map[entry.key] = entry.value.toString() }
        }
    }

    fun toJsonString(map: LinkedHashMap<String, *>): String {
        return JSONObject(map).toString()
    }

    // Broadcasts an analytics event locally so the host app can log it
    fun sendLogEvent(context: Context, key: String?, props: String?) {
        // Local broadcasts reach only receivers registered in this app process.
        Intent("com.garlazo.action.ACTION_LOG_EVENT").apply {
            this.putExtra("key", key)
            this.putExtra("props", props)
        }.also {
            LocalBroadcastManager.getInstance(context).sendBroadcast(it)
        }
    }
}
