/*
 * Gives the two states a whitelist group entry can have.
 */
package com.garlazo.payments.data.model

enum class WhitelistGroupStatus {
    ENABLED, DISABLED
}
