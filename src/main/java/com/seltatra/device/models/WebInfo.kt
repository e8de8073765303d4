/*
 * Carries a user agent string, which stays null until assigned.
 */
package com.seltatra.device.models

data class WebInfo(var userAgent_: String? = null)
