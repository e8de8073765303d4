/*
 * Holds one bill-detail row for BillDetailAdapter: textColor is a colour resource id or null, and
 * a rightDrawable of 0 shows no icon.
 */
package com.garlazo.payments.compoundviews

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class BillDetailData(var key: String?, var value: String?, var textColor: Int? = null, var isExpanded: Boolean = true, var rightDrawable: Int = 0, var isFavourite: Boolean = false, var setHeadingStyle: Boolean = false) : Parcelable
