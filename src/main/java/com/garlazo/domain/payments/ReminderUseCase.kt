/*
 * Thin domain layer over ReminderRepository for bill reminders: each method hands its arguments to
 * the same-named repository call and returns the ApiResponse unchanged. The one exception is
 * getList, which first turns a map of filter keys to value lists into a URL query string. No state
 * is held besides the repository, so the methods can be called in any order.
 */
package com.garlazo.domain.payments

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.ppob.CheckBillResponse
import com.garlazo.payments.data.model.ppob.MarkRemindedRequest
import com.garlazo.payments.data.model.ppob.ReminderEligibilityResponse
import com.garlazo.payments.data.model.ppob.ReminderFilterResponse
import com.garlazo.payments.data.model.ppob.ReminderResponse
import com.garlazo.payments.data.model.ppob.RemindersItem
import com.garlazo.payments.data.repository.ReminderRepository
import java.net.URLEncoder

class ReminderUseCase(
    private val repository: ReminderRepository
) {
    suspend fun checkBill(accountId: String, reminderId: String): ApiResponse<CheckBillResponse> {
        return repository.checkBill(accountId, reminderId)
    }

    suspend fun checkEligibility(accountId: String): ApiResponse<ReminderEligibilityResponse> {
        return repository.checkEligibility(accountId)
    }

    suspend fun checkout(
        accountId: String,
        reminderId: String,
        request: MarkRemindedRequest
    ): ApiResponse<FinproOrderResponse> {
        return repository.checkout(accountId, reminderId, request)
    }

    suspend fun getFilters(tab: String): ApiResponse<ReminderFilterResponse> {
        return repository.getFilters(tab)
    }

    suspend fun getList(
        accountId: String,
        queryHashMap: HashMap<String, List<String>>
    ): ApiResponse<ReminderResponse> {
        // Builds a form-encoded query in which each key is repeated once per value: for example
        // {"status": ["A","B"], "type": ["x"]} gives "?status=A&status=B&type=x" once the trailing
        // separator is dropped. Pair order follows HashMap iteration order, not insertion order,
        // and URLEncoder turns spaces into "+".
        val query = queryHashMap.entries.fold(StringBuilder()) { queryStringBuilder, entry ->
            if (queryStringBuilder.isEmpty()) {
                // The "?" goes in only while the builder is still empty, so it appears once and
                // only when the map has at least one entry.
                queryStringBuilder.append("?")
            }
            entry.value?.forEach { value ->
                queryStringBuilder.append(URLEncoder.encode(entry.key, "UTF-8"))
                    .append("=")
                    .append(URLEncoder.encode(value, "UTF-8"))
                    .append("&")
            }
            queryStringBuilder
        }.let {
            // Drops the final "&"; an empty map gives "", and if every list is empty the lone "?"
            // is removed, which also leaves "".
            if (it.isNotEmpty()) it.deleteCharAt(it.lastIndex)
            else it
        }.toString()
        return repository.getList(accountId, query)
    }

    suspend fun markAsReminded(
        accountId: String,
        reminderId: String,
        request: MarkRemindedRequest
    ): ApiResponse<RemindersItem> {
        return repository.markAsReminded(accountId, reminderId, request)
    }
}
