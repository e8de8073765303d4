/*
 * Holds the onboarding answers as mutable fields with defaults. @Keep stops shrinking tools from
 * removing or renaming them. tabId defaults to TabName.TRANSACTION's ordinal.
 */
package com.garlazo.activities.onboarding.form

import androidx.annotation.Keep
import com.garlazo.activities.home.TabName

@Keep
data class OnboardingData(
    var businessName: String = "Usaha Saya",
    var businessCategory: String = "",
    var businessCategoryId: String = "-1",
    var goalUsage: String = "",
    var tabId: Int = TabName.TRANSACTION.ordinal,
    var pastUsage: String = ""
)
