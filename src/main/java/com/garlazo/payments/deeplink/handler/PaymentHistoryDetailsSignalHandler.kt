/*
 * Opens the payment receipt details screen for a logged-in user from the receipt deep link. Each
 * optional query value is read by its expected type and passed on to the activity's intent
 * factory. Missing or wrongly typed flags become false, and a missing entryPoint or message
 * becomes an empty string. Every other value stays nullable.
 */
package com.garlazo.payments.deeplink.handler

import com.garlazo.base.neuro.api.GarlaZoSignalHandler
import com.garlazo.neuro.api.Signal
import com.garlazo.payments.PaymentHistoryDetailsActivity
import com.garlazo.session.SessionManager
import javax.inject.Inject

/**
 * Handles `garlazo://launch/payment/receipt`.
 *
 * Full query parameters:
 * - customerId (String, optional)
 * - orderId (String, optional)
 * - paymentType (String, optional)
 * - displayName (String, optional)
 * - fromMainActivity (Boolean, optional)
 * - isFromAssistPage (Boolean, optional)
 * - entryPoint (String, optional)
 * - isSuccess (Boolean, optional)
 * - message (String, optional)
 * - ledgerAccountId (String, optional)
 */
class PaymentHistoryDetailsSignalHandler @Inject constructor() : GarlaZoSignalHandler() {

    override val paths: Set<String> = setOf(
        "/payment/receipt"
    )

    override fun handle(signal: Signal) {
        val context = signal.context
        val navigator = signal.navigator

        // Logged-out users are redirected before any parameter is read.
        if (!SessionManager.getInstance().isLoggedIn) {
            redirectToLogin(context)
            return
        }

        val params = signal.query
        val customerId = params["customerId"] as? String
        val orderId = params["orderId"] as? String
        val paymentType = params["paymentType"] as? String
        // Only values already stored as Boolean match; the string "true" yields null and therefore
        // false.
        val isFromAssistPage = params["isFromAssistPage"] as? Boolean
        val fromMainActivity = params["fromMainActivity"] as? Boolean
        val isSuccess = params["isSuccess"] as? Boolean
        val displayName = params["displayName"] as? String
        val entryPoint = params["entryPoint"] as? String
        val message = params["message"] as? String
        val ledgerAccountId = params["ledgerAccountId"] as? String

        val intent = PaymentHistoryDetailsActivity.createIntent(
            context,
            customerId,
            orderId,
            paymentType,
            displayName,
            fromMainActivity == true,
            isFromAssistPage == true,
            isSuccess == true,
            entryPoint = entryPoint ?: "",
            message = message ?: "",
            ledgerAccountId = ledgerAccountId
        )
        navigator.navigate(intent)
    }

    /**
     * The companion declares no members.
     */
    companion object
}
