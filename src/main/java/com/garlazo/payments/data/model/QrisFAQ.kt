/*
 * FAQ entry whose title and message both default to empty strings.
 */
package com.garlazo.payments.data.model

data class QrisFAQ(
    val title: String? = "",
    val message: String? = ""
)
