/*
 * Passes the source's text changes downstream only while the fragment reports the balance keyboard
 * as shown. Other changes are dropped, not queued.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BalanceMainKeyboardFilterFlow(
    private val source: Flow<String>,
    private val fragment: TransactionRecordExpenseFragment,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // The keyboard check runs on each emission, so showing or hiding the keyboard takes effect
        // at once.
        source.collect(
            BalanceMainKeyboardFilterCollector(
                collector,
                fragment
            )
        )
    }
}
