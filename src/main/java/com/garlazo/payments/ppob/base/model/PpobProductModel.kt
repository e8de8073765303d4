/*
 * Parcelable PPOB product tile: icon and label resource ids, a mutable hidden flag, and a type
 * string.
 */
package com.garlazo.payments.ppob.base.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class PpobProductModel(val iconDrawableRes: Int, val labelTextRes: Int, var isHidden: Boolean, val type: String):
    Parcelable
