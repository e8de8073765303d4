package com.garlazo.lib.webview.util

import org.json.JSONObject

/** The map as a JSON object's text, as the analytics events send their properties. */
fun Map<String, Any?>.toJsonString(): String = JSONObject(this).toString()
