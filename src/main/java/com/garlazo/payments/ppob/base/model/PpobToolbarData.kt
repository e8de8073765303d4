/*
 * Holds a toolbar's title, help URL and reminder-icon flag, and can be passed in a Bundle as a
 * Parcelable.
 */
package com.garlazo.payments.ppob.base.model

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.android.parcel.Parcelize

/**
 * helpUrl is a var, so it can change after construction; the icon stays hidden unless callers pass
 * true.
 */
@Keep
@StabilityInferred(parameters = 1)
@Parcelize
data class PpobToolbarData(
    val title: String,
    var helpUrl: String,
    val showReminderIcon: Boolean = false
): Parcelable
