/*
 * Selects both the remote template entry and the card layout.
 */
package com.garlazo.activities.marketing

enum class MarketingType {
    STATUS, POSTER
}
