/*
 * Provides one shared Gson instance, built on first use, that keeps field names exactly as
 * declared and reads and writes Date and its subclasses through DateTypeAdapter.
 */
package com.garlazo.activities.marketing

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.DateTypeAdapter
import java.util.Date

val gson: Gson by lazy { createGson() }

internal fun createGson(): Gson {
    val builder = GsonBuilder()
    builder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
    builder.registerTypeHierarchyAdapter(Date::class.java, DateTypeAdapter())
    return builder.create()
}
