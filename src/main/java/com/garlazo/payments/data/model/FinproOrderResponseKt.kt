@file:JvmName("FinproOrderResponseKt")

package com.garlazo.payments.data.model

import com.garlazo.utils.orZero

fun FinproOrderResponse.getCompletedStatusDate(): String? {
	// Null unless completed, or when progress holds no entries.
	if (!isCompleted() || progress?.size.orZero() == 0) return null
	return progress?.firstOrNull {
		it.state == "COMPLETED"
	}?.formattedTimestamp
}
