/*
 * Three states of a manual match, which Gson reads by their constant names.
 */
package com.garlazo.database.entity

enum class ManualMatchingStatus {
    UNVERIFIED,
    VERIFIED,
    REJECTED
}
