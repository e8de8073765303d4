/*
 * Mutable, Serializable record of one bulk transaction; sales and both totals default to 0.0 and
 * transactionId to null when left out.
 */
package com.garlazo.activities.bulktransaction.data

import java.io.Serializable

data class BulkTransactionData(
	var type: Int,
	var date: String,
	var credit: Double,
	var harga: Double,
	var sales: Double = 0.0,
	var notes: String?,
	var totalSales: Double = 0.0,
	var totalExpense:  Double = 0.0,
	var transactionId: String? = null
) : Serializable
