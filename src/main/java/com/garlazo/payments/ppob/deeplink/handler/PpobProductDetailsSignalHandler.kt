/*
 * Handles the product-details deep link by picking a details screen from the category query value
 * for logged-in users and redirecting everyone else to login.
 */
package com.garlazo.payments.ppob.deeplink.handler

import android.content.Intent
import com.garlazo.base.neuro.api.GarlaZoSignalHandler
import com.garlazo.neuro.api.Signal
import com.garlazo.payments.ppob.train.view.TrainTicketDetailsActivity
import com.garlazo.session.SessionManager
import javax.inject.Inject

class PpobProductDetailsSignalHandler @Inject constructor() :
    GarlaZoSignalHandler() {
    override val paths = setOf("/ppob/product_details")
    override fun handle(signal: Signal) {
        val context = signal.context
        val navigator = signal.navigator
        if (SessionManager.getInstance().isLoggedIn()) {
            val category = signal.query["category"] as? String
            val enrollmentId = signal.query["enrollmentId"] as? String
            // Only the TRAIN_TICKET category maps to a screen; any other value, including a
            // missing category, yields null and nothing is opened.
            val req: Intent? = when (category.orEmpty()) {
                "TRAIN_TICKET" -> {
                    Intent(context, TrainTicketDetailsActivity::class.java).apply {
                        // A missing enrollmentId is passed on as an empty string under the
                        // enrollment_id extra.
                        putExtra("enrollment_id", enrollmentId.orEmpty())
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                else -> null
            }
            if (req != null) {
                navigator.navigate(req)
            }
        } else {
            redirectToLogin(context)
        }
    }
}
