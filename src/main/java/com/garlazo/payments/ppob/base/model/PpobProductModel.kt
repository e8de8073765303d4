package com.garlazo.payments.ppob.base.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class PpobProductModel(val icon: Int, val title: Int, var isNew: Boolean, val category: String):
    Parcelable
