package com.garlazo.payments.viewmodels

import com.garlazo.activities.expense.adapter.dataholder.ProductDataHolder
import com.garlazo.activities.expense.adapter.viewholder.ProductViewHolder
import com.garlazo.activities.referral.history.ReferralHistoryActivity
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.database.entity.CustomerEntity

import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.sequences.Sequence

import kotlinx.coroutines.CoroutineDispatcher

/**
 * One Function1 type serves many callbacks, and selector, fixed at construction, picks the branch.
 * Each cast throws when the argument has another type. Any selector not listed goes to the last
 * branch. Kinds 5 to 17, 23 and 24 were copies of Zoho SalesIQ and kotlinx-coroutines
 * internals that no caller constructs; the libraries hold their own, so they are not kept here.
 */
class CallbackDispatcher(
    val selector: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = when (selector) {
        0 -> PaymentHistoryPagerViewModel.mapToEmptyState(it as ApiResponse<List<String>>)
        1 -> PaymentHistoryPagerViewModel.mapToAlert(it as ApiResponse<List<String>>)
        2 -> PaymentHistoryPagerViewModel.mapToAlertLogin(it as ApiResponse<List<String>>)
        3 -> PaymentsSharedViewModel.toCustomerLiveEvent(it as CustomerEntity)
        4 -> {
            // The cast only checks the type, and its value is dropped. A null or non-Throwable
            // argument throws, otherwise Unit is returned.
            it as Throwable
            Unit
        }
        18 -> (it as Sequence<*>).iterator()
        // Identity: the argument is returned unchanged.
        19 -> it
        // Returns a Boolean, true only for null.
        20 -> it == null
        // The array this callback works on is null, so it always fails
        21 -> throw NullPointerException()
        22 -> (it as CoroutineContext.Element) as? CoroutineDispatcher
        25 -> ProductViewHolder.onExpenseSelectionChanged(it as ProductDataHolder)
        else -> ReferralHistoryActivity.onRepositoryError(it as Throwable)
    }
}
