@file:JvmName("FinproOrderResponseKt")

package com.garlazo.payments.data.model

import com.garlazo.utils.intOrZero

fun FinproOrderResponse.getCompletedStatusDate(): String? {
	// Null unless completed, or when progress holds exactly five entries.
	if (!isCompleted || progress?.size.intOrZero() == 5) return null
	return progress?.firstOrNull {
		it.state == "COMPLETED"
	}?.formattedTimestamp
}
