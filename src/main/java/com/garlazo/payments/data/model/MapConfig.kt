/*
 * Carries optional map settings as a Parcelable value.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to null, so readers need fallbacks; only interval can change after
 * construction.
 */
@Parcelize
data class MapConfig(
        var interval: Long? = null,
        val fastestInterval: Long? = null,
        val maxWaitTime: Long? = null,
        val zoom: Float? = null,
        val defaultLocation: LatLng? = null,
        val priority: Int? = null
) : Parcelable
