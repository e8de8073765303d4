/*
 * Immutable record holding one nullable Int per app category, twenty-two in all.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

/**
 * No parameter has a default, so callers must pass all twenty-two values, using null where none is
 * known.
 */
data class AppCategoryBreakup(
    val autoClicker: Int?,
    val banking: Int?,
    val betting: Int?,
    val dating: Int?,
    val digitalPayment: Int?,
    val ecommerce: Int?,
    val food: Int?,
    val gaming: Int?,
    val learning: Int?,
    val lending: Int?,
    val neoBank: Int?,
    val news: Int?,
    val other: Int?,
    val ott: Int?,
    val remittance: Int?,
    val socialMedia: Int?,
    val suspicious: Int?,
    val travel: Int?,
    val unknown: Int?,
    val utility: Int?,
    val wealth: Int?,
    val work: Int?
)
