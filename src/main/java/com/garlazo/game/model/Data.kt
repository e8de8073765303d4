/*
 * Gson-mapped campaign record: name, start and end dates kept as unparsed strings, plus its user.
 */
package com.garlazo.game.model

import com.google.gson.annotations.SerializedName

data class Data(

    @SerializedName("campaign")
    val campaign: String?,
    @SerializedName("start_date")
    val startDate : String?,
    @SerializedName("end_date")
    val endDate : String?,
    @SerializedName("user")
    val user : User?
)
