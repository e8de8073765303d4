/*
 * Holds the immutable inventory screen state and is Serializable so it can go into a Bundle; its
 * TransactionProduct entries must be serializable too.
 */
package com.garlazo.feature.transaction.inventory.screen

import com.garlazo.data.transaction.api.model.TransactionProduct
import java.io.Serializable

data class TransactionProductInventoryState(
    val isEdit: Boolean,
    val businessId: String?,
    val query: String,
    val transactionProducts: List<TransactionProduct>?
) : Serializable
