/*
 * Possible values of AutoMatchingInfo's autoMatchingStatus field.
 */
package com.garlazo.database.entity

enum class AutoMatchingStatus {
    SUCCESS,
    FAILED
}
