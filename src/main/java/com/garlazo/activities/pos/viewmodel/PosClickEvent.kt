/*
 * Carries one product interaction: the product, the action kind, a new count, a list position and
 * a favourite flag. The count and position default to zero.
 */
package com.garlazo.activities.pos.viewmodel

import com.garlazo.activities.pos.model.PosProduct

data class PosClickEvent(
    val product: PosProduct,
    val posClickAction: PosClickAction,
    var newCount: Double = 0.0,
    val clickedPosition: Int = 0,
    var isFavourite: Boolean = false,
)
