/*
 * Wraps card history rows as either a separator carrying a string or a wrapped history model
 * entry.
 */
package com.garlazo.activities.edc.cardhistory.viewmodel

sealed class HistoryListItem {
    data class HistoryItemSeparator(
        val data: String
    ) : HistoryListItem()
    
    data class HistoryItem(
        val historyItem: com.garlazo.activities.edc.cardhistory.model.HistoryItem
    ) : HistoryListItem()
}
