/*
 * Fetches the whitelist groups for a business. On success it publishes the first group to the view
 * model's observable field and caches that group as JSON in payment preferences. An empty list or
 * a non-success response changes nothing.
 */
package com.garlazo.activities.payment

import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.payments.pref.PaymentPrefManager
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PaymentTabViewModel.checkQrisDeactivated(businessId: String) {
    when (val result = riskUseCase.getWhitelistGroups(businessId)) {
        is ApiSuccessResponse -> {
            // Both the field assignment and the preference write happen on the main dispatcher.
            withContext(Dispatchers.Main) {
                // Only the first group is used, and any further groups are ignored.
                val group = result.body.firstOrNull()
                    group?.let {
                        _qrisDeactivatedGroup.value = it
                        val editor = PaymentPrefManager.getInstance().editor
                        val json = Gson().toJson(it)
                        editor.putString("QRIS_GROUP_DATA", json)
                        editor.apply()
                    }
            }
        }
        else -> {}
    }
}
