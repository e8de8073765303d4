/*
 * Lists exactly two positions, TOP and BOTTOM, with no data or behavior.
 */
package com.garlazo.tutor.shape

enum class Location {
    TOP,
    BOTTOM
}
