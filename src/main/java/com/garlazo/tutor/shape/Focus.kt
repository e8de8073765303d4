package com.garlazo.tutor.shape

/** How much of the target a circle covers: ALL of it, or the MINIMUM (its shorter side). */
enum class Focus {
    ALL,
    MINIMUM
}
