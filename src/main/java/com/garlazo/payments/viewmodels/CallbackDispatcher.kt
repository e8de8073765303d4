package com.garlazo.payments.viewmodels

import androidx.fragment.app.Fragment

import com.garlazo.activities.expense.adapter.dataholder.ProductDataHolder
import com.garlazo.activities.expense.adapter.viewholder.ProductViewHolder
import com.garlazo.activities.referral.history.ReferralHistoryActivity
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.database.entity.CustomerEntity
import com.zoho.livechat.android.api.CloseChat
import com.zoho.livechat.android.api.GetWmsIdDetails
import com.zoho.livechat.android.api.MissedVisitor
import com.zoho.livechat.android.api.PredictMessageStatus
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.conversations.ui.fragments.PrechatFormFragment
import com.zoho.livechat.android.operation.SalesIQApplicationManager
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesWidgetSliderViewHolder
import com.zoho.livechat.android.utils.GetConversationsUtil
import com.zoho.livechat.android.utils.LDPEXUtil

import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.sequences.Sequence

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.debug.internal.DebugProbesImpl

/**
 * One Function1 type serves many callbacks, and selector, fixed at construction, picks the branch.
 * Each cast throws when the argument has another type. Any selector outside 0 to 25 goes to the
 * last branch.
 */
class CallbackDispatcher(
    val selector: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = when (selector) {
        0 -> PaymentHistoryPagerViewModel.mapToEmptyState(it as ApiResponse<Any?>)
        1 -> PaymentHistoryPagerViewModel.mapToAlert(it as ApiResponse<Any?>)
        2 -> PaymentHistoryPagerViewModel.mapToAlertLogin(it as ApiResponse<Any?>)
        3 -> PaymentsSharedViewModel.toCustomerLiveEvent(it as CustomerEntity)
        4 -> {
            // The cast only checks the type, and its value is dropped. A null or non-Throwable
            // argument throws, otherwise Unit is returned.
            it as Throwable
            Unit
        }
        5 -> CloseChat.a(it as Boolean)
        6 -> GetWmsIdDetails.a(it as Boolean)
        7 -> MissedVisitor.b(it as Boolean)
        8 -> MissedVisitor.a(it as Boolean)
        9 -> PredictMessageStatus.a(it as Boolean)
        10 -> PrechatFormFragment.a0(it as Fragment)
        11 -> SalesIQApplicationManager.f(it as SalesIQError)
        12 -> MessagesWidgetSliderViewHolder.m(it as Float)
        13 -> MessagesWidgetSliderViewHolder.q(it as Float)
        14 -> MessagesWidgetSliderViewHolder.o(it as Float)
        // The argument is passed without a cast, so any value, null included, is accepted.
        15 -> GetConversationsUtil.a(it)
        16 -> LDPEXUtil.b(it as Boolean)
        17 -> LDPEXUtil.a(it as Boolean)
        18 -> (it as Sequence<*>).iterator()
        // Identity: the argument is returned unchanged.
        19 -> it
        // Returns a Boolean, true only for null.
        20 -> it == null
        // The array this callback works on is null, so it always fails
        21 -> throw NullPointerException()
        22 -> (it as CoroutineContext.Element) as? CoroutineDispatcher
        23 -> (null as ExecutorCoroutineDispatcher.Key?)!!.run { (it as CoroutineContext.Element) as? ExecutorCoroutineDispatcher }
        24 -> DebugProbesImpl.b(it as DebugProbesImpl.CoroutineOwner<*>)
        25 -> ProductViewHolder.onExpenseSelectionChanged(it as ProductDataHolder)
        else -> ReferralHistoryActivity.onRepositoryError(it as Throwable)
    }
}
