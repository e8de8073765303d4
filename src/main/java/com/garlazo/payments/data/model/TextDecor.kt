/*
 * Optional text styling of color, style and font size, each null when unset.
 */
package com.garlazo.payments.data.model

data class TextDecor(
    val textColor: Int? = null,
    val textStyle: TextStyle? = null,
    val fontSize: Int? = null
)
