/*
 * Serializable category entry, as returned in the repository's expense and income lists.
 */
package com.garlazo.data.transaction.api.model

import java.io.Serializable

data class TransactionCategory(
    val id: String,
    val name: String,
    val image: String,
): Serializable
