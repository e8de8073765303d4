/*
 * The two history kinds; the entry names are lowercase, so name returns lowercase text.
 */
package com.garlazo.activities.edc.cardhistory.enums

enum class HistoryType {
    order,
    transaction
}
