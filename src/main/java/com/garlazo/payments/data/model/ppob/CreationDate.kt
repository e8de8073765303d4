/*
 * Wraps one required created_at string, with no default value and no Parcelable support.
 */
package com.garlazo.payments.data.model.ppob

data class CreationDate(
    val created_at: String
)
