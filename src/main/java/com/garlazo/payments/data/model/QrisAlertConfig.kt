/*
 * Alert message, button text and button redirection, each optional and null by default.
 */
package com.garlazo.payments.data.model

data class QrisAlertConfig(
    val qrisAlertMessage: String? = null,
    val qrisAlertButtonText: String? = null,
    val qrisAlertButtonRedirection: String? = null
)
