/*
 * Holds a sort key, its label, and a mutable checked flag that starts false.
 */
package com.garlazo.payments.data.model

data class SortOption(val key: String, val label: String, var isChecked: Boolean = false)
