/*
 * Opens TransactionProductInventoryActivity for a signal declaring the path
 * /transaction/inventory. It copies the signal's query into the launch intent's extras and hands
 * the intent to the signal's navigator.
 */
package com.garlazo.feature.transaction.inventory.deeplink

import android.content.Intent
import com.garlazo.base.neuro.api.GarlaZoSignalHandler
import com.garlazo.base.utils.toBundle
import com.garlazo.feature.transaction.inventory.screen.TransactionProductInventoryActivity
import com.garlazo.neuro.api.Signal
import javax.inject.Inject

class TransactionProductInventorySignalHandler @Inject constructor() : GarlaZoSignalHandler() {

    override val paths: Set<String> = setOf("/transaction/inventory")

    override fun handle(signal: Signal) {
        val context = signal.context
        val navigator = signal.navigator
        val query = signal.query
        val intent = Intent(context, TransactionProductInventoryActivity::class.java).apply {
            // The query is the only data copied here, so every screen parameter must come in the
            // signal query.
            putExtras(query.toBundle())
        }
        navigator.navigate(intent)
    }
}
