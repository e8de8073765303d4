/*
 * Handles the /transaction/edit-stock deep link path by opening EditStockActivity. The link's
 * query map is converted with toBundle and attached as extras. The intent is then handed to the
 * signal's navigator rather than started directly.
 */
package com.garlazo.deeplink.handler

import android.content.Intent
import com.garlazo.activities.inventory.detail.EditStockActivity
import com.garlazo.base.neuro.api.GarlaZoSignalHandler
import com.garlazo.base.utils.toBundle
import com.garlazo.neuro.api.Signal
import javax.inject.Inject

/**
 * This handler is responsible for handling edit stock screens.
 */
class EditStockSignalHandler @Inject constructor(): GarlaZoSignalHandler() {
    override val paths = setOf(
        "/transaction/edit-stock",
    )

    override fun handle(signal: Signal) {
        val context = signal.context
        val navigator = signal.navigator
        val query = signal.query

        val intent = Intent(context, EditStockActivity::class.java)
        intent.putExtras(query.toBundle())
        navigator.navigate(intent)
    }
}
