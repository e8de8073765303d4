/*
 * Two text styles, bold or italic, used as TextDecor's optional style.
 */
package com.garlazo.payments.data.model

enum class TextStyle {
    BOLD,
    ITALIC
}
