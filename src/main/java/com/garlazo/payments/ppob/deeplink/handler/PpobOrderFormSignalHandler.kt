/*
 * Handles the order-form deep link: a logged-in user gets an order response parsed from the link's
 * query and is taken to the PPOB order form screen, and anyone else is sent to login.
 */
package com.garlazo.payments.ppob.deeplink.handler

import com.garlazo.base.neuro.api.GarlaZoSignalHandler
import com.garlazo.neuro.api.Signal
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.ppob.confirmation.view.PpobOrderFormActivity
import com.garlazo.session.SessionManager
import com.garlazo.utils.safeFromJson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class PpobOrderFormSignalHandler @Inject constructor() :
    GarlaZoSignalHandler() {
    override val paths = setOf("/ppob/order_form")
    override fun handle(signal: Signal) {
        val context = signal.context
        val navigator = signal.navigator
        if (SessionManager.getInstance().isLoggedIn()) {
            // A missing or non-string orderDetailJson becomes null here and is turned into an
            // empty string before parsing.
            val orderResponseJson = signal.query["orderDetailJson"] as? String
            // The TypeToken carries the full FinproOrderResponse type into safeFromJson.
            val type = object : TypeToken<FinproOrderResponse>() {}.type
            val response = orderResponseJson.orEmpty().safeFromJson<FinproOrderResponse>(type)
            // A missing source value is passed on as an empty string.
            val from = signal.query["from"] as? String
            val req = PpobOrderFormActivity.createIntent(
                context,
                response,
                from = from.orEmpty()
            )
            navigator.navigate(req)
        } else {
            redirectToLogin(context)
        }
    }
}
