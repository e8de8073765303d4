/*
 * Holds one reverse-geocoded address for Gson serialization and for passing as a Parcelable. Every
 * field is private, so other code reads it through the JSON or the parcel rather than by property.
 * SerializedName fixes the JSON keys; for example, subDistrict is written as "subdistrict".
 */
package com.garlazo.lib.webview.geocoding

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    @SerializedName("city")
    private var city: String,
    @SerializedName("district")
    private var district: String,
    @SerializedName("id")
    private val id: String,
    @SerializedName("name")
    private var name: String,
    @SerializedName("postalCode")
    private var postalCode: String,
    @SerializedName("province")
    private var province: String,
    @SerializedName("subdistrict")
    private var subDistrict: String,
    @SerializedName("full_address")
    private var fullAddress: String?,
    @SerializedName("latitude")
    private var latitude: Double?,
    @SerializedName("longitude")
    private var longitude: Double?,
) : Parcelable
