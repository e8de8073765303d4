/*
 * Holds four side offsets; each defaults to zero but still accepts null.
 */
package com.garlazo.payments.data.model

data class Margin(
        val left: Int? = 0,
        val top: Int? = 0,
        val right: Int? = 0,
        val bottom: Int? = 0
)
