/*
 * Holds a single color value as a mutable string, retained by @Keep.
 */
package com.garlazo.activities.businessdashboard.view

import androidx.annotation.Keep

@Keep
data class TransactionCategoryBreakUpColor(
    var color: String
)
