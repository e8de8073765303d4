/*
 * Holds ticker text, timing and frequency values that Gson fills from the snake_case JSON keys
 * given in each SerializedName.
 */
package com.garlazo.activities.homepage.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor and a key missing
 * from the JSON leaves its property null.
 */
data class TickerFragmentData(
    @SerializedName("start_time")
    val startTime : String? = null,
    @SerializedName("end_time")
    val endTime : String? = null,
    @SerializedName("ticker_header")
    val tickerHeader : String? = null,
    @SerializedName("ticker_body")
    val tickerBody : String? = null,
    @SerializedName("frequency")
    val frequency : Double? = null,
)
