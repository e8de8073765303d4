/*
 * Defines four fixed URL kinds as plain enum constants with no attached data.
 */
package com.garlazo.database.entity

enum class UrlType {

    APPEAL_FLOW,
    MATCHING_INFO,
    FAQ_USED_ACCOUNT,
    FAQ_BLOCKED_ACCOUNT


}
