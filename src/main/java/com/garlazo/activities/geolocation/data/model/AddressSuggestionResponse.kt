package com.garlazo.activities.geolocation.data.model

import com.google.gson.annotations.SerializedName

/** The address search's answer: the suggested addresses for the typed text. */
data class AddressSuggestionResponse(
    @SerializedName("data")
    val data: List<Address> = listOf()
)
