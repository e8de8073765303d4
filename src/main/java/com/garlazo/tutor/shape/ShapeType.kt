package com.garlazo.tutor.shape

/** The hole the tutorial cuts around its target. */
enum class ShapeType {
    CIRCLE,
    RECTANGLE,
    RECTANGLE_FULL,
    ROUND_RECT
}
