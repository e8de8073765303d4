/*
 * Serializable cash category record with a name, frequency and Int type.
 */
package com.garlazo.data.transaction.api.model

import java.io.Serializable

data class CashCategory(
    val id: String,
    val name: String,
    val frequency: Int,
    val type:Int
): Serializable
